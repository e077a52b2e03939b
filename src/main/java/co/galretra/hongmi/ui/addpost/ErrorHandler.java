/*
 * Shared, stateless Rx error callback. Its single instance casts each value to Throwable and
 * passes it to AddPostKeys.logError.
 */
package co.galretra.hongmi.ui.addpost;

import rx.functions.Action1;

final class ErrorHandler implements Action1 {
  private static final ErrorHandler INSTANCE = new ErrorHandler();

  private ErrorHandler() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    AddPostKeys.logError((Throwable) throwable);
  }
}
