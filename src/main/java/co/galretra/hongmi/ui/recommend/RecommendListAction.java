/*
 * RxJava Action1 that passes a received value, cast to a raw List, to
 * BankCardPresenter.setBankList. Any value that is not a List throws ClassCastException.
 */
package co.galretra.hongmi.ui.recommend;

import java.util.List;

import rx.functions.Action1;

final class RecommendListAction implements Action1 {
  private final BankCardPresenter presenter;

  private RecommendListAction(BankCardPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BankCardPresenter presenter) {
    return new RecommendListAction(presenter);
  }

  @Override
  public void call(Object result) {
    presenter.setBankList((List) result);
  }
}
