/*
 * Binds the SNS follow screen, a NestedScrollView root holding two LinearLayouts, onto
 * RecyclerPairBaseBinding. mapBindings fills fifteen slots: slots 0 to 2 hold the three bound
 * layouts kept here, and slots 3 to 14 hold the header views, RecyclerViews, logo container and
 * seven logo buttons found by id. The private constructor casts each slot and passes it in the
 * base constructor's parameter order, then clears tags, registers the binding and calls
 * invalidateAll. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.super_dragon.app.R;

public class SnsFollowBinding extends RecyclerPairBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here do not follow the base constructor's order, so the constructor below
        // picks each slot by hand; changing a number here means changing its cast too.
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.secondary_header_layout, 4);
        sViewsWithIds.put(R.id.primary_recycler_view, 5);
        sViewsWithIds.put(R.id.sns_logo, 6);
        sViewsWithIds.put(R.id.sns_logo_twitter, 7);
        sViewsWithIds.put(R.id.sns_logo_instagram, 8);
        sViewsWithIds.put(R.id.sns_logo_youtube, 9);
        sViewsWithIds.put(R.id.sns_logo_tiktok, 10);
        sViewsWithIds.put(R.id.sns_logo_line, 11);
        sViewsWithIds.put(R.id.sns_logo_lineblog, 12);
        sViewsWithIds.put(R.id.sns_logo_subscription, 13);
        sViewsWithIds.put(R.id.secondary_recycler_view, 14);
    }

    public SnsFollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SnsFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. For example, bindings[8] (sns_logo_instagram)
        // is passed sixth as snsInstagram, while bindings[7] (sns_logo_twitter) is passed eleventh
        // as snsTwitter.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RecyclerView) bindings[5]
            , (View) bindings[4]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[9]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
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
