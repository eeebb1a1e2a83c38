/*
 * Adapts a list of menu items to a RecyclerView, with each item's style choosing one of a fixed
 * set of row layouts. getItemViewType reads the style's type id from the item. onCreateViewHolder
 * turns that id into a layout through MenuType and inflates it. onBindViewHolder switches on the
 * same MenuType to size the row and fill in text, thumbnail, badges, colors and click listeners.
 * Row height always comes from the shared itemWidth times the item's span, optionally scaled by
 * its weight, and onViewRecycled clears the thumbnail of main rows so reused holders start blank.
 */
package app.menu.ui;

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
import app.viewmodel.MenuViewModel;

import jp.super_dragon.app.R;

/**
 * アイテムリストを表示させるためのadapterクラス
 */
public class MenuListAdapter extends BaseListAdapter {

    /**
     * リストアイテムのviewTypeを定義しているenum
     */
    public enum MenuType {
        /**
         * Each constant pairs a view type id with its row layout; header and padding share the
         * same space layout and differ only by id. Ids must stay unique, since both lookups below
         * return the first match.
         */
        MENU_HEADER_LAYOUT(1, R.layout.menu_list_space_layout),
        MENU_MAIN_ITEM_LEFT(2, R.layout.menu_list_main_item_left_layout),
        MENU_MAIN_ITEM_RIGHT(3, R.layout.menu_list_main_item_right_layout),
        MENU_PADDING_LAYOUT(4, R.layout.menu_list_space_layout),
        MENU_LINK_ITEM_LEFT(5, R.layout.menu_list_link_item_left_layout),
        MENU_LINK_ITEM_RIGHT(6, R.layout.menu_list_link_item_right_layout),
        MENU_DIVIDER_LAYOUT(7, R.layout.menu_list_divider_layout),
        MENU_OTHER_ITEM_LEFT(8, R.layout.menu_list_other_item_left_layout),
        MENU_OTHER_ITEM_RIGHT(9, R.layout.menu_list_other_item_right_layout),
        MENU_OTHER_ITEM_MIDDEL(10, R.layout.menu_list_other_item_middle_layout),
        /**
         * Fallback for any unknown id, including the -1 that getItemViewType returns for non-menu
         * rows; its dummy layout is the same one findLayoutRes returns on a miss.
         */
        INVALID(-1, R.layout.dummy_content_layout);

        public int typeId;
        public int layoutRes;

        MenuType(int id, int layoutRes) {
            this.typeId = id;
            this.layoutRes = layoutRes;
        }

        /**
         * Maps a holder's stored view type back to its constant by linear search, so
         * onBindViewHolder and onViewRecycled can switch on it; an unmatched id yields INVALID,
         * which neither switch handles.
         */
        public static MenuType from(ItemLayoutInfo item) {
            for (MenuType t : MenuType.values()) {
                if (t.typeId == item.viewType)
                    return t;
            }

            return INVALID;
        }
    }

    /**
     * viewType と layout リソースIDの変換を行う
     */
    private static int findLayoutRes(int viewType) {
        // Resolves a view type to its layout by the same linear search as from, and a miss gives
        // the dummy layout, so inflation never gets an unknown id; for example 3 gives the
        // right-hand main item layout and 42 the dummy one.
        for (MenuType type : MenuType.values()) {
            if (type.typeId == viewType)
                return type.layoutRes;
        }
        return R.layout.dummy_content_layout;
    }

    @Override
    public int getItemCount() {
        // The row count is the base adapter's data count, so an empty list shows no rows.
        return getDataCount();
    }

    /**
     * ViewTypeをキーに保持するViewHolder
     */
    public static class MenuViewHolder extends BaseViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;

