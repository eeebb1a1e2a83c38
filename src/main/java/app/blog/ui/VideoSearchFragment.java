/*
 * Shows a one-column list of videos with a search box above it, playing one row's video at a time
 * after each scroll comes to rest. loadNextPage sets up a new ContentPresenter and either requests
 * the listing page or, in search mode, calls searchVideos. searchVideos sends the box's text to
 * the search API on an IO thread and hands the results to handlers bound to that presenter. Rows
 * arrive through onMoviesUpdated as VideoItems with running ids, or through onMovieLoaded, which
 * on the first page shows five placeholders or, when searching, one not-found row. The search icon
 * is disabled for each request and re-enabled one second after a visibility change.
 */
package app.blog.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.fetch.ContentPresenter;
import app.fetch.VideoListCompleteAction;
import app.fetch.VideoListErrorHandler;
import app.fetch.VideoListNextAction;
import app.fetch.VideoListNextHandler;
import app.fetch.VideoListSubscribeConsumer;
import app.api.ApiEnvironment;
import app.common.ListenerHolder;
import app.callback.LoadCallback;
import app.callback.MovieCallback;
import app.viewmodel.MovieListViewModel;
import app.ui.home.BaseFragment;
import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;
import app.ui.home.SchemeHandlingFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.api.IEmtgApi;
import jp.super_dragon.app.R;

