/*
 * Forwards a tap on an image to the owning PhotoDetailAdapter's actionListener, with the image
 * view and its position. The listener is read at click time, and when it is null the tap does
 * nothing.
 */
package app.blog.ui;

import android.view.View;
import android.widget.ImageView;

import app.callback.ItemActionListener;

public class ImageClickListener implements View.OnClickListener {
    public final PhotoDetailAdapter owner;
    public final ImageView imageView;
    public final int position;

    @Override
    public void onClick(View v) {
        ItemActionListener listener = owner.actionListener;
        if (listener != null) {
            listener.onImageClick(imageView, position);
        }
    }

    public ImageClickListener(PhotoDetailAdapter owner, ImageView imageView, int position) {
        this.owner = owner;
        this.imageView = imageView;
        this.position = position;
    }
}
