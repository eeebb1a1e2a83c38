/*
 * Handles each emitted pair of posts and categories for the blog list. It turns category responses
 * into BlogCategory items and rebuilds the attached fragment's spinner labels from them. It then
 * either shows placeholders or appends a page of posts. presenter.view is checked for null before
 * each use, so with no view attached only the conversion runs.
 */
package app.fetch;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.callback.ViewCallback;
import app.viewmodel.BlogCategory;
import app.viewmodel.BlogPage;
import app.blog.ui.BlogListFragment;
import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogCategoryResponse;
import jp.super_dragon.app.R;
import log.core.Logger;
import io.reactivex.functions.Consumer;

public final class BlogAndCategoryNextConsumer implements Consumer<Object> {

    public final BlogPresenter presenter;
    public final String categoryId;

    @Override
    public final void accept(Object o) {
        Pair blogAndCategoryPairResponse = (Pair) o;
        Logger.debug(BlogPresenter.TAG, "fetchBlogAndCategory onNext()");
        // The pair's second holds the categories and its first holds the posts.
        List<EmtgBlogCategoryResponse> categories = (List) blogAndCategoryPairResponse.second;
        ArrayList<BlogCategory> blogCategories = new ArrayList<>();
        // A null or empty category list gives an empty blogCategories; null entries are skipped,
        // and null fields become empty strings.
        if (categories != null && !categories.isEmpty()) {
            for (EmtgBlogCategoryResponse category : categories) {
                if (category != null) {
                    blogCategories.add(new BlogCategory(Objects.toString(category.getUid(), ""),
                            Objects.toString(category.getName(), ""),
                            Objects.toString(category.getTitle(), ""),
                            Objects.toString(category.getImageUrl(), "")));
                }
            }
        }
        ViewCallback view = presenter.view;
        if (view != null) {
            // The view must be a BlogListFragment, because the cast fails for any other
            // ViewCallback.
            BlogListFragment fragment = (BlogListFragment) view;
            fragment.blogCategories = blogCategories;
            // snsUids is rebuilt: the emtg_blog_sort_item_member_all string goes first, then each
            // category name in order. Example: categories A and B give [all, A, B], while no
            // categories leave the list empty, with no lone "all" entry.
            if (!fragment.snsUids.isEmpty()) {
                fragment.snsUids.clear();
            }

            for (int i = 0; i < fragment.blogCategories.size(); ++i) {
                if (fragment.snsUids.isEmpty()) {
                    fragment.snsUids.add(fragment.getResources().getString(R.string.emtg_blog_sort_item_member_all));
                }
                fragment.snsUids.add(fragment.blogCategories.get(i).name);
            }
            fragment.updateSpinnerPosition();
        }

        // A null first post means there are no posts, and placeholders are shown with a null
        // argument, as in BlogListNextConsumer.
        if (((List) blogAndCategoryPairResponse.first).get(0) == null) {
            if (presenter.view != null) {
                ((BlogListFragment) presenter.view).showPlaceholderItems(null);
            }

        } else {
            List posts = (List) blogAndCategoryPairResponse.first;
            BlogPage postList = new BlogPage(posts, categoryId);
            if (presenter.view != null) {
                ((BlogListFragment) presenter.view).appendBlogPosts(postList);
            }
        }
    }

    public BlogAndCategoryNextConsumer(BlogPresenter presenter, String categoryId) {
        this.presenter = presenter;
        this.categoryId = categoryId;
    }
}
