/*
 * Binds a videos search header rooted at a FrameLayout onto SearchBarBaseBinding. mapBindings
 * fills five slots, and the private constructor casts slots 2, 1, 4 and 3 in the base parameter
 * order. It then clears the root's tag, registers the binding and calls invalidateAll. With
 * nothing bound, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.super_dragon.app.R;

public class VideosHeaderBinding extends SearchBarBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videos_header_base, 1);
        sViewsWithIds.put(R.id.videos_header_area, 2);
        sViewsWithIds.put(R.id.videos_search_text, 3);
        sViewsWithIds.put(R.id.videos_search_icon, 4);
    }

    public VideosHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VideosHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backIcon gets the ImageView with id videos_header_area (slot 2), headerArea the
        // FrameLayout with videos_header_base (slot 1), searchIcon slot 4 and searchText slot 3. A
        // cast here throws if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (EditText) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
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
