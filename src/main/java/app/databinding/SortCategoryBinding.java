/*
 * Binds a sort category layout rooted at a LinearLayout onto ImageBaseBinding. mapBindings fills
 * three slots, and the private constructor casts slots 2 and 1 to an ImageView and a FrameLayout
 * and passes them as photoThumb and thumbFrame. It then clears the root's tag, registers the
 * binding and calls invalidateAll. executeBindings has nothing to bind and only resets the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.super_dragon.app.R;

public class SortCategoryBinding extends ImageBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_category_List_base, 1);
        sViewsWithIds.put(R.id.sort_category_close_ic, 2);
    }

    public SortCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SortCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // photoThumb receives the view with id sort_category_close_ic (slot 2), and thumbFrame
        // receives the one with sort_category_List_base (slot 1).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
