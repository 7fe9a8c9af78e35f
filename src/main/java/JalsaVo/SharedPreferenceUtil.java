package JalsaVo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key/value store over one SharedPreferences file; init must run first (MyApplication).
 */
public class SharedPreferenceUtil {

    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void SaveData(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static void SaveData(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** Returns "" when the key was never saved. */
    public static String getStringData(String key) {
        return sp.getString(key, "");
    }

    public static boolean getBooleanData(String key) {
        return sp.getBoolean(key, false);
    }
}
