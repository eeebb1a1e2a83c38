/*
 * Shows a one-column list of movie rows and plays the video of one row at a time, choosing that
 * row each time a scroll comes to rest. loadNextPage sets up a ContentPresenter bound to this
 * fragment and requests a page. Rows come in through onMoviesUpdated, which turns each movie into
 * a MovieItem with a running id, or through onMovieLoaded, which fills five placeholder rows on
 * the first page. The items list is handed to the adapter, and the two are cleared and appended in
 * step. onScrollStateChanged compares the first visible row with the position and offset saved at
 * the previous rest to pick the row to play. Playback is paused and resumed as visibility, focus,
 * play state and the lifecycle change.
 */
package app.blog.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.fetch.ContentPresenter;
import app.common.ListenerHolder;
import app.callback.LoadCallback;
import app.callback.MovieCallback;
import app.viewmodel.MovieListViewModel;
import app.ui.home.BaseFragment;
import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;
import app.ui.home.SchemeHandlingFragment;
import jp.co.jalmevel.emtgapp.EMTGApplication;

public class MovieFragment extends BaseFragment implements MovieCallback, LoadCallback {
  public static final String TAG = MovieFragment.class.getSimpleName();

  /**
   * Replaced by a new instance on every loadNextPage call; onDetach clears its view field, the
   * link loadNextPage sets to this fragment.
   */
  public ContentPresenter presenter;

  // リスト周り
  public RecyclerView.LayoutManager gridLayoutManager = null;

  /**
   * Holds the VideoAdapter made in createAdapter; onScrollStateChanged sets its playing position,
   * so it must exist before the first scroll settles.
   */
  public BaseListAdapter adapter = null;

  /**
   * Holds MovieItem entries only, since onItemSelected casts every entry. The adapter receives
   * this same list through setItems.
   */
  public ArrayList<? super ListItem> items = new ArrayList<>();

  /**
   * Rows counted after the content rows; onScrollStateChanged subtracts its size to find the last
   * content row. It is cleared together with items on the first page.
   */
  public ArrayList<? super ListItem> footerItems = new ArrayList<>();

  // スクロール後に再生する項目を判定するための前回の位置
  public int lastPosition = 0;
  /**
   * Top pixel offset of the first visible row at the previous idle scroll, read together with
   * lastPosition to tell which way the list moved.
   */
  public int lastOffset = 0;

