/*
 * Turns menu response entries into MenuInfo records and serves two filtered, sorted and copied
 * views of them. Each view is limited to one members-only setting. The constructor turns server
 * strings into values: only "1" makes a flag true, orders are parsed with -1 for bad values, and
 * null text becomes empty. createDefaultMenus feeds a fixed list through the same constructor, so
 * fallback menus follow the same rules. Both views hand out copies, so callers can edit them
 * without touching menus.
 */
package app.viewmodel;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgMenuResponse;
import timber.log.Timber;

public class MenuViewModel {

	/**
	 * Holds the parsed entries in input order, with null inputs skipped. The field is public, so
	 * it can be set to null, and the getters then return an empty list.
	 */
	public List<MenuInfo> menus;

	public MenuViewModel(List<EmtgMenuResponse> dataModelArray) {
		menus = new ArrayList<>();

		// Null or empty input leaves an empty list, never a null one.
		if (dataModelArray == null || dataModelArray.isEmpty()) {
			return;
		}

		for (EmtgMenuResponse dataModel : dataModelArray) {
			if (dataModel == null) {
				continue;
			}

			int homeOrder;
			// Integer.valueOf throws NumberFormatException for null as well as for text like
			// "abc", so both give -1. That value sorts before any order of 0 or more.
			try {
				homeOrder = Integer.valueOf(dataModel.getHomeOrder());
			} catch (NumberFormatException e) {
				Timber.e("home order is invalid: " + e.toString());
				homeOrder = -1;
			}

			int menuOrder;
			try {
				menuOrder = Integer.valueOf(dataModel.getMenuOrder());
			} catch (NumberFormatException e) {
				Timber.e("menu order is invalid: " + e.toString());
				menuOrder = -1;
			}

			// Only the exact string "1" sets a flag, while "0", null or any other text gives
			// false; a null name or URL becomes "".
			MenuInfo menuInfo = new MenuInfo(
					Objects.toString(dataModel.getName(), ""),
					"1".equals(dataModel.getNewFlag()),
					"1".equals(dataModel.getIsMembersOnly()),
					"1".equals(dataModel.getHomeFlag()),
					homeOrder,
					"1".equals(dataModel.getMenuFlag()),
					menuOrder,
					"1".equals(dataModel.getThumbnailFlag()),
					Objects.toString(dataModel.getUrl(), ""));
			menuInfo.thumbnailUrl = Objects.toString(dataModel.getThumbnail(), "");
			menus.add(menuInfo);
		}
	}

	/**
	 * Copies every field, thumbnailUrl included, into a new MenuInfo, so changes to a returned
	 * item leave the stored one unchanged.
	 */
	public final MenuInfo copyMenu(MenuInfo menu) {
		MenuInfo copy = new MenuInfo(
				menu.name,
				menu.newFlag,
				menu.membersOnly,
				menu.homeFlag,
				menu.homeOrder,
				menu.menuFlag,
				menu.menuOrder,
				menu.thumbnailFlag,
				menu.url);
		copy.thumbnailUrl = menu.thumbnailUrl;
		return copy;
	}

	/**
	 * Keeps entries whose homeFlag and thumbnailFlag are both false and whose membersOnly matches,
	 * then copies them and orders them by menuOrder, not homeOrder.
	 */
	public List<MenuInfo> getHomeMenus(boolean membersOnly) {
		if (menus == null) {
			return new ArrayList<>();
		}
		List<MenuInfo> homeMenus = new ArrayList<>();
		for (MenuInfo menu : menus) {
			if (!menu.homeFlag && !menu.thumbnailFlag && menu.membersOnly == membersOnly) {
				homeMenus.add(copyMenu(menu));
			}
		}
		// The comparator subtracts: menuOrder 5 against 3 gives 2, so 3 comes first.
		// Collections.sort is stable, so equal orders keep their input order.
		Collections.sort(homeMenus, (menu1, menu2) -> {
			if (menu1 == null || menu2 == null) {
				return 0;
			}
			return menu1.menuOrder - menu2.menuOrder;
		});
		return homeMenus;
	}

	/**
	 * Keeps entries whose thumbnailFlag and menuFlag are both true and whose membersOnly matches,
	 * then copies them in ascending menuOrder; for example, orders 12, -1 and 4 come out as -1, 4,
	 * 12.
	 */
	public List<MenuInfo> getMenuItems(boolean membersOnly) {
		if (menus == null) {
			return new ArrayList<>();
		}
		List<MenuInfo> menuItems = new ArrayList<>();
		for (MenuInfo menu : menus) {
			if (menu.thumbnailFlag && menu.menuFlag && menu.membersOnly == membersOnly) {
				menuItems.add(copyMenu(menu));
			}
		}
		Collections.sort(menuItems, (menu1, menu2) -> {
			if (menu1 == null || menu2 == null) {
				return 0;
			}
			return menu1.menuOrder - menu2.menuOrder;
		});
		return menuItems;
	}

