/*
 * Drives the schedule screens end to end under Robolectric, against one ApiStandIn server that the
 * whole class shares: it starts before the first test and stops after the last. Each test builds
 * real activities through open or kept, then polls with await until expected text appears. Results
 * are read back from the views, or through the app's own ScheduleApi and user service, so the
 * screen and the server state are checked together. signIn switches the current account within a
 * test, and several tests switch accounts to show that follows and purchases belong to one user.
 * After every test, destroyScreens runs offTheBus.
 */
package co.galretra.hongmi.ui.schedule;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.R;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.stub.ChatStandIn;
import co.galretra.hongmi.ui.lottery.secedule.ScheduleGroupActivity;
import co.galretra.hongmi.ui.recommend.RecommendAddActivity;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballScheduleFragment;
import co.galretra.hongmi.ui.schedule.allfootball.AllFootballSchedulesTabFragment;
import co.galretra.hongmi.ui.schedule.basketball.details.ScheduleBasketballDetailsActivity;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.ui.schedule.details.fragment.ChatFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.ScheduleRecommendFragment;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomDetailsActivity;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomFragment;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LectureLobbyMainTabActivity;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LobbyFragment;
import co.galretra.hongmi.ui.user.AccountTestSupport;
import co.galretra.hongmi.ui.user.LectureBuyActivity;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.rxbus.RxBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.shows;
import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.withText;
import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.host;
import static co.galretra.hongmi.ui.user.AccountTestSupport.nextStarted;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;

