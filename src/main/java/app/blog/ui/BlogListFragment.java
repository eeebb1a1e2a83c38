/*
 * Shows one blog's posts, or all members' posts, as a single-column list with a category chooser
 * in its header. changeSnsUid records the chosen uid and requests the first page of posts zipped
 * with the category list, while loadNextPage requests further pages. Both requests run on an io
 * scheduler and hand their results to BlogPresenter consumers on the main thread; the presenter
 * holds this fragment as its view. appendBlogPosts and showPlaceholderItems keep the fragment's
 * items list and the adapter in step. snsUid, spinnerPosition, blogCategories and the snsUids
 * labels are shared by fetching, the header chooser and the saved instance state.
 */
package app.blog.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiEnvironment;
import app.common.ListenerHolder;
import app.callback.IBlogListView;
import app.databinding.BlogSortBinding;
import app.databinding.BlogSortCategoryItemBinding;
import app.databinding.SortCategoryBinding;
import app.callback.LoadCallback;
import app.fetch.BlogAndCategoryNextConsumer;
import app.fetch.BlogCategoryCompleteAction;
import app.fetch.BlogCategoryErrorConsumer;
import app.fetch.BlogCategoryPreparer;
import app.fetch.BlogCategorySubscribeConsumer;
import app.fetch.BlogListCompleteAction;
import app.fetch.BlogListErrorConsumer;
import app.fetch.BlogListNextConsumer;
import app.fetch.BlogListPreparer;
import app.fetch.BlogListSubscribeConsumer;
import app.fetch.BlogPresenter;
import app.ui.home.BaseFragment;
import app.ui.home.BaseListAdapter;
import app.ui.home.SchemeHandlingFragment;
import app.viewmodel.BlogCategory;
import jp.super_dragon.app.R;
import app.viewmodel.BlogPage;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class BlogListFragment extends BaseFragment implements IBlogListView, LoadCallback {
  public static final String TAG = BlogListFragment.class.getSimpleName();
  public BlogPresenter presenter;
  /**
   * The uid of the list being shown; "snsuid_all" stands for all members and is the default.
   */
  public String snsUid = "snsuid_all";
  public List<BlogCategory> blogCategories;
  /**
   * Labels shown in the chooser: index 0 for all members, and index i for blogCategories.get(i -
   * 1), as updateCategoryLabel assumes.
   */
  public ArrayList<String> snsUids = new ArrayList<>();
  /**
   * Index into snsUids of the chosen label; it is saved and restored with the instance state.
   */
  public int spinnerPosition = 0;
  public TextView categoryTitle;
  public View categoryList;
  public RecyclerView.LayoutManager layoutManager = null;
  public BaseListAdapter adapter = null;
  /**
   * Every row in display order; appendBlogPosts and showPlaceholderItems add the same rows here
   * and to the adapter.
   */
  public ArrayList<? super app.ui.home.ListItem> items = new ArrayList<>();

  @Override
  public BaseListAdapter createAdapter(LayoutInflater layoutInflater) {
    // Single-span adapter given the fragment's items list.
    adapter = new BlogAdapter(getContext().getApplicationContext(), layoutInflater);
    adapter.spanCount = 1;
    adapter.setItems(items);
    return adapter;
  }

  @Override
  public RecyclerView.LayoutManager createLayoutManager()
  {
    // A one-column grid where every position takes one span, so each row fills the width.
    final GridLayoutManager grid = new GridLayoutManager(getContext(), 1);
    layoutManager = grid;
    grid.setSpanSizeLookup(
        new GridLayoutManager.SpanSizeLookup() {
          @Override
          public int getSpanIndex(int position, int spanCount) {
            return super.getSpanIndex(position, spanCount);
          }
          @Override
          public int getSpanGroupIndex(int position, int spanCount) {
            return super.getSpanGroupIndex(position, spanCount);
          }
          @Override
          public int getSpanSize(int position) {
            // every row takes the single column
            return 1;
          }
        });

    return layoutManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // Restores the chosen uid and label index before any fetch, so a recreated fragment reloads
    // the same list.
    if (savedInstanceState != null) {
      snsUid = savedInstanceState.getString("sns_uid", "snsuid_all");
      spinnerPosition = savedInstanceState.getInt("spinner_current_position", 0);
    }
    ensurePresenter();
    // The first page comes with the categories, so that the header shows the chosen label.
    if (snsUids.isEmpty()) {
      changeSnsUid(snsUid);
    }
    loadNextPage();
    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // These keys match the ones read back in onCreateView.
    outState.putString("sns_uid", snsUid);
    outState.putInt("spinner_current_position", spinnerPosition);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onRefresh() {}

  @Override
  public void onItemSelected(int position)
  {
    // Finds the row whose itemId equals the given id by linear scan and opens its post's
    // contentId. Header rows (itemId 0) and placeholders have no post, so taps on them do nothing.
    ListItem item = null;
    if ((items != null) && (!items.isEmpty())) {
      for (int i = 0; i < items.size(); i++) {
        ListItem tmp = (ListItem) items.get(i);
        if (tmp.itemId == position) {
          item = tmp;
          break;
        }
      }
    }

    if (item != null) {
      BlogPage.BlogPost blog = item.blogContent;
      if (blog != null) {
        openUrl(blog.contentId);
      }
    }
  }

  @Override
  public void handleScheme(SchemeHandlingFragment.Scheme scheme, String action, String actionUrl) {
  }

  @Override
  public void changeSnsUid(String uid)
  {
    // Switches the list to another uid. Empty uids are ignored, the label index is refreshed once
    // labels exist, any running load is cancelled, and the first page is requested together with
    // the category list.
    if (TextUtils.isEmpty(uid)) {
      return;
    }
    snsUid = uid;
    if (!snsUids.isEmpty()) {
      updateSpinnerPosition();
    }
    ensurePresenter();
    cancelLoading();
    super.loadNextPage();
    // reload the posts together with the category list
    Observable<List<EmtgBlogResponse>> blogList = presenter.apiClient.getBlogList(snsUid, getPageKey(), "10", refresh);
    Scheduler scheduler = Schedulers.io();
    IEmtgApi api = presenter.apiClient.api;
    ApiEnvironment env = ApiEnvironment.instance;
    // zip waits for both requests and emits one Pair of (posts, categories); if either fails, the
    // error consumer gets it. BlogCategoryPreparer runs on the main thread before
    // BlogAndCategoryNextConsumer.
    Observable.zip(blogList.subscribeOn(scheduler),
        api.getBlogCategoryList("1.0.13", env.clientId, env.clientToken, "", "180", "250", "1", "1").subscribeOn(scheduler),
        Pair::new)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(new BlogCategoryPreparer(snsUid))
        .subscribe(new BlogAndCategoryNextConsumer(presenter, snsUid), new BlogCategoryErrorConsumer(presenter),
            new BlogCategoryCompleteAction(presenter), new BlogCategorySubscribeConsumer(presenter));
  }

  @Override
  public void setPullToRefresh(boolean on) {
    // Keeps the flag and pushes it to the list adapter if one exists.
    pullToRefreshEnabled = on;
    if (listAdapter != null) {
      listAdapter.refreshEnabled = on;
    }
  }

  @Override
  public boolean loadNextPage() {
    // If super.loadNextPage() returns true, nothing is fetched and false is returned. Otherwise
    // one more page for the current snsUid is requested and delivered through the BlogList
    // consumers on the main thread.
    if (super.loadNextPage()) {
      return false;
    }

    presenter.apiClient.getBlogList(snsUid, getPageKey(), "10", refresh)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(new BlogListPreparer(snsUid))
        .subscribe(new BlogListNextConsumer(presenter, snsUid), new BlogListErrorConsumer(presenter),
            new BlogListCompleteAction(presenter), new BlogListSubscribeConsumer(presenter));
    return true;
  }

  public final void ensurePresenter() {
    // Creates the presenter once, from the application's API holder, and registers this fragment
    // as its view; onDetach clears that link.
    if (presenter == null) {
      presenter = new BlogPresenter(
          ((EMTGApplication) getActivity().getApplication()).getApiHolder()
      );
      presenter.view = this;
    }
  }



  public final void updateSpinnerPosition() {
    // Category i sits at label index i + 1 because index 0 is all members, and no match or no
    // categories gives 0. Example: categories [A, B] with snsUid equal to B's uid gives 2.
    int newSelectedSpinnerPosition = 0;
    if ((blogCategories != null) && (!blogCategories.isEmpty())) {
      for (int i = 0; i < blogCategories.size(); i++) {
        if (blogCategories.get(i).snsUid.equals(snsUid)) {
          newSelectedSpinnerPosition = i + 1;
          break;
        }
      }
    }

    spinnerPosition = newSelectedSpinnerPosition;
    updateCategoryLabel();
  }

  public void appendBlogPosts(BlogPage blogPage) {
    // On the first page both lists are cleared first. The header row is added only before the
    // first post of an empty list, and only for a category whose uid equals snsUid and has a
    // header image; it gets itemId 0.
    if (pageIndex == 0) {
      items.clear();
      adapter.clearItems();
    }

    ArrayList<app.ui.home.ListItem> newItems = new ArrayList<>();

    for (int i = 0; i < blogPage.posts.size(); i++) {
      // NOTE: 先頭に固定で挿入する
      if (items.isEmpty() && newItems.isEmpty()) {
        ListItem headerLi = null;
        if (blogCategories != null) {
          for (int idx = 0; idx < blogCategories.size(); idx++) {
            if (!snsUid.equals(blogCategories.get(idx).snsUid)) {
              continue;
            }
            if (TextUtils.isEmpty(blogCategories.get(idx).headerImageUrl)) {
              // header なし
              continue;
            }
            headerLi = new ListItem(null, blogCategories.get(idx), 0,
                BlogAdapter.ViewType.BLOG_HEADER_CONTENT, snsUid);
            break;
          }
        }
        if (headerLi != null) {
          newItems.add(headerLi);
        }
      }
      // Each post gets itemId items.size() + newItems.size() + 1. With a header and two posts the
      // ids are 0, 2 and 3; without a header they are 1 and 2. A page with no posts adds nothing,
      // not even the header.
      newItems.add(
          new ListItem(blogPage.posts.get(i), null, items.size() + newItems.size() + 1, app.blog.ui.BlogAdapter.ViewType.BLOG_CONTENT, snsUid));
    }

    // Redraws and notifies only when rows were added; finishLoading runs either way.
    if (!newItems.isEmpty()) {
      items.addAll(newItems);
      adapter.addItems(newItems);
      binding.recyclerView.invalidate();
      onItemsAppended();
    }

    finishLoading();
  }

  @Override
  public void setLoadingVisible(boolean show) {}

  public void showPlaceholderItems(ListenerHolder.ErrorResponse error) {
    // On a failed first page the list is replaced with five INVALID rows, itemIds 1 to 5, which
    // BlogAdapter draws as placeholders. On later pages the rows already shown stay.
    if (pageIndex == 0) {
      items.clear();
      adapter.clearItems();

      ArrayList<app.ui.home.ListItem> placeholders = new ArrayList<>();
      for (int i = 0; i < 5; i++) {
        placeholders.add(
            new ListItem(null, null, i + 1, app.blog.ui.BlogAdapter.ViewType.INVALID, snsUid));
      }

      items.addAll(placeholders);
      adapter.addItems(placeholders);
      binding.recyclerView.invalidate();
    }

    finishLoading();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Drops the presenter's reference, so it no longer points at a detached fragment.
    if (presenter != null)
      presenter.view = null;
  }

  @Override
  public View getHeaderView() {
    // Builds a new chooser on each call, replacing categoryTitle and categoryList.
    return createCategoryChooser();
  }

  /**
   * The category choice: the header shows the chosen label; a tap lists "all members" and each
   * category, and choosing one shows its posts.
   */
  public final View createCategoryChooser() {
    BlogSortBinding header = DataBindingUtil.inflate(getLayoutInflater(), R.layout.blog_header_layout, null, false);
    SortCategoryBinding list = DataBindingUtil.inflate(getLayoutInflater(), R.layout.blog_header_sort_category_list_layout,
        (ViewGroup) header.getRoot(), true);
    categoryList = list.getRoot();
    // The list starts hidden; tapping the header base opens it and the close icon hides it.
    categoryList.setVisibility(View.GONE);
    header.getRoot().findViewById(R.id.blog_sort_base).setOnClickListener(v -> categoryList.setVisibility(View.VISIBLE));
    categoryList.findViewById(R.id.sort_category_close_ic).setOnClickListener(v -> categoryList.setVisibility(View.GONE));
    categoryTitle = header.getRoot().findViewById(R.id.blog_sort_category_title);
    // Fills the title and the rows at once from whatever labels are already loaded.
    updateCategoryLabel();
    return header.getRoot();
  }

  /** Shows the chosen label in the header and one choice a label in the category list. */
  public final void updateCategoryLabel() {
    // Does nothing until the chooser exists.
    if (categoryTitle == null) {
      return;
    }
    // An out-of-range index, as when no labels are loaded yet, shows an empty title.
    categoryTitle.setText(spinnerPosition < snsUids.size() ? snsUids.get(spinnerPosition) : "");
    ViewGroup labels = categoryList.findViewById(R.id.sort_category_items);
    // Rows are rebuilt from scratch each time, so repeated calls do not duplicate them.
    labels.removeAllViews();
    for (int i = 0; i < snsUids.size(); i++) {
      BlogSortCategoryItemBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.blog_header_sort_category_list_item, labels, true);
      ((TextView) item.getRoot().findViewById(R.id.blog_sort_category_list_item)).setText(snsUids.get(i));
      // Row 0 maps to "snsuid_all" and row i to category i - 1, so snsUids must not hold more than
      // blogCategories.size() + 1 labels.
      String uid = i == 0 ? "snsuid_all" : blogCategories.get(i - 1).snsUid;
      // Choosing a row closes the list and reloads for that uid, which calls back here through
      // updateSpinnerPosition once labels exist.
      item.getRoot().setOnClickListener(choice -> {
        categoryList.setVisibility(View.GONE);
        changeSnsUid(uid);
      });
    }
  }

  @Override
  public View getFooterView() {
    return null;
  }

  @Override
  public String getTitle() {
    return "BLOG";
  }

  @Override
  public void onVisibilityChanged(boolean isVisible) {
  }
}
