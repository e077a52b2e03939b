/*
 * Drives a purchase dialog where the user pays with the ingot balance or with a usable coupon.
 * init stores the amounts and starts two requests. The wallet request builds the option list with
 * the ingot entry first; for a cancelable view it then chains a plan-list request that appends
 * coupons before the dialog is shown. The tip request only fills in a tip. onConfirm later routes
 * the chosen option back to the view, using the buyItems, selectedPayIndex and hasEnoughIngot
 * values set by the earlier steps.
 */
package co.galretra.hongmi.views.dialog;

import android.text.TextUtils;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Coupon;
import co.galretra.hongmi.entity.PopupConfig;
import co.galretra.hongmi.entity.Settings;
import co.galretra.hongmi.entity.WalletInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import com.hwangjr.a.a.base.BasePresenterCompat;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class RecommendBuyPresenter extends BasePresenterCompat<RecommendBuyDialogFragment> {

    private ApiService2 apiService;

    /**
     * Created only when the wallet loads, with the ingot entry at index 0 and usable coupons after
     * it, so a list index matches the pay index passed to selectPayOption.
     */
    private List<Settings> buyItems;
    // true when the ingot balance is below the required amount
    private boolean hasEnoughIngot = false;
    private boolean loading = false;
    /**
     * 0 selects the ingot entry; a value above 0 selects a coupon entry.
     */
    private int selectedPayIndex = 0;
    /**
     * Coupon id handed to the view's listener when a coupon entry is confirmed.
     */
    private int selectedCouponId;

    private String cancelText;
    private String confirmText;

    private int ingotBalance;
    private int requiredIngot;
    private int quantity;
    private int duration;

    public RecommendBuyPresenter(ApiService2 apiService) {
        this.apiService = apiService;
    }

    /**
     * The two requests run independently, so the tip can reach the view before or after the dialog
     * content is shown.
     */
    public void init(int requiredIngot, int quantity, int duration) {
        this.requiredIngot = requiredIngot;
        this.quantity = quantity;
        this.duration = duration;
        loadCoupons();
        loadOrderInfo();
    }

    private void showDialogViews() {
        showBalance();
        showCancelButton();
        showConfirmButton();
        view.showDialog();
    }

    private void showBalance() {
        view.showTitle(requiredIngot);
        view.showCoupons(buyItems);
    }

    private void showCancelButton() {
        if (!TextUtils.isEmpty(cancelText)) {
            view.setCancelText(cancelText);
        }
    }

    private void showConfirmButton() {
        if (!TextUtils.isEmpty(confirmText)) {
            view.setConfirmText(confirmText);
        }
    }

    public void onConfirm() {
        submitPayment();
    }

    /**
     * 确定购买
     */
    private void submitPayment() {
        // With a balance of 50 and 100 required, hasEnoughIngot is true, so confirming the ingot
        // entry opens the mall instead of reporting a choice.
        if (selectedPayIndex == 0 && hasEnoughIngot) {
            //打开商城
            view.openMall();
            view.dismiss();
        } else if (selectedPayIndex == 0 && !hasEnoughIngot) {
            // The listener receives 0 for the ingot entry and the coupon id for a coupon entry.
            view.notifySelectListener(0);
            view.dismiss();
        } else if (selectedPayIndex > 0) {
            view.notifySelectListener(selectedCouponId);
            view.dismiss();
        } else {
            // Reached only when selectedPayIndex is negative.
            view.showLoading("请选择支付方式");
        }
    }

    /**
     * Requires buyItems to exist, so the wallet request must have succeeded first. The loop marks
     * only the chosen entry visible; for example, index 2 marks the second coupon, because the
     * ingot entry sits at index 0.
     */
    public void selectPayOption(int selectedPayIndex, int selectedCouponId) {
        this.selectedPayIndex = selectedPayIndex;
        this.selectedCouponId = selectedCouponId;
        for (int i = 0; i < buyItems.size(); i++) {
            if (selectedPayIndex == i) {
                buyItems.get(i).visible = true;
            } else {
                buyItems.get(i).visible = false;
            }
        }
    }

    /**
     * Fetches the plan list for the stored amount, quantity and duration, and casts the result to
     * a coupon list.
     */
    public void requestOrder() {
        addSubscription(apiService.getPlanList(
                1,
                requiredIngot,
                1,
                quantity,
                0,
                duration
        ).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onCouponsLoaded((List<Coupon>) o);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                onOrderError((Throwable) o);
            }
        }));
    }

    private void onCouponsLoaded(List<Coupon> coupons) {
        // A null or empty result keeps only the ingot entry; the button texts are set in both
        // cases before the dialog is shown.
        if (coupons != null && coupons.size() > 0) {
            addCouponOptions(coupons);
        }
        confirmText = "确定";
        cancelText = "再看看";
        showDialogViews();
    }

    /**
     * Non-API failures are printed, and the dialog is then shown with only the ingot option.
     */
    final void onOrderError(Throwable error) {
        // An API error shows its mapped message and the dialog is not shown; any other error falls
        // back to the ingot-only dialog.
        if (error instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) error).getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
            onCouponsLoaded(null);
        }
    }

    /**
     * Replaces any earlier list, so a repeated wallet load drops the coupons that were added
     * before it.
     */
    private void addIngotOption() {
        buyItems = new ArrayList<>();
        Settings settings = new Settings();
        // Settings fields are reused to carry the data: position holds the icon resource and
        // padding holds the balance.
        settings.position = R.drawable.pay_ingot_icon;
        settings.label = "我的元宝";
        settings.padding = ingotBalance;
        settings.visible = true;
        buyItems.add(settings);
    }

    private void addCouponOptions(List<Coupon> coupons) {
        for (int i = 0; i < coupons.size(); i++) {
            // Only coupons with status 1 are offered. For each one, height carries its amount and
            // width its id.
            if (coupons.get(i).status == 1) {
                Settings couponSetting = new Settings();
                couponSetting.position = R.drawable.coupon;
                couponSetting.label = coupons.get(i).name;
                couponSetting.height = coupons.get(i).amount;
                couponSetting.width = coupons.get(i).id;
                couponSetting.visible = false;
                buyItems.add(couponSetting);
            }
        }
    }

    public void loadCoupons() {
        addSubscription(apiService.getWalletInfo().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onBalanceLoaded((WalletInfo) o);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                onCouponError((Throwable) o);
            }
        }));
    }

    private void onBalanceLoaded(WalletInfo wallet) {
        ingotBalance = wallet.ingotBalance;
        // For example, a balance of 120 with 100 required gives false.
        hasEnoughIngot = ingotBalance < requiredIngot;
        addIngotOption();
        // A cancelable view loads coupons first and shows the dialog from that callback; otherwise
        // the dialog appears at once with only the ingot entry.
        if (view.isCancelable()) {
            requestOrder();
        } else {
            confirmText = "确定";
            cancelText = "再看看";
            showDialogViews();
        }
    }

    private void onCouponError(Throwable e) {
        // The dialog is dismissed before any message, since without a wallet there is no option
        // list to show.
        view.dismiss();
        if (e instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            e.printStackTrace();
        }
    }

    public void loadOrderInfo() {
        addSubscription(apiService.getTipInfo(1).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                showResult((PopupConfig) o);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                logError((Throwable) o);
            }
        }));
    }

    /**
     * Tip failures are only logged; the purchase flow never reads the tip.
     */
    private static void logError(Throwable e) {
        e.printStackTrace();
    }

    private void showResult(PopupConfig popupConfig) {
        view.showTip(popupConfig);
    }

}
