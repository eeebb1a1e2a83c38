/*
 * Adds loading-state and menu-emptiness hooks to RefreshListener's single refresh call.
 */
package app.callback;

/**
 * A page that loads: told when its loading state changes, asked whether its menu is empty, and
 * told to refresh.
 */
public interface LoadCallback extends RefreshListener {
	void onLoadingChanged(boolean loading);

	boolean isMenuEmpty();
}
