/*
 * Binds an item that includes photo_thumbnail_layout three times and hands the three included
 * ThumbnailBinding objects, together with the overlay, info and text views, to
 * ThumbnailPairBaseBinding. Each included binding is registered with setContainedBinding.
 * invalidateAll, executeBindings and hasPendingBindings handle the parent's own flag first and
 * then forward to the children in turn. Construction maps eleven slots using both the include
 * table and the id table.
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

/**
 * Same layout shape as ThumbnailPairItemBinding, but the thumbnails land in different slots and
 * are passed to ThumbnailPairBaseBinding.
 */
public class ThumbnailPairItemAltBinding extends ThumbnailPairBaseBinding  {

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
        // The table has one entry per slot (11). The ViewGroup in slot 2 holds one include whose
        // binding lands in slot 4, and the one in slot 3 holds two whose bindings land in slots 5
        // and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[] {"photo_thumbnail_layout"}, new int[] {4}, new int[] {R.layout.photo_thumbnail_layout});
        sIncludes.setIncludes(3, new String[] {"photo_thumbnail_layout", "photo_thumbnail_layout"}, new int[] {5, 6}, new int[] {R.layout.photo_thumbnail_layout, R.layout.photo_thumbnail_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_overlay, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.sub_title, 9);
        sViewsWithIds.put(R.id.start_time, 10);
    }

    public ThumbnailPairItemAltBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ThumbnailPairItemAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 are passed in that order, so the include inside slot 2 comes first and
        // the two inside slot 3 follow.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[0]
            , (ThumbnailBinding) bindings[4]
            , (CustomTextView) bindings[10]
            , (ThumbnailBinding) bindings[5]
            , (ThumbnailBinding) bindings[6]
            , (LinearLayout) bindings[3]
            , (CustomTextView) bindings[9]
            , (View) bindings[7]
            , (CustomTextView) bindings[8]
            );
        this.overlayLayout.setTag(null);
        // Attaches the included binding to this one so its rebinds are driven from here; the same
        // is done for the other two below.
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
        // The children run synchronously after the parent's flag is cleared, so one
        // executePendingBindings on the parent settles all three.
        firstThumbnail.executePendingBindings();
        secondThumbnail.executePendingBindings();
        thirdThumbnail.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstThumbnail.hasPendingBindings()) {
            return true;
        }
        if (secondThumbnail.hasPendingBindings()) {
            return true;
        }
        if (thirdThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3, the bit just above the three local fields passed to the base
            // constructor.
            mDirtyFlags = 8;
        }
        // Each included binding is invalidated too, so hasPendingBindings stays true until the
        // children have also run.
        firstThumbnail.invalidateAll();
        secondThumbnail.invalidateAll();
        thirdThumbnail.invalidateAll();
        requestRebind();
    }
}
