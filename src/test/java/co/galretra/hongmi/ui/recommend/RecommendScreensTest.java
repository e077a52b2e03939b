package co.galretra.hongmi.ui.recommend;

import android.app.Activity;
import android.content.Intent;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.rxbus.RxBus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.first;
import static co.galretra.hongmi.ui.recommend.RecommendTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The recommend screens, reached as the program reaches them (the 推荐 tab of MainActivity, or the
 * screens' own intents), against the API stand-in's recommend.json.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendScreensTest {

    private static ApiStandIn server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiStandIn.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static <A extends Activity> A open(Class<A> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Set<Integer> shownTips(MainActivity main) {
        Set<Integer> ids = new HashSet<>();
        RecommendItemFragment list = find(main.getSupportFragmentManager(), RecommendItemFragment.class);
        for (BetPostRecord record : list.isPresenterHasMore().getData()) {
            ids.add(record.id);
        }
        return ids;
    }

    @Test
    public void recommendTabListsTheFootballTips() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RxBus.get().post("home_more", 2);
        await("football tips", () -> shownTips(main).containsAll(Arrays.asList(9001, 9002, 9003)));
        assertTrue(!shownTips(main).contains(9004));
    }

    @Test
    public void detailsShowTheTipAndBuyingItSpendsIngots() {
        signIn();
        RecommendDetailsActivity screen = open(RecommendDetailsActivity.class,
                new Intent().putExtra("post_id", 9001).putExtra("share_id", 0));
        await("tip", () -> shows(screen.getWindow().getDecorView(), "足彩老王"));
        RecommendDetailsFragment detail = find(screen.getSupportFragmentManager(), RecommendDetailsFragment.class);
        assertEquals(0, detail.presenter.getDetail().isBought);

        detail.purchase(0);
        await("bought", () -> detail.presenter.getDetail().isBought == 1);
        assertEquals(200 - 18, first(CoreApplication.getAppComponent().getUserService().getWalletInfo()).ingotBalance);
    }

    @Test
    public void commentsListAndASentCommentShows() {
        signIn();
        RecommendDetailsCommentActivity screen = open(RecommendDetailsCommentActivity.class,
                new Intent().putExtra("post_id", 9001));
        await("comments", () -> shows(screen.getWindow().getDecorView(), "分析得很到位"));
        screen.mEditText.setText("跟一单");
        screen.sendMsg();
        await("sent comment", () -> shows(screen.getWindow().getDecorView(), "跟一单"));
    }

    @Test
    public void masterRankingListsTheMasters() {
        MasterRankingActivity screen = open(MasterRankingActivity.class, new Intent().putExtra("title", "胜率红人")
                .putExtra("viewType", 1).putExtra("target", 1).putExtra("index", 0));
        await("masters", () -> shows(screen.getWindow().getDecorView(), "足彩老王")
                && shows(screen.getWindow().getDecorView(), "亚盘达人"));
    }

    @Test
    public void consecutiveRankingListsTheMasters() {
        MasterConsecutiveActivity screen = open(MasterConsecutiveActivity.class,
                new Intent().putExtra("lottery_id", 1).putExtra("count", 0).putExtra("index", 0));
        await("masters", () -> shows(screen.getWindow().getDecorView(), "足彩老王"));
    }

    @Test
    public void boleRankingOpensABolesBuyers() {
        BoleRankingActivity screen = open(BoleRankingActivity.class, new Intent().putExtra("target", 1).putExtra("index", 0));
        await("boles", () -> shows(screen.getWindow().getDecorView(), "足彩老王"));
        BoleFragment list = find(screen.getSupportFragmentManager(), BoleFragment.class);
        list.presenter.onItemSelected(list.isPresenterHasMore().getData().get(0), 0, true);
        await("buyers", () -> shows(screen.getWindow().getDecorView(), "买家甲"));
    }

    @Test
    public void expertApplicationsLastStepSendsTheApplication() {
        signIn();
        ExpertApplication application = new ExpertApplication();
        application.expert = "英超";
        application.reference = "盘口";
        application.imagePath = new ArrayList<>();
        MasterAttestationFourActivity screen = open(MasterAttestationFourActivity.class,
                new Intent().putExtra("params", application));
        screen.presenter.setBankId("招商银行");
        screen.mBankCardId.setText("6222000011112222");
        screen.mBankCardAddress.setText("深圳分行");
        screen.mConditionCheck.setChecked(true);
        screen.submit();
        await("confirm dialog", () -> find(screen.getSupportFragmentManager(), CommentDialogFragment.class) != null);
        find(screen.getSupportFragmentManager(), CommentDialogFragment.class).confirm();
        await("application sent", () -> !screen.mSubmit.isEnabled());
    }

    @Test
    public void shareScreenShowsTheTipsPrice() {
        BetPostRecord record = first(CoreApplication.getAppComponent().getAccountService().loadShareDetail(9001, 0));
        RecommendShareActivity screen = open(RecommendShareActivity.class, new Intent().putExtra("data", record));
        await("price", () -> shows(screen.getWindow().getDecorView(), "18"));
    }
}
