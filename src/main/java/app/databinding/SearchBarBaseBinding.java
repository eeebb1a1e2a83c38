/*
 * Abstract binding base for a search bar with back and search icons, a header FrameLayout and an
 * EditText; only the component, root and local field count reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
  public SearchBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, FrameLayout headerArea, ImageView searchIcon, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
