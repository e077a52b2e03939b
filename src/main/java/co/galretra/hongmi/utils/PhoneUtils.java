package co.galretra.hongmi.utils;

import com.hwangjr.a.ui.layout.PhoneNumberValidator;

import java.util.regex.Pattern;

/**
 * Contact checks of the address and feedback forms.
 */
public class PhoneUtils {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && PhoneNumberValidator.isValidPhoneNumber(text);
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }
}
