/*
 * RxJava error action that casts each emitted object to Throwable and passes it to
 * handleColumnListError on the held ColumnListPresenter.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class BbsErrorConsumer implements Action1 {
  private final ColumnListPresenter fragment;

  private BbsErrorConsumer(ColumnListPresenter fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(ColumnListPresenter fragment) {
    return new BbsErrorConsumer(fragment);
  }

  @Override
  public void call(Object throwable) {
    this.fragment.handleColumnListError((Throwable) throwable);
  }
}