public class VideoSearchFragment extends BaseFragment
    implements MovieCallback, LoadCallback {

  public static final String TAG = VideoSearchFragment.class.getSimpleName();

  /**
   * Rebuilt by every loadNextPage call; searchVideos reads its API client, so loadNextPage must
   * set it before a search runs.
   */
  public ContentPresenter presenter;

  // リスト周り
  public RecyclerView.LayoutManager gridLayoutManager = null;

  /**
   * The VideosAdapter made in createAdapter; onScrollStateChanged moves its playing row.
   */
  public BaseListAdapter adapter = null;
  /**
   * Holds VideoItem entries only, since onItemSelected casts every entry.
   */
  public ArrayList<? super ListItem> items = new ArrayList<>();
  /**
   * Rows after the content rows; their count is subtracted when finding the last content row, and
   * the list is cleared with items on the first page.
   */
  public ArrayList<? super ListItem> footerItems = new ArrayList<>();

  // スクロール後に再生する項目を判定するための前回の位置
  public int lastPosition = 0;
  /**
   * Top offset of the first visible row at the previous rest, read with lastPosition to tell which
   * way the list moved.
   */
  public int lastOffset = 0;

  // サーチ画面用項目群
  public EditText searchText = null;
  /**
   * Both search views are found in onCreateView. searchVideos and the delayed re-enable in
   * onVisibilityChanged use them directly, so onCreateView must run first.
   */
  public ImageView searchIcon = null;
  /**
   * Read by loadNextPage and onMovieLoaded. In search mode a reload reruns the search with the
   * current text.
   */
  public boolean searchMode = false;

  /**
   * Linear search for the first row with a matching id. Placeholder and not-found rows carry no
   * content, so selecting them opens nothing.
   */
  @Override
  public void onItemSelected(int id) {
    VideoItem target = null;
    if (items != null && !items.isEmpty()) {
      for (int i = 0; i < items.size(); i++) {
        VideoItem item = (VideoItem) items.get(i);
        if (item.id == id) {
          target = item;
          break;
        }
      }
    }
    if (target != null && target.content != null) {
      openUrl(target.content.detailUrl);
    }
  }

  /**
   * One-span adapter over the shared items list, made with the application context.
   */
  @Override
  public BaseListAdapter createAdapter(LayoutInflater inflater) {
    adapter = new VideosAdapter(getContext().getApplicationContext(), inflater);
    adapter.spanCount = 1;
    adapter.setItems(items);
    return adapter;
  }

  /**
   * One span per row in a one-span grid, so rows stack as a single column; the index methods
   * return the defaults.
   */
  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    gridLayoutManager = new GridLayoutManager(getContext(), 1);
    ((GridLayoutManager) gridLayoutManager).setSpanSizeLookup(
        new GridLayoutManager.SpanSizeLookup() {
          @Override
          public int getSpanSize(int position) {
            return 1;
          }

          @Override
          public int getSpanIndex(int position, int spanCount) {
            return super.getSpanIndex(position, spanCount);
          }

          @Override
          public int getSpanGroupIndex(int position, int spanCount) {
            return super.getSpanGroupIndex(position, spanCount);
          }
        });
    return gridLayoutManager;
  }

  @Override
  public void handleScheme(SchemeHandlingFragment.Scheme scheme, String viewId, String action) {

  }

  /**
   * Stores visibility for onPause and onResume and starts or stops playback; the player flag is
   * set only once listAdapter exists.
   */
  @Override
  public void setPageActive(boolean userVisible) {
    this.userVisible = userVisible;
    if (listAdapter != null) {
      listAdapter.playerEnabled = userVisible;
    }

    if (userVisible) {
      resumePlayback();
    } else {
      pausePlayback();
    }
  }

  /**
   * A true result from the base loadNextPage stops here with false. Otherwise a new presenter is
   * bound to this fragment, and the page at getPageKey comes either from the listing request, with
   * the refresh flag, or from searchVideos.
   */
  @Override
  public boolean loadNextPage() {
    if (super.loadNextPage()) {
      return false;
    }

    presenter =
        new ContentPresenter(((EMTGApplication) getActivity().getApplication()).getApiHolder());
    presenter.view = this;
    if (!this.searchMode) {
      presenter.load("1", getPageKey(), "10", refresh);
    } else {
      searchVideos();
    }
    return true;
  }

  @Override
  public void onRefresh() {
    reload();
  }

  @Override
  public String getTitle() {
    return "AREA SD";
  }

  /**
   * Acts only at rest with at least one attached row, choosing the row to play from how far the
   * list moved since the last rest.
   */
  @Override public void onScrollStateChanged(RecyclerView view, int newState) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      RecyclerView recyclerView = binding.recyclerView;

      RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
      if (lm instanceof GridLayoutManager && recyclerView.getChildCount() > 0) {
        View firstView = recyclerView.getChildAt(0);
        int currentFirstVisibleItem = ((GridLayoutManager) lm).findFirstVisibleItemPosition();
        int currentFirstVisibleItemOffset = firstView.getTop();

        boolean isDown = false;
        // isDown becomes true for an earlier first row, or for the same row with a larger top. A
        // later row, or the same row with a smaller top, leaves it false. No move at all returns
        // early and keeps the saved values.
        if (lastPosition >= currentFirstVisibleItem) {
          if (currentFirstVisibleItem >= lastPosition) {
            if (lastOffset >= currentFirstVisibleItemOffset) {
              if (currentFirstVisibleItemOffset >= lastOffset) {
                return;
              }
            } else {
              isDown = true;
            }
          } else {
            isDown = true;
          }
        } else {
          isDown = false;
        }

        int visibleHeight = firstView.getMeasuredHeight();
        int visibleBottom = currentFirstVisibleItemOffset + visibleHeight;

        // Example: a row 300 high at top -200 has a bottom of 100, which is at most half of 300,
        // so the row below plays. At top -100 the bottom is 200, so the first row plays.
        if (isDown) {
          // 上にスクロール
          if (visibleHeight / 2 >= visibleBottom) {
            adapter.setPlayingPosition(currentFirstVisibleItem + 1);
          } else {
            adapter.setPlayingPosition(currentFirstVisibleItem);
          }
        } else {
          // 下にスクロール
          int itemSize = (items.size() - footerItems.size()) - 1;
          // itemSize is the index of the last content row. With 6 rows and no footer it is 5. If
          // first row 4 is more than half hidden, row 6 is asked for and capped to 5. If first row
          // 2 is less than half hidden, row 3 plays.
          if (itemSize != currentFirstVisibleItem) {
            if (visibleHeight / 2 < visibleBottom) {
              if (itemSize >= currentFirstVisibleItem + 1) {
                adapter.setPlayingPosition(currentFirstVisibleItem + 1);
              } else {
                adapter.setPlayingPosition(itemSize);
              }
            } else {
              if (itemSize >= currentFirstVisibleItem + 2) {
                adapter.setPlayingPosition(currentFirstVisibleItem + 2);
              } else {
                adapter.setPlayingPosition(itemSize);
              }
            }
          } else {
            // The first visible row is the last content row, so that row plays.
            adapter.setPlayingPosition(currentFirstVisibleItem);
          }
        }

        // Saved after a choice is made, as the base for the next direction test.
        lastPosition = currentFirstVisibleItem;
        lastOffset = currentFirstVisibleItemOffset;
      }
    }
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
  }

  /**
   * Ignores the error. On the first page the rows are replaced: one not-found row with id 1 in
   * search mode, otherwise five placeholder rows with ids 1 to 5. Later pages are left unchanged,
   * and finishLoading runs in both cases.
   */
  @Override
  public void onMovieLoaded(ListenerHolder.ErrorResponse errorResponse) {
    if (pageIndex == 0) {
      items.clear();
      adapter.clearItems();
      footerItems.clear();
      final ArrayList<VideoItem> list = new ArrayList<>();
      if (searchMode) {
        list.add(new VideoItem(null, 1, VideosAdapter.VideosContentType.VIDEOS_NOT_FOUND_CONTENT));
      } else {
        for (int i = 0; i < 5; i++) {
          list.add(new VideoItem(null, i + 1, VideosAdapter.VideosContentType.INVALID));
        }
      }
      items.addAll(list);
      adapter.addItems(list);
      binding.recyclerView.invalidate();
    }
    finishLoading();
  }

  /**
   * Needs the presenter set by loadNextPage and both search views from onCreateView. The icon
   * stays disabled until onVisibilityChanged re-enables it. Only the text and the offset from
   * getPageKey vary; the other arguments are fixed. The request runs on an IO thread and is
   * observed on the main thread. Each item passes through VideoListNextAction first, and then the
   * next, error, complete and subscribe handlers, all bound to the current presenter, take over.
   */
  public final void searchVideos() {
    // 連続クリックリセット
    searchIcon.setEnabled(false);
    // 検索リクエストを送る
    String freeword = searchText.getText().toString();
    ContentPresenter presenter = this.presenter;
    String offset = getPageKey();
    IEmtgApi api = presenter.apiClient.api;
    ApiEnvironment environment = ApiEnvironment.instance;
    api.searchMovieContentList("1.0.13", environment.clientId, environment.clientToken, "", "180", "250",
            "1", "1", "1", freeword, offset, "10")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(VideoListNextAction.INSTANCE)
        .subscribe(new VideoListNextHandler(presenter), new VideoListErrorHandler(presenter),
            new VideoListCompleteAction(presenter), new VideoListSubscribeConsumer(presenter));
  }

  /**
   * The first page drops the old rows. Ids continue from the count already held: 10 rows plus a
   * page of two gives 11 and 12, because list grows inside the loop.
   */
  @Override
  public void onMoviesUpdated(MovieListViewModel movieListViewModel) {
    if (pageIndex == 0) {
      items.clear();
      adapter.clearItems();
      footerItems.clear();
    }

    final ArrayList<VideoItem> list = new ArrayList<>();
    for (int i = 0; i < movieListViewModel.movies.size(); i += 1) {
      final VideoItem item =
          new VideoItem(movieListViewModel.movies.get(i),
              list.size() + items.size() + 1,
              VideosAdapter.VideosContentType.VIDEOS_CONTENT);
      list.add(item);
    }

    //リストの更新は一度だけ
    if (!list.isEmpty()) {
      // An empty page leaves the list alone and skips onItemsAppended; finishLoading still runs.
      items.addAll(list);
      adapter.addItems(list);
      binding.recyclerView.invalidate();
      onItemsAppended();
    }
    finishLoading();
  }

  /**
   * Treated as a load with no error, so the first page resets to placeholders, or to the not-found
   * row in search mode.
   */
  @Override
  public void onMovieRefresh() {
    onMovieLoaded(null);
  }

  /**
   * Runs on any visibility change, whatever the flag. The icon is re-enabled on the main looper,
   * so searchIcon must still be set when the delay ends.
   */
  @Override
  public void onVisibilityChanged(boolean isVisibleToUser) {
    // 1秒後に検索ボタンを再度有効化する
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        searchIcon.setEnabled(true);
      }
    }, 1000);
  }

  /**
   * Playback runs while this page lacks focus and pauses when it gains focus.
   */
  @Override
  public void onFocusChanged(boolean hasFocus) {
    if (!hasFocus) {
      resumePlayback();
    } else {
      pausePlayback();
    }
  }

  /**
   * Sets the player flag from the play state, then resumes or pauses; listAdapter must already
   * exist.
   */
  @Override
  public void onPlayStateChanged(boolean isPlaying) {
    listAdapter.playerEnabled = isPlaying;
    if (isPlaying) {
      resumePlayback();
    } else {
      pausePlayback();
    }
  }

  @Override
  public void onHide() {
  }

  @Override
  public View getHeaderView() {
    return null;
  }

  @Override
  public View getFooterView() {
    return null;
  }

  /**
   * Adds the search header to the base view. The search fields are kept even when header_layout is
   * missing, but the header is then not added. Listeners are attached only if both fields were
   * found. loadNextPage runs last, once binding and adapter exist.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    // サーチ画面独自の項目周り(サーチ窓）
    FrameLayout headerLayout = (FrameLayout) rootView.findViewById(R.id.header_layout);
    View headerView = View.inflate(getContext(), R.layout.videos_header_layout, null);
    searchText = (EditText) headerView.findViewById(R.id.videos_search_text);
    searchIcon = (ImageView) headerView.findViewById(R.id.videos_search_icon);
    if (headerLayout != null) {
      if (searchText != null && searchIcon != null) {
        // 初期化
        searchText.setOnKeyListener(new SearchKeyListener(this));
        searchText.addTextChangedListener(new SearchTextWatcher(this));
        searchText.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        searchIcon.setOnClickListener(new SearchIconClickListener(this));
      }
      headerLayout.addView(headerView);
    }
    loadNextPage();
    return rootView;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  /**
   * Clears the presenter's link to this fragment that loadNextPage set.
   */
  @Override
  public void onDetach() {
    super.onDetach();
    //ここでプレゼンターの通信断ち切り
    if (presenter != null) {
      presenter.view = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Pauses only while setPageActive has marked the page visible.
   */
  @Override public void onPause() {
    super.onPause();
    if (userVisible) {
      pausePlayback();
    }
  }

  /**
   * Besides resuming a visible page, empties the search box on every resume.
   */
  @Override public void onResume() {
    super.onResume();
    if (userVisible) {
      resumePlayback();
    }
    if (searchText != null) {
      searchText.setText("");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  /**
   * Closes the soft keyboard through the search box's window token; does nothing until
   * onCreateView has set searchText.
   */
  public final void hideKeyboard() {
    if (searchText != null) {
      InputMethodManager imm =
          (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
    }
  }
}
