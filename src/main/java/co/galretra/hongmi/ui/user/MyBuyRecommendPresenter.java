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

public class MyBuyRecommendPresenter extends com.hwangjr.a.a.b.a_2<MyBuyRecommendActivity> {

    private BetApi api;

    private AppState session;

    private List<PullMenuItem> typeItems;

    private int selectedIndex = 0;

    /**
     * Status from config type 1; 1 lets the buy-lottery control show. It starts at 0, so the
     * control stays hidden until the config loads.
     */
    private int recommendState = 0;

    public MyBuyRecommendPresenter(BetApi api, AppState session) {
        this.api = api;
        this.session = session;
    }

    /**
     * Requests the config on every creation, including restores from saved state.
     */
    @Override
    public void a(Bundle savedState) {
        super.a(savedState);
        loadRecommendState();
    }

    public void loadRecommendState() {
        a(api.loadConfigByType(1)
                .subscribe(RecommendStateAction.create(this), RecommendErrorAction.create(this)));
    }

    void onRecommendStateLoaded(ApiResult result) {
        recommendState = result.status;
        if (recommendState == 1) {
            d_3.setBuyLotteryVisibility(View.VISIBLE);
        } else {
            d_3.setBuyLotteryVisibility(View.GONE);
        }
    }

    /**
     * Errors leave recommendState unchanged.
     */
    void onRecommendStateError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            d_3.a_(ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
    }

    public List<PullMenuItem> getTypeItems() {
        // Built once from two resource arrays. types must be at least as long as names, or the
        // loop throws. Entry i gets id i, type types[i], and the name twice.
        if (null == typeItems) {
            typeItems = new ArrayList<>();
            String[] names = d_3.getResources().getStringArray(R.array.buy_recommend_name);
            int[] types = d_3.getResources().getIntArray(R.array.buy_recommend_type);
            for (int i = 0; i < names.length; i++) {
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
            // The order uses the 1-based position: index 0 gives 1.
            d_3.openOrder(LotteryUtils.buildOrder(selectedIndex + 1, d_3.getRecommendCount(selectedIndex)));
        } else {
            d_3.openLogin();
        }
    }

    /**
     * The requested visibility applies only when recommendState is 1; otherwise the control stays
     * GONE.
     */
    public void onRecommendStateChanged(int state) {
        if (recommendState == 1) {
            d_3.setBuyLotteryVisibility(state);
        } else {
            d_3.setBuyLotteryVisibility(View.GONE);
        }
    }
}
