/*
 * Formats instants in a fixed date-time pattern and durations as minutes and seconds.
 */
package com.eltevio.dgc.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /*时长（秒）显示为 分:秒*/
    public static String formatDuration(long seconds) {
        // E.g. 125 seconds gives "2:05"; minutes are not capped, so 3600 gives "60:00".
        return String.format(Locale.CHINA, "%d:%02d", seconds / 60, seconds % 60);
    }
}