	@Override
	public String toString() {
		return "EmtgMenuViewModel(mMenuInfoArray=" + this.menus + ")";
	}

	/**
	 * Builds a fixed fallback menu set from response objects, so the constructor parses it exactly
	 * like fetched data. Each argument position follows the response type's constructor.
	 */
	public static MenuViewModel createDefaultMenus() {
		List<EmtgMenuResponse> menuResponses = new ArrayList<>();
		menuResponses.add(new EmtgMenuResponse("Q&A", "", "0", "1", "1", "1", "1", "14", "1", ""));
		menuResponses.add(new EmtgMenuResponse("PHOTO", "", "0", "1", "1", "2", "1", "13", "1", ""));
		menuResponses.add(new EmtgMenuResponse("BLOG", "", "0", "1", "1", "3", "1", "12", "1", ""));
		menuResponses.add(new EmtgMenuResponse("RADIO", "", "0", "1", "1", "4", "1", "11", "0", ""));
		menuResponses.add(new EmtgMenuResponse("AREA SD", "", "0", "1", "1", "5", "1", "10", "1", ""));
		menuResponses.add(new EmtgMenuResponse("HOME", "", "0", "0", "1", "6", "0", "0", "0", ""));
		menuResponses.add(new EmtgMenuResponse("NEWS", "", "0", "0", "1", "7", "1", "1", "1", ""));
		menuResponses.add(new EmtgMenuResponse("LIVE", "", "0", "0", "1", "8", "1", "2", "1", ""));
		menuResponses.add(new EmtgMenuResponse("MEDIA", "", "0", "0", "1", "9", "1", "3", "1", ""));
		menuResponses.add(new EmtgMenuResponse("VIDEO", "", "0", "0", "1", "10", "1", "4", "1", ""));
		menuResponses.add(new EmtgMenuResponse("PROFILE", "", "0", "0", "0", "0", "1", "5", "0",
				"https://app.artist.example/feature/profile"));
		menuResponses.add(new EmtgMenuResponse("DISCOGRAPHY", "", "0", "0", "0", "0", "1", "6", "0",
				"https://app.artist.example/discography"));
		menuResponses.add(new EmtgMenuResponse("GOODS", "", "0", "0", "0", "0", "1", "7", "0",
				"https://store.vendor.example/agency/products/list.php?category_id=894"));
		menuResponses.add(new EmtgMenuResponse("TICKET", "", "0", "0", "0", "0", "1", "8", "0",
				"https://app.artist.example/news/13/"));
		menuResponses.add(new EmtgMenuResponse("CALENDAR", "", "0", "0", "0", "0", "1", "9", "0",
				"https://app.artist.example/live_information/calendar/"));
		menuResponses.add(new EmtgMenuResponse("WALLPAPER", "", "0", "1", "0", "0", "1", "15", "0",
				"https://app.artist.example/wallpaper/list/1"));
		menuResponses.add(new EmtgMenuResponse("BIRTHDAY MAIL", "", "0", "1", "0", "0", "1", "16", "0",
				"https://secure.vendor.example/artist/1/mypage/mailmagazine/"));
		menuResponses.add(new EmtgMenuResponse("FANMAIL", "", "0", "1", "0", "0", "1", "17", "0",
				"https://app.artist.example/feature/fanmail"));
		return new MenuViewModel(menuResponses);
	}

	/**
	 * One menu entry. thumbnailUrl comes from ContentInfo and is set apart from this constructor.
	 */
	public static class MenuInfo extends ContentInfo {
		public String name;
		public boolean newFlag;
		public boolean membersOnly;
		public boolean homeFlag;
		public int homeOrder;
		public boolean menuFlag;
		public int menuOrder;
		public boolean thumbnailFlag;
		public String url;

		@Override
		public String toString() {
			return "EmtgMenuViewModel.MenuInfo(mName=" + this.name + ", mNewFlag=" + this.newFlag
					+ ", mMembersOnly=" + this.membersOnly + ", mHomeFlag=" + this.homeFlag + ", mHomeOrder="
					+ this.homeOrder + ", mMenuFlag=" + this.menuFlag + ", mMenuOrder=" + this.menuOrder + ", mThumbnailFlag=" + this.thumbnailFlag + ", mUrl=" + this.url + ")";
		}

		/**
		 * Leaves every field at its Java default: null strings, false flags and zero orders.
		 */
		public MenuInfo() {
		}

		public MenuInfo(String name, boolean newFlag, boolean membersOnly, boolean homeFlag, int homeOrder, boolean menuFlag, int menuOrder, boolean thumbnailFlag, String url) {
			this.name = name;
			this.newFlag = newFlag;
			this.membersOnly = membersOnly;
			this.homeFlag = homeFlag;
			this.homeOrder = homeOrder;
			this.menuFlag = menuFlag;
			this.menuOrder = menuOrder;
			this.thumbnailFlag = thumbnailFlag;
			this.url = url;
		}
	}
}
