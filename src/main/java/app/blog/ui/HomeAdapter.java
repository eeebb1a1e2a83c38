/*
 * Binds home-screen rows to one of three layouts picked by each HomeItem's type, with a dummy
 * layout for anything else. getItemViewType reads the type id, onCreateViewHolder turns it into a
 * layout through HomeViewType, and onBindViewHolder switches on the same type. A movie row with a
 * video URL gets a prepared player while the player is enabled. Every other row, including a movie
 * row that cannot play, is bound as an image or live-information banner. onViewRecycled undoes
 * per-row state by releasing movie players and clearing thumbnails, and clicks carry either the
 * item's own position number through PositionClickListener or the item itself through
 * HomeItemClickListener.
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

import app.callback.PageVisibility;
import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;
import app.viewmodel.ContentDetails;
import app.viewmodel.ContentInfo;
import jp.co.jalmevel.emtgapp.views.custom.HomeItemIconView;
import jp.super_dragon.app.R;
import timber.log.Timber;

/**
 * Relies on BaseListAdapter for the state read during binding: inflater, itemWidth, playerEnabled,
 * playPosition and the player, thumbnail and text helpers.
 */
public class HomeAdapter extends BaseListAdapter {
    /** The page's floating gacha icon. */
    public View gachaView;
    public HomeAdapter(Context context, LayoutInflater layoutInflater) {
        super(context, layoutInflater);
        this.visibility = PageVisibility.VISIBLE_FIRST_ANIME;
    }

    /**
     * Adds nothing to BaseViewHolder; the layoutInfo it carries is what onBindViewHolder and
     * onViewRecycled switch on.
     */
    public static class HomeViewHolder extends BaseViewHolder {
        /**
         * No HomeItemType uses 0, so getLayoutId would map this value to the dummy layout.
         */
        public static final int defaultType = 0;

        public HomeViewHolder(View v, ItemLayoutInfo layoutInfo) {
            super(v, layoutInfo);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // While the list is empty, or for a row that is not a HomeItem, this gives -1, which
        // resolves to INVALID and the dummy layout. Otherwise it gives the item type's id, e.g. 3
        // for a movie row.
        return getDataCount() > 0 && (getItem(position) instanceof HomeItem)
                ? ((HomeItem) getItem(position)).type.typeId : -1;
    }

    /**
     * Left empty and without a super call, so the base class's attach and detach handling does not
     * run for this adapter.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * Pairs a view type with the layout id that getLayoutId finds for it; onCreateViewHolder makes
     * one per holder, and the holder keeps it as its layoutInfo.
     */
    public class HomeViewType extends ItemLayoutInfo {
        public HomeViewType(int viewType) {
            super(viewType, getLayoutId(viewType));
        }
    }

