/*
 * Binds the home fragment layout: the public constructor has ViewDataBinding.mapBindings fill a
 * four-slot array, with slot 0 the root, slot 1 the header container, slot 2 the included header
 * binding and slot 3 the pager found by id. The private constructor passes slots 2 and 3 to the
 * superclass, keeps slots 0 and 1, tags the root with this binding and ends with invalidateAll.
 * mDirtyFlags holds this binding's dirty state, and executeBindings, hasPendingBindings and
 * invalidateAll each also forward to the header binding, so the two act as one unit.
 */
package app.databinding;

import android.support.v4.view.LoopViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.super_dragon.app.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four is the slot count; the include entry says the view in slot 1 contains
        // home_header_layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            1, new String[] {"home_header_layout"},
            new int[] {2}, new int[] {jp.super_dragon.app.R.layout.home_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
    }
    // views
    public final LinearLayout rootLayout;
    public final RelativeLayout headerContainer;

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (HomeHeaderBinding) bindings[2]
            , (LoopViewPager) bindings[3]
            );
        // The null check allows the include to be absent; when present, the header is registered
        // as contained in this binding.
        if (headerBinding != null) { setContainedBinding(headerBinding); }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerContainer = (RelativeLayout) bindings[1];
        this.headerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags, then runs the included header binding
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        headerBinding.executePendingBindings();
    }

    // true while this or the included header binding is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This runs after this binding's own flag is checked, so a clean fragment binding still
        // reports the header's pending work.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // marks this and the included header binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() return true. 2 only differs from the header's single
                // flag value of 1.
                mDirtyFlags = 2;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
