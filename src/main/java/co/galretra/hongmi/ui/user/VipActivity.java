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

/**
 * Hosts VipFragment and adds a login tip fragment while the user is logged out.
 */
public class VipActivity extends com.hwangjr.a.a.d.a.a_2<VipPresenter> {
    private FocusLoginTipFragment focusLoginTip;
    private VipFragment vipFragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, VipActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void a() {
        r().a(this);
    }

    @Override
    protected int b() {
        return R.layout.activity_with_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with RxBus.get().b(this) in onDestroy, so user change events reach this activity
        // only between the two calls.
        RxBus.get().a(this);
        AppBarFragment.showToolbar(this, "我的VIP");
        initFragments();
    }

    @Override
    public void onDestroy() {
        RxBus.get().b(this);
        super.onDestroy();
    }

    @Subscribe(
            tags = {@Tag("event_user_change")}
    )
    public void onUserChange(UserInfo user) {
        // The passed user is ignored, and the login state is re-read on every change event.
        updateLoginState();
    }

    private void initFragments(){
        vipFragment = VipFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().a();
        transaction.a(R.id.content_container,vipFragment);
        transaction.c();
        // The login state is applied only after the transaction for vipFragment.
        updateLoginState();
    }

    /**
     * focusLoginTip is non-null only after a tip was created while logged out. Logging in clears
     * it, so the next logout creates a fresh one.
     */
    public void updateLoginState(){
        if(f_4.isLogin()){
            if(focusLoginTip != null){
                FragmentTransaction transaction = getSupportFragmentManager().a();
                transaction.a(focusLoginTip);
                transaction.c();
                focusLoginTip = null;
            }
        }else{
            if(focusLoginTip == null){
                focusLoginTip = FocusLoginTipFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().a();
                transaction.a(R.id.content_container,focusLoginTip);
                transaction.c();
            }else{
                FragmentTransaction transaction = getSupportFragmentManager().a();
                transaction.c(focusLoginTip);
                transaction.c();
            }
        }
    }
}
