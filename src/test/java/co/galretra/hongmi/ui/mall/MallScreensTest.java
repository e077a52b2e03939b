package co.galretra.hongmi.ui.mall;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.user.UserIncomeDetailActivity;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import com.hwangjr.app.CoreApplication;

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

import static co.galretra.hongmi.ui.user.AccountTestSupport.kept;
import static co.galretra.hongmi.ui.user.AccountTestSupport.offTheBus;
import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.nextStarted;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall screens (ui/mall) reached as the program does (ActionHandler code, buttons, list items), against posts.json and account.json. */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {

    private static ApiStandIn server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiStandIn.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedInAsUser1() {
        // Every test starts signed in as user 1. The ranking test signs in as another user partway
        // through.
        signIn();
    }

    @After
    public void destroyScreens() {
        offTheBus();
    }

    @Test
    public void mallFromActionCode101103ShowsThePacksAndARechargeStaysUnpaid() {
        ActionTarget target = new ActionTarget();
        target.act = 101103;
        target.mallType = 1;
        target.amount = 30;
        // A bare host activity gives ActionHandler something to start MallActivity from.
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        // Act code 101103 with mallType 1 and amount 30 is expected to open the mall showing the
        // packs, the channels and the amount 30.
        new ActionHandler(host, target).navigate();
        // MallActivity is built from the intent the handler started, so it receives the target's
        // extras.
        ActivityController<MallActivity> controller = kept(Robolectric.buildActivity(MallActivity.class, nextStarted(host)).setup());
        MallActivity mall = controller.get();
        await("packs, channels, the amount", () -> shows(mall, "6元宝") && shows(mall, "支付宝") && shows(mall, "30"));
        tap(find(mall.getSupportFragmentManager(), CommodityFragment.class).getView().findViewById(R.id.buy));
        await("pay page", () -> shadowOf(mall).peekNextStartedActivity() != null);
        // Buying is expected to start an ACTION_VIEW intent that opens the pay page.
        assertEquals(Intent.ACTION_VIEW, nextStarted(mall).getAction());
        // Pausing and resuming the mall simulates coming back from the pay page. With nothing
        // paid, resuming shows the unpaid notice.
        controller.pause().stop().restart().start().resume();
        await("unpaid", () -> shows(mall, "充值未到账"));
    }

    @Test
    public void exchangingAPrizeTakesItsCopperFromTheBalance() {
        PrizeActivity prize = open(PrizeActivity.class);
        RecyclerView list = prize.findViewById(R.id.recycler_view);
        await("prizes", () -> shows(prize, "球队围巾") && list.findViewHolderForAdapterPosition(0) != null);
        // The first prize (球队围巾) is one the copper balance can cover.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        await("confirm dialog", () -> find(prize.getSupportFragmentManager(), CommentDialogFragment.class) != null);
        // Confirms the exchange in the dialog.
        find(prize.getSupportFragmentManager(), CommentDialogFragment.class).confirm();
        await("exchanged", () -> shows(prize, "兑换成功"));
        // Reads the wallet back through the service, so the check covers the server-side balance
        // and not only the screen.
        assertEquals(200, first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).coinBalance);
        tap(prize.findViewById(R.id.prize_history));
        PrizeHistoryActivity history = kept(Robolectric.buildActivity(PrizeHistoryActivity.class, nextStarted(prize)).setup()).get();
        // The history shows the new exchange next to the existing 纪念徽章 entry.
        await("exchange in the history", () -> shows(history, "球队围巾") && shows(history, "纪念徽章"));
    }

    @Test
    public void aRankingPrizeIsInTheHistoryOfWhomTheClosedTermRanked() {
        // 红米球迷 was ranked in no closed term (quiz_term_rankings: 篮球达人 2nd with 足球一个)
        PrizeHistoryActivity mine = open(PrizeHistoryActivity.class);
        await("his exchange", () -> shows(mine, "纪念徽章"));
        assertFalse(shows(mine, "足球一个"));
        // Switches to 篮球达人, who finished 2nd in a closed term, to see the ranking prize in his own
        // history.
        signIn("13800000002");
        PrizeHistoryActivity his = open(PrizeHistoryActivity.class);
        await("篮球达人's prize", () -> shows(his, "足球一个") && shows(his, "榜单第 2 名奖品"));
    }

    @Test
    public void aPrizeBeyondTheCopperBalanceOffersTheMall() {
        PrizeActivity prize = open(PrizeActivity.class);
        RecyclerView list = prize.findViewById(R.id.recycler_view);
        await("prizes", () -> shows(prize, "签名足球") && list.findViewHolderForAdapterPosition(1) != null);
        // The second prize (签名足球) costs more copper than the balance, so the dialog offers a
        // recharge instead of an exchange.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        await("recharge offer", () -> find(prize.getSupportFragmentManager(), CommentDialogFragment.class) != null);
        CommentDialogFragment offer = find(prize.getSupportFragmentManager(), CommentDialogFragment.class);
        assertEquals("你当前铜钱不足，是否充值？", ((TextView) offer.getView().findViewById(R.id.content)).getText().toString());
        offer.confirm();
        Intent mall = nextStarted(prize);
        assertEquals(MallActivity.class.getName(), mall.getComponent().getClassName());
        // The current extra 1 picks a tab of MallActivity, and the default of 0 makes a missing
        // extra fail this check.
        assertEquals(1, mall.getIntExtra("current", 0));
    }

    @Test
    public void withdrawFromTheIncomePageChecksTheAmountAndShowsItsRules() {
        UserIncomeDetailActivity income = open(UserIncomeDetailActivity.class);
        tap(income.findViewById(R.id.withdraw_money));
        WithdrawActivity withdraw = kept(Robolectric.buildActivity(WithdrawActivity.class, nextStarted(income)).setup()).get();
        await("bank and balance", () -> shows(withdraw, "招商银行") && shows(withdraw, "可提现金额 88.5 元"));
        EditText price = withdraw.findViewById(R.id.price);
        price.setText("50");
        tap(withdraw.findViewById(R.id.submit));
        // 50 is below the minimum of 100 per withdrawal.
        await("minimum", () -> shows(withdraw, "每次提现金额必须至少100"));
        price.setText("200");
        tap(withdraw.findViewById(R.id.submit));
        // 200 is above the 88.5 available, so the total check rejects it.
        await("balance", () -> shows(withdraw, "现金额不能大于总金额"));
        tap(withdraw.findViewById(R.id.all_withdraw));
        // all_withdraw fills the field with the whole available amount, 88.5.
        assertEquals("88.5", price.getText().toString());
        ((Toolbar) withdraw.findViewById(R.id.toolbar_actionbar)).getMenu().performIdentifierAction(R.id.send, 0);
        // The toolbar's send menu item opens the rules screen.
        Activity rules = kept(Robolectric.buildActivity(WithDrawRuleActivity.class, nextStarted(withdraw)).setup()).get();
        assertTrue(shows(rules, "提现规则"));
    }
}
