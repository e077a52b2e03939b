/*
 * Renders a user's profile page and forwards every user action to its presenter. initViews injects
 * the presenter, binds the views and routes clicks, pull-to-refresh and page changes to presenter
 * methods. The presenter then calls back bindUser, showGoodAtMatch, setupPage and the
 * follow-button methods to fill the screen. The last bound UserInfo is kept in user and read by
 * the follow button, the unfollow dialog, the follow lists and sharing, so those rely on bindUser
 * having run first. The tab fragments live in one list, which the ViewPager, the tab strip and the
 * scroll helper all index by page position.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ForumPost;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.bbs.InformationFragment;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureFragment;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.MyFollowActivity;
import co.galretra.hongmi.utils.ShareBuilder;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.a.a.mvp.activity.MvpActivity;
import com.hwangjr.a.a.mvp.refresh.PtrHeaderHelper;
import com.scrollablelayout.ScrollableHelper;
import com.scrollablelayout.ScrollableLayout;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * A user's personal page: the profile head (avatar, introduction, good-at tags, follow counts and
 * the follow button) above one tab per entry of the user's tab list. Pulling the head down reloads
 * the profile. Extras: "user_id", "type" (the tab id to open) and "type_str".
 */
public class AccountPersonalPageActivity extends MvpActivity<AccountPersonalPagePresenter> {

    /**
     * Each view is looked up once in initViews, and every later method expects these fields to be
     * set.
     */
    private PtrFrameLayout mPtrFrame;
    private ScrollableLayout mScrollableLayout;
    private GlideImageView mAvatar;
    private TextView mName;
    private TextView mIntroduction;
    private ImageView mIntroductionMore;
    private LinearLayout mGoodAtLayout;
    private TextView mFollowCount;
    private TextView mFansCount;
    private LinearLayout mFollowArea;
    private Button mFollowBtn;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * appBar is assigned in onCreate after super.onCreate returns; bindUser uses it to show the
     * nickname as the title.
     */
    private AppBarFragment appBar;
    /**
     * Null until the first bindUser; the follow button and the share menu test for null before
     * using it.
     */
    private UserInfo user;
    /**
     * One fragment per visible tab, in page order, so an index into this list is also a ViewPager
     * position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Each launch variant builds the same base intent and adds only the extras it is given, so an
     * omitted "type" or "type_str" is simply absent from the intent.
     */
    public static void launch(Context context, int userId) {
        context.startActivity(newIntent(context, userId));
    }

