package util;

import android.util.Log;

/**
 * Debug log of server answers: a tag and the text.
 */
public class Loggers {

    public static void s(String tag, String msg) {
        Log.e(tag, "" + msg);
    }
}
