/*
 * Shows the menu screen as two two-column grids, a main section and an other section, plus a
 * header and a row of social links. Menu data is a MenuViewModel, either cached in ApiEnvironment
 * or fetched through a MenuPresenter that startLoader creates and points at this fragment.
 * onMenuUpdated stores a fresh model, and buildMenuLists, buildMainMenu and buildOtherMenu rebuild
 * the source lists before refreshGrids joins them into mainAdapterItems and otherAdapterItems.
 * Each row is a MenuItem whose id range decides, in itemListener, whether a tap opens a URL,
 * switches to a home section or opens a detail fragment. While resumed, the fragment also listens
 * for foreground changes to reload a menu that came from cache.
 */
package app.menu.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEnvironment;
import app.databinding.IconTitleBaseBinding;
import app.databinding.RecyclerPairBaseBinding;
import app.callback.ItemActionListener;
import app.callback.LoadCallback;
import app.callback.MenuCallback;
import app.callback.RefreshListener;
import app.callback.TorchListener;
import app.viewmodel.MenuViewModel;
import app.viewmodel.MenuViewModel.MenuInfo;
import app.crypto.PrefsStore;
import app.fetch.MenuPresenter;
import app.ui.home.BaseDetailFragment;
import app.ui.home.BaseListAdapter;
import app.ui.home.HomePagerFragment;
import app.ui.home.ListItem;
import app.ui.home.SchemeHandlingFragment;
import app.ui.home.UrlHandlingFragment;
import app.menu.ui.MenuListAdapter.MenuType;
import log.core.Logger;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import jp.super_dragon.app.R;

import static app.menu.ui.MenuListAdapter.MenuType.MENU_HEADER_LAYOUT;
import static app.menu.ui.MenuListAdapter.MenuType.MENU_LINK_ITEM_LEFT;
import static app.menu.ui.MenuListAdapter.MenuType.MENU_LINK_ITEM_RIGHT;
import static app.menu.ui.MenuListAdapter.MenuType.MENU_MAIN_ITEM_LEFT;
import static app.menu.ui.MenuListAdapter.MenuType.MENU_MAIN_ITEM_RIGHT;
import static app.menu.ui.MenuListAdapter.MenuType.MENU_OTHER_ITEM_LEFT;
import static app.menu.ui.MenuListAdapter.MenuType.MENU_OTHER_ITEM_RIGHT;
import static app.menu.ui.MenuListAdapter.MenuType.MENU_PADDING_LAYOUT;

/**
 * メニューのユーザーセクション・リスト
 */
public class MenuListFragment extends UrlHandlingFragment implements MenuCallback, LoadCallback, RefreshListener, TorchListener {

    public static final String TAG = MenuListFragment.class.getSimpleName();

    /**
     * Created in onCreate; onResume reads the push flag from it and NoticeClickListener updates
     * it.
     */
    public PrefsStore pushStore;

    /**
     * User-section entries built by buildMenuLists from getMenuItems(false), with ids from 1
     * upward.
     */
    public ArrayList<ListItem> mainItems = new ArrayList<>();
    /**
     * A padding row followed by link entries from getHomeMenus(false), with ids from
     * itemIdCounter; searched by onItemToggle when selected is false.
     */
    public ArrayList<ListItem> mainItemsGuest = new ArrayList<>();
    /**
     * Holds only the single header row added in the constructor; nothing clears or adds to it
     * later.
     */
    public ArrayList<ListItem> headerItems = new ArrayList<>();
    /**
     * What the main grid shows: mainItems, then mainItemsGuest, then headerItems, joined by
     * refreshGrids.
     */
    public ArrayList<ListItem> mainAdapterItems = new ArrayList<>();

    // その他セクションのデータ
    public ArrayList<ListItem> otherMenuItems = new ArrayList<>();
    /**
     * A padding row followed by link entries from getHomeMenus(true); searched by onItemToggle
     * when selected is true.
     */
    public ArrayList<ListItem> otherItemsGuest = new ArrayList<>();
    /**
     * Fixed entries 201 to 206. Their ids must match the cases in onItemClick(int).
     */
    public ArrayList<ListItem> otherItemsAll = new ArrayList<>();
    /**
     * What the other grid shows: otherMenuItems, then otherItemsGuest, then otherItemsAll.
     */
    public ArrayList<ListItem> otherAdapterItems = new ArrayList<>();