  /**
   * Finds the first row whose id matches by a linear search over items. Placeholder rows have no
   * content, so selecting one opens nothing, and neither does an unknown id.
   */
  @Override
  public void onItemSelected(int id) {
    MovieItem target = null;
    if (items != null && !items.isEmpty()) {
      for (int i = 0; i < items.size(); i++) {
        MovieItem item = (MovieItem) items.get(i);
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
   * Behaves like a load with no error, so on the first page the list is reset to placeholder rows.
   */
  @Override
  public void onMovieRefresh() {
    onMovieLoaded(null);
  }

  /**
   * Builds the list adapter over the shared items list with one span, using the application
   * context rather than the fragment's.
   */
  @Override
  public BaseListAdapter createAdapter(LayoutInflater inflater) {
    adapter = new VideoAdapter(getContext().getApplicationContext(), inflater);
    adapter.spanCount = 1;
    adapter.setItems(items);
    return adapter;
  }

  /**
   * A grid with one span in which every row is one span wide, so each row fills the width and the
   * list reads as a single column. The index overrides only defer to the default computation.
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
   * Records visibility and starts or stops playback with it; the adapter's player flag is updated
   * only when listAdapter already exists.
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
   * Returns false without starting a request when the base loadNextPage returns true. Otherwise it
   * builds a fresh presenter tied to this fragment and asks for the page at getPageKey, passing
   * the refresh flag, then returns true.
   */
  @Override public boolean loadNextPage() {
    if (super.loadNextPage()) {
      return false;
    }
    presenter =
        new ContentPresenter(
            ((EMTGApplication) getActivity().getApplication()).getApiHolder());
    presenter.view = this;
    presenter.load("4", getPageKey(), "10", refresh);
    return true;
  }

  @Override
  public void onRefresh() {
    reload();
  }

  /**
   * Acts only when scrolling has come to rest and at least one row is attached. It picks the row
   * to play by comparing the first visible row with where that row was at the previous rest.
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
        // The scroll direction comes from the saved values. An earlier first row, or the same row
        // with its top moved down, sets isDown. A later first row, or the same row with its top
        // moved up, leaves isDown false. The same row at the same offset returns without changing
        // playback or the saved values.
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

        // As the first row scrolls off the top, its top goes below zero and visibleBottom shrinks
        // toward zero.
        int visibleHeight = firstView.getMeasuredHeight();
        int visibleBottom = currentFirstVisibleItemOffset + visibleHeight;

        // Example: a height of 400 and a top of -250 give a bottom of 150. Half the height, 200,
        // is at least 150, so more than half the row is hidden and the next row plays.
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
          // itemSize is the index of the last content row. With 10 rows and no footer it is 9. If
          // first row 3 sits at top -100 with height 400, the bottom is 300, which is above 200,
          // so row 4 plays. If first row 8 sits at top -300, the bottom is 100, so row 10 is
          // wanted but capped to 9.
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
            // When the first visible row is already the last content row, that row plays.
            adapter.setPlayingPosition(currentFirstVisibleItem);
          }
        }

        // These values are saved only after a row has been chosen; the early return for an
        // unchanged position and offset leaves them as they were.
        lastPosition = currentFirstVisibleItem;
        lastOffset = currentFirstVisibleItemOffset;
      }
    }
  }

  /**
   * The error argument is not read. On the first page the list becomes five placeholder rows with
   * ids 1 to 5; later pages leave the rows as they are, and finishLoading runs either way.
   */
  @Override
  public void onMovieLoaded(ListenerHolder.ErrorResponse error) {
    if (pageIndex == 0) {
      items.clear();
      adapter.clearItems();
      footerItems.clear();
      final ArrayList<MovieItem> list = new ArrayList<>();
      for (int i = 0; i < 5; i++) {
        list.add(new MovieItem(null, i + 1, VideoAdapter.VideoContentType.INVALID));
      }
      items.addAll(list);
      adapter.addItems(list);
      binding.recyclerView.invalidate();
    }
    finishLoading();
  }

  @Override
  public String getTitle() {
    return "MOVIE";
  }

  @Override public void onLoadingChanged(boolean isLoading) {
  }

  /**
   * On the first page the old rows are dropped first. Each movie gets the next running id: with 10
   * rows already held, a page of three gets ids 11, 12 and 13, because list.size() grows inside
   * the loop.
   */
  @Override
  public void onMoviesUpdated(MovieListViewModel movieListViewModel) {
    if (pageIndex == 0) {
      items.clear();
      adapter.clearItems();
      footerItems.clear();
    }

    final ArrayList<MovieItem> list = new ArrayList<>();
    for (int i = 0; i < movieListViewModel.movies.size(); i += 1) {
      final MovieItem item =
          new MovieItem(movieListViewModel.movies.get(i),
              list.size() + items.size() + 1,
              VideoAdapter.VideoContentType.VIDEO_CONTENT);
      list.add(item);
    }

    //リストの更新は一度だけ
    if (!list.isEmpty()) {
      // An empty page adds nothing and skips onItemsAppended, but finishLoading still runs.
      items.addAll(list);
      adapter.addItems(list);
      binding.recyclerView.invalidate();
      onItemsAppended();
    }
    finishLoading();
  }

  @Override
  public void onVisibilityChanged(boolean isVisibleToUser) {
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
   * Sets the adapter's player flag from the play state before resuming or pausing; listAdapter
   * must already be set when this is called.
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

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Runs after the base view is built, because the load callbacks use binding and adapter.
    loadNextPage();
    return rootView;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  /**
   * Unhooks the presenter from this fragment so that the view reference set in loadNextPage is not
   * kept past detach.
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
   * Playback is paused here, and resumed in onResume, only while setPageActive has marked the page
   * visible.
   */
  @Override public void onPause() {
    super.onPause();
    if (userVisible) {
      pausePlayback();
    }
  }

  @Override public void onResume() {
    super.onResume();
    if (userVisible) {
      resumePlayback();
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
}
