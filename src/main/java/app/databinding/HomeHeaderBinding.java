/*
 * Declares the header binding's view fields: the constructor first passes the binding component,
 * root and local field count to ViewDataBinding, then stores the supplied views in final public
 * fields. Through these fields callers reach the left and right items (each an image, a layout and
 * previous, current and next text views), the center item with its three text views, the indicator
 * and the member-only background frame. HomeHeaderBindingImpl supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.IndicatorView;

public abstract class HomeHeaderBinding extends ViewDataBinding {

    /**
     * Parameter order is fixed and must match the order in which HomeHeaderBindingImpl passes its
     * slots; swapping two parameters of the same type, such as two text views, still compiles but
     * binds the wrong views.
     */
    public HomeHeaderBinding(Object bindingComponent, View root, int localFieldCount,
              LinearLayout baseLayout,
              LinearLayout centerItem,
              FrameLayout centerItemLayout,
              CustomTextView centerItemText,
              CustomTextView centerItemTextNext,
              CustomTextView centerItemTextPrev,
              ImageView leftItemImage,
              LinearLayout leftItemLayout,
              CustomTextView leftItemText,
              CustomTextView leftItemTextNext,
              CustomTextView leftItemTextPrev,
              ImageView rightItemImage,
              LinearLayout rightItemLayout,
              CustomTextView rightItemText,
              CustomTextView rightItemTextNext,
              CustomTextView rightItemTextPrev,
              IndicatorView indicatorView,
              FrameLayout memberOnlyContentBackground) {
        // Java requires super to come first, so every field is still null while the
        // ViewDataBinding constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.baseLayout = baseLayout;
        this.centerItem = centerItem;
        this.centerItemText = centerItemText;
        this.centerItemTextNext = centerItemTextNext;
        this.centerItemTextPrev = centerItemTextPrev;
        this.leftItemImage = leftItemImage;
        this.leftItemLayout = leftItemLayout;
        this.leftItemText = leftItemText;
        this.leftItemTextNext = leftItemTextNext;
        this.leftItemTextPrev = leftItemTextPrev;
        this.rightItemImage = rightItemImage;
        this.rightItemLayout = rightItemLayout;
        this.rightItemText = rightItemText;
        this.rightItemTextNext = rightItemTextNext;
        this.rightItemTextPrev = rightItemTextPrev;
        this.indicatorView = indicatorView;
        this.memberOnlyContentBackground = memberOnlyContentBackground;
    }
    public final LinearLayout baseLayout;
    public final LinearLayout centerItem;
    public final CustomTextView centerItemText;
    public final CustomTextView centerItemTextNext;
    public final CustomTextView centerItemTextPrev;
    public final ImageView leftItemImage;
    public final LinearLayout leftItemLayout;
    public final CustomTextView leftItemText;
    public final CustomTextView leftItemTextNext;
    public final CustomTextView leftItemTextPrev;
    public final ImageView rightItemImage;
    public final LinearLayout rightItemLayout;
    public final CustomTextView rightItemText;
    public final CustomTextView rightItemTextNext;
    public final CustomTextView rightItemTextPrev;
    /**
     * Filled from slot 13, the view with id indicator_layout.
     */
    public final IndicatorView indicatorView;
    public final FrameLayout memberOnlyContentBackground;
}
