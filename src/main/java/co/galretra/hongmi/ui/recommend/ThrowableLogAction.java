/*
 * RxJava Action1 with no state, shared as a single instance. Each call casts the value to
 * Throwable and hands it to BankCardPresenter.logError.
 */
package co.galretra.hongmi.ui.recommend;

import rx.functions.Action1;

final class ThrowableLogAction implements Action1 {
  private static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

  private ThrowableLogAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    BankCardPresenter.logError((Throwable) error);
  }
}
