/*
 * Shows the prize list under a toolbar and overlays a login tip while the user is logged out.
 * onCreate registers on RxBus, sets up the toolbar and calls showPrizeList. showPrizeList first
 * reuses fragments found by tag after re-creation and adds new ones only when none exist.
 * updateLoginTip adds, shows or removes the tip according to presenter.isLoggedIn, and runs again
 * on each event_user_change event until onDestroy unregisters.
 */
package co.galretra.hongmi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * 兑换专区
 */

public class PrizeActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<PrizeActivityPresenter> {

    /**
     * Null means no tip is attached; updateLoginTip sets it back to null after removing the tip.
     */
    private FocusLoginTipFragment loginTipFragment;

    private PrizeFragment prizeFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, PrizeActivity.class);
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
        // Pairs with RxBus.get().unregister(this) in onDestroy. onUserChange only receives events between
        // the two.
        RxBus.get().register(this);
        // The navigation click listener is built by PrizeActivityClickListener from this activity.
        AppBarFragment.showToolbar(this, "奖品")
                .setNavigationClickListener(PrizeActivityClickListener.create(this));
        showPrizeList();
    }

    private void onBackClick(View view) {
        finish();
    }

    public void showPrizeList() {
        FragmentManager fm = getSupportFragmentManager();
        // After re-creation the fragment manager restores fragments under their tags. Looking up
        // "login_tip" and "prize_list" first avoids adding a second copy.
        if (loginTipFragment == null) {
            loginTipFragment = (FocusLoginTipFragment) fm.findFragmentByTag("login_tip");
        }
        if (prizeFragment == null) {
            prizeFragment = (PrizeFragment) fm.findFragmentByTag("prize_list");
        }
        // Adds only when neither the field nor the manager holds a prize list.
        // commitAllowingStateLoss lets the add run even after state is saved, but the change may
        // be lost if the activity is later restored.
        if (prizeFragment == null) {
            prizeFragment = PrizeFragment.newInstance();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.content_container, prizeFragment, "prize_list");
            ft.commitAllowingStateLoss();
        }
        updateLoginTip();
    }

    /**
     * There are four cases. Logged out with no tip adds one, and logged out with a tip shows it
     * again. Logged in with a tip removes it and clears the field, and logged in with no tip does
     * nothing.
     */
    public void updateLoginTip() {
        if (!presenter.isLoggedIn()) {
            if (loginTipFragment == null) {
                loginTipFragment = FocusLoginTipFragment.newInstance();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // The tip is added to the same content_container as the prize list.
                ft.add(R.id.content_container, loginTipFragment, "login_tip");
                ft.commitAllowingStateLoss();
            } else {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.show(loginTipFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } else {
            if (loginTipFragment != null) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.remove(loginTipFragment);
                fragmentTransaction.commitAllowingStateLoss();
                loginTipFragment = null;
            }
        }
    }


    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives the UserInfo posted with the tag event_user_change. userInfo is not read, because
     * the tip is recomputed from presenter.isLoggedIn.
     */
    @Subscribe(tags = {@Tag("event_user_change")})
    public void onUserChange(UserInfo userInfo) {
        updateLoginTip();
    }

    /**
     * A package-level static bridge to the private onBackClick, which finishes the activity.
     */
    static void onBackClick(PrizeActivity activity, View view) {
        activity.onBackClick(view);
    }

}
