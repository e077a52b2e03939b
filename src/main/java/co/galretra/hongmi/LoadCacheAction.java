/*
 * Single shared RxJava callback that casts each emitted item to ApiResponse and passes it to
 * SplashPresenter.emptyLog; other types throw ClassCastException.
 */
package co.galretra.hongmi;

import co.galretra.hongmi.network.response.ApiResponse;

import rx.functions.Action1;

final class LoadCacheAction implements Action1 {
  private static final LoadCacheAction INSTANCE = new LoadCacheAction();

  private LoadCacheAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(java.lang.Object response) {
    SplashPresenter.emptyLog((ApiResponse) response);
  }
}
