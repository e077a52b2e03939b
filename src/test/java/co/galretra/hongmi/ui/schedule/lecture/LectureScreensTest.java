/*
 * Robolectric tests of the lecture screens. Each test opens an activity with the intent extras its
 * callers set, waits for the data served by ApiStandIn to reach the views, then checks the text
 * shown or what the app's ScheduleApi service returns afterwards. One server starts before the
 * class and stops after it, so whatever a test publishes, buys, writes or renames stays for the
 * tests that follow. The assertions allow for this by reading counts before and after, or by
 * putting a name back. Helpers publish a lecture, write a handout, pick a sort entry on a match's
 * lecture tab and read row prices; the first two wait until their screen has finished before
 * returning.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import co.galretra.hongmi.R;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.focus.FocusLoginTipFragment;
import co.galretra.hongmi.ui.schedule.lecture.lobby.LectureLobbyMainTabActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.rxbus.RxBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.nextStarted;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.user.AccountTestSupport.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static co.galretra.hongmi.ui.schedule.ScheduleScreensTest.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.shows;
import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.withText;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;

/** The lecture screens (讲堂), opened with the intents their callers build. */
@RunWith(RobolectricTestRunner.class)
public class LectureScreensTest {

    /**
     * Shared by every test of the class; the data it stores is not reset between tests.
     */
    private static ApiStandIn server;

    /**
     * Runs once before the first test, so every screen and service call of the class reaches the
     * same server.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiStandIn.startForApp();
    }

    /**
     * Runs after every test, so the screens a test opened are taken off RxBus before the next test
     * posts its own events.
     */
    @After
    public void destroyScreens() {
        offTheBus();
    }

    /**
     * Runs once after the last test.
     */
    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void lectureRoomShowsTheMasterAndHisHandouts() {
        // The room reads which lecture to show from the "lecture_id" int extra.
        LectureRoomDetailsActivity room = open(LectureRoomDetailsActivity.class, new Intent().putExtra("lecture_id", 501));
        View root = room.getWindow().getDecorView();
        // Both texts load from the server after the activity is set up, so each is awaited rather
        // than asserted at once.
        await("master", () -> shows(root, "足球大师"));
        await("handout", () -> shows(root, "皇马主场优势明显"));
    }

    @Test
    public void theHandoutsStandNewestFirstUnderTheirNumbers() {
        LectureRoomDetailsActivity room = open(LectureRoomDetailsActivity.class, new Intent().putExtra("lecture_id", 501));
        // Waiting for a handout title means the list has been filled before its rows are read by
        // position.
        await("handouts", () -> shows(room.getWindow().getDecorView(), "讲义1"));
        // The handouts list is the recycler view of the MasterHandoutsFragment inside the room;
        // child 0 is the top row.
        RecyclerView rows = find(room.getSupportFragmentManager(), MasterHandoutsFragment.class).getView().findViewById(R.id.recycler_view);
        // 讲义1 (1小时前) was written before 讲义2 (30分钟前)
        assertTrue(shows(rows.getChildAt(0), "讲义2") && shows(rows.getChildAt(0), "30分钟前"));
        // The second row holds the older handout, so the list puts the newest at position 0.
        assertTrue(shows(rows.getChildAt(1), "讲义1") && shows(rows.getChildAt(1), "1小时前"));
    }

