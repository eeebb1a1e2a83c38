/*
 * Abstract binding base for a layout with a CustomTextView title; only the component, root and
 * local field count reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
