/*
 * Base thumbnail binding type; its constructor only forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public abstract class ThumbnailBinding extends ViewDataBinding {

    public ThumbnailBinding(Object bindingComponent, View root, int localFieldCount,
              TopCropImageView thumbnail) {
        super(bindingComponent, root, localFieldCount);
    }
}
