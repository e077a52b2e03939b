/*
 * Drives the form for publishing a recommendation post. restoreState reads the bet ticket, series
 * list and multiple from the launching intent, then shows the level price hint and that data.
 * submit checks login and validates title, reason, tag and price, then asks the view for a confirm
 * dialog. publish builds one API call shaped by the session record slip's match count and
 * subscribes to it. On success it opens the new post and clears session slips. A submitting flag
 * blocks repeat publishes until a result or an error arrives.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.BetTicket;
import co.galretra.hongmi.entity.PostRecommendRelation;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.utils.NumberUtils;
import com.hwangjr.a.a.base.BasePresenter;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class QuizToRecommendAddPresenter extends BasePresenter<QuizToRecommendAddActivity> {
    private AppState session;
    private BetApi api;
    /**
     * Bet ticket taken from the intent; it stays null when that extra is absent.
     */
    private BetTicket calculator;
    private ArrayList<String> seriesList;
    private int betMultiple;
    private String reason;
    // 当前价格
    private double price;
    /**
     * Comma-joined schedule ids sent with the post; validateForm empties it and appendScheduleId
     * grows it.
     */
    private String scheduleIds;
    private List<Prediction> scheduleList = new ArrayList<>();
    /**
     * Set true while a publish request is in flight; both result callbacks reset it.
     */
    private boolean submitting = false;
    private Observable<PostRecommendRelation> publishRequest;
    /**
     * Sent as the recommendType string; it is 2 unless setPostType changes it.
     */
    private int postType = 2;

    public QuizToRecommendAddPresenter(AppState session, BetApi api) {
        this.session = session;
        this.api = api;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // A missing betMultiple extra yields 0; missing calculator or seriesList extras yield
        // null.
        betMultiple = view.getIntent().getIntExtra("betMultiple", 0);
        calculator = (BetTicket) view.getIntent().getSerializableExtra("calculator");
        seriesList = view.getIntent().getStringArrayListExtra("seriesList");
        // The level hint is shown before the recommend data is bound, and both read state the view
        // already holds.
        showLevelHint();
        view.setRecommendData(calculator, seriesList, betMultiple);
    }

    public void submit(String title, String content, String salePrice) {
        if (session.isLoggedIn()) {
            // Title and content are trimmed before validation, but the price text is passed
            // untrimmed, so a space makes it fail the numeric check.
            if (validateForm(title.trim(), content.trim(), salePrice)) {
                view.showApplyDialog();
            }
        } else {
            // Users who are not logged in are sent to login without any validation.
            view.navigateToLogin();
        }

    }

    public void appendScheduleId(String scheduleId) {
        // A null or empty accumulator takes the id as is; otherwise it is comma-appended, so "a"
        // then "b" gives "a,b".
        if (TextUtils.isEmpty(scheduleIds)) {
            scheduleIds = scheduleId;
        } else {
            scheduleIds += ("," + scheduleId);
        }
    }


    public void setPostType(int postType) {
        this.postType = postType;
    }

    private void showLevelHint() {
        // Only levels 1 to 5 show a reminder; any other level leaves the view without a hint.
        switch (session.getUser().level) {
            case 1:
                view.showPriceReminder(session.getUser().level, "0或10");
                break;
            case 2:
                view.showPriceReminder(session.getUser().level, "0或10-20");
                break;
            case 3:
                view.showPriceReminder(session.getUser().level, "0或10-30");
                break;
            case 4:
                view.showPriceReminder(session.getUser().level, "0或10-50");
                break;
            case 5:
                view.showPriceReminder(session.getUser().level, "0或10-100");
                break;
        }
    }

    private boolean validateForm(String title, String content, String price) {
        boolean isValidated = false;
        // scheduleIds is cleared and reason is stored on every validation, even one that fails, so
        // ids must be appended after validation.
        scheduleIds = "";
        reason = content;
        // Checks run in order and only the first failure is reported through showLoading.
        if (TextUtils.isEmpty(title)) {
            view.showLoading("请输入推荐标题");
        } else if (title.length() < 10) {
            view.showLoading("推荐标题不能少于10个字");
        } else if (title.length() > 20) {
            view.showLoading("推荐标题不能多于20个字");

        } else if (TextUtils.isEmpty(content)) {
            view.showLoading("请输入推荐理由");

        } else if (content.length() < 20) {
            view.showLoading("推荐理由不能少于20个字");
        } else if (!view.hasCheckedReason()) {
            view.showLoading("请选择理由标签");
        } else {
            // The price is checked only after every text check and the tag check pass.
            isValidated = validatePrice(price);
        }
        return isValidated;
    }

    private boolean validatePrice(String priceText) {
        boolean rst = true;
        if (TextUtils.isEmpty(priceText)) {
            view.showLoading("请输入价格");
            return false;
        }
        // The parsed value is stored in the price field before the level check, so it changes even
        // when the price is rejected.
        if (NumberUtils.isNumeric(priceText)) {
            price = Double.parseDouble(priceText);
        } else {
            view.showLoading("价格只能输入数字");
            return false;
        }
        // Each level has a ceiling of 10, 20, 30, 50 or 100, and negatives fail at every level.
        // For example, 35 fails at level 3 while 25 passes; levels outside 1 to 5 accept any
        // number.
        if (session.getUser().level == 1 && !(price >= 0.00 && price <= 10.00)) {
            view.showLoading("输入金额不符合当前大师等级");
            rst = false;
        } else if (session.getUser().level == 2 && !(price >= 0.00 && price <= 20.00)) {
            view.showLoading("输入金额不符合当前大师等级");
            rst = false;
        } else if (session.getUser().level == 3 && !(price >= 0.00 && price <= 30.00)) {
            view.showLoading("输入金额不符合当前大师等级");
            rst = false;
        } else if (session.getUser().level == 4 && !(price >= 0.00 && price <= 50.00)) {
            view.showLoading("输入金额不符合当前大师等级");
            rst = false;
        } else if (session.getUser().level == 5 && !(price >= 0.00 && price <= 100.00)) {
            view.showLoading("输入金额不符合当前大师等级");
            rst = false;
        }
        return rst;
    }


    public void publish(String inputTitle, String inputContent, String inputPrice, BetTicket betTicket,
                        ArrayList<String> seriesList, int betMultiple) {
        // The copy holds only schedule ids taken from the field list.
        List<Prediction> scheduleList = new ArrayList<>();
        for (Prediction p : this.scheduleList) {
            Prediction mPredictionDetail = new Prediction();
            mPredictionDetail.scheduleId = p.scheduleId;
            scheduleList.add(mPredictionDetail);
        }
        if (!session.isLoggedIn()) {
            view.showLoading("请先登录！！");
            view.navigateToLogin();
        } else {
            // A repeat call while a request is pending returns silently; the flag is set before
            // subscribing so that a second tap is caught.
            if (submitting) {
                return;
            }
            submitting = true;

            addSubscription(buildPublishRequest(inputTitle,
                inputContent,
                inputPrice,
                postType + "",
                betTicket,
                seriesList,
                betMultiple)
                .subscribe(recommendRelation -> {
                    onPublishSuccess(recommendRelation);
                }, throwable -> {
                    onPublishError(throwable);
                }));
        }
    }


    private void onPublishSuccess(PostRecommendRelation recommendRelation) {
        // The flag is cleared first so that a later publish can run even if the steps below throw.
        submitting = false;
        // A null result skips navigation and finish, but the session slips are still cleared
        // below.
        if (recommendRelation != null) {
            // Other subscribers learn of the change through this RxBus tag; the payload is an
            // empty UserInfo.
            RxBus.get().post("event_recommend_change", new UserInfo());
            view.navigateToDetails(recommendRelation.recommendPostId);
            view.finish();
        }
        session.clearBettingSlip();
        session.clearRecordSlip();
        session.clearPendingSearch();
    }

    private void onPublishError(Throwable throwable) {
        submitting = false;
        // API errors are mapped through ResultCode to a readable message; anything else is logged
        // and shown as a network failure.
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode rc = ResultCode.getError(exception.getCode());
            view.showLoading("发送失败：" + ResultCode.getErrorMsg(rc));
        } else {
            throwable.printStackTrace();
            view.showLoading("发送失败，请检查网络连接是否正确！");

        }
    }

    private Observable<PostRecommendRelation> buildPublishRequest(String postTitle, String postContent, String sellPrice,
                                                             String recommendType, BetTicket betTicket,
                                                             ArrayList<String> seriesList, int betMultiple) {
        // The request shape depends on how many matches are on the record slip: 1, 2, 0, or more
        // than 2.
        if (session.getRecordSlip().matches.size() == 1) {
            ArrayList<Prediction> bettingDetailList = new ArrayList<>();
            for (int i = 0; i < session.getRecordSlip().matches.size(); i++) {

                bettingDetailList.add(Prediction.convertForAddPost(session.getRecordSlip().matches.get(i)));
            }

            // A single match sends the code "101" with the ticket's bet count cast to int and min
            // and max cast to float.
            publishRequest = api.publishPost(postTitle, postContent, sellPrice, recommendType, "101", 606, (int) betTicket
                .betCount, (float) betTicket.min, (float) betTicket.max, bettingDetailList, betMultiple, scheduleIds);
        } else if (session.getRecordSlip().matches.size() == 2) {
            ArrayList<Prediction> bettingDetailList = new ArrayList<>();
            for (int i = 0; i < session.getRecordSlip().matches.size(); i++) {
                bettingDetailList.add(Prediction.convertForAddPost(session.getRecordSlip().matches.get(i)));
            }

            // Two matches use the same payload with the code "102".
            publishRequest = api.publishPost(postTitle, postContent, sellPrice, recommendType, "102", 606, (int) betTicket
                .betCount, (float) betTicket.min, (float) betTicket.max, bettingDetailList, betMultiple, scheduleIds);
        } else if (session.getRecordSlip().matches.size() == 0) {
            // With no matches, the type is null, the counts are zero and the detail list is null,
            // and betTicket is not read.
            publishRequest = api.publishPost(postTitle, postContent, sellPrice, recommendType, null, 606, 0, 0, 0, null,
                betMultiple, scheduleIds);
        } else {
            ArrayList<Prediction> bettingDetailList = new ArrayList<>();
            StringBuffer sbf = new StringBuffer();
            for (int i = 0; i < session.getRecordSlip().matches.size(); i++) {
                bettingDetailList.add(Prediction.convertForAddPost(session.getRecordSlip().matches.get(i)));
            }
            // For more than two matches, seriesList must be non-null; it is joined with commas and
            // no trailing comma, so ["a","b","c"] becomes "a,b,c".
            for (int i = 0; i < seriesList.size(); i++) {
                if (i == seriesList.size() - 1) {
                    sbf.append(seriesList.get(i));
                } else {
                    sbf.append(seriesList.get(i) + ",");
                }
            }
            publishRequest = api.publishPost(postTitle, postContent, sellPrice, recommendType, sbf.toString(), 606, (int) betTicket
                .betCount, (float) betTicket.min, (float) betTicket.max, bettingDetailList, betMultiple, scheduleIds);
        }
        // The built observable is also stored in publishRequest and is returned unsubscribed;
        // publish subscribes to it.
        return publishRequest;
    }

}
