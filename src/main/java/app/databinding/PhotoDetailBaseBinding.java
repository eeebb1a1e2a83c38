/*
 * Abstract binding holding the caption text and zoomable PhotoView of one photo page.
 * PhotoPageFragment inflates a layout whose binding extends it and writes the image and caption
 * into these two fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

/**
 * Binding base for one full-screen photo page: the zoomable photo and its caption.
 */
public abstract class PhotoDetailBaseBinding extends ViewDataBinding {
    public final CustomTextView captionText;
    public final PhotoView photoView;

    public PhotoDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
              CustomTextView captionText, PhotoView photoView) {
        super(bindingComponent, root, localFieldCount);
        this.captionText = captionText;
        this.photoView = photoView;
    }
}
