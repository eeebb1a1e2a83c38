/*
 * Reports the end of a photo load: on success a TopCropImageView is adjusted to the loaded
 * drawable, and on failure its scroll is reset to 0. Both outcomes ask TransitionHolder to start
 * the transition, passing position minus 1. For example, itemId 3 matches currentPosition 2.
 */
package app.blog.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;
import timber.log.Timber;

public class PhotoLoadCallback implements WrapGlide.GlideLoadListener {
    public final PhotoDetailAdapter owner;
    public final String imageUrl;
    public final ImageView imageView;
    public final int position;

    public PhotoLoadCallback(PhotoDetailAdapter owner, String imageUrl, ImageView imageView, int position) {
        this.owner = owner;
        this.imageUrl = imageUrl;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void onResourceReady(Drawable glideResource) {
        Timber.d("BitMapReady : " + this.imageUrl);
        if (this.imageView instanceof TopCropImageView) {
            ((TopCropImageView) this.imageView).setScrollY(glideResource);
        }
        this.owner.transitionHolder.startTransitionWhenReady(this.position - 1);
    }

    @Override
    public void onLoadFailed(String errorMessage) {
        if (this.imageView instanceof TopCropImageView) {
            this.imageView.setScrollY(0);
        }
        this.owner.transitionHolder.startTransitionWhenReady(this.position - 1);
    }
}
