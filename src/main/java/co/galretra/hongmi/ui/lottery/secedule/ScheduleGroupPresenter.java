/*
 * Loads one list of schedule groups for the lottery named in the intent, copies it into one list
 * per tab, and asks the activity to build three or two tabs depending on
 * LotteryUtils.getLotteryType. After that it tracks the selected tab in resultSelection. Each
 * change re-resolves lotteryId and the bottom hint, and confirming forwards to the fragment at
 * that tab.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import android.os.Bundle;

import co.galretra.hongmi.entity.ScheduleGroup;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.utils.LotteryUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScheduleGroupPresenter extends com.hwangjr.a.a.base.BasePresenter<ScheduleGroupActivity> {
    private ScheduleApi dataSource;

    private int resultSelection = 0;
    private List<ScheduleGroup> schedulesTab1 = new ArrayList<>();
    private List<ScheduleGroup> schedulesTab2 = new ArrayList<>();
    private List<ScheduleGroup> schedulesTab3 = new ArrayList<>();
    private int lotteryId;

    @Override
    public void restoreState(Bundle in) {
        super.restoreState(in);

        // The id defaults to 1 when the extra is absent, and the starting tab comes from
        // LotteryUtils for that id.
        lotteryId = view.getIntent().getIntExtra("lottery_id", 1);
        resultSelection = LotteryUtils.getDefaultSelection(lotteryId);

        // This runs before loading, so the hint is set and lotteryId is already replaced by the
        // resolved id that loadSchedules passes to getLotteryType.
        onSelectionChanged(resultSelection);
        view.showLoadingDialog();
        loadSchedules();
    }

    @Inject
    public ScheduleGroupPresenter(ScheduleApi dataSource) {
        this.dataSource = dataSource;
    }

    private void loadSchedules() {
        view.showLoadingDialog();
        addSubscription(dataSource.fetchRecommendSchedules(1, LotteryUtils.getLotteryType(lotteryId)).subscribe(o -> onSchedulesLoaded(o), o -> onLoadError(o)));
    }

    private void onSchedulesLoaded(List<ScheduleGroup> list) {
        view.hideLoadingDialog();
        // The same loaded items go into every list, so all tabs start with identical content; the
        // two-tab path does not use schedulesTab3.
        schedulesTab1.addAll(list);
        schedulesTab2.addAll(list);
        schedulesTab3.addAll(list);

        if (LotteryUtils.getLotteryType(lotteryId) == 1) {
            view.setupThreeTabs(schedulesTab1, schedulesTab2, schedulesTab3, resultSelection);

        } else {
            view.setupTwoTabs(schedulesTab1, schedulesTab2, resultSelection);
        }
    }

    private void onLoadError(Throwable o) {
        view.hideLoadingDialog();
        // An ApiException code is mapped through ResultCode to build the message. Any other
        // throwable is printed and shown with a connection message.
        if (o instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException)o).getCode());
            view.showLoading("获取比赛失败！ " + ResultCode.getErrorMsg(error));

        } else {
            o.printStackTrace();
            view.showLoading("获取比赛失败，请检查网络连接是否正确！");
        }
    }

    /**
     * titleTab is a tab index. Example: with type 1 and titleTab 0, lotteryId becomes
     * resolveLotteryId(1, 0) and the two-result hint is shown, while any other tab shows the
     * one-result hint. The type check uses lotteryId as left by the previous call.
     */
    public void onSelectionChanged(int titleTab) {
        this.resultSelection = titleTab;

        if (LotteryUtils.getLotteryType(lotteryId) == 1) {
            lotteryId = LotteryUtils.resolveLotteryId(1, resultSelection);

            if (resultSelection == 0) {
                view.setBottomText("请选择一场比赛的一或两个赛果");
            } else {
                view.setBottomText("请选择一场比赛的一个赛果");
            }

        } else {
            lotteryId = LotteryUtils.resolveLotteryId(2, resultSelection);
            view.setBottomText("请选择一场比赛的一个赛果");
        }
    }

    /**
     * The fragment at the selected tab is asked to confirm its selection.
     */
    public void showSelection() {
        view.refreshTab(resultSelection);
    }
}
