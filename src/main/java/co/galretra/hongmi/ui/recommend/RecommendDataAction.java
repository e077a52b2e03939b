/*
 * RxJava Action1 for a submit success. The received value is cast to ApiResponse and given to
 * BankCardPresenter.onSubmitSuccess, so another type throws ClassCastException.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.network.response.ApiResponse;
import rx.functions.Action1;

final class RecommendDataAction implements Action1 {
  private final BankCardPresenter presenter;

  private RecommendDataAction(BankCardPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BankCardPresenter presenter) {
    return new RecommendDataAction(presenter);
  }

  @Override
  public void call(Object response) {
    presenter.onSubmitSuccess((ApiResponse) response);
  }
}
