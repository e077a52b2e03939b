/*
 * Shows the user's level screen: a toolbar with a help menu, the current and next level with
 * experience and a progress bar, and a tabbed pager. When showLevel receives a UserLevel, it fills
 * the header and builds three pages: two LevelListFragment task lists of types 0 and 1, and one
 * LevelPrivilegeFragment for the current level. It then binds the pager and the tab strip.
 * Component injection runs in initViews.
 */
package co.galretra.hongmi.ui.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserLevel;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.quiz.adapter.QuizPagerAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.CallFrequencyGuard;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class UserLevelActivity
		extends com.hwangjr.a.a.mvp.activity.MvpActivity<UserLevelPresenter>
{
	@BindView (R.id.level_tab)
	SlidingTabLayout  mLevelTab;
	@BindView (R.id.level_container)
	ViewPager         mLevelContainer;
	@BindView (R.id.now_level)
	TextView          mNowLevel;
	@BindView (R.id.next_level)
	TextView          mNextLevel;
	@BindView (R.id.now_level_empirical)
	TextView          mNowLevelExp;
	@BindView (R.id.next_level_empirical)
	TextView          mNextLevelExp;
	@BindView (R.id.progress)
	ProgressBar       mExpProgress;
	private QuizPagerAdapter pagerAdapter;
	/**
	 * The three titles follow the order in which setupPages adds the fragments.
	 */
	private String[]                tabTitles   = new String[]{"每日任务", "成就任务", "等级特权"};
	private ArrayList<Fragment> fragments = new ArrayList<>();
	private CallFrequencyGuard menuHelper = new CallFrequencyGuard();

	public static void start(Context context)
	{
		Intent starter = new Intent(context, UserLevelActivity.class);
		context.startActivity(starter);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_user_level;
	}

	@Override
	protected void initViews()
	{
		getComponent().inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AppBarFragment.showToolbar(this, "我的等级")
		              .setMenuResId(R.menu.hlep_menu)
		              .setMenuItemClickListener(item -> onHelpClicked(item));
	}

	boolean onHelpClicked(MenuItem item) {
		// The rules page opens only when menuHelper.isFirstCallFor returns false for this item.
		// The method returns true in either case, so the click counts as handled.
		if (!menuHelper.isFirstCallFor(item)) {
			AppBrowerActivity.start(this,"http://api.app-server.example/index.php?s=/Web/Index/taskRules"
					,"用户等级规则");
		}
		return true;
	}

	public QuizPagerAdapter getPagerAdapter() {
		if (pagerAdapter == null) {
			pagerAdapter = new QuizPagerAdapter(getSupportFragmentManager(), fragments);
		}
		return pagerAdapter;
	}

	public void showLevel(UserLevel userLevel)
	{
		mNowLevel.setText(getString(R.string.task_level,userLevel.expLevel));
		// Levels above 5 are not named. At expLevel 4 the next label is level 5, and at 5 or more
		// it is a question mark.
		mNextLevel.setText(userLevel.expLevel + 1>5 ? "?":getString(R.string.task_level,userLevel.expLevel + 1));
		if (userLevel.expLevel >= 5)
		{
			mNowLevelExp.setText(getString(R.string.un_know_exp,userLevel.nowExp));
		}
		else {
			mNowLevelExp.setText(getString(R.string.task_now_exp,userLevel.nowExp,userLevel.needExp));
		}
		// Using doubles avoids integer division before scaling to a percentage, and the cast
		// truncates: 30 of 120 gives 25, and 1 of 3 gives 33.
		mExpProgress.setProgress((int) (((double)userLevel.nowExp / (double) userLevel.needExp) * 100));

		setupPages(userLevel.expLevel);
	}

	private void setupPages(int nowLevel)
	{
		// These type values become the "type" argument that the list presenter sends as the task
		// level.
		fragments.add(LevelListFragment.newInstance(0));
		fragments.add(LevelListFragment.newInstance(1));
		fragments.add(LevelPrivilegeFragment.newInstance(nowLevel));
		setupTabs();
	}

	private void setupTabs()
	{
		mLevelContainer.setAdapter(getPagerAdapter());
		mLevelTab.setViewPager(mLevelContainer,tabTitles,this,fragments);
	}
}
