package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v4.b.y;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.login.LoginFragment;

public class AccountFragment extends com.hwangjr.a.a.d.c.a_2<UserPresenter2> {

    private LoginFragment loginFragment;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    private UserFragment userFragment;

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_account;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        com.hwangjr.rxbus.b_2.a().a(this);
    }

    @Override
    public void x() {
        super.x();
        com.hwangjr.rxbus.b_2.a().b(this);
    }

    @Override
    protected void c() {
        f_4.showUserInfo();
    }

    @com.hwangjr.rxbus.a.b_2(
            a = {@com.hwangjr.rxbus.a.c(a = "event_user_change")}
    )
    public void onUserChange(UserInfo userInfo) {
        // The event payload is not used, and the view reloads its user info.
        reloadUser();
    }

    public void reloadUser() {
        f_4.showUserInfo();
    }

    public void switchContent(boolean isLoggedIn) {
        // When logged in, any login fragment is dropped and a new UserFragment is always created,
        // even if one exists. When logged out, an existing login fragment is reused.
        y transaction = m().getSupportFragmentManager().a();
        if(isLoggedIn) {
            if(loginFragment != null) {
                transaction.a(loginFragment);
                loginFragment = null;
            }
            userFragment = UserFragment.newInstance();
            transaction.a(R.id.account_content, userFragment);
        } else {
            // userFragment is cleared only when a new login fragment is made. If one already
            // exists, the userFragment reference is left unchanged.
            if(loginFragment == null) {
                if(userFragment != null) {
                    transaction.a(userFragment);
                    userFragment = null;
                }
                loginFragment = LoginFragment.newInstance();
                transaction.a(R.id.account_content, loginFragment);
            } else {
                transaction.c(loginFragment);
            }
        }
        transaction.c();

    }
}
