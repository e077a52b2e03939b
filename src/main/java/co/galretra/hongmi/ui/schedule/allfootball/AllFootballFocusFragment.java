/*
 * Hosts the followed-matches schedule list and, when no user is logged in, a login tip, both as
 * child fragments in the same container. The schedule child is added once in initViews;
 * updateFocusTip then adds, shows or removes the tip to match the current login state. It runs
 * again on each user-change bus event while the fragment is registered, between onCreate and
 * onDestroy. Tab selection, scroll checks and filter clicks reach the schedule child only while it
 * is attached, and the filter dropdown also needs a logged-in user.
 */
package co.galretra.hongmi.ui.schedule.allfootball;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class AllFootballFocusFragment
    extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<AllFootballFocusPresenter> {

  private AllFootballScheduleFragment scheduleFragment;
  /**
   * Null whenever no tip is attached; updateFocusTip uses this to choose between adding a new tip
   * and showing the existing one, and clears it after removal.
   */
  private FocusLoginTipFragment focusLoginTipFragment;

  public static AllFootballFocusFragment newInstance() {
    return new AllFootballFocusFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_focus;
  }

  @Override protected void prepare() {
    getComponent().inject(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Undone in onDestroy(). Without this registration, onUserChange never fires and the tip does not
    // follow login changes.
    RxBus.get().register(this);
  }

  @Override protected void initViews() {
    // schedule type 3 lists the followed matches
    scheduleFragment = AllFootballScheduleFragment.newInstance(3);
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    ft.add(R.id.focus_content, scheduleFragment);
    // commitAllowingStateLoss lets the add go through even after the state has been saved, at the
    // cost of losing it if that state is later restored.
    ft.commitAllowingStateLoss();
    // Runs after the schedule child is queued, so a new tip is added after it in the same
    // container.
    updateFocusTip();
  }

  /**
   * Repeated calls in the same login state change nothing further. Example: logout, login, logout
   * first adds a tip, then removes it and nulls the field, then adds a fresh tip.
   */
  public void updateFocusTip() {
    if (UserSession.isLoggedIn()) {
      if (focusLoginTipFragment != null) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.remove(focusLoginTipFragment);
        ft.commitAllowingStateLoss();
        focusLoginTipFragment = null;
      }
    } else {
      if (focusLoginTipFragment == null) {
        focusLoginTipFragment = FocusLoginTipFragment.newInstance();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(R.id.focus_content, focusLoginTipFragment);
        ft.commitAllowingStateLoss();
      } else {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.show(focusLoginTipFragment);
        ft.commitAllowingStateLoss();
      }
    }
  }

  @Override public void onDestroy() {
    RxBus.get().unregister(this);
    super.onDestroy();
  }

  /**
   * Runs for any event posted with this tag; the UserInfo payload is ignored and the login state
   * is read again.
   */
  @Subscribe(tags = @Tag("event_user_change")) public void onUserChange(UserInfo data) {
    updateFocusTip();
  }

  /**
   * scheduleFragment is set only in initViews(), so this and the two methods below throw
   * NullPointerException before initViews() has run.
   */
  public void selectTab(int tab) {
    // isAdded keeps the reload from reaching the child before its add transaction has run or after
    // it is detached.
    if (scheduleFragment.isAdded()) {
      scheduleFragment.reloadAfterDelay(tab);
    }
  }

  public boolean isScrollable() {
    // False while the child is not attached, whatever isFollowed would report.
    return scheduleFragment.isAdded() && scheduleFragment.isFollowed();
  }

  public void onViewClick(View view) {
    // Both checks must pass; a click while logged out does nothing.
    if (scheduleFragment.isAdded() && UserSession.isLoggedIn()) {
      scheduleFragment.showFilterDropdown(view);
    }
  }
}
