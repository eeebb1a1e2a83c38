/*
 * Hosts the splash and the main screen in R.id.container. onCreate starts the menu load and shows
 * MainFragment; the main screen appears only once both onSplashFinished and onMenuUpdated have
 * run, in either order, because each calls showMainScreen, which checks both. After that,
 * selectTab switches between the pager and MenuListFragment, which is added on top of the pager
 * and found again by its tag.
 */
package jp.co.jalmevel.emtgapp.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.api.ApiEnvironment;
import app.callback.MenuCallback;
import app.fetch.MenuPresenter;
import app.menu.ui.MenuListFragment;
import app.ui.home.HomePagerFragment;
import app.ui.home.main.MainFragment;
import app.viewmodel.MenuViewModel;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;
import jp.super_dragon.app.R;

/**
 * The app's screen: the splash (MainFragment) first while the menu loads into ApiEnvironment,
 * then the main screen: the section pager on the home tab, the menu on the menu tab.
 */
public class MainActivity extends AppCompatActivity implements MenuCallback {
    /**
     * Null until showMainScreen runs; selectTab dereferences it, so tabs must not be selected
     * before then.
     */
    public HomePagerFragment homePagerFragment;
    public CustomBottomNavigationViewBar bottomBar;
    /**
     * Set by onSplashFinished; one of the two conditions showMainScreen waits for.
     */
    public boolean splashFinished;
    private MenuPresenter menuPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomBar = findViewById(R.id.bottom_navigation);
        // A sectionId of -1 selects no page unless some Section has id -1.
        findViewById(R.id.tab_home).setOnClickListener(v -> selectTab(CustomBottomNavigationViewBar.Tab.HOME, -1));
        findViewById(R.id.tab_menu).setOnClickListener(v -> selectTab(CustomBottomNavigationViewBar.Tab.MENU, -1));
        menuPresenter = new MenuPresenter(((EMTGApplication) getApplication()).getApiHolder());
        // The callback target is set before loadMenuList, so a result that arrives at once still
        // reaches onMenuUpdated.
        menuPresenter.view = this;
        menuPresenter.loadMenuList();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new MainFragment()).commit();
    }

    /** The splash has ended: the main screen follows as soon as the menu is there. */
    public void onSplashFinished() {
        splashFinished = true;
        showMainScreen();
    }

    @Override
    public void onMenuUpdated(MenuViewModel model, boolean cached) {
        // Stores the model before the check so showMainScreen sees it. Later calls only replace
        // the model, because the pager already exists.
        ApiEnvironment.instance.menuViewModel = model;
        showMainScreen();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    /** Back runs once the fragments are settled: a screen may ask for it as it resumes (QrScanFragment). */
    @Override
    public void onBackPressed() {
        // Posting runs the default back handling after the work already queued on the main thread,
        // rather than during the current call.
        getWindow().getDecorView().post(super::onBackPressed);
    }

    /** Shows the pager on the home tab, once the splash has ended and the menu is there. */
    public void showMainScreen() {
        // All three checks make the method run once: for example, a menu arriving before the
        // splash ends returns here, and the later onSplashFinished call passes.
        if (!splashFinished || ApiEnvironment.instance.menuViewModel == null || homePagerFragment != null) {
            return;
        }
        homePagerFragment = new HomePagerFragment();
        // commitNow puts the pager in place before selectTab below calls into it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, homePagerFragment).commitNow();
        bottomBar.setVisibility(View.VISIBLE);
        selectTab(CustomBottomNavigationViewBar.Tab.HOME, -1);
    }

    /** Selects the tab; on the home tab, the page whose Section id is sectionId, when there is one. */
    public void selectTab(CustomBottomNavigationViewBar.Tab tab, int sectionId) {
        bottomBar.select(tab);
        Fragment menu = getSupportFragmentManager().findFragmentByTag(CustomBottomNavigationViewBar.Tab.MENU.name());
        // The pager is told it is visible only when the home tab is chosen, and hidden for the
        // menu tab.
        homePagerFragment.onPageVisible(tab == CustomBottomNavigationViewBar.Tab.HOME);
        if (tab == CustomBottomNavigationViewBar.Tab.MENU) {
            // The tag lookup keeps a second menu fragment from being added when the menu tab is
            // tapped again.
            if (menu == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, new MenuListFragment(), CustomBottomNavigationViewBar.Tab.MENU.name()).commitNow();
            }
        } else {
            if (menu != null) {
                getSupportFragmentManager().beginTransaction().remove(menu).commitNow();
            }
            // Every page whose Section id matches is selected, so the last match wins. With
            // sections whose ids are 5, 8, 5 and a sectionId of 5, page 0 and then page 2 are
            // selected.
            for (int i = 0; i < homePagerFragment.sections.size(); i++) {
                if (homePagerFragment.sections.get(i).id == sectionId) {
                    homePagerFragment.selectPage(i);
                }
            }
        }
    }
}
