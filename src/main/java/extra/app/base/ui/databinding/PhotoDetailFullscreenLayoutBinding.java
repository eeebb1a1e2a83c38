/*
 * Finds the photo pager, close button and image strip of photo_detail_fullscreen_layout once, at
 * construction, and keeps them in final fields. The public constructor maps the tree into slots
 * taken from sViewsWithIds, and the private one casts each slot into its field.
 */
package extra.app.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import jp.super_dragon.app.R;

/**
 * Binding for photo_detail_fullscreen_layout: the photo pager, its close button and the album's
 * image strip.
 */
public class PhotoDetailFullscreenLayoutBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3; a view added here also needs a larger array size and a cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.photo_list, 3);
    }
    public final ViewPager viewPager;
    public final View closeButton;
    public final RecyclerView photoList;

    public PhotoDetailFullscreenLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 0 to 3; slot 0 is not read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PhotoDetailFullscreenLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A missing id leaves its field null; a view of another class fails the cast.
        viewPager = (ViewPager) bindings[1];
        closeButton = (View) bindings[2];
        photoList = (RecyclerView) bindings[3];
    }
}
