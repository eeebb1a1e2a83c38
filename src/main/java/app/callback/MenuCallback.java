/*
 * Visibility callback that also receives a MenuViewModel and whether animation is needed.
 */
package app.callback;

import app.viewmodel.MenuViewModel;

public interface MenuCallback extends VisibilityCallback {
	void onMenuUpdated(MenuViewModel model, boolean animationNeeded);
}