    @Test
    public void aLecturesRowDatesItsMastersActivityByItsNewestHandout() {
        // 篮球名嘴's free lecture (502) on the 讲堂 tab of 皇家马德里 - 巴塞罗那, and its room
        co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity details = open(co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity.class,
                new Intent().putExtra("key_schedule_id", 1003).putExtra("index", 4));
        // The tab's fragment is created after the activity, so its presence is awaited before its
        // view is read.
        await("lecture tab", () -> find(details.getSupportFragmentManager(), LectureRoomFragment.class) != null);
        RecyclerView lectures = find(details.getSupportFragmentManager(), LectureRoomFragment.class).getView().findViewById(R.id.recycler_view);
        // This wait only proves that some row shows the name; the loop below finds which one.
        await("lectures", () -> shows(lectures, "篮球名嘴"));
        int row = 0;
        // The wait above guarantees that a laid-out row shows the name, so the scan stops on it.
        while (!shows(lectures.getChildAt(row), "篮球名嘴")) {
            row++;
        }
        // The row's time text is the "大师动态：" prefix followed by how long ago the master was
        // active.
        String activity = ((android.widget.TextView) lectures.getChildAt(row).findViewById(R.id.time)).getText().toString();
        LectureRoomDetailsActivity room = open(LectureRoomDetailsActivity.class, new Intent().putExtra("lecture_id", 502));
        await("handouts", () -> shows(room.getWindow().getDecorView(), "讲义1"));
        RecyclerView handouts = find(room.getSupportFragmentManager(), MasterHandoutsFragment.class).getView().findViewById(R.id.recycler_view);
        // The lecture row must read the prefix plus the time of the room's newest handout (row 0).
        // For example, a newest handout at "30分钟前" gives "大师动态：30分钟前".
        assertEquals("大师动态：" + ((android.widget.TextView) handouts.getChildAt(0).findViewById(R.id.time)).getText(), activity);
    }

    @Test
    public void aNewHandoutRefreshesTheHandoutsAndTheHeaderGoesBack() {
        LectureRoomDetailsActivity room = open(LectureRoomDetailsActivity.class, new Intent().putExtra("lecture_id", 501));
        // The list must be filled before the refresh, so there is a header to scroll back.
        await("handout", () -> shows(room.getWindow().getDecorView(), "皇马主场优势明显"));
        // As CreateHandoutsPresenter does once a handout is sent: the list pulls itself down (a scroll
        // of its header that ran forever in the host until the host's clock went on with it).
        RxBus.get().post("add_handouts", 1);
        // ptrFrame is the fragment's pull-to-refresh frame; the top of its content view moves down
        // while the header shows.
        PtrFrameLayout frame = find(room.getSupportFragmentManager(), MasterHandoutsFragment.class).ptrFrame;
        // The refresh lasts its least loading time (1 s, PtrSupportFragment) on the host's clock, which
        // only another view's scroll moved on before (earlier tests' rooms, also told of the handout).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The refresh is over only when the frame has stopped refreshing and its content is back
        // at top 0.
        await("header back", () -> !frame.isRefreshing() && frame.getContentView().getTop() == 0);
    }

    @Test
    public void theLobbysMastersRowCountsEachMastersLecturesNotEnded() {
        // ActionHandler code 101126 starts the lobby with no extras
        LectureLobbyMainTabActivity lobby = open(LectureLobbyMainTabActivity.class, new Intent());
        // Waiting for the label means the masters' rows carry their counts before the service is
        // asked.
        await("masters", () -> shows(lobby.findViewById(R.id.lobby_master_recyc), "场讲堂未结束"));
        int going = 0;
        // The expected count comes from the service's own list of that user's lectures, not a
        // fixed number, so lectures added elsewhere keep it right.
        for (co.galretra.hongmi.entity.Lecture lecture : first(CoreApplication.getAppComponent().getPaymentService().fetchUserLectures(801, 0, 0))) {
            // Only lectures with isEnd 0 count. For example, isEnd values 0, 1, 0 give going 2,
            // and the row must then read "2场讲堂未结束".
            going += lecture.isEnd == 0 ? 1 : 0;
        }
        RecyclerView masters = lobby.findViewById(R.id.lobby_master_recyc);
        // The first row of the masters' list must be the master whose lectures were counted.
        assertTrue(shows(masters.getChildAt(0), "足球大师") && shows(masters.getChildAt(0), going + "场讲堂未结束"));
    }

