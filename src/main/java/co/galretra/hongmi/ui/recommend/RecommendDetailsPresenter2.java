/*
 * Drives the recommendation details fragment. It loads one share record by post id and share id,
 * keeps it in detail, and chooses the free, bought or unbought view from the record's price and
 * BetVisibilityChecker. handlePurchaseState, showTags, onUserProfileClick, buyRecommend and the
 * countdown all read detail, so they need a successful loadDetail first. Purchases start in
 * PurchaseHelper, which asks the fragment to show a buy dialog, and buyRecommend then sends the
 * purchase with the chosen redPacketId. A per-second countdown compares the record's end time with
 * the clock and reloads the details once that time has passed.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.DateUtils;
import com.hwangjr.a.a.base.BasePresenterLite;
import com.hwangjr.rxbus.RxBus;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 描述: 推荐详细信息
 */
public class RecommendDetailsPresenter2 extends BasePresenterLite<RecommendDetailsFragment> {
    /**
     * Starts from the saved bundle and is replaced by the loaded record's shareId when that value
     * is positive. It is sent with the detail, purchase and buy-dialog calls.
     */
    private int shareId;
    private AppState appState;
    private ApiService2 recommendApi;
    private BetPostRecord detail;
    private BetApi detailApi;
    /**
     * The current per-second subscriber. startCountdown replaces it, so only one countdown runs at
     * a time.
     */
    private Subscriber<Integer> countdownSubscription;
    private BetVisibilityChecker accessChecker = new BetVisibilityChecker();
    private PurchaseHelper shareHelper;
    private int postId;

    public RecommendDetailsPresenter2(AppState appState, ApiService2 recommendApi, BetApi detailApi) {
        this.appState = appState;
        this.recommendApi = recommendApi;
        this.detailApi = detailApi;
    }

    @Override
    public void saveState(Bundle saveState) {
        super.saveState(saveState);
        // loadDetail starts right away with the ids just read; a missing post_id is sent as 0.
        shareId = saveState.getInt("share_id");
        postId = saveState.getInt("post_id", 0);
        loadDetail();
    }

    public void handlePurchaseState() {
        // A zero price means free, regardless of login or purchase state. Otherwise canViewContent
        // decides between the bought and unbought views.
        if (accessChecker.isZero(detail.price)) {
            view.showFree(detail);
        } else {
            if (accessChecker.canViewContent(detail, appState)) {
                view.showBought(detail);
            } else {
                view.showUnbought(detail);
            }
        }
    }

    public void showTags() {
        if (!TextUtils.isEmpty(detail.tag)) {
            String[] tags;
            // For example, the tag "a,b" gives two labels and "a" gives one. String.split drops
            // trailing empty strings, so "a," also gives one label.
            if (detail.tag.contains(",")) {
                tags = detail.tag.split(",");
            } else {
                tags = new String[]{detail.tag};
            }
            view.showReasonLabels(tags);
        }
    }

    public void loadDetail() {
        addSubscription(detailApi.loadShareDetail(postId, shareId)
                .subscribe((Action1<BetPostRecord>) betPostRecord -> onDetailLoaded(betPostRecord),
                        error -> onLoadDetailError(error)));
    }

    private void onDetailLoaded(BetPostRecord betPostRecord) {
        detail = betPostRecord;
        // A null record is stored, but nothing is shown for it.
        if (detail != null) {
            // The earlier shareId is kept when the server returns 0 or less.
            if (detail.shareId > 0) {
                shareId = detail.shareId;
            }
            // A record with an author gets the author, options, purchase and tag views, and the
            // second showRecommend argument is true only when the logged-in user wrote it. A
            // record without a valid author is shown unlocked, with options enabled.
            if (hasValidUser(detail)) {
                view.showRecommend(detail, appState.isLoggedIn() && detail.user.id == appState.getUser().id);
                view.showOptions(detail, accessChecker.canViewContent(detail, appState));
                handlePurchaseState();
                showTags();
            } else {
                view.showOptions(detail, true);
                view.showUnlocked(detail);
            }
            view.showContent(detail);
        }
    }

    private void onLoadDetailError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException exception = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            view.showToast("获取推荐详情失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    public void submitRecommendAction(int relationType, int targetId) {
        // The order changes here: followUser receives the target id first and the relation type
        // second.
        addSubscription(recommendApi.followUser(targetId, relationType)
                .subscribe((Action1<ApiResponse>) apiResponse -> onActionSuccess(apiResponse),
                        error -> onActionError(error)));
    }

    private void onActionSuccess(ApiResponse apiResponse) {
        // Sets result code 11 on the hosting activity; nothing is shown to the user.
        view.getActivity().setResult(11);
    }

