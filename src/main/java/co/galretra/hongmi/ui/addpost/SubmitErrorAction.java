/*
 * Error callback for a submit request. It casts the value to Throwable and calls the
 * package-private onSubmitError directly, which clears the submitting flag and shows a failure
 * toast.
 */
package co.galretra.hongmi.ui.addpost;

import rx.functions.Action1;

final class SubmitErrorAction implements Action1 {
  private final AddPostPresenter2 presenter;

  private SubmitErrorAction(AddPostPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AddPostPresenter2 presenter) {
    return new SubmitErrorAction(presenter);
  }

  @Override
  public void call(Object throwable) {
    presenter.onSubmitError((Throwable) throwable);
  }
}
