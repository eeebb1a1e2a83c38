/*
 * Finds the player view and its cover in fragment_splash once, at construction, and keeps them in
 * final fields. The tree is mapped into slots by sViewsWithIds and then cast into the fields.
 */
package extra.app.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import jp.super_dragon.app.R;

/**
 * Binding for fragment_splash: the splash movie and the cover over it until it plays.
 */
public class FragmentSplashBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.cover_view, 2);
    }
    public final PlayerView videoView;
    public final View coverView;

    public FragmentSplashBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 fits slots 1 and 2; slot 0 stays unused.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast needs the layout's video_view to be a PlayerView; a missing view gives null.
        videoView = (PlayerView) bindings[1];
        coverView = (View) bindings[2];
    }
}
