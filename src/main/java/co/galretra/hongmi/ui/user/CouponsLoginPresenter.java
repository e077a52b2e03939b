package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

public class CouponsLoginPresenter extends com.hwangjr.a.a.base.BasePresenterLite<CouponsLoginFragment>{
    private AppState session;
    private int unreadCouponCount;
    private ApiService2 couponApi;

    public CouponsLoginPresenter(ApiService2 couponApi, AppState session) {
        this.couponApi = couponApi;
        this.session = session;
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        // Defaults to 0 when "unread_coupon" is absent. The state itself must be non-null.
        unreadCouponCount = state.getInt("unread_coupon", 0);
    }
}
