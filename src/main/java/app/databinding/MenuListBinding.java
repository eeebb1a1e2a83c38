/*
 * Abstract binding for a menu row that keeps the binding of its included main item view, so
 * callers reach the inner item through itemBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import extra.app.base.ui.databinding.MenuListMainItemViewBinding;

/**
 * Binding base for a menu row that includes one main item view.
 */
public abstract class MenuListBinding extends ViewDataBinding {
    public final MenuListMainItemViewBinding itemBinding;

    public MenuListBinding(Object bindingComponent, View root, int localFieldCount,
              MenuListMainItemViewBinding itemBinding) {
        super(bindingComponent, root, localFieldCount);
        this.itemBinding = itemBinding;
    }
}
