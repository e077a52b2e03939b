/*
 * One ApiStandIn server runs for the whole class; each test builds real screens with Robolectric,
 * drives them by clicks, RxBus posts, ActionHandler and the push receiver, and checks what they
 * show or start. Server answers and screen loads arrive asynchronously, so most checks go through
 * await(), which advances the main looper in 20 ms steps until a condition holds or time runs out.
 * Started screens are read as Intents off an activity's shadow: nextStarted() takes the next one,
 * awaitStarted() waits for one of a given class. Built activities go through kept(), and
 * offTheBus() runs after each test.
 */
package co.galretra.hongmi;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.Recommendation;
import co.galretra.hongmi.entity.ShareContent;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.push.HMPushMessageReceiver;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.bbs.BeMaterialFragment;
import co.galretra.hongmi.ui.bbs.ColumnArticleActivity;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.focus.FocusFragment;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.home.HomeFragment;
import co.galretra.hongmi.ui.home.information.EdtiInformationActivity;
import co.galretra.hongmi.ui.home.information.InformationFragment2;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.login.RegisterActivity;
import co.galretra.hongmi.ui.main.AdvertisingActivity;
import co.galretra.hongmi.ui.main.FirstIntroduceActivity;
import co.galretra.hongmi.ui.main.FunctionIntrodeuceActivity;
import co.galretra.hongmi.ui.posts.QuizDetailActivity;
import co.galretra.hongmi.ui.recommend.BoleRankingActivity;
import co.galretra.hongmi.ui.recommend.RecommendMainFragment;
import co.galretra.hongmi.ui.schedule.SchedulesMainTabFragment;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.ui.search.SearchUsersActivity;
import co.galretra.hongmi.ui.search.SearchResultFragment;
import co.galretra.hongmi.ui.setting.AboutActivity;
import co.galretra.hongmi.ui.setting.FeedbackActivity;
import co.galretra.hongmi.ui.setting.SettingActivity;
import co.galretra.hongmi.ui.user.AccountFragment;
import co.galretra.hongmi.ui.user.AccountTestSupport;
import co.galretra.hongmi.ui.user.ExitAlertActivity;
import co.galretra.hongmi.ui.user.MasterAlertActivity;
import co.galretra.hongmi.ui.user.MyBuyRecommendActivity;
import co.galretra.hongmi.ui.user.UserRecommendItemFragment;
import co.galretra.update.model.VersionInfo;

