package com.dalromex.gmcwallet.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MathUtils {
    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the default time zone.
     */
    public static String convertLongToDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }
}
