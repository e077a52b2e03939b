package co.galretra.hongmi.ui.schedule;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusPresenter;

import com.hwangjr.a.a.mvp.supportfragment.a_2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * Holds one ChatScheduleFragment for schedule id 3 and puts a login tip over it while logged out.
 */
public class FocusScheduleFragment extends a_2<AllFootballFocusPresenter> {
	private FocusLoginTipFragment loginTipFragment;
	private ChatScheduleFragment chatFragment;

	public static FocusScheduleFragment newInstance() {
		return new FocusScheduleFragment();
	}

	@Override
	protected void a() {
		af().inject(this);
	}

	@Override
	protected int b() {
		return R.layout.fragment_focus;
	}

	@Override
	public void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		RxBus.get().a(this);
	}

	@Override
	protected void c() {
		// Id 3 is the one ChatSchedulePresenter serves only to logged-in users.
		chatFragment = ChatScheduleFragment.newInstance(3);
		FragmentManager childFragmentManager = p();
		FragmentTransaction childFragmentTransaction = childFragmentManager.a();
		childFragmentTransaction.a(R.id.focus_content, chatFragment);
		childFragmentTransaction.c();
		// Must run after the chat fragment is added, so the tip goes into the same container after
		// it.
		refreshLoginTip();
	}

	/**
	 * loginTipFragment is non-null exactly while a tip has been added. Logging in removes the tip;
	 * staying logged out reuses the existing tip.
	 */
	public void refreshLoginTip() {
		if (f_4.isLoggedIn()) {
			if (loginTipFragment != null) {
				FragmentManager childFragmentManager = p();
				FragmentTransaction childFragmentTransaction = childFragmentManager.a();
				childFragmentTransaction.a(loginTipFragment);
				childFragmentTransaction.c();
				loginTipFragment = null;
			}
		} else {
			if (loginTipFragment == null) {
				loginTipFragment = FocusLoginTipFragment.newInstance();
				FragmentManager childFragmentManager = p();
				FragmentTransaction childFragmentTransaction = childFragmentManager.a();
				childFragmentTransaction.a(R.id.focus_content, loginTipFragment);
				childFragmentTransaction.c();
			} else {
				FragmentManager childFragmentManager = p();
				FragmentTransaction childFragmentTransaction = childFragmentManager.a();
				childFragmentTransaction.c(loginTipFragment);
				childFragmentTransaction.c();
			}
		}
	}

	@Override
	public void x() {
		RxBus.get().b(this);
		super.x();
	}

	/**
	 * Runs on every user change, whether logging in or out.
	 */
	@Subscribe(tags = {@Tag("event_user_change")})
	public void onUserChange(UserInfo userInfo) {
		refreshLoginTip();
	}

	public void notifyTabSelected(int position) {
		// chatFragment is set only in c(), so calling this earlier throws NullPointerException.
		if (chatFragment.r()) {
			chatFragment.scrollToPosition(position);
		}
	}

	public boolean isReportChecked() {
		// False whenever chatFragment.r() is false.
		return chatFragment.r() ? chatFragment.isRefreshing() : false;
	}


	public void applyFilterView(View animator) {
		if (chatFragment.r() && f_4.isLoggedIn()) {
			chatFragment.findListView(animator);
		}
	}
}
