/*
 * Stateless RxJava error callback, shared as a single instance, that casts the error to Throwable
 * and hands it to SplashPresenter.logSplashError.
 */
package co.galretra.hongmi;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
  private static final ErrorAction INSTANCE = new ErrorAction();

  private ErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(java.lang.Object error) {
    SplashPresenter.logSplashError((Throwable) error);
  }
}
