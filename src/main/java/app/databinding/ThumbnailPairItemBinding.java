/*
 * Binds an item with three photo_thumbnail_layout includes whose ThumbnailBinding objects go to
 * ThumbnailPairBaseBinding together with the overlay, info and text views. Each included binding
 * is registered through setContainedBinding. After handling the parent's own flag, invalidateAll,
 * executeBindings and hasPendingBindings walk the children in the order second, third, first. The
 * constructor maps eleven slots using the include and id tables and ends with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.super_dragon.app.R;

public class ThumbnailPairItemBinding extends ThumbnailPairBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The ViewGroup in slot 2 holds one include bound into slot 6; the one in slot 3 holds
        // two, bound into slots 4 and 5.
        sIncludes.setIncludes(2, new String[] {"photo_thumbnail_layout"}, new int[] {6}, new int[] {R.layout.photo_thumbnail_layout});
        sIncludes.setIncludes(3, new String[] {"photo_thumbnail_layout", "photo_thumbnail_layout"}, new int[] {4, 5}, new int[] {R.layout.photo_thumbnail_layout, R.layout.photo_thumbnail_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_overlay, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.sub_title, 9);
        sViewsWithIds.put(R.id.start_time, 10);
    }

    public ThumbnailPairItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ThumbnailPairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, the include under slot 2, is passed first of the three ThumbnailBinding
        // arguments, ahead of slots 4 and 5.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[0]
            , (ThumbnailBinding) bindings[6]
            , (CustomTextView) bindings[10]
            , (ThumbnailBinding) bindings[4]
            , (ThumbnailBinding) bindings[5]
            , (LinearLayout) bindings[3]
            , (CustomTextView) bindings[9]
            , (View) bindings[7]
            , (CustomTextView) bindings[8]
            );
        this.overlayLayout.setTag(null);
        setContainedBinding(this.firstThumbnail);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.secondThumbnail);
        setContainedBinding(this.thirdThumbnail);
        this.infoLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        secondThumbnail.executePendingBindings();
        thirdThumbnail.executePendingBindings();
        firstThumbnail.executePendingBindings();
    }

    /**
     * Stops at the first source of pending work: the parent's flag, then each included binding in
     * turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (secondThumbnail.hasPendingBindings()) {
            return true;
        }
        if (thirdThumbnail.hasPendingBindings()) {
            return true;
        }
        if (firstThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 << 3 = 8, the bit above the three local fields given to the base constructor; the
            // children are then invalidated so all four report pending work.
            mDirtyFlags = 8;
        }
        secondThumbnail.invalidateAll();
        thirdThumbnail.invalidateAll();
        firstThumbnail.invalidateAll();
        requestRebind();
    }
}
