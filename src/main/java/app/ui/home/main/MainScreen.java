/*
 * Gives PlayerHolder a callback tied to one MainFragment; the fragment sets it before preparing
 * the splash movie and clears it on destroy.
 */
package app.ui.home.main;

import app.player.PlayerHolder;

/**
 * The splash player's callback: the start screen it plays on.
 */
public class MainScreen implements PlayerHolder.PlayerCallback {
    public final MainFragment fragment;

    public MainScreen(MainFragment fragment) {
        this.fragment = fragment;
    }
}
