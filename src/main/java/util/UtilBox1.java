/*
 * Static helpers used across the app; several simply pass their arguments to JalsaVo.UtilBox, the
 * rest are written here. LuBan runs compress on its own thread and posts each result back to the
 * main thread, showDialog and dismissDialog share one static progress dialog, and setPricePoint
 * attaches a watcher that trims an EditText's text after every edit.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import JalsaVo.UtilBox;

/**
 * Second set of the app's static helpers: image compression (LuBan), keyboard, sizes, web text,
 * input checks and formats; those JalsaVo.UtilBox also has are passed on to it.
 */
public class UtilBox1 {

    /** Money with two decimals. */
    public static DecimalFormat ddf = new DecimalFormat("0.00");

    /**
     * The one dialog showDialog opens; dismissDialog closes and clears it, and showDialog calls
     * dismissDialog first so two never stack.
     */
    private static ProgressDialog dialog;

    /**
     * Compresses each picture on a background thread (longest side at most 1280 px, JPEG quality
     * 70, into the cache directory) and hands every new path to the listener on the main thread.
     * A picture that can't be read is handed on unchanged.
     */
    public static void LuBan(Context context, List<String> paths, final OnStringClickListener listener) {
        final File dir = context.getCacheDir();
        // Copies the list so changes the caller makes after this call don't reach the worker
        // thread.
        final List<String> list = new ArrayList<>(paths);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    // Millisecond time plus the index keeps the names of one batch apart. Results
                    // reach the listener one at a time, in the order of paths, since a single
                    // thread posts them in turn.
                    final String result = compress(list.get(i), new File(dir, "luban_" + System.currentTimeMillis() + "_" + i + ".jpg"));
                    // Posting through a main-looper Handler lets the listener touch views.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStringClick(result);
                        }
                    });
                }
            }
        }).start();
    }

    private static String compress(String path, File out) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        // An unreadable file leaves the size at -1, and its path is handed back as it is.
        if (longest <= 0) {
            return path;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size while halving again would still leave at least 1280 px; e.g.
        // longest 5000: 2500 is at least 1280 so it becomes 2, then 1250 is below 1280 and the
        // loop stops, so decoding yields about 2500 px.
        while (longest / (options.inSampleSize * 2) >= 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // Exact downscale for what sampling left: 1280 / 2500 = 0.512 turns 2500 px into 1280;
        // pictures already at or below 1280 keep their size.
        float scale = 1280f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        try {
            FileOutputStream fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    public static void hintKeyboard(Activity activity) {
        UtilBox.hideSoftInputFromWindow(activity);
    }

    /** Square view whose side is (screen width - margin) * ratio. */
    public static void setViewWidthHeight(Context context, View view, int margin, float ratio) {
        UtilBox.setViewWidthHeight(context, view, margin, ratio);
    }

    public static void setViewHeight(View view, int height) {
        UtilBox.setViewHeight(view.getContext(), view, height);
    }

    public static void callPhone(Context context, String phone) {
        UtilBox.callPhone(context, phone);
    }

    /** Tab widths follow the text, with the given margins in dp on each side. */
    public static void setTabLayoutIndicator(TabLayout tabs, int leftDip, int rightDip) {
        UtilBox.setTabLayoutIndicator(tabs, leftDip, rightDip);
    }

    public static void showDialog(Context context, String msg) {
        dismissDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /** Rich text from the server, pictures fitted to the width. */
    public static void showInfo(WebView webView, String html) {
        // The viewport meta and the img rule make the page follow the device width and shrink wide
        // pictures to it.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
        // With a null base URL, relative links in the html don't resolve against any site.
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    /** Rich text from the server, shown as it is. */
    public static void showInfo1(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public static boolean isMobileNO(String mobile) {
        return UtilBox.isMobileNO(mobile);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /** The number rounded to the given decimals, e.g. ddf(2, "3.5") is "3.50". */
    public static String ddf(int scale, String value) {
        // Rounds half up, so ddf(2, "2.345") is "2.35"; text that isn't a number makes BigDecimal
        // throw NumberFormatException.
        return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Whether location (GPS or network) is switched on. */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean hasExternalStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static int getWindowHeight(Context context) {
        return UtilBox.getWindowHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        // The system dimen is looked up by name; when the platform has none the id is 0 and so is
        // the result.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The device's id; ANDROID_ID, since the IMEI itself is not readable by apps any more. */
    public static String getIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDataStr(long time, String pattern) {
        return UtilBox.getDataStr(time, pattern);
    }

    /** Price input: at most intDigits digits before the point and two after it. */
    public static void setPricePoint(final int intDigits, final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int point = text.indexOf('.');
                // Without a point the whole text counts as the integer part.
                int intEnd = point < 0 ? text.length() : point;
                if (intEnd > intDigits) {
                    // Too many integer digits: the extra ones are cut from the end of that part,
                    // e.g. with intDigits 5 "123456.7" becomes "12345.7".
                    s.delete(intDigits, intEnd);
                } else if (point >= 0 && text.indexOf('.', point + 1) >= 0) {
                    // A second point is removed: "1.2.3" becomes "1.23".
                    s.delete(text.lastIndexOf('.'), text.lastIndexOf('.') + 1);
                } else if (point >= 0 && text.length() - point - 1 > 2) {
                    // Keeps two decimals: "1.234" becomes "1.23". Only one of the three trims runs
                    // per call; each delete changes the Editable and calls this watcher again,
                    // which applies the next rule if still needed.
                    s.delete(point + 3, text.length());
                }
            }
        });
    }

    /** Makes a shown dialog as wide as the screen. */
    public static void setMatchWith(Dialog dialog) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The width change takes effect only once the params are set back on the window.
        dialog.getWindow().setAttributes(params);
    }

    /** Downloads a picture; call it off the main thread. */
    public static Bitmap returnBitmap(String url) throws ExecutionException, InterruptedException {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = conn.getInputStream();
            // decodeStream gives null when the data is not a picture, so callers can get null
            // back.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            conn.disconnect();
            return bitmap;
        } catch (IOException e) {
            // Network and HTTP errors come out as ExecutionException with the IOException as
            // cause.
            throw new ExecutionException(e);
        }
    }

    public static String getProjectName() {
        return UtilBox.getProjectName();
    }

    /** A 40 dp map marker showing the picture. */
    public static Bitmap convertViewToBitmap(Context context, Bitmap picture) {
        // 40 dp in pixels, e.g. 120 px at density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageBitmap(picture);
        // The view is attached to no window, so it is measured and laid out by hand at size by
        // size before drawing; otherwise it would stay at zero size and draw nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
