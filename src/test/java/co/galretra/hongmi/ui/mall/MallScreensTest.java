package co.galretra.hongmi.ui.mall;

import android.support.v7.widget.RecyclerView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import com.hwangjr.app.CoreApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;

/** The mall screens (ui/mall) opened with the intents their callers send, against posts.json and account.json. */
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
        signIn();
    }

    @Test
    public void mallShowsIngotPacksAndPayChannels() {
        MallActivity mall = open(MallActivity.class, "current", 0, "price", 0);
        await("packs and channels", () -> shows(mall, "6元宝") && shows(mall, "支付宝"));
    }

    @Test
    public void exchangingAPrizeTakesItsCopperFromTheBalance() {
        PrizeActivity prize = open(PrizeActivity.class);
        RecyclerView list = prize.findViewById(R.id.recycler_view);
        await("prizes", () -> shows(prize, "球队围巾") && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        await("confirm dialog", () -> find(prize.getSupportFragmentManager(), CommentDialogFragment.class) != null);
        find(prize.getSupportFragmentManager(), CommentDialogFragment.class).confirm();
        await("exchanged", () -> shows(prize, "兑换成功"));
        assertEquals(200, first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).coinBalance);
        PrizeHistoryActivity history = open(PrizeHistoryActivity.class);
        await("exchange in the history", () -> shows(history, "球队围巾") && shows(history, "纪念徽章"));
    }

    @Test
    public void withdrawShowsTheBankAccountAndRefusesLessThan100() {
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        await("bank", () -> shows(withdraw, "招商银行"));
        ((android.widget.EditText) withdraw.findViewById(R.id.price)).setText("50");
        tap(withdraw.findViewById(R.id.submit));
        await("minimum", () -> shows(withdraw, "每次提现金额必须至少100"));
    }
}
