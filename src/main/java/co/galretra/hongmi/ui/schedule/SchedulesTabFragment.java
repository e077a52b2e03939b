/*
 * Tabbed pager of schedule pages: a CommonTabLayout and a ViewPager kept in step, with pages and
 * titles taken from the presenter's lists. setupTabs attaches an adapter and tab data, then
 * setupViewPager links tab clicks to pages and page changes back to tabs, logging analytics and
 * posting the page's filter state on game_report. onPageSelected and applyFilterView cast index 3
 * to FocusScheduleFragment and any other index to ChatScheduleFragment. schedule_index events move
 * the pager only until the first page change.
 */
package co.galretra.hongmi.ui.schedule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.AnalyticsUtils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;

public class SchedulesTabFragment extends MvpSupportFragment<SchedulesTabPresenter> {
	@BindView(R.id.tab_schedules)
	CommonTabLayout mTabLayout;
	@BindView(R.id.change_vp)
	ViewPager mViewPager;

	private SchedulesTabPagerAdapter pagerAdapter;
	/**
	 * Set by any onPageSelected call, including one caused by setIndex's own setCurrentItem, and
	 * never reset.
	 */
	private boolean userSelected = false;

	public static SchedulesTabFragment newInstance() {
		return new SchedulesTabFragment();
	}

	@Override
	protected void prepare() {
		getComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_tab_schedule;
	}

	@Override
	protected void initViews() {}

	public void setupTabs(ArrayList<CustomTabEntity> tabEntities) {
		pagerAdapter = new SchedulesTabPagerAdapter(getChildFragmentManager());
		mViewPager.setAdapter(pagerAdapter);
		mTabLayout.setTabData(tabEntities);
		setupViewPager();
	}

	public void setupViewPager() {
		// Pages within four of the current one keep their views; from page 0, for example, pages 1
		// to 4 stay created.
		mViewPager.setOffscreenPageLimit(4);

		mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabReselect(int position) {
			}

			@Override
			public void onTabSelect(int position) {
				mViewPager.setCurrentItem(position);
			}
		});
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				userSelected = true;
				mTabLayout.setCurrentTab(position);

				// Titles are indexed by page position, so getTitles needs an entry for every page.
				AnalyticsUtils.trackRecommend(getActivity(), presenter.getTitles()[position]);

				// The tab was set to position just above, so getCurrentTab equals position here;
				// index 3 reports isReportChecked and other pages isRefreshing.
				if (position == 3) {
					/**通知tab选中*/
					((FocusScheduleFragment) presenter.getFragments().get(position)).notifyTabSelected(position);
					/**按钮是否为选中状态*/
					RxBus.get().post("game_report",
							((FocusScheduleFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).isReportChecked());
				} else {
					((ChatScheduleFragment) presenter.getFragments().get(position)).scrollToPosition(position);
					RxBus.get().post("game_report",
							((ChatScheduleFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).isRefreshing());
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		mViewPager.setAdapter(new SchedulesTabPagerAdapter(getChildFragmentManager()));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RxBus.get().register(this);
	}

	@Override
	public void onDestroy() {
		RxBus.get().unregister(this);
		super.onDestroy();
	}

	@Subscribe(tags = {@Tag("schedule_index")})
	public void setIndex(Integer index) {
		if (!userSelected) {
			mViewPager.setCurrentItem(index);
			mTabLayout.setCurrentTab(index);
		}
	}

	public void applyFilterView(View animator) {
		if (mTabLayout.getCurrentTab() == 3) {
			((FocusScheduleFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).applyFilterView(animator);
		} else {
			((ChatScheduleFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).findListView(animator);
		}
	}

	public boolean isReportTabActive() {
		// False when the fragment list or the current entry is null; otherwise it uses instanceof
		// rather than the index rule, asking a ChatScheduleFragment for isRefreshing and any other
		// page for isReportChecked.
		return presenter.getFragments() == null || presenter.getFragments().get(mTabLayout.getCurrentTab()) == null ? false
				: presenter.getFragments().get(mTabLayout.getCurrentTab()) instanceof ChatScheduleFragment ?
				((ChatScheduleFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).isRefreshing()
				: ((FocusScheduleFragment) presenter.getFragments().get(mTabLayout.getCurrentTab())).isReportChecked();
	}

	/**
	 * getCount follows the size of presenter.getFragments(), so that list must exist before the adapter
	 * is attached.
	 */
	private class SchedulesTabPagerAdapter extends FragmentPagerAdapter {
		public SchedulesTabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return presenter.getFragments().size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return presenter.getTitles()[position];
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the presenter's own instance instead of creating one, so the casts above
			// reach the same objects the pager shows.
			return presenter.getFragments().get(position);
		}
	}
}
