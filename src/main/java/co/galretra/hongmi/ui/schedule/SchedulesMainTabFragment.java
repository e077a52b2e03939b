package co.galretra.hongmi.ui.schedule;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.quiz.NewQuizActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.BuyLotteryHelper;
import co.galretra.hongmi.views.FixSegmentTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.a.a.mvp.supportfragment.a_2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;

/**
 * Hosts the schedule tabs; the filter icon follows "game_report" events and the current tab's
 * state.
 */
public class SchedulesMainTabFragment extends a_2<SchedulesMainTabPresenter> {
	@BindView
	FixSegmentTabLayout mTabAnalyzeDetails;
	@BindView
	ImageView mQuiz;
	@BindView
	ImageView mFilter;

	public static SchedulesMainTabFragment newInstance() {
		return new SchedulesMainTabFragment();
	}

	@Override
	protected void a() {
		af().inject(this);
	}

	@Override
	protected int b() {
		return R.layout.framgent_schedules_main_tab;
	}

	@Override
	protected void c() {
		RxBus.get().a(this);

		BuyLotteryHelper buyLotteryHelper = new BuyLotteryHelper(l(), mQuiz);
		buyLotteryHelper.setup(true);

		mTabAnalyzeDetails.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabReselect(int position) {

			}

			@Override
			public void onTabSelect(int position) {
				mTabAnalyzeDetails.updateTabs();
				// Redraw the filter icon from the newly selected tab, so it never keeps the
				// previous tab's state.
				setTitleRightStatus(f_4.isCurrentTabReady());
			}
		});
	}

	@Override
	public void x() {
		// Pairs with RxBus.get().a(this) in c().
		RxBus.get().b(this);
		super.x();
	}

	@OnClick
	public void showFilter() {
		f_4.showDropdown(mTabAnalyzeDetails);
	}

	/**
	 * The Boolean is unboxed by the ternary, so a null payload throws NullPointerException. True
	 * shows the selected filter icon.
	 */
	@Subscribe(tags = {@Tag("game_report")})
	public synchronized void setTitleRightStatus(Boolean isToggle) {
		mFilter.setImageResource(isToggle ? R.drawable.icon_filter_sel : R.drawable.icon_filtrate);
	}

	@OnClick
	public void startNewQuiz() {
		AnalyticsUtils.trackMatch(m(), "竞猜");
		NewQuizActivity.start(l());
	}

	public void setupTabs(String[] titles, ArrayList<Fragment> fragments) {
		// Titles and fragments pair by index; the fragments are shown in R.id.main_change_frame.
		mTabAnalyzeDetails.setTabData(titles, p(), R.id.main_change_frame, fragments);
	}

	public int getCurrentTab() {
		return mTabAnalyzeDetails.getCurrentTab();
	}
}
