/*
 * Success callback for the config load. It casts the result to ApiResult and, through
 * callApplyStatus, sets the presenter's loaded flag from its status.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.entity.ApiResult;
import rx.functions.Action1;

final class UserInfoAction implements Action1 {
  private final AddPostPresenter2 presenter;

  private UserInfoAction(AddPostPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AddPostPresenter2 presenter) {
    return new UserInfoAction(presenter);
  }

  @Override
  public void call(Object apiResult) {
    AddPostPresenter2.callApplyStatus(presenter, (ApiResult) apiResult);
  }
}
