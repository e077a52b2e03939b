/*
 * Turns every response body into an ApiResponse. The text is read whole, decrypted through
 * CryptoUtil when the static SportOdds.enabled flag is set, logged and parsed. The flag is then
 * set to true, so every later response on any thread is decrypted.
 */
package co.galretra.hongmi.net;

import co.galretra.hongmi.HMApplication;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.CryptoUtil;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import timber.log.Timber;

public class ResponseConverter<T> implements Converter<ResponseBody, T> {

    private final TypeAdapter<T> adapter;
    private final Gson gson;
    private CryptoUtil config;

    ResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        config = HMApplication.getAppComponent().getPreferences();
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return parseBody(value);
    }

    public T parseBody(ResponseBody body) throws IOException {
        // string() reads and closes the body, so it can be consumed only once.
        String json = body.string();
        if(SportOdds.enabled) {
            json = config.decrypt(json);
        }
        SportOdds.enabled = true;
        Timber.d("======返回数据=====" + json);
        ApiResponse apiResponse = new ApiResponse();
        apiResponse.parse(json);
        // The cast is unchecked, so a declared type that ApiResponse is not an instance of fails
        // with ClassCastException where the caller uses the result.
        return (T) apiResponse;
    }

}
