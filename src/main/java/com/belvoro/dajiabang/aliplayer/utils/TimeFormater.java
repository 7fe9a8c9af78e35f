package com.belvoro.dajiabang.aliplayer.utils;

import java.util.Locale;

/**
 * Formats a play time in ms as mm:ss, or hh:mm:ss from one hour on.
 */
public class TimeFormater {

    public static String formatMs(long ms) {
        long totalSeconds = ms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
