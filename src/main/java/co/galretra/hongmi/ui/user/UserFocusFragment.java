/*
 * Hosts a MyMessageFragment in R.id.focus_content and adds a FocusLoginTipFragment to the same
 * container while UserFocusPresenter reports no login. initViews reuses child fragments found by
 * tag, so a recreated fragment does not add them twice, then calls updateLoginTip. Between
 * onCreate and onDestroy the fragment is registered on RxBus, and each "event_user_change" event
 * runs updateLoginTip again. After a login, the tip is removed and messages are reloaded; after a
 * logout, the tip is added or shown.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;

public class UserFocusFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<UserFocusPresenter> {

    private FocusLoginTipFragment loginTipFragment;
    private MyMessageFragment messageFragment;

    /**
     * Tags used to find the child fragments again through getChildFragmentManager after the
     * fragment is recreated.
     */
    private static final String TAG_MESSAGE = "focus_message";
    private static final String TAG_LOGIN_TIP = "focus_login_tip";

    public static UserFocusFragment newInstance() {
        return new UserFocusFragment();
    }

    // injects this fragment's dependencies
    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    // layout of this fragment
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_focus;
    }

    // adds the message list and, if needed, the login tip
    @Override
    protected void initViews() {
        messageFragment = (MyMessageFragment) getChildFragmentManager().findFragmentByTag(TAG_MESSAGE);
        if (messageFragment == null) {
            messageFragment = MyMessageFragment.newInstance(0, 5);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.focus_content, messageFragment, TAG_MESSAGE);
            // commitAllowingStateLoss lets the commit proceed even after the host state was saved,
            // at the cost that the change may be lost on restore.
            transaction.commitAllowingStateLoss();
        }
        // The tip is only looked up here; updateLoginTip decides whether to add it.
        loginTipFragment = (FocusLoginTipFragment) getChildFragmentManager().findFragmentByTag(TAG_LOGIN_TIP);

        updateLoginTip();
    }

    public void updateLoginTip() {
        // When logged in with no tip present, nothing happens and the messages are not reloaded.
        if (presenter.isLoggedIn()) {
            if (loginTipFragment != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(loginTipFragment);
                transaction.commitAllowingStateLoss();
                loginTipFragment = null;

                // reload messages
                messageFragment.reload();
            }
        } else {
            if (loginTipFragment == null) {
                loginTipFragment = FocusLoginTipFragment.newInstance();
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.focus_content, loginTipFragment, TAG_LOGIN_TIP);
                transaction.commitAllowingStateLoss();
            } else {
                // An existing tip is shown rather than added again, so repeated calls while logged
                // out do not stack tips.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.show(loginTipFragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    // registers with the event bus
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RxBus.get().register(this);
    }

    // unregisters from the event bus
    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * 刷新消息列表
     */
    public void refreshMessages() {
        // Skips the reload while logged out.
        if (presenter.isLoggedIn()) {
            messageFragment.reload();
        }
    }

    @Subscribe(tags = {@Tag("event_user_change")})
    public void onUserChange(UserInfo userInfo) {
        updateLoginTip();
    }
}
