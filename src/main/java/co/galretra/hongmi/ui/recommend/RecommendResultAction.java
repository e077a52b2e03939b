/*
 * RxJava Action1 for an upload success. The value is cast to ImageUrls2 and passed to
 * BankCardPresenter.onUploadSuccess, so any other type throws ClassCastException.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.entity.ImageUrls2;
import rx.functions.Action1;

final class RecommendResultAction implements Action1 {
  private final BankCardPresenter presenter;

  private RecommendResultAction(BankCardPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(BankCardPresenter presenter) {
    return new RecommendResultAction(presenter);
  }

  @Override
  public void call(Object result) {
    presenter.onUploadSuccess((ImageUrls2) result);
  }
}
