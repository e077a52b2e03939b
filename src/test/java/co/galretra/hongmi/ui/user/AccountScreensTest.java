/*
 * Robolectric tests of the account tab and the user-centre screens, run against ApiStandIn's data.
 * Every test starts signed out. It then signs in through the tab's login form or through signIn,
 * or it registers or logs in through the user service and sets the user itself. MainActivity is
 * switched to its account tab by posting "home_more" 4 on RxBus, and each screen the centre starts
 * is built from the intent that nextStarted returns. The server lives for the whole class, so
 * balances, counts and messages changed by one test remain for later ones. For this reason several
 * tests read a value before acting and assert only the change.
 */
package co.galretra.hongmi.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.bbs.BbsDetailNewActivity;
import co.galretra.hongmi.ui.bbs.PublishedArticleActivity;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.ingots.IngotDetailsActivity;
import co.galretra.hongmi.ui.login.LoginFragment;
import co.galretra.hongmi.ui.recommend.RecommendDetailsFragment;
import co.galretra.hongmi.ui.setting.SettingActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountBbsFragment;
import co.galretra.hongmi.ui.user.myaccount.PostsWithHeaderFragment;
import co.galretra.hongmi.views.BadgeView;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;
import co.galretra.hongmi.views.dialog.SignInDialogFragment;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.rxbus.RxBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.buyFromItsDetail;
import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.host;
import static co.galretra.hongmi.ui.user.AccountTestSupport.nextStarted;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The account tab and the user-centre screens, reached as the program reaches them (the 我的 tab
 * of MainActivity, or the screens' own intents as UserFragment sends them), against account.json;
 * the focus and coupons-login pages, which nothing opens, hosted alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Shared by every test of the class; the data it stores is not reset between tests.
     */
    private static ApiStandIn server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiStandIn.startForApp();
    }

    @After
    public void destroyScreens() {
        offTheBus();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedOut() {
        // Clears the signed-in user before each test so none carries over; each test signs in as
        // it needs.
        CoreApplication.getAppComponent().getHongmiComponent().setUser(null);
    }

    /** MainActivity with its account tab's login form filled in and sent. */
    private static MainActivity logInOnTheAccountTab(String tel) {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Posting "home_more" with 4 switches MainActivity to its account tab.
        RxBus.get().post("home_more", 4);
        // With no user set, the tab holds the login form.
        await("login in the tab", () -> find(main.getSupportFragmentManager(), LoginFragment.class) != null);
        LoginFragment login = find(main.getSupportFragmentManager(), LoginFragment.class);
        ((EditText) login.getView().findViewById(R.id.login_username)).setText(tel);
        ((EditText) login.getView().findViewById(R.id.login_passwd)).setText("123456");
        // Returns as soon as login is tapped, before the reply; callers await the user centre.
        tap(login.getView().findViewById(R.id.login));
        return main;
    }

    @Test
    public void accountTabShowsLoginUntilSignedInThenTheUserCentre() {
        MainActivity main = logInOnTheAccountTab("13800000000");
        // The user centre replaces the login form once the login is answered, showing the user's
        // nickname.
        await("user centre", () -> find(main.getSupportFragmentManager(), UserFragment.class) != null
                && shows(main, "红米球迷"));
    }

    /** 我的 shows a master's badge at his level: 足球老炮 (13800000001, level 5) the fifth (is_master, as users holds it). */
    @Test
    public void aMastersCentreShowsTheBadgeOfHisLevel() {
        MainActivity main = logInOnTheAccountTab("13800000001");
        // The home tab's masters list shows 足球老炮 too: wait for the user centre's own name.
        await("user centre", () -> find(main.getSupportFragmentManager(), UserFragment.class) != null
                && find(main.getSupportFragmentManager(), UserFragment.class).getView() != null
                && "足球老炮".contentEquals(((TextView) find(main.getSupportFragmentManager(), UserFragment.class).getView().findViewById(R.id.account_pager_name)).getText()));
        // The grade image must be visible and drawn from the level-five white drawable.
        android.widget.ImageView grade = find(main.getSupportFragmentManager(), UserFragment.class).getView().findViewById(R.id.my_grade);
        assertEquals(View.VISIBLE, grade.getVisibility());
        // Robolectric's shadow of the drawable reports the resource it was created from.
        assertEquals(R.drawable.level_five_white, org.robolectric.Shadows.shadowOf(grade.getDrawable()).getCreatedFromResId());
    }

    /** User 5 (13800000004) has not signed in today: MainActivity offers the daily sign-in. */
    @Test
    public void dailySignInShowsInTheCopperStatementUnderTheNewBalance() {
        MainActivity main = logInOnTheAccountTab("13800000004");
        // The daily sign-in dialog shows because this user has not signed in today; the centre is
        // awaited too, so its coins can be read.
        await("sign-in offered", () -> find(main.getSupportFragmentManager(), SignInDialogFragment.class) != null
                && find(main.getSupportFragmentManager(), UserFragment.class) != null);
        // Taking the coins signs the user in for the day.
        tap(find(main.getSupportFragmentManager(), SignInDialogFragment.class).getView().findViewById(R.id.get_coins));
        UserFragment centre = find(main.getSupportFragmentManager(), UserFragment.class);
        // The copper value goes from 10 to 20, the 10 earned by the sign-in.
        await("copper 10 + 10", () -> "20".contentEquals(((TextView) centre.getView().findViewById(R.id.coins_value)).getText()));
        tap(centre.getView().findViewById(R.id.account_coins_layout));
        // The copper statement is built from the intent the centre started.
        IngotDetailsActivity copper = kept(Robolectric.buildActivity(IngotDetailsActivity.class, nextStarted(main)).setup()).get();
        // The statement lists the new balance and the sign-in's +10 entry.
        await("statement", () -> shows(copper, "20") && shows(copper, "每日签到") && shows(copper, "+10"));
    }

    /** A sign-in already made today (act 10709, here from another device) is refused when 我的's icon asks again. */
    @Test
    public void aSecondSignInTheSameDayIsRefusedAndEarnsNothing() {
        MainActivity main = logInOnTheAccountTab("13800000000");
        await("user centre", () -> find(main.getSupportFragmentManager(), UserFragment.class) != null && shows(main, "红米球迷"));
        // The service call signs in for the day outside the tab, which still offers the sign-in.
        first(CoreApplication.getAppComponent().getUserService().initDevice());
        // Tapping the centre's sign-in asks a second time.
        tap(find(main.getSupportFragmentManager(), UserFragment.class).getView().findViewById(R.id.sign_in));
        await("refused", () -> shows(main, "不可重复领取"));
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().getCurrentUser());
        // hasSign 1 records the day's sign-in, and 510 copper shows that the refused second one
        // earned nothing.
        assertEquals(1, user.hasSign);
        assertEquals(510, user.coinBalance);
    }

    @Test
    public void aNewUsersCentreShowsItsCountsAndOpensItsMessages() {
        // Registering through the service gives a fresh user; setting him directly skips the login
        // form.
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().register("13900003333", "secret1", "Newbie", "1234"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(user);
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 4);
        await("user centre", () -> find(main.getSupportFragmentManager(), UserFragment.class) != null && shows(main, "Newbie"));
        UserFragment centre = find(main.getSupportFragmentManager(), UserFragment.class);
        // A fresh user has 0 in his 动态 count.
        assertEquals("0", ((TextView) centre.getView().findViewById(R.id.dongtai)).getText().toString());
        tap(centre.getView().findViewById(R.id.account_msg_layout));
        // Only the started intent is checked; the messages screen itself is not built.
        assertEquals(MyMessageActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void loggingOutInSettingsTurnsTheStoppedAccountTabBackToLogin() {
        signIn();
        // This controller is not kept, so the test destroys it itself at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RxBus.get().post("home_more", 4);
        await("user centre", () -> find(main.getSupportFragmentManager(), UserFragment.class) != null);
        // Pausing, saving state and stopping leaves the tab as it is while another screen covers
        // it, before settings logs out.
        controller.pause().saveInstanceState(new Bundle()).stop();

        SettingActivity settings = open(SettingActivity.class);
        tap(settings.findViewById(R.id.exit_login));
        // Logging out asks for confirmation in a CommentDialogFragment.
        tap(find(settings.getSupportFragmentManager(), CommentDialogFragment.class).getView().findViewById(R.id.confirm));
        // The stopped activity must still swap its tab back to the login form after the logout.
        await("login in the tab", () -> find(main.getSupportFragmentManager(), LoginFragment.class) != null);
        controller.destroy(); // off the bus, so later tests' events don't reach a stopped screen
    }

    @Test
    public void followListShowsTheMastersAndTheOthersFollowed() {
        signIn();
        // open takes extras as key, value pairs: the follows of user 1, not his fans, with an
        // empty name.
        MyFollowActivity follows = open(MyFollowActivity.class, "user_id", 1, "fans", false, "name", "");
        await("masters followed", () -> shows(follows, "足球老炮") && shows(follows, "英超专家"));
        ((android.support.v4.view.ViewPager) follows.findViewById(R.id.change_vp)).setCurrentItem(1);
        // The second page of the pager lists the followed users who are not masters.
        await("others followed", () -> shows(follows, "篮球达人") && shows(follows, "周末看球"));
    }

    /** 我的's 粉丝 counts the fans the list shows (2 masters, 2 others), and a fan the user follows back reads 已关注. */
    @Test
    public void fansCountIsTheFansListedAndAFanFollowedBackReadsFollowed() {
        MainActivity main = logInOnTheAccountTab("13800000000");
        // Waiting for the count of 4 means the centre has loaded the user's counts before the fans
        // entry is tapped.
        await("user centre", () -> find(main.getSupportFragmentManager(), UserFragment.class) != null
                && "4".contentEquals(((TextView) find(main.getSupportFragmentManager(), UserFragment.class)
                .getView().findViewById(R.id.fans_count)).getText()));
        tap(find(main.getSupportFragmentManager(), UserFragment.class).getView().findViewById(R.id.fans_layout));
        MyFollowActivity fans = kept(Robolectric.buildActivity(MyFollowActivity.class, nextStarted(main)).setup()).get();
        // A fan who is followed back reads "    已关注" with its leading spaces, and no row reads "
        // 关注".
        await("英超专家 followed back", () -> shows(fans, "英超专家") && shows(fans, "    已关注") && !shows(fans, "    关注"));
    }

    /** 红米球迷 follows 篮球达人 and is his fan (follows, fans): 篮球达人's 我的 counts 关注 1, 粉丝 1, and his fans list shows 红米球迷. */
    @Test
    public void aFollowOfTheUserShowsAmongHisFans() {
        MainActivity main = logInOnTheAccountTab("13800000002");
        // Both counts must read 1 before the fans list is opened.
        await("counts", () -> find(main.getSupportFragmentManager(), UserFragment.class) != null
                && "1".contentEquals(((TextView) find(main.getSupportFragmentManager(), UserFragment.class)
                .getView().findViewById(R.id.fans_count)).getText())
                && "1".contentEquals(((TextView) find(main.getSupportFragmentManager(), UserFragment.class)
                .getView().findViewById(R.id.follow_count)).getText()));
        tap(find(main.getSupportFragmentManager(), UserFragment.class).getView().findViewById(R.id.fans_layout));
        MyFollowActivity fans = kept(Robolectric.buildActivity(MyFollowActivity.class, nextStarted(main)).setup()).get();
        // The fans list must show the user who follows him.
        await("红米球迷 among his fans", () -> shows(fans, "红米球迷"));
    }

    /** 我的's 动态 counts what his 动态 tabs list: 篮球达人 (13800000002) has three forum posts (帖子) and one quiz (竞猜, 3002). */
    @Test
    public void dynamicCountIsWhatTheDynamicTabsList() {
        MainActivity main = logInOnTheAccountTab("13800000002");
        // Three posts and one quiz give a count of 4.
        await("4 动态", () -> "4".contentEquals(((TextView) find(main.getSupportFragmentManager(), UserFragment.class)
                .getView().findViewById(R.id.dongtai)).getText()));
    }

    /** 消息's badge counts the unread messages (周末看球 has a 公告 and a 通知); reading 公告 leaves 1 when 我的 is back. */
    @Test
    public void messagesReadOnTheirTabLeaveTheBadgeCountingTheOthers() {
        signIn("13800000004");
        // The controller is held so that MainActivity can be paused and resumed below.
        ActivityController<MainActivity> controller = kept(Robolectric.buildActivity(MainActivity.class).setup());
        MainActivity main = controller.get();
        RxBus.get().post("home_more", 4);
        // Two unread messages give a badge of "2".
        await("2 unread", () -> "2".equals(msgBadge(find(main.getSupportFragmentManager(), UserFragment.class))));
        UserFragment centre = find(main.getSupportFragmentManager(), UserFragment.class);
        tap(centre.getView().findViewById(R.id.account_msg_layout));
        // MainActivity is paused while the messages screen covers it, so resuming it later
        // refreshes the counts.
        controller.pause();
        MyMessageActivity messages = kept(Robolectric.buildActivity(MyMessageActivity.class, nextStarted(main)).setup()).get();
        // Opening the messages shows the 公告 tab's message, and the paused centre's badge must be
        // empty meanwhile.
        await("公告 read", () -> shows(messages, "五一活动：签到送铜钱") && msgBadge(centre).isEmpty());
        controller.resume();
        // Back in front, the badge counts the one unread 通知, "1".
        await("1 unread", () -> "1".equals(msgBadge(centre)));
    }

    /** The text of 消息's badge (a BadgeView beside msg_count), "" while hidden. */
    private static String msgBadge(UserFragment centre) {
        ViewGroup frame = (ViewGroup) centre.getView().findViewById(R.id.msg_count);
        // Only the frame's direct children are searched, and the first BadgeView decides the
        // result.
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            if (child instanceof BadgeView) {
                // A hidden badge reads "", so "" means no unread count is shown.
                return child.getVisibility() == View.VISIBLE ? ((TextView) child).getText().toString() : "";
            }
        }
        // A frame without any BadgeView also gives "".
        return "";
    }

    @Test
    public void messagesOpenOnTheTabAskedForAndListItsMessages() {
        signIn();
        // Group 0 with tab 1 opens on the notifications.
        MyMessageActivity messages = open(MyMessageActivity.class, "group", 0, "tab", 1);
        await("notifications", () -> shows(messages, "关注了你") && shows(messages, "我的帖子：西甲焦点战解读"));
    }

    /** 评论 (replies) lists the replies the forum keeps to 红米球迷's comments (bbs.json bbs_replies 601/602 by 足球老炮), not ones to posts or tips that hold no such comment. */
    @Test
    public void theRepliesTabListsTheRepliesStoredToTheUsersComments() {
        signIn();
        // Tab 2 holds the replies, and a tip's title must not appear there.
        MyMessageActivity messages = open(MyMessageActivity.class, "group", 0, "tab", 2);
        await("replies", () -> shows(messages, "相关评论：我看好曼城。") && shows(messages, "相关评论：分析得很到位。") && !shows(messages, "我的推荐：阿森纳 vs 切尔西"));
    }

    @Test
    public void vipShowsTheLevelsToBuy() {
        signIn();
        VipActivity vip = open(VipActivity.class);
        // The levels are listed with their prices in 元宝.
        await("vip levels", () -> shows(vip, "白银会员") && shows(vip, "黄金会员") && shows(vip, "80元宝"));
    }

    /** No 我的VIP block while no VIP is held; 升级 on 黄金会员 takes the 80 元宝 its dialog asks (nothing to deduct), and the block then reads the expiry. */
    @Test
    public void buyingAVipTakesWhatTheDialogAsksAndShowsItsExpiry() {
        signIn();
        // The balance is read first because other tests change it; only the 80 taken is asserted.
        int ingots = first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).ingotBalance;
        VipActivity vip = open(VipActivity.class);
        await("levels", () -> shows(vip, "黄金会员"));
        // With no VIP held, the 我的VIP block is gone.
        assertEquals(View.GONE, vip.findViewById(R.id.my_vip_layout).getVisibility());
        // Row 1 is the second level; its upgrade view opens the buy dialog.
        tap(((RecyclerView) vip.findViewById(R.id.vip_recycle)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.common_vip_sj));
        // The dialog's title names the price to pay.
        await("buy dialog", () -> "需支付80元宝".contentEquals(((TextView) find(vip.getSupportFragmentManager(), RecommendBuyDialogFragment.class)
                .getView().findViewById(R.id.title)).getText()));
        tap(find(vip.getSupportFragmentManager(), RecommendBuyDialogFragment.class).getView().findViewById(R.id.confirm));
        // The expiry is 30 days from now, formatted yyyy-MM-dd. 30 × 86,400,000 ms is
        // 2,592,000,000, above the int limit of 2,147,483,647, so the long suffix keeps the
        // product from overflowing.
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30 * 86_400_000L));
        await("vip held", () -> shows(vip, "有效期至：" + expiry) && vip.findViewById(R.id.my_vip_layout).getVisibility() == View.VISIBLE);
        // The wallet loses exactly the 80 the dialog asked.
        assertEquals(ingots - 80, first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).ingotBalance);
    }

    /** 足球老炮 (13800000001, 30 元宝) holds no VIP: every level offers 升级; once he holds 白银会员, only the levels above it do. */
    @Test
    public void afterBuyingAVipOnlyTheHigherLevelsOfferUpgrade() {
        signIn("13800000001");
        VipActivity vip = open(VipActivity.class);
        // Before any purchase, all three rows offer 升级.
        await("all offer 升级", () -> shows(vip, "钻石会员") && Arrays.asList(View.VISIBLE, View.VISIBLE, View.VISIBLE).equals(upgrades(vip)));
        // Row 0, the lowest level, is bought.
        tap(((RecyclerView) vip.findViewById(R.id.vip_recycle)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.common_vip_sj));
        await("buy dialog", () -> find(vip.getSupportFragmentManager(), RecommendBuyDialogFragment.class) != null);
        tap(find(vip.getSupportFragmentManager(), RecommendBuyDialogFragment.class).getView().findViewById(R.id.confirm));
        // The held level's upgrade turns INVISIBLE, keeping its space, while the two levels above
        // stay VISIBLE.
        await("白银 held", () -> shows(vip, "钻石会员") && vip.findViewById(R.id.my_vip_layout).getVisibility() == View.VISIBLE
                && Arrays.asList(View.INVISIBLE, View.VISIBLE, View.VISIBLE).equals(upgrades(vip)));
    }

    /** The visibility of each VIP row's 升级 (白银, 黄金, 钻石). */
    private static java.util.List<Integer> upgrades(VipActivity vip) {
        RecyclerView rows = vip.findViewById(R.id.vip_recycle);
        java.util.List<Integer> shown = new java.util.ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // findViewHolderForAdapterPosition gives a holder only for bound rows, so all three
            // rows must be laid out when this runs.
            shown.add(rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.common_vip_sj).getVisibility());
        }
        return shown;
    }

    @Test
    public void boughtRecommendsListTheUsersPurchases() {
        signIn();
        // Built with no extras; it lists the signed-in user's purchases.
        MyBuyRecommendActivity buys = kept(Robolectric.buildActivity(MyBuyRecommendActivity.class).setup()).get();
        await("bought recommends", () -> find(buys.getSupportFragmentManager(), UserBuyRecommendFragment.class) != null
                && find(buys.getSupportFragmentManager(), UserBuyRecommendFragment.class)
                .getAdapter().getItemCount() > 0);
    }

    @Test
    public void incomeShowsTheWalletRewardsAndWithdrawals() {
        signIn();
        UserIncomeDetailActivity income = open(UserIncomeDetailActivity.class);
        await("wallet", () -> shows(income, "￥  88.5") && shows(income, "历史总收入：320.0 元"));
        // The income fragment's adapter must hold two recommend entries.
        await("recommend income", () -> find(income.getSupportFragmentManager(), IncomeDetailFragment.class)
                .createAdapter().getItemCount() == 2);
        // Tapping the record entry starts the withdrawal records; only the intent is checked here,
        // and the screen is opened on its own below.
        tap(income.findViewById(R.id.money_record));
        assertEquals(WithdrawalRecordActivity.class.getName(), nextStarted(income).getComponent().getClassName());

        ((android.support.v4.view.ViewPager) income.findViewById(R.id.change_vp)).setCurrentItem(2);
        // Page 2 lists the rewards received, with the giver and the amount.
        await("rewards received", () -> shows(income, "足球老炮") && shows(income, "+10"));

        WithdrawalRecordActivity records = open(WithdrawalRecordActivity.class);
        await("withdrawals", () -> shows(records, "100.0") && shows(records, "50.0"));
    }

    /**
     * 收入明细's 讲堂收入 tab asks for the user's lectures without the free ones (show_free 0): 红米球迷's free lecture 504 is
     * not listed; his paid lecture 503 (3 sold at 10) counts a sale that 英超专家 (13800000003) makes (act 20403).
     */
    @Test
    public void lectureIncomeListsOnlyThePaidLecturesWithTheirSales() {
        // The extra sale is made first, as another user, so the seller's income counts it.
        signIn("13800000003");
        // Asking for lecture 503's info as this user buys it, adding a sale.
        first(CoreApplication.getAppComponent().getPaymentService().fetchLectureInfo(503));
        signIn();
        UserIncomeDetailActivity income = open(UserIncomeDetailActivity.class);
        ((ViewPager) income.findViewById(R.id.change_vp)).setCurrentItem(1);
        // Three seeded sales at 10 plus this one read 4 sold and 40.0 earned.
        await("paid lecture", () -> shows(income, "已售4份 已收入40.0元宝"));
        // No row for a single sale at 8.0 may appear.
        assertFalse(shows(income, "已售1份 已收入8.0元宝"));
    }

    @Test
    public void couponsListTheUsersCoupons() {
        signIn();
        CouponsActivity coupons = open(CouponsActivity.class);
        await("coupons", () -> shows(coupons, "推荐抵扣券") && shows(coupons, "讲堂优惠券"));
    }

    /** 红米球迷's 推荐抵扣券 counts 10张: a tip bought with it takes one, so 我的优惠券 lists it with 9张 and 我的 reads 14张可用 (with his 讲堂优惠券's 5). */
    @Test
    public void aTipBoughtWithACouponTakesOneOfItsCount() {
        signIn();
        // buyFromItsDetail buys tip 9011 from its detail screen; the bought flag is awaited
        // because the purchase is answered later.
        RecommendDetailsFragment detail = find(buyFromItsDetail(9011, 1).getSupportFragmentManager(), RecommendDetailsFragment.class);
        await("bought", () -> detail.presenter.getDetail().isBought == 1);
        CouponsActivity coupons = open(CouponsActivity.class);
        // The coupon count drops from 10 to 9.
        await("9张", () -> shows(coupons, "推荐抵扣券") && shows(coupons, "9张"));
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        // A new MainActivity's centre reads the coupons left: 9 plus the 5 lecture coupons give
        // 14.
        RxBus.get().post("home_more", 4);
        // The text sits in the first child of the shopping_count frame, apart from its badge.
        await("14张可用", () -> "14张可用".contentEquals(((TextView) ((ViewGroup) find(main.getSupportFragmentManager(), UserFragment.class)
                .getView().findViewById(R.id.shopping_count)).getChildAt(0)).getText()));
    }

    /** 我的's 优惠券 entry for 英超专家 (13800000003, two coupons of one each, a coupon message unread): the badge goes once 优惠券 was opened, and a coupon spent on a tip leaves "1张可用". */
    @Test
    public void theCouponsEntryCountsTheUnusedCouponsAndItsBadgeGoesOnceOpened() {
        signIn("13800000003");
        ActivityController<MainActivity> controller = kept(Robolectric.buildActivity(MainActivity.class).setup());
        MainActivity main = controller.get();
        RxBus.get().post("home_more", 4);
        // One unread coupon message shows as a badge of "1".
        await("1 unread", () -> "1".equals(badge(find(main.getSupportFragmentManager(), UserFragment.class), R.id.shopping_count)));
        // The shareBet call spends one of the two coupons before the coupons screen opens.
        first(CoreApplication.getAppComponent().getUserService().shareBet(9011, 505, 0));
        UserFragment centre = find(main.getSupportFragmentManager(), UserFragment.class);
        tap(centre.getView().findViewById(R.id.account_coupons_layout));
        // MainActivity is paused while the coupons screen is in front, so resuming reloads its
        // counts.
        controller.pause();
        CouponsActivity coupons = kept(Robolectric.buildActivity(CouponsActivity.class, nextStarted(main)).setup()).get();
        // Opening the coupons screen marks the coupon message read, which the service's user shows
        // as 0 unread.
        await("read", () -> shows(coupons, "推荐抵扣券") && Integer.valueOf(0).equals(
                first(CoreApplication.getAppComponent().getUserService().getCurrentUser()).unreadCouponMessageCount));
        controller.resume();
        // Back in front, the badge is gone and one of the two coupons is left: "1张可用".
        await("1张可用", () -> badge(centre, R.id.shopping_count).isEmpty()
                && "1张可用".contentEquals(((TextView) ((ViewGroup) centre.getView().findViewById(R.id.shopping_count))
                        .getChildAt(0)).getText()));
    }

    /** 英超专家 (13800000003) reads in 通知 of a new fan (Follower7: 关注了你) and of 红米球迷's 打赏 (【打赏】打赏5元宝 with its remark). */
    @Test
    public void aFollowAndARewardReachTheNotificationsOfWhomTheyAreFor() {
        // The new user is set directly, so the follow below is made as him.
        CoreApplication.getAppComponent().getHongmiComponent().setUser(
                first(CoreApplication.getAppComponent().getUserService().register("13900007777", "secret1", "Follower7", "1234")));
        // The follow and the reward are each made as their sender before the recipient signs in,
        // one identity at a time.
        first(CoreApplication.getAppComponent().getUserService().followUser(4, 1));
        signIn();
        // A reward of 5 元宝 with its remark.
        first(CoreApplication.getAppComponent().getUserService().rewardIngots(4, 5, "继续加油"));
        signIn("13800000003");
        // The recipient's notifications tab.
        MyMessageActivity messages = open(MyMessageActivity.class, "group", 0, "tab", 1);
        await("notified", () -> shows(messages, "Follower7") && shows(messages, "关注了你")
                && shows(messages, "【打赏】打赏5元宝") && shows(messages, "继续加油"));
    }

    /** A sender renamed in 编辑资料 (act 10223) reads his new nickname on the 通知 he sent: Follower8 follows 英超专家, then renames himself. */
    @Test
    public void aNotificationReadsItsSendersNameAsHisProfileHasIt() {
        CoreApplication.getAppComponent().getHongmiComponent().setUser(
                first(CoreApplication.getAppComponent().getUserService().register("13900008888", "secret1", "Follower8", "1234")));
        first(CoreApplication.getAppComponent().getUserService().followUser(4, 1));
        // The rename comes after the follow, so the notification must read the new nickname, not
        // the one held when it was sent.
        first(CoreApplication.getAppComponent().getUserService().updateProfile(1, "1990/01/01", "广东", "广州", "", "", "Follower9"));
        signIn("13800000003");
        MyMessageActivity messages = open(MyMessageActivity.class, "group", 0, "tab", 1);
        await("renamed sender", () -> shows(messages, "Follower9") && shows(messages, "关注了你"));
        // The old name shows nowhere.
        assertFalse(shows(messages, "Follower8"));
    }

    /** The text of the BadgeView beside one of 我的's views (in the frame that takes the view's id), "" while hidden. */
    private static String badge(UserFragment centre, int id) {
        ViewGroup frame = (ViewGroup) centre.getView().findViewById(id);
        // Same search as msgBadge but for any frame id: the first BadgeView among the direct
        // children, with "" when it is hidden or absent.
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            if (child instanceof BadgeView) {
                return child.getVisibility() == View.VISIBLE ? ((TextView) child).getText().toString() : "";
            }
        }
        return "";
    }

    @Test
    public void rewardSpendsIngotsAndOpensTheSuccessScreen() {
        signIn();
        // User 2 is the master to be rewarded.
        UserInfo master = first(CoreApplication.getAppComponent().getUserService().getUserInfo(2));
        // other tests of this class spend ingots too (a bought lecture)
        int ingots = first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).ingotBalance;
        RewardActivity reward = open(RewardActivity.class, "user", master);
        // The screen shows the balance followed by a comma; matching it proves the balance has
        // loaded.
        await("balance", () -> shows(reward, "元宝余额 : " + ingots + ","));
        reward.mRewardNum.setText("500");
        reward.submitReward();
        // 500 is over the balance, so the refusal shows at once with no wait and nothing is spent.
        assertTrue(shows(reward, "元宝不足"));

        reward.mRewardNum.setText("10");
        reward.submitReward();
        // A reward that goes through finishes the screen.
        await("rewarded", reward::isFinishing);
        // The screen it started must be the success screen, which is built from that intent.
        Intent started = nextStarted(reward);
        assertEquals(RewardSucceedActivity.class.getName(), started.getComponent().getClassName());
        RewardSucceedActivity succeed = kept(Robolectric.buildActivity(RewardSucceedActivity.class, started).setup()).get();
        assertTrue(shows(succeed, "足球老炮已收到你的打赏") && shows(succeed, "10"));
        // Only the 10 leaves the wallet.
        assertEquals(ingots - 10, first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).ingotBalance);
    }

    /** An amount too long for an int leaves 确定 off instead of crashing the screen while typing. */
    @Test
    public void rewardAmountTooLongForAnIntLeavesTheButtonOff() {
        signIn();
        UserInfo master = first(CoreApplication.getAppComponent().getUserService().getUserInfo(2));
        RewardActivity reward = open(RewardActivity.class, "user", master);
        // Waiting for the balance text means the screen has loaded before the amount is typed.
        await("balance", () -> reward.mBalance.getText().length() > 0);
        // 12345678901 has eleven digits and is over 2,147,483,647, the largest int, so it cannot
        // be read as one and the button stays off.
        reward.mRewardNum.setText("12345678901");
        assertFalse(reward.mSure.isEnabled());
    }

    /** 足球老炮 (13800000001) gets 红米球迷's 打赏 of 7 元宝 in his 打赏收入 converted as the seeded rows are (a tenth), and his 可提现金额 grows by it. */
    @Test
    public void aRewardReachesTheMastersIncomeConvertedToCash() {
        // Logging in as the master first lets his cash balance be read before the reward.
        UserInfo master = first(CoreApplication.getAppComponent().getUserService().login("13800000001", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(master);
        float before = first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).balance;
        signIn();
        RewardActivity reward = open(RewardActivity.class, "user", master);
        await("balance", () -> reward.mBalance.getText().length() > 0);
        // 7 元宝 converts at a tenth, giving 0.7 元.
        reward.mRewardNum.setText("7");
        reward.submitReward();
        await("rewarded", reward::isFinishing);
        signIn("13800000001");
        UserIncomeDetailActivity income = open(UserIncomeDetailActivity.class);
        ((ViewPager) income.findViewById(R.id.change_vp)).setCurrentItem(2);
        await("reward received", () -> shows(income, "+7") && shows(income, "( 以转化为提现金额0.7元 )"));
        // Floats are compared within 0.001 because 0.7 has no exact binary form.
        assertEquals(before + 0.7f, first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).balance, 0.001f);
    }

    /**
     * 红米球迷 buys 足球老炮's tip 9001 (18元宝): 足球老炮's 推荐收入 counts the sale with his share (seven tenths), a tenth of which
     * reaches his 可提现金额 as an 打赏 does, and his 通知 tells him of it.
     */
    @Test
    public void aBoughtTipCountsInItsAuthorsRecommendIncome() {
        signIn("13800000001");
        // The cash balance before the sale, read as the tip's author.
        float before = first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).balance;
        signIn();
        RecommendDetailsFragment detail = find(buyFromItsDetail(9001).getSupportFragmentManager(), RecommendDetailsFragment.class);
        await("bought", () -> detail.presenter.getDetail().isBought == 1);
        signIn("13800000001");
        UserIncomeDetailActivity income = open(UserIncomeDetailActivity.class);
        // A sale of 18 earns a seven-tenths share, which is 12.6.
        await("sale counted", () -> shows(income, "已售1份 销售额18 收入12.6"));
        // A tenth of 12.6, which is 1.26, reaches the cash balance.
        assertEquals(before + 1.26f, first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).balance, 0.001f);
        MyMessageActivity messages = open(MyMessageActivity.class, "group", 0, "tab", 1);
        // The author's notifications name the buyer and the tip sold.
        await("notified", () -> shows(messages, "红米球迷") && shows(messages, "购买了你的推荐") && shows(messages, "我的推荐：曼城 vs 利物浦"));
    }

    /**
     * 足球老炮 (13800000001) has three free tips (price 0) beside his five paid ones: his 推荐收入 lists only the paid ones,
     * as 讲堂收入 the paid lectures, his 竞彩实战 tip 周末二串一 (type 6) in its own row.
     */
    @Test
    public void recommendIncomeListsOnlyThePaidTips() {
        signIn("13800000001");
        UserIncomeDetailActivity income = open(UserIncomeDetailActivity.class);
        // Waiting for the type-6 tip's row means the list has loaded before it is counted.
        await("recommend income", () -> find(income.getSupportFragmentManager(), IncomeDetailFragment.class).createAdapter().getItemCount() > 0
                && shows(income, "周末二串一"));
        // Exactly the five paid tips are listed; the three free ones are left out.
        assertEquals(5, find(income.getSupportFragmentManager(), IncomeDetailFragment.class).createAdapter().getItemCount());
    }

    @Test
    public void addressFillsTheStoredAddressAndSavesAnEdit() {
        signIn();
        AddressActivity address = open(AddressActivity.class);
        // The form is filled from the stored address before the edit.
        await("stored address", () -> "张三".contentEquals(address.mNameEdi.getText()));
        address.mAddrEdi.setText("广东省深圳市宝安区新路3号");
        tap(address.mSaveAddr);
        // The activity finishing signals that the save went through.
        await("saved", address::isFinishing);
    }

    @Test
    public void copperDetailListsTheCopperStatement() {
        signIn();
        CopperDetailActivity copper = open(CopperDetailActivity.class);
        // The spent entry reads "- 50", with a space after the sign.
        await("copper statement", () -> shows(copper, "每日签到") && shows(copper, "- 50"));
    }

    @Test
    public void exitAlertNamesTheOtherDeviceAndCloses() {
        // The content extra is JSON naming the device that was logged into.
        ExitAlertActivity alert = open(ExitAlertActivity.class,
                "content", "{\"device_name\":\"iPhone\",\"last_login\":1714550400}");
        // The message quotes the device's name.
        assertTrue(alert.mContentView.getText().toString().contains("在设备:“iPhone”登录"));
        tap(alert.mConfirmView);
        // Confirming finishes the alert.
        assertTrue(alert.isFinishing());
    }

    @Test
    public void dynamicShowsTheUsersTabs() {
        signIn();
        DynamicActivity dynamic = open(DynamicActivity.class, "user_id", 1);
        // Two tabs, with the posts tab first.
        await("tabs", () -> dynamic.presenter.getTitles().length == 2 && "帖子".equals(dynamic.presenter.getTitles()[0]));
        // the posts tab lists his own forum posts, each opening that post (bbs.json's 102)
        await("posts tab", () -> shows(dynamic, "西甲焦点战解读") && shows(dynamic, "新人报到") && !shows(dynamic, "英超第10轮前瞻"));
        // Clicking the first post row starts that post's detail screen.
        find(dynamic.getSupportFragmentManager(), AccountBbsFragment.class).getRecyclerView()
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(dynamic);
        // The post's id travels in the "post_id" extra.
        assertEquals(102, next.getIntExtra("post_id", 0));
        BbsDetailNewActivity post = kept(Robolectric.buildActivity(BbsDetailNewActivity.class, next).setup()).get();
        await("the post", () -> shows(post, "西甲焦点战解读"));
    }

    /** A post published in the forum (发表新帖, act 20105) is on its author's 动态 → 帖子 tab beside his earlier ones. */
    @Test
    public void aPostPublishedInTheForumIsOnTheAuthorsPostsTab() {
        signIn();
        // Publishes into category 3 as the signed-in user.
        PublishedArticleActivity publish = open(PublishedArticleActivity.class, "category_id", 3);
        ((EditText) publish.findViewById(R.id.title)).setText("周末观赛心得");
        ((EditText) ((ViewGroup) publish.findViewById(R.id.richText)).getChildAt(0)).setText("新帖内容");
        // The toolbar's right text sends the post.
        tap(publish.findViewById(R.id.toolbar_right_text));
        // A ResultDialogFragment shows once the post is published.
        await("published", () -> find(publish.getSupportFragmentManager(), ResultDialogFragment.class) != null);
        DynamicActivity dynamic = open(DynamicActivity.class, "user_id", 1);
        // The new post appears beside the older one.
        await("posts tab", () -> shows(dynamic, "周末观赛心得") && shows(dynamic, "西甲焦点战解读"));
    }

    @Test
    public void aPlainUsersDynamicHasTheTabsOfHisPostsAndQuizzes() {
        // 篮球达人 (13800000002) holds no tabs of his own: act 10233 gives every user 帖子 and 竞猜
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().login("13800000002", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(user);
        DynamicActivity dynamic = open(DynamicActivity.class, "user_id", user.id);
        // The tab titles must be exactly the posts and quizzes tabs, in that order.
        await("tabs", () -> Arrays.asList("帖子", "竞猜").equals(Arrays.asList(dynamic.presenter.getTitles())));
        ((ViewPager) dynamic.findViewById(R.id.change_vp)).setCurrentItem(1);
        // his public quiz post 3002 (精彩竞猜) is in his list
        await("his quiz", () -> shows(dynamic, "1场 单关") && find(dynamic.getSupportFragmentManager(), PostsWithHeaderFragment.class)
                .getView().findViewById(R.id.unpublished_layout).getVisibility() == View.GONE);
    }

    @Test
    public void masterAlertOpensFromAnAlertMessageAndCloses() {
        // A running MainActivity is needed to receive the event.
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        ApiResponse alert = new ApiResponse();
        alert.data = "{\"alert_type\":2,\"title\":\"赔率变化\"}";
        alert.message = "您关注的比赛赔率已变化";
        // MainActivity turns an "event_error_message" that carries this alert data into the master
        // alert screen.
        RxBus.get().post("event_error_message", alert);
        // A one-element array lets the lambda keep the intent it finds, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // The intent is taken inside the wait and checked for null and for the alert class, so the
        // wait lasts until that screen has been started.
        await("alert started", () -> (started[0] = nextStarted(main)) != null
                && started[0].getComponent().getClassName().equals(MasterAlertActivity.class.getName()));
        MasterAlertActivity master = kept(Robolectric.buildActivity(MasterAlertActivity.class, started[0]).setup()).get();
        // The screen shows the title from the data and the message from the response.
        assertTrue(shows(master, "赔率变化") && shows(master, "您关注的比赛赔率已变化"));
        tap(master.mConfirmView);
        assertTrue(master.isFinishing());
    }

    @Test
    public void boughtLecturesListTheMasters() {
        signIn();
        // the list holds what the user bought (act 20403)
        first(CoreApplication.getAppComponent().getPaymentService().fetchLectureInfo(501));
        first(CoreApplication.getAppComponent().getPaymentService().fetchLectureInfo(502));
        LectureBuyActivity lectures = open(LectureBuyActivity.class);
        await("lectures", () -> shows(lectures, "足球大师") && shows(lectures, "篮球名嘴"));
    }

    /** Nothing in the first commit opens this tab page: it is hosted by its newInstance. */
    @Test
    public void focusPageAsksToLogInThenListsLectureMessages() {
        // Hosted alone through host, outside any of the app's screens.
        UserFocusFragment focus = host(UserFocusFragment.newInstance());
        assertNotNull(find(focus.getChildFragmentManager(), FocusLoginTipFragment.class));
        // The fragment learns of the sign-in through "event_user_change", posted with the user
        // signIn returns.
        RxBus.get().post("event_user_change", signIn());
        // The login tip must be gone and the lecture messages shown.
        await("lecture messages", () -> find(focus.getChildFragmentManager(), FocusLoginTipFragment.class) == null
                && shows(focus.getActivity(), "相关讲堂：英超争冠形势分析") && shows(focus.getActivity(), "相关讲堂：欧冠淘汰赛讲义"));
    }

    /** Nothing in the first commit opens it: hosted alone, it shows its tabs and pager. */
    @Test
    public void couponsLoginPageShowsItsTabs() {
        CouponsLoginFragment coupons = host(new CouponsLoginFragment());
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window.
        assertTrue(coupons.mTabLayout.isShown() && coupons.mViewPager.isShown());
    }
}
