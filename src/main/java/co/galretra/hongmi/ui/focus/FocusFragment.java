/*
 * Holds the post list in R.id.focus_content and adds a login prompt to the same container while
 * the account is logged out. initViews finds or adds the list by tag, picks up any prompt already
 * attached, then calls updateFragment. updateFragment asks FocusState for the login state and
 * adds, shows or removes the prompt. A user-change event on RxBus runs updateFragment again, so
 * the prompt follows sign-in and sign-out without the screen being rebuilt.
 */
package co.galretra.hongmi.ui.focus;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

public class FocusFragment
        extends MvpSupportFragment<FocusState> {

    /**
     * Null means no prompt is attached, and updateFragment uses that to choose between adding,
     * showing or removing one.
     */
    private FocusLoginTipFragment focusLoginTipFragment;
    private FollowPostFragment followPostFragment;

    /**
     * The tags let initViews find fragments that the activity's fragment manager kept across
     * recreation.
     */
    private static final String TAG_FOLLOW_POST = "focus_follow_post";
    private static final String TAG_LOGIN_TIP = "focus_login_tip";

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_focus;
    }

    @Override
    protected void initViews() {
        // The lookup goes through the activity's fragment manager, so a restored activity gets
        // back the same list, and a new one is added only when no fragment carries the tag.
        followPostFragment = (FollowPostFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag(TAG_FOLLOW_POST);
        if (followPostFragment == null) {
            followPostFragment = FollowPostFragment.newInstance();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.focus_content, followPostFragment, TAG_FOLLOW_POST);
            transaction.commitAllowingStateLoss();
        }
        focusLoginTipFragment = (FocusLoginTipFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag(TAG_LOGIN_TIP);
        updateFragment();
    }

    public void updateFragment() {
        // When logged in, the prompt is removed only if one exists, and only then is the list
        // asked to reload.
        if (presenter.isLoggedIn()) {//登录
            if (focusLoginTipFragment != null) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.remove(focusLoginTipFragment);
                transaction.commitAllowingStateLoss();
                focusLoginTipFragment = null;

                followPostFragment.reload();
            }
        } else {//未登录
            // When logged out, a missing prompt is added and an existing one is shown again, so
            // repeated calls never attach a second prompt.
            if (focusLoginTipFragment == null) {
                //添加未登录提示
                focusLoginTipFragment = FocusLoginTipFragment.newInstance();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.focus_content, focusLoginTipFragment, TAG_LOGIN_TIP);
                transaction.commitAllowingStateLoss();
            } else {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.show(focusLoginTipFragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy().
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe(tags = { @Tag("event_user_change") })
    public void onUserChange(UserInfo userInfo) {
        updateFragment();
    }
}
