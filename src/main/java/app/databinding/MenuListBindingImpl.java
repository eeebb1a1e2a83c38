package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import extra.app.base.ui.databinding.MenuListMainItemViewBinding;

import jp.super_dragon.app.R;

/**
 * Binding for the menu list. It wraps one included item binding and forwards dirtiness checks and
 * execution to it.
 */
public class MenuListBindingImpl extends MenuListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots: 0 is the root, 1 is the item container, 2 is the included item binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // menu_list_main_item_view is included inside slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(
            1, new String[] {"menu_list_main_item_view"},
            new int[] {2}, new int[] {jp.super_dragon.app.R.layout.menu_list_main_item_view});
    }
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout itemContainer;

    public MenuListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so every slot comes from the layout tags and the include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private MenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the included item binding as a tracked child.
        super(bindingComponent, root, 1
            , (MenuListMainItemViewBinding) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemContainer = (LinearLayout) bindings[1];
        this.itemContainer.setTag(null);
        if (itemBinding != null) { setContainedBinding(itemBinding); }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags, then runs the included item binding
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent's flags are cleared before the child runs, so the child is executed together
        // with the parent.
        itemBinding.executePendingBindings();
    }

    // true while this or the included item binding is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // marks this and the included item binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding dirty for hasPendingBindings().
                mDirtyFlags = 2;
        }
        // Invalidating the child here keeps hasPendingBindings() true until both bindings are executed.
        itemBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
