package app.callback;

/**
 * The full-screen photo viewer.
 */
public interface PhotoDetailCallback {
}
