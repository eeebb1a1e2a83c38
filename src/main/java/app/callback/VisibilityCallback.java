/*
 * Single notification when something becomes visible or hidden; several callbacks here extend it.
 */
package app.callback;

public interface VisibilityCallback {
	void onVisibilityChanged(boolean visible);
}
