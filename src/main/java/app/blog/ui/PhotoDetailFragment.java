package app.blog.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import extra.app.base.ui.databinding.PhotoDetailFullscreenLayoutBinding;
import app.callback.PhotoDetailCallback;
import app.ui.home.BaseDetailFragment;

import java.util.ArrayList;

import jp.super_dragon.app.R;

public class PhotoDetailFragment extends BaseDetailFragment implements PhotoDetailCallback {
  /** The viewer on the images of an album, from its first image. */
  public static PhotoDetailFragment newInstance(String title, String date, ArrayList<ImageData> images) {
    PhotoDetailFragment fragment = new PhotoDetailFragment();
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("date", date);
    args.putSerializable("image_list", images);
    args.putInt("photo_detail_selecte_item_position", 0);
    fragment.setArguments(args);
    return fragment;
  }

  public int currentPosition = 0;
  public PhotoDetailFullscreenLayoutBinding binding;
  public PhotoPagerAdapter pagerAdapter;
  public Fragment targetFragment;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup group,
                                     Bundle savedInstanceState) {
    // The binding is kept across view recreation and inflated only once.
    if (binding == null) {
      binding = DataBindingUtil.inflate(inflater, R.layout.photo_detail_fullscreen_layout, group,
          false, null);
    }
    // 送られてきた画像と位置の設定
    if (getArguments() != null) {
      targetFragment = getTargetFragment();
      // The key must match the sender's spelling exactly.
      currentPosition = getArguments().getInt("photo_detail_selecte_item_position");
    }
    // A restored position wins over the argument and is reported back to the target fragment.
    // Without a target fragment, nothing is reported.
    if (savedInstanceState != null) {
      currentPosition = savedInstanceState.getInt("current_item_position");
      Intent intent = new Intent();
      intent.putExtra("photo_hullscreen_item_position", currentPosition);
      if (targetFragment != null) {
        targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
      }
    } else {
      // 遷移アニメーションを遅延させる
      postponeEnterTransition();
    }
    // 画像リストを取得してデータセット
    ArrayList<ImageData> items = new ArrayList<>();
    // Without arguments the pager gets an empty list.
    if (getArguments() != null) items = (ArrayList<ImageData>) getArguments().getSerializable("image_list");
    pagerAdapter = new PhotoPagerAdapter(PhotoDetailFragment.this, items);
    binding.viewPager.setAdapter(pagerAdapter);
    // スクリーンのリストでセットした位置から始める
    binding.viewPager.setCurrentItem(currentPosition);
    // The kept binding's pager drops the listener that an earlier view added.
    binding.viewPager.clearOnPageChangeListeners();
    // 画像が選択された後に呼ばれる
    binding.viewPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
    // the album's images as a strip under the pager; a tapped one shows in the pager
    ArrayList<SectionItem> strip = new ArrayList<>();
    for (int i = 0; i < items.size(); i++) {
      strip.add(new SectionItem(items.get(i).imageUrl, i + 1, 1, 1, PhotoDetailAdapter.PhotoDetailType.PHOTO_DETAIL_NORMAL_CONTENT));
    }
    PhotoDetailAdapter stripAdapter = new PhotoDetailAdapter(getContext(), inflater, this);
    stripAdapter.actionListener = this;
    // five images across the strip
    stripAdapter.spanCount = 5;
    stripAdapter.setItems(strip);
    binding.photoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    binding.photoList.setAdapter(stripAdapter);
    // close ボタン押下
    binding.closeButton.setOnClickListener(new PhotoCloseClickListener(this));
    // 遷移と共有要素に対するアニメーションを定義
    setEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.photo_enter_transition));
    setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.image_shared_element_transiton));

    setEnterSharedElementCallback(new PhotoSharedElementCallback(this));
    return binding.getRoot();
  }

  /** An image of the strip was tapped: the pager shows it. */
  @Override public void onItemClick(View view, int position) {
    binding.viewPager.setCurrentItem(position - 1);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stored under the key that onCreateView reads back.
    outState.putInt("current_item_position", currentPosition);
  }

  public class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    // データリスト
    public ArrayList<ImageData> items = new ArrayList<ImageData>();

    /**
     * Pages live in the given fragment's child fragment manager. Each page is a new
     * PhotoPageFragment holding one ImageData under images_data.
     */
    public PhotoPagerAdapter(Fragment parent, ArrayList<ImageData> items) {
      super(parent.getChildFragmentManager());
      this.items = items;
    }

    @Override public Fragment getItem(int position) {
      // 画像リストから対象の画像のデータを取得する
      ImageData image = items.get(position);

      // 表示する画面の設定
      PhotoPageFragment page = new PhotoPageFragment();

      Bundle args = new Bundle();
      args.putSerializable("images_data", image);
      page.setArguments(args);

      // フラグメントを返す
      return page;
    }

    @Override public int getCount() {
      return items.size();
    }
  }
}
