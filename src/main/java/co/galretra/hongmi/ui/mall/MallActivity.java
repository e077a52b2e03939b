/*
 * Mall screen that places a MallFragment and, when needed, a login tip fragment in the same
 * content_container. The activity is registered on RxBus between onCreate and onDestroy, and each
 * event_user_change event reruns refreshLoginState. That method adds, shows or removes the tip
 * depending on presenter.isSelectionValid. The toolbar's help item opens a page in
 * AppBrowerActivity when checker.isFirstCall() returns false.
 */
package co.galretra.hongmi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.CallFrequencyGuard;

public class MallActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<MallPresenter> {

    private FocusLoginTipFragment loginTipFragment;
    private MallFragment fragment;
    private CallFrequencyGuard checker = new CallFrequencyGuard();

    /**
     * Both starters put the page into the current extra; only startMallWithPrice adds price, so it
     * is absent from the intent otherwise.
     */
    public static void startMall(Context context, int current) {
        Intent intent = new Intent(context, MallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("current", current);
        context.startActivity(intent);
    }

    public static void startMallWithPrice(Context context, int current, int price) {
        Intent intent = new Intent(context, MallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("current", current);
        intent.putExtra("price", price);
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
        // Registered after super.onCreate; onDestroy unregisters, so events stop once the activity
        // is destroyed.
        RxBus.get().register(this);
        AppBarFragment.showToolbar(this, "商城")
                .setMenuResId(R.menu.hlep_menu)
                .setMenuItemClickListener(MallActivityToolbarListener.create(this));
    }

    final boolean onHelpClicked(MenuItem item) {
        // The page opens only when isFirstCall returns false; the method returns false in both
        // cases.
        if (!checker.isFirstCall()) {
            AppBrowerActivity.start(this, "http://api.shop.example/index.php?s=/Web/Index/mallRules", "商城协议");
        }
        return false;
    }

    public void showMallFragment(int type, int price) {
        // fragment must be assigned before refreshLoginState, which calls fragment.refreshAll()
        // when it removes a login tip. Fragments restored with the activity are reused.
        FragmentManager manager = getSupportFragmentManager();
        if (loginTipFragment == null) {
            loginTipFragment = (FocusLoginTipFragment) manager.findFragmentByTag("login_tip");
        }
        fragment = (MallFragment) manager.findFragmentByTag("mall");
        if (fragment == null) {
            fragment = MallFragment.newInstance(type, price);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.content_container, fragment, "mall");
            // commitAllowingStateLoss lets the transaction run even after state has been saved, at
            // the risk that the change is not restored later.
            transaction.commitAllowingStateLoss();
        }
        refreshLoginState();
    }

    public void refreshLoginState() {
        // When the selection is valid and a tip exists, the tip is removed and the mall fragment
        // refreshed; this branch needs fragment to be set already.
        if (presenter.isSelectionValid()) {
            if (loginTipFragment != null) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(loginTipFragment);
                transaction.commitAllowingStateLoss();
                loginTipFragment = null;
                fragment.refreshAll();
            }
        } else if (loginTipFragment == null) {
            // With no tip yet, a new one is added under the login_tip tag, the same tag that
            // showMallFragment looks up.
            loginTipFragment = FocusLoginTipFragment.newInstance();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.content_container, loginTipFragment, "login_tip");
            transaction.commitAllowingStateLoss();
        } else {
            // A tip already exists: show makes it visible if it was hidden, and otherwise has no
            // visible effect.
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.show(loginTipFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe(tags = {@Tag("event_user_change")})
    public void onUserChange(UserInfo userInfo) {
        refreshLoginState();
    }
}
