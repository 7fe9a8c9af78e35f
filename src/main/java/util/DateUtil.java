/*
 * Returns Util.format applied to a Date with the pattern yyyy-MM-dd.
 */
package util;

import android.text.format.DateUtils;

import java.util.Date;

public class DateUtil extends DateUtils {
    public static String getDate(Date date) {
        return Util.format(date, "yyyy-MM-dd");
    }

}
