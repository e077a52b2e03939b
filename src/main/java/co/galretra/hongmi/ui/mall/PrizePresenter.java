/*
 * Drives the prize exchange screen in PrizeFragment. restoreState loads the banner and the
 * recharge switch. For a logged-in user, loadData loads the countdown period and the wallet; the
 * wallet result then requests the prize list, and each prize is marked by comparing its price and
 * recharge threshold with the wallet. A click on a prize leads to a buy dialog, a recharge tip or
 * a message. A successful exchange reloads the wallet and the address list, and an empty address
 * list sends the user to add one.
 */
package co.galretra.hongmi.ui.mall;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ApiResult;
import co.galretra.hongmi.entity.CoinProduct;
import co.galretra.hongmi.entity.Countdown;
import co.galretra.hongmi.entity.ShareContent;
import co.galretra.hongmi.entity.WalletInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.api.CategoryApi;
import co.galretra.hongmi.network.response.ApiResponse;

import java.util.List;

public class PrizePresenter extends com.hwangjr.a.a.recycler.LoadMorePresenterCompat<PrizeFragment> {

    private CategoryApi contentApi;
    private BetApi prizeApi;
    private ApiService2 mallApi;
    /**
     * The last wallet received. computeEligibility reads it, so it must be set before a prize list
     * is applied.
     */
    private WalletInfo userInfo;
    private AppState sessionManager;
    /**
     * Stays false until the config of type 2 arrives with value 1.
     */
    private boolean canRecharge;

    public PrizePresenter(CategoryApi contentApi, BetApi prizeApi, ApiService2 mallApi, AppState sessionManager) {
        this.prizeApi = prizeApi;
        this.mallApi = mallApi;
        this.contentApi = contentApi;
        this.sessionManager = sessionManager;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        loadBanners();
        loadRechargeConfig();
    }

    @Override
    public void loadData() {
        // Logged-out users get no period, wallet or prize list.
        if (sessionManager.isLoggedIn()) {
            loadPeriod();
            loadUserInfo();
        }
    }

    public void loadBanners() {
        addSubscription(contentApi.loadTypes(7)
                .subscribe(banners -> showFirstBanner(banners),
                        throwable -> onDataError(throwable)));
    }

    @Override
    public void loadMore(int offset) {

    }

    /**
     * Only the first banner is shown; a null or empty list leaves the view unchanged.
     */
    private void showFirstBanner(List<ShareContent> banners) {
        if (banners != null && banners.size() > 0) {//展示第一个
            view.showBanner(banners.get(0));
        }
    }

