package co.galretra.hongmi.ui.schedule.basketball;

import android.os.Bundle;
import android.support.v4.b.y;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusPresenter;

/**
 * Focus page. It embeds a schedule list with id 3 and, while no user is logged in, a login tip in
 * the same container.
 */
public class BasketballFocusFragment extends com.hwangjr.a.a.d.c.a_2<AllFootballFocusPresenter> {

    public static BasketballFocusFragment newInstance() {
        return new BasketballFocusFragment();
    }

    private ChatBasketballScheduleFragment chatFragment;

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_focus;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        com.hwangjr.rxbus.b_2.a().a(this);
    }


    @Override
    protected void c() {
        // With id 3, the presenter shows an empty list while logged out.
        chatFragment = ChatBasketballScheduleFragment.newInstance(3);

        y transaction = p().a();
        transaction.a(R.id.focus_content, chatFragment);
        transaction.c();

        updateLoginState();
    }

    private FocusLoginTipFragment loginTipFragment;

    // Shows the login tip above the list while no user is logged in
    public void updateLoginState() {
        if (f_4.isLoggedIn()) {
            // On login the tip is removed and the field cleared, so a later logout creates a fresh
            // tip.
            if (loginTipFragment != null) {
                y transaction = p().a();
                transaction.a(loginTipFragment);
                transaction.c();
                loginTipFragment = null;
            }
        } else {
            if (loginTipFragment == null) {
                loginTipFragment = FocusLoginTipFragment.newInstance();
                y transaction = p().a();
                transaction.a(R.id.focus_content, loginTipFragment);
                transaction.c();
            } else {
                // An existing tip is shown again instead of being added a second time.
                y transaction = p().a();
                transaction.c(loginTipFragment);
                transaction.c();
            }
        }
    }

    @Override
    public void x() {
        com.hwangjr.rxbus.b_2.a().b(this);
        super.x();
    }

    @com.hwangjr.rxbus.a.b_2(a = @com.hwangjr.rxbus.a.c(a = "event_user_change"))
    public void onUserChange(UserInfo userInfo) {
        // Re-evaluated whenever "event_user_change" is posted.
        updateLoginState();
    }

    public void refreshChat(int index) {
        // Calls reach the embedded list only while chatFragment.r() is true. Otherwise
        // isChatFiltering reports false.
        if (chatFragment.r())
            chatFragment.refreshDelayed(index);
    }

    public boolean isChatFiltering() {
        if (chatFragment.r()) {
            return chatFragment.isFiltering();
        } else {
            return false;
        }
    }



    public void onFilterClick(View view) {
        // Filtering also requires a logged-in user.
        if (chatFragment.r() && f_4.isLoggedIn())
            chatFragment.findListView(view);

    }

}
