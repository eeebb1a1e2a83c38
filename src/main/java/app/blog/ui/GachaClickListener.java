package app.blog.ui;

import android.view.View;

/**
 * Click handler for the home gacha icon.
 */
public class GachaClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public GachaClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // It opens a fixed URL under the same "HOME" screen name that getTitle returns.
        homeFragment.handleUrl("https://app.example/loot_box/", "HOME");
    }
}
