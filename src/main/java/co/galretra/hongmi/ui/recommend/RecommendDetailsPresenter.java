/*
 * Backs the recommendation details screen. restoreState reads the post and share ids from the
 * intent, starts loading a config value and shows the detail fragment. The loaded value is kept in
 * postStatus, which updateButtons uses to show or hide the app bar. Follow clicks and isLoggedIn
 * defer to the session's login state.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.ApiResult;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;

import com.hwangjr.a.a.base.BasePresenter;

public class RecommendDetailsPresenter extends BasePresenter<RecommendDetailsActivity> {
    private BetApi detailApi;
    private AppState userSession;

    private int shareId;
    private int postId;//推荐Id
    /**
     * Stays 0 until a config value arrives, so updateButtons hides the bar before then.
     */
    private int postStatus;

    public RecommendDetailsPresenter(final BetApi detailApi,
                                     final AppState userSession) {
        this.detailApi = detailApi;
        this.userSession = userSession;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);

        postId = view.getIntent().getIntExtra("post_id", 0);
        shareId = view.getIntent().getIntExtra("share_id", 0);

        // Missing extras read as 0, which passes this test; only a negative post id closes the
        // screen.
        if (postId < 0) {
            view.showLoading("未能打开推荐彩单详情，参数不足！");
            view.finish();
            return;
        }

        loadDetail();
        view.showDetailFragment(postId, shareId);
    }

    public void loadDetail() {
        // Requests config type 1; the two actions send the value to onDetailLoaded and errors to
        // onLoadError, and no completion action is given.
        addSubscription(detailApi.loadConfigByType(1)
                .subscribe(DetailsLoadAction.create(this),
                        DetailsErrorAction.create(this)));
    }

    void onDetailLoaded(ApiResult result) {
        postStatus = result.value;//0:关，1:开
    }

    void onLoadError(Throwable error) {
        // API errors show the message mapped from their code; any other throwable is only printed.
        if (error instanceof ApiException) {
            final ApiException errorException = (ApiException) error;
            final ResultCode errorCode = ResultCode.getError(errorException.getCode());
            final String errorMessage = ResultCode.getErrorMsg(errorCode);

            view.showLoading(errorMessage);
        } else {
            error.printStackTrace();
        }
    }

    public void updateButtons(int lotteryId) {
        // Ids 801 and 802 hide the bar whatever postStatus is; other ids show it only when
        // postStatus is 1. Example: 601 with status 1 gives VISIBLE, 801 with status 1 gives GONE.
        if (lotteryId != 801 && lotteryId != 802) {
            if (postStatus == 1) {
                view.updateAppBar(View.VISIBLE);
            } else {
                view.updateAppBar(View.GONE);
            }
        } else {
            view.updateAppBar(View.GONE);
        }
    }

    public void onFollowClick() {
        if (userSession.isLoggedIn()) {
            view.openOrderSelection();
        } else {
            view.openLogin();
        }
    }

    //当前是否登录
    public boolean isLoggedIn() {
        return userSession.isLoggedIn();
    }
}
