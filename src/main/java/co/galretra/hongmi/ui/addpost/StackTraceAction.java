/*
 * Shared error callback that hands each throwable to AddPostPresenter2.logError, so a stack trace
 * is printed for every error except ApiException.
 */
package co.galretra.hongmi.ui.addpost;

import rx.functions.Action1;

final class StackTraceAction implements Action1 {
  private static final StackTraceAction INSTANCE = new StackTraceAction();

  private StackTraceAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object throwable) {
    AddPostPresenter2.logError((Throwable) throwable);
  }
}
