/*
 * Drives the share screen for one bet post. restoreState reads the share id and the BetPostRecord
 * from the activity's intent and binds them, together with a visibility flag from
 * BetVisibilityChecker. fetchShareInfo then requests share details for that id and post and opens
 * the share dialog. reportShare and submitCallback send follow-up reports. restoreState must run
 * before the other calls, because they read shareId and shareData.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.ShareInfo;
import co.galretra.hongmi.utils.AnalyticsUtils;

import com.hwangjr.a.a.base.BasePresenter;


public class RecommendSharePresenter extends BasePresenter<RecommendShareActivity> {

    private BetApi shareService;
    private ApiEndpoints shareApi;
    private ApiService2 recommendService;
    private BetVisibilityChecker formatter;

    private int shareId;
    private BetPostRecord shareData;

    public RecommendSharePresenter(BetApi shareService, ApiEndpoints shareApi, ApiService2 recommendService) {
        this.shareService = shareService;
        this.shareApi = shareApi;
        this.recommendService = recommendService;
        // The checker is created here rather than injected, and restoreState uses it.
        this.formatter = new BetVisibilityChecker();
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        // A missing share_id extra gives 0. A missing data extra leaves shareData null, and
        // fetchShareInfo and submitCallback require it to be set.
        shareId = view.getIntent().getIntExtra("share_id", 0);
        shareData = (BetPostRecord) view.getIntent().getSerializableExtra("data");

        // The view receives the record together with the checker's isOpen result for that record.
        view.bindData(shareData, formatter.isOpen(shareData));
    }

    public void fetchShareInfo() {
        // Sends both the screen's share id and the post's own id. A reply opens the share dialog
        // and a failure goes to handleError.
        addSubscription(shareService.loadShareRecommend(shareId, shareData.id)
                .subscribe(RecommendSharePresenter.this::handleShareInfo, RecommendSharePresenter.this::handleError));
    }

    private void handleShareInfo(ShareInfo shareInfo) {
        view.showShareDialog(shareInfo);
    }

    final void handleError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException apiError = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiError.getCode());
            // Server errors are mapped to a message through ResultCode and shown with showLoading.
            // Other throwables are only printed.
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }
    public void reportShare(int shareChannel) {
        // Passes the presenter's subscriptions, the service, a fixed 2 and the channel to
        // AnalyticsUtils.subscribeQuietly.
        AnalyticsUtils.subscribeQuietly(subscriptions, recommendService, 2, shareChannel);
    }

    public void submitCallback(String code) {
        // callbackCode is converted with String.valueOf before sending. The reply is ignored and
        // failures are only printed.
        addSubscription(shareApi.reportShareCallback(String.valueOf(shareData.callbackCode), shareData.callbackData, code)
                .subscribe(RecommendSharePresenter::acknowledge, RecommendSharePresenter::printError));
    }


    private static void acknowledge(ApiResponse response) {
    }

    private static void printError(Throwable error) {
        error.printStackTrace();
    }
}
