/*
 * Binds the header layout, which has no variables: mapBindings walks the root into a 19-slot
 * array, with slot 0 the root frame and slots 1 to 18 the views listed in sViewIds. The private
 * constructor hands those slots to HomeHeaderBinding in its parameter order. mDirtyFlags is the
 * only state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view. HomeFragmentBindingImpl drives this binding
 * through those three methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.IndicatorView;
import jp.super_dragon.app.R;

public class HomeHeaderBindingImpl extends HomeHeaderBinding {

    /**
     * Maps each view id to its slot; slots must stay unique and within 1..18 because the
     * constructor reads them by fixed index.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.member_only_content_background, 1);
        sViewIds.put(R.id.base_layout, 2);
        sViewIds.put(R.id.home_header_left_item_layout, 3);
        sViewIds.put(R.id.home_header_left_item_image, 4);
        sViewIds.put(R.id.home_header_left_item_text_prev, 5);
        sViewIds.put(R.id.home_header_left_item_text, 6);
        sViewIds.put(R.id.home_header_left_item_text_next, 7);
        sViewIds.put(R.id.home_header_center_item_layout, 8);
        sViewIds.put(R.id.home_header_center_item, 9);
        sViewIds.put(R.id.home_header_center_item_text_prev, 10);
        sViewIds.put(R.id.home_header_center_item_text, 11);
        sViewIds.put(R.id.home_header_center_item_text_next, 12);
        sViewIds.put(R.id.indicator_layout, 13);
        sViewIds.put(R.id.home_header_right_item_layout, 14);
        sViewIds.put(R.id.home_header_right_item_text_prev, 15);
        sViewIds.put(R.id.home_header_right_item_text, 16);
        sViewIds.put(R.id.home_header_right_item_text_next, 17);
        sViewIds.put(R.id.home_header_right_item_image, 18);
    }
    // views
    public final FrameLayout rootLayout;

    public HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is root slot 0 plus the 18 id entries; includes are null since this layout includes
        // no other layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIds));
    }
    private HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 9, home_header_center_item, becomes
        // centerItem, slot 8 is the center item layout, and slot 1, the member-only background,
        // goes last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[8]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[10]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[5]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[14]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[15]
            , (IndicatorView) bindings[13]
            , (FrameLayout) bindings[1]
            );
        // Slot 0 needs no id entry because mapBindings stores the root there.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // true while the binding is dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks the binding dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, per the mapping below.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
