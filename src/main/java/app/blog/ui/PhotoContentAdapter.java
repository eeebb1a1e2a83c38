/*
 * Adapts PhotoItem rows to RecyclerView views in the same way as the media list, with three
 * PhotoType layouts: primary content, secondary content and a dummy one. Binding sizes each row
 * from the item width and its aspect ratio, then either shows a placeholder or fills a title,
 * subtitle, start time, a main thumbnail and an optional row of two smaller ones. Clicks go
 * through PhotoPositionClickListener with the item's id, and onViewRecycled clears the thumbnails
 * of content views.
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

import app.viewmodel.PhotoListViewModel;
import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;
import jp.super_dragon.app.R;

public class PhotoContentAdapter extends BaseListAdapter {

    /**
     * As in the media list, -1 (INVALID) is returned for an empty list or a row that is not a
     * PhotoItem.
     */
    public @Override int getItemViewType(final int position) {
        if (this.getDataCount() > 0 && this.getItem(position) instanceof PhotoItem) {
            return ((PhotoItem)this.getItem(position)).type.code;
        } else {
            return -1;
        }
    }

    public @Override void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PhotoViewHolder photoViewHolder = (PhotoViewHolder)holder;

        // All three types share one binding path; the item's content decides what is shown.
        switch (PhotoType.fromViewType(photoViewHolder.layoutInfo)) {
            case PHOTO_CONTENT_PRIMARY:
            case PHOTO_CONTENT_SECONDARY:
            case INVALID:

                final ListItem item = this.getItem(position);

                if (item instanceof PhotoItem) {

                    final PhotoItem photoItem = ((PhotoItem)item);
                    int photoItemWidth = this.itemWidth;
                    // Height is itemWidth times the aspect ratio, truncated to int by the compound
                    // assignment: a width of 400 with ratio 1.5 gives 600, and with 0.333 gives
                    // 133. A ratio of exactly 1.0 keeps the width, giving a square row.
                    if(photoItem.aspectRatio != 1.0f) photoItemWidth *= photoItem.aspectRatio;
                    photoViewHolder.itemView.getLayoutParams().height = photoItemWidth;

                    final View itemRoot = photoViewHolder.itemView;
                    ViewGroup thumbnailContainer = ((ViewGroup)(itemRoot.findViewById(R.id.empty_thumbnail)));
                    ImageView emptyThumbnail = ((ImageView)(thumbnailContainer.findViewById(R.id.empty_thumbnail_image)));
                    // The placeholder is set up on every bind, before its visibility is chosen,
                    // because the view may be a recycled one.
                    this.setupEmptyThumbnail(thumbnailContainer, emptyThumbnail);

                    // Without content the placeholder is shown only for INVALID items; for other
                    // types its visibility stays as it was.
                    if (photoItem.content == null) {
                        if (photoItem.type == PhotoType.INVALID) {
                            thumbnailContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (photoItem.content.isValid()) {
                            thumbnailContainer.setVisibility(View.GONE);

                            TextView title = ((TextView)(itemRoot.findViewById(R.id.title)));
                            TextView subTitle = ((TextView)(itemRoot.findViewById(R.id.sub_title)));
                            TextView startTime = ((TextView)(itemRoot.findViewById(R.id.start_time)));
                            final View mainThumbnailBase = itemRoot.findViewById(R.id.main_thumbnail_layout);
                            final View subThumbnailBase = itemRoot.findViewById(R.id.sub_thumbnail_layout);
                            final View subFirstThumbnailBase = itemRoot.findViewById(R.id.sub_first_thumbnail_layout);
                            final View subSecondThumbnailBase = itemRoot.findViewById(R.id.sub_second_thumbnail_layout);
                            // Indexes 0, 1 and 2 feed the main thumbnail and the two smaller ones.
                            String mainThumbnailUrl = photoItem.getImageUrl(0);
                            String subThumbnailUrl1 = photoItem.getImageUrl(1);
                            String subThumbnailUrl2 = photoItem.getImageUrl(2);

                            ImageView mainThumbnail = null;
                            ImageView subThumbnail1 = null;
                            ImageView subThumbnail2 = null;

                            if(mainThumbnailBase != null) {
                                mainThumbnail = ((ImageView)(mainThumbnailBase.findViewById(R.id.thumbnail)));
                            }

                            // The smaller row is hidden only when both of its URLs are empty; if
                            // either has one, the row is shown and both image views are looked up,
                            // so one slot may be loaded with an empty URL.
                            if(TextUtils.isEmpty(subThumbnailUrl1) && TextUtils.isEmpty(subThumbnailUrl2)) {
                                subThumbnailBase.setVisibility(View.GONE);
                            } else {
                                subThumbnailBase.setVisibility(View.VISIBLE);
                                if(subFirstThumbnailBase != null) {
                                    subThumbnail1 = ((ImageView)(subFirstThumbnailBase.findViewById(R.id.thumbnail)));
                                }
                                if(subSecondThumbnailBase != null) {
                                    subThumbnail2 = ((ImageView)(subSecondThumbnailBase.findViewById(R.id.thumbnail)));
                                }
                            }

                            // The content is read as a PhotoListViewModel for its title, subtitle
                            // and start time.
                            PhotoListViewModel content = (PhotoListViewModel)photoItem.content;
                            String titleText = content.title;
                            String subTitleText = content.subTitle;
                            String startTimeText = content.startTime;
                            // The item's id, not the adapter position, is what the click listener
                            // and onItemBound receive.
                            int pageNumber = photoItem.id;

                            if(title != null) title.setText(titleText);

                            if(subTitle != null) {
                                subTitle.setText(subTitleText);
                            }

                            if(startTime != null) {
                                // The start time is bound with the DayOfTheWeekTextAppearance
                                // style; bindStyledText does the formatting.
                                this.bindStyledText(startTime, startTimeText, true, false,
                                        R.style.DayOfTheWeekTextAppearance, null);
                            }

                            // An image view stays null, and is skipped, when its container is
                            // missing from the layout or the smaller row is hidden.
                            if(mainThumbnail != null) this.loadThumbnail(mainThumbnail, mainThumbnailUrl);
                            if(subThumbnail1 != null) this.loadThumbnail(subThumbnail1, subThumbnailUrl1);
                            if(subThumbnail2 != null) this.loadThumbnail(subThumbnail2, subThumbnailUrl2);

                            // A new listener replaces any left on this view from an earlier bind.
                            itemRoot.setOnClickListener(new PhotoPositionClickListener(this, pageNumber));
                        } else {
                            // Content that is present but not valid shows the placeholder and
                            // leaves the text and images unbound, with no click listener.
                            thumbnailContainer.setVisibility(View.VISIBLE);
                            itemRoot.setOnClickListener(null);
                        }
                    }

                    // Runs for every PhotoItem, whether content or a placeholder was shown.
                    this.onItemBound(photoViewHolder.itemView, position, photoItem.id);
                }
                break;
        }
    }

    public @Override RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        super.onCreateViewHolder(parent, viewType);

        final ItemLayoutInfo info = new PhotoLayoutInfo(viewType);
        // attachToRoot is false since RecyclerView attaches item views itself.
        final View itemView = inflater.inflate(info.layoutId, parent, false);
        return new PhotoViewHolder(itemView, info);
    }

    public @Override void onViewRecycled(final RecyclerView.ViewHolder holder) {
        if (holder instanceof PhotoViewHolder) {
            final PhotoViewHolder photoHolder = ((PhotoViewHolder)holder);

            // Only the two content types have thumbnails cleared; each container is looked up and
            // skipped if the layout lacks it.
            switch (PhotoType.fromViewType(photoHolder.layoutInfo)) {
                case PHOTO_CONTENT_PRIMARY:
                case PHOTO_CONTENT_SECONDARY:

                    final View mainThumbnailBase = photoHolder.itemView.findViewById(R.id.main_thumbnail_layout);
                    final View subFirstThumbnailBase = photoHolder.itemView.findViewById(R.id.sub_first_thumbnail_layout);
                    final View subSecondThumbnailBase = photoHolder.itemView.findViewById(R.id.sub_second_thumbnail_layout);

                    if(mainThumbnailBase != null) {
                        final ImageView mainThumbnail = ((ImageView)(mainThumbnailBase.findViewById(R.id.thumbnail)));
                        // Clearing the drawables keeps a reused view from showing the previous
                        // item's images until the next load.
                        mainThumbnail.setImageDrawable(null);
                    }

                    if(subFirstThumbnailBase != null) {
                        final ImageView subThumbnail = ((ImageView)(subFirstThumbnailBase.findViewById(R.id.thumbnail)));
                        subThumbnail.setImageDrawable(null);
                    }

                    if(subSecondThumbnailBase != null) {
                        final ImageView subThumbnail = ((ImageView)(subSecondThumbnailBase.findViewById(R.id.thumbnail)));
                        subThumbnail.setImageDrawable(null);
                    }
            }
        }
    }

    public PhotoContentAdapter(final Context context, final LayoutInflater inflater) {
        super(context, inflater);
    }

    /**
     * Codes 1 and 2 select the primary and secondary content layouts; -1 matches what
     * getItemViewType returns for rows it cannot classify.
     */
    public enum PhotoType {
        PHOTO_CONTENT_PRIMARY(1, R.layout.photo_content_primary_layout),
        PHOTO_CONTENT_SECONDARY(2, R.layout.photo_content_secondary_layout),
        INVALID(-1, R.layout.dummy_content_layout);

        public int code;
        public int layoutId;

        PhotoType(int code, int layoutId) {
            this.code = code;
            this.layoutId = layoutId;
        }

        /**
         * Linear scan over the constants by the holder's view type: a code of 2 gives
         * PHOTO_CONTENT_SECONDARY, and any unmatched code gives INVALID.
         */
        public static PhotoType fromViewType(final ItemLayoutInfo layoutInfo) {
            for (PhotoType type : PhotoType.values()) {
                if (type.code == layoutInfo.viewType) {
                    return type;
                }
            }
            return INVALID;
        }
    }

    public static class PhotoViewHolder extends BaseViewHolder {

        public static final int VIEW_TYPE = 0;

        public PhotoViewHolder(View itemView, final ItemLayoutInfo layoutInfo) {
            super(itemView, layoutInfo);
        }
    }

    /**
     * Fixes the layout id from the view type at holder creation; binding and recycling later read
     * the view type back from it.
     */
    public class PhotoLayoutInfo extends ItemLayoutInfo {

        public PhotoLayoutInfo(int viewType) {
            super(viewType, findLayoutId(viewType));
        }
    }

    /**
     * Maps a raw view type code to a layout, with the dummy layout for any code not in PhotoType,
     * such as 3.
     */
    private static int findLayoutId(final int viewType) {
        for (PhotoType type : PhotoType.values()) {
            if (type.code == viewType) {
                return type.layoutId;
            }
        }
        return R.layout.dummy_content_layout;
    }
}
