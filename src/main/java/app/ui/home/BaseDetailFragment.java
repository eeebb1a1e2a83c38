/*
 * Lets any screen open another fragment full-screen over the activity's content, optionally
 * sliding up from the bottom. It also supplies empty hooks for subclasses to override.
 */
package app.ui.home;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import jp.super_dragon.app.R;

/**
 * Base of the app's screens and pages: opens a detail screen over the current one, and takes the
 * hooks that the main screen's pager and the loaders call on every page.
 */
public class BaseDetailFragment extends Fragment {

    /** How a detail screen comes in. */
    public enum Transition {
        SLIDE_BOTTOM
    }

    /**
     * Shows the fragment over the whole screen; with addToBackStack, back returns to this one.
     * Without, Back removes the fragment while it is shown.
     */
    public void openDetailFragment(Fragment fragment, Transition transition, boolean addToBackStack) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        if (transition == Transition.SLIDE_BOTTOM) {
            // The enter animation slides in and the pop-exit animation slides out; 0 means no
            // animation for exit and pop-enter, so the screen underneath stays still.
            transaction.setCustomAnimations(R.anim.slide_in_bottom, 0, 0, R.anim.slide_out_bottom);
        }
        // android.R.id.content is the activity's root view, so the fragment covers the whole
        // screen; the class-name tag lets it be found again.
        transaction.add(android.R.id.content, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(null);
        } else {
            // The callback is bound to the fragment's lifecycle, so it is active only while that
            // fragment is at least started and is removed when it is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(fragment, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
                }
            });
        }
        transaction.commit();
    }

    /** The page became the pager's current page, or stopped being it. */
    public void onPageVisible(boolean isPageVisible) {
    }

    /** The screen gained or lost the focus. */
    public void onFocusChanged(boolean hasFocus) {
    }

    public void onLoadingChanged(boolean loading) {
    }

    public boolean isMenuEmpty() {
        // The base page never reports an empty menu; subclasses may override this.
        return false;
    }

    public void onRefresh() {
    }

    public void onUnload() {
    }

    /** The app came to the foreground, or left it. */
    public void onForegroundChanged(boolean visible) {
    }
}
