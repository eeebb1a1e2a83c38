/*
 * Abstract data-binding base for the home page. The subclass's constructor passes the binding
 * component, root view and observable field count on to ViewDataBinding, and keeps the header's
 * included binding and the looping pager as fields.
 */
package app.databinding;

import android.support.v4.view.LoopViewPager;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the home pager page: the included header and the section pager.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final HomeHeaderBinding headerBinding;
    public final LoopViewPager viewPager;

    public HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
              HomeHeaderBinding headerBinding, LoopViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.viewPager = viewPager;
    }
}
