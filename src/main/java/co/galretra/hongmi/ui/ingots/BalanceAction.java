/*
 * Rx success callback that hands the configuration result of the balance request to
 * IngotDetailsPresenter.onBalanceLoaded, which decides whether recharge is offered.
 */
package co.galretra.hongmi.ui.ingots;

import co.galretra.hongmi.entity.ApiResult;

import rx.functions.Action1;

final class BalanceAction implements Action1<ApiResult> {
  private final IngotDetailsPresenter presenter;
  private BalanceAction(IngotDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(ApiResult result) {
    presenter.onBalanceLoaded(result);
  }

  public static Action1<ApiResult> create(IngotDetailsPresenter presenter) {
    return new BalanceAction(presenter);
  }
}
