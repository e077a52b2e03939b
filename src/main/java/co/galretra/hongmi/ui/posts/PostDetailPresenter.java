package co.galretra.hongmi.ui.posts;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.Comment2;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment:帖子详情Presenter
 * <p>
 */
@Deprecated
public class PostDetailPresenter extends com.hwangjr.a.a.c.d<PostDetailFragment> {

    private AppState accountManager;
    private BetApi postService;
    private ApiService2 quizService;
    private PredictionPost post;
    private int postId;
    private boolean addPost;


    public PostDetailPresenter(AppState accountManager, BetApi postService, ApiService2 followService) {
        this.accountManager = accountManager;
        this.postService = postService;
        quizService = followService;
    }

    @Override
    public void a(Bundle state) {
        super.a(state);
        Bundle bundle = d_3.i();
        if (bundle != null) {
            // Missing arguments leave postId at 0 and addPost false, and loading still proceeds
            // with them.
            postId = bundle.getInt("key_post_id", 0);
            addPost= bundle.getBoolean("is_addpost", false);
            // The mode reaches the header only if it is set before checkLoadMore first builds the
            // header.
            d_3.setAddPostMode(addPost);

        }
    }

    /**
     * 通知层主
     */
    public void notifyCommentPeople(Comment2 comment2) {
        // Posts "comments_people" only for a logged-in user replying to someone else. Assumes the
        // user and the comment's author are non-null.
        if (accountManager.isLoggedIn() && accountManager.getUser().id != comment2.author.id) {
            RxBus.get().post("comments_people", comment2);
        }
    }


    public boolean isLoggedIn() {
        return accountManager.isLoggedIn();
    }

    @Override
    public void a() {
        loadPostDetail();
    }

    @Override
    public void a(int page) {
        d_3.al();
        // Pages are 1-based here but 0-based for loadLikes, so page 3 requests index 2, with a
        // fixed size of 20.
        a(postService.loadLikes(1, postId, page - 1, 20).a(this::handleCommentsLoaded, this::handleCommentsError));
    }

    private void handleCommentsLoaded(List likePeoples) {
        d_3.an();
        if (likePeoples != null && likePeoples.size() > 0) {
        }
        // A null or short page ends paging. For example, 19 items set a false, while 20 items set
        // it true.
        if (likePeoples == null || likePeoples.size() < 20) {
            a = false;
        } else {
            a = true;
        }
    }


    private void handleCommentsError(Throwable e) {
        d_3.an();
        if (e instanceof ApiException) {
            ResultCode.getError(((ApiException) e).getCode());
        } else {
            e.printStackTrace();
        }
    }


    /**
     * 加载预测帖子信息
     */
    public void loadPostDetail() {
        if (!d_3.ak()) {
            d_3.ag();
        }
        // Comments are requested from onPostLoaded, so they load only after the post has arrived.
        a(postService.loadPost(postId).a(this::onPostLoaded, this::handleLoadError, this::finishLoading));
    }

    private void onPostLoaded(PredictionPost pp) {
        post = pp;
        d_3.showPostDetail(post);
        loadComments();

    }

    /**
     * ApiException codes are turned into a message through ResultCode. Other errors are logged and
     * show a network hint.
     */
    private void handleLoadError(Throwable e) {
        d_3.o_();
        d_3.ah();
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            d_3.g("获取详情失败" + ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
            d_3.g("获取详情失败，请检查网络连接是否正确！");
        }
    }

    final void finishLoading() {
        d_3.o_();
        d_3.ah();
    }

    /**
     * 获取评论
     */
    public void loadComments() {
        // Always fetches the first page (index 0, size 20), unlike the paged a(int).
        a(postService.loadLikes(1, postId, 0, 20).a(this::handleCommentsRefreshed, this::handleRefreshError, this::stopRefreshing));
    }

    private void handleCommentsRefreshed(List likePeoples) {
        d_3.ah();
        d_3.o_();
        // A null or empty result becomes a list holding one blank Comment2. Its size of 1 then
        // sets a false.
        if (likePeoples == null || likePeoples.size() <= 0) {
            likePeoples = new ArrayList<>();
            Comment2 am=new Comment2();
            likePeoples.add(am);
        }
        if (likePeoples == null || likePeoples.size() < 20) {
            a = false;
        } else {
            a = true;
        }
    }


    private void handleRefreshError(Throwable e) {
        d_3.ah();
        d_3.o_();
        if (e instanceof ApiException) {
            ResultCode.getError(((ApiException) e).getCode());
        } else {
            e.printStackTrace();
        }
    }

    final void stopRefreshing() {
        d_3.ah();
        d_3.o_();

    }
}
