package app.menu.ui;

import android.view.View;

import app.ui.home.HomePagerFragment;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

public class LogoClickListener implements View.OnClickListener {
    public final MenuListFragment fragment;

    public LogoClickListener(MenuListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Switches to the home tab at its HOME section. The host activity must be MainActivity or the
     * cast throws.
     */
    @Override public void onClick(View v) {
        // ホームタブへ移動
        MainActivity mainActivity = (MainActivity) fragment.getActivity();
        CustomBottomNavigationViewBar.Tab tab = CustomBottomNavigationViewBar.Tab.HOME;
        mainActivity.selectTab(tab, HomePagerFragment.Section.HOME.id);
    }
}
