/*
 * Turns an Android layout resource id and an inflated root view into the matching generated
 * ViewDataBinding for the androidx data binding runtime. The static layoutIds table first converts
 * the resource id into a small local number. getDataBinder then switches on that number, checks
 * the root view's tag against the one string expected for that layout, and calls that binding
 * class's (DataBindingComponent, View) constructor. Layout ids missing from the table yield null,
 * while a mapped layout whose tag is missing or different throws. The View[] overload only checks
 * the first view's tag and never builds a binding, and collectDependencies names one further
 * mapper from the androidx base adapters library.
 */
package jp.co.jalmevel.emtgapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import extra.app.base.ui.databinding.ActivityMainBinding;
import extra.app.base.ui.databinding.ActivityMovieFullScreenBinding;
import extra.app.base.ui.databinding.ActivityPhotoDetailFullscreenBinding;
import extra.app.base.ui.databinding.ActivityShowPushNotificationBinding;
import extra.app.base.ui.databinding.ActivityTicketModalBinding;
import extra.app.base.ui.databinding.BlogContentHeaderLayoutBinding;
import extra.app.base.ui.databinding.BlogContentLayoutBinding;
import app.databinding.BlogSortBinding;
import app.databinding.BlogSortCategoryItemBinding;
import extra.app.base.ui.databinding.DummyContentLayoutBinding;
import extra.app.base.ui.databinding.FragmentEmtgWebViewBinding;
import app.databinding.HomeFragmentBindingImpl;
import extra.app.base.ui.databinding.FragmentMainContainerBinding;
import extra.app.base.ui.databinding.FragmentMenuBinding;
import extra.app.base.ui.databinding.FragmentModalTicketWebViewBinding;
import extra.app.base.ui.databinding.FragmentMovieFullScreenBinding;
import extra.app.base.ui.databinding.FragmentMyPageBinding;
import extra.app.base.ui.databinding.FragmentQrLayoutBinding;
import extra.app.base.ui.databinding.FragmentRecyclerBaseLayoutBinding;
import app.databinding.SnsFollowBinding;
import extra.app.base.ui.databinding.FragmentSplashBinding;
import extra.app.base.ui.databinding.FragmentWebViewBinding;
import app.databinding.HomeHeaderBindingImpl;
import extra.app.base.ui.databinding.HomeMediumBannerContentLayoutBinding;
import extra.app.base.ui.databinding.HomeMovieContentLayoutBinding;
import extra.app.base.ui.databinding.HomeNextLiveBannerContentLayoutBinding;
import extra.app.base.ui.databinding.HomeSampleContentLayoutBinding;
import extra.app.base.ui.databinding.HomeShowIconContentLayoutBinding;
import extra.app.base.ui.databinding.HomeVerticalContentLayoutBinding;
import extra.app.base.ui.databinding.MediaContentLayoutBinding;
import app.databinding.IconTitleItemBinding;
import extra.app.base.ui.databinding.MenuListDividerLayoutBinding;
import extra.app.base.ui.databinding.MenuListLinkItemLeftLayoutBinding;
import extra.app.base.ui.databinding.MenuListLinkItemRightLayoutBinding;
import extra.app.base.ui.databinding.MenuListMainItemLeftLayoutBinding;
import extra.app.base.ui.databinding.MenuListMainItemViewBinding;
import extra.app.base.ui.databinding.MenuListOtherItemLeftLayoutBinding;
import extra.app.base.ui.databinding.MenuListOtherItemMiddleLayoutBinding;
import extra.app.base.ui.databinding.MenuListOtherItemRightLayoutBinding;
import extra.app.base.ui.databinding.NewsContentLayoutBinding;
import extra.app.base.ui.databinding.PhotoContentDetailLayoutBinding;
import app.databinding.ThumbnailPairItemBinding;
import app.databinding.ThumbnailPairItemAltBinding;
import app.databinding.PhotoDetailBinding;
import extra.app.base.ui.databinding.PhotoDetailFullscreenLayoutBinding;
import extra.app.base.ui.databinding.PhotoDetailNormalContentLayoutBinding;
import extra.app.base.ui.databinding.PhotoDetailVerticalContentLayoutBinding;
import app.databinding.ThumbnailBindingImpl;
import extra.app.base.ui.databinding.QaContentBinding;
import extra.app.base.ui.databinding.RadioContentLayoutBinding;
import extra.app.base.ui.databinding.ShowsContentLayoutBinding;
import extra.app.base.ui.databinding.ThumbnailLayoutBinding;
import extra.app.base.ui.databinding.VideoContentLayoutBinding;
import extra.app.base.ui.databinding.VideosContentLayoutBinding;
import app.databinding.ThumbnailItemBinding;
import app.databinding.VideosHeaderBinding;
import app.databinding.ProgressBinding;
import app.databinding.WebViewBinding;
import app.databinding.SortCategoryBinding;
import extra.app.base.ui.databinding.ViewCustomButtonBinding;
import extra.app.base.ui.databinding.ViewMovieFragmentToolBarBinding;
import extra.app.base.ui.databinding.ViewWebFragmentToolBarBinding;
import extra.app.base.ui.databinding.HomeDummyVerticalContentLayoutBinding;
import app.databinding.MenuListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; the only shared state is the static layoutIds table, which is filled
 * once when the class loads. Because of that, one instance can serve every lookup, and the table
 * is complete before any getDataBinder call can read it. Binding classes come from two import
 * groups, and a class name does not always echo its layout name. The case body, not the class
 * name, tells which class a layout gets.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout resource id to a dense local id from 1 to 64, and the switch statements in
   * getDataBinder dispatch on that local id. The initial capacity of 64 matches the number of entries. Every
   * local id here needs a case with the same number below, and that case must check the tag of the
   * layout named on this put line. If an entry is renumbered without its case, the wrong binding
   * class is built, or the tag check always fails.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(64);

  static {
    // Keys are the int resource ids from the app package's R class, and values follow the
    // alphabetical order of the layout names. Keys are matched by exact int, so a layout whose id
    // is not put here reads back as 0 in getDataBinder.
    layoutIds.put(jp.super_dragon.app.R.layout.activity_main, 1);
    layoutIds.put(jp.super_dragon.app.R.layout.activity_movie_full_screen, 2);
    layoutIds.put(jp.super_dragon.app.R.layout.activity_photo_detail_fullscreen, 3);
    layoutIds.put(jp.super_dragon.app.R.layout.activity_show_push_notification, 4);
    layoutIds.put(jp.super_dragon.app.R.layout.activity_ticket_modal, 5);
    layoutIds.put(jp.super_dragon.app.R.layout.blog_content_header_layout, 6);
    layoutIds.put(jp.super_dragon.app.R.layout.blog_content_layout, 7);
    // For this entry and several others (local ids 8 to 10, 13, 21, 22, 26, 34, 39, 46 to 48, 52
    // and 59 to 61), the binding class is from the app.databinding group and its name does not
    // follow the layout name. Here, for example, blog_header_layout is built by BlogSortBinding.
    // That pairing is recorded only in the matching case of getDataBinder.
    layoutIds.put(jp.super_dragon.app.R.layout.blog_header_layout, 8);
    layoutIds.put(jp.super_dragon.app.R.layout.blog_header_sort_category_list_item, 9);
    layoutIds.put(jp.super_dragon.app.R.layout.blog_header_sort_category_list_layout, 10);
    layoutIds.put(jp.super_dragon.app.R.layout.dummy_content_layout, 11);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_emtg_web_view, 12);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_loop_view_page, 13);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_main_container, 14);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_menu, 15);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_modal_ticket_web_view, 16);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_movie_full_screen, 17);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_my_page, 18);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_qr_layout, 19);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_recycler_base_layout, 20);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_recycler_menu_list, 21);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_redirect_web_view, 22);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_splash, 23);
    layoutIds.put(jp.super_dragon.app.R.layout.fragment_web_view, 24);
    layoutIds.put(jp.super_dragon.app.R.layout.home_dummy_vertical_content_layout, 25);
    layoutIds.put(jp.super_dragon.app.R.layout.home_header_layout, 26);
    layoutIds.put(jp.super_dragon.app.R.layout.home_medium_banner_content_layout, 27);
    layoutIds.put(jp.super_dragon.app.R.layout.home_movie_content_layout, 28);
    layoutIds.put(jp.super_dragon.app.R.layout.home_next_live_banner_content_layout, 29);
    layoutIds.put(jp.super_dragon.app.R.layout.home_sample_content_layout, 30);
    layoutIds.put(jp.super_dragon.app.R.layout.home_show_icon_content_layout, 31);
    layoutIds.put(jp.super_dragon.app.R.layout.home_vertical_content_layout, 32);
    layoutIds.put(jp.super_dragon.app.R.layout.media_content_layout, 33);
    layoutIds.put(jp.super_dragon.app.R.layout.menu_header_item_view, 34);
    layoutIds.put(jp.super_dragon.app.R.layout.menu_list_divider_layout, 35);
    layoutIds.put(jp.super_dragon.app.R.layout.menu_list_link_item_left_layout, 36);
    layoutIds.put(jp.super_dragon.app.R.layout.menu_list_link_item_right_layout, 37);
    layoutIds.put(jp.super_dragon.app.R.layout.menu_list_main_item_left_layout, 38);
    layoutIds.put(jp.super_dragon.app.R.layout.menu_list_main_item_right_layout, 39);
    layoutIds.put(jp.super_dragon.app.R.layout.menu_list_main_item_view, 40);
    layoutIds.put(jp.super_dragon.app.R.layout.menu_list_other_item_left_layout, 41);
    layoutIds.put(jp.super_dragon.app.R.layout.menu_list_other_item_middle_layout, 42);
    layoutIds.put(jp.super_dragon.app.R.layout.menu_list_other_item_right_layout, 43);
    layoutIds.put(jp.super_dragon.app.R.layout.news_content_layout, 44);
    layoutIds.put(jp.super_dragon.app.R.layout.photo_content_detail_layout, 45);
    layoutIds.put(jp.super_dragon.app.R.layout.photo_content_primary_layout, 46);
    layoutIds.put(jp.super_dragon.app.R.layout.photo_content_secondary_layout, 47);
    layoutIds.put(jp.super_dragon.app.R.layout.photo_detail_fullscreen_content, 48);
    layoutIds.put(jp.super_dragon.app.R.layout.photo_detail_fullscreen_layout, 49);
    layoutIds.put(jp.super_dragon.app.R.layout.photo_detail_normal_content_layout, 50);
    layoutIds.put(jp.super_dragon.app.R.layout.photo_detail_vertical_content_layout, 51);
    layoutIds.put(jp.super_dragon.app.R.layout.photo_thumbnail_layout, 52);
    layoutIds.put(jp.super_dragon.app.R.layout.qa_content_layout, 53);
    layoutIds.put(jp.super_dragon.app.R.layout.radio_content_layout, 54);
    layoutIds.put(jp.super_dragon.app.R.layout.shows_content_layout, 55);
    layoutIds.put(jp.super_dragon.app.R.layout.thumbnail_layout, 56);
    layoutIds.put(jp.super_dragon.app.R.layout.video_content_layout, 57);
    layoutIds.put(jp.super_dragon.app.R.layout.videos_content_layout, 58);
    layoutIds.put(jp.super_dragon.app.R.layout.videos_content_notfound_layout, 59);
    layoutIds.put(jp.super_dragon.app.R.layout.videos_header_layout, 60);
    layoutIds.put(jp.super_dragon.app.R.layout.view_circle_progress, 61);
    layoutIds.put(jp.super_dragon.app.R.layout.view_custom_button, 62);
    layoutIds.put(jp.super_dragon.app.R.layout.view_movie_fragment_tool_bar, 63);
    // This is the highest local id. After the block, layoutIds holds 64 entries, which matches the
    // capacity passed to the constructor, so the array does not need to grow. A new layout would
    // take 65.
    layoutIds.put(jp.super_dragon.app.R.layout.view_web_fragment_tool_bar, 64);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. It translates the id
   * through layoutIds, requires a tag on the view, and then dispatches in two stages: local ids 1
   * to 50 go to the first switch, and higher ids go to a nested switch after it. Every case either
   * returns a new binding or throws. Control therefore reaches the second stage only for an id the
   * first switch has no case for.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no entry here maps to 0. A
    // result of 0 therefore means this mapper does not handle the layout, and the method returns
    // null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts. A null tag throws a plain RuntimeException rather
      // than IllegalArgumentException, so a catch of IllegalArgumentException alone does not cover
      // this case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local ids 1 to 50 have cases here. Any higher id matches nothing, leaves the switch
      // without returning, and continues to the range check after it.
      switch(localizedLayoutId) {
        case 1: {
          // The string literal's equals is called with the tag as argument. A tag of any
          // non-String type, or a string differing in any character (such as a different trailing
          // number), fails the check and takes the throw below rather than a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          // A tag mismatch ends the lookup; there is no fallback to another binding class for the
          // same layout. The message names the layout and appends the received tag through string
          // concatenation.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_movie_full_screen_0".equals(tag)) {
            return new ActivityMovieFullScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_full_screen is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_photo_detail_fullscreen_0".equals(tag)) {
            return new ActivityPhotoDetailFullscreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail_fullscreen is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_show_push_notification_0".equals(tag)) {
            return new ActivityShowPushNotificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_push_notification is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_ticket_modal_0".equals(tag)) {
            return new ActivityTicketModalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_modal is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/blog_content_header_layout_0".equals(tag)) {
            return new BlogContentHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for blog_content_header_layout is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/blog_content_layout_0".equals(tag)) {
            return new BlogContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for blog_content_layout is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/blog_header_layout_0".equals(tag)) {
            return new BlogSortBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for blog_header_layout is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/blog_header_sort_category_list_item_0".equals(tag)) {
            return new BlogSortCategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for blog_header_sort_category_list_item is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/blog_header_sort_category_list_layout_0".equals(tag)) {
            return new SortCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for blog_header_sort_category_list_layout is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/dummy_content_layout_0".equals(tag)) {
            return new DummyContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dummy_content_layout is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/fragment_emtg_web_view_0".equals(tag)) {
            return new FragmentEmtgWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emtg_web_view is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/fragment_loop_view_page_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loop_view_page is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/fragment_main_container_0".equals(tag)) {
            return new FragmentMainContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_container is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/fragment_modal_ticket_web_view_0".equals(tag)) {
            return new FragmentModalTicketWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modal_ticket_web_view is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fragment_movie_full_screen_0".equals(tag)) {
            return new FragmentMovieFullScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_full_screen is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new FragmentMyPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/fragment_qr_layout_0".equals(tag)) {
            return new FragmentQrLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_layout is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/fragment_recycler_base_layout_0".equals(tag)) {
            return new FragmentRecyclerBaseLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_base_layout is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/fragment_recycler_menu_list_0".equals(tag)) {
            return new SnsFollowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_menu_list is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/fragment_redirect_web_view_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redirect_web_view is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/home_dummy_vertical_content_layout_0".equals(tag)) {
            return new HomeDummyVerticalContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_dummy_vertical_content_layout is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/home_header_layout_0".equals(tag)) {
            return new HomeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_header_layout is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/home_medium_banner_content_layout_0".equals(tag)) {
            return new HomeMediumBannerContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_medium_banner_content_layout is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/home_movie_content_layout_0".equals(tag)) {
            return new HomeMovieContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_movie_content_layout is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/home_next_live_banner_content_layout_0".equals(tag)) {
            return new HomeNextLiveBannerContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_next_live_banner_content_layout is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/home_sample_content_layout_0".equals(tag)) {
            return new HomeSampleContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_sample_content_layout is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/home_show_icon_content_layout_0".equals(tag)) {
            return new HomeShowIconContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_show_icon_content_layout is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/home_vertical_content_layout_0".equals(tag)) {
            return new HomeVerticalContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_vertical_content_layout is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/media_content_layout_0".equals(tag)) {
            return new MediaContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_content_layout is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/menu_header_item_view_0".equals(tag)) {
            return new IconTitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_header_item_view is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/menu_list_divider_layout_0".equals(tag)) {
            return new MenuListDividerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_divider_layout is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/menu_list_link_item_left_layout_0".equals(tag)) {
            return new MenuListLinkItemLeftLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_link_item_left_layout is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/menu_list_link_item_right_layout_0".equals(tag)) {
            return new MenuListLinkItemRightLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_link_item_right_layout is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/menu_list_main_item_left_layout_0".equals(tag)) {
            return new MenuListMainItemLeftLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_main_item_left_layout is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/menu_list_main_item_right_layout_0".equals(tag)) {
            return new MenuListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_main_item_right_layout is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/menu_list_main_item_view_0".equals(tag)) {
            return new MenuListMainItemViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_main_item_view is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/menu_list_other_item_left_layout_0".equals(tag)) {
            return new MenuListOtherItemLeftLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_other_item_left_layout is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/menu_list_other_item_middle_layout_0".equals(tag)) {
            return new MenuListOtherItemMiddleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_other_item_middle_layout is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/menu_list_other_item_right_layout_0".equals(tag)) {
            return new MenuListOtherItemRightLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_list_other_item_right_layout is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/news_content_layout_0".equals(tag)) {
            return new NewsContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_content_layout is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/photo_content_detail_layout_0".equals(tag)) {
            return new PhotoContentDetailLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_content_detail_layout is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/photo_content_primary_layout_0".equals(tag)) {
            return new ThumbnailPairItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_content_primary_layout is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/photo_content_secondary_layout_0".equals(tag)) {
            return new ThumbnailPairItemAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_content_secondary_layout is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/photo_detail_fullscreen_content_0".equals(tag)) {
            return new PhotoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_detail_fullscreen_content is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/photo_detail_fullscreen_layout_0".equals(tag)) {
            return new PhotoDetailFullscreenLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_detail_fullscreen_layout is invalid. Received: " + tag);
        }
        // This is the last case of the first switch. 50 is also the boundary used by the range
        // check below, so a case moved across that boundary must move to the other switch too.
        case 50: {
          if ("layout/photo_detail_normal_content_layout_0".equals(tag)) {
            return new PhotoDetailNormalContentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_detail_normal_content_layout is invalid. Received: " + tag);
        }
      }
      // Reached only for a mapped id outside 1 to 50. (localizedLayoutId - 50) / 50 uses int
      // division to pick a block of 50 ids. For 57 it gives (57 - 50) / 50 = 7 / 50 = 0, so block
      // 0 is entered and its case 57 runs. Every current id, 51 to 64, falls in block 0, and so
      // would any id up to 99. An id of 100 gives 50 / 50 = 1, which has no case and would fall
      // through to return null.
      if(localizedLayoutId > 50) {
        switch((localizedLayoutId - 50) / 50) {
          case 0: {
            // Inside block 0 the switch is on the full local id again, not on the offset. New
            // cases here therefore use the same numbers as their layoutIds entries.
            switch(localizedLayoutId) {
              case 51: {
                if ("layout/photo_detail_vertical_content_layout_0".equals(tag)) {
                  return new PhotoDetailVerticalContentLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_detail_vertical_content_layout is invalid. Received: " + tag);
              }
              case 52: {
                if ("layout/photo_thumbnail_layout_0".equals(tag)) {
                  return new ThumbnailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for photo_thumbnail_layout is invalid. Received: " + tag);
              }
              case 53: {
                if ("layout/qa_content_layout_0".equals(tag)) {
                  return new QaContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for qa_content_layout is invalid. Received: " + tag);
              }
              case 54: {
                if ("layout/radio_content_layout_0".equals(tag)) {
                  return new RadioContentLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for radio_content_layout is invalid. Received: " + tag);
              }
              case 55: {
                if ("layout/shows_content_layout_0".equals(tag)) {
                  return new ShowsContentLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for shows_content_layout is invalid. Received: " + tag);
              }
              case 56: {
                if ("layout/thumbnail_layout_0".equals(tag)) {
                  return new ThumbnailLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for thumbnail_layout is invalid. Received: " + tag);
              }
              case 57: {
                if ("layout/video_content_layout_0".equals(tag)) {
                  return new VideoContentLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for video_content_layout is invalid. Received: " + tag);
              }
              case 58: {
                if ("layout/videos_content_layout_0".equals(tag)) {
                  return new VideosContentLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for videos_content_layout is invalid. Received: " + tag);
              }
              // videos_content_notfound_layout is built by ThumbnailItemBinding. As with the other
              // renamed pairings, this link exists only in this case.
              case 59: {
                if ("layout/videos_content_notfound_layout_0".equals(tag)) {
                  return new ThumbnailItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for videos_content_notfound_layout is invalid. Received: " + tag);
              }
              case 60: {
                if ("layout/videos_header_layout_0".equals(tag)) {
                  return new VideosHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for videos_header_layout is invalid. Received: " + tag);
              }
              case 61: {
                if ("layout/view_circle_progress_0".equals(tag)) {
                  return new ProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_circle_progress is invalid. Received: " + tag);
              }
              case 62: {
                if ("layout/view_custom_button_0".equals(tag)) {
                  return new ViewCustomButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_custom_button is invalid. Received: " + tag);
              }
              case 63: {
                if ("layout/view_movie_fragment_tool_bar_0".equals(tag)) {
                  return new ViewMovieFragmentToolBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_movie_fragment_tool_bar is invalid. Received: " + tag);
              }
              // This is the highest case and matches the last put in the static block. A layout
              // added as 65 needs its case in this same block, because (65 - 50) / 50 is 0.
              case 64: {
                if ("layout/view_web_fragment_tool_bar_0".equals(tag)) {
                  return new ViewWebFragmentToolBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_web_fragment_tool_bar is invalid. Received: " + tag);
              }
            }
          }
        }
      }
    }
    // Reached when the layout id is not in layoutIds, since localizedLayoutId is then 0. A mapped
    // id with no case in either switch would also end here and return null instead of throwing.
    // That happens if an entry is added to layoutIds without a matching case.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. It returns null for a null or
   * empty array before touching layoutIds. For any other input it either throws on a missing first
   * tag or returns null; no path here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This check comes first, so the views[0] access below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. A result of 0 for an unmapped id skips the tag
    // check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view getDataBinder, a mapped layout whose first view has no tag throws a RuntimeException. Views
      // after the first are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unmapped ids and for mapped ones whose first view has a tag. The tag's
    // value is never compared in this overload.
    return null;
  }

  /**
   * Builds and returns a new one-element list on every call. The list names a further mapper that
   * the data binding runtime can load alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is written fully qualified because it shares the simple name DataBinderMapperImpl
    // with this class, so an import of it would clash with the enclosing type.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
