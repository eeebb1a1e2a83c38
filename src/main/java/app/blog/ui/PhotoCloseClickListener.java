/*
 * Closes the photo viewer by popping the top transaction off the viewer's parent fragment manager;
 * when that back stack is empty, the pop does nothing.
 */
package app.blog.ui;

import android.view.View;

/**
 * The viewer's close button goes back to the screen it was opened from.
 */
public class PhotoCloseClickListener implements View.OnClickListener {
    public final PhotoDetailFragment fragment;

    public PhotoCloseClickListener(PhotoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The pop is queued and runs on the manager's next pass, not before onClick returns.
        fragment.getParentFragmentManager().popBackStack();
    }
}
