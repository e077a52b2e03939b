/*
 * Drives MyBuyRecommendActivity. After each state restore it fetches config type 1 and uses that
 * config's status to show or hide the buy-lottery control. It builds the drop-down items from two
 * resource arrays. When a type is picked, it opens an order if the user is logged in and the login
 * screen otherwise. recommendState is shared between the config result and
 * onRecommendStateChanged, and until the config arrives it is 0. onTypeSelected uses the index
 * that setSelectedIndex last stored, which is 0 by default.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ApiResult;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.views.dropdown.PullMenuItem;

import java.util.ArrayList;
import java.util.List;

public class MyBuyRecommendPresenter extends com.hwangjr.a.a.base.BasePresenter<MyBuyRecommendActivity> {

    private BetApi api;

    private AppState session;

    private List<PullMenuItem> typeItems;

    private int selectedIndex = 0;

    /**
     * Status taken from the type 1 config. Only a value of 1 allows the control to be shown.
     */
    private int recommendState = 0;

    public MyBuyRecommendPresenter(BetApi api, AppState session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // The config is requested again on every state restore.
        loadRecommendState();
    }

    public void loadRecommendState() {
        addSubscription(api.loadConfigByType(1)
                .subscribe(RecommendStateAction.create(this), RecommendErrorAction.create(this)));
    }

    void onRecommendStateLoaded(ApiResult result) {
        recommendState = result.status;
        if (recommendState == 1) {
            view.setBuyLotteryVisibility(View.VISIBLE);
        } else {
            view.setBuyLotteryVisibility(View.GONE);
        }
    }

    void onRecommendStateError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
    }

    public List<PullMenuItem> getTypeItems() {
        // The list is built only on the first call, which therefore needs the view attached for
        // its resources. Later calls return the same list.
        if (null == typeItems) {
            typeItems = new ArrayList<>();
            String[] names = view.getResources().getStringArray(R.array.buy_recommend_name);
            int[] types = view.getResources().getIntArray(R.array.buy_recommend_type);
            for (int i = 0; i < names.length; i++) {
                // The two arrays are paired by index. Each item gets its position i, the type at i
                // and the name twice. If types has fewer entries than names, the loop throws
                // ArrayIndexOutOfBoundsException.
                typeItems.add(new PullMenuItem(i, types[i], names[i], names[i]));
            }
        }
        return typeItems;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void onTypeSelected() {
        if (session.isLoggedIn()) {
            // The group type is looked up with a 1-based index plus the position the view reports
            // for the stored index. For example, stored index 0 passes 1 and
            // getSelectedPosition(0).
            view.openOrder(LotteryUtils.getGroupType(selectedIndex + 1, view.getSelectedPosition(selectedIndex)));
        } else {
            view.openLogin();
        }
    }

    public void onRecommendStateChanged(int state) {
        // The requested visibility only applies while the config status is 1. Otherwise the
        // control stays GONE, whatever state is passed.
        if (recommendState == 1) {
            view.setBuyLotteryVisibility(state);
        } else {
            view.setBuyLotteryVisibility(View.GONE);
        }
    }
}
