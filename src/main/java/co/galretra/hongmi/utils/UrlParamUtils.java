package co.galretra.hongmi.utils;

import android.net.Uri;
import android.os.Bundle;

/**
 * Query parameters of the in-app web pages and the links they open.
 */
public class UrlParamUtils {

    /**
     * Adds the session ("sid") and the encrypted, URL-encoded common parameters ("data").
     */
    public static String appendSid(String url, String session, String params) {
        return url + (url.contains("?") ? "&" : "?") + "sid=" + Uri.encode(session) + "&data=" + params;
    }

    /**
     * The query parameters of a link as strings, e.g. "app://x?act=101102&data=eyJ..." gives act and
     * data. '+' stays '+' (Base64 values keep their characters).
     */
    public static Bundle parseUrlParams(String url) {
        Bundle params = new Bundle();
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        String query = url.substring(start + 1);
        int fragment = query.indexOf('#');
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.putString(Uri.decode(key), Uri.decode(value));
        }
        return params;
    }
}
