/*
 * Drives the screen for publishing a recommendation on one match. restoreState reads the play id
 * and the serialized schedule from the intent and maps the id to a lottery type. It builds the
 * single Prediction shown on screen while filling the odds fields and the Recommendation request,
 * then shows the price range for the user's level. submit checks login and the form before asking
 * the view for a confirm dialog. publish sends the stored reason, price, request and odds through
 * ApiService2, and the three Submit actions route the result back, each clearing submitting.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.Odds;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.entity.Recommendation;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.NumberUtils;
import com.hwangjr.a.a.base.BasePresenter;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecommendAddPresenter extends BasePresenter<RecommendAddActivity> {
    private ApiService2 recommendApi;
    private AppState userSession;

    /**
     * True from the start of publish until a success, error or completion callback clears it;
     * publish returns early while it is set.
     */
    private boolean submitting;

    /**
     * Created by the first fillRecommendRequest call and reused for every later play id of the
     * same schedule.
     */
    private Recommendation recommendRequest;

    private String reason;//推荐理由
    /**
     * Set by validatePrice from the edited text and sent unchanged by publish.
     */
    private double price;//推荐金额
    /**
     * Defaults to 2 until setRecommendType replaces it.
     */
    private int recommendType = 2;

    /**
     * Collects the odds map of every selected play id; publish sends this object instead of
     * currentOdds when more than one id is selected.
     */
    private Odds combinedOdds;
    /**
     * Holds only the map of the last id handled by selectOddsEntry.
     */
    private Map<String, String> currentOdds;//当前的赔率对象
    private String selectedPoints;//选中的点数
    private int lotteryType;//彩种
    private int lotteryId;//玩法Id
    /**
     * Comma-joined ids built by appendOddsId, so ids "11" then "12" give "11,12"; copied into
     * recommendRequest.option.
     */
    private String oddsIds;//赔率Id

    private MatchSchedule2 schedule;
    /**
     * Holds at most one entry, because buildBets, its only writer, clears it before adding its
     * single prediction.
     */
    private List<Prediction> matchList = new ArrayList<Prediction>();//赛程列表


    public RecommendAddPresenter(final AppState userSession,
                                 final ApiService2 recommendApi) {
        this.submitting = false;
        this.combinedOdds = new Odds();
        this.userSession = userSession;
        this.recommendApi = recommendApi;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);

        // Order matters: lotteryId must be read before initLotteryType, and schedule must be set
        // before buildBets dereferences it and its lottery field. A missing extra reads as 0.
        lotteryId = view.getIntent().getIntExtra("lottery_id", 0);
        initLotteryType();

        schedule = (MatchSchedule2) view.getIntent().getSerializableExtra("schedule_name");//将Object对象强转换为MatchSchedule2
        buildBets();
        showLevelRange();
    }

    /**
     * Ids 1, 801 and 802 give type 1; ids 2 and 704 give type 2. Any other id, such as 601, leaves
     * lotteryType unchanged, 0 unless set before.
     */
    private void initLotteryType() {
        switch (lotteryId) {
            case 1:
            case 801:
            case 802:
                lotteryType = 1;
                break;
            case 2:
            case 704:
                lotteryType = 2;
                break;
        }
    }

    /**
     * 指数
     */
    public void appendPoint(String point) {
        // The first point is stored as is and later ones are joined with commas, so "1.5" then "2"
        // gives "1.5,2".
        if (TextUtils.isEmpty(selectedPoints)) {
            selectedPoints = point;
        } else {
            selectedPoints = selectedPoints + "," + point;
        }
    }


    /**
     * 根据用户等级，显示不同推荐范围
     */
    private void showLevelRange() {
        // Levels 1 to 5 show 0-10, 0-20, 0-30, 0-50 and 0-100, the same bounds validatePrice
        // enforces; any other level shows nothing.
        switch (userSession.getUser().level) {
            case 1:
                view.showPriceReminder(userSession.getUser().level, "0-10");
                break;

            case 2:
                view.showPriceReminder(userSession.getUser().level, "0-20");
                break;

            case 3:
                view.showPriceReminder(userSession.getUser().level, "0-30");
                break;

            case 4:
                view.showPriceReminder(userSession.getUser().level, "0-50");
                break;

            case 5:
                view.showPriceReminder(userSession.getUser().level, "0-100");
                break;

            default:
                break;
        }
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    private void buildBets() {
        matchList.clear();
        // The odds maps below are assigned by reference, so the prediction shares the schedule's
        // maps instead of holding copies.
        final Prediction prediction = new Prediction();
        prediction.matchDate = schedule.matchDate;
        prediction.num = schedule.num;
        prediction.weekStr = schedule.weekStr;
        prediction.homeTeam = schedule.homeTeam;
        prediction.guestTeam = schedule.guestTeam;
        prediction.scheduleId = schedule.id;
        prediction.homeImage = schedule.homeImage;
        prediction.guestImage = schedule.guestImage;

        prediction.selectedOdds = schedule.selectedOdds;//选择的赔率类型
        prediction.mainPush = schedule.mainPush;//主推玩法

        prediction.lottery = new BetSelection();
        prediction.lottery.lq_sf = schedule.lottery.lq_sf;
        prediction.lottery.lq_rsf = schedule.lottery.lq_rsf;
        prediction.lottery.lq_dxf = schedule.lottery.lq_dxf;
        prediction.lottery.spf = schedule.lottery.spf;
        prediction.lottery.rqspf = schedule.lottery.rqspf;

        prediction.lottery.zq_yp = schedule.lottery.zq_yp;
        prediction.lottery.zq_dxq = schedule.lottery.zq_dxq;

        prediction.lottery.selectedOdds = schedule.selectedOdds;

        // For each selected play id: point currentOdds at its map, append its chosen odds ids,
        // then update the request. oddsIds is reset once before the loop and keeps growing across
        // ids, so with two ids the request's option ends up listing the ids of both.
        if (schedule.selectedOdds != null && schedule.selectedOdds.size() > 0) {
            oddsIds = "";
            for (Integer lotteryId : schedule.selectedOdds.keySet()) {
                selectOddsEntry(lotteryId);

                for (int i = 0; i < schedule.selectedOdds.get(lotteryId).size(); i++) {
                    appendOddsId(schedule.selectedOdds.get(lotteryId).get(i));
                }

                // bothWays is true only when exactly two play ids are selected.
                fillRecommendRequest(schedule, lotteryId, schedule.selectedOdds.size() == 2, prediction);
            }
        }

        matchList.add(prediction);
        refreshBets();
    }

    /**
     * Points currentOdds at the map for the id and stores the same map in the matching
     * combinedOdds slot; an id without a case changes neither, so currentOdds keeps its previous
     * map.
     */
    private void selectOddsEntry(int lotteryId) {
        switch (lotteryId) {
            case 601:
                currentOdds = schedule.lottery.spf;
                combinedOdds.zq_spf = schedule.lottery.spf;
                break;

            case 602:
                currentOdds = schedule.lottery.rqspf;
                combinedOdds.zq_rspf = schedule.lottery.rqspf;
                break;

            case 701:
                currentOdds = schedule.lottery.lq_sf;
                combinedOdds.lq_sf = schedule.lottery.lq_sf;
                break;

            case 702:
                currentOdds = schedule.lottery.lq_rsf;
                combinedOdds.lq_rsf = schedule.lottery.lq_rsf;
                break;

            case 704:
                currentOdds = schedule.lottery.lq_dxf;
                combinedOdds.lq_dxf = schedule.lottery.lq_dxf;
                break;

            case 801:
                currentOdds = schedule.lottery.zq_yp;
                combinedOdds.zq_yp = schedule.lottery.zq_yp;
                break;

            case 802:
                currentOdds = schedule.lottery.zq_dxq;
                combinedOdds.zq_dxq = schedule.lottery.zq_dxq;
                break;
        }
    }

    private void fillRecommendRequest(MatchSchedule2 schedule, int lotteryId, boolean bothWays, Prediction source) {
        // Only the first call creates the request with the schedule id and this play id. If
        // mainPush holds several keys, the last one iterated wins. Later calls refresh only option
        // and the point fields.
        if (recommendRequest == null) {
            recommendRequest = new Recommendation();
            recommendRequest.scheduleId = schedule.id;
            recommendRequest.lotteryId = lotteryId;

            if (schedule.mainPush != null) {
                for (Integer type : schedule.mainPush.keySet()) {
                    source.mainPushId = type;
                    recommendRequest.mainRec = schedule.mainPush.get(type);
                    recommendRequest.mainRecLotteryId = type;
                }
            }
        }

        recommendRequest.option = oddsIds;

        // Ids 704 and 802 carry a base point; every other id sets letPoint, read from the 602 map
        // when two ids are selected. Example: selection 601 and 602 sets letPoint twice, both
        // times from rqspf's letPoint.
        if (lotteryId == 704 || lotteryId == 802) {
            recommendRequest.basePoint = getOddsPoint(lotteryId);
        } else {
            recommendRequest.letPoint = getOddsPoint(bothWays ? 602 : lotteryId);
        }

        // Whichever order the two ids arrive in, reaching 601 overwrites the lottery id with
        // mainRecLotteryId, and no later call restores it.
        if (bothWays && lotteryId == 601) {
            recommendRequest.lotteryId = recommendRequest.mainRecLotteryId;
        }
    }

    /**
     * Returns "0" for ids without a case, such as 601 and 701. The others read letPoint or
     * basePoint from their map, which gives null when the key is absent.
     */
    private String getOddsPoint(int lotteryId) {
        String point = "0";

        switch (lotteryId) {
            case 602:
                point = schedule.lottery.rqspf.get("letPoint");
                break;

            case 801:
                point = schedule.lottery.zq_yp.get("letPoint");
                break;

            case 802:
                point = schedule.lottery.zq_dxq.get("basePoint");
                break;

            case 704:
                point = schedule.lottery.lq_dxf.get("basePoint");
                break;

            case 702:
                point = schedule.lottery.lq_rsf.get("letPoint");
                break;
        }

        return point;
    }

    private void appendOddsId(String oddsId) {
        if (TextUtils.isEmpty(oddsIds)) {
            oddsIds = oddsId;
        } else {
            oddsIds = oddsIds + "," + oddsId;
        }
    }

    /**
     * Clears the view and redraws each prediction with its index, the total and the play id; an
     * empty list hides the section instead.
     */
    private void refreshBets() {
        final int count = matchList.size();
        if (count > 0) {
            view.clearPredictions();
            for (int index = 0; index < count; index++) {
                final Prediction prediction = matchList.get(index);
                view.addPrediction(index, count, prediction, lotteryId);
            }
        } else {
            view.hidePredictions();
        }
    }

    public void close() {
        view.finish();
    }

    /**
     * 提交推荐
     *
     * @param editedReason 推荐理由
     * @param price        编辑框输入的价格
     */
    public void submit(final String editedReason, final String price) {
        // A logged-out user goes to login without any validation; for a logged-in user the confirm
        // dialog appears only when every form check passes.
        if (!userSession.isLoggedIn()) {
            view.navigateToLogin();
        } else if (validateForm(editedReason, price)) {
            view.showApplyDialog();
        }
    }

    private boolean validateForm(String editedReason, String price) {
        // The reason is stored before any check, so it keeps the last text entered even when
        // validation fails. Checks stop at the first failure: empty reason, fewer than 20
        // characters, then the price checks, each showing its message through showLoading.
        this.reason = editedReason;

        //验证推荐理由
        if (TextUtils.isEmpty(editedReason)) {
            view.showLoading("请输入推荐理由");
            return false;
        } else if (editedReason.length() < 20) {
            view.showLoading("推荐理由不能少于" + 20 + "个字");
            return false;
        } else {
            return validatePrice(price);
        }
    }

    private boolean validatePrice(String editedPrice) {
        // Clears the points gathered by appendPoint, so publish sends an empty string unless
        // points are added after this call.
        selectedPoints = "";

        if (TextUtils.isEmpty(editedPrice)) {
            view.showLoading("请输入价格");
            return false;
        } else if (!NumberUtils.isNumeric(editedPrice)) {
            view.showLoading("价格只能输入数字");
            return false;
        } else {
            // Example: level 2 with "25" gives 25.0, which exceeds 20 and fails; "20" passes. The
            // negated comparisons also reject NaN. Levels outside 1 to 5 skip every range check.
            price = Double.parseDouble(editedPrice);

            if (userSession.getUser().level == 1
                    && (!(price >= 0.0) || !(price <= 10.0))) {
                view.showLoading("输入金额不符合当前大师等级");
                return false;
            } else if (userSession.getUser().level == 2
                    && (!(price >= 0.0) || !(price <= 20.0))) {
                view.showLoading("输入金额不符合当前大师等级");
                return false;
            } else if (userSession.getUser().level == 3
                    && (!(price >= 0.0) || !(price <= 30.0))) {
                view.showLoading("输入金额不符合当前大师等级");
                return false;
            } else if (userSession.getUser().level == 4
                    && (!(price >= 0.0) || !(price <= 50.0))) {
                view.showLoading("输入金额不符合当前大师等级");
                return false;
            } else if (userSession.getUser().level == 5
                    && (!(price >= 0.0) || !(price <= 100.0))) {
                view.showLoading("输入金额不符合当前大师等级");
                return false;
            }

            // The reason-tag check runs only after the price passes its range test.
            if (!view.hasCheckedReason()) {
                view.showLoading("请选择理由标签");
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 推荐上传到服务器
     */
    public void publish() {
        // Ignored while logged out or while an upload is running; the flag is set before
        // subscribing, so a second tap during the request returns here.
        if (!userSession.isLoggedIn() || submitting) {
            return;
        }

        submitting = true;

        view.showLoadingMessage("推荐上传中...");
        // With more than one selected play id the combined odds object is sent, otherwise the
        // single id's map; schedule.selectedOdds must be non-null here.
        addSubscription(recommendApi.placeBet(
                reason,
                lotteryType,
                recommendRequest,
                price,
                recommendType,
                schedule.selectedOdds.size() > 1 ? combinedOdds : currentOdds,
                selectedPoints)
                .subscribe(SubmitSuccessAction2.create(this),
                        SubmitErrorAction2.create(this),
                        SubmitFinishAction.create(this)));
    }

    /**
     * Posts event_recommend_change with an empty UserInfo on RxBus, finishes this screen, then
     * starts MainActivity with 2, the play id and an empty string.
     */
    void onPublishSuccess(ApiResponse result) {
        submitting = false;
        view.hideLoadingDialog();

        RxBus.get().post("event_recommend_change", new UserInfo());
        close();

        MainActivity.start(view, 2, lotteryId, "");
    }

    void onPublishError(Throwable error) {
        submitting = false;
        view.hideLoadingDialog();

        // API errors show the message mapped from their code after the prefix; any other throwable
        // is only printed, with no message shown to the user.
        if (error instanceof ApiException) {

            final ApiException errorException = (ApiException) error;
            final ResultCode errorCode = ResultCode.getError(errorException.getCode());
            final String errorMsg = ResultCode.getErrorMsg(errorCode);

            view.showLoading("发表推荐失败！ " + errorMsg);
        } else {
            error.printStackTrace();
        }
    }

    /**
     * Runs on normal completion and repeats the reset, so the flag and dialog clear even when the
     * request completes without emitting an item.
     */
    final void onPublishFinished() {
        submitting = false;
        view.hideLoadingDialog();
    }
}
