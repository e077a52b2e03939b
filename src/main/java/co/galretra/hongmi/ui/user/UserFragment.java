/*
 * Shows the signed-in user's profile, wallet balances, VIP state, sign-in state and unread counts
 * on the account screen, and opens the matching screen when a row or the toolbar menu is tapped.
 * Data arrives by two routes. The presenter calls back into onUserLoaded, showIngotBalance,
 * showSignInResult, showFollowList, showFanList and the expand and collapse methods. RxBus
 * delivers events tagged for sign-in, user changes, introduction edits and new versions to the
 * @Subscribe methods. Bus registration runs from onViewCreated to onDestroyView, so bus events
 * arrive only between those two callbacks. The fields user, ingots and coins cache the latest
 * values so that tap handlers can pass them on to other screens.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import co.galretra.update.model.VersionInfo;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.entity.WalletInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.bbs.BbsCollectActivity;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.ingots.IngotDetailsActivity;
import co.galretra.hongmi.ui.level.UserLevelActivity;
import co.galretra.hongmi.ui.mall.MallActivity;
import co.galretra.hongmi.ui.setting.SettingActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.ui.user.myaccount.UserInformationActivity;
import co.galretra.hongmi.ui.user.myaccount.UserIntroduceActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.NumberFormatUtils;
import co.galretra.hongmi.utils.ShareBuilder;
import co.galretra.hongmi.views.AlphaTitleScrollView;
import co.galretra.hongmi.views.BadgeView;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.TaskLevelImageView;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;

import java.io.File;

/**
 * "Mine" tab. It shows profile, wallet balances, VIP state and unread badges, and sends each
 * tapped row to its own screen. Each row handler acts only when clickGuard.isFirstCallFor(view)
 * returns false, so a repeat tap on the same view within the guard's interval does nothing.
 */
public class UserFragment extends MvpSupportFragment<UserPresenter> {

    @BindView(R.id.scroller)
    AlphaTitleScrollView mScrollerView;
    @BindView(R.id.head)
    View mHeadView;
    @BindView(R.id.shoe_layout)
    LinearLayout mShoeLayout;
    @BindView(R.id.edit)
    GlideImageView mEdit;
    @BindView(R.id.account_shopping_layout)
    LinearLayout mAccountShoppingLayout;
    @BindView(R.id.account_msg_layout)
    LinearLayout mAccountMsgLayout;
    @BindView(R.id.account_setting_layout)
    LinearLayout mAccountSettingLayout;
    @BindView(R.id.ingot_balance)
    TextView mIngotBalanceView;
    @BindView(R.id.my_grade)
    MasterLevelImageView mMyGrade;
    @BindView(R.id.income_tv)
    TextView mIncomeTv;
    @BindView(R.id.coins_value)
    TextView mCoinsTv;
    @BindView(R.id.follow_count)
    TextView mFollowCount;
    @BindView(R.id.fans_count)
    TextView mFansCount;
    @BindView(R.id.account_pager_avatar)
    GlideImageView mUserPhoto;
    @BindView(R.id.account_pager_name)
    TextView mAccountPagerName;
    @BindView(R.id.my_introduction)
    TextView mMyIntroduction;
    @BindView(R.id.more)
    ImageView mIntroductionMore;
    @BindView(R.id.task_level)
    TaskLevelImageView mTaskLevel;
    @BindView(R.id.account_coupons_layout)
    LinearLayout mAccountCouponsLayout;
    @BindView(R.id.edi_info)
    LinearLayout mEdiInfo;
    @BindView(R.id.dongtai)
    TextView mDongTai;
    @BindView(R.id.msg_count)
    TextView mMsgCount;
    @BindView(R.id.shopping_count)
    TextView mShoppingCount;
    @BindView(R.id.setting_count)
    TextView mSettingCount;
    @BindView(R.id.red_dot)
    ImageView mRedDot;
    @BindView(R.id.shou_ru)
    LinearLayout mAccountIncome;
    @BindView(R.id.sign_in)
    ImageView mSignIn;
    @BindView(R.id.vip_name)
    TextView mVipName;
    @BindView(R.id.vip_icon)
    ImageView mVipIcon;

