package com.ur.lang;

import java.lang.reflect.Array;
import java.util.function.Function;

/**
 * Parses numbers from text.
 */
public final class PrimitiveUtils {
    private PrimitiveUtils() {
    }

    public static long[] parseLongArray(String[] strings) {
        return (long[]) parseArray(strings, long.class, Long::parseLong);
    }

    public static float[] parseFloatArray(String[] strings) {
        return (float[]) parseArray(strings, float.class, Float::parseFloat);
    }

    /** Parses each string into an array of the primitive type; null strings give null. */
    public static Object parseArray(String[] strings, Class<?> type, Function<String, Object> parse) {
        if (strings == null) {
            return null;
        }
        Object values = Array.newInstance(type, strings.length);
        for (int i = 0; i < strings.length; i++) {
            Array.set(values, i, parse.apply(strings[i]));
        }
        return values;
    }

    /** Returns the parsed value, or defaultValue for null text or text that is no number. */
    public static float parseFloat(String text, float defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
