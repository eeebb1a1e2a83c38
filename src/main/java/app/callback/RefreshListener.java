/*
 * The single callback through which a page is asked to reload.
 */
package app.callback;

/**
 * Told to load its content again.
 */
public interface RefreshListener {
	void onRefresh();
}
