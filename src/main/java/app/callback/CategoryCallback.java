package app.callback;

/**
 * The view of the category presenter.
 */
public interface CategoryCallback extends VisibilityCallback {
}
