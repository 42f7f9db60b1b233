package com.mivalio.translate03.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VTBTimeUtils {

    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static long stringParserLong(String time, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(time).getTime();
    }

    /**
     * yyyy-MM-dd HH:mm; the leading date part is what the reminders list counts days from.
     */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
