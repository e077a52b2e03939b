/*
 * Collects request parameters into two maps. The top-level map holds act and the common app and
 * device fields as they are. Values from addParam are gathered separately; at buildParams they are
 * serialized with Gson, encrypted through CryptoUtil and stored under the "data" key of the
 * top-level map. Methods chain by returning this, and buildParams, called last, hands back the
 * live map rather than a copy.
 */
package co.galretra.hongmi.net;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.HMApplication;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CryptoUtil;

import com.hwangjr.app.CoreApplication;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class RequestParamsBuilder {

    private Map<String, Object> params = new HashMap<>();

    private Map<String, Object> dataParams = new HashMap<>();

    private Gson gson;

    private AppState config;

    private CryptoUtil cipher;

    public RequestParamsBuilder() {
        gson = CoreApplication.getAppComponent().getGson();
        config = CoreApplication.getAppComponent().getHongmiComponent();
        cipher = CoreApplication.getAppComponent().getPreferences();
    }

    /**
     * With no addParam values no "data" key is added; calling this again re-encrypts dataParams
     * and replaces the earlier entry.
     */
    public Map<String, Object> buildParams() {
        if (dataParams.size() > 0) {
            Timber.d("=======请求报文====ACT="+params.get("act")+"====="+gson.toJson(dataParams));
            params.put("data", cipher.encrypt(gson.toJson(dataParams)));
        }
        return params;
    }

    public RequestParamsBuilder addCommonParams() {
        params.put("os", config.getChannelType());
        params.put("push_id", config.getBdUserId());
        // Stored as returned, not converted to a string as in the multipart form.
        params.put("app_version", config.getVersionCode());
        params.put("channel_name", AnalyticsUtils.getChannel(HMApplication.getInstance().getApplicationContext()));
        params.put("sdk_version", "2");
        params.put("app_package", CoreApplication.getInstance().getApplicationContext().getPackageName());
        params.put("app_secret", "YOUR_APP_SECRET");
        return this;
    }

    public RequestParamsBuilder addAct(int act) {
        params.put("act", act);
        return this;
    }

    /**
     * Nulls are dropped, simple types stay as JSON primitives, and any other object is first
     * turned into a JSON string nested inside data.
     */
    public RequestParamsBuilder addParam(String key, Object value) {
        if (value != null) {
            if (isSimpleType(value.getClass())) {
                dataParams.put(key, value);
            } else {
                dataParams.put(key, gson.toJson(value));
            }
        }
        return this;
    }

    /**
     * Matches exact classes only, so a subclass such as java.sql.Timestamp of Date counts as
     * complex and is sent as a string.
     */
    private static boolean isSimpleType(Class clazz) {
        return clazz.equals(String.class) ||
                clazz.equals(Integer.class) ||
                clazz.equals(Byte.class) ||
                clazz.equals(Long.class) ||
                clazz.equals(Double.class) ||
                clazz.equals(Float.class) ||
                clazz.equals(Character.class) ||
                clazz.equals(Short.class) ||
                clazz.equals(BigDecimal.class) ||
                clazz.equals(BigInteger.class) ||
                clazz.equals(Boolean.class) ||
                clazz.equals(Date.class) ||
                clazz.isPrimitive();
    }

}
