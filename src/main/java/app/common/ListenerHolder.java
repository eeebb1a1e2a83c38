/*
 * Makes empty ErrorResponse markers that failure handlers hand to a page, e.g.
 * BlogCategoryErrorConsumer passes one to showPlaceholderItems. Each call returns a new marker.
 */
package app.common;

/**
 * Hands a failed load to the page's listener.
 */
public final class ListenerHolder {
    private ListenerHolder() {
    }

    public static ErrorResponse createErrorResponse() {
        return new ErrorResponse();
    }

    /** A load that failed: the page shows its placeholder rows. */
    public static final class ErrorResponse {
    }
}
