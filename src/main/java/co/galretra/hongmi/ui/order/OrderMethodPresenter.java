/*
 * Drives the order screen: restoreState reads lottery id, bet multiple, series and matches from
 * the activity's intent. From the number of matches it derives the available play groups and shows
 * the order fragment. The user's choices land in selectedOptions and selectedValues, and the
 * lazily created BetTicket holds stake counts and bonus bounds. checkAndSubmit turns these into a
 * BetOrderRequest and sends it through ApiService2. The Rx callbacks report back through
 * handleSubmitResponse, handleOrderError and hideProgress.
 */
package co.galretra.hongmi.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetOrder;
import co.galretra.hongmi.entity.BetOrderRequest;
import co.galretra.hongmi.entity.BetTicket;
import co.galretra.hongmi.entity.H5Config;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.utils.PostCalculator;

import com.google.gson.Gson;
import com.hwangjr.a.a.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OrderMethodPresenter extends BasePresenter<OrderMethodActivity> {

    private ApiService2 apiService;
    private Gson gson;
    private int lotteryId;
    private BetTicket bet;
    private int multiple;
    /**
     * Main play codes chosen by the user; joinSelectedValues falls back to them when no special
     * value is chosen.
     */
    private ArrayList<String> selectedOptions;
    /**
     * Special play codes; when non-empty they take precedence in the posted series.
     */
    private ArrayList<String> selectedValues;
    /**
     * One entry per available play group, built by initPlayGroups; more than two entries switch
     * the screen to the dialog-based selection paths.
     */
    private ArrayList<String[]> playGroups;
    private ArrayList<String> extraNumbers;
    private BetOrderRequest postRequest;
    /**
     * Null until restoreState runs, so most methods assume restoreState came first.
     */
    private ArrayList<MatchSchedule2> matches;
    private String series;

    public OrderMethodPresenter(ApiService2 apiService, Gson gson) {
        this.selectedOptions = new ArrayList<>();
        this.selectedValues = new ArrayList<>();
        // The default multiple is 1, and the intent value read in restoreState() also defaults to 1.
        this.multiple = 1;
        this.apiService = apiService;
        this.gson = gson;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        lotteryId = view.getIntent().getIntExtra("lottery_id", 0);
        multiple = view.getIntent().getIntExtra("multiple", 1);
        series = view.getIntent().getStringExtra("series");
        matches = (ArrayList<MatchSchedule2>) view.getIntent().getSerializableExtra("data");
        // initPlayGroups must run before refreshBetDisplay, because splitSelection reads
        // playGroups when the series is empty.
        view.setBetCount(multiple);
        initPlayGroups(matches);
        view.showOrderFragment(matches, lotteryId);
        refreshBetDisplay();
    }

    //拆分所选的投注项
    private String[] splitSelection(String series) {
        String[] items = null;
        // A series "a,b" yields ["a","b"] and "a" yields ["a"]. With no series and more than two
        // play groups, the display name keyed by the group count is used, e.g. "3" for three
        // groups. Otherwise the result is null.
        if (!TextUtils.isEmpty(series)) {
            if (series.contains(",")) {
                items = series.split(",");
            } else {
                items = new String[]{series};
            }
        } else {
            if (playGroups.size() > 2) {
                items = new String[]{SportOdds.oddsNames.get(String.valueOf(playGroups.size()))};
            }
        }
        return items;
    }

    //拼接比赛ID
    private String joinMatchIds() {
        // Needs at least one match, since the trailing comma is cut with substring; ids 5 and 9
        // give "5,9".
        String result = "";
        for (MatchSchedule2 item : matches) {
            result += item.id + ",";
        }

        return result.substring(0, result.length() - 1);
    }

    //获取拼接串
    private String joinSelectedValues() {
        String result = "";
        if (selectedValues.size() > 0) {
            for (String item : selectedValues) {
                result += item + ",";
            }
        } else {
            for (String item : selectedOptions) {
                result += item + ",";
            }
        }
        // An empty result is returned unchanged, because cutting the last character of "" would
        // throw.
        return result.isEmpty() ? result : result.substring(0, result.length() - 1);
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
        view.showCalculatedSummary(getBet(), this.multiple);
    }

    public void decreaseMultiple() {
        // Changing the multiple is allowed once something is chosen, or when there are at most two
        // play groups; otherwise the user is asked to pick a play.
        if ((selectedOptions.size() > 0) || (playGroups.size() <= 2) || (selectedValues.size() > 0)) {
            // Keeps the multiple at 1 or more: from 1 it stays 1, from 3 it becomes 2.
            if (multiple < 2) {
                return;
            }
            multiple--;
            view.setBetCount(multiple);
        } else {
            view.showLoading("请选择玩法");
        }
    }

    public void increaseMultiple() {
        if ((selectedOptions.size() > 0) || (playGroups.size() <= 2) || (selectedValues.size() > 0)) {
            // No upper limit is applied here.
            multiple++;
        } else {
            view.showLoading("请选择玩法");
            return;
        }

        view.setBetCount(multiple);
    }

    private void refreshBetDisplay() {
        if (matches.size() > 0) {
            view.refreshSeries(splitSelection(series), selectedValues);
        } else {
            view.showSingleSummary(bet, multiple);
        }
    }

    public void clearSelection() {
        this.selectedOptions.clear();
        // After clear() the size is always zero, so the summary is reset on every call.
        if (this.selectedOptions.size() == 0) {
            view.resetSummary();
        }
    }

    public void confirmSelection(String[] selection) {
        view.buildOtherSeries(collectExtraNumbers(), selection, selectedValues, getBet(), matches, multiple);
    }

    public void selectOption(String[] selection) {
        // With more than two groups the choice goes through the main-series dialog. Otherwise the
        // code is appended, or "102" when no selection is given, and only the first stored option
        // feeds the prediction and the displayed play type.
        if (playGroups.size() > 2) {
            view.buildMainSeries(playGroups, selection, selectedOptions, getBet(), matches, multiple);
        } else {
            if (selection != null) {
                selectedOptions.add(selection[0]);
            } else {
                selectedOptions.add("102");
            }
            updatePrediction(selectedOptions.get(0), matches);

            if (PostCalculator.calculate(bet) == 0) {
                view.showCalculatedSummary(bet, multiple);
            }
            view.selectPlayType(selectedOptions.get(0));
        }
    }

    public void openPlayDialog(View view, TextView textView) {
        this.view.onMainSeriesClick(view, textView, matches, selectedOptions, selectedValues, getBet(), multiple);
    }

    public void openPlayDetailDialog(View view, TextView textView) {
        this.view.onOtherSeriesClick(view, textView, matches, selectedOptions, selectedValues, getBet(), multiple);
    }


    //根据比赛场数，设置投注类型
    public void initPlayGroups(List<MatchSchedule2> matches) {
        // Up to four matches map to as many groups, and counts above eight are capped: 3 matches
        // give 3 groups, 10 give 8. This indexes SportOdds.OddsGroups.groups, which must have at
        // least that many entries.
        int lotteryCount = matches.size();

        if (lotteryCount > 4) {
            lotteryCount = Math.min(lotteryCount, 8);
        }

        playGroups = new ArrayList<>();
        for (int i = 0; i < lotteryCount; i++) {
            playGroups.add(SportOdds.OddsGroups.groups[i]);
        }
    }

    //更新投注内容
    public void updatePrediction(String play, List<MatchSchedule2> items) {
        ArrayList<String> plays = new ArrayList<>();
        plays.add(play);
        if (null == bet) {
            bet = new BetTicket();
        }
        // Lottery type 1 passes 46 to setPredictions and any other type passes 47.
        bet.setPredictions(plays, items, LotteryUtils.getLotteryType(lotteryId) == 1 ? 46 : 47);
    }

    //返回主玩法投注内容
    public String getSelectedText() {
        if (null == bet) {
            bet = new BetTicket();
        }

        StringBuffer buffer = new StringBuffer();
        // Names are joined with commas and no trailing separator: codes ["x","y"] give
        // name(x)+","+name(y), and a code absent from oddsNames appends "null".
        for (int i = 0; i < selectedOptions.size(); i++) {
            if (i == selectedOptions.size() - 1) {
                buffer.append(SportOdds.oddsNames.get(selectedOptions.get(i)));
            } else {
                buffer.append(SportOdds.oddsNames.get(selectedOptions.get(i)) + ",");
            }
        }

        return buffer.toString();
    }

    //返回特殊玩法字符串
    public String getSpecialText() {
        if (null == bet) {
            bet = new BetTicket();
        }

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < selectedValues.size(); i++) {
            if (i == selectedValues.size() - 1) {
                buffer.append(SportOdds.oddsNames.get(selectedValues.get(i)));
            } else {
                buffer.append(SportOdds.oddsNames.get(selectedValues.get(i)) + ",");
            }
        }

        return buffer.toString();
    }

    //收集所选号码
    public ArrayList<String> collectExtraNumbers() {
        // Rebuilt on every call: from group index 2 onward, each group's elements after its first
        // are collected, so two or fewer groups give an empty list.
        extraNumbers = new ArrayList<>();
        for (int i = 2; i < playGroups.size(); i++) {
            for (int j = 1; j < playGroups.get(i).length; j++) {
                extraNumbers.add(playGroups.get(i)[j]);
            }
        }
        return extraNumbers;
    }

    public BetTicket getBet() {
        if (null == bet) {
            bet = new BetTicket();
        }
        return bet;
    }

    public void resetBet() {
        // Dropping the ticket makes the next getBet start from a new BetTicket.
        bet = null;
    }

    public int getLotteryType() {
        return LotteryUtils.getLotteryType(lotteryId);
    }

    //发起投注之前，判断是否选择了玩法
    public void checkAndSubmit() {
        // The 2L factor makes the product long arithmetic, so a large count times multiple cannot
        // overflow int. Submission happens only when it is positive, e.g. 3 bets at multiple 2
        // gives 12.
        if (getBet().betCount * 2L * multiple > 0L) {
            submitOrder();
        } else {
            view.showLoading("请选择玩法");
        }
    }

    /**
     * 构造投注请求参数
     */
    private void buildPostRequest() {
        postRequest = new BetOrderRequest();
        ArrayList<BetOrder> schedualOrders = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            schedualOrders.add(BetOrder.convertForAddPost(matches.get(i), LotteryUtils.getLotteryType(lotteryId)));
        }

        // Lottery type 1 posts id 606 and any other type posts 705.
        postRequest.setLotteryId(LotteryUtils.getLotteryType(lotteryId) == 1 ? 606 : 705);
        postRequest.setMultiple(multiple);
        postRequest.setPlayType(2);
        postRequest.setSeries(joinSelectedValues());
        postRequest.setStakeCount((int) getBet().betCount);
        // Amount is bets × 2 × multiple: 3 bets at multiple 5 give 30; bonus bounds scale by the
        // multiple the same way.
        postRequest.setTotalAmount((int) getBet().betCount * 2 * multiple);
        postRequest.setBonusRange(getBet().min * multiple, getBet().max * multiple);
        postRequest.computeSign("YOUR_SIGN_KEY");
        postRequest.setScheduleOrders(schedualOrders);
    }

    //发起投注
    public void submitOrder() {
        view.showLoadingMessage("正在跳转中...");
        // The request must be built before the call, because the call reads every argument from
        // postRequest.
        buildPostRequest();

        Subscription sub = apiService.submitTicket(postRequest.getSign(), joinMatchIds(),
                postRequest.getMultiple(), postRequest.getSeries(), postRequest.getLotteryId()
                , postRequest.getStakeCount(), postRequest.getTotalAmount(), postRequest.getBonusRange(), postRequest.getScheduleOrders())
                .subscribe(SubmitSuccessAction.create(this),
                        SubmitErrorAction.create(this),
                        SubmitCompleteAction.create(this));
        // The subscription is handed to the base presenter rather than kept locally.
        addSubscription(sub);
    }

    //提交订单成功-跳转第三方打票
    void handleSubmitResponse(H5Config orderConfig) {
        view.hideLoadingDialog();
        // A forced redirect opens the web URL only if one is present, and otherwise does nothing.
        // Without a forced redirect, a valid order launches the bet app with the request as JSON,
        // and an invalid one shows the match-starting dialog.
        if (orderConfig.forceRedirectH5 == 1) {
            if (!TextUtils.isEmpty(orderConfig.h5Url)) {
                view.openUrl(orderConfig.h5Url);
            }
        } else {
            if (orderConfig.isValid == 1) {
                view.launchBetApp(gson.toJson(postRequest), orderConfig.h5Url);
            } else {
                view.showMatchStartingDialog();
            }

        }
    }

    //提交订单失败
    void handleOrderError(Throwable error) {
        view.hideLoadingDialog();
        // API errors map their code to a message shown to the user; any other throwable is only
        // printed, and the dialog is closed in both cases.
        if (error instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) error).getCode());
            String errorMsg = ResultCode.getErrorMsg(resultCode);
            view.showLoading(errorMsg);
        } else {
            error.printStackTrace();
        }
    }

    //请求结束
    final void hideProgress() {
        view.hideLoadingDialog();
    }

}
