/*
 * Wraps another click listener so that the dialog is dismissed before that listener runs.
 */
package app.common;

import android.content.DialogInterface;

/**
 * A dialog's cancel button: closes the dialog and hands the choice on.
 */
public class DialogCancelListener implements DialogInterface.OnClickListener {
    public final DialogInterface.OnClickListener listener;

    public DialogCancelListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing first means the wrapped listener runs with the dialog already closed. The
        // wrapped listener must not be null, since it is called without a check.
        dialog.dismiss();
        listener.onClick(dialog, which);
    }
}
