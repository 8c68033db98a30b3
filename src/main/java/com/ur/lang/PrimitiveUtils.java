package com.ur.lang;

/**
 * Parses numbers from text.
 */
public final class PrimitiveUtils {
    private PrimitiveUtils() {
    }

    public static long[] parseLongArray(String[] strings) {
        long[] values = new long[strings.length];
        for (int i = 0; i < strings.length; i++) {
            values[i] = Long.parseLong(strings[i]);
        }
        return values;
    }

    public static float[] parseFloatArray(String[] strings) {
        float[] values = new float[strings.length];
        for (int i = 0; i < strings.length; i++) {
            values[i] = Float.parseFloat(strings[i]);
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
