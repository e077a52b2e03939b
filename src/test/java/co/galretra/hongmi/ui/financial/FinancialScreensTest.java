/*
 * Drives the financial screens under Robolectric against one ApiStandIn server that the whole
 * class shares: it starts before the first test, stops after the last, and offTheBus runs after
 * each test. Most tests build an ActionTarget through route and hand it to navigate. They then
 * poll with await until the expected texts are shown, and only then assert on rows, buttons, line
 * counts or the intent the screen started. Tests about bought plans and terms call signIn before
 * routing. Screens opened from a screen are built by hand from the intent nextStarted returns and
 * wrapped in kept.
 */
package co.galretra.hongmi.ui.financial;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.galretra.hongmi.R;

import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

import com.hwangjr.app.CoreApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.navigate;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.nextStarted;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The financial screens, reached through ActionHandler code 101124 (page_type 1 list, 2 details, 3 period) from a screen;
 * the competition list, which nothing opens, through its own start().
 */
@RunWith(RobolectricTestRunner.class)
public class FinancialScreensTest {

    private static ApiStandIn server;

    @BeforeClass
    public static void startServer() throws IOException {
        // One server serves every test in the class and is not restarted between tests.
        server = ApiStandIn.startForApp();
    }

    @After
    public void destroyScreens() {
        // JUnit runs this after every test, whether the test passed or failed.
        offTheBus();
    }

    @AfterClass
    public static void stopServer() {
        // Runs once, after all tests in the class have finished.
        server.stop();
    }

    /**
     * Fills the target with act 101124 plus the given page type and id; for example, route(2, 901)
     * asks for the details page of plan 901. Tests check the returned Activity's class to see
     * which screen the page type chose.
     */
    private static Activity route(int pageType, int id) {
        ActionTarget target = new ActionTarget();
        target.act = 101124;
        target.pageType = pageType;
        target.id = id;
        return navigate(target);
    }

    @Test
    public void listGroupsThePlans() {
        Activity list = route(1, 0);
        assertEquals(FinancialListActivity.class, list.getClass());
        // All three texts sit in one condition, so the wait ends only when they are on screen
        // together; the period line is then asserted once, with no wait.
        await("plans", () -> shows(list, "稳健理财计划") && shows(list, "高回报理财计划") && shows(list, "未开售"));
        assertTrue(shows(list, "本期时间: 11-13-11-19"));
    }

    @Test
    public void aBoughtPlansRowOffersNoBuyButton() {
        signIn();
        // The cast relies on page type 1 opening FinancialListActivity, which listGroupsThePlans
        // asserts.
        FinancialListActivity list = (FinancialListActivity) route(1, 0);
        // Waiting for addOf to return non-null ensures the plan's row is attached to the list
        // before its button is checked; isShown is false if the view or any ancestor is not
        // visible.
        await("bought plan", () -> addOf(list, "稳健理财计划") != null);
        assertFalse(addOf(list, "稳健理财计划").isShown());
    }

    @Test
    public void detailsShowThePlanAndItsTermsWhichOpenTheirPeriod() {
        Activity details = route(2, 901);
        assertEquals(FinancialDetailsActivity.class, details.getClass());
        await("plan and its price", () -> shows(details, "稳健理财计划") && shows(details, "专家组精选竞彩推荐，按期结算") && shows(details, "30元宝"));
        RecyclerView terms = details.findViewById(R.id.recycler_view);
        // shows() lays the page out at phone size; the window's own is too short for a term row below the head
        await("terms", () -> shows(details, "稳健理财计划") && terms.findViewHolderForAdapterPosition(1) != null);
        // Position 0 is the plan's head, so position 1 is the first term row; the started intent's
        // "id" extra must be 9011, and getIntExtra yields the default 0 if the extra is missing.
        terms.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(9011, nextStarted(details).getIntExtra("id", 0));
    }

    @Test
    public void aPastTermOfThePlanOpensWithItsSettledTips() {
        Activity details = route(2, 901);
        RecyclerView terms = details.findViewById(R.id.recycler_view);
        // 往期记录: 第9期, then 第8期 (9010)
        await("past terms", () -> shows(details, "第8期") && terms.findViewHolderForAdapterPosition(2) != null);
        terms.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Under Robolectric a started intent does not launch anything by itself, so the period
        // screen is built and set up from that intent here.
        Activity period = kept(Robolectric.buildActivity(FinancialPeriodActivity.class, nextStarted(details)).setup()).get();
        await("its settled tips", () -> shows(period, "巴黎圣日耳曼") && shows(period, "已中") && shows(period, "已失"));
    }

