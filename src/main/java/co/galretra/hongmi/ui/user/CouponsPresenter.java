package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.PopupConfig;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;

import com.hwangjr.rxbus.RxBus;

import java.util.List;

public class CouponsPresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<CouponsFragment> {

    private AppState session;
    private PopupConfig selectedCoupon;
    private ApiService2 couponApi;

    public CouponsPresenter(ApiService2 couponApi, AppState session) {
        this.couponApi = couponApi;
        this.session = session;
    }

    /**
     * Starts with the tip request. Page 0 of the list is requested only after that request
     * succeeds.
     */
    @Override
    public void loadData() {
        hasMore = false;
        loadCurrentCoupon();
    }

    @Override
    public void loadMore(int currentPage) {
        view.showMoreProgress();
        loadCoupons(currentPage);
    }

    public void showSelectedCoupon() {
        if (selectedCoupon != null) {
            view.showTip(selectedCoupon);
        }
    }

    /**
     * a is set false before every request. onCouponsLoaded sets it again only for a non-empty
     * list.
     */
    public void loadCoupons(int page){
        hasMore = false;
        addSubscription(couponApi.getPlanList(1,0,0,0,page,0).subscribe(PageLoadAction.create(this, page), PageErrorAction.create(this)));
    }

    final void onCouponsLoaded(int page, List coupons) {
        // A null or empty result leaves a false. Under 20 items also gives false, and 20 or more
        // gives true.
        if(coupons != null && coupons.size() != 0){
            if (coupons.size() < 20) {
                hasMore = false;
            }
            else {
                hasMore = true;
            }
        }
        if(page == 0){
            view.showCoupons(coupons);
            // Unread messages are fetched only after page 0 has been shown.
            loadMessages(4);//获取未读消息

        }
        else{
            view.updateCoupons(coupons);
        }
        view.refreshComplete();
        view.hideMoreProgress();
    }

    void onCouponsError(Throwable exception) {
        view.refreshComplete();
        view.hideMoreProgress();
        if (exception instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) exception).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            exception.printStackTrace();
        }
    }

    public void loadCurrentCoupon() {
        addSubscription(couponApi.getTipInfo(3).subscribe(CouponsResultAction.create(this), CouponsErrorAction.create(this)));
    }

    void onCurrentCouponLoaded(PopupConfig coupon) {
        this.selectedCoupon = coupon;
        loadCoupons(0);
    }

    /**
     * On failure no list page is requested from here, and showSelectedCoupon then shows nothing.
     */
    void onCurrentCouponError(Throwable exception) {
        exception.printStackTrace();
        this.selectedCoupon = null;
    }
    public void loadMessages(int type) {
        //读取未读消息
        addSubscription(couponApi.operateOrder(1, type).subscribe(UnreadMessageAction.create(this),
                UnreadMessageErrorAction.create(this)));
    }
    //消息读取成功以后读取到的动作
    void onUnreadMessageLoaded(ApiResponse response) {
        // A user must be in the session. The count is zeroed on the stored user, then
        // "read_message" listeners receive that user.
        UserInfo user = session.getUser();
        user.unreadMessageCount = 0;
        session.setUser(user);
        RxBus.get().post("read_message", user);
    }

    void onError(Throwable exception) {
        // Non-API failures show a fixed network message instead of a mapped code.
        if (exception instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) exception).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
            exception.printStackTrace();
        } else {
            exception.printStackTrace();
            view.showLoading("网络异常，请检查！");

        }
    }

}
