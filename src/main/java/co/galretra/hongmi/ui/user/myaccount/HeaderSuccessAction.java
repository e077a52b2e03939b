/*
 * Adapts an untyped RxJava Action1 success callback so each emitted bonus summary reaches
 * PostsWithHeaderPresenter.showHeader.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.entity.BonusSummary;

import rx.functions.Action1;

final class HeaderSuccessAction implements Action1 {
  private final PostsWithHeaderPresenter presenter;

  private HeaderSuccessAction(PostsWithHeaderPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PostsWithHeaderPresenter presenter) {
    return new HeaderSuccessAction(presenter);
  }

  @Override
  public void call(Object result) {
    // A value that is not a BonusSummary fails here with ClassCastException; null passes the cast.
    presenter.showHeader((BonusSummary) result);
  }
}