    /**
     * Linear scan of the enum by typeId: 3 gives home_movie_content_layout, and 1 or 2 both give
     * home_show_icon_content_layout. An id that no type has, such as 0 or 5, falls back to the
     * dummy layout, as does -1 through INVALID.
     */
    private static int getLayoutId(int viewType) {
        HomeItemType[] homeItemTypes = HomeItemType.values();
        for (int i = 0; i < homeItemTypes.length; i++) {
            HomeItemType homeItemType = homeItemTypes[i];
            if (homeItemType.typeId == viewType) {
                return homeItemType.layoutId;
            }
        }
        return R.layout.dummy_content_layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The super call runs first, but its result is discarded and the holder is built from this
        // adapter's own layout lookup.
        super.onCreateViewHolder(parent, viewType);
        ItemLayoutInfo layoutInfo = new HomeViewType(viewType);
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View view = inflater.inflate(layoutInfo.layoutId, parent, false);
        return new HomeViewHolder(view, layoutInfo);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Returning false tells RecyclerView not to reuse a holder it could not recycle, such as
        // one with transient state, so that view is dropped instead of being rebound.
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left unbound.
        if (!(holder instanceof HomeViewHolder)) {
            return;
        }
        HomeViewHolder viewHolder = (HomeViewHolder) holder;
        // The case comes from the view type stored when the holder was created, not from the item
        // now at this position; unknown types land on INVALID.
        switch (HomeItemType.fromViewType(viewHolder.layoutInfo)) {
            case HOME_MOVIE_CONTENT: {
                ListItem itemData = getItem(position);
                Timber.d("itemData:" + itemData.toString());
                boolean bound = false;
                if (itemData instanceof HomeItem) {
                    HomeItemIconView iconsView = (HomeItemIconView) viewHolder.itemView.findViewById(R.id.item_icon);
                    if (iconsView != null) {
                        // The movie icon is set to 7 before the player check, whether or not a
                        // video ends up playing.
                        iconsView.setIconType(7);
                    }
                    // With the player off, only the position is recorded, and binding falls
                    // through to the banner code below.
                    if (!playerEnabled) {
                        this.playPosition = position;
                    } else {
                        HomeItem item = (HomeItem) itemData;
                        Timber.d("TopInfo:" + item.content.toString());
                        viewHolder.itemView.setOnClickListener(new HomeItemClickListener(this, item));
                        String urlStr = item.content.movieUrl;
                        // An empty URL also leaves bound false, so the row falls through to banner
                        // binding.
                        if (!TextUtils.isEmpty(urlStr)) {
                            ImageView thumbView = (ImageView) viewHolder.itemView.findViewById(R.id.home_thumbnail);
                            if (thumbView != null) {
                                // The thumbnail is hidden so the player view shows in its place.
                                thumbView.setVisibility(View.GONE);
                            }
                            // The player holder is tracked before it is prepared. onItemBound then
                            // receives both the adapter position and the item's own position
                            // number.
                            PlayerViewHolder playerView = createPlayerHolder((PlayerView) viewHolder.itemView.findViewById(R.id.player_view), urlStr, position);
                            trackPlayer(playerView);
                            preparePlayer(playerView);
                            onItemBound(viewHolder.itemView, position, item.position);
                            bound = true;
                        }
                    }
                }
                if (bound) {
                    // Returning here keeps a playing movie row from also being bound as a banner.
                    return;
                }
                // Without a playable video the item is bound like a banner.
            }
            case HOME_LARGE_BANNER_CONTENT:
            case HOME_SHOW_ICON_CONTENT:
            case INVALID: {
                ListItem bannerData = getItem(position);
                if (bannerData instanceof HomeItem) {
                    HomeItem homeItem = (HomeItem) bannerData;

                    float itemHeight;
                    // The first item follows the image's own aspect ratio, the rest use the default banner ratio.
                    if (homeItem.position == 1) {
                        ContentDetails details = homeItem.content;
                        if (details != null) {
                            try {
                                // For example, itemWidth 1080 with imageHeight "600" and
                                // imageWidth "800" gives 1080 × 0.75 = 810. An unparsable size
                                // falls back to the default ratio.
                                itemHeight = itemWidth * (Float.parseFloat(details.imageHeight) / Float.parseFloat(homeItem.content.imageWidth));
                            } catch (NumberFormatException e) {
                                itemHeight = itemWidth * 0.5602f;
                            }
                        } else {
                            itemHeight = itemWidth * 0.5602f;
                        }
                    } else {
                        // For example, itemWidth 1080 gives 1080 × 0.5602 = 605.016.
                        itemHeight = itemWidth * 0.5602f;
                    }
                    // The cast truncates, so 605.016 becomes 605 px; the height is written
                    // straight into the view's existing layout params.
                    viewHolder.itemView.getLayoutParams().height = (int) itemHeight;
                    View itemView = viewHolder.itemView;
                    ViewGroup emptyLayout = (ViewGroup) itemView.findViewById(R.id.empty_thumbnail);
                    // The empty-thumbnail layout is set up on every bind, before its visibility is
                    // decided below.
                    setupEmptyThumbnail(emptyLayout, (ImageView) emptyLayout.findViewById(R.id.empty_thumbnail_image));
                    ContentInfo contentInfo = homeItem.content;
                    // When there is no content, only an INVALID row gets the padding and a visible
                    // empty layout. Other types keep the empty layout's visibility as it was.
                    if (contentInfo == null) {
                        if (homeItem.type == HomeItemType.INVALID) {
                            View view = itemView.findViewById(R.id.base_layout);
                            if (view != null) {
                                // The dimension is rounded to whole pixels and applied to all four
                                // sides.
                                int padding = Math.round(itemView.getResources().getDimension(R.dimen.home_item_layout_padding));
                                view.setPadding(padding, padding, padding, padding);
                            }
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (contentInfo.isValid()) {
                        emptyLayout.setVisibility(View.GONE);
                        ContentDetails content = homeItem.content;
                        String imgUrl = content.thumbnailUrl;
                        String iconCode = content.iconCode;
                        String title = content.title;
                        String place = content.place;
                        String beginAt = content.startTime;
                        String endAt = content.endTime;
                        boolean hasLiveInformation = content.hasLiveInformation;
                        int itemPosition = homeItem.position;
                        ImageView thumbnailView = (ImageView) itemView.findViewById(R.id.home_thumbnail);
                        HomeItemIconView iconTypeView = (HomeItemIconView) itemView.findViewById(R.id.item_icon);
                        TextView titleView = (TextView) itemView.findViewById(R.id.home_title);
                        TextView placeView = (TextView) itemView.findViewById(R.id.home_place);
                        TextView startTimeView = (TextView) itemView.findViewById(R.id.home_start_time);
                        TextView endTimeView = (TextView) itemView.findViewById(R.id.home_end_time);
                        TextView timeDividerView = (TextView) itemView.findViewById(R.id.home_haihun);
                        // The icon changes only when the view exists and a code is present;
                        // otherwise it keeps whatever it showed before.
                        if (iconTypeView != null && !TextUtils.isEmpty(iconCode)) {
                            int iconType;
                            // Codes 1 through 8 pass through unchanged and any other number
                            // becomes 0, e.g. "3" gives 3 and "12" gives 0.
                            switch (Integer.parseInt(iconCode)) {
                                case 1:
                                    iconType = 1;
                                    break;
                                case 2:
                                    iconType = 2;
                                    break;
                                case 3:
                                    iconType = 3;
                                    break;
                                case 4:
                                    iconType = 4;
                                    break;
                                case 5:
                                    iconType = 5;
                                    break;
                                case 6:
                                    iconType = 6;
                                    break;
                                case 7:
                                    iconType = 7;
                                    break;
                                case 8:
                                    iconType = 8;
                                    break;
                                default:
                                    iconType = 0;
                                    break;
                            }
                            iconTypeView.setIconType(iconType);
                        }
                        // Rows without live information show only the thumbnail, and their title,
                        // place and times are left untouched. Rows with live information hide the
                        // thumbnail and show the text instead.
                        if (!hasLiveInformation) {
                            if (thumbnailView != null && !TextUtils.isEmpty(imgUrl)) {
                                thumbnailView.setVisibility(View.VISIBLE);
                                loadThumbnail(thumbnailView, imgUrl);
                            }
                        } else {
                            if (thumbnailView != null) {
                                thumbnailView.setVisibility(View.GONE);
                            }
                            if (titleView != null) {
                                titleView.setText(title);
                            }
                            if (placeView != null) {
                                placeView.setText(place);
                            }
                            if (startTimeView != null) {
                                bindStyledText(startTimeView, beginAt, true, true, R.style.DayOfTheWeekTextAppearanceNextLiveBanner, null);
                            }
                            // With no end time, the divider and end view are made INVISIBLE, which
                            // keeps their space, and the end view still receives the start time.
                            if (TextUtils.isEmpty(endAt)) {
                                if (timeDividerView != null) {
                                    timeDividerView.setVisibility(View.INVISIBLE);
                                }
                                if (endTimeView != null) {
                                    endTimeView.setVisibility(View.INVISIBLE);
                                    bindStyledText(endTimeView, beginAt, true, true, R.style.DayOfTheWeekTextAppearanceNextLiveBanner, null);
                                }
                            } else {
                                if (timeDividerView != null) {
                                    timeDividerView.setVisibility(View.VISIBLE);
                                }
                                if (endTimeView != null) {
                                    endTimeView.setVisibility(View.VISIBLE);
                                    bindStyledText(endTimeView, endAt, true, true, R.style.DayOfTheWeekTextAppearanceNextLiveBanner, null);
                                }
                            }
                        }
                        // The listener carries homeItem.position, the item's own number, not the
                        // adapter position.
                        itemView.setOnClickListener(new PositionClickListener(this, itemPosition));
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        // Clearing the listener keeps an invalid row from firing a click left over
                        // from an earlier bind of this recycled view.
                        itemView.setOnClickListener(null);
                    }
                    // Runs for every HomeItem banner row, valid or not, with the same kind of
                    // arguments as the movie path.
                    onItemBound(viewHolder.itemView, position, homeItem.position);
                }
                break;
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only HomeViewHolders hold state to undo.
        if (!(holder instanceof HomeViewHolder)) {
            return;
        }

        View itemView;
        switch (HomeItemType.fromViewType(((HomeViewHolder) holder).layoutInfo)) {
            case HOME_LARGE_BANNER_CONTENT:
            case HOME_SHOW_ICON_CONTENT:
                itemView = holder.itemView;
                break;
            case HOME_MOVIE_CONTENT:
                // A movie row's player is released before its thumbnail is cleared.
                releasePlayer(holder.itemView);
                itemView = holder.itemView;
                break;
            default:
                // INVALID rows return without clearing anything.
                return;
        }
        ((ImageView) itemView.findViewById(R.id.home_thumbnail)).setImageDrawable(null);
    }

    /**
     * Maps each row type to the typeId used as the RecyclerView view type and to the layout it
     * inflates; the two banner types share one layout.
     */
    public enum HomeItemType {
        HOME_LARGE_BANNER_CONTENT(1, R.layout.home_show_icon_content_layout),
        HOME_SHOW_ICON_CONTENT(2, R.layout.home_show_icon_content_layout),
        HOME_MOVIE_CONTENT(3, R.layout.home_movie_content_layout),
        /**
         * The -1 here matches the value getItemViewType returns for rows that are not HomeItems.
         */
        INVALID(-1, R.layout.dummy_content_layout);

        public int layoutId;
        public int typeId;

        /**
         * Compares each type against the viewType stored in the holder's layout info, and the
         * first match wins.
         */
        public static HomeItemType fromViewType(ItemLayoutInfo itemLayoutInfo) {
            HomeItemType[] itemTypes = values();
            // Unknown view types map to INVALID.
            for (int i = 0; i < itemTypes.length; i++) {
                HomeItemType itemType = itemTypes[i];
                if (itemType.typeId == itemLayoutInfo.viewType) {
                    return itemType;
                }
            }
            return INVALID;
        }

        HomeItemType(int typeId, int layoutId) {
            this.typeId = typeId;
            this.layoutId = layoutId;
        }
    }
}
