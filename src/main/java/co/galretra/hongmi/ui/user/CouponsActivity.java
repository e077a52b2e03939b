/*
 * Hosts a coupon list fragment and overlays a login tip fragment in the same container while the
 * presenter reports the user as not available. onCreate registers on RxBus, adds the
 * CouponsFragment and runs refreshLoginState; each later event_user_change event reruns
 * refreshLoginState, and onDestroy unregisters. refreshLoginState adds the tip once, shows it
 * again on later calls while still not available, and removes it when availability returns.
 */
package co.galretra.hongmi.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.hwangjr.a.a.mvp.activity.MvpActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class CouponsActivity extends MvpActivity<CouponsPresenter2> {

    private CouponsFragment couponsFragment;
    private FocusLoginTipFragment loginTipFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, CouponsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity context such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; without it the bus keeps a
        // reference to the destroyed activity.
        RxBus.get().register(this);

        AppBarFragment.showToolbar(this, "优惠券");
        setupFragments();
    }

    /**
     * 配置fragment
     */
    private void setupFragments() {
        // Type 1 is stored in the fragment's arguments under the key "type".
        couponsFragment = CouponsFragment.newInstance(1);
        android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
        android.support.v4.app.FragmentTransaction trans = fm.beginTransaction();
        trans.add(R.id.content_container, couponsFragment);
        // commitAllowingStateLoss commits even after state has been saved, at the cost of the
        // change possibly being lost on restore.
        trans.commitAllowingStateLoss();
        // Runs after the coupon fragment is queued, so a login tip is added to the container after
        // it.
        refreshLoginState();
    }

    /**
     * 刷新登录状态
     */
    public void refreshLoginState() {
        // When available, the tip is removed only if one exists; with no tip present nothing
        // changes.
        if (presenter.isAvailable()) {
            if (loginTipFragment != null) {
                android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
                android.support.v4.app.FragmentTransaction trans = fm.beginTransaction();
                trans.remove(loginTipFragment);
                trans.commitAllowingStateLoss();
                // Reset to null so a later loss of login adds a fresh tip fragment.
                loginTipFragment = null;

                // After login, the list reloads only if isPtrRefreshing() finds its pull-to-refresh refreshing.
                couponsFragment.reloadIfRefreshing();
            }
        } else {
            // First time not available: create and add the tip; on later calls the existing
            // instance is reused.
            if (loginTipFragment == null) {
                loginTipFragment = FocusLoginTipFragment.newInstance();
                android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
                android.support.v4.app.FragmentTransaction trans = fm.beginTransaction();
                trans.add(R.id.content_container, loginTipFragment);
                trans.commitAllowingStateLoss();
            } else {
                android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
                android.support.v4.app.FragmentTransaction trans = fm.beginTransaction();
                // show reveals the kept tip fragment instead of adding a second copy to the
                // container.
                trans.show(loginTipFragment);
                trans.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no bus event reaches the activity during
        // teardown.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * 接收用户改变
     *
     * @param user {@link UserInfo} 用户信息
     */
    @Subscribe(tags = {@Tag("event_user_change")})
    public void onUserChange(UserInfo user) {
        // The UserInfo payload is not read; login state is re-queried from the presenter.
        refreshLoginState();
    }
}