    final void onDataError(Throwable throwable) {
        // API errors are shown only while the user is logged in; other errors are only printed.
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            if (sessionManager.isLoggedIn()) {
                view.showLoading("获取数据失败！ " + ResultCode.getErrorMsg(error));
            }
        } else {
            throwable.printStackTrace();
        }
    }

    public void loadPeriod() {
        addSubscription(prizeApi.loadDefaultSetting()
                .subscribe(countdown -> showPeriod(countdown),
                        throwable -> logUnknownError(throwable)));
    }

    private void showPeriod(Countdown countdown) {
        view.showPeriod(countdown);
    }

    /**
     * API errors are ignored silently; only other throwables get a stack trace.
     */
    static void logUnknownError(Throwable throwable) {
        if (!(throwable instanceof ApiException)) {
            throwable.printStackTrace();
        }
    }

    public void loadUserInfo() {
        addSubscription(mallApi.getWalletInfo()
                .subscribe(walletInfo -> applyUserInfo((WalletInfo) walletInfo),
                        throwable -> onUserInfoError((Throwable) throwable)));
    }

    /**
     * The prize list is requested only after the wallet is stored, so computeEligibility does not
     * read a null userInfo on this path.
     */
    private void applyUserInfo(WalletInfo walletInfo) {
        userInfo = walletInfo;
        view.showAssets(walletInfo);//展示资产
        loadUserSettings();
    }

    final void onUserInfoError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
    }

    public void loadUserSettings() {
        addSubscription(prizeApi.initDevice()
                .subscribe(coinProducts -> onPrizesLoaded((List<CoinProduct>) coinProducts),
                        throwable -> onPrizeListError((Throwable) throwable)));
    }

    private void onPrizesLoaded(List<CoinProduct> coinProducts) {
        // For a null or empty list, setPrizes is not called.
        if (coinProducts != null && coinProducts.size() > 0) {
            applyPrizeList(coinProducts);
        }
    }

    final void onPrizeListError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            String msg = "获取奖品列表失败" + ResultCode.getErrorMsg(error);
            view.showLoading(msg);
        } else {
            throwable.printStackTrace();
        }
    }

    private void applyPrizeList(List<CoinProduct> prizes) {
        for (int i = 0; i < prizes.size(); i++) {
            CoinProduct product = prizes.get(i);
            computeEligibility(product);
        }

        view.setPrizes(prizes);
    }

    /**
     * Example: coinAmount 500 against coinBalance 300 gives checked false, and rechargeAmount 50
     * against rechargeAmountRequire 100 gives enabled false. Both flags are written onto the
     * product that setPrizes later receives.
     */
    private void computeEligibility(CoinProduct coinProduct) {
        coinProduct.checked = coinProduct.coinAmount <= userInfo.coinBalance;
        coinProduct.enabled = userInfo.rechargeAmount >= coinProduct.rechargeAmountRequire;
    }

    public void onPrizeClicked(CoinProduct prize) {
        // Prizes with a balance of 0 or less ignore the click. For a logged-in user, a prize that
        // is affordable and enabled opens the buy dialog. One that is affordable but below the
        // recharge threshold shows that threshold. One that is too expensive offers recharge only
        // when canRecharge is set.
        if (prize.balance > 0) {
            if (sessionManager.isLoggedIn()) {
                if (prize.checked) {
                    if (prize.enabled) {//可以兑换
                        view.showBuyDialog(prize.productId, prize.coinAmount); //兑换提示
                    } else {
                        String tip = view.getString(R.string.prize_meets_recharge_rule, prize.rechargeAmountRequire);
                        view.showDialog(tip);
                    }
                } else {
                    if (canRecharge) {
                        view.showDialog("你当前铜钱不足，是否充值？");
                    } else {
                        view.showLoading("你当前铜钱不足");
                    }
                }
            } else {
                // When the user is not logged in, checkLoadMore is called on the view instead of
                // showing any dialog.
                view.checkLoadMore();
            }

        }
    }

    public void exchange(int productId) {
        addSubscription(mallApi.claimReward(productId)
                .subscribe(resp -> onExchangeSuccess((ApiResponse) resp),
                        throwable -> onExchangeError((Throwable) throwable)));
    }

    /**
     * Reloading the wallet also reloads and re-marks the prize list through applyUserInfo. The
     * address list is then checked.
     */
    private void onExchangeSuccess(ApiResponse apiResponse) {
        view.showLoading("兑换成功");
        loadUserInfo();
        loadAddresses();
    }

    final void onExchangeError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("兑换失败" + ResultCode.getErrorMsg(error));
        } else {
            // Unlike the other handlers, a non-API error here is shown to the user as a failure
            // message instead of only being printed.
            view.showLoading("兑换失败,请检查网络连接");
        }
    }

    public void loadAddresses() {
        // Called with 0 and 20. onAddressesLoaded only checks whether the result is null or empty.
        addSubscription(mallApi.getAddressList(0, 20)
                .subscribe(addressList -> onAddressesLoaded(addressList),
                        throwable -> onFailure(throwable)));
    }

    private void onAddressesLoaded(List addressList) {
        if (addressList == null || addressList.size() <= 0) {//没有地址,要去添加
            view.goAdd();
        }
    }

    private void onFailure(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading("失败" + ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
    }

    private void loadRechargeConfig() {
        addSubscription(prizeApi.loadConfigByType(2)
                .subscribe(apiResult -> applyRechargeConfig((ApiResult) apiResult),
                        throwable -> printError((Throwable) throwable)));
    }

    private static void printError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Any value other than 1, including 0, leaves recharge disabled.
     */
    private void applyRechargeConfig(ApiResult result) {
        //0禁止充值，1允许充值
        canRecharge = result.value == 1;
    }
}
