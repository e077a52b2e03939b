/*
 * Single shared callback that takes each fetched UserInfo and, through callPostUserRefresh, posts
 * it on RxBus under the event_user_refresh tag.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.entity.UserInfo;

import rx.functions.Action1;

final class UserRefreshAction implements Action1 {
  private static final UserRefreshAction INSTANCE = new UserRefreshAction();

  private UserRefreshAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object userInfo) {
    AddPostPresenter2.callPostUserRefresh((UserInfo) userInfo);
  }
}
