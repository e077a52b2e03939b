/*
 * Hosts a ChatScheduleFragment for schedule id 3 and, while no user is logged in, a
 * FocusLoginTipFragment in the same focus_content container. initViews adds the chat fragment and
 * then syncs the login tip. The fragment is on RxBus from onCreate to onDestroy, so each
 * event_user_change re-runs refreshLoginTip. Tab selection, report state and filter-view requests
 * are passed to the chat fragment only once it is added.
 */
package co.galretra.hongmi.ui.schedule;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusPresenter;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class FocusScheduleFragment extends MvpSupportFragment<AllFootballFocusPresenter> {
	/**
	 * Null while no tip is attached; refreshLoginTip uses it to choose between add, show and
	 * remove.
	 */
	private FocusLoginTipFragment loginTipFragment;
	private ChatScheduleFragment chatFragment;

	public static FocusScheduleFragment newInstance() {
		return new FocusScheduleFragment();
	}

	@Override
	protected void prepare() {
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
		chatFragment = ChatScheduleFragment.newInstance(3);
		FragmentManager childFragmentManager = getChildFragmentManager();
		FragmentTransaction childFragmentTransaction = childFragmentManager.beginTransaction();
		childFragmentTransaction.add(R.id.focus_content, chatFragment);
		childFragmentTransaction.commitAllowingStateLoss();
		refreshLoginTip();
	}

	/**
	 * Logged in: removes an existing tip and clears the field. Logged out: adds a new tip the
	 * first time, otherwise shows the existing one again. Every commit allows state loss, so it
	 * does not throw after the instance state has been saved.
	 */
	public void refreshLoginTip() {
		if (presenter.isLoggedIn()) {
			if (loginTipFragment != null) {
				FragmentManager childFragmentManager = getChildFragmentManager();
				FragmentTransaction childFragmentTransaction = childFragmentManager.beginTransaction();
				childFragmentTransaction.remove(loginTipFragment);
				childFragmentTransaction.commitAllowingStateLoss();
				loginTipFragment = null;
			}
		} else {
			if (loginTipFragment == null) {
				loginTipFragment = FocusLoginTipFragment.newInstance();
				FragmentManager childFragmentManager = getChildFragmentManager();
				FragmentTransaction childFragmentTransaction = childFragmentManager.beginTransaction();
				childFragmentTransaction.add(R.id.focus_content, loginTipFragment);
				childFragmentTransaction.commitAllowingStateLoss();
			} else {
				FragmentManager childFragmentManager = getChildFragmentManager();
				FragmentTransaction childFragmentTransaction = childFragmentManager.beginTransaction();
				childFragmentTransaction.show(loginTipFragment);
				childFragmentTransaction.commitAllowingStateLoss();
			}
		}
	}

	@Override
	public void onDestroy() {
		RxBus.get().unregister(this);
		super.onDestroy();
	}

	@Subscribe(tags = {@Tag("event_user_change")})
	public void onUserChange(UserInfo userInfo) {
		refreshLoginTip();
	}

	public void notifyTabSelected(int position) {
		// chatFragment is set only in initViews(), so calling this earlier throws NullPointerException.
		if (chatFragment.isAdded()) {
			chatFragment.scrollToPosition(position);
		}
	}

	public boolean isReportChecked() {
		// False whenever chatFragment.isAdded() is false.
		return chatFragment.isAdded() ? chatFragment.isRefreshing() : false;
	}


	public void applyFilterView(View animator) {
		// Filter views are forwarded only for a logged-in user, even when the chat fragment is
		// added.
		if (chatFragment.isAdded() && presenter.isLoggedIn()) {
			chatFragment.findListView(animator);
		}
	}
}
