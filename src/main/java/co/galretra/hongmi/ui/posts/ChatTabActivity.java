/*
 * Shows a chat screen made of a tab strip over a view pager, under a toolbar whose menu opens an
 * in-app browser page. The tab titles, page fragments, bet time and number text all come from the
 * presenter. onCreate needs the presenter ready, along with the bound views. Bus events tagged
 * after_new_message, after_new_post and after_get_post_count feed the presenter's title and
 * current-tab value.
 */
package co.galretra.hongmi.ui.posts;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.view.MenuItem;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ChatMessage;
import co.galretra.hongmi.entity.MatchInfo2;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.Date;

@Deprecated
public class ChatTabActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<ChatTabPresenter> {

    private AppBarFragment appBarFragment;

    @BindView(R.id.tab)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    private TabPagerAdapter adapter;

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appBarFragment = AppBarFragment.showToolbar(this, "聊天室")
                .setMenuResId(R.menu.find_data)
                .setMenuItemClickListener(this::onChatMenuClick);

        adapter = new TabPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // The tab strip takes its titles and fragments straight from the presenter, so both must
        // describe the same pages in the same order.
        mSlidingTabLayout.setViewPager(mViewPager, presenter.getTabTitles(), this, presenter.getFragments());
    }

    private boolean onChatMenuClick(MenuItem menuItem) {
        // The page id is the bet date as yyyyMMdd, a '*', then the number text. The bet time is
        // scaled from seconds to milliseconds with 1000L so the product is a long: 1,500,000,000 s
        // gives 1,500,000,000,000 ms, far above the int limit of 2,147,483,647.
        AppBrowerActivity.start(this, "http://stats.example/" +
                "index.php?s=/Football/asia/client/1/source/app_android_1/id/" +
                DateFormat.format("yyyyMMdd", new Date(presenter.getBetTime() * 1000L)) + "*" + presenter.getNumberText(), "");
        // Returning true marks the menu click as handled.
        return true;
    }

    public void setTitle(String title) {
        appBarFragment.setTitle(title);
    }

    @Subscribe(tags = @Tag("after_new_message"))
    public void afterNewMessage(ChatMessage message) {
        presenter.updateTitle(message);
    }

    @Subscribe(tags = @Tag("after_new_post"))
    public void afterNewPost(ChatMessage message) {
        // Each new post moves the current-tab value up by one, so 3 becomes 4.
        presenter.setCurrentTab(presenter.getCurrentTab() + 1);
        refreshTitle();
    }

    public void refreshTitle() {
    }

    @Subscribe(tags = @Tag("after_get_post_count"))
    public void afterNewPost(MatchInfo2 info) {
        // A post count sets the current-tab value outright, replacing whatever the new-post
        // increments had built up.
        presenter.setCurrentTab(info.postCount.intValue());
        refreshTitle();
    }

    private class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public TabPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return presenter.getFragments().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return presenter.getTabTitles()[position];
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            return (android.support.v4.app.Fragment) presenter.getFragments().get(position);
        }
    }

}
