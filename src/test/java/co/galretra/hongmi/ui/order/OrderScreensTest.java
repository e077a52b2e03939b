/*
 * Drives the order screens under Robolectric against an ApiStandIn server that is started once for
 * the class and stopped after the last test, with offTheBus called after each test. Most tests
 * sign in and open SelectOrderRecommendActivity with a lottery_id extra. They wait for its
 * bought-tip rows, tick rows by tapping the nearest clickable view above each check mark, and
 * confirm. The Intent that screen records is then built into OrderMethodActivity, whose text is
 * checked for each pick's odds. The last test builds OrderMethodActivity directly from hand-made
 * matches, calls submitOrder on its presenter and looks for the broadcast that carries the bet
 * content.
 */
package co.galretra.hongmi.ui.order;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.recommend.QuizRecommendDetailsContentFragment;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.recommend.RecommendDetailsFragment;
import co.galretra.hongmi.ui.recommend.adapter.RecommendAdapter;

import com.hwangjr.app.CoreApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.buyFromItsDetail;
import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.nextStarted;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order screens: picking bought tips, then handing the ticket to the outside lottery app. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /**
     * One server for the whole class: startServer sets it before any test runs and stopServer
     * stops it after the last.
     */
    private static ApiStandIn server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiStandIn.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void destroyScreens() {
        // JUnit runs this after every test, failed ones included, so offTheBus is called once per
        // test.
        offTheBus();
    }

    @Test
    public void selectOrderRecommendListsTheBoughtTips() {
        signIn();
        // lottery_id picks which lottery's bought tips the screen lists; 1 is also the lottery
        // aMatchsTipBoughtAndPickedForAnOrderCarriesItsOdds orders from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectOrderRecommendActivity.class)
                .putExtra("lottery_id", 1);
        SelectOrderRecommendActivity screen = kept(Robolectric.buildActivity(SelectOrderRecommendActivity.class, intent).setup()).get();
        // The lambda reads the adapter again each time it is evaluated, so rows loaded after setup
        // are seen. It holds only when seeded tip 9006 is listed and 9003 and 9002 are not.
        await("bought tips", () -> {
            Set<Integer> ids = new HashSet<>();
            // The ids come from the adapter of the hosted SelectOrderRecommendFragment, so the
            // check reads the list data rather than what is drawn.
            RecommendAdapter adapter = find(screen.getSupportFragmentManager(), SelectOrderRecommendFragment.class).getAdapter();
            for (BetPostRecord record : adapter.getData()) {
                ids.add(record.id);
            }
            return ids.contains(9006) && !ids.contains(9003) && !ids.contains(9002);
        });
        // a football tip's row names the home team first
        await("home team first", () -> "曼城".equals(((TextView) screen.findViewById(R.id.home_team)).getText().toString()));
    }

    @Test
    public void tappingARowsCheckBoxSelectsThatRow() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectOrderRecommendActivity.class)
                .putExtra("lottery_id", 1);
        SelectOrderRecommendActivity screen = kept(Robolectric.buildActivity(SelectOrderRecommendActivity.class, intent).setup()).get();
        await("rows", () -> screen.findViewById(R.id.check) != null);
        // getCurrent gives the drawable showing now; it is kept to compare with the one shown
        // after the tap.
        Drawable unticked = ((CheckedTextView) screen.findViewById(R.id.check)).getCheckMarkDrawable().getCurrent();
        // a finger's tap goes to the nearest clickable view under it
        View touched = screen.findViewById(R.id.check);
        // The loop climbs parents until one is clickable, so a clickable ancestor must exist above
        // the check view.
        while (!touched.isClickable()) {
            touched = (View) touched.getParent();
        }
        tap(touched);
        // 已选1场 counts the ticked rows, so one tap must give 1.
        await("one selected", () -> "已选1场".contentEquals(((TextView) screen.findViewById(R.id.match_count)).getText()));
        // Ticking a row must start no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // the ticked row's check mark shows its state
        await("ticked", () -> ((CheckedTextView) screen.findViewById(R.id.check)).isChecked());
        // assertNotSame compares references: after the tap, the check mark must show a different
        // drawable object from the one saved before it.
        assertNotSame(unticked, ((CheckedTextView) screen.findViewById(R.id.check)).getCheckMarkDrawable().getCurrent());
    }

    @Test
    public void aMatchsTipBoughtAndPickedForAnOrderCarriesItsOdds() {
        signIn();
        // 篮球名嘴's 8元宝 主胜 tip on 1003, one of a match's tips (schedule.json), bought from its detail
        RecommendDetailsFragment detail = find(buyFromItsDetail(701).getSupportFragmentManager(), RecommendDetailsFragment.class);
        await("bought", () -> detail.presenter.getDetail().isBought == 1);
        // picked with the seeded 9006 (主负 on 1004) for a 2串1
        OrderMethodActivity order = orderOfTheTwoBoughtTips(1, "皇家马德里");
        // Each pick reads as its option, then @, then its odds.
        await("its odds", () -> shows(order, "主胜@1.85") && shows(order, "主负@4.10"));
    }

    /** The order that the signed-in user's two bought tips of a lottery make, both ticked on 已购推荐's order list (the rows show the text) and confirmed. */
    private static OrderMethodActivity orderOfTheTwoBoughtTips(int lotteryId, String shown) {
        // The caller must have bought both tips already. The helper waits for the given text and
        // exactly two rows, ticks rows 0 and 1 in that order, and confirms.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectOrderRecommendActivity.class).putExtra("lottery_id", lotteryId);
        SelectOrderRecommendActivity select = kept(Robolectric.buildActivity(SelectOrderRecommendActivity.class, intent).setup()).get();
        ViewGroup rows = find(select.getSupportFragmentManager(), SelectOrderRecommendFragment.class).getView().findViewById(R.id.recycler_view);
        // Waiting for two RecyclerView children ensures both rows are laid out before getChildAt
        // reads them below.
        await("both bought tips", () -> shows(select, shown) && rows.getChildCount() == 2);
        for (int row = 0; row < 2; row++) {
            View touched = rows.getChildAt(row).findViewById(R.id.check);
            while (!touched.isClickable()) {
                touched = (View) touched.getParent();
            }
            tap(touched);
        }
        // sure is looked up inside bottom_layout rather than across the whole window.
        tap(select.findViewById(R.id.bottom_layout).findViewById(R.id.sure));
        // peek leaves the recorded Intent in place, so nextStarted can take it on the next line.
        await("order opened", () -> shadowOf(select).peekNextStartedActivity() != null);
        return kept(Robolectric.buildActivity(OrderMethodActivity.class, nextStarted(select)).setup()).get();
    }

    /** 红米球迷's 篮球胜负 tip 9004 (主胜 at 1.70, recommend.json), bought by 足球老炮 with 篮球名嘴's 715 and picked for an order, carries its own odds. */
    @Test
    public void aBasketballTipBoughtAndPickedForAnOrderCarriesItsOwnOdds() {
        // Signs in with this account rather than the one the no-argument signIn uses.
        signIn("13800000001");
        // The two tips are bought in turn, and each detail must report isBought 1 before the next
        // is opened.
        for (int tip : new int[] {9004, 715}) {
            RecommendDetailsFragment detail = find(buyFromItsDetail(tip).getSupportFragmentManager(), RecommendDetailsFragment.class);
            await("bought", () -> detail.presenter.getDetail().isBought == 1);
        }
        // Tips of lottery 701; 湖人 in a row shows the list has loaded.
        OrderMethodActivity order = orderOfTheTwoBoughtTips(701, "湖人");
        // 1.70 is the odds held for 9004, and 1.55 is the other pick's.
        await("its odds", () -> shows(order, "主胜@1.70") && shows(order, "主胜@1.55"));
    }

    /** A 竞彩实战 tip (no bet content, 22元宝), as bought before it is listed for an order. */
    @Test
    public void aBoughtPostTipOpensForItsBuyerWithItsPlanShownOnce() {
        signIn();
        RecommendDetailsActivity screen = buyFromItsDetail(9017);
        RecommendDetailsFragment detail = find(screen.getSupportFragmentManager(), RecommendDetailsFragment.class);
        // showOption must be 1 and the reason text must match within the same evaluation.
        await("opened", () -> detail.presenter.getDetail().showOption == 1
                && "两场稳胆。".contentEquals(((TextView) detail.getView().findViewById(R.id.recommend_reason)).getText()));
        // Once the tip is bought, its price view is not shown.
        assertFalse(detail.getView().findViewById(R.id.ingot_price).isShown());
        // its 2串1 of 1.85 and 3.40 for 2元, as the order screen computes it: 2 x 1.85 x 3.40
        assertTrue(shows(screen, "12.58元"));
        // Counts the child fragments that are QuizRecommendDetailsContentFragment; exactly one
        // means the plan is attached once.
        int plans = 0;
        for (Fragment child : detail.getChildFragmentManager().getFragments()) {
            plans += child instanceof QuizRecommendDetailsContentFragment ? 1 : 0;
        }
        assertEquals(1, plans);
    }

    /**
     * Builds a match with a single pick, the spf option v3 at odds 1.85, placed both in the odds
     * map and in the selected list. selectedSpfs is not created here, so BetSelection must create
     * it. Team names follow the id, such as 主队301.
     */
    private static MatchSchedule2 match(int id, String num) {
        MatchSchedule2 match = new MatchSchedule2();
        match.id = id;
        match.num = num;
        match.matchDate = 1700086400L;
        match.homeTeam = "主队" + id;
        match.guestTeam = "客队" + id;
        match.lottery = new BetSelection();
        match.lottery.spf = new HashMap<>();
        match.lottery.spf.put("v3", "1.85");
        match.lottery.selectedSpfs.add("v3");
        return match;
    }

    @Test
    public void orderMethodSendsTheTicketAndHandsItToTheLotteryApp() {
        signIn();
        // Installing a PackageInfo under this package name makes the shadow package manager report
        // the lottery app as present before the order is submitted.
        PackageInfo lotteryApp = new PackageInfo();
        lotteryApp.packageName = "co.galretra.tigerlottery";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(lotteryApp);
        ArrayList<MatchSchedule2> matches = new ArrayList<>();
        matches.add(match(301, "周六001"));
        matches.add(match(302, "周六002"));
        matches.add(match(304, "周日003"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderMethodActivity.class)
                .putExtra("data", matches).putExtra("lottery_id", 601).putExtra("series", "").putExtra("multiple", 2);
        OrderMethodActivity screen = kept(Robolectric.buildActivity(OrderMethodActivity.class, intent).setup()).get();
        // football matches list their home team first
        await("home team first", () -> "主队301".equals(((TextView) screen.findViewById(R.id.prediction_first_team)).getText().toString()));

        // submitOrder is called on the presenter directly, not through a tap.
        screen.presenter.submitOrder();
        await("bet handed over", () -> {
            // Every broadcast the application has sent so far is scanned. The first one with the
            // BET_BROADCAST action must carry a non-empty BET_CONTENT, or the assert inside the
            // lambda fails the test.
            List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            for (Intent broadcast : sent) {
                if ("co.galretra.tigerlottery.BET_BROADCAST".equals(broadcast.getAction())) {
                    assertTrue(broadcast.getStringExtra("BET_CONTENT").length() > 0);
                    return true;
                }
            }
            return false;
        });
    }
}
