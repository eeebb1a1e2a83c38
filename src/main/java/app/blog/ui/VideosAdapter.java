/*
 * Drives a RecyclerView of VideoItem rows with four row kinds: content, dummy placeholder, a
 * not-found row and an INVALID fallback. The item's VideosContentType id is the view type;
 * onCreateViewHolder resolves it to a layout with layoutIdFor, and onBindViewHolder resolves the
 * holder's stored id back to a constant with forTypeId. Content rows show title, date, optional
 * category, a thumbnail and an inline player built with BaseListAdapter helpers, and
 * onViewRecycled releases that player and blanks the row. showPlayer swaps a row's thumbnail for
 * its player view when called.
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

import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;
import jp.super_dragon.app.R;

public class VideosAdapter extends BaseListAdapter {

    public VideosAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    /**
     * Holds only the ItemLayoutInfo from creation; its viewType decides every switch below.
     */
    public static class VideosViewHolder extends BaseViewHolder {
        public static final int viewType = 0;
        public VideosViewHolder(View v, ItemLayoutInfo layoutInfo) {
            super(v, layoutInfo);
        }
    }

    /**
     * Yields the VideoItem's type id, 1 to 3 or -1; -1 also covers an empty list and any row that
     * is not a VideoItem.
     */
    @Override
    public int getItemViewType(int position) {
        if(getDataCount() > 0) {
            if(getItem(position) instanceof VideoItem) {
                return ((VideoItem) getItem(position)).type.typeId;
            }
        }
        return -1;
    }

    /**
     * 動画一覧で表示する項目
     */
    public class VideosItemType extends ItemLayoutInfo {
        /**
         * Resolves the layout once, when the holder is created; id 3 gets the not-found layout and
         * an unmatched id the dummy layout.
         */
        public VideosItemType(int viewType) {
            super(viewType, layoutIdFor(viewType));
        }
    }

    /**
     * 種類別コンテンツ表示
     */
    public enum VideosContentType {
        /**
         * Content and dummy rows share one layout and differ only in binding; not-found and
         * INVALID rows each use another.
         */
        VIDEOS_CONTENT          (1, R.layout.videos_content_layout),
        VIDEOS_DUMMY_CONTENT    (2, R.layout.videos_content_layout),
        VIDEOS_NOT_FOUND_CONTENT(3, R.layout.videos_content_notfound_layout),
        INVALID(-1, R.layout.dummy_content_layout);

        public int typeId;
        public int layoutId;
        VideosContentType(int number, int resId){
            typeId = number;
            layoutId = resId;
        }

        /**
         * First constant whose id equals the holder's view type, else INVALID; the result is never
         * null.
         */
        public static VideosAdapter.VideosContentType forTypeId(ItemLayoutInfo item){
            for(VideosContentType type : values()){
                if(type.typeId == item.viewType){
                    return type;
                }
            }
            return INVALID;
        }
    }

    /**
     * Layout counterpart of forTypeId keyed by raw id; e.g. 3 gives the not-found layout, 7 the
     * dummy layout.
     */
    private static int layoutIdFor(int type){
        for(VideosAdapter.VideosContentType item : VideosAdapter.VideosContentType.values()){
            if(item.typeId == type){
                return item.layoutId;
            }
        }
        return R.layout.dummy_content_layout;
    }

    /**
     * Whatever the base call returns is ignored; the row is inflated from the resolved layout, not
     * attached to the parent, and wrapped in a VideosViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // 親クラスの処理を呼ぶ
        super.onCreateViewHolder(parent, type);

        // タイプに応じたレイアウトを元にViewHolderを作成する
        VideosItemType itemType = new VideosItemType(type);
        View view = inflater.inflate(itemType.layoutId, parent, false);
        return new VideosAdapter.VideosViewHolder(view, itemType);
    }

    /**
     * The instanceof check makes a holder of any other class a no-op. Dummy rows get double height
     * and a square placeholder, content and INVALID rows get content height and their data when
     * valid, and not-found rows are bound with nothing here, so their layout shows as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof VideosAdapter.VideosViewHolder) {
            VideosAdapter.VideosViewHolder viewHolder = (VideosAdapter.VideosViewHolder) holder;

            switch (VideosContentType.forTypeId(viewHolder.layoutInfo)) {
                case VIDEOS_DUMMY_CONTENT:
                {
                    ListItem item = getItem(position);
                    if (item instanceof VideoItem) {
                        VideoItem videoItem = (VideoItem) item;

                        // Height is 1.1204 × screen width, twice the 0.5602 content ratio; a width
                        // of 1080 gives 1210 px.
                        // Image全体の高さ
                        viewHolder.itemView.getLayoutParams().height = (int) (itemWidth * 1.1204f);
                        // A dummy row binds nothing but the visible placeholder with the square
                        // dummy image.
                        ViewGroup thumbFrame = viewHolder.itemView.findViewById(R.id.empty_thumbnail);
                        thumbFrame.setVisibility(View.VISIBLE);
                        ((ImageView) thumbFrame.findViewById(R.id.empty_thumbnail_image)).setImageResource(R.drawable.empty_dummy_thumbnail_image_square);
                        onItemBound(viewHolder.itemView, position, videoItem.id);
                    }
                    break;
                }
                case VIDEOS_CONTENT:
                case INVALID:
                {
                    ListItem item = getItem(position);
                    if (item instanceof VideoItem) {
                        VideoItem videoItem = (VideoItem) item;

                        // Half the dummy height: a width of 720 gives (int) 403.34 = 403 px.
                        viewHolder.itemView.getLayoutParams().height = (int) (itemWidth * 0.5602f);

                        ViewGroup thumbFrame = viewHolder.itemView.findViewById(R.id.empty_thumbnail);
                        ImageView thumbImage = thumbFrame.findViewById(R.id.empty_thumbnail_image);
                        // Set up the placeholder before the branches below decide whether it
                        // shows.
                        setupEmptyThumbnail(thumbFrame, thumbImage);

                        // Null content shows the frame only for INVALID or dummy-typed items and
                        // binds no text or listener; a VIDEOS_CONTENT item keeps the frame as
                        // setupEmptyThumbnail left it.
                        if(videoItem.content == null) {
                            if(videoItem.type == VideosContentType.INVALID || videoItem.type == VideosContentType.VIDEOS_DUMMY_CONTENT) {
                                thumbFrame.setVisibility(View.VISIBLE);
                            }
                        } else if(videoItem.content.isValid()) {
                            thumbFrame.setVisibility(View.GONE);

                            TextView titleView = viewHolder.itemView.findViewById(R.id.title);
                            TextView startTimeView = viewHolder.itemView.findViewById(R.id.start_time);
                            TextView haihunView = viewHolder.itemView.findViewById(R.id.haihun);
                            TextView categoryNameView = viewHolder.itemView.findViewById(R.id.category_name);
                            ImageView thumbView = viewHolder.itemView.findViewById(R.id.thumbnail);
                            PlayerView playerView = viewHolder.itemView.findViewById(R.id.player_view);

                            String title = videoItem.content.title;
                            // 日付表示
                            String startTimeString = videoItem.content.startTime;
                            String categoryName = videoItem.content.categoryName;
                            String thumbnailUrl = videoItem.content.thumbnailUrl;
                            String movieUrl = videoItem.content.playerUrl;
                            int videoId = videoItem.id;

                            // These views are each null-checked because an INVALID row is built
                            // from the dummy layout, which may not contain them.
                            if (titleView != null) {
                                titleView.setText(title);
                            }
                            if (startTimeView != null) {
                                setDateText(startTimeView, startTimeString, false);
                            }

                            // A null or empty category hides both the category view and the haihun
                            // view; a category shows both again on a reused row.
                            if (!TextUtils.isEmpty(categoryName)) {
                                if (haihunView != null) {
                                    haihunView.setVisibility(View.VISIBLE);
                                }
                                if (categoryNameView != null) {
                                    categoryNameView.setText(categoryName);
                                    categoryNameView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (haihunView != null) {
                                    haihunView.setVisibility(View.GONE);
                                }
                                if (categoryNameView != null) {
                                    categoryNameView.setVisibility(View.GONE);
                                }
                            }

                            // The thumbnail is made visible and loaded before the player decision,
                            // so it stays in view unless showPlayer hides it.
                            if (thumbView != null) {
                                thumbView.setVisibility(View.VISIBLE);
                                loadThumbnail(thumbView, thumbnailUrl);
                            }

                            // isFirstTime means playerHolders had no entry for this position when
                            // checked, which is after createPlayerHolder and before preparePlayer.
                            // The start test equals position == 0 || !isFirstTime: row 0 starts on
                            // its first bind, any other row is only prepared on its first bind
                            // with its thumbnail left showing, and a position bound again starts
                            // every time.
                            if (!TextUtils.isEmpty(movieUrl) && playerView != null) {
                                PlayerViewHolder playerHolder = createPlayerHolder(playerView, movieUrl, position);
                                boolean isFirstTime = playerHolders.get(position) == null;
                                preparePlayer(playerHolder);
                                if (position == 0 && isFirstTime || !isFirstTime) {
                                    startPlayer(playerHolder);
                                } else if (thumbView != null) {
                                    thumbView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (thumbView != null) {
                                    thumbView.setVisibility(View.VISIBLE);
                                }
                            }

                            // Each bind sets a fresh listener with this adapter and the video id,
                            // replacing the reused row's old one.
                            viewHolder.itemView.setOnClickListener(new VideoItemClickListener(this, videoId));
                        } else {
                            // Unavailable content keeps the placeholder and gets no text or click
                            // listener; a reused row drops the one it had.
                            thumbFrame.setVisibility(View.VISIBLE);
                            viewHolder.itemView.setOnClickListener(null);
                        }
                        // Reached for null, valid and unavailable content alike, once the row is
                        // set.
                        onItemBound(viewHolder.itemView, position, videoItem.id);
                    }
                    break;
                }
                // Not-found rows keep their layout as inflated; onItemBound is not called for
                // them.
                case VIDEOS_NOT_FOUND_CONTENT: break;
            }
        }
    }

    /**
     * Resets only VIDEOS_CONTENT holders: releases the player, clears title and date, clears and
     * hides the thumbnail and hides the player view. Category views and the click listener are
     * left for the next bind to set; dummy, not-found and INVALID holders are untouched.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if(holder instanceof VideosAdapter.VideosViewHolder) {
            VideosAdapter.VideosViewHolder viewHolder = (VideosAdapter.VideosViewHolder) holder;
            switch (VideosContentType.forTypeId(viewHolder.layoutInfo)) {
                case VIDEOS_CONTENT:
                {
                    releasePlayer(viewHolder.itemView);

                    TextView titleView = viewHolder.itemView.findViewById(R.id.title);
                    TextView startTimeView = viewHolder.itemView.findViewById(R.id.start_time);
                    ImageView thumbView = viewHolder.itemView.findViewById(R.id.thumbnail);
                    PlayerView playerView = viewHolder.itemView.findViewById(R.id.player_view);

                    ViewGroup thumbFrame = viewHolder.itemView.findViewById(R.id.empty_thumbnail);
                    ImageView thumbImage = thumbFrame.findViewById(R.id.empty_thumbnail_image);
                    setupEmptyThumbnail(thumbFrame, thumbImage);

                    if (titleView != null) {
                        titleView.setText(null);
                    }
                    if (startTimeView != null) {
                        startTimeView.setText(null);
                    }
                    if(thumbView != null) {
                        thumbView.setImageDrawable(null);
                        // Both thumbnail and player end hidden, so a reused row shows neither
                        // until onBindViewHolder or showPlayer makes them visible.
                        thumbView.setVisibility(View.GONE);
                    }
                    if (playerView != null) {
                        playerView.setVisibility(View.GONE);
                    }
                    break;
                }
                case VIDEOS_DUMMY_CONTENT:
                case VIDEOS_NOT_FOUND_CONTENT:
                default:
                    break;
            }
        }
    }

    /**
     * Looks from the container's parent for the thumbnail and PlayerView, hiding the first and
     * showing the second; a null holder, null container or missing parent leaves the row alone.
     */
    @Override
    public void showPlayer(PlayerViewHolder playerHolder) {
        if(playerHolder != null) {
            ViewGroup thumbContainer = ((ViewGroup) (playerHolder.container == null ? null : playerHolder.container.getParent()));
            if(thumbContainer != null) {
                View thumbnailImageView = thumbContainer.findViewById(R.id.thumbnail);
                if(thumbnailImageView != null) {
                    thumbnailImageView.setVisibility(View.GONE);
                }
                PlayerView playerView = thumbContainer.findViewById(R.id.player_view);
                if (playerView != null) {
                    playerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
