/*
 * Resumes the parent fragment's postponed enter transition when a Glide image load for a
 * PhotoPageFragment finishes; success and failure both resume it, so a failed image still lets the
 * transition run.
 */
package app.blog.ui;

import android.graphics.drawable.Drawable;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;

public class PostponedTransitionListener implements WrapGlide.GlideLoadListener {

    public final PhotoPageFragment fragment;

    public PostponedTransitionListener(PhotoPageFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResourceReady(Drawable resource) {
        fragment.getParentFragment().startPostponedEnterTransition();
    }

    @Override
    public void onLoadFailed(String message) {
        fragment.getParentFragment().startPostponedEnterTransition();
    }
}
