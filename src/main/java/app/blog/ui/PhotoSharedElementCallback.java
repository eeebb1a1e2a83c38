/*
 * Maps the first shared-element name to the image view of the pager page at the fragment's
 * currentPosition, so the enter transition lands on the page being shown.
 */
package app.blog.ui;

import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import java.util.Map;

import jp.super_dragon.app.R;

public class PhotoSharedElementCallback extends SharedElementCallback {
  public final PhotoDetailFragment fragment;

  public PhotoSharedElementCallback(PhotoDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
    PagerAdapter adapter = fragment.binding.viewPager.getAdapter();
    // The page's view must already be created here, since findViewById is called on the result of
    // getView.
    View view = ((Fragment) adapter.instantiateItem(fragment.binding.viewPager, fragment.currentPosition))
        .getView()
        .findViewById(R.id.photo_detail_image);

    sharedElements.put(names.get(0), view);
  }
}
