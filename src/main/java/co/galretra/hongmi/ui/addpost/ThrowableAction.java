/*
 * Stateless error callback for the config load. It routes each throwable through callPrintError,
 * which prints the stack trace for any error type.
 */
package co.galretra.hongmi.ui.addpost;

import rx.functions.Action1;

final class ThrowableAction implements Action1 {
  private static final ThrowableAction INSTANCE = new ThrowableAction();

  private ThrowableAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    AddPostPresenter2.callPrintError((Throwable) throwable);
  }
}
