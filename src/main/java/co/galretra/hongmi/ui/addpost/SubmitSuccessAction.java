/*
 * Success callback for a submit request. Because onSubmitSuccess is private, it goes through
 * callOnSubmitSuccess with the result cast to PostRecommendRelation, where a null result only
 * skips opening the detail.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.entity.PostRecommendRelation;

import rx.functions.Action1;

final class SubmitSuccessAction implements Action1 {
  private final AddPostPresenter2 presenter;

  private SubmitSuccessAction(AddPostPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AddPostPresenter2 presenter) {
    return new SubmitSuccessAction(presenter);
  }

  @Override
  public void call(Object recommendRelation) {
    AddPostPresenter2.callOnSubmitSuccess(presenter, (PostRecommendRelation) recommendRelation);
  }
}
