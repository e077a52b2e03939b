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

/**
 * Loads the schedule groups once and gives every tab its own list holding the same groups.
 */
public class ScheduleGroupPresenter extends com.hwangjr.a.a.b.a_2<ScheduleGroupActivity> {
    private ScheduleApi dataSource;

    private int resultSelection = 0;
    private List<ScheduleGroup> schedulesTab1 = new ArrayList<>();
    private List<ScheduleGroup> schedulesTab2 = new ArrayList<>();
    private List<ScheduleGroup> schedulesTab3 = new ArrayList<>();
    private int lotteryId;

    @Override
    public void a(Bundle in) {
        super.a(in);

        // Falls back to 1 when the extra is missing. The first tab comes from LotteryUtils, not
        // from the "position" extra.
        lotteryId = d_3.getIntent().getIntExtra("lottery_id", 1);
        resultSelection = LotteryUtils.getDefaultSelection(lotteryId);

        // Runs before loading, so the bottom text is set and lotteryId already resolved when
        // loadSchedules builds its request.
        onSelectionChanged(resultSelection);
        d_3.s();
        loadSchedules();
    }

    @Inject
    public ScheduleGroupPresenter(ScheduleApi dataSource) {
        this.dataSource = dataSource;
    }

    private void loadSchedules() {
        d_3.s();
        a(dataSource.fetchRecommendSchedules(1, LotteryUtils.getLotteryType(lotteryId)).a(o -> onSchedulesLoaded(o), o -> onLoadError(o)));
    }

    private void onSchedulesLoaded(List<ScheduleGroup> list) {
        d_3.t();
        schedulesTab1.addAll(list);
        schedulesTab2.addAll(list);
        schedulesTab3.addAll(list);

        // Lottery type 1 gets three tabs and any other type gets two. resultSelection must be
        // smaller than the tab count.
        if (LotteryUtils.getLotteryType(lotteryId) == 1) {
            ((ScheduleGroupActivity) d_3).setupThreeTabs(schedulesTab1, schedulesTab2, schedulesTab3, resultSelection);

        } else {
            ((ScheduleGroupActivity) d_3).setupTwoTabs(schedulesTab1, schedulesTab2, resultSelection);
        }
    }

    private void onLoadError(Throwable o) {
        d_3.t();
        // API errors show the server's message. Any other failure is reported as a network
        // problem.
        if (o instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException)o).getCode());
            d_3.a_("获取比赛失败！ " + ResultCode.getErrorMsg(error));

        } else {
            o.printStackTrace();
            d_3.a_("获取比赛失败，请检查网络连接是否正确！");
        }
    }

    /**
     * Replaces lotteryId with the id resolved for the lottery type and tab. Only tab 0 of type 1
     * allows one or two results per match; every other case allows one.
     */
    public void onSelectionChanged(int titleTab) {
        this.resultSelection = titleTab;

        if (LotteryUtils.getLotteryType(lotteryId) == 1) {
            lotteryId = LotteryUtils.resolveLotteryId(1, resultSelection);

            if (resultSelection == 0) {
                d_3.setBottomText("请选择一场比赛的一或两个赛果");
            } else {
                d_3.setBottomText("请选择一场比赛的一个赛果");
            }

        } else {
            lotteryId = LotteryUtils.resolveLotteryId(2, resultSelection);
            d_3.setBottomText("请选择一场比赛的一个赛果");
        }
    }

    public void showSelection() {
        // resultSelection is used directly as the fragment index.
        d_3.refreshTab(resultSelection);
    }
}
