/*
 * RxJava error callback for BasketballLivePresenter's statistics-list request. It casts the
 * received error to Throwable and passes it to showError, which chooses between showing a message
 * and printing the stack trace.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import rx.functions.Action1;

final class BasketballLiveErrorAction implements Action1 {
    private final BasketballLivePresenter presenter;
  
    private BasketballLiveErrorAction(BasketballLivePresenter presenter) {
      this.presenter = presenter;
    }
  
    @Override
    public void call(Object error) {
      presenter.showError((Throwable) error);
    }
  
    public static Action1 create(BasketballLivePresenter presenter) {
      return new BasketballLiveErrorAction(presenter);
    }
}
