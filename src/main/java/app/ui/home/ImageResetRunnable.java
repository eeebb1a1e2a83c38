/*
 * Runnable that sets a drawable resource on an image view and, when that view is a
 * TopCropImageView, also resets its vertical scroll offset to 0.
 */
package app.ui.home;

import android.widget.ImageView;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public final class ImageResetRunnable implements Runnable {
    public final ImageView imageView;
    public final int resId;

    public ImageResetRunnable(ImageView imageView, int resId) {
        this.imageView = imageView;
        this.resId = resId;
    }

    @Override
    public final void run() {
        imageView.setImageResource(resId);

        if (imageView instanceof TopCropImageView) {
            imageView.setScrollY(0);
        }
    }
}
