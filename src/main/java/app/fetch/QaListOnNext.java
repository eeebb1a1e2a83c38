/*
 * Adds each loaded Q&A page to the attached fragment. A refresh, or a first page, clears both the
 * fragment's items and its adapter. An empty page marks the list complete. Otherwise each response
 * becomes a QaListViewModel wrapped in a numbered QaItem, which is added to items and to the
 * adapter alike.
 */
package app.fetch;

import java.util.ArrayList;
import java.util.List;

import app.blog.ui.QaContentAdapter;
import app.blog.ui.QaItem;
import app.blog.ui.QaListFragment;
import app.viewmodel.QaListViewModel;
import io.reactivex.functions.Consumer;
import jp.co.jalmevel.emtgapp.api.entities.EmtgQaResponse;
import log.core.Logger;

/**
 * Appends a loaded page of questions to the Q&A page, numbered on from the rows it has; a refresh
 * replaces the rows. An empty page marks the list as complete.
 */
public final class QaListOnNext implements Consumer<Object> {
    public final QaPresenter presenter;

    public QaListOnNext(QaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Logger.debug(QaPresenter.TAG, "fetchQaList onNext()");
        QaListFragment fragment = presenter.view;
        if (fragment == null) {
            return;
        }
        List<?> list = (List<?>) obj;
        // items and the adapter are cleared together so the two lists stay in step.
        if (fragment.refresh || fragment.pageIndex == 0) {
            fragment.items.clear();
            fragment.adapter.clearItems();
        }
        // Checked after the clear: an empty first page or an empty refresh leaves no rows and sets
        // allLoaded.
        if (list.isEmpty()) {
            fragment.allLoaded = true;
            return;
        }
        ArrayList<QaItem> newItems = new ArrayList<>();
        for (Object element : list) {
            EmtgQaResponse response = (EmtgQaResponse) element;
            QaListViewModel content = new QaListViewModel(response.getIndex(), response.getCategoryId(),
                    response.getCategoryName(), response.getTitle(), response.getBody(), response.getNickName(),
                    response.getStartTime(), response.getEndTime(), response.getDetailUrl(), response.getLoggedIn());
            content.thumbnailUrl = response.getThumbnail();
            // Numbers run on from the rows already held, counted from 1: with 20 items held, the
            // third new row gets 20 + 2 + 1 = 23.
            newItems.add(new QaItem(content, fragment.items.size() + newItems.size() + 1, QaContentAdapter.ContentKind.QA_CONTENT));
        }
        fragment.items.addAll(newItems);
        fragment.adapter.addItems(newItems);
        // Called only after both lists have grown, and never for an empty page.
        fragment.onItemsAppended();
    }
}
