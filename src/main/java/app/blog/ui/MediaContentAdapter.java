/*
 * Adapts a list of MediaItem rows to RecyclerView views. getItemViewType turns each row's
 * MediaType into an int code, onCreateViewHolder maps that code back to a layout through
 * MediaLayoutInfo, and onBindViewHolder fills the view or shows a placeholder. Codes and layouts
 * both come from the MediaType enum, so a code with no match falls back to INVALID and the dummy
 * layout. Clicks on bound content go through MediaClickListener with the item's pageNumber, and
 * onViewRecycled clears the thumbnail before a view is reused.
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
import app.ui.home.ListItem;
import jp.super_dragon.app.R;

public class MediaContentAdapter extends BaseListAdapter {

    /**
     * Returns -1, the INVALID code, when the list is empty or the row is not a MediaItem; the
     * count check comes first, so getItem is not called on an empty list.
     */
    public @Override int getItemViewType(final int position) {
        if (this.getDataCount() > 0 && this.getItem(position) instanceof MediaItem) {
            return ((MediaItem)this.getItem(position)).viewType.code;
        } else {
            return -1;
        }
    }

    public @Override void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(!(holder instanceof MediaViewHolder)) return;

        final MediaViewHolder mediaViewHolder = (MediaViewHolder)holder;

        // The content and INVALID layouts share one binding path; what appears is decided by the
        // item's own content below, not by the layout.
        switch (MediaType.fromViewType(mediaViewHolder.layoutInfo)) {
            case MEDIA_CONTENT:
            case INVALID:

                final ListItem item = this.getItem(position);

                if (item instanceof MediaItem) {

                    final MediaItem mediaItem = ((MediaItem) item);
                    // Height is a fixed fraction of the item width, truncated to int: an itemWidth
                    // of 1000 gives 560.
                    mediaViewHolder.itemView.getLayoutParams().height = (int) (this.itemWidth * 0.5602f);
                    final View itemRoot = mediaViewHolder.itemView;
                    final ViewGroup thumbnailContainer = ((ViewGroup)(itemRoot.findViewById(R.id.empty_thumbnail)));
                    final ImageView emptyThumbnail = ((ImageView)(thumbnailContainer.findViewById(R.id.empty_thumbnail_image)));
                    // The placeholder is prepared on every bind, before its visibility is decided,
                    // because the view may be a recycled one holding an earlier item's state.
                    this.setupEmptyThumbnail(thumbnailContainer, emptyThumbnail);

                    // With no content, the placeholder is shown only for an INVALID item;
                    // otherwise its visibility stays as it was, and no text or listener is
                    // touched.
                    if (mediaItem.mediaContent == null) {
                        if (mediaItem.viewType == MediaType.INVALID) {
                            thumbnailContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mediaItem.mediaContent.isValid()) {
                            thumbnailContainer.setVisibility(View.GONE);

                            final TextView title = ((TextView)(itemRoot.findViewById(R.id.title)));
                            final TextView startTime = ((TextView)(itemRoot.findViewById(R.id.start_time)));
                            final TextView haihun = ((TextView)(itemRoot.findViewById(R.id.haihun)));
                            final TextView categoryName = ((TextView)(itemRoot.findViewById(R.id.category_name)));
                            final ImageView thumbnail = ((ImageView)(itemRoot.findViewById(R.id.thumbnail)));

                            final String titleText = mediaItem.mediaContent.title;
                            final String startTimeText = mediaItem.mediaContent.startTime;
                            final String categoryNameText = mediaItem.mediaContent.categoryName;
                            final int pageNumber = mediaItem.pageNumber;
                            final String thumbnailUrl = mediaItem.mediaContent.thumbnailUrl;

                            if(title != null) title.setText(titleText);
                            if(startTime != null) this.setDateText(startTime, startTimeText, false);

                            // Without a category name, both the separator and the name are hidden;
                            // with one, both are shown again.
                            if (!TextUtils.isEmpty(categoryNameText)) {
                                if (haihun != null) haihun.setVisibility(View.VISIBLE);
                                if (categoryName != null) categoryName.setText(categoryNameText);
                                if (categoryName != null) categoryName.setVisibility(View.VISIBLE);
                            } else {
                                if (haihun != null) haihun.setVisibility(View.GONE);
                                if (categoryName != null) categoryName.setVisibility(View.GONE);
                            }

                            if(thumbnail != null) this.loadThumbnail(thumbnail, thumbnailUrl);
                            // The click carries pageNumber rather than the adapter position, and
                            // the actionListener is read from the adapter only when the click
                            // happens.
                            itemRoot.setOnClickListener(new MediaClickListener(this, pageNumber));
                        } else {
                            // Invalid content shows the placeholder and removes any click listener
                            // a recycled view still holds from an earlier item.
                            thumbnailContainer.setVisibility(View.VISIBLE);
                            itemRoot.setOnClickListener(null);
                        }
                    }

                    // Runs for every MediaItem, whether it showed content or a placeholder.
                    this.onItemBound(mediaViewHolder.itemView, position, mediaItem.pageNumber);
                }
                break;
        }
    }

    public @Override RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        super.onCreateViewHolder(parent, viewType);

        final ItemLayoutInfo info = new MediaLayoutInfo(viewType);
        // attachToRoot is false because RecyclerView attaches item views itself.
        final View itemView = inflater.inflate(info.layoutId, parent, false);
        return new MediaViewHolder(itemView, info);
    }

    public @Override void onViewRecycled(final RecyclerView.ViewHolder holder) {
        if (holder instanceof MediaViewHolder) {
            final MediaViewHolder mediaHolder = ((MediaViewHolder)holder);

            switch (MediaType.fromViewType(mediaHolder.layoutInfo)) {
                case MEDIA_CONTENT:

                    final ImageView mediaThumbnail =
                            (ImageView)(mediaHolder.itemView.findViewById(R.id.thumbnail));
                    // Clearing the drawable keeps a reused view from showing the last item's image
                    // until its next load; only MEDIA_CONTENT holders are cleared.
                    mediaThumbnail.setImageDrawable(null);
            }
        }
    }

    public MediaContentAdapter(final Context context, final LayoutInflater inflater) {
        super(context, inflater);
    }

    /**
     * Each constant pairs a view type code with its layout; -1 is also what getItemViewType
     * returns for rows it cannot classify.
     */
    public enum MediaType {
        MEDIA_CONTENT(1, R.layout.media_content_layout),
        INVALID(-1, R.layout.dummy_content_layout);

        public int code;
        public int layoutId;

        MediaType(int code, int layoutId) {
            this.code = code;
            this.layoutId = layoutId;
        }

        /**
         * Scans the constants for a code equal to the holder's view type: a code of 1 gives
         * MEDIA_CONTENT, and any unmatched code gives INVALID.
         */
        public static MediaType fromViewType(final ItemLayoutInfo layoutInfo) {
            for (MediaType type : MediaType.values()) {
                if (type.code == layoutInfo.viewType) {
                    return type;
                }
            }
            return INVALID;
        }
    }

    public static class MediaViewHolder extends BaseViewHolder {

        public static final int VIEW_TYPE = 0;

        public MediaViewHolder(View itemView, final ItemLayoutInfo layoutInfo) {
            super(itemView, layoutInfo);
        }
    }

    /**
     * Resolves the layout from the view type once, at holder creation, and keeps both for binding
     * and recycling to read later.
     */
    public class MediaLayoutInfo extends ItemLayoutInfo {

        public MediaLayoutInfo(int viewType) {
            super(viewType, findLayoutId(viewType));
        }
    }

    /**
     * Same lookup as MediaType.fromViewType but on a raw code, falling back to the dummy layout: 1
     * gives media_content_layout, 5 gives dummy_content_layout.
     */
    private static int findLayoutId(final int viewType) {
        for (MediaType type : MediaType.values()) {
            if (type.code == viewType) {
                return type.layoutId;
            }
        }
        return R.layout.dummy_content_layout;
    }
}
