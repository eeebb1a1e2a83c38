/*
 * Sends debug and error messages to Timber through static methods, with an optional tag. The
 * private constructor keeps the class from being instantiated.
 */
package log.core;

import timber.log.Timber;

/**
 * The app's logger: debug and error lines, with or without a tag, through Timber.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void debug(String tag, String message) {
        // Timber.tag applies only to the next log call on the current thread, so the tag and the
        // message must be logged together as they are here.
        Timber.tag(tag).d(message);
    }

    public static void error(String message) {
        Timber.e(message);
    }

    public static void error(String tag, String message) {
        Timber.tag(tag).e(message);
    }
}