    /**
     * The latest user, replaced by onUserLoaded, onUserChange and refreshBadges. It is null until
     * the first load, which is why several tap handlers check it before navigating.
     */
    private UserInfo user;
    /**
     * Copied from the wallet in showIngotBalance and passed to the ingot detail screen. It stays 0
     * until the wallet has loaded; coins below works the same way for the coin screen.
     */
    private int ingots;
    private int coins;
    /**
     * The badges are created in initViews, so refreshBadges and showSettingBadgeView depend on
     * initViews having run before they call show or hide.
     */
    private BadgeView msgBadge;
    private BadgeView settingBadge;
    private BadgeView shoppingBadge;
    private AppBarFragment appBar;
    private File avatarFile = new File(Environment.getExternalStorageDirectory(), "avatar.jpg");
    /**
     * Passed as the first argument to MyMessageActivity.start. No method here assigns it, so it
     * keeps its default value of 0.
     */
    private int messageGroup;
    /**
     * One guard serves every row handler and the mall menu item. The rows key it by their View,
     * and the menu item by its item id.
     */
    private CallFrequencyGuard clickGuard = new CallFrequencyGuard();

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered after super.onViewCreated, so the subscriber methods begin receiving events
        // only from this point in the view lifecycle.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the subscriber methods stop receiving
        // events once the view is destroyed.
        RxBus.get().unregister(this);
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initViews() {
        // All three badges are built here, before any user data arrives, because the refresh
        // methods only show or hide existing badges and never create them.
        msgBadge = new BadgeView(getActivity(), mMsgCount);
        settingBadge = new BadgeView(getActivity(), mSettingCount);
        shoppingBadge = new BadgeView(getActivity(), mShoppingCount);
        msgBadge.setBadgePosition(6);
        settingBadge.setBadgePosition(6);
        shoppingBadge.setBadgePosition(6);

        // The toolbar's menu clicks go to handleMenuItem. The returned AppBarFragment is kept
        // because shareApp anchors its share dialog on appBar.getView().
        appBar = AppBarFragment.showToolbarInFragment(this, "我的").setTitleColor(R.color.black_1)
                .setBackgroundColor(R.color.item_post_bg)
                .setMenuResId(R.menu.shopping)
                .setMenuItemClickListener(this::handleMenuItem);
    }

    /**
     * Returns true only for the send item, even when the click guard stops the mall from opening,
     * so the toolbar treats that tap as consumed either way. Any other item id returns false.
     */
    boolean handleMenuItem(MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
            case R.id.send:
                if (!clickGuard.isFirstCallFor(item.getItemId())) {
                    AnalyticsUtils.trackMine(getContext(), "商城");
                    MallActivity.startMall(getContext(), 0);
                }
                handled = true;
                break;

            default:
                break;
        }

