/*
 * Adapts the untyped RxJava success callback of a MyAccountListPresenter refresh so each emitted
 * ranking list reaches onRefreshed.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.entity.RankingItem;

import java.util.List;

import rx.functions.Action1;

final class RefreshSuccessAction implements Action1 {
  private final MyAccountListPresenter presenter;

  private RefreshSuccessAction(MyAccountListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MyAccountListPresenter presenter) {
    return new RefreshSuccessAction(presenter);
  }

  @Override
  public void call(Object result) {
    // The cast to List<RankingItem> is unchecked, so element types are not checked at this point.
    presenter.onRefreshed((List<RankingItem>) result);
  }
}
