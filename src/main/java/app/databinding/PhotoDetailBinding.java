/*
 * Binds a photo detail layout with a RelativeLayout root in slot 0, a PhotoView in slot 1 and a
 * CustomTextView caption in slot 2; the last two are handed to PhotoDetailBaseBinding.
 * Construction maps three slots, registers the binding on the root and invalidates it.
 * executeBindings has no variables to apply and just clears the dirty flag that hasPendingBindings
 * checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.super_dragon.app.R;

public class PhotoDetailBinding extends PhotoDetailBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_detail_image, 1);
        sViewsWithIds.put(R.id.photo_detail_caption, 2);
    }

    public PhotoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PhotoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The caption in slot 2 is passed before the image in slot 1. The arguments follow the
        // base constructor's parameter order, not slot order, so each cast must stay paired with
        // its slot.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (PhotoView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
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
