package app.callback;

import android.view.View;
import android.widget.ImageView;

/**
 * Each method receives the position of the item the action targets.
 */
public interface ItemActionListener {
    void onItemClick(View view, int position);

    void onItemToggle(int position, boolean isChecked);

    /** A row was tapped, known by its position or id alone. */
    void onItemClick(int position);

    /** An image in a row was tapped: a tap on its row. */
    default void onImageClick(ImageView imageView, int position) {
        onItemClick(imageView, position);
    }
}
