package co.galretra.hongmi.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormatUtils {

    /**
     * Whole amounts without decimals ("30"), others with up to two ("12.5", "0.33").
     */
    public static String formatInt(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
