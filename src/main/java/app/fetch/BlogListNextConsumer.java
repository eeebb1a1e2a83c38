/*
 * Handles one emitted page of blog posts. A null first element means there is nothing to show, so
 * the attached fragment gets placeholders. Otherwise the list is wrapped as a BlogPage with this
 * consumer's categoryId and appended.
 */
package app.fetch;

import java.util.List;

import app.callback.ViewCallback;
import app.viewmodel.BlogPage;
import app.blog.ui.BlogListFragment;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class BlogListNextConsumer implements Consumer<Object> {

    public final BlogPresenter presenter;
    public final String categoryId;

    @Override
    public final void accept(Object o) {
        List posts = (List) o;
        Logger.debug(BlogPresenter.TAG, "fetchBlogList onNext()");
        // The list itself must be non-null; its first element, not its size, decides the empty
        // case.
        if (posts.get(0) == null) {
            ViewCallback view = presenter.view;
            if (view != null) {
                ((BlogListFragment) view).showPlaceholderItems(null);
            }
        } else {
            BlogPage postList = new BlogPage(posts, categoryId);
            ViewCallback view = presenter.view;
            if (view != null) {
                ((BlogListFragment) view).appendBlogPosts(postList);
            }
        }
    }

    public BlogListNextConsumer(BlogPresenter presenter, String categoryId) {
        this.presenter = presenter;
        this.categoryId = categoryId;
    }
}
