/*
 * Adds array values to the primitive data model. Boolean, int, double and String arrays go
 * straight to the writer's typed attribute methods and back through the reader's typed getters,
 * while long and float arrays are joined into one comma-separated string and split and parsed on
 * read. Every getter returns the supplied default when the reader reports no value.
 */
package com.ur.polyscope.application;

import com.ur.lang.PrimitiveUtils;
import com.ur.lang.StringUtils;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

abstract class XmlPrimitiveArraysDataModel extends XmlPrimitiveDataModel {

    public XmlPrimitiveArraysDataModel(PersistWriter writer) {
        super(writer);
    }

    public XmlPrimitiveArraysDataModel(PersistReader reader) {
        super(reader);
    }

    @Override
    public void set(String key, boolean[] value) {
        writer.addAttribute(key, value);
    }

    @Override
    public void set(String key, int[] value) {
        writer.addAttribute(key, value);
    }

    @Override
    public void set(String key, double[] value) {
        writer.addAttribute(key, value);
    }

    @Override
    public void set(String key, long[] value) {

        // A null array writes no attribute at all, so a later get for this key returns its default
        // rather than an empty array.
        if (value == null) return;

        // Stored as one string joined with ", "; get(long[]) splits on the same separator, so the
        // two must stay in step, e.g. {1, 2, 3} round-trips through a single attribute.
        writer.addAttribute(key, StringUtils.joinStringsWith(", ", value));
    }

    @Override
    public void set(String key, float[] value) {

        if (value == null) return;

        writer.addAttribute(key, StringUtils.joinStringsWith(", ", value));
    }

    @Override
    public void set(String key, String[] value) {
        // Null is skipped here as for long and float arrays, leaving the key absent.
        if (value == null) return;

        writer.addAttribute(key, value);
    }

    @Override
    public boolean[] get(String key, boolean[] defaultVal) {
        boolean[] result =  reader.getBooleanArrayAttribute(key);

        if (result == null) {
            return defaultVal;
        }

        return result;
    }

    @Override
    public int[] get(String key, int[] defaultVal) {
        int[] result =  reader.getIntegerArrayAttribute(key);

        if (result == null) {
            return defaultVal;
        }

        return result;
    }

    @Override
    public long[] get(String key, long[] defaultVal) {

        String valuesAsString = reader.getStringAttribute(key);

        if (valuesAsString != null){
            String[] strings = StringUtils.split(", ", valuesAsString);
            // Parsing is left to PrimitiveUtils; nothing is caught here, unlike the scalar long
            // getter, which falls back to the default on a parse failure.
            return PrimitiveUtils.parseLongArray(strings);
        }
        return defaultVal;
    }

    @Override
    public float[] get(String key, float[] defaultVal) {

        String valuesAsString = reader.getStringAttribute(key);

        if (valuesAsString != null){
            String[] strings = StringUtils.split(", ", valuesAsString);
            return PrimitiveUtils.parseFloatArray(strings);
        }
        return defaultVal;
    }

    @Override
    public double[] get(String key, double[] defaultVal) {
        double[] result = reader.getDoubleArrayAttribute(key);

        if (result == null) {
            return defaultVal;
        }

        return result;
    }

    @Override
    public String[] get(String key, String[] defaultValue) {
        String[] result = reader.getStringArray(key);

        if (result == null) {
            return defaultValue;
        }

        return result;
    }
}