    public static void launch(Context context, int userId, int type) {
        Intent intent = newIntent(context, userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void launch(Context context, int userId, String typeStr) {
        Intent intent = newIntent(context, userId);
        intent.putExtra("type_str", typeStr);
        context.startActivity(intent);
    }

    public static void launch(Context context, int userId, int type, String typeStr) {
        Intent intent = newIntent(context, userId);
        intent.putExtra("type", type);
        intent.putExtra("type_str", typeStr);
        context.startActivity(intent);
    }

    private static Intent newIntent(Context context, int userId) {
        Intent intent = new Intent(context, AccountPersonalPageActivity.class);
        // NEW_TASK lets holders, the push receiver and ActionHandler start it from any context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        mPtrFrame = (PtrFrameLayout) findViewById(R.id.ptr_frame);
        mScrollableLayout = (ScrollableLayout) findViewById(R.id.personal_scrollable);
        mAvatar = (GlideImageView) findViewById(R.id.personal_avatar);
        mName = (TextView) findViewById(R.id.personal_name);
        mIntroduction = (TextView) findViewById(R.id.personal_introduction);
        mIntroductionMore = (ImageView) findViewById(R.id.personal_introduction_more);
        mGoodAtLayout = (LinearLayout) findViewById(R.id.personal_good_at);
        mFollowCount = (TextView) findViewById(R.id.personal_follow_count);
        mFansCount = (TextView) findViewById(R.id.personal_fans_count);
        mFollowArea = (LinearLayout) findViewById(R.id.personal_follow_area);
        mFollowBtn = (Button) findViewById(R.id.personal_follow);
        mTabLayout = (SlidingTabLayout) findViewById(R.id.personal_tab);
        mViewPager = (ViewPager) findViewById(R.id.personal_pager);

        mIntroductionMore.setOnClickListener(v -> presenter.onExpandClick());
        mFollowCount.setOnClickListener(v -> presenter.onFollowCountClick());
        mFansCount.setOnClickListener(v -> presenter.onFansCountClick());
        // The presenter is told whether the user is currently followed (followStatus 1); before
        // bindUser a tap is ignored.
        mFollowBtn.setOnClickListener(v -> {
            if (user != null) {
                presenter.toggleFollow(user.followStatus == 1);
            }
        });

        PtrHeaderHelper.setupHeader(mPtrFrame);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the scrollable head reports it is at the top
                // and the default check says the content can be pulled down; otherwise the gesture
                // is left to scrolling.
                return mScrollableLayout.isHeadTop()
                        && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The indicator keeps spinning until finishRefresh calls refreshComplete on
                // mPtrFrame.
                presenter.loadUserInfo();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page change points the scroll helper at the newly selected page's fragment,
                // so the head scrolls together with the list the user sees.
                setScrollableContainer(position);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_personal_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar starts with an empty title, and bindUser replaces it with the nickname once
        // a profile is bound.
        appBar = AppBarFragment.showToolbar(this, "")
                .setMenuResId(R.menu.share_post)
                .setMenuItemClickListener(ToolbarMenuItemListener.create(this));
    }

    public void bindUser(UserInfo userInfo) {
        this.user = userInfo;
        appBar.setTitle(userInfo.nickName);
        mAvatar.loadImage(userInfo.avatar, R.drawable.about_logo);
        mName.setText(userInfo.nickName);
        // A null or empty introduction shows as empty text; otherwise leading and trailing
        // whitespace is trimmed.
        mIntroduction.setText(TextUtils.isEmpty(userInfo.introduce) ? "" : userInfo.introduce.trim());
        // Each count gets its label as a prefix, so a followCount of 12 shows as "关注 12".
        mFollowCount.setText("关注 " + userInfo.followCount);
        mFansCount.setText("粉丝 " + userInfo.fansCount);
        // user is assigned before these two presenter calls, so both decisions are made against
        // the newly bound profile.
        presenter.refreshFollowButton();
        presenter.updateFollowAreaVisibility();
    }

    public void showGoodAtMatch(String[] matches) {
        // Old tags are removed first so that a repeated refresh does not stack duplicates; an
        // empty array leaves the row empty.
        mGoodAtLayout.removeAllViews();
        for (String match : matches) {
            TextView tag = new TextView(this);
            tag.setText(match);
            // setPadding takes raw pixels, so this spacing does not scale with screen density.
            tag.setPadding(8, 4, 8, 4);
            mGoodAtLayout.addView(tag);
        }
    }

    /**
     * One page per tab the user has (tab ids 2 to 8, as in DynamicActivity); a tab with another id
     * gets no page and no title.
     */
    public void setupPage(String[] titles, UserInfo userInfo, List<ForumPost> tabs, int where) {
        // Clearing first lets a refresh rebuild every page without keeping stale fragments from
        // the last profile.
        fragments.clear();
        ArrayList<String> pageTitles = new ArrayList<>();
        // titles is read at the tab's position i, so it must be at least as long as tabs, and
        // pageTitles gains a title only together with a fragment, which keeps both lists aligned.
        // For example, tab ids 2, 9 and 5 give two pages titled titles[0] and titles[2].
        for (int i = 0; i < tabs.size(); i++) {
            ForumPost tab = tabs.get(i);
            Fragment fragment = null;
            if (tab.tabId == 2) {
                // categoryId is a String here, and Integer.parseInt throws a NumberFormatException
                // if it is not a whole number.
                fragment = InformationFragment.newInstance(Integer.parseInt(tab.categoryId), userInfo.id, "");
            } else if (tab.tabId == 3) {
                fragment = MyColumnListFragment.newInstance(Integer.parseInt(tab.categoryId), userInfo.id);
            } else if (tab.tabId == 4) {
                fragment = AccountBbsFragment.newInstance(userInfo, tab.categoryId);
            } else if (tab.tabId == 5) {
                fragment = PostsWithHeaderFragment.newInstance(1, userInfo);
            } else if (tab.tabId == 6) {
                fragment = AccountTabFragment.newInstance(userInfo, presenter.getTypeText());
            } else if (tab.tabId == 7) {
                fragment = MasterMainAccountFragment.newInstance(userInfo, presenter.getTypeText());
            } else if (tab.tabId == 8) {
                fragment = MasterLectureFragment.newInstance(4, userInfo.id, 1, false);
            }
            if (fragment != null) {
                fragments.add(fragment);
                pageTitles.add(titles[i]);
            }
        }
        // Up to five pages on each side of the current one stay alive, so switching tabs keeps
        // their loaded content.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout.setViewPager(mViewPager, pageTitles.toArray(new String[0]),
                getSupportFragmentManager(), fragments);
        // The start tab is capped at the last page, and at 0 when there are no pages: where 4 with
        // 3 pages gives min(4, 2) = 2. The selection is posted to the pager's queue, so it runs
        // after the pages have been attached.
        mViewPager.post(ActivityPageRunnable.create(this, Math.min(where, Math.max(fragments.size() - 1, 0))));
    }

    public void selectTab(int index) {
        // An index beyond the last page is ignored; this also covers an empty page list, where
        // even index 0 is not below size 0.
        if (index < fragments.size()) {
            mViewPager.setCurrentItem(index);
            setScrollableContainer(index);
        }
    }

    private void setScrollableContainer(int position) {
        Fragment fragment = fragments.get(position);
        // Only fragments that implement ScrollableContainer are registered; for any other fragment
        // the helper keeps whatever container it had before.
        if (fragment instanceof ScrollableHelper.ScrollableContainer) {
            mScrollableLayout.getHelper()
                    .setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
        }
    }

    public void hideFollowButton() {
        mFollowBtn.setVisibility(View.GONE);
    }

    public void showFollowButton() {
        mFollowBtn.setVisibility(View.VISIBLE);
        // This always shows the not-followed state, unlike updateFollowButton, which reads
        // followStatus.
        mFollowBtn.setText("关注");
        mFollowBtn.setBackgroundResource(R.drawable.button_follow_selector);
    }

    public void updateFollowButton(UserInfo userInfo) {
        mFollowBtn.setVisibility(View.VISIBLE);
        // A followStatus of 1 means the user is already followed; any other value shows the follow
        // action.
        if (userInfo.followStatus == 1) {
            mFollowBtn.setText("已关注");
            mFollowBtn.setBackgroundResource(R.drawable.button_already_follow_selector);
        } else {
            mFollowBtn.setText("关注");
            mFollowBtn.setBackgroundResource(R.drawable.button_follow_selector);
        }
    }

    public void setFollowAreaVisibility(int visibility) {
        mFollowArea.setVisibility(visibility);
    }

    public void showUnfollowDialog(boolean unfollow) {
        // The message uses user.nickName, so bindUser must have run; the flag is handed unchanged
        // to CommentDialogCallback.create together with this activity.
        CommentDialogFragment dialog = new CommentDialogFragment.Builder()
                .setContent("你是否取消对" + user.nickName + "的关注")
                .setCancelText("取消").setConfirmText("确定")
                .setConfirmListener(CommentDialogCallback.create(this, unfollow))
                .build();
        dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    void unfollow(boolean unfollow) {
        // Forwards the flag to presenter.requestFollow as it is, with no check of the current
        // follow state.
        presenter.requestFollow(unfollow);
    }

    public void gotoLogin() {
        LoginActivity.start(this);
    }

    public void openFollowList(int userId) {
        // The two list openers differ only in the flag they pass, false here and true in
        // openFanList; both label the list with the bound user's nickname.
        MyFollowActivity.start(this, userId, false, user.nickName);
    }

    public void openFanList(int userId) {
        MyFollowActivity.start(this, userId, true, user.nickName);
    }

    public void expandIntroduction() {
        // Expanding lifts the single-line limit, collapsing fixes the view at one line, and the
        // arrow icon flips to match the state.
        mIntroduction.setSingleLine(false);
        mIntroductionMore.setImageResource(R.drawable.account_red_arrow_up);
    }

    public void collapseIntroduction() {
        mIntroduction.setLines(1);
        mIntroductionMore.setImageResource(R.drawable.account_red_arrow_down);
    }

    public void finishRefresh() {
        mPtrFrame.refreshComplete();
    }

    boolean onShareMenuClick(MenuItem item) {
        // Sharing needs a bound profile; without one the tap is still reported as handled, and
        // nothing opens.
        if (user != null) {
            new ShareBuilder(this, appBar.getView()) {
                @Override
                public void onShareResult(int platform) {
                    // The platform the user picks is passed to the presenter as soon as the share
                    // builder reports it.
                    presenter.reportSharePlatform(platform);
                }
            }.addDefaultChannels().setTitle(user.nickName).setText(user.introduce)
                    .setImageUrl(user.avatar).setLinkUrl(user.homeShareUrl)
                    .setListener(UtilsResultCallback.create(this)).showDialog();
        }
        return true;
    }

    /**
     * Share result: 1 reports the share (with its platform) to the server for this user.
     */
    void onShareFinished(int result, String shareType) {
        // Any other result value reports nothing.
        if (result == 1) {
            presenter.reportShareCallback(shareType, user);
        }
    }
}
