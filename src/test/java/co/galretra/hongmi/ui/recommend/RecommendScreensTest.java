/*
 * Drives the recommend screens end to end under Robolectric. Activities are built and set up, and
 * text and taps go through their real views, against one ApiStandIn server started before the
 * first test and stopped after the last. Screens are reached through MainActivity after posting
 * "home_more" 2 on RxBus, through their own intents, or by building the activity from the intent
 * the previous screen started (nextStarted). Results arrive asynchronously, so conditions are
 * polled with await. Server-side changes such as purchases, follows, published tips and a renamed
 * profile stay visible to later tests in the class, which is why the rename test renames back at
 * its end. The private helpers find fragments, rows, labels and pages by view id or shown text.
 */
package co.galretra.hongmi.ui.recommend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.run.MediaStoreStandIn;
import co.galretra.hongmi.ui.addpost.AddMixedPostActivity;
import co.galretra.hongmi.ui.addpost.AddPostsActivity;
import co.galretra.hongmi.ui.quiz.CopperBuyDialogFragment;
import co.galretra.hongmi.ui.lottery.secedule.ScheduleGroupActivity;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.ui.user.MyBuyRecommendActivity;
import co.galretra.hongmi.ui.user.UserBuyRecommendFragment;
import co.galretra.hongmi.ui.schedule.details.fragment.ScheduleRecommendFragment;
import co.galretra.hongmi.views.scaletransitionanim.PhotoActivity;
import co.galretra.hongmi.views.selectphotos.AsyncImageLoader;
import co.galretra.hongmi.views.selectphotos.ImageGridActivity;
import co.galretra.hongmi.views.selectphotos.PhotoItem;
import co.galretra.hongmi.views.selectphotos.PhotoListActivity;
import co.galretra.hongmi.views.selectphotos.PhotoSelection;
import co.galretra.hongmi.views.selectphotos.SelectedPhotoFragment;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.entity.ExpertProfile;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.buyFromItsDetail;
import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.withText;
import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.rowWithText;
import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.host;
import static co.galretra.hongmi.ui.user.AccountTestSupport.nextStarted;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The recommend screens, reached as the program reaches them (the 推荐 tab of MainActivity, or the
 * screens' own intents), against the API stand-in's recommend.json.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendScreensTest {

    /**
     * Shared by every test. The ids, names and counts asserted below are those of its
     * recommend.json and account.json data, and requestCount() is read by the follow test.
     */
    private static ApiStandIn server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Started before any screen is built, because screens request data as soon as they are set
        // up.
        server = ApiStandIn.startForApp();
    }

    @After
    public void destroyScreens() {
        // Runs after every test, including a failing one.
        offTheBus();
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after the whole class, so the server is not restarted between tests.
        server.stop();
    }

    /**
     * Builds the screen from an explicit intent and runs it through Robolectric's setup (create,
     * start, resume, visible); the controller goes through kept() before get() returns the
     * activity.
     */
    private static <A extends Activity> A open(Class<A> screen, Intent extras) {
        // putExtras copies every extra of the given intent, so callers pass a bare Intent that
        // only carries extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return kept(Robolectric.buildActivity(screen, intent).setup()).get();
    }

    /**
     * Reads ids from the adapter's data rather than from laid-out rows, so tips loaded but
     * scrolled off screen count too. Because the result is a set, a tip listed twice counts once.
     */
    private static Set<Integer> shownTips(MainActivity main) {
        Set<Integer> ids = new HashSet<>();
        RecommendItemFragment list = find(main.getSupportFragmentManager(), RecommendItemFragment.class);
        for (BetPostRecord record : list.getAdapter().getData()) {
            ids.add(record.id);
        }
        return ids;
    }

    @Test
    public void recommendTabListsTheFootballTips() {
        // Posting 2 on "home_more" switches MainActivity to its tips tab. Every test that needs
        // the tips list does this first.
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 2);
        // 9004 is checked only after the await, so the assertion cannot pass on a list that has
        // not loaded yet.
        await("football tips", () -> shownTips(main).containsAll(Arrays.asList(9001, 9002, 9003)));
        assertTrue(!shownTips(main).contains(9004));
    }

    @Test
    public void aPaidPostTipShowsItsPriceAndNotFree() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 2);
        // The await needs the list fragment's view to exist, because the next line reaches the
        // pager through that view's parent.
        await("tips pages", () -> find(main.getSupportFragmentManager(), RecommendItemFragment.class).getView() != null);
        ((ViewPager) find(main.getSupportFragmentManager(), RecommendItemFragment.class).getView().getParent()).setCurrentItem(1);
        // Page 1 of the tips pager is the one holding the tip priced 22元宝. priceRow returns the
        // parent of the price view showing that text, and the free badge is looked up inside that
        // parent.
        await("paid post tip", () -> priceRow(main.getWindow().getDecorView(), "22元宝") != null);
        assertEquals(View.GONE, priceRow(main.getWindow().getDecorView(), "22元宝").findViewById(R.id.free).getVisibility());
    }

    /** The row part holding the price view that shows this price. */
    private static View priceRow(View root, String price) {
        // Depth-first and in child order: it returns the parent of the first view with id price
        // whose text equals price. contentEquals compares characters only, so styled text still
        // matches. Any view with that id is assumed to be a TextView.
        if (root.getId() == R.id.price && price.contentEquals(((TextView) root).getText())) {
            return (View) root.getParent();
        }
        // The instanceof test is part of the loop condition, so a leaf view returns null without
        // entering the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View row = priceRow(((ViewGroup) root).getChildAt(i), price);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void newTipsPriceHintNamesTheLevelAndItsPriceRangeAndThePublishedTipIsOnItsMatchWithItsPlay() {
        signIn();
        Activity add = newTipOnTheFirstMatch();
        // user 1 is a 3-star master
        assertEquals("3星大师可定价0-30元宝", ((TextView) add.findViewById(R.id.price_reminder)).getText().toString());
        // published on the first match (1003), it heads the tips list with the match's teams and is on that match's 推荐 tab,
        // both rows reading its play (胜平负) as the seeded tips of its lottery do
        publish(add);
        // MainActivity is built from the intent the add screen started when it finished, which is
        // how the app shows the list after publishing.
        MainActivity tips = kept(Robolectric.buildActivity(MainActivity.class, nextStarted(add)).setup()).get();
        // Opens match 1003, the match the tip was published on, so its 推荐 tab can be checked
        // alongside the tips tab.
        FragmentActivity match = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1003));
        // firstRow returns an empty View until a list has rows, so each shows() is simply false
        // while loading instead of throwing.
        await("the tip with its match", () -> shows(firstRow(tips, RecommendItemFragment.class), "周二003 西甲")
                && shows(firstRow(tips, RecommendItemFragment.class), "皇家马德里") && shows(firstRow(tips, RecommendItemFragment.class), "巴塞罗那")
                && shows(firstRow(match, ScheduleRecommendFragment.class), "红米球迷") && shows(firstRow(match, ScheduleRecommendFragment.class), "刚刚发布"));
        // The two lists print the play differently: the match tab's reason has three leading
        // spaces, and both strings are compared exactly.
        assertEquals("胜平负", ((TextView) firstRow(tips, RecommendItemFragment.class).findViewById(R.id.recommend_reason)).getText().toString());
        assertEquals("   胜平负", ((TextView) firstRow(match, ScheduleRecommendFragment.class).findViewById(R.id.recommend_reason)).getText().toString());
        // and it opens with its match
        tap(firstRow(tips, RecommendItemFragment.class));
        // Tapping the row only starts an intent. The details activity is built from that intent so
        // it receives the same extras the row put there.
        RecommendDetailsActivity detail = kept(Robolectric.buildActivity(RecommendDetailsActivity.class, nextStarted(tips)).setup()).get();
        await("its details", () -> shows(detail.getWindow().getDecorView(), "皇家马德里") && shows(detail.getWindow().getDecorView(), "巴塞罗那"));
    }

    @Test
    public void aFourStarMastersTipPricedAboveHisRangeIsNotPublished() {
        // 13800000003 is 英超专家, a 4-star master
        signIn("13800000003");
        Activity add = newTipOnTheFirstMatch();
        // The reminder reads the 4-star range, 0 to 50, so the 60 entered below is outside it.
        assertEquals("4星大师可定价0-50元宝", ((TextView) add.findViewById(R.id.price_reminder)).getText().toString());
        ((TextView) add.findViewById(R.id.add_recommend_reason)).setText("皇马主场状态出色近五场全胜巴萨客场防守不稳看好主胜");
        ((TextView) add.findViewById(R.id.add_recommend_price)).setText("60");
        // The first child of reason_lab is a tag. publish() taps it as well, so the price is the
        // only thing that differs from a valid tip.
        tap(((ViewGroup) add.findViewById(R.id.reason_lab)).getChildAt(0));
        tap(add.findViewById(R.id.send));
        // send must show the level error. The null check on CommentDialogFragment then proves the
        // flow stopped before the confirm dialog, so nothing was sent.
        assertTrue(shows(add.getWindow().getDecorView(), "输入金额不符合当前大师等级"));
        assertNull(find(((FragmentActivity) add).getSupportFragmentManager(), CommentDialogFragment.class));
    }

    @Test
    public void aPublishedTipReadsItsAuthorsRecordOnTheTipsTabAndOnItsMatchsTab() {
        // 13800000001 is 足球老炮; his 7-day 竞彩单关 row (recommend_masters) reads 20 tips, 12 right, 3 in a row, as his seeded tips do
        signIn("13800000001");
        Activity add = newTipOnTheFirstMatch();
        // Published on match 1003 with the default reason, price and tag that publish() fills in.
        publish(add);
        MainActivity tips = kept(Robolectric.buildActivity(MainActivity.class, nextStarted(add)).setup()).get();
        FragmentActivity match = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1003));
        await("the new tip on both", () -> shows(firstRow(tips, RecommendItemFragment.class), "皇家马德里")
                && shows(firstRow(match, ScheduleRecommendFragment.class), "刚刚发布"));
        // The same author figures must appear in both lists' first rows: his name, the 7-day count
        // (20 tips, 12 right) and the current 3-tip streak.
        for (View row : Arrays.asList(firstRow(tips, RecommendItemFragment.class), firstRow(match, ScheduleRecommendFragment.class))) {
            assertTrue(shows(row, "足球老炮") && shows(row, "近7天推荐20场，中12场") && shows(row, "最近3连红"));
        }
    }

    @Test
    public void aPostTipPublishedFromTheQuizScreensShowsItsBuyerItsMatchPickAndMultiple() {
        signIn();
        // The betting and record slips belong to the app component and survive from earlier tests,
        // so they are emptied first and only this test's two picks end up in the post.
        CoreApplication.getAppComponent().getHongmiComponent().clearBettingSlip();
        CoreApplication.getAppComponent().getHongmiComponent().clearRecordSlip();
        // 竞猜: 1003 at 主胜 and 1004 (曼城 v 利物浦) at 主负, 同步推荐 ticked, 2倍, then its 新增推荐 screen
        AddMixedPostActivity matches = open(AddMixedPostActivity.class, new Intent());
        await("matches", () -> shows(matches.getWindow().getDecorView(), "皇家马德里") && shows(matches.getWindow().getDecorView(), "曼城"));
        tap(matches.findViewById(R.id.mixed_prediction_sheng_home));
        // The second match's buttons share ids with the first match's. The walk goes up from the
        // 曼城 text until an ancestor contains a fu_home button, which is that match's row.
        // findViewById on the whole screen would return the first match's button instead.
        View second = withText(matches.getWindow().getDecorView(), "曼城");
        while (second.findViewById(R.id.mixed_prediction_fu_home) == null) {
            second = (View) second.getParent();
        }
        tap(second.findViewById(R.id.mixed_prediction_fu_home));
        tap(matches.findViewById(R.id.toolbar_left_checkbox));
        // Confirming the picks starts AddPostsActivity, which is built from that intent next.
        tap(matches.findViewById(R.id.add_prediction_confirm));
        AddPostsActivity play = kept(Robolectric.buildActivity(AddPostsActivity.class, nextStarted(matches)).setup()).get();
        // bet_plus raises the multiple once, from 1 to the 2倍 checked on the detail page.
        tap(play.findViewById(R.id.bet_plus));
        ((Toolbar) play.findViewById(R.id.toolbar_actionbar)).getMenu().performIdentifierAction(R.id.send, 0);
        // its confirm weighs the balance, which arrives after the dialog (before it, 确定 leads to the mall)
        await("copper dialog", () -> shows(find(play.getSupportFragmentManager(), CopperBuyDialogFragment.class).getView(), "余额"));
        // Tapped only after the balance has shown (see the note above); the next screen is built
        // from the intent this confirm starts.
        tap(find(play.getSupportFragmentManager(), CopperBuyDialogFragment.class).getView().findViewById(R.id.sure));
        QuizToRecommendAddActivity add = kept(Robolectric.buildActivity(QuizToRecommendAddActivity.class, nextStarted(play)).setup()).get();
        ((TextView) add.findViewById(R.id.add_recommend_title)).setText("皇马主场稳胆看好主胜");
        ((TextView) add.findViewById(R.id.add_recommend_reason)).setText("皇马主场状态出色近五场全胜巴萨客场防守不稳看好主胜");
        ((TextView) add.findViewById(R.id.add_recommend_price)).setText("10");
        // Ticks the first reason tag, as publish() does for the plain add screen.
        tap(((ViewGroup) add.findViewById(R.id.reason_lab)).getChildAt(0));
        ((Toolbar) add.findViewById(R.id.toolbar_actionbar)).getMenu().performIdentifierAction(R.id.send, 0);
        // Sending first shows a confirm dialog; confirm() is called on it directly, and
        // isFinishing marks the publish as done.
        await("confirm dialog", () -> find(add.getSupportFragmentManager(), CommentDialogFragment.class) != null);
        find(add.getSupportFragmentManager(), CommentDialogFragment.class).confirm();
        await("published", add::isFinishing);
        // The new tip's id comes from the post_id extra of the intent started on finishing.
        // getIntExtra gives 0 if that extra is absent.
        int id = nextStarted(add).getIntExtra("post_id", 0);
        // 足球老炮 buys it: its plan reads the matches, the picks at their odds and the multiple sent
        signIn("13800000001");
        // buyFromItsDetail opens the tip's details and buys it; the plan fields are shown only
        // after that.
        RecommendDetailsActivity screen = buyFromItsDetail(id);
        View detail = screen.getWindow().getDecorView();
        // Each pick must show with its odds, together with the 2-match 2串1 and the 2倍 multiple set
        // with bet_plus.
        await("its plan", () -> shows(detail, "皇家马德里") && shows(detail, "主胜 1.85") && shows(detail, "利物浦") && shows(detail, "主负 4.10")
                && shows(detail, "2场 2串1") && shows(detail, "2倍"));
        // its sale ends at its earliest match's start (1003's, before 1004's)
        assertEquals(1893536000L, find(screen.getSupportFragmentManager(), RecommendDetailsFragment.class).presenter.getDetail().endtime);
    }

    @Test
    public void aTipPublishedNowOpensForAnotherUserWithItsTeamsPriceAndCountdownAndIsBought() {
        // 红米球迷 publishes a 5元宝 tip on 1003 (皇家马德里 v 巴塞罗那); 足球老炮 (30元宝) opens it from the tips list, as a seeded tip opens
        signIn();
        // Published as the default user (红米球迷), so after switching accounts the tip is someone
        // else's, locked and priced 5元宝.
        publish(newTipOnTheFirstMatch());
        signIn("13800000001");
        MainActivity tips = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 2);
        // firstRow is the newest tip, so the just-published one must head the list for another
        // viewer too.
        await("the new tip", () -> shows(firstRow(tips, RecommendItemFragment.class), "红米球迷") && shows(firstRow(tips, RecommendItemFragment.class), "5元宝"));
        tap(firstRow(tips, RecommendItemFragment.class));
        RecommendDetailsActivity screen = kept(Robolectric.buildActivity(RecommendDetailsActivity.class, nextStarted(tips)).setup()).get();
        View detail = screen.getWindow().getDecorView();
        // The hour field must leave "00", which shows the countdown was filled from the tip's end
        // time. The button text includes the price in the form 查看推荐(5元宝).
        await("its teams, price and countdown", () -> shows(detail, "皇家马德里") && shows(detail, "巴塞罗那") && shows(detail, "查看推荐(5元宝)")
                && !"00".contentEquals(((TextView) detail.findViewById(R.id.hour)).getText()));
        // A priced tip hides its free badge on the detail screen as it does in the list.
        assertEquals(View.GONE, detail.findViewById(R.id.free).getVisibility());
        BetPostRecord tip = find(screen.getSupportFragmentManager(), RecommendDetailsFragment.class).presenter.getDetail();
        // the countdown runs to its match's start (1003's)
        assertEquals(1893536000L, tip.endtime);
        // A second details screen is opened and the tip bought there. The await reads that
        // fragment's own presenter until it reports isBought 1.
        RecommendDetailsFragment bought = find(buyFromItsDetail(tip.id).getSupportFragmentManager(), RecommendDetailsFragment.class);
        await("bought", () -> bought.presenter.getDetail().isBought == 1);
    }

    /** The tips tab's 发布推荐 (+): the first match (1003) with its home win picked, the new tip's screen. */
    private static Activity newTipOnTheFirstMatch() {
        // Each call builds a fresh MainActivity, so the tips tab is opened again here.
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 2);
        // isShown needs the button and all its ancestors visible, so this also waits for the tab
        // switch to finish.
        await("tips tab", () -> main.findViewById(R.id.add_recommend).isShown());
        tap(main.findViewById(R.id.add_recommend));
        Activity matches = kept(Robolectric.buildActivity(ScheduleGroupActivity.class, nextStarted(main)).setup()).get();
        await("matches", () -> matches.findViewById(R.id.v3) != null);
        // Tapping v3 on the first match and then sure starts RecommendAddActivity for that pick;
        // the add screen is built from that intent.
        tap(matches.findViewById(R.id.v3));
        tap(matches.findViewById(R.id.sure));
        return kept(Robolectric.buildActivity(RecommendAddActivity.class, nextStarted(matches)).setup()).get();
    }

    /** Fills the new tip's reason (and a first tag) at 5元宝 and publishes it, confirming its dialog. */
    private static void publish(Activity add) {
        ((TextView) add.findViewById(R.id.add_recommend_reason)).setText("皇马主场状态出色近五场全胜巴萨客场防守不稳看好主胜");
        ((TextView) add.findViewById(R.id.add_recommend_price)).setText("5");
        // The first tag is ticked because, as the over-range test shows, only the price error is
        // reached when reason, price and tag are filled in.
        tap(((ViewGroup) add.findViewById(R.id.reason_lab)).getChildAt(0));
        tap(add.findViewById(R.id.send));
        await("confirm dialog", () -> find(((FragmentActivity) add).getSupportFragmentManager(), CommentDialogFragment.class) != null);
        find(((FragmentActivity) add).getSupportFragmentManager(), CommentDialogFragment.class).confirm();
        // Returns only after the add screen is finishing. Callers then read nextStarted(add) or
        // open the lists, which now include the tip.
        await("published", add::isFinishing);
    }

    /** The first row shown in the list of the screen's fragment of that type (none yet: an empty view). */
    private static View firstRow(FragmentActivity screen, Class<? extends android.support.v4.app.Fragment> list) {
        // A missing fragment, a fragment without a view, a missing list or an empty list all give
        // a detached empty View, so callers can poll shows() on it without null checks.
        android.support.v4.app.Fragment fragment = find(screen.getSupportFragmentManager(), list);
        ViewGroup rows = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.recycler_view);
        return rows == null || rows.getChildCount() == 0 ? new View(screen) : rows.getChildAt(0);
    }

    @Test
    public void aTipOnAMatchUnderWayOpensWithItsScoreAndCannotBeBought() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 2);
        // 9003 is on match 1001, under way at 2:1
        await("football tips", () -> tipRow(main, "拜仁慕尼黑") != null);
        // 9003's row is found by its team's text, since its position in the list is not fixed.
        tap(tipRow(main, "拜仁慕尼黑"));
        RecommendDetailsActivity detail = kept(Robolectric.buildActivity(RecommendDetailsActivity.class, nextStarted(main)).setup()).get();
        await("its match", () -> shows(detail.getWindow().getDecorView(), "拜仁慕尼黑") && shows(detail.getWindow().getDecorView(), "2:1"));
        // The match state reads 进行中 while the score 2:1 shows, and the buy button below must be
        // disabled.
        assertEquals("进行中", ((TextView) detail.findViewById(R.id.match_state)).getText().toString());
        assertFalse(detail.findViewById(R.id.ingot_price).isEnabled());
    }

    @Test
    public void aFinishedMatchsTipsReadTheirResultsAndOpenWithTheScore() {
        FragmentActivity match = open(ScheduleDetailsActivity.class, new Intent().putExtra("key_schedule_id", 1006));
        // 1006 ended 1:1: 阿森纳不败 (胜 or 平) won, 阿森纳让球胜 (胜) lost, and no tip of it is still on sale
        await("results", () -> shows(match.getWindow().getDecorView(), "已中") && shows(match.getWindow().getDecorView(), "已失"));
        // No text anywhere on the match screen may contain 元宝, so none of the tips of the finished
        // match shows a price.
        assertFalse(shows(match.getWindow().getDecorView(), "元宝"));
        tap(firstRow(match, ScheduleRecommendFragment.class));
        RecommendDetailsActivity detail = kept(Robolectric.buildActivity(RecommendDetailsActivity.class, nextStarted(match)).setup()).get();
        // The score is awaited, while the state is read once after it, because both are filled by
        // the same load.
        await("its score", () -> "1:1".contentEquals(((TextView) detail.findViewById(R.id.match_score)).getText()));
        assertEquals("已完成", ((TextView) detail.findViewById(R.id.match_state)).getText().toString());
    }

    /** The shown row of the tips tab's list that shows this text, or null. */
    private static View tipRow(MainActivity main, String text) {
        // Only rows the RecyclerView has laid out are searched, so a tip further down the list
        // gives null until it is scrolled into view.
        RecommendItemFragment list = find(main.getSupportFragmentManager(), RecommendItemFragment.class);
        ViewGroup rows = list == null || list.getView() == null ? null : list.getView().findViewById(R.id.recycler_view);
        if (rows != null) {
            // Called only when the list exists, so the rows have been measured before
            // getChildCount is read.
            shows(main.getWindow().getDecorView(), ""); // lays the list out at phone size
        }
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), text) != null) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void detailsShowTheTipAndBuyingItSpendsIngots() {
        signIn();
        RecommendDetailsActivity screen = open(RecommendDetailsActivity.class,
                new Intent().putExtra("post_id", 9001).putExtra("share_id", 0));
        await("tip", () -> shows(screen.getWindow().getDecorView(), "足球老炮"));
        RecommendDetailsFragment detail = find(screen.getSupportFragmentManager(), RecommendDetailsFragment.class);
        // In these tests isBought 2 is a tip this user has not bought and 1 a bought one. 9001
        // starts unbought for the default user.
        assertEquals(2, detail.presenter.getDetail().isBought);

        // purchase is called on the fragment directly instead of going through the buy dialog.
        detail.purchase(0);
        await("bought", () -> detail.presenter.getDetail().isBought == 1);
        // The expected balance is written as 200 minus 18: one charge of tip 9001's 18-yuan price.
        assertEquals(200 - 18, first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).ingotBalance);
    }

    @Test
    public void aTipOneUserBoughtIsNotBoughtForAnother() {
        signIn("13800000003");
        RecommendDetailsActivity buyer = open(RecommendDetailsActivity.class, new Intent().putExtra("post_id", 9001));
        RecommendDetailsFragment bought = find(buyer.getSupportFragmentManager(), RecommendDetailsFragment.class);
        await("tip", () -> bought.presenter.getDetail().id == 9001);
        // The first account buys 9001 and waits until its own screen reports it bought.
        bought.purchase(0);
        await("bought", () -> bought.presenter.getDetail().isBought == 1);
        signIn("13800000002");
        RecommendDetailsActivity other = open(RecommendDetailsActivity.class, new Intent().putExtra("post_id", 9001));
        RecommendDetailsFragment detail = find(other.getSupportFragmentManager(), RecommendDetailsFragment.class);
        await("tip", () -> detail.presenter.getDetail().id == 9001);
        // The second account still sees isBought 2 and a visible buy button, so a purchase only
        // applies to the user who made it.
        assertEquals(2, detail.presenter.getDetail().isBought);
        assertTrue(detail.getView().findViewById(R.id.ingot_price).isShown());
    }

    @Test
    public void boughtTipsFilteredByAPlayListOnlyThatPlaysTips() {
        signIn();
        MyBuyRecommendActivity bought = kept(Robolectric.buildActivity(MyBuyRecommendActivity.class).setup()).get();
        // 竞彩单关's page: 13800000000 bought 足球老炮's 胜平负 tip 9006 (recommend.json)
        View football = find(bought.getSupportFragmentManager(), UserBuyRecommendFragment.class).getView();
        // The list of the 竞彩单关 page must first show the bought tip on 曼城's match; only then is the
        // filter applied.
        await("bought tips", () -> shows(football, "曼城"));
        tap(bought.findViewById(R.id.toolbar_right_checkbox));
        // The play filter opens as a popup. Its 亚盘 label is found in the latest popup window's
        // content.
        View play = withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "亚盘");
        // The label's TextView is not the clickable part, so the walk goes up to the nearest
        // clickable ancestor, which is then tapped.
        while (!play.isClickable()) {
            play = (View) play.getParent();
        }
        tap(play);
        // The only bought tip is a 胜平负 one, so filtering by 亚盘 empties the page: the list is
        // hidden and the empty text shows.
        await("no 亚盘 tip bought", () -> football.findViewById(R.id.recycler_view).getVisibility() == View.GONE);
        assertEquals("暂无已购推荐", ((TextView) football.findViewById(R.id.empty_content)).getText().toString());
    }

    @Test
    public void aBoughtTipWithoutCommentsCountsNone() {
        signIn();
        // 13800000000 bought 9006 (recommend.json), which nobody has commented on
        RecommendDetailsActivity screen = open(RecommendDetailsActivity.class, new Intent().putExtra("post_id", 9006));
        RecommendDetailsFragment detail = find(screen.getSupportFragmentManager(), RecommendDetailsFragment.class);
        await("bought tip", () -> detail.presenter.getDetail().id == 9006 && screen.findViewById(R.id.comment).isShown());
        // With no comments the button reads just 评论, with no count added to it.
        assertEquals("评论", ((TextView) screen.findViewById(R.id.comment)).getText().toString());
    }

    @Test
    public void aTipsBuyDialogOffersOnlyTheCouponsForTips() {
        signIn();
        RecommendDetailsActivity screen = open(RecommendDetailsActivity.class, new Intent().putExtra("post_id", 9011));
        RecommendDetailsFragment detail = find(screen.getSupportFragmentManager(), RecommendDetailsFragment.class);
        await("tip", () -> detail.presenter.getDetail().id == 9011);
        // Tapping the price opens RecommendBuyDialogFragment. Its coupon list must include 推荐抵扣券
        // and leave out 讲堂优惠券.
        tap(detail.getView().findViewById(R.id.ingot_price));
        await("coupons", () -> shows(find(screen.getSupportFragmentManager(), RecommendBuyDialogFragment.class).getView(), "推荐抵扣券"));
        assertFalse(shows(find(screen.getSupportFragmentManager(), RecommendBuyDialogFragment.class).getView(), "讲堂优惠券"));
    }

    @Test
    public void commentsListAndASentCommentShows() {
        signIn();
        RecommendDetailsCommentActivity screen = open(RecommendDetailsCommentActivity.class,
                new Intent().putExtra("post_id", 9001));
        await("comments", () -> shows(screen.getWindow().getDecorView(), "分析得很到位"));
        // The input field and sendMsg are used directly. The sent text must then appear in the
        // list next to the existing comment.
        screen.mEditText.setText("跟一单");
        screen.sendMsg();
        await("sent comment", () -> shows(screen.getWindow().getDecorView(), "跟一单"));
    }

    /**
     * 篮球达人 (13800000002) renames himself in his profile: his tip 9002's row on the tips tab (act 10904) and his comment
     * on tip 9001 (act 10915) read his new name, as does his 胜率红人 row (act 10222).
     */
    @Test
    public void aTipsRowAndACommentReadTheirAuthorsNameAsHisProfileHasIt() {
        signIn("13800000002");
        // The new name is the last argument; first() waits for the call to complete before any
        // screen loads.
        first(CoreApplication.getAppComponent().getUserService().updateProfile(1, "", "", "", "", "", "湖人名宿"));
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 2);
        await("football tips", () -> shownTips(main).contains(9002));
        View tips = find(main.getSupportFragmentManager(), RecommendItemFragment.class).getView();
        // The tips row, the comment list and the ranking row are each checked after the rename, so
        // all three must take the name from the current profile.
        await("his tip", () -> rankingRow(tips, "湖人名宿") != null);
        // The old name must be gone from the tips rows, so the new name is not just shown next to
        // the old one.
        assertTrue(rankingRow(tips, "篮球达人") == null);
        View comments = open(RecommendDetailsCommentActivity.class, new Intent().putExtra("post_id", 9001)).getWindow().getDecorView();
        await("his comment", () -> shows(comments, "分析得很到位") && shows(comments, "湖人名宿") && !shows(comments, "篮球达人"));
        MasterRankingActivity ranking = winRateRanking();
        // The ranking row is checked on the 3-day page of the first play, which rankingPage picks
        // by its "day" argument.
        await("his ranking row", () -> loaded(rankingPage(ranking, "day", 3)) && rankingRow(rankingPage(ranking, "day", 3).getView(), "湖人名宿") != null);
        first(CoreApplication.getAppComponent().getUserService().updateProfile(1, "", "", "", "", "", "篮球达人")); // as the class's other tests read him
    }

    @Test
    public void masterRankingListsTheMasters() {
        // These extras are the same as those winRateRanking() sends for the 胜率红人 ranking.
        MasterRankingActivity screen = open(MasterRankingActivity.class, new Intent().putExtra("title", "胜率红人")
                .putExtra("viewType", 1).putExtra("target", 1).putExtra("index", 0));
        await("masters", () -> shows(screen.getWindow().getDecorView(), "足球老炮")
                && shows(screen.getWindow().getDecorView(), "英超专家"));
    }

    @Test
    public void winRateRankingOpensOnTheTipsPagesPlay() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 2);
        // The pager is reached through the list fragment's parent, so the fragment's view must
        // exist first.
        await("tips pages", () -> find(main.getSupportFragmentManager(), RecommendItemFragment.class).getView() != null);
        // 大小球, the tips pager's last page; the ranking's tabs are 竞彩单关, 亚盘 and 大小球
        ((ViewPager) find(main.getSupportFragmentManager(), RecommendItemFragment.class).getView().getParent()).setCurrentItem(3);
        // surpass_celebrity opens the win-rate ranking from the tips tab. The ranking must start
        // on the play of the page showing, 大小球.
        tap(main.findViewById(R.id.surpass_celebrity));
        MasterRankingActivity ranking = kept(Robolectric.buildActivity(MasterRankingActivity.class, nextStarted(main)).setup()).get();
        // 大小球's masters (recommend.json's recommend_masters of type 5): not 英超专家
        await("大小球 masters", () -> shows(ranking.getWindow().getDecorView(), "足球老炮"));
        // Checked only after the await, so its absence holds for the 大小球 list rather than for one
        // still loading.
        assertFalse(shows(ranking.getWindow().getDecorView(), "英超专家"));
    }

    @Test
    public void consecutiveRankingListsTheMasters() {
        // lottery_id 1 matches the lottery_id that rankingPage accepts.
        MasterConsecutiveActivity screen = open(MasterConsecutiveActivity.class,
                new Intent().putExtra("lottery_id", 1).putExtra("count", 0).putExtra("index", 0));
        await("masters", () -> shows(screen.getWindow().getDecorView(), "足球老炮"));
    }

    @Test
    public void boleRankingOpensABolesBuyers() {
        BoleRankingActivity screen = open(BoleRankingActivity.class, new Intent().putExtra("target", 1).putExtra("index", 0));
        await("boles", () -> shows(screen.getWindow().getDecorView(), "足球老炮"));
        BoleFragment list = find(screen.getSupportFragmentManager(), BoleFragment.class);
        // The first row's users being non-null shows that the buyer lists have loaded.
        await("the first row's buyers", () -> list.getAdapter().getData().get(0).users != null);
        // Selects the third row through the presenter instead of tapping it.
        list.presenter.onItemSelected(list.getAdapter().getData().get(2), 2, true); // 足球老炮: third by return (120%)
        await("buyers", () -> shows(screen.getWindow().getDecorView(), "买家甲"));
    }

    @Test
    public void aBolesRowListsWhoBoughtHisTipsAndATipBoughtNowCounts() {
        // 足球老炮's tips were bought by 买家甲 (9011, 9013, 9017) and 红米球迷 (9006, recommend_buys); 篮球达人 (13800000002),
        // his row open on the ranking, now buys 9013, and the ranking pulled to refresh lists him there
        signIn("13800000002");
        BoleRankingActivity screen = open(BoleRankingActivity.class, new Intent().putExtra("target", 1).putExtra("index", 0));
        await("boles", () -> shows(screen.getWindow().getDecorView(), "足球老炮"));
        BoleFragment list = find(screen.getSupportFragmentManager(), BoleFragment.class);
        // Same wait as in the previous test, before the third row is selected.
        await("the first row's buyers", () -> list.getAdapter().getData().get(0).users != null);
        list.presenter.onItemSelected(list.getAdapter().getData().get(2), 2, true); // 足球老炮: third by return (120%)
        await("his buyers before", () -> shows(rankingRow(list.getView(), "足球老炮").findViewById(R.id.master_list), "红米球迷"));
        // Before the purchase, 篮球达人 must not appear among the buyers, so that his later appearance
        // comes from the purchase.
        assertFalse(shows(rankingRow(list.getView(), "足球老炮").findViewById(R.id.master_list), "篮球达人"));
        // Buys 9013 as 篮球达人 from a separate details screen, then waits for it to report bought.
        RecommendDetailsFragment detail = find(buyFromItsDetail(9013).getSupportFragmentManager(), RecommendDetailsFragment.class);
        await("bought", () -> detail.presenter.getDetail().isBought == 1);
        // Keeps the old third-row object: after the refresh, a different instance there shows the
        // adapter was reloaded and not just re-read.
        ExpertProfile before = list.getAdapter().getData().get(2);
        // Starts the ranking's pull-to-refresh directly on its ptrFrame.
        list.onRefreshBegin(list.ptrFrame);
        await("the first row's buyers again", () -> list.getAdapter().getData().get(2) != before && list.getAdapter().getData().get(0).users != null);
        // The row has to be selected again after the refresh before its buyers are shown.
        list.presenter.onItemSelected(list.getAdapter().getData().get(2), 2, true);
        // his row's buyers (master_list)
        View buyers = rankingRow(list.getView(), "足球老炮").findViewById(R.id.master_list);
        await("his buyers", () -> shows(buyers, "篮球达人") && shows(buyers, "红米球迷"));
        // Each buyer's count is read in the parent of that buyer's name: 买家甲 bought three of his
        // tips (9011, 9013, 9017) and 篮球达人 one (9013).
        assertTrue(shows((View) withText(buyers, "买家甲").getParent(), "已购3单"));
        assertTrue(shows((View) withText(buyers, "篮球达人").getParent(), "已购1单"));
        // 买家丙 must not appear among 足球老炮's buyers.
        assertFalse(shows(buyers, "买家丙"));
    }

    @Test
    public void rankingsAndATipsDetailShowWhomTheSignedInViewerFollows() {
        // 13800000000 follows 足球老炮 and 英超专家 (account.json's follows), 13800000004 neither
        signIn();
        MasterRankingActivity ranking = winRateRanking();
        // Follow labels are read per row, so each master's state is checked on its own.
        await("his follows", () -> "已关注".equals(followLabel(ranking, "足球老炮")) && "已关注".equals(followLabel(ranking, "英超专家")));
        RecommendDetailsActivity tip = open(RecommendDetailsActivity.class, new Intent().putExtra("post_id", 9001));
        View author = find(tip.getSupportFragmentManager(), RecommendDetailsFragment.class).getView().findViewById(R.id.follow);
        // The follow button on the tip's detail must agree with the ranking for the same viewer.
        await("足球老炮's tip", () -> "已关注".contentEquals(((TextView) author).getText()));
        // Switching accounts and opening fresh screens must switch every label to 关注. The follow
        // state belongs to the viewer, not to the screen.
        signIn("13800000004");
        MasterRankingActivity other = winRateRanking();
        await("not his follows", () -> "关注".equals(followLabel(other, "足球老炮")) && "关注".equals(followLabel(other, "英超专家")));
        RecommendDetailsActivity otherTip = open(RecommendDetailsActivity.class, new Intent().putExtra("post_id", 9001));
        RecommendDetailsFragment detail = find(otherTip.getSupportFragmentManager(), RecommendDetailsFragment.class);
        await("足球老炮's tip", () -> detail.presenter.getDetail().id == 9001);
        assertEquals("关注", ((TextView) detail.getView().findViewById(R.id.follow)).getText().toString());
    }

    @Test
    public void aMasterOneUserFollowsIsNotFollowedForAnother() {
        // 13800000002 (篮球达人) and 13800000004 follow only 红米球迷
        signIn("13800000002");
        MasterRankingActivity ranking = winRateRanking();
        // 英超专家 starts unfollowed for this account, which is the precondition for the tap below.
        await("英超专家", () -> "关注".equals(followLabel(ranking, "英超专家")));
        // The request count is taken before the tap, so the await below waits for the follow
        // request itself.
        int sent = server.requestCount();
        tap(followRow(ranking, "英超专家").findViewById(R.id.follow));
        await("follow sent", () -> server.requestCount() > sent); // the label turns at once, before the answer
        // A fresh ranking loads its labels from the server, so 已关注 here shows the follow was
        // stored, not just that the label changed.
        MasterRankingActivity again = winRateRanking();
        await("followed", () -> "已关注".equals(followLabel(again, "英超专家")));
        signIn("13800000004");
        MasterRankingActivity other = winRateRanking();
        await("英超专家", () -> followLabel(other, "英超专家") != null);
        // Read once the label has loaded for the second account; it must still say 关注.
        assertEquals("关注", followLabel(other, "英超专家"));
    }

    @Test
    public void winRateRankingsDayTabsListThatPeriodsMastersWithTheirHitRates() {
        // recommend.json's recommend_masters hold each master's figures per period: over 3 days
        // 足球老炮 hits 8 of 10, over 7 days 篮球达人 leads with 16 of 20
        MasterRankingActivity screen = winRateRanking();
        // loaded() needs rows in the adapter, so the first row below is the page's real leader.
        await("近3天", () -> loaded(rankingPage(screen, "day", 3)));
        MasterRankingFragment threeDays = rankingPage(screen, "day", 3);
        assertEquals("足球老炮", ((ExpertProfile) threeDays.getAdapter().getData().get(0)).nickname);
        View leader = rankingRow(threeDays.getView(), "足球老炮");
        // 8 of 10 gives 胜率 80%, read on the leader's row with his 120% return.
        assertTrue(shows(leader, "胜率 80%") && shows(leader, "近10场中8场") && shows(leader, "回报率 120%"));
        ((ViewPager) screen.findViewById(R.id.vp)).setCurrentItem(1);
        // Only the first page exists at first; the 7-day page is awaited after swiping to it.
        await("近7天", () -> loaded(rankingPage(screen, "day", 7)));
        MasterRankingFragment sevenDays = rankingPage(screen, "day", 7);
        assertEquals("篮球达人", ((ExpertProfile) sevenDays.getAdapter().getData().get(0)).nickname);
        assertTrue(shows(rankingRow(sevenDays.getView(), "篮球达人"), "近20场中16场"));
    }

    @Test
    public void consecutiveRankingsTabsOrderTheMastersByTheirLongestAndCurrentStreaks() {
        MasterConsecutiveActivity screen = open(MasterConsecutiveActivity.class,
                new Intent().putExtra("lottery_id", 1).putExtra("count", 0).putExtra("index", 0));
        // cred_type 2 is the longest-streak page (历史连红) and 1 the current-streak page (即时连红), as
        // the titles awaited here read.
        await("历史连红", () -> loaded(rankingPage(screen, "cred_type", 2)));
        MasterRankingFragment longest = rankingPage(screen, "cred_type", 2);
        assertEquals("足球老炮", ((ExpertProfile) longest.getAdapter().getData().get(0)).nickname);
        assertTrue(shows(rankingRow(longest.getView(), "足球老炮"), "10连红"));
        // The tab is reached through the parent of its title text, and that parent is tapped.
        tap((View) withText(screen.getWindow().getDecorView(), "即时连红").getParent());
        await("即时连红", () -> loaded(rankingPage(screen, "cred_type", 1)));
        MasterRankingFragment current = rankingPage(screen, "cred_type", 1);
        assertEquals("篮球达人", ((ExpertProfile) current.getAdapter().getData().get(0)).nickname);
        // On the current-streak page 足球老炮 is not first but reads 3连红, his current streak, while
        // his longest is the 10 shown before.
        assertTrue(shows(rankingRow(current.getView(), "足球老炮"), "3连红"));
    }

    @Test
    public void aFollowFromThePopularityRankingCountsInTheMastersFans() {
        // 13800000004 follows only 红米球迷; 篮球达人 has 1 fan, 红米球迷 (account.json's fans), none new this week
        signIn("13800000004");
        MasterRankingActivity screen = open(MasterRankingActivity.class, new Intent().putExtra("title", "人气明星")
                .putExtra("viewType", 4).putExtra("target", 1).putExtra("index", 0));
        // The popularity ranking's weekly page is the one with "day" 7.
        await("人气明星", () -> loaded(rankingPage(screen, "day", 7)));
        MasterRankingFragment week = rankingPage(screen, "day", 7);
        assertTrue(shows(rankingRow(week.getView(), "篮球达人"), "粉丝 1"));
        // Following raises the count from 1 to 2 and the weekly new-fan count to 1.
        tap(rankingRow(week.getView(), "篮球达人").findViewById(R.id.follow));
        await("his follow counted", () -> shows(rankingRow(week.getView(), "篮球达人"), "粉丝 2"));
        assertTrue(shows(rankingRow(week.getView(), "篮球达人"), "新增粉丝 1"));
        // Unfollowing asks for confirmation first; the dialog's confirm button is tapped, then the
        // count goes back to 1.
        tap(rankingRow(week.getView(), "篮球达人").findViewById(R.id.follow));
        tap(find(screen.getSupportFragmentManager(), CommentDialogFragment.class).getView().findViewById(R.id.confirm));
        await("his unfollow counted", () -> shows(rankingRow(week.getView(), "篮球达人"), "粉丝 1"));
    }

    @Test
    public void aTipAMasterPublishesCountsAmongHisTipsUnderWayOnTheRanking() {
        // 13800000001 is 足球老炮; his tips not yet settled (recommends of status 1 or 3) read on his ranking row
        signIn("13800000001");
        MasterRankingActivity before = winRateRanking();
        await("his row", () -> loaded(rankingPage(before, "day", 3)));
        // The count is parsed from the "N场推荐进行中" text after removing its suffix. For example,
        // "4场推荐进行中" gives 4, and the row must then read "5场推荐进行中".
        String going = ((TextView) rankingRow(rankingPage(before, "day", 3).getView(), "足球老炮").findViewById(R.id.state)).getText().toString();
        int count = Integer.parseInt(going.replace("场推荐进行中", ""));
        // The new tip is on a match that has not started, so it adds one to the tips under way.
        publish(newTipOnTheFirstMatch());
        MasterRankingActivity after = winRateRanking();
        await("his new tip counted", () -> loaded(rankingPage(after, "day", 3)) && shows(rankingRow(rankingPage(after, "day", 3).getView(), "足球老炮"),
                (count + 1) + "场推荐进行中"));
    }

    @Test
    public void aTipsRowReadsItsAuthorsCurrentStreakAsTheStreakRankingDoes() {
        // 篮球达人's current streak in 竞彩单关 is 5 (recommend.json's recommend_masters: 即时连红), his tip 9002 says so
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 2);
        await("football tips", () -> shownTips(main).contains(9002));
        View tips = find(main.getSupportFragmentManager(), RecommendItemFragment.class).getView();
        // His tip row is found by his name through rankingRow, the same lookup used on the ranking
        // pages.
        await("his tip", () -> rankingRow(tips, "篮球达人") != null);
        assertTrue(shows(rankingRow(tips, "篮球达人"), "最近5连红"));
    }

    /** The ranking page (a MasterRankingFragment of the first play) whose argument key holds value, or null. */
    private static MasterRankingFragment rankingPage(FragmentActivity screen, String key, int value) {
        // Works through fragments breadth-first in one list. It starts with the activity's
        // fragments and appends each attached fragment's children, so the index walk also reaches
        // pages nested in pagers. The copy lets the loop append to the list without changing the
        // manager's own list.
        List<android.support.v4.app.Fragment> all = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            android.support.v4.app.Fragment fragment = all.get(i);
            // Bundle.getInt gives 0 for a missing key, so a fragment without the key matches only
            // value 0. Only the first play's pages count, those with lottery_id 601 or 1.
            if (fragment instanceof MasterRankingFragment && fragment.getArguments().getInt(key) == value
                    && (fragment.getArguments().getInt("lottery_id") == 601 || fragment.getArguments().getInt("lottery_id") == 1)) {
                return (MasterRankingFragment) fragment;
            }
            // Only attached fragments have their child managers searched.
            if (fragment.isAdded()) {
                all.addAll(fragment.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    private static boolean loaded(MasterRankingFragment page) {
        // Null-safe: a page that does not exist yet, or has no rows, is not loaded.
        return page != null && !page.getAdapter().getData().isEmpty();
    }

    /** The row of this master in a ranking page's list, or null. */
    private static View rankingRow(View page, String master) {
        // Lays the views out first so that rowWithText sees measured rows. The tips tab uses this
        // helper too.
        shows(page, ""); // lays the list out at phone size
        return rowWithText(page, master);
    }

    private static MasterRankingActivity winRateRanking() {
        // The extras are the ones masterRankingListsTheMasters uses for the 胜率红人 ranking.
        return open(MasterRankingActivity.class, new Intent().putExtra("title", "胜率红人")
                .putExtra("viewType", 1).putExtra("target", 1).putExtra("index", 0));
    }

    /** The shown ranking row of this master, or null. */
    private static View followRow(Activity screen, String master) {
        return rankingRow(screen.getWindow().getDecorView(), master);
    }

    /** The follow button's text on this master's ranking row, or null. */
    private static String followLabel(Activity screen, String master) {
        View row = followRow(screen, master);
        // A missing row gives null, not an exception, so callers can poll for it.
        return row == null ? null : ((TextView) row.findViewById(R.id.follow)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void expertApplicationsSecondStepShowsItsPictureLabelsApart() {
        MasterAttestationTwoActivity two = open(MasterAttestationTwoActivity.class, new Intent().putExtra("params", new ExpertApplication()));
        // The screen must be laid out so that the positions and text layouts read below exist.
        shows(two.getWindow().getDecorView(), ""); // lays the screen out at phone size
        TextView help = two.findViewById(R.id.auth_help);
        TextView add = two.findViewById(R.id.add_image);
        // The label is the first child of the help text's parent.
        TextView label = (TextView) ((ViewGroup) help.getParent()).getChildAt(0);
        // An 8dp gap converted to pixels: at density 2.0 it is 16 px.
        float gap = 8 * two.getResources().getDisplayMetrics().density;
        // Text edges are compared rather than view bounds: the left edge is the view's left plus
        // its total left padding, and the right edge adds the width of the first text line. Texts
        // that overlap inside wide views therefore still fail.
        assertTrue(textLeft(help) - textRight(label) >= gap && textLeft(add) - textRight(help) >= gap);
    }

    private static float textLeft(TextView view) {
        return view.getLeft() + view.getTotalPaddingLeft();
    }

    private static float textRight(TextView view) {
        // Needs the view laid out, since getLayout comes from layout; only the first line's width
        // is measured.
        return textLeft(view) + view.getLayout().getLineWidth(0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void expertApplicationsLastStepSendsTheApplicationWithItsPictures() throws IOException {
        signIn();
        ExpertApplication application = new ExpertApplication();
        application.expert = "英超";
        application.reference = "盘口";
        application.imagePath = new ArrayList<>();
        // a picture the camera took at step two; the last step decodes and shrinks it before the upload
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 320 by 240 JPEG at quality 90, so the last step has a file to decode
            // and shrink.
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        application.imagePath.add(picture.getPath());
        // Passes if the send completes; sendFromTheLastStep awaits the submit button turning
        // disabled.
        sendFromTheLastStep(application);
    }

    /** Step four of the expert application: the bank card, the terms ticked, sent and confirmed. */
    private static void sendFromTheLastStep(ExpertApplication application) {
        MasterAttestationFourActivity screen = open(MasterAttestationFourActivity.class,
                new Intent().putExtra("params", application));
        // The bank is set through the presenter instead of a picker, and the card fields are typed
        // directly.
        screen.presenter.setBankId("招商银行");
        screen.mBankCardId.setText("6222000011112222");
        screen.mBankCardAddress.setText("深圳分行");
        screen.mConditionCheck.setChecked(true);
        // submit shows a confirm dialog; confirm() is called on it before the send.
        screen.submit();
        await("confirm dialog", () -> find(screen.getSupportFragmentManager(), CommentDialogFragment.class) != null);
        find(screen.getSupportFragmentManager(), CommentDialogFragment.class).confirm();
        // The disabled submit button marks the application as sent.
        await("application sent", () -> !screen.mSubmit.isEnabled());
    }

    @Test
    public void afterApplyingTheTipsTabsAddButtonSaysTheApplicationIsUnderReview() {
        signIn("13800000002");
        ExpertApplication application = new ExpertApplication();
        application.imagePath = new ArrayList<>();
        // A second account applies with an empty picture list. Its application is then under
        // review when it tries to add a tip.
        sendFromTheLastStep(application);
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 2);
        await("tips tab", () -> main.findViewById(R.id.add_recommend).isShown());
        tap(main.findViewById(R.id.add_recommend));
        // The tap on add_recommend must show a dialog saying 审核中 instead of the match list.
        await("under review", () -> shows(find(main.getSupportFragmentManager(), CommentDialogFragment.class).getView(), "审核中"));
    }

    @Test
    public void shareScreenShowsTheTipsPrice() {
        // The tip is loaded straight from the account service and passed as the "data" extra, the
        // way the share screen receives it.
        BetPostRecord record = first(CoreApplication.getAppComponent().getAccountService().loadShareDetail(9001, 0));
        RecommendShareActivity screen = open(RecommendShareActivity.class, new Intent().putExtra("data", record));
        await("price", () -> shows(screen.getWindow().getDecorView(), "18"));
    }

    // ~ screens nothing in the program opens, hosted by their own start or a plain activity -------

    @Test
    public void ruleScreenLoadsTheRulesPage() {
        RecommendRuleActivity screen = kept(Robolectric.buildActivity(RecommendRuleActivity.class).setup()).get();
        assertTrue(shows(screen.getWindow().getDecorView(), "推荐规则"));
        // Checks the exact address the WebView was last asked to load.
        assertEquals("http://service.example/index.php?s=/Web/Index/postRules",
                shadowOf((WebView) screen.findViewById(R.id.content_web)).getLastLoadedUrl());
    }

    @Test
    public void leagueFilterCountsTheChosenMatchesAndKeepsTheFiveLeagues() {
        ArrayList<MatchSummary> leagues = new ArrayList<>();
        // Three leagues with 3, 4 and 5 matches: all chosen gives 3 + 4 + 5 = 12.
        for (String[] league : new String[][]{{"英超", "3"}, {"中超", "4"}, {"西甲", "5"}}) {
            MatchSummary match = new MatchSummary();
            match.matchName = league[0];
            match.count = Integer.parseInt(league[1]);
            leagues.add(match);
        }
        LeagueMatchDialog dialog = new LeagueMatchDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", leagues);
        dialog.setArguments(args);
        FragmentActivity host = kept(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        dialog.show(host.getSupportFragmentManager(), "league");
        // Runs the show transaction now, so getDialog() is not null on the next line.
        host.getSupportFragmentManager().executePendingTransactions();
        View root = dialog.getDialog().getWindow().getDecorView();
        await("all chosen", () -> shows(root, "已选12场"));
        // Keeping only the five leagues drops 中超, leaving 3 + 5 = 8.
        tap(root.findViewById(R.id.only_five));
        assertTrue(shows(root, "已选8场"));
    }

    @Test
    public void tipsLeagueFilterCountsTheStoredTipsAndListsOnlyTheChosenLeagues() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 2);
        await("football tips", () -> shownTips(main).containsAll(Arrays.asList(9001, 9003)));
        View filter = find(main.getSupportFragmentManager(), RecommendFilterFragment.class).getView().findViewById(R.id.match_filtrate);
        // the popup counts the 16 stored 竞彩单关 tips; 英超 holds 7 of them
        await("league popup", () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup == null || !popup.isShowing()) {
                tap(filter);
            }
            return popup != null && popup.isShowing() && shows(popup.getContentView(), "已选16条推荐");
        });
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Deselecting 英超 (7 of the 16 tips) leaves 16 - 7 = 9.
        tap(withText(root, "英超"));
        assertTrue(shows(root, "已选9条推荐"));
        tap(root.findViewById(R.id.sure));
        // After sure, the list must hold those 9 tips: 9003 stays and 9001, an 英超 tip, is gone.
        await("only the other leagues' tips", () -> shownTips(main).size() == 9 && shownTips(main).contains(9003) && !shownTips(main).contains(9001));
    }

    @Test
    public void tipsSortedByRisingPriceListTheCheapestFirst() {
        MainActivity main = kept(Robolectric.buildActivity(MainActivity.class).setup()).get();
        RxBus.get().post("home_more", 2);
        await("football tips", () -> shownTips(main).size() >= 16);
        // Records the size before sorting, so the sort must keep every tip.
        int listed = shownTips(main).size();
        tap(main.findViewById(R.id.recommend_price_filtrate));
        View rising = withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "价格从低到高");
        // As with the play filter, the walk goes up from the option's text to its clickable row.
        while (!rising.isClickable()) {
            rising = (View) rising.getParent();
        }
        tap(rising);
        await("rising prices", () -> {
            List<BetPostRecord> tips = find(main.getSupportFragmentManager(), RecommendItemFragment.class).getAdapter().getData();
            // Every price must be no higher than the next one; equal prices may stay in any order.
            for (int i = 1; i < tips.size(); i++) {
                if (tips.get(i - 1).price > tips.get(i).price) {
                    return false;
                }
            }
            return tips.size() == listed;
        });
    }

    @Test
    public void photoViewerCountsItsPagesAndBackClosesIt() {
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        // Opens at index 1 of three URLs, so the counter starts at 2/3; the single Rect is passed
        // as the images' positions.
        PhotoActivity.start(host, new ArrayList<>(Arrays.asList("http://a/1.png", "http://a/2.png", "http://a/3.png")),
                1, new ArrayList<>(Arrays.asList(new Rect(0, 0, 100, 100))));
        PhotoActivity viewer = kept(Robolectric.buildActivity(PhotoActivity.class, nextStarted(host)).setup()).get();
        assertTrue(shows(viewer.getWindow().getDecorView(), "2/3"));
        ((ViewPager) viewer.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue(shows(viewer.getWindow().getDecorView(), "3/3"));
        // Delivering the back key to onKeyDown must finish the viewer.
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void photoViewerOutlivesARotation() {
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        PhotoActivity.start(host, new ArrayList<>(Arrays.asList("http://a/1.png", "http://a/2.png", "http://a/3.png")),
                1, new ArrayList<>(Arrays.asList(new Rect(0, 0, 100, 100))));
        // recreate() rebuilds the activity as a rotation does; idling the main looper runs work
        // posted during the rebuild before the counter is read.
        PhotoActivity viewer = kept(Robolectric.buildActivity(PhotoActivity.class, nextStarted(host)).setup()).recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(viewer.getWindow().getDecorView(), "2/3"));
    }

    @Test
    public void selectedPhotosAddCellOffersTheAlbums() {
        // PhotoSelection.selectedPaths is static and shared between tests, so it is cleared first.
        PhotoSelection.selectedPaths.clear();
        SelectedPhotoFragment selected = host(new SelectedPhotoFragment());
        // With nothing chosen, the grid holds only the add cell.
        assertEquals(1, selected.adapter.getCount());
        ((GridView) selected.getView().findViewById(R.id.selected_photo_grid_view)).performItemClick(null, 0, 0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's Photo item must start PhotoListActivity.
        tap(popup.getContentView().findViewById(R.id.item_popupwindows_Photo));
        assertEquals(PhotoListActivity.class.getName(), nextStarted(selected.getActivity()).getComponent().getClassName());
    }

    @Test
    public void selectedPhotosAddCellComesBackWhenOneOfFiveIsRemoved() {
        PhotoSelection.selectedPaths.clear();
        SelectedPhotoFragment selected = host(new SelectedPhotoFragment());
        GridView grid = (GridView) selected.getView().findViewById(R.id.selected_photo_grid_view);
        PhotoSelection.selectedPaths.addAll(Arrays.asList("/sdcard/1.jpg", "/sdcard/2.jpg", "/sdcard/3.jpg", "/sdcard/4.jpg", "/sdcard/5.jpg"));
        // The two existing comments cover positions 5 and 4; the same View object is passed back
        // in as convertView.
        View cell = selected.adapter.getView(5, null, grid); // five chosen: the add cell is hidden
        // remove(4) on the list of paths removes by index, taking out the fifth path and leaving
        // four.
        PhotoSelection.selectedPaths.remove(4);
        cell = selected.adapter.getView(4, cell, grid); // the grid recycles that cell for the add cell
        // Cleared before the assertion, so later tests start with an empty selection whether or
        // not it passes.
        PhotoSelection.selectedPaths.clear();
        assertEquals(View.VISIBLE, cell.findViewById(R.id.item_grid_image).getVisibility());
    }

    @Test
    public void albumListShowsTheDevicesAlbumsAndATappedAlbumOpensItsImages() {
        // the run driver's media store: the pictures in the device's storage, three camera photos on a new device
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        PhotoListActivity.start(host);
        PhotoListActivity albums = kept(Robolectric.buildActivity(PhotoListActivity.class, nextStarted(host)).setup()).get();
        // The album list must show the Camera album and its count of 3.
        assertTrue(shows(albums.getWindow().getDecorView(), "Camera") && shows(albums.getWindow().getDecorView(), "3"));
        ((GridView) albums.findViewById(R.id.photo_list)).performItemClick(null, 0, 0);
        Intent grid = nextStarted(albums);
        assertEquals(ImageGridActivity.class.getName(), grid.getComponent().getClassName());
        // Tapping the first album starts ImageGridActivity with the album's photos in its
        // "imagelist" extra.
        List<?> photos = (List<?>) grid.getSerializableExtra("imagelist");
        assertEquals(3, photos.size());
        // The photo path must point to a file that exists on disk.
        assertTrue(new File(((PhotoItem) photos.get(0)).mImagePath).isFile());
    }

    @Test
    public void albumCoverWhoseThumbnailFileIsGoneShowsTheImage() throws IOException {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Bitmap[] shown = new Bitmap[1];
        // The thumbnail path names a file that is never written, while the image path names the
        // JPEG just written; the loader must still deliver a bitmap.
        new AsyncImageLoader().loadBitmap(null, new File(image.getParent(), "gone_thumb.jpg").getPath(), image.getPath(),
                (view, bitmap, args) -> shown[0] = bitmap);
        await("the cover", () -> shown[0] != null);
    }

    @Test
    public void imageGridCountsTheTappedImagesAndDoneAddsThemToTheSelection() {
        PhotoSelection.selectedPaths.clear();
        PhotoItem photo = new PhotoItem();
        photo.mImagePath = "/sdcard/DCIM/a.jpg";
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        ImageGridActivity.start(host, new ArrayList<>(Arrays.asList(photo)));
        ImageGridActivity grid = kept(Robolectric.buildActivity(ImageGridActivity.class, nextStarted(host)).setup()).get();
        shows(grid.getWindow().getDecorView(), ""); // lays the grid out
        // The grid needs laying out first so that its first cell exists; tapping that cell's image
        // selects the photo.
        tap(((GridView) grid.findViewById(R.id.photo_list)).getChildAt(0).findViewById(R.id.image));
        assertTrue(shows(grid.getWindow().getDecorView(), "完成(1)"));
        tap(grid.findViewById(R.id.bt));
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg"), PhotoSelection.selectedPaths);
        // 23 is the result code the grid sets when done is tapped.
        assertEquals(23, shadowOf(grid).getResultCode());
    }
}
