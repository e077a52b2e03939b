/*
 * Wraps ApiService so each call's response is checked by result code and, on an invalid session,
 * the session is renewed and the request retried. Every public or protected method sends a request
 * through handleResponse, where dispatchResult routes it by code, and may then parse the data
 * field into a requested type. An INVALID_SESSION error makes retryOnFailure post initDevice,
 * store the new session in the shared AppState and resubscribe. Login-related codes clear the user
 * in AppState and post RxBus events.
 */
package co.galretra.hongmi.api;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.SessionResponse;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.RequestParamsBuilder;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiClient {

  private ApiService service;
  private AppState session;
  /**
   * Shows a long toast with the fixed text of ResultCode.MESSAGE or ResultCode.UNKNOWN when a
   * message with that what value arrives; other codes are ignored.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if(msg.what == ResultCode.MESSAGE.code) {
        Toast.makeText(com.hwangjr.app.CoreApplication.getAppComponent().getApplication().getBaseContext(),
            ResultCode.MESSAGE.msg,
            Toast.LENGTH_LONG).show();
      } else if(msg.what == ResultCode.UNKNOWN.code) {
        Toast.makeText(com.hwangjr.app.CoreApplication.getAppComponent().getApplication().getBaseContext(),
            ResultCode.UNKNOWN.msg,
            Toast.LENGTH_LONG).show();
      }
    }
  };

  public ApiClient(ApiService service, AppState session) {
    this.service = service;
    this.session = session;
  }

  /**
   * Scheduling is applied here before handleResponse, so dispatchResult and session renewal run on
   * the main thread, whereas in uploadAs they run before observeOn.
   */
  public Observable<ApiResponse> upload(List<MultipartBody.Part> multipartParts) {
     return handleResponse(service.uploadMultipart(multipartParts)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()));
  }

  /**
   * Parses the data field into clazz only after dispatchResult has let the response through;
   * parsing runs on the main thread because map follows observeOn.
   */
  public <T> Observable<T> uploadAs(List<MultipartBody.Part> multipartParts, Class<T> clazz) {
    return handleResponse(service.uploadMultipart(multipartParts))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(response -> (T) ApiClient.parseForUpload(clazz, response));
  }

  private static Object parseForUpload(Class clazz, ApiResponse response) {
    return response.getData(clazz);
  }

  /**
   * Posts act 10101 with the current user info; its response goes straight to saveUserInfo without
   * dispatchResult checking its code.
   */
  private Observable<ApiResponse> initDevice() {
    return service.postForm(new RequestParamsBuilder()
        .addAct(10101)
        .addParam("device", session.getUserInfo())
        .addCommonParams().buildParams());
  }

  protected <T> Observable<T> queryAs(Map<String, Object> params, Class<T> clazz) {
    return handleResponse(service.postForm(params))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(response -> (T) parseForQuery(clazz, response));
  }

  private static Object parseForQuery(Class clazz, ApiResponse response) {
    return response.getData(clazz);
  }

  /**
   * Like queryAs, but parsing goes through a TypeToken so generic types such as List<Comment> keep
   * their element type.
   */
  protected <T> Observable<T> queryWithType(Map<String, Object> params, TypeToken<T> typeToken) {
    return handleResponse(service.postForm(params))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(response -> (T) parseWithType(typeToken, response));
  }

  private static Object parseWithType(TypeToken typeToken, ApiResponse response) {
    return response.getDataOfType(typeToken);
  }

  protected Observable<ApiResponse> query(Map<String, Object> params) {
    return handleResponse(service.postForm(params))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * flatMap turns each response into a value, an error or an empty completion, and retryWhen
   * resubscribes to the original observable, repeating the network call, after a session renewal.
   */
  protected Observable<ApiResponse> handleResponse(Observable<ApiResponse> observable) {
    return observable.flatMap(response -> handleResultAsync(response))
        .retryWhen(errors -> retryOnFailure(errors));
  }

  private Observable<ApiResponse> handleResultAsync(ApiResponse response) {
    return Observable.create(s -> dispatchResult(response, s));
  }

  /**
   * Only SUCCESS emits the response. INVALID_SESSION throws inside the create callback, which
   * RxJava delivers as onError so retryOnFailure can see it. USER_NOT_LOGIN and ABNORMAL_EXIT
   * clear the user and post an empty UserInfo. MESSAGE and ABNORMAL_EXIT complete without a value
   * or an error. Any other code becomes an ApiException carrying code and data.
   */
  private void dispatchResult(ApiResponse response, Subscriber s) {
    if (response.code == ResultCode.SUCCESS.code) {
      s.onNext(response);
    } else if (response.code == ResultCode.INVALID_SESSION.code) {
      throw new ApiException(response.code, response.data);
    } else if (response.code == ResultCode.USER_NOT_LOGIN.code) {
      session.setUser(null);
      RxBus.get().post("event_user_change", new UserInfo());
      s.onError(new ApiException(response.code, response.data));
    } else if (response.code == ResultCode.MESSAGE.code) {
      RxBus.get().post("event_error_message", response);
    } else if (response.code == ResultCode.ABNORMAL_EXIT.code) {
      session.setUser(null);
      RxBus.get().post("event_user_change", new UserInfo());
      RxBus.get().post("abnormal_exit", response.data);
    } else {
      s.onError(new ApiException(response.code, response.data));
    }
    s.onCompleted();
  }

  // An invalid session is renewed and the request retried, at most five times.
  private Observable retryOnFailure(Observable errors) {
    // An error other than an invalid session becomes an error Observable, which ends the
    // notification stream and passes the failure to the subscriber. The zipped value only counts
    // retries and is not read.
    return errors.flatMap(error -> recoverFromError((Throwable) error))
        .zipWith(Observable.range(1, 5), (response, retryCount) -> returnCode((ApiResponse) response, (Integer) retryCount));
  }

  private Observable recoverFromError(Throwable error) {
    return error instanceof ApiException
        && (((ApiException) error).getCode() == ResultCode.INVALID_SESSION.code) ?
        (initDevice().doOnNext(response -> saveUserInfo(response))) : Observable.error(error);
  }

  /**
   * Only the session string from the renewal response is kept; AuthInterceptor reads getSession
   * for every request, so a retried call that passes through it with this AppState is sent with
   * the new value.
   */
  private void saveUserInfo(ApiResponse response) {
    SessionResponse sessionResponse = response.getData(SessionResponse.class);
    session.setSession(sessionResponse.session);
  }

  private static Integer returnCode(ApiResponse response, Integer retryCount) {
    return retryCount;
  }
}
