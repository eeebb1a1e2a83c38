/*
 * Base for detail fragments that take schemes: a scheme with its url and param can be parked in
 * pendingScheme. It is carried across recreation by saving it as a SavedPendingScheme, which holds
 * the enum's int code, and mapping that code back in onCreate. dispatchScheme takes the parked
 * entry, clears it and calls the subclass's handleScheme.
 */
package app.ui.home;

import android.os.Bundle;

import java.io.Serializable;

public abstract class SchemeHandlingFragment extends BaseDetailFragment {

    public enum Scheme {
        NONE(0),
        INVALID(-1);

        /**
         * Codes must stay distinct, because onCreate restores the first constant whose code
         * matches.
         */
        public int code;
        Scheme(int code) {
            this.code = code;
        }
    }

    public static class PendingScheme {
        public Scheme scheme;
        public String url;
        public String param;

        public PendingScheme(Scheme scheme, String url, String param) {
            this.scheme = scheme;
            this.url = url;
            this.param = param;
        }
    }

    public static class SavedPendingScheme implements Serializable {
        public int schemeType;
        public String url;
        public String param;

        public SavedPendingScheme(PendingScheme scheme) {
            // scheme.scheme must be non-null, otherwise reading its code throws.
            this.schemeType = scheme.scheme.code;
            this.url = scheme.url;
            this.param = scheme.param;
        }
    }

    public final String className = this.getClass().getSimpleName();
    public PendingScheme pendingScheme;

    // replays the pending scheme, if any, through handleScheme
    public void dispatchScheme(Scheme scheme) {
        PendingScheme pending = pendingScheme;
        pendingScheme = null;
        if (pending != null) {
            // The scheme argument is used, not pending.scheme; only url and param come from the
            // parked entry.
            handleScheme(scheme, pending.url, pending.param);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            Serializable ret = savedInstanceState.getSerializable("save_instance_pending_scheme_param");
            if (ret instanceof SavedPendingScheme) {
                SavedPendingScheme saved = (SavedPendingScheme) ret;
                Scheme scheme = Scheme.INVALID;
                for (Scheme s : Scheme.values()) {
                    // A saved 0 restores NONE and a saved -1 restores INVALID; any other code also
                    // ends as INVALID.
                    if (s.code == saved.schemeType) {
                        scheme = s;
                        break;
                    }
                }
                pendingScheme = new PendingScheme(scheme, saved.url, saved.param);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle toSave) {
        super.onSaveInstanceState(toSave);

        // With nothing parked, no entry is written, so onCreate leaves pendingScheme null.
        if (null != pendingScheme) {
            toSave.putSerializable("save_instance_pending_scheme_param", new SavedPendingScheme(pendingScheme));
        }
    }

    public abstract void handleScheme(Scheme scheme, String url, String param);
}
