/*
 * Assembles multipart form parts for an upload. Plain fields, files and the act code go straight
 * into an OkHttp MultipartBody.Builder. Values given to addParam are collected in a map that
 * buildParts serializes with Gson, encrypts through CryptoUtil and appends as a single "data"
 * part. The add methods return this for chaining; buildParts comes last, because parts keep the
 * order they were added in.
 */
package co.galretra.hongmi.net;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.utils.CryptoUtil;

import com.hwangjr.app.CoreApplication;

import com.google.gson.Gson;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class MultipartRequestBuilder {

    /**
     * Payload for the encrypted data part; adding a key again replaces its earlier value.
     */
    private Map<String, Object> params = new HashMap<>();

    private MultipartBody.Builder builder = new MultipartBody.Builder();

    private Gson gson;

    private AppState config;

    private CryptoUtil cipher;

    public MultipartRequestBuilder() {
        gson = CoreApplication.getAppComponent().getGson();
        config = CoreApplication.getAppComponent().getHongmiComponent();
        cipher = CoreApplication.getAppComponent().getPreferences();
    }

    /**
     * One build per instance: the builder is kept, so a second call appends another "data" part.
     * If nothing was added at all, OkHttp's build throws, because a multipart body needs at least
     * one part.
     */
    public List<MultipartBody.Part> buildParts() {
        if (params.size() > 0) {
            Timber.d("=======请求报文=========" + gson.toJson(params));
            builder.addFormDataPart("data", cipher.encrypt(gson.toJson(params)));
        }
        return builder.build().parts();
    }

    public MultipartRequestBuilder addCommonFields() {
        // Form parts carry strings only, so the version code is converted here.
        builder.addFormDataPart("os", config.getChannelType())
                .addFormDataPart("push_id", config.getBdUserId())
                .addFormDataPart("app_version", String.valueOf(config.getVersionCode()))
                .addFormDataPart("sdk_version", "2")
                .addFormDataPart("app_package", CoreApplication.getInstance().getApplicationContext().getPackageName())
                .addFormDataPart("app_secret", "YOUR_APP_SECRET");
        return this;
    }

    public MultipartRequestBuilder addAct(int act) {
        builder.addFormDataPart("act", "" + act);
        return this;
    }

    public MultipartRequestBuilder addFile(String path, String name) {
        File file = new File(path);
        // The file is not read here; OkHttp reads it when the body is written, so a bad path fails
        // only at send time.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart(name, file.getName(), fileBody);
        return this;
    }

    /**
     * 多文件添加
     */
    public MultipartRequestBuilder addFiles(List<String> paths, String kind) {
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                File file = new File(paths.get(i));
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The first file uses the bare key and later ones get their index appended, e.g.
                // kind "img" with three paths gives "img", "img1", "img2".
                if (i == 0) {
                    builder.addFormDataPart(kind, file.getName(), fileBody);
                } else {
                    builder.addFormDataPart(kind + i, file.getName(), fileBody);
                }
            }
        }
        return this;
    }

    public MultipartRequestBuilder addParam(String key, Object value) {
        // Null values are dropped; simple values stay JSON primitives inside data, others become a
        // JSON string first, so a list [1,2] is sent as the string "[1,2]".
        if (value != null) {
            if (isSimpleType(value.getClass())) {
                params.put(key, value);
            } else {
                params.put(key, gson.toJson(value));
            }
        }
        return this;
    }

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
