/*
 * Keeps at most one progress dialog in a static field: Show first closes any open one through
 * Hide, then opens a new one, and Hide dismisses it and clears the field, so calling Hide twice
 * does nothing more.
 */
package util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared progress dialog: Show opens it, Hide closes it.
 */
public class CustomProgress {

    private static ProgressDialog dialog;

    public static void Show(Context context, boolean cancelable, String message) {
        Hide();
        dialog = new ProgressDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setMessage(message);
        dialog.show();
    }

    public static void Hide() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
