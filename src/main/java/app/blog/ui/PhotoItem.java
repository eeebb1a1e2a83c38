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

    public String getImageUrl(int i) {
        List<EmtgPhotoResponse.Images> images = this.content.images;
        // Returns an empty string when the index is past the last image.
        return images.size() > i ? images.get(i).getImage() : "";
    }

    public PhotoItem(PhotoListViewModel photoListViewModel, int i, PhotoContentAdapter.PhotoType photoType) {
        this.content = photoListViewModel;
        this.id = i;
        this.type = photoType;
        // Item 1 gets ratio 0.6667, and every other item gets 0.6944.
        this.aspectRatio = i == 1 ? 0.6667f : 0.6944f;
    }
}
