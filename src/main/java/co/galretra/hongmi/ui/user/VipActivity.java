/*
 * Hosts the VIP fragment and, for logged-out users, a login tip fragment in the same container,
 * and keeps the tip in step with the login state. onCreate() registers on the bus, shows the
 * toolbar, and adds or reuses the fragments. Each "event_user_change" event reruns
 * updateLoginState(), which asks the presenter whether the user is logged in. onDestroy()
 * unregisters before the superclass teardown.
 */
package co.galretra.hongmi.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class VipActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<VipPresenter> {
    private FocusLoginTipFragment focusLoginTip;
    private VipFragment vipFragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, VipActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        // Injection sets presenter, which updateLoginState() reads.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with RxBus.get().unregister(this) in onDestroy, so user change events reach this activity
        // only between the two calls.
        RxBus.get().register(this);
        AppBarFragment.showToolbar(this, "我的VIP");
        initFragments();
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * Called for bus events posted with this tag. The user argument is not read, because the login
     * state comes from the presenter.
     */
    @Subscribe(
            tags = {@Tag("event_user_change")}
    )
    public void onUserChange(UserInfo user) {
        updateLoginState();
    }

    private void initFragments(){
        // Fragments restored with the activity are reused.
        focusLoginTip = (FocusLoginTipFragment) getSupportFragmentManager().findFragmentByTag("login_tip");
        vipFragment = (VipFragment) getSupportFragmentManager().findFragmentByTag("vip");
        if (vipFragment == null) {
            vipFragment = VipFragment.newInstance();
            // Both fragments go into content_container. The VIP fragment is added first, so a tip
            // added later sits above it.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.content_container,vipFragment,"vip");
            // commitAllowingStateLoss lets these transactions run even after the activity's state
            // has been saved, such as from a bus event, at the cost of losing them if the activity
            // is then restored.
            transaction.commitAllowingStateLoss();
        }
        updateLoginState();
    }

    public void updateLoginState(){
        // When logged in, an existing tip is removed and the field cleared, so a later logout
        // creates a fresh one.
        if(presenter.isLoggedIn()){
            if(focusLoginTip != null){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(focusLoginTip);
                transaction.commitAllowingStateLoss();
                focusLoginTip = null;
            }
        }else{
            if(focusLoginTip == null){
                focusLoginTip = FocusLoginTipFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.content_container,focusLoginTip,"login_tip");
                transaction.commitAllowingStateLoss();
            }else{
                // A tip that already exists is shown again rather than added a second time.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.show(focusLoginTip);
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
