package com.ur.polyscope.persistence;

import com.ur.lang.PrimitiveUtils;
import com.ur.lang.StringUtils;
import org.w3c.dom.Element;

/**
 * Reads the attributes that a PersistWriter wrote to one XML element. Absent attributes give null,
 * or an exception where a number is asked for.
 */
public class PersistReader {
    private final Element element;

    public PersistReader(Element element) {
        this.element = element;
    }

    public String getStringAttribute(String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    /** Throws NumberFormatException where the attribute is absent or no number. */
    public int getIntegerAttribute(String name) {
        return Integer.parseInt(getStringAttribute(name));
    }

    /** Throws NullPointerException where the attribute is absent. */
    public double getDoubleAttribute(String name) {
        return Double.parseDouble(getStringAttribute(name));
    }

    public boolean getBooleanAttribute(String name, boolean defaultValue) {
        String text = getStringAttribute(name);
        return text == null ? defaultValue : Boolean.parseBoolean(text);
    }

    public boolean hasOneOfAttributes(String... names) {
        for (String name : names) {
            if (element.hasAttribute(name)) {
                return true;
            }
        }
        return false;
    }

    public String[] getStringArray(String name) {
        String text = getStringAttribute(name);
        if (text == null) {
            return null;
        }
        // Every element ends with ",", so the part after the last one is empty and dropped.
        String[] parts = StringUtils.split(",", text);
        String[] values = new String[Math.max(parts.length - 1, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = parts[i].replace("%2C", ",").replace("%25", "%");
        }
        return values;
    }

    public boolean[] getBooleanArrayAttribute(String name) {
        return (boolean[]) PrimitiveUtils.parseArray(getStringArray(name), boolean.class, Boolean::parseBoolean);
    }

    public int[] getIntegerArrayAttribute(String name) {
        return (int[]) PrimitiveUtils.parseArray(getStringArray(name), int.class, Integer::parseInt);
    }

    public double[] getDoubleArrayAttribute(String name) {
        return (double[]) PrimitiveUtils.parseArray(getStringArray(name), double.class, Double::parseDouble);
    }
}
