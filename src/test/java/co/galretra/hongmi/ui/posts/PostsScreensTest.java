package co.galretra.hongmi.ui.posts;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.stub.ApiStandIn;
import co.galretra.hongmi.ui.addpost.AddMixedPostActivity;
import co.galretra.hongmi.ui.quiz.NewQuizActivity;
import co.galretra.hongmi.ui.quiz.WonderfulQuizActivity;

import com.hwangjr.app.CoreApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.nextStarted;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.shows;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;
import static co.galretra.hongmi.ui.user.AccountTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quiz screens (ui/quiz, ui/posts, ui/addpost), reached as the program reaches them, against
 * posts.json (and schedule.json for the matches on sale).
 */
@RunWith(RobolectricTestRunner.class)
public class PostsScreensTest {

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
    public void signedOut() {
        CoreApplication.getAppComponent().getHongmiComponent().setUser(null);
    }

    /** Builds the screen an ActionHandler code (push, banner) starts. */
    static Activity route(int act, int postId) {
        ActionTarget target = new ActionTarget();
        target.act = act;
        target.postId = postId;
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
    public void quizDetailFromActionCodeShowsThePostAndItsPicks() {
        Activity detail = route(101112, 3001);
        assertEquals(QuizDetailActivity.class, detail.getClass());
        await("post", () -> shows(detail, "周一两场稳胆，二串一走起") && shows(detail, "足球老炮") && shows(detail, "阿森纳"));
    }

    @Test
    public void newQuizShowsTheRankingAndOpensWonderfulQuiz() {
        Activity quiz = route(101114, 0);
        await("ranking", () -> shows(quiz, "足球老炮") && shows(quiz, "盘口老司机"));
        tap(quiz.findViewById(R.id.discovery));
        Intent next = nextStarted(quiz);
        assertEquals(WonderfulQuizActivity.class.getName(), next.getComponent().getClassName());
        WonderfulQuizActivity wonderful = Robolectric.buildActivity(WonderfulQuizActivity.class, next).setup().get();
        await("posts of the first tab", () -> shows(wonderful, "足球老炮") && shows(wonderful, "盘口老司机"));
    }

    @Test
    public void historyListOpensATermWithItsRanking() {
        PostHistoryActivity history = open(PostHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        await("terms", () -> !shows(history, "-") && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(history);
        assertEquals(11, next.getIntExtra(PostHistoryDetailPresenter.EXTRA_ID, 0));
        PostHistoryDetailActivity detail = Robolectric.buildActivity(PostHistoryDetailActivity.class, next).setup().get();
        await("term ranking", () -> shows(detail, "足球老炮") && shows(detail, "盘口老司机"));
    }

    @Test
    public void addMixedPostListsTheMatchesOnSale() {
        signIn();
        AddMixedPostActivity add = open(AddMixedPostActivity.class);
        await("matches", () -> shows(add, "皇家马德里") && shows(add, "已选0场"));
    }
}
