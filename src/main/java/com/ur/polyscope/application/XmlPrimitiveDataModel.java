/*
 * Base DataModel for scalar values stored as persisted attributes, working in write mode with a
 * PersistWriter or read mode with a PersistReader. int, boolean, double and String go through the
 * writer's typed methods, while long and float are written as decimal strings and parsed back on
 * read. Getters return the caller's default when the value is absent, and the int, long, boolean
 * and double getters also when reading throws.
 */
package com.ur.polyscope.application;

import com.ur.lang.PrimitiveUtils;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.urcap.api.domain.data.DataModel;

abstract class XmlPrimitiveDataModel implements DataModel {

    /**
     * Exactly one of writer and reader is non-null, set by the chosen constructor.
     */
    protected final PersistWriter writer;
    protected final PersistReader reader;

    public XmlPrimitiveDataModel(PersistWriter writer) {
        this.writer = writer;
        reader = null;
    }

    public XmlPrimitiveDataModel(PersistReader reader) {
        writer = null;
        this.reader = reader;
    }

    @Override
    public void set(String key, int value) {
        writer.addAttribute(key, value);
    }

    @Override
    public void set(String key, boolean value) {
        writer.addAttribute(key, value);
    }

    @Override
    public void set(String key, long value) {
        // Kept as text, e.g. 42L becomes "42", and parsed back with Long.parseLong in get(long).
        writer.addAttribute(key, String.valueOf(value));
    }

    @Override
    public void set(String key, float value) {
        writer.addAttribute(key, String.valueOf(value));
    }

    @Override
    public void set(String key, double value) {
        writer.addAttribute(key, value);
    }

    @Override
    public void set(String key, String value) {
        writer.addAttribute(key, value);
    }

    @Override
    public boolean get(String key, boolean defaultVal) {
        try {
            return reader.getBooleanAttribute(key, defaultVal);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    @Override
    public int get(String key, int defaultVal) {
        try {
            // Any exception from the read, including the null reader of a write-mode instance,
            // yields the default.
            return reader.getIntegerAttribute(key);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    @Override
    public long get(String key, long defaultVal) {
        try {
            // A missing attribute gives null, which Long.parseLong rejects; out-of-range text such
            // as "9223372036854775808" also throws NumberFormatException, so both cases return the
            // default.
            return Long.parseLong(reader.getStringAttribute(key));
        } catch (Exception e) {
            return defaultVal;
        }
    }

    @Override
    public float get(String key, float defaultVal) {
        return PrimitiveUtils.parseFloat(reader.getStringAttribute(key), defaultVal);
    }

    @Override
    public double get(String key, double defaultVal) {
        try {
            return reader.getDoubleAttribute(key);
        } catch (Exception e) {
            return defaultVal;
        }
    }

    @Override
    public String get(String key, String defaultValue) {
        String result = reader.getStringAttribute(key);

        if (result == null) {
            return defaultValue;
        }

        return result;
    }
}
