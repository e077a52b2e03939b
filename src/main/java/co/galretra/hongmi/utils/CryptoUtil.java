package co.galretra.hongmi.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request text and decrypts response text with AES (CBC, PKCS5 padding). The key is the
 * MD5 of the app secret; each message carries its own random IV in front of the cipher text, and
 * the whole is Base64 without line breaks.
 */
public class CryptoUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final int IV_LENGTH = 16;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    public CryptoUtil() {
        try {
            key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest("YOUR_APP_SECRET".getBytes(UTF8)), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String text) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes(UTF8));
            byte[] out = new byte[IV_LENGTH + body.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    /**
     * Throws IllegalArgumentException when the text is not Base64 or not made by encrypt with
     * this key.
     */
    public String decrypt(String text) {
        byte[] in = Base64.decode(text.trim(), Base64.NO_WRAP);
        if (in.length <= IV_LENGTH) {
            throw new IllegalArgumentException("not an encrypted text");
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), UTF8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("decrypt failed", e);
        }
    }
}
