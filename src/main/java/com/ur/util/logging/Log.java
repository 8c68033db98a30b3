/*
 * Sends warnings and their throwables, at WARNING level, to a java.util.logging Logger named after
 * this class.
 */
package com.ur.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs messages through java.util.logging.
 */
public final class Log {
    private static final Logger LOGGER = Logger.getLogger(Log.class.getName());

    private Log() {
    }

    public static void warning(String message, Throwable thrown) {
        LOGGER.log(Level.WARNING, message, thrown);
    }
}