        return handled;
    }

    public void showProfile(UserInfo info) {

        mUserPhoto.setRadius(8);
        // R.drawable.user is passed to load together with the avatar, as the image it uses as its
        // fallback.
        mUserPhoto.load(info.avatar, R.drawable.user);
        mAccountPagerName.setText(info.nickName);
        mFollowCount.setText(info.followCount);
        mFansCount.setText(info.fansCount);
        // Appending an empty string turns the trend total into text, so setText shows the number
        // instead of treating an int as a string resource id.
        mDongTai.setText(info.mTrendTotalNum + "");
        // Null, empty and whitespace-only introductions all show the same prompt. A non-blank
        // introduction is shown trimmed, so "  hi " becomes "hi".
        if (!TextUtils.isEmpty(info.introduce)) {
            if (info.introduce.trim().length() > 0) {
                mMyIntroduction.setText(info.introduce.trim());
            } else {
                mMyIntroduction.setText("点击此处，输入你的个人介绍");
            }
        } else {
            mMyIntroduction.setText("点击此处，输入你的个人介绍");
        }
        // The arrow is only ever made visible on this path, never hidden here. setIntroduce is the
        // path that can hide it again.
        if (mMyIntroduction.getLineCount() > 1) {
            mIntroductionMore.setVisibility(View.VISIBLE);
        }
        // An isMaster value above 0 shows both the income row and the master grade. The same value
        // is then passed to setMasterLevelWhite as the grade to draw.
        mAccountIncome.setVisibility(info.isMaster > 0 ? View.VISIBLE : View.GONE);
        mMyGrade.setVisibility(info.isMaster > 0 ? View.VISIBLE : View.GONE);
        mMyGrade.setMasterLevelWhite(info.isMaster);
        mTaskLevel.setTaskLevel(info.expLevel);
        // Reuses the bus handler to set the sign-in icon from the loaded flag, so hasSign must be
        // non-null here.
        endSign(info.hasSign);

        // vipName must be non-null because equals is called on it.
        mVipName.setText(info.vipName.equals("") ? "" : info.vipName);
        // A vipType of 0 or less makes the icon INVISIBLE, which keeps its space in the layout.
        // Values 1, 2 and 3 each pick their own drawable, and any other positive value leaves the
        // icon's previous image in place.
        mVipIcon.setVisibility(info.vipType > 0 ? View.VISIBLE : View.INVISIBLE);
        if (info.vipType == 1) {
            mVipIcon.setImageResource(R.drawable.common_vip);
        } else if (info.vipType == 2) {
            mVipIcon.setImageResource(R.drawable.expert_vip);
        } else if (info.vipType == 3) {
            mVipIcon.setImageResource(R.drawable.super_vip);
        }
        // The coupon text appears only for a positive count, so 3 gives "3张可用". A null or 0 count
        // clears the text.
        mShoppingCount.setText(info.availableCouponNum != null && info.availableCouponNum > 0 ? info.availableCouponNum.toString() + "张可用" : "");
    }

    @Subscribe(tags = {@Tag("sign_in_end")})
    public void endSign(Integer hasSign) {
        // A hasSign of 1 shows the finished icon, and any other value shows the not-yet icon. This
        // runs both when called from showProfile and on the sign_in_end bus event.
        mSignIn.setBackgroundResource(hasSign == 1 ?
                R.drawable.end_sign_in_icon : R.drawable.sign_in_icon);
    }

    /** A sign-in from MainActivity's dialog earns copper: the balances kept for the detail screens are reloaded. */
    @Subscribe(tags = {@Tag("sign_in_end")})
    public void reloadBalancesAfterSignIn(Integer hasSign) {
        // Shares the sign_in_end tag with endSign, so one event both swaps the icon and asks the
        // presenter to reload the wallet.
        presenter.loadWalletInfo();
    }

    @OnClick
    public void singIn() {
        // Only a loaded user whose hasSign is 0 sends the request. A null user, or a user already
        // marked 1 by showSignInResult, makes the tap do nothing.
        if (user != null && user.hasSign == 0) {
            presenter.signIn();
        }
    }

    /**
     * Presenter callback after a sign-in request. It reloads the wallet, shows the result dialog
     * with the given text, and marks the user as signed locally so later taps send no further
     * requests.
     */
    public void showSignInResult(String value) {
        presenter.loadWalletInfo();
        new ResultDialogFragment.ResultBuilder().setContent(value)
                .setIconRes(R.drawable.big_coins)
                .setSuccess(true)
                .build().show(getFragmentManager(), getClass().getSimpleName());
        // Sets the icon directly instead of waiting for a sign_in_end event to arrive.
        mSignIn.setBackgroundResource(R.drawable.end_sign_in_icon);
        // Relies on user being non-null; singIn only reaches the presenter when user was set.
        user.hasSign = 1;
    }

    /**
     * Entry point for a freshly loaded user: it stores the user, redraws the profile and badges,
     * and re-evaluates the settings badge. showSettingBadgeView does not read its VersionInfo
     * argument.
     */
    public void onUserLoaded(UserInfo info) {
        this.user = info;
        showProfile(user);
        refreshBadges();
        showSettingBadgeView(new VersionInfo());
        // The red dot is decided only while the presenter's edit-info flag is set. It shows when
        // any of sex, birthday or city is empty, and all three must be non-null. Once the flag is
        // cleared, the dot keeps its last state.
        if (presenter.isEditInfo()) {
            if (!info.sex.equals("") && !info.birthday.equals("") && !info.city.equals("")) {
                mRedDot.setVisibility(View.GONE);
            } else {
                mRedDot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(tags = {@Tag("set_introduce")})
    public void setIntroduce(String sign) {
        // sign must be non-null because trim runs before the empty check. A non-blank value is
        // shown untrimmed, unlike in showProfile.
        if (!TextUtils.isEmpty(sign.trim())) {
            mMyIntroduction.setText(sign);
        } else {
            mMyIntroduction.setText("点击此处，输入你的签名");
        }
        // Unlike showProfile, this path also hides the arrow when the text fits on one line.
        if (mMyIntroduction.getLineCount() > 1) {
            mIntroductionMore.setVisibility(View.VISIBLE);
        } else {
            mIntroductionMore.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the ingot and coin balances for the detail screens. The income value result.balance
     * is only displayed here and is not kept.
     */
    public void showIngotBalance(WalletInfo result) {
        ingots = result.ingotBalance;
        coins = result.coinBalance;
        mIngotBalanceView.setTypeface(loadTypeface("04B.TTF"));
        mIncomeTv.setTypeface(loadTypeface("04B.TTF"));
        mCoinsTv.setTypeface(loadTypeface("04B.TTF"));
        mIngotBalanceView.setText(NumberFormatUtils.formatInt(result.ingotBalance));
        mIncomeTv.setText(NumberFormatUtils.formatInt(result.balance));
        mCoinsTv.setText(NumberFormatUtils.formatInt(result.coinBalance));
    }

    @OnClick
    public void startServiceCenterPage() {
        // Unlike most handlers, this one has no click guard, so every tap that reaches it opens
        // the in-app browser.
        AppBrowerActivity.start(getActivity(), "http://api.sportsapp.example/index.php?s=/Web/ServiceCentre/index", "服务中心");
    }

    @OnClick
    public void startVipPage() {
        VipActivity.start(getActivity());
    }

    @OnClick
    public void startDynamicActivity(View view) {
        // Navigation needs the loaded user's id, so a tap that passes the guard before the user
        // has loaded opens nothing.
        if (!clickGuard.isFirstCallFor(view)) {
            if (user != null) {
                DynamicActivity.start(getActivity(), user.id);
            }
        }
    }

    @OnClick
    public void startUserInformationActivity(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            UserInformationActivity.start(getActivity());
            // The dot and the presenter flag are cleared as soon as the edit screen is opened, so
            // onUserLoaded stops re-deciding the dot afterwards.
            mRedDot.setVisibility(View.GONE);
            presenter.setEditInfoFlag(false);
        }
    }

    @OnClick
    public void startMyIntroduceActivity(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "修改签名");
            if (user != null) {
                // A null or empty introduction is passed to the editor as an empty string.
                UserIntroduceActivity.start(getActivity(), TextUtils.isEmpty(user.introduce) ? "" : user.introduce);
            }
        }
    }

    @OnClick
    public void goLecture(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            LectureBuyActivity.start(getContext());
        }
    }

    @OnClick
    public void startSettingActivity(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "设置");
            SettingActivity.start(getActivity());
        }
    }

    @OnClick
    public void startMybBuyRecommendActivity(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "已购推荐");
            MyBuyRecommendActivity.start(getActivity());
        }
    }

    @OnClick
    public void startAccountPersonal(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "个人主页");

            if (user != null) {
                AccountPersonalPageActivity.launch(getContext(), user.id);
            }
        }
    }

    @OnClick
    public void startUserIncomeDetailActivity(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "收入明细");
            UserIncomeDetailActivity.start(getContext());
        }
    }

    /**
     * The final argument chooses the detail type: 1 for ingots here, 2 for coins in
     * startCoinDetailsActivity.
     */
    @OnClick
    public void startIngotDetailsActivity(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "元宝明细");
            IngotDetailsActivity.start(getContext(), ingots, 1);
        }
    }

    @OnClick
    public void startCoinDetailsActivity(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "铜钱明细");
            IngotDetailsActivity.start(getContext(), coins, 2);
        }
    }

    @OnClick
    public void startMyMessageActivity(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "我的信息");

            if (user != null) {
                // Opens the first tab with unread messages, checked in the order bulletin, notify,
                // comment, lecture (tabs 0 to 3). With nothing unread it opens tab 0. For example,
                // 0 bulletin, 0 notify and 2 comment unread opens tab 2.
                if (user.unreadBulletinMessageCount > 0) {
                    MyMessageActivity.start(getContext(), messageGroup, 0);
                } else if (user.unreadNotifyMessageCount > 0) {
                    MyMessageActivity.start(getContext(), messageGroup, 1);
                } else if (user.unreadCommentMessageCount > 0) {
                    MyMessageActivity.start(getContext(), messageGroup, 2);
                } else if (user.unreadLectureMessageCount > 0) {
                    MyMessageActivity.start(getContext(), messageGroup, 3);
                } else {
                    MyMessageActivity.start(getContext(), messageGroup, 0);
                }
            }
        }
    }

    @OnClick
    public void shareApp(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            // Two callbacks are wired: onShareResult routes to reportSharePlatform, and the listener routes
            // to handleShareResult.
            new ShareBuilder(getContext(), appBar.getView()) {
                @Override
                public void onShareResult(int result) {
                    presenter.reportSharePlatform(result);
                }
            }.addDefaultChannels().setText("赢球大师是一款集赛事资讯、直播和竞彩推荐于一身的人气体育社区App。赢球大师专注为广...")
                    .setTitle("这个APP，红单这么简单！").setLinkUrl("http://www.sportsapp.example")
                    .setListener(this::handleShareResult).showDialog();
        }
    }

    void handleShareResult(int result, String shareType) {

        // Only a result of 1 triggers reportShareCallback.
        if (result == 1) {
            presenter.reportShareCallback(shareType);
        }
    }

    @OnClick
    public void startCouponsActivity(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "优惠券");
            if (user != null) {
                // The coupon screen opens only once a user has loaded, even though the user is not
                // passed to it.
                CouponsActivity.start(getContext());
            }
        }
    }

    @OnClick
    public void startUserLevelActivity(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            UserLevelActivity.start(getContext());
        }
    }

    @OnClick
    public void toggleIntroduction(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            // The fragment keeps no expanded flag of its own. The toggle is delegated to the
            // presenter, and expandIntroduction and collapseIntroduction below are the view side.
            presenter.toggleExpanded();
        }
    }

    public void expandIntroduction() {
        // setSingleLine(false) lets the text wrap over all its lines. collapseIntroduction goes
        // back to one line with setLines(1).
        mMyIntroduction.setSingleLine(false);
        mIntroductionMore.setImageResource(R.drawable.account_red_arrow_up);
    }

    public void collapseIntroduction() {
        mMyIntroduction.setLines(1);
        mIntroductionMore.setImageResource(R.drawable.account_red_arrow_down);
    }

    @OnClick
    public void startBbsCollectActivity(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "我的收藏");
            BbsCollectActivity.start(getActivity());
        }
    }

    @OnClick
    public void followCountListener(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "关注");
            presenter.openFollowList();
        }
    }

    @OnClick
    public void fansCountListener(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackMine(getContext(), "粉丝");
            presenter.openFanList();
        }
    }

    /**
     * showFollowList and showFanList differ only in the boolean passed to MyFollowActivity: false
     * for the follow list, true for the fan list.
     */
    public void showFollowList(int type) {
        MyFollowActivity.start(getContext(), type, false, "");
    }

    public void showFanList(int type) {
        MyFollowActivity.start(getContext(), type, true, "");
    }

    @Subscribe(tags = {@Tag("event_user_change"), @Tag("event_user_refresh"), @Tag("read_message")})
    public void onUserChange(UserInfo userInfo) {
        // When logged out, user becomes the event's userInfo and nothing is redrawn. When logged
        // in, onUserLoaded draws from userInfo, but refreshBadges leaves user pointing at the
        // settings copy.
        user = userInfo;
        refreshBadges();
        if (presenter.getSettings().isLoggedIn()) {
            onUserLoaded(userInfo);
        }
    }

    /**
     * Acts only when logged in, and first overwrites user with the copy held in settings. Message
     * counts above 99 show "99+", 0 or a negative count hides the badge, and any other count is
     * shown as is; for example 7 shows "7" and 150 shows "99+".
     */
    public void refreshBadges() {

        if (presenter.getSettings().isLoggedIn()) {
            user = presenter.getSettings().getUser();
            if (user == null || user.unreadMessageCount < 0) {
                msgBadge.hide();
            } else {
                if (user.unreadMessageCount > 99) {
                    msgBadge.setText("99+");
                    msgBadge.show();
                } else if (user.unreadMessageCount == 0) {
                    msgBadge.hide();
                } else {
                    msgBadge.setText(user.unreadMessageCount + "");
                    msgBadge.show();
                }
            }

            // The coupon badge and the coupon text share one slot. While the badge shows,
            // mShoppingCount is INVISIBLE, and when the badge is hidden for a null or 0 count, the
            // text becomes visible again.
            if (user == null || user.unreadCouponMessageCount == null) {
                shoppingBadge.hide();
                mShoppingCount.setVisibility(View.VISIBLE);
            } else {
                if (user.unreadCouponMessageCount > 99) {
                    shoppingBadge.setText("99+");
                    shoppingBadge.show();
                    mShoppingCount.setVisibility(View.INVISIBLE);
                } else if (user.unreadCouponMessageCount == 0) {
                    shoppingBadge.hide();
                    mShoppingCount.setVisibility(View.VISIBLE);
                } else {
                    shoppingBadge.setText(user.unreadCouponMessageCount + "");
                    shoppingBadge.show();
                    mShoppingCount.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("has_new_version")})
    public void showSettingBadgeView(VersionInfo data) {
        // The event payload is ignored. The badge depends only on whether settings hold version
        // info, and when they do it shows a fixed "1".
        if (presenter.getSettings().hasVersionInfo()) {
            settingBadge.setText("1");
            settingBadge.show();
        } else {
            settingBadge.hide();
        }
    }
}
