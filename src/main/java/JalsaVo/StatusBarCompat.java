/*
 * Thin wrappers over an activity's window: one lets the window paint the status bar background and
 * sets its colour, the other makes the status bar translucent so content can draw beneath it.
 */
package JalsaVo;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Status bar colour and translucency for full-screen popups.
 */
public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    public static void translucentStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
