/*
 * Binds blog list rows to three layouts: post rows, a category header row and a placeholder row.
 * getItemViewType turns each ListItem's ViewType into its numeric code. onCreateViewHolder turns
 * that code back into a layout through layoutResFor and stores it in the holder's layout info.
 * onBindViewHolder reads the type back from that info before filling the row. Each bound row is
 * sized from itemWidth, post rows get a click listener carrying the item's itemId, and
 * onViewRecycled clears the thumbnails of post and header rows.
 */
package app.blog.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.BaseListAdapter;
import app.viewmodel.BlogCategory;
import app.viewmodel.BlogPage;

import jp.super_dragon.app.R;

public class BlogAdapter extends BaseListAdapter {
  /**
   * Layout info whose layout resource is chosen from the view type code, so a holder created for
   * code 2 inflates the header layout.
   */
  public class BlogLayoutInfo extends ItemLayoutInfo {
    public BlogLayoutInfo(int viewType) {
      super(viewType, BlogAdapter.layoutResFor(viewType));
    }
  }

  public static class BlogViewHolder extends BaseViewHolder {
    public static final int VIEW_HOLDER_TYPE = 0;

    public BlogViewHolder(View itemView, ItemLayoutInfo itemLayoutInfo) {
      super(itemView, itemLayoutInfo);
    }
  }

  /**
   * Each constant pairs the code handed to RecyclerView with the layout inflated for it; INVALID,
   * with code -1, covers placeholders and unknown codes.
   */
  public enum ViewType
  {
    BLOG_CONTENT(1, R.layout.blog_content_layout),
    BLOG_HEADER_CONTENT(2, R.layout.blog_content_header_layout),
    INVALID(-1, R.layout.dummy_content_layout);

    public int typeCode;

    public int layoutRes;

    /**
     * Linear search for the constant whose code matches the holder's view type. A code with no
     * match, such as 5, yields INVALID rather than null, so callers can always switch on the
     * result.
     */
    public static ViewType fromHolderType(ItemLayoutInfo itemLayoutInfo)
    {
      ViewType retVal = INVALID;

      for (ViewType type : ViewType.values()) {
        if (type.typeCode == itemLayoutInfo.viewType)
        {
          retVal = type;
          break;
        }
      }

      return retVal;
    }

    ViewType(int typeCode, int layoutRes)
    {
      this.typeCode = typeCode;
      this.layoutRes = layoutRes;
    }
  }

  /**
   * Returns the row's ViewType code, or -1 (INVALID's code) when the adapter has no data or the
   * item is not a blog ListItem. The instanceof check is against app.blog.ui.ListItem, the
   * subclass, while getItem returns the base type.
   */
  @Override
  public int getItemViewType(int position) {
    int itemViewType = -1;
    if (getDataCount() > 0) {
      app.ui.home.ListItem item = this.getItem(position);
      if (item instanceof ListItem) {
        itemViewType = ((ListItem) item).viewType.typeCode;
      }
    }

    return itemViewType;
  }

