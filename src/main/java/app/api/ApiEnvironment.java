/*
 * Holds one process-wide set of mutable request and screen values in the static instance, with no
 * locking. ApiHolder.getBlogList reads clientId and clientToken from it on every blog request, so
 * they must be set before that call.
 */
package app.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.viewmodel.MenuViewModel;

/**
 * The values that API calls and the screens share: the two device header values
 * (X_SMARTPHONE_AID and X_SMARTPHONE_UID), platform and locale, the loaded menu with its changed
 * flag, and the whitelist of allowed hosts with its enabled flag.
 */
public final class ApiEnvironment {
    public static final ApiEnvironment instance = new ApiEnvironment();

    public String clientId = "";
    public String clientToken = "";
    public String platform = "android";
    /**
     * Read once, when the class is initialised; a later change of the default locale leaves this
     * value as it was until something assigns it.
     */
    public String locale = Locale.getDefault().toString();
    public MenuViewModel menuViewModel;
    public boolean menuChanged;
    public List<String> whiteList = new ArrayList<>();
    public boolean whiteListEnabled;
}
