/*
 * Writes a message, prefixed with three dashes, to the Android error log.
 */
package util;

import android.util.Log;

public class BaseUtils {

    public static void Log(String msg) {
        Log.e("---", "---" + msg);
    }
}
