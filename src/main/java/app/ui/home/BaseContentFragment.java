/*
 * An abstract container page: subclasses name their detail page in getContentFragment, and
 * attachChild adds it to content_container, tagged with its class name.
 */
package app.ui.home;

/**
 * A container that hosts one page as its child fragment.
 */
public abstract class BaseContentFragment extends UrlHandlingFragment {

    /** Where the container is in creating its page. */
    public enum ContentState {
        INITIAL
    }

    /**
     * Null until a subclass sets it; INITIAL is the only state defined.
     */
    public ContentState state;

    public abstract BaseDetailFragment getContentFragment();

    /** Adds the page into the container, under its class name so that it is found again. */
    public void attachChild(BaseDetailFragment child) {
        getChildFragmentManager().beginTransaction()
                .add(jp.super_dragon.app.R.id.content_container, child, child.getClass().getName())
                .commit();
    }
}
