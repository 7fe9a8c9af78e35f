/*
 * Holds a text, a substring and a colour resource id; fillColor builds a SpannableStringBuilder
 * that colours the first match of the substring, and getResult returns null until fillColor has
 * run.
 */
package JalsaVo;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours the first occurrence of a part of a text: fillColor, then getResult.
 */
public class StringFormatUtil {

    private final Context context;
    private final String wholeStr;
    private final String highlightStr;
    private final int colorId;
    private SpannableStringBuilder result;

    public StringFormatUtil(Context context, String wholeStr, String highlightStr, int colorId) {
        this.context = context;
        this.wholeStr = wholeStr;
        this.highlightStr = highlightStr;
        this.colorId = colorId;
    }

    public void fillColor() {
        result = new SpannableStringBuilder(wholeStr);
        // A null highlight would make indexOf throw, so null and empty both leave plain text.
        if (highlightStr == null || highlightStr.isEmpty()) {
            return;
        }
        // E.g. wholeStr "price 20 yuan" with highlightStr "20" gives start 6 and a span over
        // characters 6 to 8; no match leaves the text uncoloured.
        int start = wholeStr.indexOf(highlightStr);
        if (start >= 0) {
            result.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorId)),
                    start, start + highlightStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public SpannableStringBuilder getResult() {
        return result;
    }
}
