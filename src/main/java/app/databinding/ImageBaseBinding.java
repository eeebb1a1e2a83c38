/*
 * Abstract binding base for a layout with a photo ImageView and a FrameLayout; the constructor
 * forwards only the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
  public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoThumb, FrameLayout thumbFrame) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