    @Test
    public void aPlansPastTermRowsReadTheTermsTheyOpen() {
        // 高回报理财计划 (902): its term 9021 is 第9期, as its page and the plan's head read, and 9020 第8期;
        // no tip of 9021 is settled yet, so it returns 0% and the plan's total stays 第8期's (120%)
        Activity details = route(2, 902);
        RecyclerView terms = details.findViewById(R.id.recycler_view);
        await("past terms", () -> shows(details, "第8期") && terms.findViewHolderForAdapterPosition(2) != null);
        // Row 1 is the most recent past term; its number, this-term earning and running total are
        // read straight from its views.
        View row = terms.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("第9期", ((TextView) row.findViewById(R.id.no)).getText().toString());
        assertEquals("0%", ((TextView) row.findViewById(R.id.this_earning)).getText().toString());
        assertEquals("120%", ((TextView) row.findViewById(R.id.total_earning)).getText().toString());
        // Row 2, the older term, carries the same 120% total, since the newer term added nothing.
        assertEquals("120%", ((TextView) terms.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.total_earning)).getText().toString());
        // Only the two most recent terms appear; older term numbers must not be shown anywhere on
        // the page.
        assertFalse(shows(details, "第5期") || shows(details, "第4期"));
    }

    @Test
    public void aTermsFiguresAreCountedFromTheTipsItLists() {
        // 稳健理财计划's term 9011 lists two tips, neither played yet
        Activity list = route(1, 0);
        // The count must read 2, the number of tips the term lists; the check on 12 makes sure no
        // other figure appears in its place.
        await("plans", () -> shows(list, "稳健理财计划") && shows(list, "本期已推荐: 2场"));
        assertFalse(shows(list, "本期已推荐: 12场"));
        // its past term 9010 lists two settled tips, one won (已中) and one lost (已失), one each
        Activity period = route(3, 9010);
        RecyclerView results = period.findViewById(R.id.result_list);
        // Requiring exactly two children waits until both result rows, won and lost, are attached
        // to the list.
        await("results", () -> shows(period, "巴黎圣日耳曼") && shows(period, "已中") && results.getChildCount() == 2);
        // the record line reads the tips and the settled ones as counts (FinancialResultLayout.setResult's two figures)
        assertTrue(shows(period, "推荐 2 场 · 已结算 2 场"));
        for (int i = 0; i < results.getChildCount(); i++) {
            // Each result row's count reads 1, because the term has one won tip and one lost tip.
            assertEquals("1", ((TextView) results.getChildAt(i).findViewById(R.id.result_count)).getText().toString());
        }
    }

    @Test
    public void periodShowsTheRecommendationsOfTheTerm() {
        Activity period = route(3, 9011);
        assertEquals(FinancialPeriodActivity.class, period.getClass());
        await("recommendations", () -> shows(period, "皇马主场不败") && shows(period, "11-13-11-19"));
        // the tip on match 1004 names the stored match's teams
        assertTrue(shows(period, "曼城") && shows(period, "利物浦") && !shows(period, "阿森纳"));
    }

    /**
     * NATIVE graphics mode has Robolectric measure and wrap text with real fonts, which the
     * getLineCount checks below depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTermsDatesReadOnOneLine() {
        Activity period = route(3, 9011);
        // shows() lays the page out at phone size: the panel takes the page's width, not its record line's
        await("dates", () -> shows(period, "11-13-11-19"));
        assertEquals(1, ((TextView) period.findViewById(R.id.period_time)).getLineCount());
        // the tip rows take the list's width too, not their reason line's
        await("tips", () -> shows(period, "曼城让一球胜"));
        RecyclerView tips = (RecyclerView) period.findViewById(R.id.recommend_recycler);
        // Position 1 is the second tip, the one on match 1004; its title must fit on one line at
        // the list's width.
        assertEquals(1, ((TextView) tips.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.match_title)).getLineCount());
        // it names its stored match (1004, 周二004)
        assertEquals("周二004 英超", ((TextView) tips.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.match_title)).getText().toString());
    }

    @Test
    public void aBoughtTermOffersNoBuyButton() {
        signIn();
        Activity period = route(3, 9011);
        await("bought term", () -> shows(period, "皇马主场不败"));
        // For a signed-in user who has bought term 9011, the add button is hidden.
        assertFalse(period.findViewById(R.id.add).isShown());
    }

    @Test
    public void aBoughtTermsTipsOpenTheirDetailsAndOneNotYetPlayedReadsNoResult() {
        signIn();
        Activity period = route(3, 9011);
        await("bought term", () -> shows(period, "皇马主场不败") && shows(period, "曼城让一球胜"));
        RecyclerView tips = period.findViewById(R.id.recommend_recycler);
        // The first tip opens its own details screen, built below from the started intent.
        tips.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity tip = kept(Robolectric.buildActivity(RecommendDetailsActivity.class, nextStarted(period)).setup()).get();
        await("tip", () -> shows(tip, "足球老炮") && shows(tip, "看好主队"));
        // 4102 is on match 1004, which has not kicked off
        assertFalse(tips.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.reimburse_lab).isShown());
        // The second tip, on match 1004, is opened next so its details can be checked for the
        // absence of a result.
        tips.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity unplayed = kept(Robolectric.buildActivity(RecommendDetailsActivity.class, nextStarted(period)).setup()).get();
        await("tip on 1004", () -> shows(unplayed, "利物浦"));
        // An unplayed match must show neither a score nor a finished label.
        assertFalse(shows(unplayed, "2:0") || shows(unplayed, "已完成"));
    }

    @Test
    public void competitionListsTheMatches() {
        // A bare Activity hosts the call, because the competition list has only its own start()
        // and no screen opens it.
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        FinancialCompetitionActivity.start(host);
        Activity competition = kept(Robolectric.buildActivity(FinancialCompetitionActivity.class, nextStarted(host)).setup()).get();
        // The text is matched exactly, so the rank prefix and the two spaces after it must match
        // what the row shows.
        await("matches", () -> shows(competition, "[3]  皇家马德里"));
    }

    @Test
    public void buyingAPlanTakesItsPriceInIngotsOpensItsTermAndListsItAsBought() {
        signIn();
        FinancialListActivity list = (FinancialListActivity) route(1, 0);
        await("plans", () -> shows(list, "新人体验计划") && addOf(list, "新人体验计划") != null);
        tap(addOf(list, "新人体验计划"));
        // The test waits until the dialog fragment exists, has a view, and shows its confirm
        // button, so the tap below finds a visible target.
        await("buy dialog", () -> find(list.getSupportFragmentManager(), RecommendBuyDialogFragment.class) != null
                && find(list.getSupportFragmentManager(), RecommendBuyDialogFragment.class).getView().findViewById(R.id.confirm).getVisibility() == View.VISIBLE);
        tap(find(list.getSupportFragmentManager(), RecommendBuyDialogFragment.class).getView().findViewById(R.id.confirm));
        // The purchase completes some time after the tap, so the test polls until a next activity
        // has been started before reading its intent.
        await("term opened", () -> shadowOf(list).peekNextStartedActivity() != null);
        // The screen opened after buying is the plan's current term, 9031.
        assertEquals(9031, nextStarted(list).getIntExtra("id", 0));
        // The wallet is read again from the user service, so the balance reflects the price just
        // paid in ingots.
        assertEquals(199, first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).ingotBalance);
        // Group 0 must turn into type 1 and list plan 903, which shows the bought plan has moved
        // into that group.
        await("listed as bought", () -> list.getFinancialAdapter().getGroup(0).type == 1
                && list.getFinancialAdapter().getGroup(0).planList.stream().anyMatch(plan -> plan.id == 903));
    }

    /** The add button of the listed plan with this title. */
    private static View addOf(FinancialListActivity list, String title) {
        // Only rows currently attached to the list view are scanned, so a row scrolled out of view
        // is not found.
        ViewGroup rows = list.getListView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.title);
            // Rows without a title view are skipped rather than dereferenced.
            if (name != null && title.contentEquals(name.getText())) {
                return rows.getChildAt(i).findViewById(R.id.add);
            }
        }
        // Returns null when no attached row has the title; callers await a non-null result before
        // they use it.
        return null;
    }
}
