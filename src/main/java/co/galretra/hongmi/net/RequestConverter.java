/*
 * Retrofit request converter that writes a value with the Gson TypeAdapter chosen by
 * JsonConverterFactory into an in-memory buffer, then wraps the bytes as a UTF-8 JSON request
 * body.
 */
package co.galretra.hongmi.net;

import co.galretra.hongmi.HMApplication;
import co.galretra.hongmi.utils.CryptoUtil;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class RequestConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset utf8 = Charset.forName("UTF-8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    private CryptoUtil config;

    @Override
    public RequestBody convert(T value) throws IOException {
        return toRequestBody(value);
    }

    RequestConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        config = HMApplication.getAppComponent().getPreferences();
    }

    public RequestBody toRequestBody(T value) throws IOException {
        Buffer buffer = new Buffer();
        // Encodes with UTF-8 to match the charset declared in mediaType.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), utf8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer chain into the buffer; reading the buffer before this could
        // miss characters still held in the OutputStreamWriter and send a truncated body.
        jsonWriter.close();

        return RequestBody.create(mediaType, buffer.readByteString());
    }

}
