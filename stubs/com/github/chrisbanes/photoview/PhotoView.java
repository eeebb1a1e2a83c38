package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served here): an image view that
 * zooms its image, up to its maximum scale.
 */
public class PhotoView extends AppCompatImageView {
    private float maximumScale = 3.0f;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    /** Zooms to the scale, kept between 1 and the maximum scale. */
    public void setScale(float scale, boolean animate) {
        // Scales outside 1 to the maximum are clamped here, where PhotoView throws
        // IllegalArgumentException, and animate is ignored.
        float clamped = Math.max(1.0f, Math.min(scale, maximumScale));
        setScaleX(clamped);
        setScaleY(clamped);
    }
}
