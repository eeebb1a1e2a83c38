/*
 * Abstract binding base for a layout with a LinearLayout and a CustomTextView subtitle; the
 * constructor forwards only the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class TitleLayoutBaseBinding extends ViewDataBinding {
  public TitleLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sortLeft, CustomTextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
