/*
 * Accepts exactly 11 digits starting with 1, such as 12345678901; a 10-digit input fails, and a
 * null input throws.
 */
package com.hwangjr.a.ui.layout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberValidator {

    public static boolean isValidPhoneNumber(String phoneNumber){
        Pattern p = Pattern.compile("^1\\d{10}$");
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

}