    @Test
    public void aMatchsLecturesSortByPriceFromTheSortMenu() {
        // 按价格排序(从低到高)
        LectureRoomFragment lectures = lecturesOfAMatchSortedBy(2);
        RecyclerView rows = lectures.getView().findViewById(R.id.recycler_view);
        // Waiting for the "价格↑" label and a free lecture at the top shows that the menu choice
        // took effect and the list was reordered.
        await("cheapest first", () -> shows(lectures.getView(), "价格↑") && prices(rows).get(0) == 0);
        java.util.List<Integer> prices = prices(rows);
        // Each price must be at most the next one: 0, 0, 8, 10 passes, while 0, 10, 8 fails with
        // the list's text as the message.
        for (int i = 1; i < prices.size(); i++) {
            assertTrue(prices.toString(), prices.get(i - 1) <= prices.get(i));
        }
        // A paid lecture at the bottom rules out a list of free lectures only, which would pass
        // the order check without proving any sort.
        assertTrue(prices.toString(), prices.get(prices.size() - 1) > 0);
    }

    @Test
    public void aHandoutWrittenNowPutsItsLectureFirstByTheMastersActivity() {
        // 红米球迷's free lecture (504) on 皇家马德里 - 巴塞罗那, the one of its seeded lectures written longest ago
        signIn();
        // The handout is written before the tab opens, so sorting by the masters' activity sees it
        // as the newest.
        writeHandout(504, 2, "皇马首发公布，本泽马回归，维持主队不败的判断。");
        // 按大师动态排序
        LectureRoomFragment lectures = lecturesOfAMatchSortedBy(1);
        RecyclerView rows = lectures.getView().findViewById(R.id.recycler_view);
        // the first row is 504 (红米球迷's free one; his other one costs 10), its master active 刚刚
        await("newest first", () -> "动态".contentEquals(lectures.filterCheckBox.getText()) && rows.getChildCount() > 0
                && shows(rows.getChildAt(0), "红米球迷") && shows(rows.getChildAt(0), "大师动态：刚刚")
                && rows.getChildAt(0).findViewById(R.id.price_layout).getVisibility() != View.VISIBLE);
    }

    /** The 讲堂 tab (4) of 皇家马德里 - 巴塞罗那 with this entry of its 排序 menu picked. */
    private static LectureRoomFragment lecturesOfAMatchSortedBy(int entry) {
        // The match's details open on the tab at index 4 through the "index" extra.
        co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity details = open(co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity.class,
                new Intent().putExtra("key_schedule_id", 1003).putExtra("index", 4));
        await("lecture tab", () -> find(details.getSupportFragmentManager(), LectureRoomFragment.class) != null);
        LectureRoomFragment lectures = find(details.getSupportFragmentManager(), LectureRoomFragment.class);
        // Waiting for the activity label means the rows are bound before the sort button is
        // tapped.
        await("lectures", () -> shows(lectures.getView(), "大师动态"));
        // Tapping the filter button shows the sort menu as a popup window.
        tap(lectures.filterCheckBox);
        // Robolectric's shadow of the application keeps the popup window shown last, which is the
        // sort menu just opened.
        View menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The entry-th child of the menu's list is tapped. The method returns before the list
        // reloads, so callers await the reordered rows.
        tap(((RecyclerView) menu.findViewById(R.id.recycler)).getChildAt(entry));
        return lectures;
    }

