/*
 * Runs the detail screen for one post, which QuizDetailActivity shows. restoreState reads the id
 * and mode from the launch Intent and starts the load. Following a user refreshes the details on
 * success. Detaching clears the static photo-selection state.
 */
package co.galretra.hongmi.ui.posts;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.views.selectphotos.PhotoSelection;

public class QuizDetailPresenter extends com.hwangjr.a.a.base.BasePresenter<QuizDetailActivity> {

    private AppState accountManager;
    private BetApi postService;
    private ApiService2 followService;
    private int quizId;
    private boolean addPost;

    public QuizDetailPresenter(AppState appState, BetApi postService, ApiService2 followService) {
        this.accountManager = appState;
        this.postService = postService;
        this.followService = followService;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        quizId=view.getIntent().getIntExtra("post_key_id",0);
        addPost=view.getIntent().getBooleanExtra("is_addpost",false);
        // A missing or non-positive id shows a message and closes the activity. The early return
        // means no load starts and setAddPostMode is never called.
        if(quizId<=0){
            view.showLoading("未能打开彩单详情，参数不足！");
            view.finish();
            return;
        }
        view.setAddPostMode(addPost);
        loadQuizDetail(quizId);
    }

    public void loadQuizDetail(int quizId) {
        addSubscription(postService.loadPost(quizId)
                .subscribe(
                        this::showQuizDetail,
                        this::handleLoadError,
                        this::finishLoading)
        );
    }

    private void showQuizDetail(PredictionPost predictionPost) {
        // The addPost flag read from the Intent is passed along with every result, so the view
        // gets it again on each reload.
        view.showQuizDetail(predictionPost,addPost);
    }

    final void handleLoadError(Throwable e) {
        view.hideLoadingDialog();
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading("获取详情失败" + ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
            view.showLoading("获取详情失败，请检查网络连接是否正确！");
        }
    }

    final void finishLoading() {
        view.hideLoadingDialog();
    }

    public void followUser(int userId, int targetId) {
        // The service receives targetId first and userId second, which is the reverse of this
        // method's own parameter order.
        addSubscription(followService.followUser(targetId, userId)
                .subscribe(
                        this::onFollowResult,
                        this::onFollowError)
        );
    }

    private void onFollowResult(ApiResponse response) {
        // A successful follow reloads the details, so the view sees the updated state. The
        // response body itself is ignored.
        loadQuizDetail(quizId);
    }

    private void onFollowError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException ex = ((ApiException) e);
            // The codes for "already followed" and "already unfollowed" end silently, with no
            // message shown.
            if (ex.getCode() == ResultCode.HAS_BEEN_CANCEL_FOLLOW.code) {
                return;
            }
            if (ex.getCode() == ResultCode.HAS_BEEN_FOLLOW.code) {
                return;
            }
            ResultCode error = ResultCode.getError(ex.getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }

    /**
     * This returns the logged-in user from AppState, not any post data.
     */
    public UserInfo getQuiz() {
        return accountManager.getUser();
    }

    public boolean isLoggedIn() {
        return accountManager.isLoggedIn();
    }

    @Override
    public void detachView() {
        // PhotoSelection's fields are static, so they are reset here before detaching. Otherwise
        // selected paths would carry over into the next screen that uses them.
        PhotoSelection.selectedPaths.clear();
        PhotoSelection.selectedCount = 0;
        super.detachView();
    }
}
