package extra.app.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.super_dragon.app.R;

/**
 * Binding for photo_detail_fullscreen_layout: the photo pager and its close button.
 */
public class PhotoDetailFullscreenLayoutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }
    public final ViewPager viewPager;
    public final View closeButton;

    public PhotoDetailFullscreenLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PhotoDetailFullscreenLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        viewPager = (ViewPager) bindings[1];
        closeButton = (View) bindings[2];
    }
}
