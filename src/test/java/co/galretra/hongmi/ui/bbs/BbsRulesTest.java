/*
 * Exercises the bbs presenters with no real screen behind them. Each presenter is attached to a
 * subclass of its activity that only records what it is asked to do, and the tests assert on those
 * records. The publish presenter is rebuilt before each test from the app component's services and
 * state; the column list presenter is built inside its own test. Signing in here puts a user
 * straight onto the shared state, without going through the API.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.UserInfo;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.di.component.AppComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bbs presenters' own rules: what publishing checks, the 10-item limits, and list paging. */
@RunWith(RobolectricTestRunner.class)
public class BbsRulesTest {

    /** The publish screen as its presenter sees it; it only records what it is asked to do. */
    public static class PublishView extends PublishedArticleActivity {
        /**
         * Messages and actions in the order the presenter asked for them. The assertions compare
         * the whole list, so both order and count matter.
         */
        final List<String> calls = new ArrayList<>();

        /**
         * Each refusal reaches the view as a showLoading message, so the message text itself is
         * what gets recorded.
         */
        @Override public void showLoading(String message) { calls.add(message); }
        @Override public void openLogin() { calls.add("login"); }
        @Override public void openPictureSelector() { calls.add("pictures"); }
        @Override public void openRecommendSelect() { calls.add("recommends"); }
    }

    /** The column list as its presenter sees it. */
    public static class ColumnListView extends ColumnModuleListActivity {
        /**
         * Both stay -1 until the presenter calls; after that they hold the size of the list it
         * passed.
         */
        int replaced = -1;
        int appended = -1;

        @Override public void replaceArticles(List<Post> items) { replaced = items.size(); }
        @Override public void appendArticles(List<Post> items) { appended = items.size(); }
        /**
         * Left empty: only the list sizes are checked.
         */
        @Override public void refreshComplete() { }
    }

    private AppComponent app;
    private PublishView publishView;
    private PublishArticlePresenter publish;

    @Before
    public void setUp() {
        app = CoreApplication.getAppComponent();
        publishView = new PublishView();
        publish = new PublishArticlePresenter(app.getUserService(), app.getRecommendService(), app.getHongmiComponent());
        publish.attachView(publishView);
    }

    /**
     * Builds the editor data map the presenter reads. It holds the text, a list of image paths
     * made of copies of one path, and the recommend ids as one comma-separated string.
     */
    private static HashMap<String, Object> editorData(String text, int images, String recIds) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("text", text);
        data.put("image", new ArrayList<>(Collections.nCopies(images, "/sdcard/a.jpg")));
        data.put("rec_id", recIds);
        return data;
    }

    /**
     * Sets user 1 on the shared state. After this, publish stops asking for login.
     */
    private void signIn() {
        UserInfo user = new UserInfo();
        user.id = 1;
        app.getHongmiComponent().setUser(user);
    }

    @Test
    public void publishingNeedsLoginThenATitleOfAtMost30AndAText() {
        // The first call, made before sign-in, only asks for login. After sign-in, an empty title,
        // a 31-character title (three runs of ten plus one) and an empty text are each refused
        // with their own message.
        publish.publish(editorData("正文", 0, ""), "标题");
        signIn();
        publish.publish(editorData("正文", 0, ""), "");
        publish.publish(editorData("正文", 0, ""), "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        publish.publish(editorData("", 0, ""), "标题");
        assertEquals(Arrays.asList("login", "请输入标题", "标题不得超过30个字", "内容不能为空"), publishView.calls);
    }

    @Test
    public void anArticleTakesAtMostTenImagesAndTenRecommends() {
        // Ten images are already refused, while nine open the picture selector. Likewise ten
        // recommend ids are refused, while nine, or none at all, open the recommend selector.
        publish.checkImages(editorData("", 10, ""));
        publish.checkImages(editorData("", 9, ""));
        publish.checkRecommend(editorData("", 0, "1,2,3,4,5,6,7,8,9,10"));
        publish.checkRecommend(editorData("", 0, "1,2,3,4,5,6,7,8,9"));
        publish.checkRecommend(editorData("", 0, ""));
        assertEquals(Arrays.asList("图片最多能上传10张", "pictures", "推荐最多只能上传10单", "recommends", "recommends"),
                publishView.calls);
    }

    @Test
    public void aFullPageOf20KeepsPagingAndAShortPageEndsIt() {
        ColumnListView view = new ColumnListView();
        AppState session = app.getHongmiComponent();
        ColumnModuleListPresenter presenter = new ColumnModuleListPresenter(app.getRecommendService(), session);
        presenter.attachView(view);

        // Page 0 with 20 items replaces the list and keeps paging on. Page 1 with 19, one short of
        // 20, is appended and ends paging.
        presenter.onModulesLoaded(0, new ArrayList<>(Collections.nCopies(20, new Post())));
        assertEquals(20, view.replaced);
        assertTrue(presenter.isHasMore());

        presenter.onModulesLoaded(1, new ArrayList<>(Collections.nCopies(19, new Post())));
        assertEquals(19, view.appended);
        assertFalse(presenter.isHasMore());
    }
}