    private void onActionError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException exception = (ApiException) error;
            // Already-followed and already-unfollowed errors are ignored silently, because the
            // requested state already holds.
            if (exception.getCode() == ResultCode.HAS_BEEN_CANCEL_FOLLOW.code
                    || exception.getCode() == ResultCode.HAS_BEEN_FOLLOW.code) {
                return;
            }
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            view.showToast(ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    public void onFollowClick() {
        // Does nothing until a record with a positive id is loaded.
        if (detail != null && detail.id > 0) {
            if (appState.isLoggedIn()) {
                getShareHelper().handleClick(detail);
            } else {
                view.openLogin();
            }
        }
    }

    private boolean hasValidUser(BetPostRecord detail) {
        return detail.user != null && detail.user.id > 0;
    }

    public void onCommentClick() {
        view.openUserRecommends(detail);
    }

    public void onCollectClick() {
        view.openScheduleDetail(detail);
    }

    public void onUserProfileClick() {
        if (appState.isLoggedIn()) {
            // Reads detail.user.id directly, so a loaded record with an author is needed here.
            view.toggleFollow(detail.user.id);
        } else {
            view.openLogin();
        }
    }

    /**
     * Cancels any running countdown first. interval emits 0, 1, 2 and so on once a second,
     * starting immediately; each value is mapped through RecommendDetailsIdFunc and delivered on
     * the main thread. take(delayMillis - 1000) caps the number of ticks, so 5000 allows at most
     * 4000.
     */
    public void startCountdown(int delayMillis) {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        countdownSubscription = createCountdownSubscriber();
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .map(RecommendDetailsIdFunc.create(delayMillis))
                .take(delayMillis - 1000)
                .subscribe(countdownSubscription);
    }

    /**
     * Subtracts the tick count from delayMillis; for example, 5000 and tick 3 give 4997.
     */
    static Integer computeRemaining(int delayMillis, Long aLong) {
        return delayMillis - aLong.intValue();
    }

    public void stopCountdown() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
    }

    public BetPostRecord getDetail() {
        return detail;
    }

    private Subscriber<Integer> createCountdownSubscriber() {
        return new Subscriber() {
            @Override
            public void onNext(Object o) {
                tick((Integer) o);
            }

            @Override
            public void onCompleted() {
                // ignore
            }

            @Override
            public void onError(Throwable e) {
                stopCountdown();
            }

            // The mapped value is not used. The display is recomputed from detail.endtime, which
            // is multiplied by 1000L so the product stays a long before it is compared with
            // System.currentTimeMillis.
            private void tick(Integer time) {
                view.showCountdownTime(DateUtils.splitCountdown(detail.endtime * 1000L));
                // Once the end time has passed, the countdown stops, shows zeros and reloads the
                // record, and the reloaded record can change which views are shown.
                if ((detail.endtime * 1000L <= System.currentTimeMillis())) {
                    stopCountdown();
                    view.showCountdownTime(new String[]{"00", "00", "00"});
                    loadDetail();
                }
            }
        };
    }

    public PurchaseHelper getShareHelper() {
        // Created once and reused. onUnlock does nothing; only a priced unlock opens the buy
        // dialog, passing the shareId value current at that moment.
        if (shareHelper == null) {
            shareHelper = new PurchaseHelper(appState, new PurchaseHelper.PurchaseCallback() {

                @Override
                public void onUnlock(int status) {

                }

                @Override
                public void onUnlockWithPrice(int id, int price) {
                    view.showBuyDialog(id, shareId, price);
                }
            });
        }
        return shareHelper;
    }

    public void buyRecommend(int redPacketId) {
        // Sends detail.id, the redPacketId chosen in the dialog and the current shareId.
        addSubscription(recommendApi.shareBet(detail.id, redPacketId, shareId)
                .subscribe((Action1<ApiResponse>) apiResponse -> onBuySuccess(apiResponse),
                        error -> onBuyError(error)));
    }

    void onBuySuccess(ApiResponse apiResponse) {
        // Reloads the record so the view reflects the purchase, then posts event_recommend_change
        // on RxBus.
        loadDetail();
        RxBus.get().post("event_recommend_change", new UserInfo());
    }

    void onBuyError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException exception = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(exception.getCode());
            view.showToast("购买失败" + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    public int getLotteryId() {
        // Falls back to 3 when no record or no bet content is loaded.
        return detail != null && detail.betContent != null ? detail.betContent.lotteryId : 3;
    }

    @Override
    public void detachView() {
        // Stops the countdown before detaching, so ticks no longer reach the view.
        stopCountdown();
        super.detachView();
    }
}
