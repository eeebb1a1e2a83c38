/*
 * defaultError returns a new empty ErrorInfo marker on each call, and the private constructor
 * keeps the class from being created.
 */
package app.error;

/**
 * The error shown when a load fails.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static ErrorInfo defaultError() {
        return new ErrorInfo();
    }

    /** A failed load, shown as the page's error state. */
    public static final class ErrorInfo {
    }
}
