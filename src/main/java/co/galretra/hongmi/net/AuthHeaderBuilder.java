/*
 * Builds an HTTP Basic authorization value from a user id, the session held by AppState, a fixed
 * "2", a timestamp and a digest signature of that timestamp.
 */
package co.galretra.hongmi.net;

import android.util.Base64;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.utils.DigestUtil;

import java.security.NoSuchAlgorithmException;

public class AuthHeaderBuilder {

    private AppState config;

    public AuthHeaderBuilder(AppState config) {
        this.config = config;
    }

    /**
     * Signs only the timestamp plus a fixed suffix; if the digest algorithm is unavailable, the
     * trace is printed and the initial empty value is returned in place of a signature.
     */
    private String createSignature(long timestamp) {
        String signature = "";
        try {
            signature = DigestUtil.digest(timestamp + "|YOUR_APP_SECRET");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return signature;
    }

    public String createBasicAuth(String id, long timestamp) {
        StringBuffer result = new StringBuffer();
        result.append(id).append(":").append(config.getSession()).append(":").append("2")
                .append(":").append(timestamp).append(":").append(createSignature(timestamp));
        // NO_WRAP keeps the Base64 text on one line, as a header value cannot hold line breaks;
        // e.g. id 7 at timestamp 1000 encodes "7:<session>:2:1000:<signature>".
        return "Basic " + Base64.encodeToString(result.toString().getBytes(), Base64.NO_WRAP);
    }

}