    /**
     * Created in onCreateView and null before it, so refreshGrids only fills the lists until a
     * view exists; the span lookups read items from these adapters.
     */
    public BaseListAdapter mainAdapter;
    public BaseListAdapter otherAdapter;

    // メインセクション用GridLayoutManager
    public RecyclerView.LayoutManager mainLayoutManager;
    /**
     * Id ranges route clicks. 0 and below are padding or header rows and do nothing. 1 to 100 are
     * user-section entries, and above 100 are link entries. Ids above 200 arrive through
     * onItemClick(int) instead.
     */
    public ItemActionListener itemListener = new ItemActionListener() {
        @Override
        public void onItemToggle(int itemId, boolean selected) {
            if (100 < itemId) {
                // リンク項目
                // true searches the other-section links and false the main ones. Every entry is
                // cast to MenuItem, so these lists may hold only MenuItem.
                ArrayList<? super ListItem> items = selected ? otherItemsGuest : mainItemsGuest;
                // Stays null when no entry has the id; then nothing opens and only a debug line is
                // written.
                MenuInfo menuInfo = null;
                for (int i = 0; i < items.size(); i++) {
                    MenuItem item = (MenuItem) items.get(i);
                    if (item.itemId == itemId) {
                        menuInfo = item.menuInfo;
                        break;
                    }
                }
                if (menuInfo != null) {
                    handleUrl(menuInfo.url, null);
                    return;
                }
                Logger.debug("MenuInfo is nothing itemid =" + itemId);
                return;
            }
            // Ids 1 to 100 come from buildMenuLists and either jump to a home section or open
            // their URL.
            if (itemId > 0) {
                // メイン項目
                // selected picks the grid again: true searches otherAdapterItems, false
                // mainAdapterItems. A miss is only logged.
                ArrayList<? super ListItem> items = selected ? otherAdapterItems : mainAdapterItems;
                MenuInfo menuInfo = null;
                for (int i = 0; i < items.size(); i++) {
                    MenuItem item = (MenuItem) items.get(i);
                    if (item.itemId == itemId) {
                        menuInfo = item.menuInfo;
                        break;
                    }
                }
                if (menuInfo != null) {
                    // -1 means no tab switch; it stays -1 for entries without homeFlag and for
                    // names no Section matches.
                    int sectionId = -1;
                    if (menuInfo.homeFlag) {
                        // メニュー名からホームのセクションを特定
                        try {
                            // The inner catch handles names with no matching constant; anything
                            // else thrown, such as a NullPointerException from a null name,
                            // reaches the outer catch and also leaves sectionId at -1.
                            try {
                                // Each '!', space or '&' becomes '_' before the lookup, so "A & B"
                                // becomes "A___B", which must equal a Section constant name
                                // exactly.
                                HomePagerFragment.Section section = HomePagerFragment.Section.valueOf(menuInfo.name.replaceAll("!| |&", "_"));
                                sectionId = section.id;
                            } catch (IllegalArgumentException e) {
                                Logger.debug("Unknown name: " + menuInfo.name);
                            }
                        } catch (Throwable e) {
                            // 特定できない場合は遷移しない
                        }
                    } else {
                        // Entries without homeFlag open their URL instead and never switch tabs.
                        handleUrl(menuInfo.url, null);
                    }
                    // Switching tabs casts the host to MainActivity, so this path needs that
                    // activity.
                    if (-1 != sectionId) {
                        ((MainActivity) getActivity()).selectTab(CustomBottomNavigationViewBar.Tab.HOME, sectionId);
                    }
                    return;
                }
                Logger.debug("MenuInfo is nothing itemid =" + itemId);
                return;
            }
        }

        @Override
        public void onItemClick(int itemId) {
            // Ids above 200 are the fixed rows of buildOtherMenu; padding rows carry id 0 and do
            // nothing here.
            if (200 < itemId) {
                // その他項目
                BaseDetailFragment.Transition transition = BaseDetailFragment.Transition.SLIDE_BOTTOM;
                Fragment nextFragment;
                String url;
                // 201 and 206 open a detail fragment after the switch; 202 to 205 only pass a page
                // address to handleUrl and return; any other id is ignored.
                switch (itemId) {
                    case 201:
                        // Without camera permission, this requests it with code 4 and does not
                        // open the scanner on this click.
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 4);
                            return;
                        }
                        nextFragment = new QrScanFragment();
                        break;
                    case 202:
                        url = "https://app.artist.example/feature/privacy";
                        handleUrl(url, null);
                        return;
                    case 203:
                        url = "https://app.artist.example/faq/";
                        handleUrl(url, null);
                        return;
                    case 204:
                        url = "https://app.artist.example/feature/terms";
                        handleUrl(url, null);
                        return;
                    case 205:
                        url = "https://app.artist.example/feature/deals";
                        handleUrl(url, null);
                        return;
                    case 206:
                        nextFragment = new SettingsFragment();
                        // The settings screen gets an empty but non-null argument Bundle.
                        nextFragment.setArguments(new Bundle());
                        break;
                    default:
                        return;
                }
                // Only cases 201 and 206 reach this call, both sliding in from the bottom.
                openDetailFragment(nextFragment, transition, true);
            }
        }

        // Position-based clicks are ignored; this screen routes only by item id.
        @Override
        public void onItemClick(View view, int position) {}
    };
    // その他セクション用GridLayoutManager
    public RecyclerView.LayoutManager otherLayoutManager;
    /**
     * Replaced on each onCreateView; holds both recycler views, the header and the social icons.
     */
    public RecyclerPairBaseBinding binding;
    public IconTitleBaseBinding headerBinding;
    /**
     * True only when the last model given to onMenuUpdated was marked cached; onForegroundChanged
     * reloads only then.
     */
    public boolean dataLoaded;

    public MenuListFragment() {
        // Each instance starts with one full-width header row (id 0, span 2) that refreshGrids
        // appends after the main entries.
        headerItems.add(new MenuItem(null, null, 0, MENU_HEADER_LAYOUT, 2, 0.45f));
    }


    /**
     * メニューのユーザーセクションの項目を生成
     */
    public final MenuItem createMenuItem(int index, MenuInfo menuInfo, MenuItem.Label label) {
        // Even indexes take the left template and odd ones the right, so indexes 0, 1, 2 yield
        // left, right, left.
        final MenuType style = 0 == index % 2 ? MENU_MAIN_ITEM_LEFT : MENU_MAIN_ITEM_RIGHT;
        int itemId = mainItems.size();
        // The id is the count of entries already in both user lists plus one. On a first build,
        // three main entries get 1, 2, 3 and two other entries then get 4, 5, because
        // buildMenuLists fills mainItems first.
        itemId += 1 + otherMenuItems.size();
        // Rows get a null label, one column and weight 0.675f.
        return new MenuItem(menuInfo, null, itemId, style, 1, 0.675f);
    }

    // リンク項目のID採番用
    public int itemIdCounter = 100;

    /**
     * Rebuilds both link lists, each led by a full-width padding row; ids come from itemIdCounter
     * and templates alternate by order.
     */
    public final void buildMainMenu(MenuViewModel menuViewModel) {
        final MenuType styleLeft = MENU_LINK_ITEM_LEFT;
        final MenuType styleRight = MENU_LINK_ITEM_RIGHT;
        final MenuType padding = MENU_PADDING_LAYOUT;

        // トップ リンク作成
        mainItemsGuest.clear();
        // The padding row has id 0, so clicks on it route nowhere.
        mainItemsGuest.add(new MenuItem(null, null, 0, padding, 2, 0.1083f));
        int order = 1;
        for (MenuInfo menuInfo: menuViewModel.getHomeMenus(false)) {
            // order starts at 1, so the first link is left and the second right.
            MenuType style = 0 == order % 2 ? styleRight : styleLeft;
            // The counter grows by order each time: from 100 the ids run 101, 103, 106, 110, so
            // they strictly increase and never repeat, even across rebuilds.
            int itemId = itemIdCounter += order;
            MenuItem.Label label = new MenuItem.Label(menuInfo.name);
            MenuItem newItem = new MenuItem(menuInfo, label, itemId, style, 1, 0.2555f);
            mainItemsGuest.add(newItem);
            ++order;
        }

        // その他 リンク作成
        otherItemsGuest.clear();
        otherItemsGuest.add(new MenuItem(null, null, 0, padding, 2, 0.1083f));
        // order restarts but the counter does not, so these ids stay above the main links' ids.
        order = 1;
        for (MenuInfo menuInfo: menuViewModel.getHomeMenus(true)) {
            MenuType style = 0 == order % 2 ? styleRight : styleLeft;
            int itemId = itemIdCounter += order;
            MenuItem.Label label = new MenuItem.Label(menuInfo.name);
            MenuItem newItem = new MenuItem(menuInfo, label, itemId, style, 1, 0.2555f);
            otherItemsGuest.add(newItem);
            ++order;
        }
    }

    /**
     * Rebuilds main entries from getMenuItems(false), then other entries from getMenuItems(true);
     * the order matters because createMenuItem derives ids from the sizes of both lists.
     */
    public final void buildMenuLists(MenuViewModel menuViewModel) {
        mainItems.clear();
        List<MenuInfo> menuInfoList = menuViewModel.getMenuItems(false);
        for (int i = 0; i < menuInfoList.size(); ++i) {
            MenuItem newItem = createMenuItem(i, menuInfoList.get(i), null);
            mainItems.add(newItem);
        }

        otherMenuItems.clear();
        menuInfoList = menuViewModel.getMenuItems(true);
        for (int i = 0; i < menuInfoList.size(); ++i) {
            MenuItem newItem = createMenuItem(i, menuInfoList.get(i), null);
            otherMenuItems.add(newItem);
        }
    }

    /**
     * Rebuilds the fixed other rows: three left/right pairs, ids 201 to 206, separated by
     * full-width padding rows, with labels from string resources that need an attached context.
     */
    public final void buildOtherMenu() {
        otherItemsAll.clear();
        otherItemsAll.add(new MenuItem(null, null, 0, MENU_PADDING_LAYOUT, 2, 0.1388f));
        otherItemsAll.add(new MenuItem(null, new MenuItem.Label(getString(R.string.emtg_menu_list_other_item_barcode_reader_title)), 201, MENU_OTHER_ITEM_LEFT, 1, 0.1111f));
        otherItemsAll.add(new MenuItem(null, new MenuItem.Label(getString(R.string.emtg_menu_list_other_item_settings_title)), 206, MENU_OTHER_ITEM_RIGHT, 1, 0.1111f));
        otherItemsAll.add(new MenuItem(null, null, 0, MENU_PADDING_LAYOUT, 2, 0.0666f));
        otherItemsAll.add(new MenuItem(null, new MenuItem.Label(getString(R.string.emtg_menu_list_other_item_privacy_policy_title)), 202, MENU_OTHER_ITEM_LEFT, 1, 0.1111f));
        otherItemsAll.add(new MenuItem(null, new MenuItem.Label(getString(R.string.emtg_menu_list_other_item_membership_contract_title)), 204, MENU_OTHER_ITEM_RIGHT, 1, 0.1111f));
        otherItemsAll.add(new MenuItem(null, null, 0, MENU_PADDING_LAYOUT, 2, 0.0666f));
        otherItemsAll.add(new MenuItem(null, new MenuItem.Label(getString(R.string.emtg_menu_list_other_item_help_title)), 203, MENU_OTHER_ITEM_LEFT, 1, 0.1111f));
        otherItemsAll.add(new MenuItem(null, new MenuItem.Label(getString(R.string.emtg_menu_list_other_item_specified_commercial_transaction_law_title)), 205, MENU_OTHER_ITEM_RIGHT, 1, 0.1111f));
        otherItemsAll.add(new MenuItem(null, null, 0, MENU_PADDING_LAYOUT, 2, 0.4183f));

    }

    // ユーザーセクションリストの生成完了通知リスナー
    @Override
    public void onMenuUpdated(MenuViewModel menuViewModel, boolean cached) {
        // Recorded for every delivery, cached or not, so onForegroundChanged knows the source of
        // the last model.
        dataLoaded = cached;
        // データをキャッシュ済の場合は破棄
        if (!cached) {
            // データをキャッシュ
            ApiEnvironment.instance.menuViewModel = menuViewModel;
            // A fresh menu flips the shared flag, so the home pager sees that the menu changed.
            // The source lists are rebuilt and the grids refilled from them.
            ApiEnvironment.instance.menuChanged = !ApiEnvironment.instance.menuChanged;
            buildMenuLists(menuViewModel);
            buildMainMenu(menuViewModel);
            // その他メニューのビルド
            buildOtherMenu();
            refreshGrids();
        }
    }

    /** Fills both grids again from the rebuilt lists, in display order. */
    public final void refreshGrids() {
        // Main grid order: user entries, link entries, then the header row last.
        mainAdapterItems.clear();
        mainAdapterItems.addAll(mainItems);
        mainAdapterItems.addAll(mainItemsGuest);
        mainAdapterItems.addAll(headerItems);
        otherAdapterItems.clear();
        otherAdapterItems.addAll(otherMenuItems);
        otherAdapterItems.addAll(otherItemsGuest);
        otherAdapterItems.addAll(otherItemsAll);
        // Only mainAdapter is checked; onCreateView assigns both adapters without calling this in
        // between, so otherAdapter is set whenever mainAdapter is.
        if (mainAdapter != null) {
            mainAdapter.setItems(mainAdapterItems);
            otherAdapter.setItems(otherAdapterItems);
        }
    }

    /** The camera permission for the QR reader: once granted, the reader opens. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 4 matches the request in onItemClick; a denial, an empty result or another code
        // does nothing.
        if (requestCode == 4 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openDetailFragment(new QrScanFragment(), BaseDetailFragment.Transition.SLIDE_BOTTOM, true);
        }
    }

    @Override
    public void onAttach(Context context) { super.onAttach(context);
        // キャッシュ済判定
        if (null == ApiEnvironment.instance.menuViewModel || ApiEnvironment.instance.menuChanged) {
            // Loads when no model is cached or the shared menuChanged flag is set; otherwise
            // onCreateView builds from the cached model.
            startLoader();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Viewのデータバインド
        binding = RecyclerPairBaseBinding.inflate(inflater, container, false, null);

        // Both lists start empty on a new instance; without a cached model, refreshGrids still
        // puts the lone header row into the main grid.
        if (mainAdapterItems.isEmpty() || otherAdapterItems.isEmpty()) {
            //空の場合は生成
            if (null != ApiEnvironment.instance.menuViewModel) {
                // Same build order as onMenuUpdated, so ids come out as they would for a fresh
                // load.
                buildMenuLists(ApiEnvironment.instance.menuViewModel);
                buildMainMenu(ApiEnvironment.instance.menuViewModel);
                buildOtherMenu();
            }
            // データを作成
            refreshGrids();
        }

        // 【メインセクションGrid】
        // 2項目/段 設定
        mainLayoutManager = new GridLayoutManager(getContext(), 2);
        ((GridLayoutManager) mainLayoutManager).setSpanSizeLookup(new MainSpanSizeLookup(this));
        // Two columns; MainSpanSizeLookup lets header and padding rows span both.
        binding.primaryRecyclerView.setLayoutManager(mainLayoutManager);
        // The main adapter receives the application context, while the other adapter below
        // receives the fragment's context.
        mainAdapter = new MenuListAdapter(getContext().getApplicationContext(), inflater);
        // Matches the two columns of the layout manager.
        mainAdapter.spanCount = 2;
        // Both grids share the same itemListener.
        mainAdapter.actionListener = itemListener;
        mainAdapter.setItems(mainAdapterItems);
        binding.primaryRecyclerView.setAdapter(mainAdapter);


        // 【その他セクションGrid】
        // 2項目/段 設定
        otherLayoutManager = new GridLayoutManager(getContext(), 2);
        ((GridLayoutManager) otherLayoutManager).setSpanSizeLookup(new OtherSpanSizeLookup(this));
        // OtherSpanSizeLookup reads otherAdapter, which is assigned right after this, before any
        // layout pass.
        binding.secondaryRecyclerView.setLayoutManager(otherLayoutManager);
        otherAdapter = new MenuListAdapter(getContext(), inflater);
        otherAdapter.spanCount = 2;
        otherAdapter.actionListener = itemListener;
        otherAdapter.setItems(otherAdapterItems);
        binding.secondaryRecyclerView.setAdapter(otherAdapter);


        // ロゴのリスナー
        binding.headerView.findViewById(R.id.logo).setOnClickListener(new LogoClickListener(this));

        // 基本ヘッダーのお知らせ
        ViewGroup headerLayout = binding.headerView.findViewById(R.id.
                menu_header_item_base_layout);
        // headerBinding is assigned only here; setPushIndicator, called from onResume, reads it.
        if (null != headerLayout) {
            headerBinding = IconTitleBaseBinding.inflate(inflater, headerLayout, true, null);
            headerBinding.titleText.setText(getText(R.string.emtg_menu_header_notice_title));
            headerBinding.getRoot().setOnClickListener(new NoticeClickListener(this));
        }

        {
            // The social row is always made visible, and each icon gets a listener that passes one
            // fixed address to handleUrl.
            binding.snsLogoLayout.setVisibility(View.VISIBLE);
            binding.snsTwitter.setOnClickListener(new TwitterClickListener(this));
            binding.snsLine.setOnClickListener(new LineClickListener(this));
            binding.snsInstagram.setOnClickListener(new InstagramClickListener(this));
            binding.snsYoutube.setOnClickListener(new YoutubeClickListener(this));
            binding.snsLineBlog.setOnClickListener(new LineBlogClickListener(this));
            binding.snsSubscription.setOnClickListener(new StreamingClickListener(this));
            binding.snsTiktok.setOnClickListener(new TiktokClickListener(this));
        }

        return binding.getRoot();
    }

    // プレゼンターからの参照を解除
    @Override
    public void onDetach() { super.onDetach();
        // Drops the presenter's link to this fragment; the presenter field itself is kept.
        if (null != presenter) {
            presenter.view = null;
        }
    }

    // ローダー生成
    public final void startLoader() {
        // Each call builds a new presenter from the application's API holder and replaces the
        // previous one; the host's Application must be EMTGApplication.
        presenter = new MenuPresenter(((EMTGApplication)getActivity().getApplication()).getApiHolder());
        // The link is set before loading starts and is cleared again in onDetach.
        presenter.view = this;
        presenter.loadMenuList();
    }

    public MenuPresenter presenter;

    /**
     * プッシュ通知表示切り替え
     * @param selected 選択
     */
    public void setPushIndicator(boolean selected) {
        // Selected marks an unseen push notification; NoticeClickListener clears it.
        headerBinding.noticeView.setSelected(selected);
    }

    /**
     * Set in onCreate; onResume and onPause register and remove appListener on it.
     */
    public EMTGApplication app;
    /**
     * Kept in a field so the same object is registered in onResume each time.
     */
    public EMTGApplication.AppListener appListener = this::onForegroundChanged;

    @Override
    public void onLoadingChanged(boolean loading) {

    }

    @Override
    public boolean isMenuEmpty() {
        // Always reports a non-empty menu.
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void handleScheme(final SchemeHandlingFragment.Scheme scheme, final String address, final String path) { }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onToggle(boolean selected) {

    }

    // 再取得が必要な場合は再ロード
    @Override
    public void onForegroundChanged(boolean visible) {
        // Reloads on returning to the foreground only when the last model came from cache,
        // fetching it through a new presenter.
        if (visible && dataLoaded) {
            startLoader();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume needs both, and the lifecycle runs it after onCreate.
        app = (EMTGApplication) getActivity().getApplication();
        pushStore = new PrefsStore(getContext().getApplicationContext());
    }

    @Override
    public void onDestroyView() { super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) { super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() { super.onStart();
    }

    // リスナー取り外し
    @Override
    public void onPause() { super.onPause();
        // With the listener removed while paused, foreground changes reload the menu only between
        // onResume and onPause.
        app.listener = null;
    }

    @Override
    public void onResume() { super.onResume();
        // Reads the stored push flag, false when absent, and shows it on the notice header.
        setPushIndicator(pushStore.preferences.getBoolean("push_notification_incoming", false));
        app.listener = appListener;
    }

    @Override
    public void onStop() { super.onStop();
    }

}
