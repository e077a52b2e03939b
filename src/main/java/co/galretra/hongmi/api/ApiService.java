/*
 * Declares the two Retrofit calls the client uses, both POSTs to the root path: a multipart upload
 * built from parts, and a form-encoded request whose fields come from a map.
 */
package co.galretra.hongmi.api;

import co.galretra.hongmi.network.response.ApiResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface ApiService {

  @Multipart
  @POST("/")
  Observable<ApiResponse> uploadMultipart(@Part List<MultipartBody.Part> parts);

  @FormUrlEncoded
  @POST("/")
  Observable<ApiResponse> postForm(@FieldMap Map<String, Object> params);
}
