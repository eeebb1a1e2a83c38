/*
 * Declares nothing beyond the inherited visibility change notification from VisibilityCallback.
 */
package app.callback;

public interface ScrollCallback extends VisibilityCallback {
}
