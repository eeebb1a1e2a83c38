/*
 * Binds a layout rooted at a RelativeLayout and gives two views found by id, a LinearLayout and a
 * CustomTextView, to TitleLayoutBaseBinding. The public constructor has mapBindings fill a
 * three-slot array, and the private one casts those slots and then calls invalidateAll so a rebind
 * is scheduled. No variables are bound, so the dirty flag is the only state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.super_dragon.app.R;

public class BlogSortBinding extends TitleLayoutBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array mapBindings returns; slot 0 holds the root layout,
        // which is why the ids start at 1.
        sViewsWithIds.put(R.id.blog_sort_base, 1);
        sViewsWithIds.put(R.id.blog_sort_category_title, 2);
    }

    public BlogSortBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BlogSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
