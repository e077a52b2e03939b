/*
 * Formats a Date with an Android DateFormat pattern and returns the result as a String.
 */
package com.hwangjr.a.ui.layout;

import android.text.format.DateFormat;

import java.util.Date;

public final class DateUtils {

    public static String format(String pattern, Date date) {
        return String.valueOf(DateFormat.format(pattern, date));
    }

}