    /** The price each lecture row shows (0 for a free one, whose price row is hidden). */
    private static java.util.List<Integer> prices(RecyclerView rows) {
        // Only rows currently laid out are read, in their order on screen.
        java.util.List<Integer> prices = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View layout = rows.getChildAt(i).findViewById(R.id.price_layout);
            android.widget.TextView price = rows.getChildAt(i).findViewById(R.id.price);
            // A visible price row gives its trimmed text as an integer, so " 10 " becomes 10; a
            // hidden one gives 0. Text that is not an integer throws NumberFormatException and
            // fails the test.
            prices.add(layout.getVisibility() == View.VISIBLE ? Integer.parseInt(price.getText().toString().trim()) : 0);
        }
        return prices;
    }

    @Test
    public void masterListShowsTheLectureMasters() {
        // The master list activity needs no extras.
        MasterLectureActivity masters = open(MasterLectureActivity.class, new Intent());
        await("masters", () -> shows(masters.getWindow().getDecorView(), "篮球名嘴"));
    }

    @Test
    public void tappingAMasterOpensHisPersonalPage() {
        MasterLectureActivity masters = open(MasterLectureActivity.class, new Intent());
        await("masters", () -> shows(masters.getWindow().getDecorView(), "足球大师"));
        // The first row is the master awaited above, so the page that opens is his.
        tap(((RecyclerView) masters.findViewById(R.id.recycler_view)).getChildAt(0));
        // nextStarted gives the intent the list started, and the page is built from that intent as
        // the app would build it.
        AccountPersonalPageActivity page = kept(Robolectric.buildActivity(AccountPersonalPageActivity.class, nextStarted(masters)).setup()).get();
        await("master's page", () -> shows(page.getWindow().getDecorView(), "五大联赛讲堂大师"));
    }

    @Test
    public void aPublishedLectureIsListedOnTheMatchAndUnderTheMastersLectures() {
        // signIn returns the signed-in user, whose id is compared below.
        UserInfo user = signIn();
        // Publishes on match 1003 at the price of 8 that publishLecture types.
        publishLecture(1003, "皇马主场强势，巴萨客场防守不稳，看好皇马取胜。");
        ScheduleApi api = CoreApplication.getAppComponent().getPaymentService();
        // The match's feed lists the new lecture first, identified by its author's id.
        assertEquals(user.id, first(api.fetchScheduleFeed(1003, 0, 20, "")).get(0).userId);
        // The user's own lecture list also puts it first, with the price typed at publishing.
        assertEquals(8, (int) first(api.fetchUserLectures(user.id, 0, 1)).get(0).price);
    }

    @Test
    public void aPublishedLectureOpensItsRoomWithItsCounts() {
        signIn();
        // Publishing first makes the new lecture the head of match 1004's feed, where its id is
        // read.
        publishLecture(1004, "曼城主场强势，利物浦客场防守不稳，看好曼城取胜。");
        int id = first(CoreApplication.getAppComponent().getPaymentService().fetchScheduleFeed(1004, 0, 20, "")).get(0).lectureId;
        LectureRoomDetailsActivity room = open(LectureRoomDetailsActivity.class, new Intent().putExtra("lecture_id", id));
        // The room counts one handout, the text typed at publishing, and no comments yet.
        await("counts", () -> shows(room.getWindow().getDecorView(), "大师讲义（1）") && shows(room.getWindow().getDecorView(), "交流评论（0）"));
    }

    @Test
    public void aPublishedLectureCountsInTheMatchListAndOnTheLobbysHotMatch() {
        signIn();
        ScheduleApi api = CoreApplication.getAppComponent().getPaymentService();
        // The count is read before publishing because other tests publish on the same match; only
        // the difference of one is asserted.
        int before = lectureCount(first(api.fetchRecommendByType(1, 1)), 1004);
        publishLecture(1004, "曼城主场强势，利物浦客场防守不稳，看好曼城取胜。");
        // the upcoming jingcai football list (act 10406), as the schedule tab shows it
        assertEquals(before + 1, lectureCount(first(api.fetchRecommendByType(1, 1)), 1004));
        // The lobby's hot match must show the size of the feed read after publishing, which takes
        // in this lecture and those of earlier tests.
        int lectures = first(api.fetchScheduleFeed(1004, 0, 20, "")).size();
        // 热门赛事 of the lobby (ActionHandler code 101126): 曼城 - 利物浦 first, with its lecture count
        LectureLobbyMainTabActivity lobby = open(LectureLobbyMainTabActivity.class, new Intent());
        // The lobby fills its hot matches from the server; waiting for the home side's name means
        // row 0 is bound.
        await("hot matches", () -> shows(lobby.findViewById(R.id.lobby_new_matchs), "曼城"));
        View hot = ((RecyclerView) lobby.findViewById(R.id.lobby_new_matchs)).getChildAt(0);
        // The count is drawn with two spaces on each side, so 3 lectures read "  3  ".
        assertEquals("  " + lectures + "  ", ((android.widget.TextView) hot.findViewById(R.id.recommen_count)).getText().toString());
    }

    /** Publishes an 8元宝 lecture on the match with this text, as the signed-in master does from CreateLectureActivity. */
    private static void publishLecture(int scheduleId, String text) {
        // Needs a signed-in user; the lecture is created on the match named by the
        // "key_schedule_id" extra.
        CreateLectureActivity create = open(CreateLectureActivity.class, new Intent().putExtra("key_schedule_id", scheduleId));
        ((EditText) create.findViewById(R.id.add_lecture_price)).setText("8");
        ((EditText) ((ViewGroup) create.findViewById(R.id.richText)).getChildAt(0)).setText(text);
        // onMenuPublish is called directly with null, as the toolbar action would call it.
        create.onMenuPublish(null);
        // The activity finishing signals that the publish was accepted; a rejected one stays open
        // and this wait fails.
        await("published", create::isFinishing);
    }

    /** The lecture_count a match list shows for the match. */
    private static int lectureCount(java.util.List<co.galretra.hongmi.entity.ScheduleGroup> groups, int id) {
        // Searches every group's matches, and the first match with the id gives the count.
        for (co.galretra.hongmi.entity.ScheduleGroup group : groups) {
            for (co.galretra.hongmi.entity.MatchSchedule2 match : group.list) {
                if (match.id == id) {
                    return match.lecturecCount;
                }
            }
        }
        // A missing match fails the test instead of counting as 0.
        throw new AssertionError("no match " + id);
    }

    @Test
    public void aNewHandoutReadsItsTimeAsTheOthersDo() {
        signIn();
        // Writes handout index 3 of lecture 503 now, as its signed-in master.
        writeHandout(503, 3, "首发阵容已经公布，皇马主力全部出场，巴萨两名后卫缺阵。");
        LectureRoomDetailsActivity room = open(LectureRoomDetailsActivity.class, new Intent().putExtra("lecture_id", 503));
        // The new handout's time must read "刚刚", in the same relative form as the seeded ones.
        await("handout time", () -> shows(room.getWindow().getDecorView(), "刚刚"));
    }

    @Test
    public void openingALectureRejectsAPriceOverOneHundred() {
        signIn();
        CreateLectureActivity create = open(CreateLectureActivity.class, new Intent().putExtra("key_schedule_id", 1003));
        ((EditText) create.findViewById(R.id.add_lecture_price)).setText("101");
        // The price check runs inside onMenuPublish, before anything is sent.
        create.onMenuPublish(null);
        // 101 is over the limit of 100 that the message names, so the activity stays open and
        // shows the message.
        await("message", () -> shows(create.getWindow().getDecorView(), "价格不能为空且不能超过100"));
    }

    @Test
    public void lecturePageAsksToSignInAndListsTheLecturesOnceSignedIn() {
        // Nothing in the program hosts this page; a plain activity does.
        LecturePageFragment page = host(LecturePageFragment.newInstance());
        // While signed out, the page holds the login tip as a child fragment.
        assertNotNull(find(page.getChildFragmentManager(), FocusLoginTipFragment.class));
        UserInfo user = signIn();
        // the page lists the lectures the user bought (act 20403)
        first(CoreApplication.getAppComponent().getPaymentService().fetchLectureInfo(502));
        // The page learns of the sign-in through the "event_user_change" event, posted with the
        // user.
        RxBus.get().post("event_user_change", user);
        await("lectures", () -> shows(page.getView(), "篮球名嘴"));
        // Once signed in, the page holds the lectures fragment among its children.
        assertNotNull(find(page.getChildFragmentManager(), MasterLectureFragment.class));
    }

    /** 篮球名嘴's free lecture (502) holds two handouts and he has six lectures: its room and the masters' list read them. */
    @Test
    public void aLectureRoomAndTheMastersListCountWhatIsStored() {
        LectureRoomDetailsActivity room = open(LectureRoomDetailsActivity.class, new Intent().putExtra("lecture_id", 502));
        View root = room.getWindow().getDecorView();
        // The room draws a space before "场", while the masters' list draws none; each is matched
        // as that screen draws it.
        await("counts", () -> shows(root, "大师讲义（2）") && shows(root, "经验：6 场"));
        MasterLectureActivity masters = open(MasterLectureActivity.class, new Intent());
        await("masters", () -> shows(masters.getWindow().getDecorView(), "篮球名嘴") && shows(masters.getWindow().getDecorView(), "经验：6场"));
    }

    /** 竞彩's match rows (act 10422) count the match's lectures as the schedule tab does: 曼城 - 利物浦 holds two, a third is published. */
    @Test
    public void aPublishedLectureCountsOnTheCompetitionsMatchRow() {
        signIn();
        publishLecture(1004, "曼城主场强势，利物浦客场防守不稳，看好曼城取胜。");
        // A plain activity starts the competition screen through its static start method, and the
        // intent it started builds that screen.
        android.app.Activity host = kept(Robolectric.buildActivity(android.app.Activity.class).setup()).get();
        co.galretra.hongmi.ui.financial.FinancialCompetitionActivity.start(host);
        android.app.Activity competition = kept(Robolectric.buildActivity(co.galretra.hongmi.ui.financial.FinancialCompetitionActivity.class, nextStarted(host)).setup()).get();
        // The awaited text marks the match's row in the competition list.
        await("matches", () -> shows(competition.getWindow().getDecorView(), "[3]  曼城"));
        View row = withText(competition.getWindow().getDecorView(), "[3]  曼城");
        // withText returns the view holding that text; climbing its parents reaches the row that
        // also holds the count view.
        while (row.findViewById(R.id.commmend_num) == null) {
            row = (View) row.getParent();
        }
        // The count reads 3 and two spaces: the two seeded lectures plus the one just published.
        assertEquals("3  ", ((android.widget.TextView) row.findViewById(R.id.commmend_num)).getText().toString());
    }


    /** 红米球迷 (13800000000) renames himself in his profile: his lecture's room and the match's 讲堂 tab read his new name (acts 20408, 20406). */
    @Test
    public void aLecturesMasterReadsHisNameAsHisProfileHasIt() {
        signIn();
        // The last argument of updateProfile is the new nickname; the other text values are left
        // empty.
        first(CoreApplication.getAppComponent().getUserService().updateProfile(1, "", "", "", "", "", "红米讲师"));
        LectureRoomDetailsActivity room = open(LectureRoomDetailsActivity.class, new Intent().putExtra("lecture_id", 503));
        // The room reads the master's name from his current profile, so the new one shows.
        await("room", () -> "红米讲师".contentEquals(((android.widget.TextView) room.findViewById(R.id.name)).getText()));
        co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity details = open(co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity.class,
                new Intent().putExtra("key_schedule_id", 1003).putExtra("index", 4));
        await("lecture tab", () -> find(details.getSupportFragmentManager(), LectureRoomFragment.class) != null);
        View lectures = find(details.getSupportFragmentManager(), LectureRoomFragment.class).getView();
        // The tab must show the new name and no longer the old one.
        await("his rows", () -> shows(lectures, "红米讲师") && !shows(lectures, "红米球迷"));
        first(CoreApplication.getAppComponent().getUserService().updateProfile(1, "", "", "", "", "", "红米球迷")); // as the class's other tests read him
    }

    /** 足球老炮 (13800000001) buys 红米球迷's lecture 503, whose master then writes a handout: 已购讲堂 dates its 大师动态 by it (act 20407). */
    @Test
    public void aBoughtLecturesRowDatesItsMastersActivityByAHandoutWrittenSince() {
        signIn("13800000001");
        // The buyer purchases lecture 503 first, so the handout written next comes after his
        // purchase.
        first(CoreApplication.getAppComponent().getPaymentService().fetchLectureInfo(503));
        signIn();
        // The handout is written while signed in as the lecture's master.
        writeHandout(503, 3, "皇马门将赛前热身时受伤，今晚由替补门将首发出场。");
        // Back as the buyer, whose bought list must date the lecture by that handout.
        signIn("13800000001");
        co.galretra.hongmi.ui.user.LectureBuyActivity bought = open(co.galretra.hongmi.ui.user.LectureBuyActivity.class, new Intent());
        await("his bought lecture", () -> shows(bought.getWindow().getDecorView(), "大师动态：刚刚"));
    }

    /** 足球老炮 (13800000001), with no lecture yet, opens one: his personal page gets its 讲堂 tab, which lists it (acts 20401, 10233). */
    @Test
    public void aMastersFirstLectureOpensTheLectureTabOnHisPage() {
        signIn("13800000001");
        // Publishing needs the new master signed in; the lecture goes on match 1004.
        publishLecture(1004, "曼城近期状态火热，利物浦客场连续失分，看好曼城主场取胜。");
        // The personal page opens with the user id and type extras given here; its lecture tab
        // must show the new lecture, active "刚刚".
        AccountPersonalPageActivity page = open(AccountPersonalPageActivity.class, new Intent().putExtra("user_id", 2).putExtra("type", 8));
        await("his lecture tab", () -> shows(page.getWindow().getDecorView(), "大师动态：刚刚"));
    }

    /** 红米球迷 opens the delete dialog on his comment in lecture 503's room, cancels, then sends a message: a comment of its own, not a reply (act 10703). */
    @Test
    public void aMessageSentAfterACancelledDeleteIsACommentOfItsOwn() {
        signIn();
        LectureRoomDetailsActivity room = open(LectureRoomDetailsActivity.class, new Intent().putExtra("lecture_id", 503));
        // Comments load with the room, so the fragment and the seeded comment are awaited
        // together.
        await("comments", () -> find(room.getSupportFragmentManager(), LectureCommendFragment.class) != null
                && shows(find(room.getSupportFragmentManager(), LectureCommendFragment.class).getView(), "讲得很透彻，跟了。"));
        View comments = find(room.getSupportFragmentManager(), LectureCommendFragment.class).getView();
        View row = withText(comments, "讲得很透彻，跟了。");
        // Climbs from the comment's text view to the row that holds its delete view.
        while (row.findViewById(R.id.delete) == null) {
            row = (View) row.getParent();
        }
        // Tapping delete opens a CommentDialogFragment; cancelling it must leave no reply target
        // behind.
        tap(row.findViewById(R.id.delete));
        tap(find(room.getSupportFragmentManager(), co.galretra.hongmi.views.dialog.CommentDialogFragment.class).getView().findViewById(R.id.cancel));
        ((EditText) comments.findViewById(R.id.chat_input_edit_text)).setText("今晚这场我也跟一手。");
        // The message goes out through the comment fragment's own send button.
        tap(comments.findViewById(R.id.chat_send_button));
        // The new text must be among lecture 503's comments as the service lists them, as a
        // comment of its own.
        await("a comment of its own", () -> first(CoreApplication.getAppComponent().getRecommendService().listPostComments(503, 0, 5, 0)).stream()
                .anyMatch(comment -> "今晚这场我也跟一手。".equals(comment.content)));
    }

    /** The signed-in master writes a handout (its index among the lecture's) with this text and publishes it. */
    private static void writeHandout(int lectureId, int index, String text) {
        // The "index" extra places the handout among the lecture's handouts; a signed-in master is
        // needed.
        CreateHandoutsActivity create = open(CreateHandoutsActivity.class, new Intent().putExtra("lecture_id", lectureId).putExtra("index", index));
        ((EditText) ((ViewGroup) create.findViewById(R.id.richText)).getChildAt(0)).setText(text);
        // Called directly with null, as the toolbar action would call it.
        create.onMenuPublish(null);
        // The activity finishing signals that the handout was sent.
        await("sent", create::isFinishing);
    }
}
