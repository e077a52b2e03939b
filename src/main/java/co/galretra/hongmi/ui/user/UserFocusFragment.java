package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;

public class UserFocusFragment extends com.hwangjr.a.a.d.c.a_2<UserFocusPresenter> {

    private FocusLoginTipFragment loginTipFragment;
    private MyMessageFragment messageFragment;

    public static UserFocusFragment newInstance() {
        return new UserFocusFragment();
    }

    // injects this fragment's dependencies
    @Override
    protected void a() {
        af().a(this);
    }

    // layout of this fragment
    @Override
    protected int b() {
        return R.layout.fragment_focus;
    }

    // adds the message list and, if needed, the login tip
    @Override
    protected void c() {
        // The message list is added first, so a login tip added by updateLoginTip later lands in
        // the same focus_content container after it.
        messageFragment = MyMessageFragment.newInstance(0, 5);
        FragmentTransaction transaction = p().a();
        transaction.a(R.id.focus_content, messageFragment);
        transaction.c();

        updateLoginTip();
    }

    /**
     * loginTipFragment is non-null only between creating a tip and dropping it after login.
     * Messages reload only on the change from logged out to logged in, not on every call while
     * logged in.
     */
    public void updateLoginTip() {
        if (f_4.isLoggedIn()) {
            if (loginTipFragment != null) {
                FragmentTransaction transaction = p().a();
                transaction.a(loginTipFragment);
                transaction.c();
                loginTipFragment = null;

                // reload messages
                messageFragment.reload();
            }
        } else {
            if (loginTipFragment == null) {
                // Created once per logged-out spell; later calls while still logged out reuse this
                // instance.
                loginTipFragment = FocusLoginTipFragment.newInstance();
                FragmentTransaction transaction = p().a();
                transaction.a(R.id.focus_content, loginTipFragment);
                transaction.c();
            } else {
                FragmentTransaction transaction = p().a();
                transaction.c(loginTipFragment);
                transaction.c();
            }
        }
    }

    // registers with the event bus
    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        RxBus.get().a(this);
    }

    // unregisters from the event bus
    @Override
    public void x() {
        RxBus.get().b(this);
        super.x();
    }

    /**
     * 刷新消息列表
     */
    public void refreshMessages() {
        // Does nothing while logged out.
        if (f_4.isLoggedIn()) {
            messageFragment.reload();
        }
    }

    @Subscribe(tags = {@Tag("event_user_change")})
    public void onUserChange(UserInfo userInfo) {
        updateLoginTip();
    }
}
