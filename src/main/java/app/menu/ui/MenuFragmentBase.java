/*
 * Abstract base for menu screens built on the preference fragment, adding no members.
 */
package app.menu.ui;

import androidx.preference.PreferenceFragmentCompat;

public abstract class MenuFragmentBase extends PreferenceFragmentCompat {
}
