/*
 * Hosts the account screen and swaps a login view and a user view in and out of the
 * account_content container. It registers with RxBus in onCreate and unregisters in onDestroy, so
 * events on the event_user_change tag reach onUserChange only in that span. Both initViews and
 * each such event call the presenter's showUserInfo. switchContent takes the login state and
 * decides which child fragment to show.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.login.LoginFragment;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class AccountFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<UserPresenter2> {

    /**
     * switchContent keeps at most one of this field and userFragment non-null, and it clears the
     * reference of any fragment it removes.
     */
    private LoginFragment loginFragment;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    private UserFragment userFragment;

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // this fragment after it is destroyed.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    protected void initViews() {
        presenter.showUserInfo();
    }

    @Subscribe(tags = {@Tag("event_user_change")})
    public void onUserChange(UserInfo userInfo) {
        reloadUser();
    }

    public void reloadUser() {
        presenter.showUserInfo();
    }

    /**
     * When logged in, it removes any login fragment and always adds a new user fragment. When
     * logged out, it shows an existing login fragment again; if there is none, it removes the user
     * fragment and adds a new login fragment.
     */
    public void switchContent(boolean isLoggedIn) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if(isLoggedIn) {
            if(loginFragment != null) {
                transaction.remove(loginFragment);
                loginFragment = null;
            }
            userFragment = UserFragment.newInstance();
            transaction.add(R.id.account_content, userFragment);
        } else {
            if(loginFragment == null) {
                if(userFragment != null) {
                    transaction.remove(userFragment);
                    userFragment = null;
                }
                loginFragment = LoginFragment.newInstance();
                transaction.add(R.id.account_content, loginFragment);
            } else {
                transaction.show(loginFragment);
            }
        }
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, where commit would throw; the change can then be lost on restore.
        transaction.commitAllowingStateLoss();

    }
}
