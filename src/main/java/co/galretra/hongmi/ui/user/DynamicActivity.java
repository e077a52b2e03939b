/*
 * Shows a user's activity as a tab strip over a view pager, one page per recognised tab entry the
 * presenter supplies. setupTabs rebuilds the fragment list from each ForumPost's tabId, sets the
 * tab data, attaches a pager adapter and then calls setupViewPager to link the strip and pager so
 * selecting either moves the other. The inner pager adapter reads the shared fragments list and
 * takes page titles from the presenter.
 */
package co.galretra.hongmi.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ForumPost;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.bbs.InformationFragment;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureFragment;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountBbsFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountTabFragment;
import co.galretra.hongmi.ui.user.myaccount.MasterMainAccountFragment;
import co.galretra.hongmi.ui.user.myaccount.MyColumnListFragment;
import co.galretra.hongmi.ui.user.myaccount.PostsWithHeaderFragment;

import com.flyco.tablayout.CommonTabLayout;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class DynamicActivity extends MvpActivity<DynamicPresenter> {
  @BindView(R.id.tab_schedules)
  CommonTabLayout mTabLayout;
  @BindView(R.id.change_vp)
  ViewPager mViewPager;

  private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();

  /**
   * The user id travels as an int extra under the key "user_id".
   */
  public static void start(Context context, int userId) {
    Intent intent = new Intent(context, DynamicActivity.class);
    intent.putExtra("user_id", userId);
    context.startActivity(intent);
  }

  @Override
  protected void initViews() {
    getComponent().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tab_schedule;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppBarFragment.showToolbar(this, "动态");
  }

  public void setupTabs(UserInfo userInfo, List<ForumPost> postList, ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabInfos) {
    // Cleared first so a repeat call rebuilds the pages instead of appending to the old ones.
    fragments.clear();
    // tabIds 2 to 8 each map to one fragment type and any other value adds no page; posts with
    // tabIds 2, 9 and 6 give two pages.
    for (int i = 0; i < postList.size(); i++) {
      if (postList.get(i).tabId == 2) {
        // categoryId is a string parsed here; a non-numeric value throws NumberFormatException.
        fragments.add(InformationFragment.newInstance(Integer.parseInt(postList.get(i).categoryId), userInfo.id, ""));
      } else if (postList.get(i).tabId == 3) {
        fragments.add(MyColumnListFragment.newInstance(Integer.parseInt(postList.get(i).categoryId), userInfo.id));
      } else if (postList.get(i).tabId == 5) {
        fragments.add(PostsWithHeaderFragment.newInstance(1, userInfo));
      } else if (postList.get(i).tabId == 4) {
        fragments.add(AccountBbsFragment.newInstance(userInfo, postList.get(i).categoryId));
      } else if (postList.get(i).tabId == 6) {
        fragments.add(AccountTabFragment.newInstance(userInfo,""));
      }else if (postList.get(i).tabId == 7){
        fragments.add(MasterMainAccountFragment.newInstance(userInfo,""));
      }else if (postList.get(i).tabId == 8){
        fragments.add(MasterLectureFragment.newInstance(4,userInfo.id,1,false));
      }
    }

    mTabLayout.setTabData(tabInfos);

    // A new adapter is built over the shared fragments list on each call.
    mViewPager.setAdapter(new DynamicPagerAdapter(getSupportFragmentManager()));


    // Listeners are wired after the adapter is set; the page listener is added, not replaced, on
    // each call.
    setupViewPager();

  }

  private class DynamicPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    public DynamicPagerAdapter(android.support.v4.app.FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      // The page count follows the fragments list, not the tab data.
      return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Titles are looked up by position in the presenter's array, so it must have at least as
      // many entries as there are fragments.
      return presenter.getTitles()[position];
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
      return fragments.get(position);
    }
  }

  public void setupViewPager() {
    // Keeps up to five pages on each side of the current one alive instead of destroying them.
    mViewPager.setOffscreenPageLimit(5);

    mTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
      @Override
      public void onTabReselect(int position) {

      }

      @Override
      public void onTabSelect(int position) {//手动选中tab
        // Tab selection drives the pager; the page listener below drives the tab back, keeping the
        // two in step.
        mViewPager.setCurrentItem(position);
      }
    });
    /**
     * ViewPager改变的时候
     */
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        mTabLayout.setCurrentTab(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

  }
}
