/*
 * Builds a Glide image request in three calls: load creates it for a URL and hooks the listener,
 * setCacheTime optionally adds a time-based cache signature, and into sends it to an ImageView.
 * The three calls share the public request field, so load must come first. Each later call
 * replaces request with the builder that Glide returns.
 */
package jp.co.jalmevel.emtgapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

/**
 * The app's image loading over Glide: one request for a URL, told to its listener when it is
 * ready or fails, cached for a given time.
 */
public class WrapGlide {

    /** How long a loaded image is taken from the cache before it is fetched again. */
    public enum CacheTime {
        HOUR_6(6L * 60 * 60 * 1000);

        public final long millis;

        CacheTime(long millis) {
            this.millis = millis;
        }
    }

    /** Told when the image is ready or could not be loaded. */
    public interface GlideLoadListener {
        void onResourceReady(Drawable resource);

        void onLoadFailed(String message);
    }

    private final Context context;
    public RequestBuilder<Drawable> request;

    public WrapGlide(Context context) {
        this.context = context;
    }

    public void load(String url, final GlideLoadListener listener) {
        request = Glide.with(context).load(url);
        if (listener != null) {
            // Both callbacks return false, so Glide still puts the image into the target or shows
            // its error drawable as usual. The listener is only told of the result and never
            // replaces that handling.
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // String.valueOf turns a null exception into the text "null" instead of
                    // throwing.
                    listener.onLoadFailed(String.valueOf(e));
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                        boolean isFirstResource) {
                    listener.onResourceReady(resource);
                    return false;
                }
            });
        }
    }

    /** Keeps the image in the cache for the time; after it, the next load fetches it anew. */
    public void setCacheTime(CacheTime time) {
        // The key counts whole periods since the epoch, so it changes at fixed boundaries, not a
        // set time after loading. With HOUR_6 the period is 21,600,000 ms. At 43,200,000 ms the
        // key is 2, and it is still 2 at 64,799,999. At 64,800,000 it becomes 3, Glide misses its
        // cache, and the image is fetched again.
        request = request.signature(new ObjectKey(System.currentTimeMillis() / time.millis));
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
