/*
 * Scales its drawable to cover the view and pins it to the top-left corner through an image
 * matrix, so any excess falls off the right or the bottom. The matrix is recomputed on every frame
 * change, and again when setScrollY(Drawable) receives a newly loaded image.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that scales its image to fill the view and keeps the image's top edge in sight.
 */
public class TopCropImageView extends AppCompatImageView {
    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image matrix set in applyTopCrop only takes effect under ScaleType.MATRIX.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        // This runs before super.setFrame and takes the new size from the arguments, because
        // getWidth and getHeight still report the old frame at this point.
        applyTopCrop(getDrawable(), right - left, bottom - top);
        return super.setFrame(left, top, right, bottom);
    }

    /** A newly loaded image: cropped to the view from its top, with no scroll left over. */
    public void setScrollY(Drawable resource) {
        applyTopCrop(resource, getWidth(), getHeight());
        setScrollY(0);
    }

    private void applyTopCrop(Drawable drawable, int width, int height) {
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Using the larger ratio makes both sides cover the view, and because the matrix has
            // no translation the top edge stays in place. A 540×540 image in a 1080×600 view gets
            // max(2, 1.11) = 2. It is drawn at 1080×1080, with 480 px cut off the bottom.
            float scale = Math.max(width / (float) drawable.getIntrinsicWidth(), height / (float) drawable.getIntrinsicHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            setImageMatrix(matrix);
        }
    }
}
