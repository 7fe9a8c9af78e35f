package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast for the ad pages.
 */
public class TToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
