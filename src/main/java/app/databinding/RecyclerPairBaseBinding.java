/*
 * Abstract binding base for the fragment_recycler_menu_list layout that keeps a header view, two
 * RecyclerViews, an SNS logo container and seven FrameLayout logo buttons as public final fields.
 * A subclass passes the views it mapped into the constructor, and the static inflate method
 * creates whichever binding the library registers for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.super_dragon.app.R;

public abstract class RecyclerPairBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView primaryRecyclerView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  /**
   * Container for the logo buttons; each of the seven FrameLayout fields below is passed in
   * separately rather than looked up inside it.
   */
  @NonNull
  public final LinearLayout snsLogoLayout;

  @NonNull
  public final FrameLayout snsInstagram;

  @NonNull
  public final FrameLayout snsLine;

  @NonNull
  public final FrameLayout snsLineBlog;

  @NonNull
  public final FrameLayout snsSubscription;

  @NonNull
  public final FrameLayout snsTiktok;

  @NonNull
  public final FrameLayout snsTwitter;

  @NonNull
  public final FrameLayout snsYoutube;

  public RecyclerPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, RecyclerView primaryRecyclerView, View secondaryHeaderView,
      RecyclerView secondaryRecyclerView, LinearLayout snsLogoLayout, FrameLayout snsInstagram,
      FrameLayout snsLine, FrameLayout snsLineBlog, FrameLayout snsSubscription,
      FrameLayout snsTiktok, FrameLayout snsTwitter, FrameLayout snsYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.primaryRecyclerView = primaryRecyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.snsLogoLayout = snsLogoLayout;
    this.snsInstagram = snsInstagram;
    this.snsLine = snsLine;
    this.snsLineBlog = snsLineBlog;
    this.snsSubscription = snsSubscription;
    this.snsTiktok = snsTiktok;
    this.snsTwitter = snsTwitter;
    this.snsYoutube = snsYoutube;
  }

  /**
   * Inflates the layout through the library. The generic result is cast to this type on return, so
   * if the binding registered for that layout is not a subclass of this class, the call throws
   * ClassCastException.
   */
  public static RecyclerPairBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler_menu_list, root, attachToRoot, component);
  }
}
