/*
 * Hosts the basketball focus tab: initViews adds a ChatBasketballScheduleFragment built with id 3
 * to R.id.focus_content, then calls updateLoginState, which adds, shows or removes a
 * FocusLoginTipFragment in the same container based on the presenter's login check. The fragment
 * registers with RxBus in onCreate and unregisters in onDestroy, so each "event_user_change" event
 * in between reruns that check. refreshChat, isChatFiltering and onFilterClick forward to the
 * embedded list, but only once it is added.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusPresenter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class BasketballFocusFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<AllFootballFocusPresenter> {

    public static BasketballFocusFragment newInstance() {
        return new BasketballFocusFragment();
    }

    /**
     * Assigned in initViews; refreshChat, isChatFiltering and onFilterClick dereference it, so
     * they must not be called before initViews has run.
     */
    private ChatBasketballScheduleFragment chatFragment;

    @Override
    protected void prepare() {
        // Injection sets presenter, which updateLoginState and onFilterClick read.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_focus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }


    @Override
    protected void initViews() {
        chatFragment = ChatBasketballScheduleFragment.newInstance(3);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.focus_content, chatFragment);
        // commitAllowingStateLoss commits even after the host state has been saved, instead of
        // throwing; such a change can be lost on state restore.
        transaction.commitAllowingStateLoss();

        updateLoginState();
    }

    /**
     * Non-null from the moment a tip fragment is added until it is removed; updateLoginState uses
     * it to choose between add and show.
     */
    private FocusLoginTipFragment loginTipFragment;

    // Shows the login tip above the list while no user is logged in
    public void updateLoginState() {
        // Logged in with a tip present: remove it and clear the field, so a later logout adds a
        // fresh instance. Logged out: add one if none exists, otherwise show the existing one.
        if (presenter.isLoggedIn()) {
            if (loginTipFragment != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(loginTipFragment);
                transaction.commitAllowingStateLoss();
                loginTipFragment = null;
            }
        } else {
            if (loginTipFragment == null) {
                loginTipFragment = FocusLoginTipFragment.newInstance();
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.focus_content, loginTipFragment);
                transaction.commitAllowingStateLoss();
            } else {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.show(loginTipFragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * The UserInfo payload is not used; any user change just reruns the login check.
     */
    @Subscribe(tags = {@Tag("event_user_change")})
    public void onUserChange(UserInfo userInfo) {
        updateLoginState();
    }

    public void refreshChat(int index) {
        // Calls reach the embedded list only while chatFragment.isAdded() is true. Otherwise
        // isChatFiltering reports false.
        if (chatFragment.isAdded())
            chatFragment.refreshDelayed(index);
    }

    public boolean isChatFiltering() {
        if (chatFragment.isAdded()) {
            return chatFragment.isFiltering();
        } else {
            return false;
        }
    }



    /**
     * Both conditions are required: before the list is added, or while logged out, a filter click
     * does nothing.
     */
    public void onFilterClick(View view) {
        if (chatFragment.isAdded() && presenter.isLoggedIn())
            chatFragment.findListView(view);

    }

}
