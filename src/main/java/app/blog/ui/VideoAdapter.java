/*
 * Binds a RecyclerView list of MovieItem rows, picking each row's layout from its item type id and
 * filling content rows with title, date, optional category, thumbnail and an inline video player.
 * getItemViewType reports the type id, onCreateViewHolder turns it into a layout through
 * layoutIdFor, and onBindViewHolder turns the holder's stored view type back into a
 * VideoContentType to choose how to bind. Thumbnail loading, player creation and the playerHolders
 * lookup come from BaseListAdapter. onViewRecycled releases the player and blanks content rows,
 * and showPlayer swaps a row's thumbnail for its player view.
 */
package app.blog.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;
import jp.super_dragon.app.R;

public class VideoAdapter extends BaseListAdapter {

    public VideoAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    /**
     * Keeps the ItemLayoutInfo it was created with; onBindViewHolder and onViewRecycled read its
     * viewType to pick a branch.
     */
    public static class VideoViewHolder extends BaseViewHolder {
        public static final int viewType = 0;
        public VideoViewHolder(View v, ItemLayoutInfo layoutInfo) {
            super(v, layoutInfo);
        }
    }

    /**
     * Reports the MovieItem's VideoContentType id, so 1, 2 or -1; an empty list or a row that is
     * not a MovieItem also yields -1, which later resolves to the dummy layout and the INVALID
     * branch.
     */
    @Override
    public int getItemViewType(int position) {
        if(getDataCount() > 0) {
            if(getItem(position) instanceof MovieItem) {
                return ((MovieItem) getItem(position)).type.typeId;
            }
        }
        return -1;
    }

    /**
     * Movie(Video)一覧で表示する項目
     */
    public class VideoItemType extends ItemLayoutInfo {
        /**
         * Pairs the view type with its layout resource; an id with no matching constant, such as
         * 0, gets the dummy layout.
         */
        public VideoItemType(int viewType) {
            super(viewType, layoutIdFor(viewType));
        }
    }

    /**
     * 種類別コンテンツ表示
     */
    public enum VideoContentType {
        /**
         * Content and dummy rows inflate the same layout and differ only in how onBindViewHolder
         * fills it.
         */
        VIDEO_CONTENT      (1, R.layout.video_content_layout),
        VIDEO_DUMMY_CONTENT(2, R.layout.video_content_layout),
        INVALID(-1, R.layout.dummy_content_layout);

        public int typeId;
        public int layoutId;
        VideoContentType(int number, int resId){
            typeId = number;
            layoutId = resId;
        }

        /**
         * Scans the constants in declaration order and returns the first with a matching id; with
         * no match it returns INVALID, never null, so the switches below always receive a
         * constant.
         */
        public static VideoContentType forTypeId(ItemLayoutInfo item){
            for(VideoContentType type : values()){
                if(type.typeId == item.viewType){
                    return type;
                }
            }
            return INVALID;
        }
    }

    /**
     * Same scan as forTypeId but keyed by a raw id and yielding the layout; the fallback is the
     * dummy layout, which is also INVALID's, so -1 and unknown ids inflate alike.
     */
    private static int layoutIdFor(int type){
        for(VideoContentType item : VideoContentType.values()){
            if(item.typeId == type){
                return item.layoutId;
            }
        }
        return R.layout.dummy_content_layout;
    }

