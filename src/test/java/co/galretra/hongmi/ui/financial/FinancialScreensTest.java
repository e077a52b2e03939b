package co.galretra.hongmi.ui.financial;

import android.app.Activity;
import android.content.Intent;

import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.stub.ApiStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The financial screens, reached through ActionHandler code 101124 (page_type 1 list, 2 details, 3 period) from a screen. */
@RunWith(RobolectricTestRunner.class)
public class FinancialScreensTest {

    private static ApiStandIn server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiStandIn.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Activity route(int pageType, int id) {
        ActionTarget target = new ActionTarget();
        target.act = 101124;
        target.pageType = pageType;
        target.id = id;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionHandler(host, target).navigate();
        Intent started = shadowOf(host).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void listGroupsThePlans() {
        Activity list = route(1, 0);
        assertEquals(FinancialListActivity.class, list.getClass());
        await("plans", () -> shows(list, "稳健理财计划") && shows(list, "高回报理财计划") && shows(list, "未开售"));
    }

    @Test
    public void detailsShowThePlanAndItsTerms() {
        Activity details = route(2, 901);
        assertEquals(FinancialDetailsActivity.class, details.getClass());
        await("plan", () -> shows(details, "稳健理财计划") && shows(details, "专家组精选竞彩推荐，按期结算"));
    }

    @Test
    public void periodShowsTheRecommendationsOfTheTerm() {
        Activity period = route(3, 9011);
        assertEquals(FinancialPeriodActivity.class, period.getClass());
        await("recommendations", () -> shows(period, "皇马主场不败") && shows(period, "阿森纳"));
    }

    @Test
    public void competitionListsTheMatches() {
        FinancialCompetitionActivity competition = open(FinancialCompetitionActivity.class);
        await("matches", () -> shows(competition, "[3]  皇家马德里"));
    }
}
