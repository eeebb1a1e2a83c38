/*
 * Abstract binding base whose constructor takes the layout's thumbnail view and passes only the
 * component, root and field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with one thumbnail image.
 */
public abstract class ThumbnailBaseBinding extends ViewDataBinding {

    public ThumbnailBaseBinding(Object bindingComponent, View root, int localFieldCount,
              ImageView thumbnail) {
        super(bindingComponent, root, localFieldCount);
    }
}
