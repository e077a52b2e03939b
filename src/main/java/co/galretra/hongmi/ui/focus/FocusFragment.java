package co.galretra.hongmi.ui.focus;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * Hosts the followed-post list and, while logged out, also adds the login tip to the same
 * container.
 */
public class FocusFragment
        extends com.hwangjr.a.a.d.c.a_2<FocusState> {

    private FocusLoginTipFragment focusLoginTipFragment;
    private FollowPostFragment followPostFragment;

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_focus;
    }

    @Override
    protected void c() {
        // The post list is always added first; the tip, when needed, goes into focus_content after
        // it.
        followPostFragment = FollowPostFragment.isPresenterHasMore();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.a(R.id.focus_content, followPostFragment);
        transaction.c();
        updateFragment();
    }

    /**
     * Runs on create and on every user-change event. Logged in with no tip does nothing. Logged
     * out builds the tip only once; later calls act on the existing instance.
     */
    public void updateFragment() {
        if (f_4.isLoggedIn()) {//登录
            if (focusLoginTipFragment != null) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.a(focusLoginTipFragment);
                transaction.c();
                // Cleared so that the next logged-out call builds a fresh tip.
                focusLoginTipFragment = null;

                followPostFragment.m_();
            }
        } else {//未登录
            if (focusLoginTipFragment == null) {
                //添加未登录提示
                focusLoginTipFragment = FocusLoginTipFragment.newInstance();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.a(R.id.focus_content, focusLoginTipFragment);
                transaction.c();
            } else {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.c(focusLoginTipFragment);
                transaction.c();
            }
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        // Registered here and unregistered in x().
        RxBus.get().a(this);
    }

    @Override
    public void x() {
        RxBus.get().b(this);
        super.x();
    }

    @Subscribe(tags = { @Tag("event_user_change") })
    public void onUserChange(UserInfo userInfo) {
        updateFragment();
    }
}
