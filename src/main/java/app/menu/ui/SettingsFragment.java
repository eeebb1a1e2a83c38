/*
 * Builds the settings screen from R.xml.settings and shows the installed app's versionName as the
 * summary of the version entry.
 */
package app.menu.ui;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;

import jp.super_dragon.app.R;

/**
 * The settings screen of the menu's item 206: the app's version.
 */
public class SettingsFragment extends MenuFragmentBase {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        // findPreference returns null when the XML has no "version" key, and setSummary would then
        // throw.
        Preference version = findPreference("version");
        try {
            version.setSummary(requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package; if it still fails, the summary is left
            // blank.
            version.setSummary("");
        }
    }

    /** The screen covers the menu under it. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An opaque root that is also clickable keeps the menu underneath from showing through or
        // taking touches.
        view.setBackgroundColor(Color.WHITE);
        view.setClickable(true);
    }
}
