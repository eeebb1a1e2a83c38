/*
 * Routes one news list emission to the attached view. A null first element triggers onNewsRefresh,
 * and any other list is wrapped in NewsListViewModel and passed to onNewsUpdated. With no view
 * attached the emission is dropped.
 */
package app.fetch;

import java.util.List;

import app.viewmodel.NewsListViewModel;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class NewsListNextConsumer implements Consumer<Object> {

    public final NewsListPresenter presenter;

    @Override
    public final void accept(Object o) {
        List newsResponse = (List) o;
        Logger.debug(NewsListPresenter.TAG, "fetchNewsList onNext()");
        if (newsResponse.get(0) == null) {
            if (presenter.view != null)
                presenter.view.onNewsRefresh();
        } else {
            NewsListViewModel newsModel = new NewsListViewModel(newsResponse);
            if (presenter.view != null)
                presenter.view.onNewsUpdated(newsModel);
        }
    }

    public NewsListNextConsumer(NewsListPresenter presenter) {
        this.presenter = presenter;
    }
}
