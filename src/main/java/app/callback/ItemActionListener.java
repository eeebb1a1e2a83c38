package app.callback;

import android.view.View;

/**
 * Each method receives the position of the item the action targets.
 */
public interface ItemActionListener {
    void onItemClick(View view, int position);

    void onItemToggle(int position, boolean isChecked);

    void onItemRemove(int position);
}