/**
 * The schedule tab and the screens it leads to, reached as the program reaches them, against the
 * API stand-in's schedule.json.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleScreensTest {

    /**
     * This single instance serves every test. A test that changes data other tests read, such as
     * the profile rename, puts the data back itself.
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

    @Test
    public void scheduleTabListsTheLiveMatches() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Posting 3 under home_more switches MainActivity to its schedule tab, which the
        // SchedulesMainTabFragment check below confirms. The list loads later, so the test waits
        // for a team name before asserting.
        RxBus.get().post("home_more", 3);
        await("live matches", () -> shows(main.getWindow().getDecorView(), "拜仁慕尼黑"));
        assertTrue(find(main.getSupportFragmentManager(), SchedulesMainTabFragment.class) != null);
    }

    @Test
    public void aMatchRowCountsTheTipsItsTipsTabLists() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 3);
        await("live matches", () -> shows(main.getWindow().getDecorView(), "拜仁慕尼黑"));
        // the first live row, 拜仁慕尼黑 - 多特蒙德, and its 推荐 tab (all its tips are 单关 ones)
        View list = find(main.getSupportFragmentManager(), AllFootballScheduleFragment.class).getView();
        // findViewById returns the first recommend_num in the list, which belongs to the first
        // live row. Its trimmed text is kept to compare, as a string, with the tip count on the
        // details screen.
        String count = ((TextView) list.findViewById(R.id.recommend_num)).getText().toString().trim();
        // Id 1001 is that first live match, so both sides of the comparison describe the same
        // match.
        Activity details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1001));
        await("tips tab", () -> find(((ScheduleDetailsActivity) details).getSupportFragmentManager(), ScheduleRecommendFragment.class) != null);
        RecyclerView rows = find(((ScheduleDetailsActivity) details).getSupportFragmentManager(), ScheduleRecommendFragment.class)
                .getView().findViewById(R.id.recycler_view);
        // Waiting for a known tip text makes sure the adapter is filled before its item count is
        // read.
        await("tips", () -> shows(rows, "近7天推荐"));
        assertEquals(String.valueOf(rows.getAdapter().getItemCount()), count);
    }

    @Test
    public void followingAMatchPutsItInTheFollowedListAndUnfollowingTakesItOut() {
        signIn();
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 3);
        await("list", () -> find(main.getSupportFragmentManager(), AllFootballScheduleFragment.class) != null);
        AllFootballScheduleFragment list = find(main.getSupportFragmentManager(), AllFootballScheduleFragment.class);
        // fetchSchedules takes the match id and an operation: 1 follows match 1003 and 2 unfollows
        // it. Each wait polls the server's followed list from fetchRecommendByType(3, 3),
        // flattened to match ids by ids.
        list.presenter.fetchSchedules(1003, 1);
        await("followed", () -> ids(first(api().fetchRecommendByType(3, 3))).contains(1003));
        list.presenter.fetchSchedules(1003, 2);
        await("unfollowed", () -> !ids(first(api().fetchRecommendByType(3, 3))).contains(1003));
    }

    @Test
    public void theFollowedTabOpenedSignedOutListsTheFollowedMatchesOnceSignedIn() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 3);
        // While signed out, the followed tab hides its expandable_view. Waiting for GONE shows the
        // tab has been built and has nothing to list.
        await("signed-out 关注", () -> find(main.getSupportFragmentManager(), AllFootballFocusFragment.class).getView()
                .findViewById(R.id.expandable_view).getVisibility() == View.GONE);
        signIn();
        // The follows are made straight through the API, with operation 1, rather than through the
        // screen. The tab can therefore only show them by loading again after sign-in.
        first(api().submitScheduleOperate(1001, 1, 1));
        first(api().submitScheduleOperate(1002, 1, 1)); // the same day's, listed under one heading with 1001
        ((android.support.v4.view.ViewPager) find(main.getSupportFragmentManager(), AllFootballSchedulesTabFragment.class)
                .getView().findViewById(R.id.allfoot_change_vp)).setCurrentItem(3);
        // Idling the main looper for 600 ms lets delayed work posted by the page change run before
        // polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // 2场比赛 is the heading count for the two same-day follows, grouped under one heading.
        await("followed matches", () -> shows(find(main.getSupportFragmentManager(), AllFootballFocusFragment.class).getView(), "拜仁慕尼黑")
                && shows(find(main.getSupportFragmentManager(), AllFootballFocusFragment.class).getView(), "2场比赛"));
    }

    @Test
    public void aMatchOneUserFollowsFromItsDetailsReadsFollowedThereForHimOnly() {
        signIn();
        Activity details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1004));
        await("match", () -> shows(details.getWindow().getDecorView(), "曼城"));
        android.widget.CheckBox follow = details.findViewById(R.id.schedules_details_check);
        // The box must start unchecked for this user, so a checked state later can only come from
        // the tap.
        assertFalse(follow.isChecked());
        tap(follow);
        await("followed", () -> ids(first(api().fetchRecommendByType(3, 3))).contains(1004));
        // A fresh screen reads the follow state from the server, not from the earlier screen's
        // tapped checkbox.
        Activity again = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1004));
        await("his follow", () -> shows(again.getWindow().getDecorView(), "曼城")
                && ((android.widget.CheckBox) again.findViewById(R.id.schedules_details_check)).isChecked());
        // A second account must see the same match unfollowed, which shows that follows are kept
        // per user.
        signIn("13800000002");
        Activity other = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1004));
        await("match", () -> shows(other.getWindow().getDecorView(), "曼城"));
        assertFalse(((android.widget.CheckBox) other.findViewById(R.id.schedules_details_check)).isChecked());
    }

    @Test
    public void footballDetailsShowTheMatchItsAnalysisOddsLiveDataAndLectures() {
        Activity details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1003));
        View root = details.getWindow().getDecorView();
        await("teams", () -> shows(root, "巴塞罗那") && shows(root, "皇家马德里"));
        // The three headings cover the head-to-head record and each team's recent home or away
        // record. Each waits on the full text, punctuation included.
        await("analysis", () -> shows(root, "近2场， 皇家马德里1胜1平0负")
                && shows(root, "近2场, 皇家马德里1胜1平0负， 主场1胜0平0负")
                && shows(root, "近2场, 巴塞罗那1胜1平0负， 客场0胜1平0负"));
        // the head-to-head heading counts the rows under it (the first row is the column titles)
        RecyclerView fights = ((View) withText(root, "\u00a0近2场， 皇家马德里1胜1平0负").getParent()).findViewById(R.id.recycler_view);
        String results = "";
        // Row 0 holds the column titles, so the loop starts at 1. With two head-to-head games, the
        // joined result cells must read 胜平.
        for (int row = 1; row < fights.getChildCount(); row++) {
            results += ((TextView) fights.getChildAt(row).findViewById(R.id.analyze_schedul_win)).getText();
        }
        assertEquals("胜平", results);
        await("odds", () -> shows(root, "威廉希尔"));
        await("live data", () -> shows(root, "控球率"));
        await("lectures", () -> shows(root, "大师开放讲堂"));
    }

    @Test
    public void theLiveTabPutsTheGuestsEventsOnTheGuestSideAndAGoalUnderTheGoalIcon() {
        // 实况 (tab 3) of the live 拜仁慕尼黑 - 多特蒙德: the guest's yellow card at 35', a home goal at 12'
        Activity details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1001).putExtra("index", 3));
        // Waiting for the yellow-card text makes sure the event rows are inflated before they are
        // scanned.
        await("events", () -> shows(details.findViewById(R.id.practical_content_layout), "黄牌"));
        ViewGroup events = details.findViewById(R.id.practical_content_layout);
        String guestEvents = "", homeEvents = "";
        for (int i = 0; i < events.getChildCount(); i++) {
            // A lookup for either side may return null on a given row, so both are null-checked
            // before their text is added.
            TextView home = events.getChildAt(i).findViewById(R.id.practical_host_content);
            TextView guest = events.getChildAt(i).findViewById(R.id.practical_guest_content);
            guestEvents += guest != null ? guest.getText() + " " : "";
            homeEvents += home != null ? home.getText() + " " : "";
            // A home goal row must carry the red_football icon, compared through the resource id
            // that the drawable's shadow records.
            if (home != null && "进球".contentEquals(home.getText())) {
                assertEquals(R.drawable.red_football, shadowOf(((android.widget.ImageView) events.getChildAt(i)
                        .findViewById(R.id.practical_host_img)).getDrawable()).getCreatedFromResId());
            }
        }
        // The collected guest text is the failure message, so a failing run shows what landed on
        // the guest side.
        assertTrue(guestEvents, guestEvents.contains("黄牌") && !homeEvents.contains("黄牌") && homeEvents.contains("进球"));
    }

    @Test
    public void theLiveTabsGoalsMakeTheScoreTheHeaderShows() {
        Activity details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1001).putExtra("index", 3));
        await("events", () -> shows(details.findViewById(R.id.practical_content_layout), "黄牌"));
        ViewGroup events = details.findViewById(R.id.practical_content_layout);
        // Goals are counted per side from the event rows. For example, one home goal and no guest
        // goal must make the header read 1:0.
        int home = 0, guest = 0;
        for (int i = 0; i < events.getChildCount(); i++) {
            TextView homeEvent = events.getChildAt(i).findViewById(R.id.practical_host_content);
            TextView guestEvent = events.getChildAt(i).findViewById(R.id.practical_guest_content);
            home += homeEvent != null && "进球".contentEquals(homeEvent.getText()) ? 1 : 0;
            guest += guestEvent != null && "进球".contentEquals(guestEvent.getText()) ? 1 : 0;
        }
        // home_ymd_time holds the score while the match is live, and it must equal the goal counts
        // joined as home:guest.
        assertEquals(((TextView) details.findViewById(R.id.home_ymd_time)).getText().toString(), home + ":" + guest);
    }

    @Test
    public void theLectureHeaderCountsTheLecturesOnTheMatch() {
        Activity details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1001).putExtra("index", 4));
        // Index 4 opens the lecture tab directly, whose header must count the two lectures on
        // match 1001.
        await("lectures", () -> shows(details.getWindow().getDecorView(), "共有2个大师开放讲堂"));
    }

    @Test
    public void aMasterWithALectureOnTheMatchIsToldSoByTheAddButton() {
        signIn();
        Activity details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1003).putExtra("index", 4));
        await("lecture tab", () -> find(((ScheduleDetailsActivity) details).getSupportFragmentManager(), LectureRoomFragment.class) != null);
        LectureRoomFragment lectures = find(((ScheduleDetailsActivity) details).getSupportFragmentManager(), LectureRoomFragment.class);
        // The tap is only made once the presenter has loaded a non-empty schedule title. Tapping
        // earlier would run before the tab's rules arrived.
        await("rules", () -> !lectures.presenter.getScheduleTitle().isEmpty());
        tap(lectures.getView().findViewById(R.id.add_bbs));
        // The signed-in user already has a lecture on match 1003, so the add button must answer
        // with this message.
        await("message", () -> shows(details.getWindow().getDecorView(), "您已开设本场讲堂"));
    }

    @Test
    public void futureGamesAreAfterTheMatchWithTheDaysBetween() {
        Activity football = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1003));
        // The future-game rows of both sports must show the days counted from the match, 3 and 7
        // here.
        await("football", () -> AccountTestSupport.shows(football, "3天") && AccountTestSupport.shows(football, "7天"));
        Activity basketball = open(ScheduleBasketballDetailsActivity.class,
                new Intent().putExtra("qt_id", 3001).putExtra("key_schedule_id", 2001));
        await("basketball", () -> AccountTestSupport.shows(basketball, "3天") && AccountTestSupport.shows(basketball, "7天"));
    }

    @Test
    public void eachFutureGamesBlockListsTheGamesOfTheTeamItIsTitledWith() {
        Activity details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1003));
        // competition_layout holds the future-games blocks, with the home team's block first and
        // the guest's second.
        await("analysis", () -> details.findViewById(R.id.competition_layout) != null);
        ViewGroup blocks = details.findViewById(R.id.competition_layout);
        View home = blocks.getChildAt(0).findViewById(R.id.recycler_view), guest = blocks.getChildAt(1).findViewById(R.id.recycler_view);
        await("future games", () -> shows(home, "对手C") && shows(guest, "对手C"));
        // head_fight puts two spaces before the team name, so the exact string includes them.
        assertEquals("  皇家马德里", ((TextView) blocks.getChildAt(0).findViewById(R.id.head_fight)).getText().toString());
        // 对手C appears in both lists, so the wait above only proves both loaded. This line checks
        // that each block lists its own team and never the other.
        assertTrue(shows(home, "皇家马德里") && !shows(home, "巴塞罗那") && shows(guest, "巴塞罗那") && !shows(guest, "皇家马德里"));
    }

    @Test
    public void aTipBoughtFromTheMatchsTipsReadsBoughtThereForItsBuyerOnly() {
        signIn();
        Activity details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1003));
        // openPaidTip opens the 8元宝 row, and buy pays with ingots (false), then finishes the tip
        // screen and returns to the details screen.
        buy(openPaidTip(details), false);
        // Back on the details screen, the row must now read 已购 and the price must be gone.
        await("bought", () -> shows(details.getWindow().getDecorView(), "已购") && !shows(details.getWindow().getDecorView(), "8元宝"));
        // Another account must still see the price and no 已购, showing that a purchase belongs to
        // its buyer.
        signIn("13800000001");
        Activity other = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1003));
        await("unbought for another", () -> shows(other.getWindow().getDecorView(), "8元宝"));
        assertFalse(shows(other.getWindow().getDecorView(), "已购"));
    }

    @Test
    public void aTipBoughtWithACouponReadsCouponOnTheMatchsTips() {
        signIn();
        Activity details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1004));
        // Passing true makes buy pick the coupon, the dialog's second row, before confirming.
        buy(openPaidTip(details), true);
        await("coupon purchase", () -> shows(details.getWindow().getDecorView(), "优惠券"));
        // its row does not read 已购 too (足球老炮's tip on the match, bought with 元宝 in recommend.json, does)
        RecyclerView rows = find(((ScheduleDetailsActivity) details).getSupportFragmentManager(), ScheduleRecommendFragment.class)
                .getView().findViewById(R.id.recycler_view);
        // Each laid-out row is checked on its own: a row may read 优惠券 or 已购, but never both.
        for (int row = 0; row < rows.getChildCount(); row++) {
            assertFalse(shows(rows.getChildAt(row), "优惠券") && shows(rows.getChildAt(row), "已购"));
        }
    }

    @Test
    public void aTipTheViewerHasNotBoughtShowsItsPriceOnTheMatchsTips() {
        signIn("13800000002");
        Activity details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1004));
        // 足球老炮's tip 9006 (recommend.json), bought by 13800000000 only
        await("price", () -> shows(details.getWindow().getDecorView(), "12元宝"));
        assertFalse(shows(details.getWindow().getDecorView(), "已购"));
    }

    /** 足球老炮 (13800000001) renames himself in his profile: his tip 9006 on match 1004's 推荐 tab reads his new name (act 10907). */
    @Test
    public void aMatchsTipReadsItsAuthorsNameAsHisProfileHasIt() {
        signIn("13800000001");
        // Only the new name is passed, as the last argument; every other profile field is sent
        // empty.
        first(CoreApplication.getAppComponent().getUserService().updateProfile(1, "", "", "", "", "", "英超老炮"));
        View details = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1004)).getWindow().getDecorView();
        // The 12元宝 price identifies the author's tip row, and the old name must be gone from the
        // whole screen.
        await("his tip", () -> shows(details, "12元宝") && shows(details, "英超老炮") && !shows(details, "足球老炮"));
        first(CoreApplication.getAppComponent().getUserService().updateProfile(1, "", "", "", "", "", "足球老炮")); // as the class's other tests read him
    }

    @Test
    public void basketballDetailsShowTheGame() {
        Activity details = open(ScheduleBasketballDetailsActivity.class,
                new Intent().putExtra("qt_id", 3001).putExtra("key_schedule_id", 2001));
        // Basketball details take both qt_id and key_schedule_id, here 3001 and 2001 for the live
        // game.
        await("teams", () -> shows(details.getWindow().getDecorView(), "广东"));
        await("live data", () -> shows(details.getWindow().getDecorView(), "控球率"));
    }

    @Test
    public void aBasketballGameNotStartedOpensOnItsAnalysisTab() {
        Activity details = open(ScheduleBasketballDetailsActivity.class,
                new Intent().putExtra("qt_id", 3003).putExtra("key_schedule_id", 2003));
        await("game", () -> shows(details.getWindow().getDecorView(), "敬请期待"));
        // A game that has not started opens on page 0 of change_vp, the analysis tab. The 敬请期待
        // text above shows the screen has loaded before the page is read.
        assertEquals(0, ((android.support.v4.view.ViewPager) details.findViewById(R.id.change_vp)).getCurrentItem());
    }

    @Test
    public void aBasketballScoreReadsInTheOrderItsTeamsStandAsTheQuarterTableAddsUp() {
        // 广东 (home) - 辽宁 (guest), live: the header puts the guest on the left, as the 实况 quarter table does
        Activity details = open(ScheduleBasketballDetailsActivity.class,
                new Intent().putExtra("qt_id", 3001).putExtra("key_schedule_id", 2001));
        // In the quarter table, row 1 is the guest and row 2 the home team.
        await("quarters", () -> shows(details.findViewById(R.id.score_detail_layout), "辽宁"));
        ViewGroup table = details.findViewById(R.id.score_detail_layout);
        assertEquals("辽宁", ((TextView) table.getChildAt(1).findViewById(R.id.name)).getText().toString());
        String guestTotal = ((TextView) table.getChildAt(1).findViewById(R.id.total)).getText().toString();
        String homeTotal = ((TextView) table.getChildAt(2).findViewById(R.id.total)).getText().toString();
        // The header puts the guest's name in home_name, matching the table's order. Its score
        // must therefore join the totals guest first.
        assertEquals("辽宁", ((TextView) details.findViewById(R.id.home_name)).getText().toString());
        assertEquals(guestTotal + ":" + homeTotal, ((TextView) details.findViewById(R.id.home_ymd_time)).getText().toString());
    }

    @Test
    public void eachBasketballTeamsDataTableHoldsItsOwnRecord() {
        Activity details = open(ScheduleBasketballDetailsActivity.class,
                new Intent().putExtra("qt_id", 3001).putExtra("key_schedule_id", 2001));
        // 分析 → 球队数据: 广东 (home, team 20011) and 辽宁 (guest, team 20012), each a 主场 and a 客场 row
        String home = first(api().fetchTeamList(20011)).get(0).winScale, guest = first(api().fetchTeamList(20012)).get(0).winScale;
        assertFalse(home.equals(guest));
        await("records", () -> shows(details.findViewById(R.id.host_team_content), home)
                && shows(details.findViewById(R.id.guest_team_content), guest));
        // The home table must not also carry the guest's figure.
        assertFalse(shows(details.findViewById(R.id.host_team_content), guest));
    }

    @Test
    public void eachBasketballTeamsPageListsItsOwnPlayers() {
        Activity details = open(ScheduleBasketballDetailsActivity.class,
                new Intent().putExtra("qt_id", 3001).putExtra("key_schedule_id", 2001));
        // the 实况 tab's player pages, one per team (辽宁 the guest, 广东 the home team)
        await("players", () -> shows(details.findViewById(R.id.fragment_content), "辽宁7号")
                && shows(details.findViewById(R.id.fragment_content), "广东7号"));
        ViewGroup pages = details.findViewById(R.id.fragment_content);
        // Each child of fragment_content is one team's page. A page holding 辽宁7号 must also hold
        // 辽宁23号 and no 广东 text, and any other page must hold the reverse.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            assertTrue(shows(page, "辽宁7号") ? shows(page, "辽宁23号") && !shows(page, "广东") : shows(page, "广东23号") && !shows(page, "辽宁"));
        }
    }

    @Test
    public void aBasketballGamesDetailsAreSavedWhenItsScreenGoesToTheBackground() {
        // 广东 - 辽宁's detail (act 10416) lists its past games; the 分析 tab holds it in its arguments
        org.robolectric.android.controller.ActivityController<ScheduleBasketballDetailsActivity> screen = kept(Robolectric.buildActivity(
                ScheduleBasketballDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScheduleBasketballDetailsActivity.class)
                        .putExtra("qt_id", 3001).putExtra("key_schedule_id", 2001)).setup());
        await("analysis", () -> shows(screen.get().getWindow().getDecorView(), "广东")
                && !screen.get().getSupportFragmentManager().getFragments().isEmpty());
        android.os.Bundle saved = new android.os.Bundle();
        // pause, saveInstanceState and stop run in the order the system uses when a screen goes to
        // the background.
        screen.pause().saveInstanceState(saved).stop();
        // as the system keeps it while the screen is away
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing the bundle to a Parcel and reading it back puts every saved value through
        // parcelling. The saved fragment state must survive that and still be found under
        // android:support:fragments.
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        assertTrue(parcel.readBundle(getClass().getClassLoader()).containsKey("android:support:fragments"));
        parcel.recycle();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // 1080 x 1920, the size shows() lays the screen out at
    public void scrollingTheMatchDetailsCollapsesTheHeaderAndReachesThePagesLowerPart() {
        Activity football = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1003).putExtra("index", 4));
        await("lectures", () -> shows(football.getWindow().getDecorView(), "大师开放讲堂"));
        View add = find(((ScheduleDetailsActivity) football).getSupportFragmentManager(), LectureRoomFragment.class).getView().findViewById(R.id.add_bbs);
        // swipeUp drags from y 1700 up to y 300. The header must collapse far enough for the add
        // button to end up wholly on screen.
        swipeUp(football);
        assertTrue("the lecture tab's add button", wholly(add));
        Activity basketball = open(ScheduleBasketballDetailsActivity.class,
                new Intent().putExtra("qt_id", 3001).putExtra("key_schedule_id", 2001));
        await("teams", () -> shows(basketball.getWindow().getDecorView(), "广东"));
        swipeUp(basketball);
        // On the basketball screen, the whole pager must come fully into view after the same
        // swipe.
        assertTrue("the whole page", wholly(basketball.findViewById(R.id.change_vp)));
    }

    @Test
    public void actionCodeOpensTheLectureLobbyAndBuyingALectureOpensItsRoom() {
        UserInfo user = signIn();
        Application app = RuntimeEnvironment.getApplication();
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        // Action code 101126 with no target must start the lecture lobby. The started intent is
        // taken from the application's shadow, then used to build the lobby itself.
        new ActionHandler(host, 101126, (ActionTarget) null).navigate();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LectureLobbyMainTabActivity.class.getName(), started.getComponent().getClassName());
        LectureLobbyMainTabActivity lobby = kept(Robolectric.buildActivity(LectureLobbyMainTabActivity.class, started).setup()).get();
        await("lectures", () -> shows(lobby.getWindow().getDecorView(), "足球大师"));

        LobbyFragment fragment = find(lobby.getSupportFragmentManager(), LobbyFragment.class);
        // the head's 讲堂大师 row lists the lecture masters
        await("masters row", () -> showsMasters(lobby.getWindow().getDecorView()));
        // The balance is read before buying, so that the price can be checked as a difference of
        // 10.
        int ingots = first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).ingotBalance;
        // The purchase is made through the presenter directly. peekNextStartedActivity looks at
        // the queued room intent without consuming it.
        fragment.presenter.purchaseLecture(501);
        await("room opened", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && LectureRoomDetailsActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // the buy dialog offers the lecture for 元宝 (the wallet's ingots)
        assertEquals(ingots - 10, first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).ingotBalance);
        // 已购讲堂 lists what the user bought, and no other lecture
        Activity bought = open(LectureBuyActivity.class, new Intent());
        // The bought-lectures screen must list 足球大师 and not the other lecture.
        await("bought lecture", () -> shows(bought.getWindow().getDecorView(), "足球大师"));
        assertFalse(shows(bought.getWindow().getDecorView(), "篮球名嘴"));
        // it is bought for the buyer only
        ScheduleApi lectures = CoreApplication.getAppComponent().getPaymentService();
        // The same lecture reads isBought 1 for the buyer and 0 after switching to another
        // account, through the same service object.
        assertEquals(1, first(lectures.fetchLectureDetail(501)).isBought);
        signIn("13800000001");
        assertEquals(0, first(lectures.fetchLectureDetail(501)).isBought);
    }

    @Test
    public void lotteryScheduleGroupListsTheUpcomingFootballMatches() {
        Activity group = open(ScheduleGroupActivity.class, new Intent().putExtra("lottery_id", 601).putExtra("position", 0));
        await("matches", () -> shows(group.getWindow().getDecorView(), "皇家马德里"));
    }

    @Test
    public void aNewTipShowsJustThePicksOfTheMatch() {
        signIn();
        Activity group = open(ScheduleGroupActivity.class, new Intent().putExtra("lottery_id", 601).putExtra("position", 0));
        View root = group.getWindow().getDecorView();
        await("matches", () -> shows(root, "皇家马德里"));
        // Two outcomes of the first match are tapped, then sure opens the tip editor. Its options
        // text must list exactly those picks with their odds.
        tap(root.findViewById(R.id.v1));
        tap(root.findViewById(R.id.v0));
        tap(root.findViewById(R.id.sure));
        // nextStarted returns the intent the group screen started, so the editor gets the extras
        // the program sent.
        Activity tip = kept(Robolectric.buildActivity(RecommendAddActivity.class, nextStarted(group)).setup()).get();
        assertEquals("平@3.20 主负@4.10", ((TextView) tip.findViewById(R.id.prediction_options)).getText().toString());
    }

    @Test
    public void matchChatShowsTheMatchsMessagesAndOwnOnesUnderOwnNameAndSendsToTheRoom() throws IOException {
        signIn();
        // The chat server is started alongside the API server. A raw socket then acts as a second
        // member of the room.
        ChatStandIn chatServer = ChatStandIn.startForApp(server);
        Socket other = new Socket("localhost", ChatStandIn.PORT);
        // The first frame joins room 1001 with empty content, and each frame ends with the ##H_M##
        // marker.
        other.getOutputStream().write("{\"schedule_id\":1001,\"content\":\"\"}##H_M##".getBytes(StandardCharsets.UTF_8));
        // Nothing in the program hosts the chat; a plain activity does, with its arguments.
        ChatFragment chat = host(new ChatFragment(), "key_schedule_id", 1001, "type", 1);
        await("messages", () -> shows(chat.getView(), "下半场看好多特") && shows(chat.getView(), "球迷小王")
                && shows(chat.getView(), "我也来聊两句") && shows(chat.getView(), "红米球迷"));
        // A message sent from the screen reaches the other connection in the match's room, under the sender's name.
        await("connected", () -> chatServer.members(1001) == 2);
        ((EditText) chat.getView().findViewById(R.id.chat_input_edit_text)).setText("进球了");
        tap(chat.getView().findViewById(R.id.chat_send_button));
        // The 10-second timeout stops the test from hanging if nothing arrives. readLine returns
        // only once the server ends the line.
        other.setSoTimeout(10000);
        String line = new BufferedReader(new InputStreamReader(other.getInputStream(), StandardCharsets.UTF_8)).readLine();
        // The received line must carry both the text sent and the sender's display name.
        assertTrue(line, line.contains("进球了") && line.contains("红米球迷"));
    }

    // ~ helpers ---------------------------------------------------------------------------------

    /** The paid tip (the row showing 8元宝) of the match's 推荐 tab, which the match opens on, tapped open. */
    private static RecommendDetailsActivity openPaidTip(Activity details) {
        // Waiting for the price first makes sure the rows exist before the scan below.
        await("paid tip", () -> shows(details.getWindow().getDecorView(), "8元宝"));
        RecyclerView rows = find(((ScheduleDetailsActivity) details).getSupportFragmentManager(), ScheduleRecommendFragment.class)
                .getView().findViewById(R.id.recycler_view);
        int row = 0;
        // The laid-out rows are scanned for the one whose price reads exactly 8元宝.
        while (!"8元宝".contentEquals(((TextView) rows.getChildAt(row).findViewById(R.id.price)).getText())) {
            row++;
        }
        tap(rows.getChildAt(row));
        // The tapped row starts RecommendDetailsActivity from the details screen, and nextStarted
        // turns that intent into a fully set-up screen.
        return kept(Robolectric.buildActivity(RecommendDetailsActivity.class, nextStarted(details)).setup()).get();
    }

    /** Buys the opened tip through its buy dialog, with 元宝 or with the tip coupon (the dialog's second row), and goes back. */
    private static void buy(RecommendDetailsActivity tip, boolean coupon) {
        // The buy button must show the 8元宝 price before it is tapped.
        await("price", () -> shows(tip.getWindow().getDecorView(), "查看推荐(8元宝)"));
        tap(tip.findViewById(R.id.ingot_price));
        // The wait is for the option matching the chosen method, so the coupon row exists before
        // it is tapped.
        await("pay options", () -> shows(find(tip.getSupportFragmentManager(), RecommendBuyDialogFragment.class).getView(), coupon ? "推荐抵扣券" : "我的元宝"));
        View dialog = find(tip.getSupportFragmentManager(), RecommendBuyDialogFragment.class).getView();
        if (coupon) {
            tap(((RecyclerView) dialog.findViewById(R.id.recycler)).getChildAt(1));
        }
        tap(dialog.findViewById(R.id.confirm));
        // The buy button hiding marks the purchase as done. Finishing the tip screen then leaves
        // the caller's details screen in front.
        await("bought", () -> !tip.findViewById(R.id.ingot_price).isShown());
        tip.finish();
    }

    private static co.galretra.hongmi.api.ScheduleApi api() {
        // Follows, tips and lectures are all read back through this ScheduleApi from
        // getPaymentService.
        return CoreApplication.getAppComponent().getPaymentService();
    }

    private static boolean showsMasters(View root) {
        View row = root.findViewById(R.id.lobby_master_recyc);
        // This stays false until the lobby's master list exists and holds exactly two entries.
        return row != null && ((android.support.v7.widget.RecyclerView) row).getAdapter().getItemCount() == 2;
    }

    public static <A extends Activity> A open(Class<A> screen, Intent extras) {
        // The extras are copied onto an explicit intent for the screen, because callers pass a
        // bare Intent that holds only extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return kept(Robolectric.buildActivity(screen, intent).setup()).get();
    }

    /** A finger drawn up the middle of the phone-sized screen (laid out by shows), as a person scrolls. */
    private static void swipeUp(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // All events share one down time, and each step comes 20 ms later and 140 px higher. The
        // finger moves from y 1700 at DOWN to y 300 at step 10, and Math.min keeps UP at y 300.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 20 * i, action, 540, 1700 - 140 * Math.min(i, 10), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shows(root, "");
    }

    /** Whether the whole view is on the screen. */
    private static boolean wholly(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when no part is visible. Equal heights mean no part of the
        // view is cut off top or bottom.
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    private static List<Integer> ids(List<ScheduleGroup> groups) {
        // The day groups are flattened into one list of match ids, in group order.
        List<Integer> ids = new ArrayList<>();
        for (ScheduleGroup group : groups) {
            for (co.galretra.hongmi.entity.MatchSchedule2 match : group.list) {
                ids.add(match.id);
            }
        }
        return ids;
    }
}
