/*
 * Gives access to one shared instance, and through it to Builder. Builder is an inner class rather
 * than a static one, so it can only be created with an enclosing helper, e.g.
 * DialogHelper.instance.new Builder(context).
 */
package app.common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the app's dialogs.
 */
public final class DialogHelper {
    public static final DialogHelper instance = new DialogHelper();

    /** A dialog builder that keeps the context it builds in. */
    public class Builder extends AlertDialog.Builder {
        public final Context context;

        public Builder(Context context) {
            super(context);
            this.context = context;
        }
    }
}
