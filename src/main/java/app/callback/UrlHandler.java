/*
 * Called by the container once, right after creating the page, with the context it attaches to.
 */
package app.callback;

import android.content.Context;

/**
 * A page that a container creates and then attaches to its context.
 */
public interface UrlHandler {
	void onCreatedByContainer(Context context);
}
