/*
 * Loads the recharge channels for a target type and tracks which channel is selected. The target
 * comes from the bundle passed to saveState, which also starts the request. The result is stored
 * in channels and shown by RechargeFragment, and selectChannel later marks one entry as selected.
 */
package co.galretra.hongmi.ui.ingots;

import android.os.Bundle;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.CommodityItem;

import java.util.ArrayList;

public class RechargePresenter extends com.hwangjr.a.a.base.BasePresenterLite<RechargeFragment> {

    private ApiService2 api;
    // 目标渠道
    private int target;
    // 支付渠道
    private ArrayList<CommodityItem> channels;
    // 选择的渠道
    private String selectedChannelId;

    public RechargePresenter(ApiService2 api) {
        this.api = api;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        // 目标渠道类型
        target = state.getInt("target");
        // 加载支付渠道
        loadChannels();
    }

    /**
     * 选择支付渠道
     *
     * @param position 渠道索引
     */
    public void selectChannel(int position) {
        // Needs channels loaded and 0 <= position < size; before the list arrives, channels is
        // null and this throws. Example: with three channels and position 1, the id of entry 1 is
        // stored and only entry 1 ends up selected.
        selectedChannelId = channels.get(position).id;
        for (int i = 0; i < channels.size(); i++) {
            if (i == position) {
                channels.get(i).selected = true;
            } else {
                channels.get(i).selected = false;
            }
        }
    }

    /**
     * 根据【target】获取充值渠道
     *
     * @see ApiService2#getTargetList(int)
     */
    public void loadChannels() {
        // Uses whatever target holds at call time, which is 0 when saveState has not set it or the
        // bundle has no target key.
        addSubscription(api.getTargetList(target).subscribe(
                ChannelsAction.create(this),
                ChannelErrorAction.create(this)));
    }

    void onChannelsLoaded(ArrayList list) {
        // The loaded list is what selectChannel indexes into, so positions match the grid order.
        this.channels = list;
        view.showChannels(list);
    }

    void onChannelsError(Throwable throwable) {
        // Only an ApiException is turned into a visible message; any other throwable is printed
        // and the channel list stays as it was.
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取充值渠道失败！ " + ResultCode.getErrorMsg(code));
        } else throwable.printStackTrace();
    }
}
