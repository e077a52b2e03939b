/*
 * Stateless RxJava error callback, shared as a single instance, that casts the item to Throwable
 * and passes it to SplashPresenter.logSplashLoadError; a non-Throwable item throws
 * ClassCastException.
 */
package co.galretra.hongmi;

import rx.functions.Action1;

final class ErrorHandlerAction implements Action1 {
  private static final ErrorHandlerAction INSTANCE = new ErrorHandlerAction();

  private ErrorHandlerAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(java.lang.Object error) {
    SplashPresenter.logSplashLoadError((Throwable) error);
  }
}
