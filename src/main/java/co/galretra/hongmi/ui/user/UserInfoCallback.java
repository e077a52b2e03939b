/*
 * Success handler for UserPresenter.loadUserInfo; it casts the result to UserInfo and calls
 * showUser, which stores it as the current user and passes it to the fragment.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.entity.UserInfo;
import rx.functions.Action1;

final class UserInfoCallback implements Action1 {
    private final UserPresenter presenter;

    private UserInfoCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(UserPresenter presenter) {
        return new UserInfoCallback(presenter);
    }

    @Override public void call(Object result) {
        presenter.showUser(((UserInfo) result));
    }
}
