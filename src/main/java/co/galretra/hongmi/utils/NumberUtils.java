package co.galretra.hongmi.utils;

import java.util.regex.Pattern;

public class NumberUtils {

    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * True for an unsigned decimal number such as "18" or "9.9".
     */
    public static boolean isNumeric(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }
}
