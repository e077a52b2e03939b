/*
 * Top schedules screen with a segment tab layout, a quiz button and a filter button. setupTabs
 * places the given fragments in main_change_frame under this fragment's child manager. Each tab
 * selection refreshes the tabs and recolors the filter icon from presenter.isCurrentTabReady, and
 * game_report bus events recolor it the same way. initViews wires the lottery helper to the quiz
 * button and registers for bus events, which onDestroy undoes.
 */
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
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;

public class SchedulesMainTabFragment extends MvpSupportFragment<SchedulesMainTabPresenter> {
	@BindView(R.id.main_tab)
	FixSegmentTabLayout mTabAnalyzeDetails;
	@BindView(R.id.quiz)
	ImageView mQuiz;
	@BindView(R.id.filter_img)
	ImageView mFilter;

	public static SchedulesMainTabFragment newInstance() {
		return new SchedulesMainTabFragment();
	}

	@Override
	protected void prepare() {
		getComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.framgent_schedules_main_tab;
	}

	@Override
	protected void initViews() {
		RxBus.get().register(this);

		BuyLotteryHelper buyLotteryHelper = new BuyLotteryHelper(getContext(), mQuiz);
		buyLotteryHelper.setup(true);

		mTabAnalyzeDetails.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabReselect(int position) {

			}

			@Override
			public void onTabSelect(int position) {
				mTabAnalyzeDetails.updateTabs();
				setTitleRightStatus(presenter.isCurrentTabReady());
			}
		});
	}

	@Override
	public void onDestroy() {
		// Pairs with RxBus.get().register(this) in initViews().
		RxBus.get().unregister(this);
		super.onDestroy();
	}

	@OnClick(R.id.filter_img)
	public void showFilter() {
		presenter.showDropdown(mTabAnalyzeDetails);
	}

	@Subscribe(tags = {@Tag("game_report")})
	public synchronized void setTitleRightStatus(Boolean isToggle) {
		mFilter.setImageResource(isToggle ? R.drawable.icon_filter_sel : R.drawable.icon_filtrate);
	}

	@OnClick(R.id.quiz)
	public void startNewQuiz() {
		AnalyticsUtils.trackMatch(getActivity(), "竞猜");
		NewQuizActivity.start(getContext());
	}

	public void setupTabs(String[] titles, ArrayList<Fragment> fragments) {
		// The child fragment manager makes the tab fragments belong to this fragment rather than
		// its activity.
		mTabAnalyzeDetails.setTabData(titles, getChildFragmentManager(), R.id.main_change_frame, fragments);
	}

	public int getCurrentTab() {
		return mTabAnalyzeDetails.getCurrentTab();
	}
}
