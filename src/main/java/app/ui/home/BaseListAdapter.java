/*
 * Holds an adapter's rows and the binding steps that its page subclasses share. Rows enter only
 * through setItems, addItems and clearItems, and each of these notifies the RecyclerView. For
 * movie rows, createPlayerHolder and then preparePlayer build one ExoPlayer per row position and
 * keep it in playerHolders. setPlayingPosition, selectItem, startPlayer and pausePlayers then
 * switch play-when-ready across that map, and releasePlayer frees a row's player when its view is
 * recycled. Date strings go through parseDate into bindStyledText, which turns the slash pattern
 * into dotted text.
 */
package app.ui.home;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.callback.ItemActionListener;
import app.callback.PageVisibility;
import app.viewmodel.ContentInfo;
import jp.co.jalmevel.emtgapp.utils.WrapGlide;
import jp.super_dragon.app.R;

/**
 * Base of the pages' list adapters: keeps its own list of rows, sizes rows from the list's width,
 * loads thumbnails through WrapGlide, binds the placeholder and date texts the same way on every
 * page, and runs the inline movie players of movie rows (muted, looping, one playing at a time).
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The pattern a date string must start with to be reformatted; bindStyledText shows any other
     * text as it is.
     */
    private static final String DATE_FORMAT = "yyyy/MM/dd HH:mm";

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Only setItems, addItems and clearItems change this list, and each change is followed by a
     * notify call; indexes into it are the adapter positions.
     */
    private final List<ListItem> items = new ArrayList<>();
    public ItemActionListener actionListener;
    /**
     * onCreateViewHolder divides the list width by this value, and treats zero or less as one.
     */
    public int spanCount = 1;
    /** The width of one column of the list, set when rows are created. */
    public int itemWidth;
    /**
     * Gates every play: while this is false, setPlayWhenReady always gets false, though
     * playPosition still moves.
     */
    public boolean playerEnabled;
    /** Whether the list may be pulled to refresh. */
    public boolean refreshEnabled = true;
    /**
     * Stays -1 until the first player is prepared or a row is selected; pausePlayers leaves it
     * unchanged.
     */
    public int playPosition = -1;
    /**
     * The row that onItemBound marks as selected; -1 matches no position, so no row is marked.
     */
    public int selectedPosition = -1;
    public PageVisibility visibility;
    /** The prepared players, by row position. */
    public final SparseArray<PlayerViewHolder> playerHolders = new SparseArray<>();

    public BaseListAdapter(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
        // The display width is a first guess for itemWidth until onCreateViewHolder measures the
        // list.
        this.itemWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The layout a view type inflates. */
    public static class ItemLayoutInfo {
        public final int viewType;
        public final int layoutId;

        public ItemLayoutInfo(int viewType, int layoutId) {
            this.viewType = viewType;
            this.layoutId = layoutId;
        }
    }

    /** A row's holder, with the layout it was made from. */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public final ItemLayoutInfo layoutInfo;

        public BaseViewHolder(View itemView, ItemLayoutInfo layoutInfo) {
            super(itemView);
            this.layoutInfo = layoutInfo;
        }
    }

    /** A row's inline player: its view, the frame around it, the movie and the player. */
    public static class PlayerViewHolder {
        public PlayerView playerView;
        public final FrameLayout container;
        public final String url;
        public final int position;
        public SimpleExoPlayer player;

        public PlayerViewHolder(PlayerView playerView, String url, int position) {
            this.playerView = playerView;
            // The player view must already sit directly inside a FrameLayout; any other parent
            // throws ClassCastException here.
            this.container = (FrameLayout) playerView.getParent();
            this.url = url;
            this.position = position;
        }
    }

    /** The row's player holder: the one already prepared for the position, else a new one. */
    public PlayerViewHolder createPlayerHolder(PlayerView playerView, String url, int position) {
        // A newly bound row view can arrive while its position's player survives; reusing the
        // holder keeps that player and only swaps in the new view, which preparePlayer then
        // attaches it to. A new holder is not tracked until preparePlayer runs.
        PlayerViewHolder holder = playerHolders.get(position);
        if (holder == null) {
            return new PlayerViewHolder(playerView, url, position);
        }
        holder.playerView = playerView;
        return holder;
    }

    /**
     * Makes the holder's muted, looping player and keeps the holder for its position; it plays when
     * its row is the playing one, which is the first prepared row until another is selected.
     */
    public void preparePlayer(PlayerViewHolder holder) {
        // Each holder builds its player once, so preparing a reused holder again skips loading and
        // keeps its playback state.
        if (holder.player == null) {
            holder.player = new SimpleExoPlayer.Builder(context).build();
            holder.player.setMediaItem(MediaItem.fromUri(holder.url));
            holder.player.setVolume(0f);
            holder.player.setRepeatMode(Player.REPEAT_MODE_ONE);
            holder.player.prepare();
        }
        // With no playing row yet, the first prepared row becomes the playing one; for example,
        // preparing rows 0 and then 1 leaves playPosition at 0.
        if (playPosition < 0) {
            playPosition = holder.position;
        }
        holder.player.setPlayWhenReady(playerEnabled && holder.position == playPosition);
        // With a reused holder, this moves the existing player onto the newly bound view.
        holder.playerView.setPlayer(holder.player);
        trackPlayer(holder);
    }

    /** Keeps the holder as its position's player. */
    public void trackPlayer(PlayerViewHolder holder) {
        // Replaces any holder already kept at the same position.
        playerHolders.put(holder.position, holder);
    }

    /** Makes the row at the position the selected one, playing its movie. */
    public void selectItem(int position) {
        // The selected look changes only when rows are bound again, because nothing here notifies
        // the adapter.
        selectedPosition = position;
        setPlayingPosition(position);
    }

    /** Makes the holder's row the playing one. */
    public void startPlayer(PlayerViewHolder holder) {
        setPlayingPosition(holder.position);
        // Also serves a holder not yet in playerHolders, which setPlayingPosition cannot reach, so
        // its view is shown here.
        showPlayer(holder);
    }

    public void showPlayer(PlayerViewHolder holder) {
        holder.playerView.setVisibility(View.VISIBLE);
    }

    /** Plays the row at the position, while the players are enabled, and pauses the others. */
    public void setPlayingPosition(int position) {
        // Stored first, so a player prepared later for this position starts by itself in
        // preparePlayer.
        playPosition = position;
        for (int i = 0; i < playerHolders.size(); i++) {
            PlayerViewHolder holder = playerHolders.valueAt(i);
            // Every kept player is set, so at most one plays; for example, holders at 0, 3 and 5
            // with position 3 leave only 3 playing, and none play if playerEnabled is false.
            holder.player.setPlayWhenReady(playerEnabled && holder.position == position);
            if (holder.position == position) {
                showPlayer(holder);
            }
        }
    }

    /** Pauses every player; the playing position stays for a later resume. */
    public void pausePlayers() {
        // Only the play flags change, so setPlayingPosition(playPosition) later resumes the same
        // row.
        for (int i = 0; i < playerHolders.size(); i++) {
            playerHolders.valueAt(i).player.setPlayWhenReady(false);
        }
    }

    /** Releases the player of a row whose view is recycled. */
    public void releasePlayer(View itemView) {
        // Walks backwards because removeAt shifts later entries down; walking forwards would skip
        // the entry after each removal.
        for (int i = playerHolders.size() - 1; i >= 0; i--) {
            PlayerViewHolder holder = playerHolders.valueAt(i);
            // Matches by view identity, so only the holder whose view is inside this row is
            // released.
            if (itemView.findViewById(R.id.player_view) == holder.playerView) {
                // Releasing and removing together keeps setPlayingPosition and pausePlayers from
                // ever reaching a released player.
                holder.player.release();
                playerHolders.removeAt(i);
            }
        }
    }

    public void setItems(List<?> newItems) {
        // Clears before adding, so the new list replaces the old one entirely; an empty list
        // leaves the adapter empty.
        items.clear();
        addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItems(List<?> added) {
        // The inserted range starts at the old size; for example, 10 rows plus 5 added notifies
        // positions 10 to 14.
        int start = items.size();
        addAll(added);
        notifyItemRangeInserted(start, added.size());
    }

    private void addAll(List<?> added) {
        for (Object item : added) {
            // Every element must be a ListItem; any other type throws ClassCastException after the
            // earlier elements were already added, and no notify call is made.
            items.add((ListItem) item);
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public ListItem getItem(int position) {
        // Any position outside the list, including -1, gives null rather than throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    /** Measures the column width from the list; subclasses make the holder. */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Before layout the list reports a width of 0, so the display width stands in.
        int width = parent.getWidth() > 0 ? parent.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080-pixel list with spanCount 3 gives itemWidth 360; integer division
        // drops any leftover pixels.
        itemWidth = width / Math.max(1, spanCount);
        return new BaseViewHolder(new View(parent.getContext()), new ItemLayoutInfo(viewType, 0));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /** After a row is bound: marks the selected row. */
    public void onItemBound(View view, int position, int id) {
        // Set on every bind, so a recycled view that was selected loses the mark at another
        // position.
        view.setSelected(position == selectedPosition);
    }

    /**
     * Binds a content row (title, date, category, thumbnail) with its tap listener, or, without
     * content, shows its placeholder.
     */
    public void bindContentRow(View root, ContentInfo content, String title, String date, String category,
            View.OnClickListener onTap) {
        ViewGroup empty = root.findViewById(R.id.empty_thumbnail);
        // The placeholder art is set on every bind, even when content then hides it.
        setupEmptyThumbnail(empty, (ImageView) empty.findViewById(R.id.empty_thumbnail_image));
        // Null content, or content whose isValid is false, gets the placeholder and no tap
        // listener; the row's texts are left as they were.
        if (content == null || !content.isValid()) {
            empty.setVisibility(View.VISIBLE);
            root.setOnClickListener(null);
        } else {
            empty.setVisibility(View.GONE);
            ((TextView) root.findViewById(R.id.title)).setText(title);
            // The date only, without the time.
            setDateText((TextView) root.findViewById(R.id.start_time), date, false);
            ((TextView) root.findViewById(R.id.category_name)).setText(category);
            loadThumbnail((ImageView) root.findViewById(R.id.thumbnail), content.thumbnailUrl);
            root.setOnClickListener(onTap);
        }
    }

    /** Shows the placeholder art in a row's empty-thumbnail frame. */
    public void setupEmptyThumbnail(ViewGroup container, ImageView image) {
        container.setBackgroundResource(R.drawable.empty_dummy_thumbnail_drawable);
        image.setImageResource(R.drawable.empty_dummy_thumbnail_image_rectangle);
    }

    public void loadThumbnail(ImageView view, String url) {
        // Clearing the image keeps a recycled view from still showing its previous row's picture.
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(null);
            return;
        }
        // A new WrapGlide is made for every call.
        WrapGlide glide = new WrapGlide(context);
        glide.load(url, null);
        glide.into(view);
    }

    /** Shows a date ("2026.12.28"), with its time when asked. */
    public void setDateText(TextView view, String date, boolean withTime) {
        bindStyledText(view, date, withTime, false, 0, null);
    }

    /**
     * Shows a date with its time when asked, the day of the week in the given text style when
     * asked, and a suffix such as "UP".
     */
    public void bindStyledText(TextView view, String date, boolean withTime, boolean withDayOfWeek, int dayOfWeekStyle,
            String suffix) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        Date parsed = parseDate(date);
        // A missing or unparsable date is shown as given, or as empty for null, and the suffix
        // still follows; so a null date with suffix "UP" shows " UP".
        if (parsed == null) {
            text.append(date == null ? "" : date);
        } else {
            // Dots replace the slashes; the time is dropped here and added back below only when
            // asked.
            text.append(new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(parsed));
            if (withDayOfWeek) {
                int start = text.length();
                // Locale.US gives English day abbreviations, upper-cased to something like
                // "(MON)", whatever the device language.
                text.append(new SimpleDateFormat("(EEE)", Locale.US).format(parsed).toUpperCase(Locale.US));
                // The span covers only the day of the week; EXCLUSIVE_EXCLUSIVE keeps the time
                // appended next from taking its style.
                text.setSpan(new TextAppearanceSpan(context, dayOfWeekStyle), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (withTime) {
                text.append(new SimpleDateFormat(" HH:mm", Locale.US).format(parsed));
            }
        }
        if (!TextUtils.isEmpty(suffix)) {
            // A space comes before the suffix even when the date part is empty.
            text.append(' ').append(suffix);
        }
        view.setText(text);
    }

    private static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            // A new SimpleDateFormat is made per call; parse reads from the start of the text and
            // ignores anything after a match, so a trailing seconds part still parses.
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
