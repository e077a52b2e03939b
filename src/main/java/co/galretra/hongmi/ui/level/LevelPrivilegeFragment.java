/*
 * Shows level privileges as pages of a NoScrollViewPager, with a level label above it.
 * setPrivileges builds one PrivilegeFragment per PrivilegeInfo into the shared pages list,
 * attaches the lazily made QuizPagerAdapter, and asks the presenter to select the current level.
 * The two switch buttons ask the presenter for the previous or next page, and showPage moves the
 * pager and updates the label.
 */
package co.galretra.hongmi.ui.level;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PrivilegeInfo;
import co.galretra.hongmi.ui.quiz.adapter.QuizPagerAdapter;
import co.galretra.hongmi.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class LevelPrivilegeFragment
		extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<LevelPresenter>
{
	@BindView (R.id.level)
	TextView           mLevel;

	@BindView (R.id.level_privilege_container)
	NoScrollViewPager  mLevelPrivilegeContainer;
	private QuizPagerAdapter  pagerAdapter;
	private ArrayList<Fragment> pages = new ArrayList<>();


	public static LevelPrivilegeFragment newInstance(int userLevel)
	{
		LevelPrivilegeFragment fragment = new LevelPrivilegeFragment();
		Bundle args = new Bundle();
		args.putInt("level", userLevel);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.frament_level_privilege;
	}

	@Override
	protected void initViews()
	{
	}

	@Override
	protected void prepare()
	{
		getComponent().inject(this);
	}

	public QuizPagerAdapter getPagerAdapter() {
		if (pagerAdapter == null) {
			pagerAdapter = new QuizPagerAdapter(getChildFragmentManager(), pages);
		}
		return pagerAdapter;
	}

	public void setPrivileges(List<PrivilegeInfo> privileges,int nowLevel)
	{

		for (PrivilegeInfo info : privileges)
		{
			// Pages are appended to the list the adapter wraps, and each page is given nowLevel so
			// it can mark the user's own level.
			pages.add(PrivilegeFragment.newInstance(info,nowLevel));
		}
		// The adapter is attached before selectCurrentLevel, so a page chosen by the presenter
		// already exists in the pager.
		mLevelPrivilegeContainer.setAdapter(getPagerAdapter());
		presenter.selectCurrentLevel();
	}

	@OnClick
	public void switchLeft()
	{
		presenter.selectPrevious();
	}

	@OnClick
	public void switchRight()
	{
		presenter.selectNext();
	}

	public void showPage(int position)
	{
		mLevelPrivilegeContainer.setCurrentItem(position);
		// Positions start at 0 and levels start at 1, so position 2 shows level 3.
		updateLevelText(position + 1);
	}

	private void updateLevelText(int level)
	{
		mLevel.setText(getString(R.string.task_level, level));
	}
}