    /**
     * The base call's return value is dropped; the holder returned is always a VideoViewHolder,
     * which the cast in onBindViewHolder depends on.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // 親クラスの処理を呼ぶ
        super.onCreateViewHolder(parent, type);

        // タイプに応じたレイアウトを元にViewHolderを作成する
        VideoItemType itemType = new VideoItemType(type);
        View view = inflater.inflate(itemType.layoutId, parent, false);
        return new VideoViewHolder(view, itemType);
    }

    /**
     * Branches on the holder's stored view type rather than re-reading the item's type. Dummy rows
     * get double height and a square placeholder; content and INVALID rows get content height and,
     * when content is valid, their text, thumbnail and player. A position whose item is not a
     * MovieItem is left untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Casts without a check; it holds because onCreateViewHolder creates only this holder
        // type.
        VideoViewHolder viewHolder = (VideoViewHolder) holder;

        switch (VideoContentType.forTypeId(viewHolder.layoutInfo)) {
            case VIDEO_DUMMY_CONTENT:
            {
                ListItem item = getItem(position);
                if(item instanceof MovieItem) {
                    MovieItem movieItem = (MovieItem) item;

                    // 1.1204 is twice the content ratio 0.5602; a width of 1080 gives 1210 px.
                    // Image全体の高さ
                    viewHolder.itemView.getLayoutParams().height = (int) (itemWidth * 1.1204f);
                    // Dummy rows show only the placeholder frame with the square dummy image; no
                    // text, player or click listener is bound.
                    ViewGroup thumbFrame = viewHolder.itemView.findViewById(R.id.empty_thumbnail);
                    thumbFrame.setVisibility(View.VISIBLE);
                    ((ImageView) thumbFrame.findViewById(R.id.empty_thumbnail_image)).setImageResource(R.drawable.empty_dummy_thumbnail_image_square);
                    onItemBound(viewHolder.itemView, position, movieItem.id);
                }
                break;
            }
            case VIDEO_CONTENT:
            case INVALID:
            {
                ListItem item = getItem(position);
                if(item instanceof MovieItem) {
                    MovieItem movieItem = (MovieItem) item;

                    // Content height is width × 0.5602; a width of 1080 gives (int) 605.02 = 605
                    // px, half the dummy row's height.
                    viewHolder.itemView.getLayoutParams().height = (int) (itemWidth * 0.5602f);
                    View itemView = viewHolder.itemView;
                    ViewGroup thumbFrame = itemView.findViewById(R.id.empty_thumbnail);
                    ImageView thumbImage = thumbFrame.findViewById(R.id.empty_thumbnail_image);
                    // The placeholder is prepared first; the branches below then decide whether it
                    // stays visible.
                    setupEmptyThumbnail(thumbFrame, thumbImage);

                    // Without content, the frame is made visible only for INVALID or dummy-typed
                    // items; a VIDEO_CONTENT item keeps whatever setupEmptyThumbnail left, and no
                    // text or listener is set.
                    if (movieItem.content == null) {
                        if (movieItem.type == VideoAdapter.VideoContentType.INVALID || movieItem.type == VideoAdapter.VideoContentType.VIDEO_DUMMY_CONTENT) {
                            thumbFrame.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (movieItem.content.isValid()) {
                            thumbFrame.setVisibility(View.GONE);

                            TextView titleView = itemView.findViewById(R.id.title);
                            TextView startTimeView = itemView.findViewById(R.id.start_time);
                            TextView haihunView = itemView.findViewById(R.id.haihun);
                            TextView categoryNameView = itemView.findViewById(R.id.category_name);
                            ImageView thumbView = itemView.findViewById(R.id.thumbnail);
                            PlayerView playerView = itemView.findViewById(R.id.player_view);

                            String title = movieItem.content.title;
                            // 日付表示
                            String startTimeString = movieItem.content.startTime;
                            String categoryName = movieItem.content.categoryName;
                            String thumbnailUrl = movieItem.content.thumbnailUrl;
                            String movieUrl = movieItem.content.playerUrl;
                            int videoId = movieItem.id;

                            // INVALID rows use the dummy layout, so each of these views may be
                            // missing and is checked before use.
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

                            // The thumbnail is shown and loaded on every bind, so it is what the
                            // row shows until showPlayer hides it.
                            if (thumbView != null) {
                                thumbView.setVisibility(View.VISIBLE);
                                loadThumbnail(thumbView, thumbnailUrl);
                            }

                            // isFirstTime is read after createPlayerHolder and before
                            // preparePlayer, and is true when playerHolders has nothing at this
                            // position. The start test reduces to position == 0 || !isFirstTime:
                            // the first bind of row 0 starts playback, a first bind of row 3 only
                            // prepares and keeps the thumbnail, and any later bind of a held
                            // position starts.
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

                            // A new listener carrying this adapter and the video id replaces any
                            // earlier one on the reused row.
                            itemView.setOnClickListener(new MovieItemClickListener(this, videoId));
                        } else {
                            // Unavailable content keeps the placeholder and gets no text or click
                            // listener; a reused row drops the one it had.
                            thumbFrame.setVisibility(View.VISIBLE);
                            itemView.setOnClickListener(null);
                        }
                    }
                    // Runs for null, valid and unavailable content alike, after the row is fully
                    // set.
                    onItemBound(viewHolder.itemView, position, movieItem.id);
                }
                break;
            }
        }
    }

    /**
     * Only VIDEO_CONTENT holders are blanked: the player is released, title and date cleared, and
     * thumbnail and player view hidden. Category views and the click listener are left for the
     * next bind to set; dummy and INVALID holders keep their state.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if(holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            switch (VideoContentType.forTypeId(viewHolder.layoutInfo)) {
                case VIDEO_CONTENT:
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
                        // Thumbnail and player both end GONE; the next bind shows the thumbnail
                        // again and showPlayer the player.
                        thumbView.setVisibility(View.GONE);
                    }
                    if (playerView != null) {
                        playerView.setVisibility(View.GONE);
                    }
                    break;
                }
                case VIDEO_DUMMY_CONTENT:
                default:
                    break;
            }
        }
    }

    /**
     * Goes from the holder's container up to its parent and, inside that parent, hides the
     * thumbnail and shows the PlayerView. A null holder, a null container or a container with no
     * parent changes nothing.
     */
    @Override
    public void showPlayer(PlayerViewHolder playerHolder) {
        if(playerHolder != null) {
            FrameLayout player = playerHolder.container;
            ViewGroup thumbContainer = ((ViewGroup) (player == null ? null : player.getParent()));
            if(thumbContainer != null) {
                View thumbnailImageView = thumbContainer.findViewById(R.id.thumbnail);
                if (thumbnailImageView != null) {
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
