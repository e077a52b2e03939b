/*
 * Drives the recharge screen of CommodityFragment. saveState reads the recharge type, price,
 * current value and popup config from a bundle, and then the item and channel lists are fetched
 * for that recharge type and pushed to the view. View events update the selected flags,
 * selectedChannel and amount. onPaymentSelected checks the last two before sending a recharge
 * request whose reply may open a link.
 */
package co.galretra.hongmi.ui.mall;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.entity.Banner;
import co.galretra.hongmi.entity.CommodityItem;
import co.galretra.hongmi.entity.PopupConfig;
import co.galretra.hongmi.entity.ProductItem;

import java.util.ArrayList;
import java.util.List;

public class CommodityPresenter extends com.hwangjr.a.a.base.BasePresenterLite<CommodityFragment> {

    private ApiService2 apiService;

    private BetApi betApi;
    private List<ProductItem> commodityList;
    private ArrayList<CommodityItem> channelList;
    private PopupConfig popupConfig;

    /**
     * Starts at 0, so isInputValid blocks a recharge until onAmountChanged stores a positive
     * value.
     */
    private int amount = 0;

    private String selectedChannel;

    private int rechargeType;
    private int price;
    private int current;

    public CommodityPresenter(ApiService2 apiService, BetApi betApi) {
        this.apiService = apiService;
        this.betApi = betApi;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        // These fields are read before loadData because both loads pass rechargeType, which stays
        // 0 until this point; Bundle.getInt gives 0 for a missing key.
        rechargeType = state.getInt("recharge_type");
        price = state.getInt("price");
        current = state.getInt("current");
        popupConfig = (PopupConfig) state.getSerializable("data");
        view.updateCommodityView(rechargeType, price, current, popupConfig);
        loadData();
    }

    public void loadData() {
        loadCommodities();
        loadChannels();
    }

    /**
     * Flags only the item at position: with three items and position 1 the flags become false,
     * true, false, and an out-of-range position clears them all. Before the list loads nothing
     * happens, not even a refresh.
     */
    public void onCommoditySelected(int position) {
        if (commodityList != null) {
            for (int i = 0; i < commodityList.size(); i++) {
                if (i == position) {
                    commodityList.get(i).selected = true;
                } else {
                    commodityList.get(i).selected = false;
                }
            }
            view.refreshIngotAdapter();
        }
    }

    public void onAmountChanged(int newAmount) {
        this.amount = newAmount;
        view.showSubmitPrice(amount);
    }

    public void onPaymentSelected() {
        if (isInputValid()) {
            loadPaymentChannels();
        }
    }

    /**
     * Needs a loaded channelList and a position in range, or get throws before any flag changes;
     * no view refresh is requested here.
     */
    public void onChannelSelected(int position) {
        selectedChannel = channelList.get(position).id;
        for (int i = 0; i < channelList.size(); i++) {
            if (i == position) {
                channelList.get(i).selected = true;
            } else {
                channelList.get(i).selected = false;
            }
        }
    }

    private boolean isInputValid() {
        // The channel is checked first, so when both values are missing only the channel message
        // shows.
        if (TextUtils.isEmpty(selectedChannel)) {
            view.showLoading("请选择支付方式");
            return false;
        }
        if (amount <= 0) {
            view.showLoading("充值数量要大于0");
            return false;
        }
        return true;
    }

    public void loadChannels() {
        addSubscription(apiService.getTargetList(rechargeType).subscribe(
            channels -> onChannelsLoaded((ArrayList<CommodityItem>) channels),
            throwable -> onChannelsError((Throwable) throwable)
        ));
    }

    private void onChannelsLoaded(ArrayList<CommodityItem> channels) {
        channelList = channels;
        // Preselects the first channel so a recharge can pass the channel check without a tap; an
        // empty list leaves selectedChannel as it was.
        if (channelList.size() > 0) {
            channelList.get(0).selected = true;
            selectedChannel = channelList.get(0).id;
        }
        view.setChannelCommodities(channelList);
    }

    private void onChannelsError(Throwable throwable) {
        // API errors get a ResultCode message with a prefix; other errors are only printed, and
        // nothing is shown to the user.
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取充值渠道失败！ " + ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
        }
    }

    public void loadPaymentChannels() {
        addSubscription(apiService.recharge(amount, selectedChannel, rechargeType).subscribe(
            banner -> onOrderLoaded((Banner) banner),
            throwable -> onOrderError((Throwable) throwable)
        ));
    }

    private void onOrderLoaded(Banner banner) {
        // Only a positive bannerId opens the target URL; any other reply is dropped.
        if (banner.bannerId > 0) {
            view.onLinkClicked(banner.targetUrl, banner.bannerId);
        }
    }

    private void onOrderError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
        }
    }

    public void loadCommodities() {
        addSubscription(betApi.loadTypedItems(rechargeType).subscribe(
                commodities -> onCommoditiesLoaded((List<ProductItem>) commodities),
                throwable -> onCommoditiesError((Throwable) throwable)
        ));
    }

    private void onCommoditiesLoaded(List<ProductItem> commodities) {
        commodityList = commodities;
        for (ProductItem item : commodityList) {
            // rechargeType 1 gives each item the first label; any other value, including the
            // default 0, gives the second.
            item.label = rechargeType == 1 ? "元宝" : "铜钱";
        }
        view.setIngotCommodities(commodityList);
    }

    private void onCommoditiesError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("获取商品列表失败" + ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
        }
    }
}
