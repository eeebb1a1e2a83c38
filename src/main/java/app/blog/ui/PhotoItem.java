/*
 * Holds one photo row: its album content, its row number as id and its display type, with an
 * aspect ratio fixed by that number.
 */
package app.blog.ui;

import java.util.List;

import app.ui.home.ListItem;
import app.viewmodel.PhotoListViewModel;
import jp.co.jalmevel.emtgapp.api.entities.EmtgPhotoResponse;

public class PhotoItem extends ListItem {
    public int id;
    public PhotoListViewModel content;
    public PhotoContentAdapter.PhotoType type;
    public float aspectRatio;

    public String getImageUrl(int index) {
        List<EmtgPhotoResponse.Images> images = this.content.images;
        // An index past the end returns an empty string instead of throwing.
        return images.size() > index ? images.get(index).getImage() : "";
    }

    public PhotoItem(PhotoListViewModel content, int id, PhotoContentAdapter.PhotoType type) {
        this.content = content;
        this.id = id;
        this.type = type;
        // Row 1 gets 0.6667 and every later row gets 0.6944.
        this.aspectRatio = id == 1 ? 0.6667f : 0.6944f;
    }
}