  /**
   * Rows whose holder is not a BlogViewHolder are left untouched.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (!(holder instanceof BlogViewHolder)) {
      return;
    }
    BlogViewHolder bh = (BlogViewHolder) holder;

    ViewType viewType = ViewType.fromHolderType(bh.layoutInfo);

    // All three types take the same path; which part of the row is filled depends on the item's
    // fields, not on its view type.
    switch (viewType) {
      case BLOG_CONTENT:
      case BLOG_HEADER_CONTENT:
      case INVALID:
        app.ui.home.ListItem item0 = super.getItem(position);
        if (item0 instanceof ListItem) {
          ListItem item = (ListItem) item0;
          ViewGroup.LayoutParams layoutParams = bh.itemView.getLayoutParams();
          // row height keeps a fixed ratio to the column width
          layoutParams.height = (int) (itemWidth * 0.5602F);

          ViewGroup frameLayout = (ViewGroup) bh.itemView.findViewById(R.id.empty_thumbnail);
          ImageView emptyImage = (ImageView) frameLayout.findViewById(R.id.empty_thumbnail_image);
          // The placeholder frame is set up on every bind, and each branch below then shows or
          // hides it.
          setupEmptyThumbnail(frameLayout, emptyImage);

          // Without a post the row is either a header (blogHeader set) or a placeholder (both
          // null).
          if (item.blogContent == null) {
            BlogCategory head = item.blogHeader;
            if (head == null) {
              // 無効(ダミー)
              if (item.viewType == ViewType.INVALID) {
                // Only INVALID rows change the frame's visibility here; a row of another type with
                // neither post nor header leaves it as it is.
                frameLayout.setVisibility(View.VISIBLE);
              }
            } else {
              // header
              String imageUrl = head.headerImageUrl;
              // A header with an image hides the placeholder, shows the image scaled to fit
              // without cropping, hides the thumbnail overlay and shows the category name if it
              // has one. Without an image the placeholder is shown instead.
              if (!TextUtils.isEmpty(imageUrl)) {
                frameLayout.setVisibility(View.GONE);
                View child1 = bh.itemView;
                ImageView img = (ImageView) child1.findViewById(R.id.thumbnail);

                if (img != null) {
                  loadThumbnail(img, imageUrl);
                  img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                  child1.findViewById(R.id.thumbnail_overlay).setVisibility(View.GONE);
                }
                TextView title = (TextView) child1.findViewById(R.id.blog_title);
                if ((title != null) && (!TextUtils.isEmpty(item.blogHeader.name))) {
                  title.setText(item.blogHeader.name);
                }
              } else {
                frameLayout.setVisibility(View.VISIBLE);
              }
            }
          } else if (item.blogContent.isValid()) {

            frameLayout.setVisibility(View.GONE);

            View child1 = bh.itemView;

            TextView title = (TextView) child1.findViewById(R.id.title);
            TextView startTime = (TextView) child1.findViewById(R.id.start_time);
            ImageView imageView = (ImageView) child1.findViewById(R.id.thumbnail);
            TextView nickName = (TextView) child1
                .findViewById(R.id.nickname);

            BlogPage.BlogPost blogContent = item.blogContent;
            String titleText = blogContent.title;
            String date = blogContent.date;

            String thumbUrl = blogContent.thumbnailUrl;

            String nickname = blogContent.nickname;
            String listUid = item.snsUid;
            int itemIdx = item.itemId;

            if (title != null) {
              title.setText(titleText);
            }

            if (startTime != null) {
              setDateText(startTime, date, false);
            }

            if (imageView != null) {
              loadThumbnail(imageView, thumbUrl);
            }

            // The nickname is shown only on the all-members list ("snsuid_all"). Elsewhere it is
            // INVISIBLE, so the row keeps its space.
            if (!TextUtils.isEmpty(nickname)) {
              if (nickName != null) {
                if ((!TextUtils.isEmpty(listUid)) && (listUid.equals("snsuid_all"))) {
                  nickName.setText(nickname);
                  nickName.setVisibility(View.VISIBLE);
                } else {
                  nickName.setVisibility(View.INVISIBLE);
                }
              }

            } else {
              nickName.setVisibility(View.INVISIBLE);
            }

            // itemIdx is the item's itemId, not the adapter position;
            // BlogListFragment.onItemSelected looks items up by this id.
            child1.setOnClickListener(new ItemClickListener(this, itemIdx));
          } else {
            frameLayout.setVisibility(View.VISIBLE);
          }

          // Called for every blog ListItem, including headers and placeholders.
          onItemBound(bh.itemView, position, item.itemId);
        }
        break;

      default:
    }
  }

  /**
   * The base call's result is discarded. The holder is built here from the code, so its layout
   * info matches what onBindViewHolder reads back.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    super.onCreateViewHolder(parent, viewType);

    BaseListAdapter.ItemLayoutInfo info = new app.blog.ui.BlogAdapter.BlogLayoutInfo(viewType);
    View view = this.inflater.inflate(info.layoutId, parent, false);

    return new BlogViewHolder(view, info);
  }

  /**
   * Clears the thumbnail of post and header rows so a reused view does not keep the previous row's
   * image; placeholder rows are skipped.
   */
  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    if ((holder instanceof BlogViewHolder)) {
      BlogViewHolder bh = (BlogViewHolder) holder;

      ViewType viewType = ViewType.fromHolderType(bh.layoutInfo);

      switch (viewType) {
        case BLOG_CONTENT:
        case BLOG_HEADER_CONTENT:
          ImageView imageView = (ImageView) bh.itemView.findViewById(R.id.thumbnail);
          imageView.setImageDrawable(null);
          break;

      }
    }
  }

  public BlogAdapter(Context context, LayoutInflater inflater) {
    super(context, inflater);
  }

  // layout of the view type with this code, or the dummy layout
  private static int layoutResFor(int viewType) {
    // Same search as fromHolderType but on a raw code; -1 matches INVALID, whose layout is also
    // the dummy one.
    for (ViewType type : ViewType.values()) {
      if (type.typeCode == viewType) {
        return type.layoutRes;
      }
    }

    return R.layout.dummy_content_layout;
  }
}
