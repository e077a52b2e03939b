package co.galretra.hongmi.ui.ingots;

import co.galretra.hongmi.entity.CommodityItem;
import co.galretra.hongmi.stub.ApiStandIn;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.host;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static org.junit.Assert.assertTrue;

/**
 * The 元宝 / 铜钱 statements as UserFragment opens them (IngotDetailsActivity.start(ctx, balance, type));
 * the recharge channels page, hosted alone.
 */
@RunWith(RobolectricTestRunner.class)
public class IngotScreensTest {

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
        // Runs after every test, so it is done before the next test's signIn.
        offTheBus();
    }

    @Test
    public void ingotStatementShowsTheBalanceAndTheEntries() {
        signIn();
        // The balance shown is the ingot_amount extra (200), not a fetched value, and type 1
        // selects the 元宝 statement.
        IngotDetailsActivity ingots = open(IngotDetailsActivity.class, "ingot_amount", 200, "type", 1);
        await("ingot entries", () -> shows(ingots, "元宝余额（个）") && shows(ingots, "200")
                && shows(ingots, "充值") && shows(ingots, "打赏"));
    }

    @Test
    public void copperStatementListsTheCopperEntries() {
        signIn();
        // Type 2 selects the 铜钱 statement, so the balance label and the listed entries change with
        // it.
        IngotDetailsActivity copper = open(IngotDetailsActivity.class, "ingot_amount", 500, "type", 2);
        await("copper entries", () -> shows(copper, "铜钱余额（个）") && shows(copper, "每日签到"));
    }

    /** Nothing in the first commit opens the recharge page: hosted from its argument (target). */
    @Test
    public void rechargeListsThePaymentChannelsAndSelectsOne() {
        signIn();
        RechargeFragment recharge = host(new RechargeFragment(), "target", 1);
        await("channels", () -> shows(recharge.getActivity(), "支付宝") && shows(recharge.getActivity(), "微信支付"));
        // Taps the second channel row (index 1). The assertion below expects this to select that
        // row and to clear the first row's default selection.
        tap(recharge.mChannelRecyclerView.getChildAt(1));
        List<?> channels = ((BaseRecyclerAdapter<?, ?>) recharge.mChannelRecyclerView.getAdapter()).getData();
        assertTrue(((CommodityItem) channels.get(1)).selected && !((CommodityItem) channels.get(0)).selected);
    }
}