        public MenuViewHolder(View view, ItemLayoutInfo itemInfo) {
            super(view, itemInfo);
        }
    }

    /**
     * An inner class whose constructor resolves the layout for the given type through
     * findLayoutRes; the holder keeps this spec, so binding can recover the type later.
     */
    public class MenuItemSpec extends ItemLayoutInfo {

        public MenuItemSpec(int viewType) {
            super(viewType, findLayoutRes(viewType));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Empty data or a non-menu item yields -1, which MenuType treats as INVALID and
        // findLayoutRes maps to the dummy layout; otherwise the item's style decides the type.
        if ((getDataCount() > 0) && (getItem(position) instanceof MenuItem)) {

            MenuItem item = (MenuItem) getItem(position);
            return item.style.typeId;
        }

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);

        // The spec is rebuilt from the view type alone, so all rows of one type share one layout.
        MenuItemSpec spec = new MenuItemSpec(viewType);

        View v = inflater.inflate(spec.layoutId, parent, false);

        return new MenuViewHolder(v, spec);
    }

    /**
     * item viewのサイズとクリックリスナーの設定を行う
     */
    public final void bindItemLayout(MenuViewHolder holder, MenuItem item) {
        // Height is itemWidth times spanSize, then scaled and truncated when the item is weighted:
        // an itemWidth of 200 with span 2 gives 400, and a weight of 0.75 makes it 300. Sizing
        // runs before the early returns, so rows without a click target are still sized.
        int height = itemWidth * item.spanSize;
        holder.itemView.getLayoutParams().height
                = item.isWeighted() ? (int) (height * item.weight) : height;

        /* アイテムクリックリスナーの登録 */
        final int itemId = item.itemId;
        // A missing menuInfo counts as not members-only.
        final boolean isMemberShip = item.menuInfo != null && item.menuInfo.membersOnly;
        // Ids of zero or below mark rows that get no click listener.
        if (itemId <= 0) {
            return;
        }

        // The listener goes on the inner view with this id, not on the whole row; layouts without
        // that view stay unclickable.
        View itemView = holder.itemView.findViewById(R.id.menu_list_item_view);

        if (itemView == null) {
            return;
        }

        itemView.setOnClickListener(new ItemToggleClickListener(this, itemId, isMemberShip));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left untouched.
        if (!(holder instanceof MenuViewHolder)) {
            return;
        }

        MenuViewHolder menuHolder = (MenuViewHolder) holder;

        // The type comes from the layout info the holder got at creation, not from the item, so
        // the inflated layout and the binding branch always agree.
        switch (MenuType.from(menuHolder.layoutInfo)) {
            // Spacer rows only get a height; they carry no text or listener.
            case MENU_HEADER_LAYOUT: /* fall through */
            case MENU_PADDING_LAYOUT: /* fall through */
            case MENU_DIVIDER_LAYOUT: {
                ListItem item = getItem(position);

                if (item instanceof MenuItem) {
                    MenuItem menuItem = (MenuItem) item;
                    int height = itemWidth * menuItem.spanSize;
                    // This branch rounds the scaled height while the others truncate: a base of
                    // 333 with weight 0.5 gives 167 here and 166 elsewhere.
                    menuHolder.itemView.getLayoutParams().height
                            = menuItem.isWeighted() ? Math.round(height * menuItem.weight) : height;
                }
                break;
            }
            case MENU_MAIN_ITEM_LEFT: /* fall through */
            case MENU_MAIN_ITEM_RIGHT: {
                ListItem item = getItem(position);

                if (item instanceof MenuItem) {
                    MenuItem menuItem = (MenuItem) item;

                    // Sizing and click wiring happen before the menuInfo check, so a row without
                    // info still gets its height and listener.
                    bindItemLayout(menuHolder, menuItem);

                    MenuViewModel.MenuInfo info = menuItem.menuInfo;

                    if (info == null) {
                        break;
                    }

                    final View itemView = menuHolder.itemView;
                    final String categoryName = info.name;
                    final String imageUrl = info.thumbnailUrl;
                    final boolean isNewArrivals = info.newFlag;
                    final boolean isMemberShip = info.membersOnly;

                    final TextView category = itemView.findViewById(R.id.menu_list_main_item_category);
                    final ImageView image = itemView.findViewById(R.id.menu_list_main_item_image);
                    final ImageView newArrivals = itemView.findViewById(R.id.menu_list_main_item_new_arrivals);
                    final View memberOnly = itemView.findViewById(R.id.menu_list_main_item_members_only);

                    // Text and thumbnail are written only when the source value is non-empty and
                    // the view exists in this layout.
                    if (category != null && !TextUtils.isEmpty(categoryName)) {
                        category.setText(categoryName);
                    }

                    if (image != null && !TextUtils.isEmpty(imageUrl)) {
                        loadThumbnail(image, imageUrl);
                    }

                    // Each badge is set in both branches, either visible or gone, so a reused
                    // holder never keeps a badge from its previous item.
                    if (newArrivals != null) {
                        if (isNewArrivals) {
                            newArrivals.setVisibility(View.VISIBLE);
                        } else {
                            newArrivals.setVisibility(View.GONE);
                        }
                    }

                    if (memberOnly != null) {
                        if (isMemberShip) {
                            memberOnly.setVisibility(View.VISIBLE);
                        } else {
                            memberOnly.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }
            case MENU_LINK_ITEM_LEFT: /* fall through */
            case MENU_LINK_ITEM_RIGHT: {
                ListItem item = getItem(position);

                if (item instanceof MenuItem) {
                    MenuItem menuItem = (MenuItem) item;

                    bindItemLayout(menuHolder, menuItem);

                    View itemView = menuHolder.itemView;

                    MenuItem.Label label = menuItem.label;

                    // Link rows without a label keep only the size and listener set by
                    // bindItemLayout.
                    if (label == null) {
                        break;
                    }

                    MenuViewModel.MenuInfo info = menuItem.menuInfo;

                    TextView category = itemView.findViewById(R.id.menu_list_link_item_category);
                    final View bottomBar = itemView.findViewById(R.id.menu_list_link_bottom_bar);
                    final boolean isMemberShip = info.membersOnly;

                    if (category != null) {
                        category.setText(label.text);
                        // Non-member links use the primary text and bottom bar colors;
                        // members-only links use the secondary pair.
                        if (!isMemberShip) {
                            category.setTextColor(
                                    context.getResources().getColor(R.color.menu_link_item_text_primary_color)
                            );
                            bottomBar.setBackgroundColor(
                                    context.getResources().getColor(R.color.menu_link_item_bottom_bar_primary_color)
                            );
                        } else {
                            category.setTextColor(
                                    context.getResources().getColor(R.color.menu_link_item_text_secondary_color)
                            );
                            bottomBar.setBackgroundColor(
                                    context.getResources().getColor(R.color.menu_link_item_bottom_bar_secondary_color)
                            );
                        }
                    }
                }
                break;
            }
            case MENU_OTHER_ITEM_LEFT: /* fall through. */
            case MENU_OTHER_ITEM_RIGHT: /* fall through. */
            case MENU_OTHER_ITEM_MIDDEL: {
                ListItem item = getItem(position);
                if (item instanceof MenuItem) {
                    MenuItem menuItem = (MenuItem) item;

                    // Uses the same sizing as bindItemLayout, but the click listener here is the
                    // plain item listener and carries no members-only flag.
                    int height = itemWidth * menuItem.spanSize;
                    menuHolder.itemView.getLayoutParams().height
                            = menuItem.isWeighted() ? (int) (height * menuItem.weight) : height;

                    final int itemId = menuItem.itemId;
                    if (itemId > 0) {
                        View itemView = menuHolder.itemView.findViewById(R.id.menu_list_item_view);
                        if (itemView != null) {
                            itemView.setOnClickListener(new ItemClickListener(this, itemId));
                        }
                    }

                    View itemView = menuHolder.itemView;
                    MenuItem.Label label = menuItem.label;
                    if (label == null) {
                        break;
                    }
                    TextView category = itemView.findViewById(R.id.menu_list_other_item_category);


                    if (category != null) {
                        category.setText(label.text);
                    }

                    // This break sits inside the type check; a non-menu item falls through to
                    // default, which also breaks.
                    break;
                }
            }
            default:
                break;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof  MenuViewHolder)) {
            return;
        }

        MenuViewHolder menuHolder = (MenuViewHolder) holder;

        // Only main rows load a thumbnail, so only their image is cleared, which keeps a reused
        // holder from showing the old picture while a new one loads.
        switch (MenuType.from(menuHolder.layoutInfo)) {
            case MENU_MAIN_ITEM_LEFT: /* fall through */
            case MENU_MAIN_ITEM_RIGHT: {
                ImageView image = menuHolder.itemView.findViewById(R.id.menu_list_main_item_image);

                image.setImageDrawable(null);
                break;
            }
        }
    }

    public MenuListAdapter(Context context, LayoutInflater layoutInflater) {
        super(context, layoutInflater);
    }
}
