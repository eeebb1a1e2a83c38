/*
 * Abstract binding for a card with three included thumbnail bindings. Its constructor receives
 * every view of the layout in a fixed positional order and keeps five of them as fields: the
 * overlay frame, the three thumbnails and the info layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

/**
 * Base for a thumbnail item with an overlay frame, three included photo thumbnail bindings and an
 * info LinearLayout.
 */
public abstract class ThumbnailPairBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ThumbnailBinding firstThumbnail;

  @NonNull
  public final ThumbnailBinding secondThumbnail;

  @NonNull
  public final ThumbnailBinding thirdThumbnail;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Parameter order is positional: first, second and third thumbnails sit at parameters 2, 4 and
   * 5, with startTime between them.
   */
  public ThumbnailPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout overlayLayout, ThumbnailBinding firstThumbnail, CustomTextView startTime,
      ThumbnailBinding secondThumbnail, ThumbnailBinding thirdThumbnail,
      LinearLayout infoLayout, CustomTextView subTitle, View thumbnailOverlay, CustomTextView title) {
    // The base constructor runs first with the component, root and field count, as ViewDataBinding
    // needs before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayLayout = overlayLayout;
    this.firstThumbnail = firstThumbnail;
    this.secondThumbnail = secondThumbnail;
    this.thirdThumbnail = thirdThumbnail;
    this.infoLayout = infoLayout;
  }
}
