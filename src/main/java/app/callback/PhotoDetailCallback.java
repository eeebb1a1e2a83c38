/*
 * The empty default bodies of both ItemActionListener methods let an implementer override only the
 * calls it needs.
 */
package app.callback;

/**
 * The full-screen photo viewer: told which image of its strip was tapped.
 */
public interface PhotoDetailCallback extends ItemActionListener {
	@Override
	default void onItemToggle(int position, boolean isChecked) {
	}

	@Override
	default void onItemClick(int position) {
	}
}
