package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.entity.BonusSummary;
import co.galretra.hongmi.entity.PredictionPostInfo;
import co.galretra.hongmi.entity.UserInfo;

import java.util.List;

/**
 * Loads a user's bonus summary and that user's order list page by page. type and user come from
 * b(Bundle) and must be set before a() or a(int) runs, or user.id throws.
 */
public class PostsWithHeaderPresenter extends com.hwangjr.a.a.c.d<PostsWithHeaderFragment> {

    private ApiService2 postRepository;
    private BetApi userRepository;
    private AppState settings;

    private int type;
    private UserInfo user;

    public PostsWithHeaderPresenter(ApiService2 postRepository, BetApi userRepository, AppState settings) {
        this.postRepository = postRepository;
        this.userRepository = userRepository;
        this.settings = settings;
    }

    @Override
    public void a() {
        // Cleared while requests are in flight. onPostsLoaded sets it again from the page size.
        a = false;
        loadHeader();
        loadPosts(0);
    }

    @Override
    public void a(int page) {
        a = false;
        // The page here counts from 1, but the request counts from 0. a(2) asks for page 1, which
        // is appended; a(1) would ask for page 0 and replace the list.
        loadPosts(page - 1);
    }

    @Override
    public void b(Bundle outState) {
        super.b(outState);

        // type is 0 when the key is absent.
        type = outState.getInt("type", 0);
        user = (UserInfo) outState.getSerializable("user");

        d_3.showSummary(type);
    }

    public void loadPosts(int page) {
        a(postRepository.getUserOrders(user.id, type, page)
                .subscribe(PostsPageAction.create(this, page),
                        PostsErrorAction.create(this)));
    }

    final void onPostsLoaded(int page, List<PredictionPostInfo> data) {
        d_3.o_();
        d_3.an();
        // Page 0 replaces the shown list, and every later page is appended.
        if (page == 0) {
            d_3.showQuizzes(data);
        } else {
            d_3.appendQuizzes(data);
        }

        // A page of 20 or more items sets a. A null or shorter page clears it, so 19 items clears
        // it.
        if (data != null && data.size() >= 20) {
            a = true;
        } else {
            a = false;
        }
    }

    void onPostsError(Throwable t) {
        d_3.an();
        d_3.o_();
        // Only ApiException maps to a server message. Anything else is shown as a network problem.
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            ResultCode resultCode = ResultCode.getError(e.getCode());
            d_3.g("获取用户竞猜列表失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            t.printStackTrace();
            d_3.g("请检查网络连接");
        }
    }

    public void loadHeader() {
        a(userRepository.loadUserInfo(user.id)
                .subscribe(HeaderSuccessAction.create(this),
                        HeaderErrorAction.create(this)));
    }

    void showHeader(BonusSummary summary) {
        d_3.bindSummary(summary);
    }

    /**
     * Unlike onPostsError, this path calls neither an() nor o_().
     */
    void onHeaderError(Throwable t) {
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            ResultCode resultCode = ResultCode.getError(e.getCode());
            d_3.g(ResultCode.getErrorMsg(resultCode));
        } else {
            d_3.g("请检查网络连接");
            t.printStackTrace();
        }
    }

    public int getUserId() {
        return user.id;
    }

    public AppState getSettings() {
        return settings;
    }
}
