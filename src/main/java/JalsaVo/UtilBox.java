/*
 * Static helpers used across screens: logging and toasts, one app-wide progress dialog, screen
 * metrics and view sizing, money and length input limits, phone checks and dialling, clipboard,
 * tab layout spacing, rendering a view to a PNG and date formatting. isPlay and browseTime are
 * public mutable statics that any caller can change. The dialog helpers keep at most one dialog in
 * a static field, so showDialog and dismissDialog work as a pair.
 */
package JalsaVo;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The app's static helpers: log, toasts, the shared progress dialog, screen sizes, input limits,
 * phone, clipboard, dates and files.
 */
public class UtilBox {

    /** Whether an advert is playing, so leaving its screen needs a confirmation. */
    public static boolean isPlay = false;
    /** Seconds an advert must be watched before points are given. */
    public static int browseTime = 15;
    /**
     * Formats as a four-digit year, two-digit month and two-digit day joined by hyphens.
     */
    public static SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The only progress dialog these helpers know; while it is set it keeps a reference to the
     * context it was built with.
     */
    private static ProgressDialog dialog;

    public static void Log(String msg) {
        // Logs at error level under the tag UtilBox.
        Log.e("UtilBox", msg);
    }

    /** Toast for a failed request. */
    public static void TER(Context context) {
        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
    }

    public static void showDialog(Context context, String msg) {
        // Any earlier dialog is closed first, so a second call can't leave one on screen that the
        // field no longer points to.
        dismissDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // Not cancelable, so the back key won't close it and every path that shows it must reach
        // dismissDialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The field is cleared even when the dialog was already hidden, which drops the
            // context reference and makes repeated calls harmless.
            dialog = null;
        }
    }

    public static int getWindowWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token serves the whole activity window, so the keyboard closes
        // whichever view has focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /** Square view whose side is (screen width - margin) * ratio. */
    public static void setViewWidthHeight(Context context, View view, int margin, float ratio) {
        // E.g. a 1080-pixel-wide screen, margin 60 and ratio 0.5 give (1080 - 60) * 0.5 = 510; the
        // int cast truncates any fraction.
        int side = (int) ((getWindowWith(context) - margin) * ratio);
        // The view must already have layout params, such as from inflation into a parent;
        // otherwise getLayoutParams returns null and the assignments throw NullPointerException.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = side;
        params.height = side;
        view.setLayoutParams(params);
    }

    /** View of the given width and height in pixels. */
    public static void setViewWidthHeight(Context context, View view, int width, int height) {
        // With two int arguments this overload is chosen over the margin-and-ratio one, which
        // would need int widened to float; a ratio must be written as a float such as 0.5f.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setViewHeight(Context context, View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static boolean isMobileNO(String mobile) {
        // Exactly eleven digits with a leading 1 and a second digit from 3 to 9: "15" followed by
        // nine digits passes, "12" followed by nine digits or any 10-digit number fails, and null
        // gives false.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialler with the number filled in, so the user places the
        // call and no call permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** Money input: digits with at most one point and two decimals. */
    public static void setOnePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to s fires this watcher again, so one rule is applied per pass and
                // re-entry applies the rest: ".123" first loses its "3" to become ".12", then gets
                // a leading "0" to become "0.12".
                String text = s.toString();
                int point = text.indexOf('.');
                if (point < 0) {
                    return;
                }
                // A second point removes the last point found, e.g. "1.2.3" becomes "1.23".
                if (text.indexOf('.', point + 1) >= 0) {
                    s.delete(text.lastIndexOf('.'), text.lastIndexOf('.') + 1);
                } else if (text.length() - point - 1 > 2) {
                    // "12.345" has its point at 2 and three decimals, so everything from index 5
                    // is cut, giving "12.34".
                    s.delete(point + 3, text.length());
                } else if (point == 0) {
                    s.insert(0, "0");
                }
            }
        });
    }

    /** Limits the text length. Every caller passes false for the flag, which changes nothing. */
    public static void XZEdtext(EditText editText, int maxLength, boolean flag) {
        // Replaces every filter already on the field, including any set in the layout, with this
        // single length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /** Whether the given activity class is the top of the running task. */
    public static boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is asked for, and its top activity's fully qualified class name is
        // compared, so className must be the full name as from Class.getName, not the simple name.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && className.equals(tasks.get(0).topActivity.getClassName());
    }

    public static String formatDouble(double value, int scale) {
        // BigDecimal.valueOf starts from the double's shortest decimal string, so 2.675 at scale 2
        // gives "2.68" rather than "2.67"; toPlainString never uses exponent notation.
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Whether a default app (not the chooser) answers the intent. */
    public static boolean hasPreferredApplication(Context context, Intent intent) {
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // When several apps match and none is the default, resolveActivity returns the system
        // chooser, whose package is "android"; that counts as no preferred app, as does a null
        // result.
        return info != null && !"android".equals(info.activityInfo.packageName);
    }

    public static void copyString(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "text" and a confirmation toast follows.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    public static String getProjectName() {
        return "dajiabang";
    }

    /** A directory of that name in the app's external files, made if missing. */
    public static String getPath(Context context, String name) {
        // The directory lives in the app's own external files area; the result of mkdirs is
        // ignored, so an existing directory and one that could not be made return the same path.
        File dir = new File(context.getExternalFilesDir(null), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Tab widths follow the text, with the given margins in dp on each side. */
    public static void setTabLayoutIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Relies on the TabLayout's first child being the LinearLayout strip that holds the tab
        // views; leftDip 10 on a density-3 screen becomes 30 pixels.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        DisplayMetrics dm = tabs.getResources().getDisplayMetrics();
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, dm);
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, dm);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 splits the strip evenly among all tabs, and the margins
            // then shrink each tab view inside its share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /** Draws the view into a PNG under getPath(context, "image"); null when that fails. */
    public static File saveViewToImage(Context context, View view) {
        // Each side is at least 1 because createBitmap throws for zero, as for a view not yet laid
        // out; such a view gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file name never changes, so each call overwrites the previous image.
        File file = new File(getPath(context, "image"), "code.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDataStr(long time, String pattern) {
        // A new formatter is made per call, formatting milliseconds since the epoch in the
        // device's default time zone and locale.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }
}
