package app.fetch;

import java.util.List;
import java.util.Objects;

import app.callback.ViewCallback;
import app.viewmodel.BlogPage;
import app.blog.ui.BlogListFragment;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class BlogListNextConsumer implements Consumer<Object> {

    public final BlogPresenter presenter;
    public final String categoryId;

    /**
     * The list must be non-empty. A null first element means no posts and shows empty
     * placeholders; otherwise the posts are appended under categoryId. Nothing is shown when no
     * view is attached.
     */
    @Override
    public final void accept(Object o) {
        BlogPresenter presenter = this.presenter;
        String blogId = this.categoryId;
        List posts = (List) o;
        Objects.requireNonNull(presenter);
        String TAG = BlogPresenter.TAG;
        Logger.debug(TAG, "fetchBlogList onNext()");
        if (posts.get(0) == null) {
            ViewCallback view = presenter.view;
            if (view != null) {
                ((BlogListFragment) view).showPlaceholderItems(null);
            }
        } else {
            BlogPage postList = new BlogPage(posts, blogId);
            ViewCallback view2 = presenter.view;
            if (view2 != null) {
                ((BlogListFragment) view2).appendBlogPosts(postList);
            }
        }
    }

    public BlogListNextConsumer(BlogPresenter blogPresenter, String categoryId) {
        this.presenter = blogPresenter;
        this.categoryId = categoryId;
    }
}
