/*
 * RxJava error action for post loading. It casts the value to Throwable and routes it through the
 * static forwardError to the presenter's private showError.
 */
package co.galretra.hongmi.ui.bbs;

import rx.functions.Action1;

final class PostErrorConsumer implements Action1 {
  private final InformationPresenter presenter;

  private PostErrorConsumer(InformationPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(InformationPresenter presenter) {
    return new PostErrorConsumer(presenter);
  }

  @Override
  public void call(Object throwable) {
    InformationPresenter.forwardError(this.presenter, (Throwable) throwable);
  }
}
