/*
 * Turns typed values into string attributes on the one element given at construction. Every
 * overload ends in setAttribute, so writing a name again replaces its earlier value. Scalars are
 * written with String.valueOf, and arrays go through addArray, whose format
 * PersistReader.getStringArray undoes.
 */
package com.ur.polyscope.persistence;

import org.w3c.dom.Element;

import java.lang.reflect.Array;

/**
 * Writes values as attributes of one XML element. An array is one attribute in which each element
 * has its "%" and "," escaped and is followed by a ","; a null array writes nothing.
 */
public class PersistWriter {
    private final Element element;

    public PersistWriter(Element element) {
        this.element = element;
    }

    public void addAttribute(String name, String value) {
        element.setAttribute(name, value);
    }

    public void addAttribute(String name, int value) {
        addAttribute(name, String.valueOf(value));
    }

    public void addAttribute(String name, boolean value) {
        addAttribute(name, String.valueOf(value));
    }

    public void addAttribute(String name, double value) {
        addAttribute(name, String.valueOf(value));
    }

    public void addAttribute(String name, boolean[] values) {
        addArray(name, values);
    }

    public void addAttribute(String name, int[] values) {
        addArray(name, values);
    }

    public void addAttribute(String name, double[] values) {
        addArray(name, values);
    }

    public void addAttribute(String name, String[] values) {
        addArray(name, values);
    }

    /**
     * For example, {"a,b", "%"} becomes "a%2Cb,%25,". The "%" is escaped before the "," so the "%"
     * of a fresh "%2C" is not escaped again. An empty array writes "", which the reader turns into
     * a zero-length array.
     */
    private void addArray(String name, Object values) {
        // No attribute is set, so PersistReader.getStringArray gives null for this name.
        if (values == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < Array.getLength(values); i++) {
            String value = String.valueOf(Array.get(values, i));
            text.append(value.replace("%", "%25").replace(",", "%2C")).append(',');
        }
        addAttribute(name, text.toString());
    }
}
