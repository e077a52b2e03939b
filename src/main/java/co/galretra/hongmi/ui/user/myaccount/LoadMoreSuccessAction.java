/*
 * Adapts the untyped RxJava success callback of a load-more request so each emitted page of
 * ranking items reaches MyAccountListPresenter.onLoadMoreLoaded.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.entity.RankingItem;

import java.util.List;

import rx.functions.Action1;

final class LoadMoreSuccessAction implements Action1 {
  private final MyAccountListPresenter presenter;

  private LoadMoreSuccessAction(MyAccountListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(MyAccountListPresenter presenter) {
    return new LoadMoreSuccessAction(presenter);
  }

  @Override
  public void call(Object result) {
    // The cast to List<RankingItem> is unchecked, so element types are not verified here.
    presenter.onLoadMoreLoaded((List<RankingItem>) result);
  }
}
