package com.ur.lang;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Joins numbers into text and splits text on a literal separator.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String joinStringsWith(String separator, long[] values) {
        return join(separator, values);
    }

    public static String joinStringsWith(String separator, float[] values) {
        return join(separator, values);
    }

    private static String join(String separator, Object array) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < Array.getLength(array); i++) {
            text.append(i == 0 ? "" : separator).append(Array.get(array, i));
        }
        return text.toString();
    }

    /** Splits text on each occurrence of separator, keeping empty parts; empty text gives none. */
    public static String[] split(String separator, String text) {
        List<String> parts = new ArrayList<>();
        if (!text.isEmpty()) {
            int start = 0;
            for (int end; (end = text.indexOf(separator, start)) >= 0; start = end + separator.length()) {
                parts.add(text.substring(start, end));
            }
            parts.add(text.substring(start));
        }
        return parts.toArray(new String[0]);
    }
}
