/*
 * Single shared Rx error callback that prints a throwable's stack trace through
 * IngotDetailsPresenter.logError. The configuration request uses it.
 */
package co.galretra.hongmi.ui.ingots;

import rx.functions.Action1;

final class StackTraceAction implements Action1<Throwable> {
  private static final StackTraceAction INSTANCE = new StackTraceAction();
  private StackTraceAction() {
  }

  @Override
  public void call(Throwable ignored) {
    IngotDetailsPresenter.logError(ignored);
  }

  public static Action1<Throwable> getInstance() {
    return INSTANCE;
  }
}
