/*
 * Holds one image URL with its caption; being Serializable, it can be stored in a Bundle.
 */
package app.blog.ui;

import java.io.Serializable;

public class ImageData implements Serializable {
    public String imageUrl;

    public String caption;

    public ImageData(String imageUrl, String caption) {
        this.imageUrl = imageUrl;
        this.caption = caption;
    }
}
