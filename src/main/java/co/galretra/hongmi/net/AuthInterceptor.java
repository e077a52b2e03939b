/*
 * Rewrites each outgoing request so that form and multipart bodies also carry the current session
 * and a timestamp, then signs it. The act field is read from the body while it is copied, and the
 * signer turns act plus that same timestamp into the Authorization header. Bodies of other kinds,
 * or none, pass through unchanged and are signed with an empty act.
 */
package co.galretra.hongmi.net;

import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class AuthInterceptor implements Interceptor {

  private co.galretra.hongmi.AppState userSession;
  private co.galretra.hongmi.net.AuthHeaderBuilder signer;

  public AuthInterceptor(co.galretra.hongmi.AppState userSession, co.galretra.hongmi.net.AuthHeaderBuilder signer) {
    this.userSession = userSession;
    this.signer = signer;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // One timestamp is taken per request so the body field and the signature use the same value.
    long timestamp = System.currentTimeMillis();
    String act = "";
    Request originRequest = chain.request();
    Request.Builder newBuilder = originRequest.newBuilder();
    RequestBody originRequestBody = originRequest.body();
    if (originRequestBody instanceof FormBody) {
      FormBody.Builder newFormBodyBuilder = new FormBody.Builder();
      FormBody formBody = (FormBody) originRequest.body();
      // addEncoded copies names and values as already encoded, so they are not encoded twice; act
      // is therefore compared and signed in its encoded form.
      for (int i = 0; i < formBody.size(); i++) {
        String name = formBody.encodedName(i);
        String value = formBody.encodedValue(i);
        newFormBodyBuilder.addEncoded(name, value);
        if ("act".equals(name)) {
          act = value;
        }
      }
      FormBody newFormBody = newFormBodyBuilder
          .add("session", userSession.getSession())
          .add("timestamp", String.valueOf(timestamp))
          .build();
      newBuilder.method(originRequest.method(), newFormBody);
    } else if (originRequestBody instanceof MultipartBody) {
      MultipartBody multipartBody = (MultipartBody) originRequestBody;
      // Reusing the original boundary and type keeps the rebuilt body consistent with the parts
      // being copied.
      MultipartBody.Builder builder = new MultipartBody.Builder(multipartBody.boundary());
      builder.setType(multipartBody.type());
      List<MultipartBody.Part> entryParts = multipartBody.parts();
      int entryPartSize = entryParts == null ? 0 : entryParts.size();
      for (int i = 0; i < entryPartSize; i++) {
        MultipartBody.Part part = entryParts.get(i);
        builder.addPart(part);
        // Only the first part that yields a non-empty act is used; later parts are copied without
        // being read.
        if (TextUtils.isEmpty(act)) {
          String actValue = readActValue(part);
          if (!TextUtils.isEmpty(actValue)) {
            act = actValue;
          }
        }
      }
      MultipartBody newMultipartBody = builder
          .addFormDataPart("session", userSession.getSession())
          .addFormDataPart("timestamp", String.valueOf(timestamp))
          .build();
      newBuilder.method(originRequest.method(), newMultipartBody);
    }
    // header replaces any Authorization header already on the request; trim drops surrounding
    // whitespace from the signer's output.
    String authHeader = signer.createBasicAuth(act, timestamp).trim();
    newBuilder.header("Authorization", authHeader);
    return chain.proceed(newBuilder.build());
  }

  /**
   * A part counts as the act field when its Content-Disposition contains the substring act; its
   * body is written into a buffer and read as UTF-8. Returns null when headers or body cannot be
   * read or the write fails.
   */
  private String readActValue(MultipartBody.Part part) {
    String actValue = null;
    Headers headers = getPartHeaders(part);
    if (headers != null) {
      String contentDisposition = headers.get("Content-Disposition");
      if (!TextUtils.isEmpty(contentDisposition) && contentDisposition.contains(
          "act")) {
        RequestBody body = getPartBody(part);
        if (body != null) {
          try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            actValue = buffer.readUtf8();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
    return actValue;
  }

  // The part's headers are not exposed, so they are read through reflection.
  private Headers getPartHeaders(MultipartBody.Part part) {
    Headers headers = null;
    try {
      Field headersField = MultipartBody.Part.class.getDeclaredField("headers");
      headersField.setAccessible(true);
      headers = (Headers) headersField.get(part);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return headers;
  }

  /**
   * Reads the body field through reflection the same way as getPartHeaders; returns null if
   * reflection fails.
   */
  private RequestBody getPartBody(MultipartBody.Part part) {
    RequestBody body = null;
    try {
      Field headersField = MultipartBody.Part.class.getDeclaredField("body");
      headersField.setAccessible(true);
      body = (RequestBody) headersField.get(part);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return body;
  }
}
