/*
 * Finds the refresh layout, list, header and footer of fragment_recycler_base_layout when the
 * binding is built, and keeps them in final fields. The public constructor maps the tree into
 * slots taken from sViewsWithIds, and the private one casts each slot into its field.
 */
package extra.app.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.super_dragon.app.R;

/**
 * Binding for fragment_recycler_base_layout: a page's list with its pull-to-refresh, header and
 * footer.
 */
public class FragmentRecyclerBaseLayoutBinding extends ViewDataBinding {
    /**
     * Slots 1 to 4, one per id; a new view needs a new slot here, a larger array size and a
     * matching cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.footer_layout, 4);
    }
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout headerLayout;
    public final FrameLayout footerLayout;

    public FragmentRecyclerBaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 holds slots 0 to 4, and slot 0 is not read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentRecyclerBaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A missing id leaves the field null; a view of another class throws ClassCastException.
        refreshLayout = (SwipeRefreshLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        headerLayout = (FrameLayout) bindings[3];
        footerLayout = (FrameLayout) bindings[4];
    }
}
