package util;

import android.webkit.WebView;

/**
 * Shows server rich text in a WebView, pictures fitted to the width.
 */
public class WidgetLimitUtils {

    public static void showInfo(WebView webView, String html) {
        UtilBox1.showInfo(webView, html);
    }
}