import butterknife.internal.DebouncingOnClickListener;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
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
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start part's screens reached as the program reaches them (launch, tabs, bus events,
 * ActionHandler codes, push broadcasts) against the API stand-in's start.json.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Shared by every test of the class: started once before the first and stopped once after the
     * last.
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

    /**
     * ButterKnife's click debouncing is one static switch, turned back on by a post to the main
     * looper; a test that ended before that post leaves it off for the next.
     */
    @Before
    public void clicksEnabled() throws Exception {
        // The field is private to ButterKnife, so it is reached by reflection; were it renamed,
        // getDeclaredField would throw and every test would fail here.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // null as the target object because the field is static.
        enabled.setBoolean(null, true);
    }

    @Test
    public void splashCountsDownAndLeadsToTheIntroductionOnceThenToMain() {
        SplashActivity splash = kept(Robolectric.buildActivity(SplashActivity.class).setup()).get();
        TextView skip = splash.findViewById(R.id.time);
        assertTrue(skip.getText().toString().startsWith("跳过"));
        // The advert parameters come from the server, so the check waits until the presenter holds
        // them.
        await("splash advert", () -> splash.presenter.getSplashParams() != null);
        assertEquals("http://img.example/splash.png", splash.presenter.getSplashParams().thumb);

        // On a first launch, skipping leads to the introduction.
        skip.performClick();
        assertEquals(FirstIntroduceActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // Runs what is still queued before a second splash is built; that one's skip goes straight
        // to MainActivity, so the introduction shows only once.
        idle();
        SplashActivity again = kept(Robolectric.buildActivity(SplashActivity.class).setup()).get();
        again.findViewById(R.id.time).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void tappingTheSplashAdvertOpensItFromMain() {
        SplashActivity splash = kept(Robolectric.buildActivity(SplashActivity.class).setup()).get();
        await("splash advert", () -> splash.presenter.getSplashParams() != null);
        // Tapping the advert image still starts MainActivity first; MainActivity, built from that
        // very Intent, then opens the advert in AppBrowerActivity.
        splash.findViewById(R.id.img_splash).performClick();
        Intent toMain = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class, toMain).setup()).get();
        // awaitStarted() passes over any screens MainActivity starts before the browser.
        Intent advert = awaitStarted(main, AppBrowerActivity.class);
        assertEquals("http://h5.example/splash", advert.getStringExtra(AppBrowerActivity.EXTRA_URL));
    }

    @Test
    public void introductionPagesEndInMain() {
        FirstIntroduceActivity intro = kept(Robolectric.buildActivity(FirstIntroduceActivity.class).setup()).get();
        ViewPager pager = intro.findViewById(R.id.viewpager);
        // Three pages; the finish button is pressed on the last one, index 2.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        intro.findViewById(R.id.finsh).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
        // The introduction also finishes itself after starting MainActivity.
        assertTrue(intro.isFinishing());
    }

    @Test
    public void mainKeepsItsFiveTabsInOrderAndSwitchesThem() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Runs the queued fragment transactions so every tab fragment is in the manager.
        idle();
        Class<?>[] order = {HomeFragment.class, BeMaterialFragment.class, RecommendMainFragment.class,
                SchedulesMainTabFragment.class, AccountFragment.class};
        List<Fragment> tabs = new ArrayList<>();
        // The outer loop keeps the manager's order, so the check below proves the tabs were added
        // in the order listed.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            for (Class<?> type : order) {
                if (type.isInstance(fragment)) {
                    tabs.add(fragment);
                }
            }
        }
        for (int i = 0; i < order.length; i++) {
            assertTrue(order[i].isInstance(tabs.get(i)));
        }
        // The first tab, HomeFragment, is selected at start.
        assertEquals(0, main.mCommonTabLayout.getCurrentTab());

        // The home_more event with 3 selects tab index 3, the schedule tab, which must also show
        // its fragment and hide the home one.
        RxBus.get().post("home_more", 3);
        await("schedule tab", () -> main.mCommonTabLayout.getCurrentTab() == 3 && !tabs.get(3).isHidden()
                && tabs.get(0).isHidden());
    }

    @Test
    public void backOnceOnlyWarns() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        // The first back press returns false and only shows the warning text; the activity keeps
        // running.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shows(main.getWindow().getDecorView(), "再按一次退出程序"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aNewVersionOpensTheUpdateDialog() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        VersionInfo version = new VersionInfo();
        version.title = "V2.0";
        version.content = "新功能";
        version.downloadUrl = "http://dl.example/v2.apk";
        version.versionCode = 2;
        version.versionNum = 2;
        version.forceUpdate = 1;
        // Posted as has_new_version, the version makes MainActivity add a fragment tagged
        // UpdateVersionDialog to the platform FragmentManager, not the support one.
        RxBus.get().post("has_new_version", version);
        await("update dialog", () -> main.getFragmentManager().findFragmentByTag("UpdateVersionDialog") != null);
    }

    @Test
    public void noNewVersionShowsTheFunctionIntroThenTheAdvert() {
        // The start-up version check (start.json: version 1, the installed one) says "not new".
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        Intent intro = awaitStarted(main, FunctionIntrodeuceActivity.class);
        // The function introduction is opened with type 1.
        assertEquals(1, intro.getIntExtra("type", 0));

        // Answering the introduction with request code 23 and an empty Intent makes MainActivity
        // go on to AdvertisingActivity, whose data extra is a ShareContent.
        shadowOf(main).receiveResult(intro, 23, new Intent());
        Intent advert = awaitStarted(main, AdvertisingActivity.class);
        assertEquals("新人礼包", ((ShareContent) advert.getSerializableExtra("data")).title);
    }

    @Test
    public void signInDialogAndAlertsFollowTheirEvents() {
        AppState appState = CoreApplication.getAppComponent().getHongmiComponent();
        // The user comes from a real login call to the server and is stored in AppState before
        // MainActivity starts.
        appState.setUser(first(CoreApplication.getAppComponent().getUserService().login("13800000001", "123456")));
        // signed in today (act 10709): the refreshed user reads has_sign 1
        first(CoreApplication.getAppComponent().getUserService().initDevice());
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        // MainActivity refreshes the stored user on start; the wait ends once that refresh has
        // written hasSign 1.
        await("user refreshed", () -> appState.getUser().hasSign == 1);
        // Not signed in today.
        appState.getUser().hasSign = 0;
        // With hasSign 0 the sign_in event opens SignInDialogFragment in the support
        // FragmentManager.
        RxBus.get().post("sign_in", appState.getUser());
        await("sign-in dialog", () -> main.getSupportFragmentManager().findFragmentByTag("SignInDialogFragment") != null);

        // An abnormal_exit event with its text opens ExitAlertActivity.
        RxBus.get().post("abnormal_exit", "账号在其他设备登录");
        awaitStarted(main, ExitAlertActivity.class);

        // A MESSAGE answer (code 9999) of alert type 2, as ApiClient posts it, opens the master alert.
        ApiResponse message = new ApiResponse();
        message.code = 9999;
        message.message = "赔率已变化";
        // data carries the alert's own fields as a JSON string.
        message.data = "{\"alert_type\":2,\"title\":\"提示\"}";
        RxBus.get().post("event_error_message", message);
        Intent alert = awaitStarted(main, MasterAlertActivity.class);
        // The alert's title comes from data and its content from message.
        assertEquals("提示", alert.getStringExtra("title"));
        assertEquals("赔率已变化", alert.getStringExtra("content"));
    }

    @Test
    public void homeTabShowsItsSectionsSwitchesMastersAndOpensAShortcutAndAHotMatch() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Fragment 0 is HomeFragment, the order mainKeepsItsFiveTabsInOrderAndSwitchesThem checks.
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        // count() reads each list's adapter size; the shortcut list is checked by its laid-out
        // children instead.
        await("home sections", () -> count(home, R.id.home_shou_mi_recycler) == 2
                && count(home, R.id.home_new_match_convenientBanner) == 2
                && count(home, R.id.home_edite_recycler) == 2
                && ((ViewGroup) home.findViewById(R.id.shortcut_recycler)).getChildCount() == 4
                && shows(home, "阿森纳的高位逼抢"));
        // The dxf button reloads the masters list for that play; the wait ends when one of its
        // masters shows.
        home.findViewById(R.id.dxf).performClick();
        await("masters of 大小分", () -> shows(home, "篮球达人"));

        // A shortcut routes by its type: 专家排行 is ActionHandler code 101123.
        ((ViewGroup) home.findViewById(R.id.shortcut_recycler)).getChildAt(1).performClick();
        awaitStarted(main, BoleRankingActivity.class);
        // A hot match opens the schedule part's match of the same id.
        RecyclerView hot = home.findViewById(R.id.home_new_match_convenientBanner);
        // The row must be laid out before it can be clicked, so the holder itself is awaited.
        await("hot match", () -> hot.findViewHolderForAdapterPosition(0) != null);
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent match = awaitStarted(main, ScheduleDetailsActivity.class);
        // The schedule id passed on is the hot match's own id, 1004.
        assertEquals(1004, match.getIntExtra("key_schedule_id", 0));
        // Built from that Intent, the details screen loads the match and shows both team names.
        View details = kept(Robolectric.buildActivity(ScheduleDetailsActivity.class, match).setup()).get().getWindow().getDecorView();
        await("match details", () -> shows(details, "曼城") && shows(details, "利物浦"));
    }

    @Test
    public void aHotMatchCountsTheTipsItsMatchHolds() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RecyclerView hot = main.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.home_new_match_convenientBanner);
        // Both rows must be laid out, so the second holder is awaited.
        await("hot matches", () -> hot.findViewHolderForAdapterPosition(1) != null);
        // 曼城 vs 利物浦 (1004) has five tips on its 推荐 tab, 湖人 vs 勇士 (2003) four
        for (int row = 0; row < 2; row++) {
            // recommen_count shows the tip count padded with two spaces on each side, "  5  " for
            // the first row.
            View count = hot.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recommen_count);
            assertTrue(count.isShown());
            assertEquals(row == 0 ? "  5  " : "  4  ", ((TextView) count).getText().toString());
        }
    }

    @Test
    public void aHotMatchNobodyHasVotedOnYetShowsNoPopularity() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView hot = home.getView().findViewById(R.id.home_new_match_convenientBanner);
        await("hot matches", () -> hot.findViewHolderForAdapterPosition(0) != null);
        // a new match before its first vote: both popularities are 0
        home.showHotMatches(new ArrayList<>(Collections.singletonList(new Gson().fromJson("{\"id\": 1005, \"type\": 1,"
                + " \"number\": \"周二005\", \"match_name\": \"英超\", \"match_time\": 1893543200, \"bet_time\": 1893543200,"
                + " \"home_team\": \"切尔西\", \"guest_team\": \"阿森纳\", \"home_popularity\": 0.0, \"guest_popularity\": 0.0,"
                + " \"commend_content\": \"\", \"recommend_post_count\": 0}", MatchSchedule2.class))));
        // The wait ends once the new match's home team shows in the list.
        await("new match", () -> shows(hot, "切尔西"));
        View row = hot.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("0%", ((TextView) row.findViewById(R.id.home_host_rate_left_date)).getText().toString());
        assertEquals("0%", ((TextView) row.findViewById(R.id.home_guest_rate_right_date)).getText().toString());
    }

    @Test
    public void aTipJustPublishedCountsAmongItsMastersTipsNotStartedInTheHomesMasters() {
        AccountTestSupport.signIn(); // 红米球迷: his one 竞彩 tip (9003) is on a match under way
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView masters = home.getView().findViewById(R.id.home_shou_mi_recycler);
        // Before the new tip, one master's row reads 2场未开赛 and the signed-in master's row shows no
        // text.
        await("masters", () -> "2场未开赛".equals(going(masters, "足球老炮")));
        assertEquals("", going(masters, "红米球迷"));
        Recommendation pick = new Recommendation();
        pick.scheduleId = 1003; // 皇马 vs 巴萨, not started (no hot match: aHotMatchCountsTheTipsItsMatchHolds counts 1004's)
        pick.lotteryId = 601;
        pick.option = "v3";
        // The tip is published through the user service and its answer awaited before the home tab
        // reloads.
        AccountTestSupport.first(CoreApplication.getAppComponent().getUserService().placeBet("主场优势明显，看好主胜。", 0, pick, 5, 1, null, ""));
        // reloadData() fetches the masters again; the signed-in master's row then counts the new
        // tip.
        home.reloadData();
        await("his tip counted", () -> "1场未开赛".equals(going(masters, "红米球迷")));
    }

    /** The 大师殿堂 row's N场未开赛 of the master so named. */
    private static String going(RecyclerView masters, String name) {
        // Only rows now laid out are children of the list, so a master scrolled out of view gives
        // null, as does an unknown name.
        for (int i = 0; i < masters.getChildCount(); i++) {
            View row = masters.getChildAt(i);
            // contentEquals compares with the CharSequence that getText() returns.
            if (name.contentEquals(((TextView) row.findViewById(R.id.home_shou_mi_item_name)).getText())) {
                return ((TextView) row.findViewById(R.id.signature)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void aHomeMastersRecordIsHisSevenDayRecordOfTheTabsPlayAsHisTipsRead() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView masters = home.findViewById(R.id.home_shou_mi_recycler);
        // 竞彩: his tips read 近7天推荐10场，中6场 (红米球迷, 9003) and 推荐20场，中12场 (足球老炮, 9001)
        await("竞彩 masters", () -> shows(masters, "近10中6") && shows(masters, "近20中12"));
        // The yapan button switches the masters to that play, and each record changes with it.
        home.findViewById(R.id.yapan).performClick();
        await("亚盘 masters", () -> shows(masters, "近20中14") && shows(masters, "近20中16"));
    }

    @Test
    public void aCombatRowsStreakIsTheOneTheTipItOpensReads() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RecyclerView combat = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.combat);
        // The second row must be laid out before both are read.
        await("combat", () -> combat.findViewHolderForAdapterPosition(1) != null);
        // 红米球迷's row opens his tip 9003, 足球老炮's 9001; both tips read 3连红
        for (int row = 0; row < 2; row++) {
            assertEquals("3连红", ((TextView) combat.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.title)).getText().toString());
        }
    }

    @Test
    public void aHotArticlePraisedFromTheHomeTabKeepsItsNewCountWhenTheHomeTabReloads() {
        AccountTestSupport.signIn();
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView hot = home.getView().findViewById(R.id.home_edite_recycler);
        // The praise count shows with two trailing spaces, 12 before the praise.
        await("hot articles", () -> hot.findViewHolderForAdapterPosition(0) != null && shows(hot, "12  "));
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toArticle = awaitStarted(main, ColumnArticleActivity.class);
        ColumnArticleActivity article = kept(Robolectric.buildActivity(ColumnArticleActivity.class, toArticle).setup()).get();
        // The article opens showing the same count of 12.
        await("article", () -> shows(article.findViewById(R.id.count_praise), "12"));
        AccountTestSupport.tap(article.findViewById(R.id.article_praise));
        // After the praise the article sets result code 5, which the wait checks.
        await("praised", () -> shadowOf(article).getResultCode() == 5);
        home.reloadData();
        // Reloading the home tab fetches the articles again; the row must show 13, the count after
        // the praise.
        await("home reloaded", () -> shows(hot, "13  "));
    }

    @Test
    public void homesMoreOpensTheInformationTabsAndAnArticleOpensInTheBrowser() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        // The more button of the hot articles section opens EdtiInformationActivity.
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.home_edite_more).performClick();
        Intent toInformation = awaitStarted(main, EdtiInformationActivity.class);
        EdtiInformationActivity screen = kept(Robolectric.buildActivity(EdtiInformationActivity.class, toInformation).setup()).get();
        await("竞彩 articles", () -> shows(screen.getWindow().getDecorView(), "竞彩解析：周六001")
                && shows(screen.getWindow().getDecorView(), "竞彩解析：周六002"));

        ((ViewGroup) screen.findViewById(R.id.tab_information)).getChildAt(1).performClick();
        // Clicking tab 1 moves the pager to page 1.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.tab_viewpager)).getCurrentItem());
        // The presenter's fragment 1 is the InformationFragment2 of the second tab; its list is
        // the one checked.
        RecyclerView news = ((InformationFragment2) screen.presenter.getFragments().get(1)).getRecyclerView();
        await("新闻 articles", () -> shows(news, "精彩资讯：转会窗口开启") && news.findViewHolderForAdapterPosition(0) != null);
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts the browser at once, so nextStarted() is enough here.
        Intent article = nextStarted(screen);
        assertEquals("http://h5.example/news/303", article.getStringExtra(AppBrowerActivity.EXTRA_URL));
        assertEquals("资讯详情", article.getStringExtra(AppBrowerActivity.EXTRA_TITLE));
    }

    @Test
    public void segmentTabBarSwitchesItsFragmentsAndGoesBack() {
        AccountTestSupport.signIn();
        MyBuyRecommendActivity buys = kept(Robolectric.buildActivity(MyBuyRecommendActivity.class).setup()).get();
        idle();
        List<UserRecommendItemFragment> tabs = new ArrayList<>();
        for (Fragment fragment : buys.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserRecommendItemFragment) {
                tabs.add((UserRecommendItemFragment) fragment);
            }
        }
        // At start the first segment's fragment is shown.
        assertTrue(!tabs.get(0).isHidden());
        ViewGroup segments = buys.findViewById(R.id.main_tab);
        // Tapping the second segment hides the first fragment and shows the second.
        AccountTestSupport.tap(segments.getChildAt(1));
        assertTrue(tabs.get(0).isHidden() && !tabs.get(1).isHidden());

        Toolbar toolbar = buys.findViewById(R.id.toolbar_actionbar);
        // The toolbar's navigation button is its ImageButton child; clicking it finishes the
        // screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(buys.isFinishing());
    }

    @Test
    public void actionCodesOpenTheirScreens() {
        Activity from = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        // 101104 opens LoginActivity, 101125 FeedbackActivity and 101100 MainActivity, none of
        // them needing a target.
        assertEquals(LoginActivity.class.getName(), navigate(from, 101104, null).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), navigate(from, 101125, null).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), navigate(from, 101100, null).getComponent().getClassName());

        ActionTarget page = new ActionTarget();
        page.url = "http://h5.example/topic/1";
        page.title = "专题";
        // 101110 opens the target's url in AppBrowerActivity.
        Intent browser = navigate(from, 101110, page);
        assertEquals(AppBrowerActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://h5.example/topic/1", browser.getStringExtra(AppBrowerActivity.EXTRA_URL));

        Intent external = navigate(from, 101107, page);
        // 101107 hands the same page out as an ACTION_VIEW Intent instead.
        assertEquals(Intent.ACTION_VIEW, external.getAction());

        // 101118 finishes the activity it was called from.
        new ActionHandler(from, 101118, null).navigate();
        assertTrue(from.isFinishing());
    }

    @Test
    public void pushRegistrationIsStoredAndAnOpenedNotificationRunsItsAction() {
        HMPushMessageReceiver receiver = new HMPushMessageReceiver();
        // A registration broadcast stores its id, read back through getBdUserId().
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_REGISTRATION_ID)
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-1"));
        assertEquals("reg-1", HMApplication.getInstance().getPreferences().getBdUserId());

        // An opened notification whose action is 1 starts nothing.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"action\":1}"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"action\":101125,\"data\":{\"title\":\"吐槽\"}}"));
        // Action 101125 with a data object starts FeedbackActivity, as the same code does through
        // ActionHandler.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), opened.getComponent().getClassName());
        // Started from the application context, not from an activity, the Intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void settingsAndAboutShowTheirState() {
        SettingActivity settings = kept(Robolectric.buildActivity(SettingActivity.class).setup()).get();
        assertTrue(shows(settings.getWindow().getDecorView(), "设置"));
        // The same not-new version answer shows here as 已是最新版本.
        assertTrue(shows(settings.getWindow().getDecorView(), "已是最新版本"));
        settings.findViewById(R.id.about_ours).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted(settings).getComponent().getClassName());

        AboutActivity about = kept(Robolectric.buildActivity(AboutActivity.class).setup()).get();
        // The about screen's version_num shows AppState's channel.
        assertEquals(CoreApplication.getAppComponent().getHongmiComponent().getChannel(),
                ((TextView) about.findViewById(R.id.version_num)).getText().toString());
    }

    @Test
    public void feedbackChecksTheContactAndSends() {
        FeedbackActivity feedback = kept(Robolectric.buildActivity(FeedbackActivity.class).setup()).get();
        ((EditText) feedback.findViewById(R.id.feedback_contact)).setText("abc");
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("很好用");
        // The counter shows what is left: 997 after the three characters typed.
        assertEquals("997", ((TextView) feedback.findViewById(R.id.length)).getText().toString());
        // abc is neither a phone number nor an email, so submit() stops with the format error.
        feedback.submit();
        assertTrue(shows(feedback.getWindow().getDecorView(), "电话号码或者邮箱格式错误"));

        ((EditText) feedback.findViewById(R.id.feedback_contact)).setText("13800000000");
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("  ");
        // Content of spaces only counts as empty.
        feedback.submit();
        assertTrue(shows(feedback.getWindow().getDecorView(), "意见不能为空"));

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("很好用");
        feedback.submit();
        // Valid input is sent and the screen finishes once the server answers.
        await("sent", feedback::isFinishing);
    }

    @Test
    public void browserLoadsTheGivenPageUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppBrowerActivity.class)
                .putExtra(AppBrowerActivity.EXTRA_URL, "http://h5.example/page")
                .putExtra(AppBrowerActivity.EXTRA_TITLE, "活动");
        AppBrowerActivity browser = kept(Robolectric.buildActivity(AppBrowerActivity.class, intent).setup()).get();
        WebView web = browser.findViewById(R.id.webview);
        // Only the start of the loaded address is compared.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://h5.example/page"));
        assertTrue(shows(browser.getWindow().getDecorView(), "活动"));
    }

    @Test
    public void browserLinksRunTheirActionsAndAFailedPageReloadsFromScript() throws Exception {
        AppBrowerActivity browser = AccountTestSupport.open(AppBrowerActivity.class, AppBrowerActivity.EXTRA_URL, "http://h5.example/page");
        WebView web = browser.findViewById(R.id.webview);
        // The data parameter is Base64 of a JSON object with post_id 7, the form the link handler
        // reads.
        String data = Base64.encodeToString("{\"post_id\":7}".getBytes(), Base64.NO_WRAP);
        // A link carrying act=101112 runs that action: QuizDetailActivity opens with post_key_id
        // 7.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://h5.example/go?act=101112&data=" + data);
        Intent quiz = nextStarted(browser);
        assertEquals(QuizDetailActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(7, quiz.getIntExtra("post_key_id", 0));
        // a plain link whose address only holds the letters "act" is loaded, not run
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://h5.example/activity.html");
        assertEquals("http://h5.example/activity.html", shadowOf(web).getLastLoadedUrl());

        // A load error, here code -2, replaces the page with the bundled error.html while the
        // failed address is kept.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", "http://h5.example/broken");
        assertEquals("file:///android_asset/error.html", shadowOf(web).getLastLoadedUrl());
        // error.html's link calls window.jsinterface.errorReload().
        Object script = shadowOf(web).getJavascriptInterface("jsinterface");
        // Looked up by reflection on the object's own class and made accessible before the call.
        Method errorReload = script.getClass().getDeclaredMethod("errorReload");
        errorReload.setAccessible(true);
        errorReload.invoke(script);
        // Runs what errorReload() posted to the main looper before the address is checked.
        idle();
        // errorReload() loads the failed address again.
        assertEquals("http://h5.example/broken", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void searchFindsUsersAndKeepsTheKeyword() {
        // The search runs as a logged-in user, set in AppState before the screen starts.
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().login("13800000000", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(user);
        SearchUsersActivity search = kept(Robolectric.buildActivity(SearchUsersActivity.class).setup()).get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("球");
        // The search button sends the keyword; the matching users come from the server's answer.
        search.findViewById(R.id.search_btn).performClick();
        await("results", () -> shows(search.getWindow().getDecorView(), "红米球迷")
                && shows(search.getWindow().getDecorView(), "足球老炮"));
        // The keyword is stored as a search record, with the separator after it.
        assertEquals("球&&&", CoreApplication.getAppComponent().getHongmiComponent().getRecordList());

        // Touching the input brings back the records; tapping one searches it again.
        search.findViewById(R.id.search_edit).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        RecyclerView records = search.findViewById(R.id.record_list);
        await("record", () -> shows(records, "球") && records.findViewHolderForAdapterPosition(0) != null);
        SearchResultFragment results = AccountTestSupport.find(search.getSupportFragmentManager(), SearchResultFragment.class);
        // While the records show, the results fragment is hidden.
        assertTrue(results.isHidden());
        // Tapping the stored record runs the search again and shows the results fragment.
        records.findViewHolderForAdapterPosition(0).itemView.performClick();
        await("results again", () -> !results.isHidden());
    }

    @Test
    public void focusShowsTheLoginTipUntilSignInThenTheFollowedPosts() {
        // Nothing in the program hosts FocusFragment: it is added to a plain host activity.
        FragmentActivity host = kept(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        // commitNow() attaches the fragment at once, so its view exists for the checks that
        // follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FocusFragment()).commitNow();
        idle();
        assertTrue(shows(host.getWindow().getDecorView(), "登录后查看关注的动态"));
        AccountTestSupport.tap(host.findViewById(R.id.login_tip_login));
        assertEquals(LoginActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        AccountTestSupport.tap(host.findViewById(R.id.login_tip_register));
        assertEquals(RegisterActivity.class.getName(), nextStarted(host).getComponent().getClassName());

        // The event_user_change event with the signed-in user replaces the login tip with the
        // followed posts.
        RxBus.get().post("event_user_change", AccountTestSupport.signIn());
        RecyclerView posts = host.findViewById(R.id.recycler_view);
        // count() reads the item count of the first recycler_view found, which must hold three
        // posts.
        await("followed posts", () -> AccountTestSupport.find(host.getSupportFragmentManager(), FocusLoginTipFragment.class) == null
                && count(host.getWindow().getDecorView(), R.id.recycler_view) == 3
                && posts.findViewHolderForAdapterPosition(0) != null);
        // A followed post opens QuizDetailActivity.
        posts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(host);
        assertEquals(QuizDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void focusPostsMadeBeforeSignInTakeAPraiseOnceSignedIn() {
        FragmentActivity host = kept(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FocusFragment()).commitNow();
        idle();
        RxBus.get().post("event_user_change", AccountTestSupport.signIn());
        RecyclerView posts = host.findViewById(R.id.recycler_view);
        await("followed posts", () -> count(host.getWindow().getDecorView(), R.id.recycler_view) == 3
                && posts.findViewHolderForAdapterPosition(0) != null);
        View row = posts.findViewHolderForAdapterPosition(0).itemView;
        String praises = ((TextView) row.findViewById(R.id.item_post_praise_count_tv)).getText().toString();
        AccountTestSupport.tap(row.findViewById(R.id.item_post_praise));
        // null means the praise started no screen, so no login was asked for.
        assertNull(nextStarted(host)); // no login screen
        // The praise count text must differ from the one read before the tap.
        assertFalse(praises.contentEquals(((TextView) row.findViewById(R.id.item_post_praise_count_tv)).getText()));
    }

    private static Intent navigate(Activity from, int code, ActionTarget target) {
        new ActionHandler(from, code, target).navigate();
        return nextStarted(from);
    }

    /** Waits for the activity to start this screen; screens it started before are skipped. */
    private static Intent awaitStarted(Activity from, Class<?> screen) {
        // A one-slot array, because the lambda can only capture an effectively final variable.
        Intent[] found = new Intent[1];
        await(screen.getSimpleName(), () -> {
            // Each Intent read is taken off the shadow; ones for other screens are dropped and
            // cannot be read again.
            for (Intent next = nextStarted(from); next != null && found[0] == null; next = nextStarted(from)) {
                // Implicit Intents such as ACTION_VIEW have no component and are passed over.
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int count(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        // 0 while the list has no adapter yet; a missing view throws, which await() treats as not
        // there yet.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void idle() {
        // Runs every task due now without moving the looper clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    static void await(String what, Callable<Boolean> condition) {
        // 500 rounds of 20 ms looper time plus 20 ms real sleep; the sleep gives answers from
        // other threads time to arrive.
        for (int i = 0; i < 500; i++) {
            // Moves the looper clock too, so posted frames and short delays run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // Boolean.TRUE.equals also treats a null answer as not yet.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception e) {
                // not there yet
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Reached only when all 500 rounds passed without the condition holding.
        throw new AssertionError("not shown in 10 s: " + what);
    }

    static <T> T first(Observable<T> call) {
        List<T> values = new ArrayList<>();
        // Errors are only printed, so a failing call shows up as the answer wait timing out.
        call.subscribe(values::add, Throwable::printStackTrace);
        await("answer", () -> !values.isEmpty());
        // Only the first value is returned; later ones are still collected into the list.
        return values.get(0);
    }

    /** True when a TextView under root shows exactly this text. */
    static boolean shows(View root, String text) {
        // Exact match, not containment; the tree is searched depth first and the first match ends
        // the search.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
