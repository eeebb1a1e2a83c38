/*
 * Abstract binding base for a layout with a FrameLayout, a divider View and a CustomTextView; the
 * constructor forwards only the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class FrameTextBaseBinding extends ViewDataBinding {
  public FrameTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout listBase, View dividerLine, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
