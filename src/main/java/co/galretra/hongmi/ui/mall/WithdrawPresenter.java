/*
 * Runs the withdraw screen. onStart loads the withdraw account info and the wallet balance, and
 * the balance is kept for later checks. An entered amount is rounded, checked against a minimum of
 * 100 and against the balance, and then shown for confirmation. submitWithdraw sends the amount
 * stored by the last check, so onAmountInput must run first. Each request maps API errors through
 * ResultCode and answers other errors with a network message.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.AccountInfo;
import co.galretra.hongmi.entity.WalletInfo;

import java.math.BigDecimal;

public class WithdrawPresenter extends com.hwangjr.a.a.base.BasePresenter<WithdrawActivity> {

    /**
     * Zero until wallet info arrives. Until then every amount is rejected: 150 passes the minimum
     * but is above the 0 balance.
     */
    private float balance;
    /**
     * Set by validateAmount even when the check fails, and sent unchanged by submitWithdraw, which
     * does not check it again.
     */
    private float amount;
    private ApiService2 apiService;

    public WithdrawPresenter(ApiService2 apiService) {
        this.apiService = apiService;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadWithdrawRule();
        loadBalance();
    }

    public void loadBalance() {
        addSubscription(apiService.getWalletInfo().subscribe(
                walletInfo -> onBalanceLoaded(walletInfo),
                throwable -> onBalanceError(throwable)));
    }

    private void onBalanceLoaded(WalletInfo walletInfo) {
        balance = walletInfo.balance;
        view.showAvailableAmount(walletInfo.balance);
    }

    /**
     * Non-API errors are printed here, and a network message is shown on the screen.
     */
    void onBalanceError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
            view.showLoading("请检查你的网络连接");
        }
    }

    public void loadWithdrawRule() {
        addSubscription(apiService.getWithdrawInfo().subscribe(
                accountInfo -> onRuleLoaded(accountInfo),
                throwable -> onRuleError(throwable)));
    }

    private void onRuleLoaded(AccountInfo accountInfo) {
        view.showBankInfo(accountInfo);
    }

    private void onRuleError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
            view.showLoading("请检查你的网络连接");
        }
    }

    public void onAmountInput(String amount) {
        if (validateAmount(amount)) {
            view.showWithdrawConfirm(this.amount);
        }
    }

    public void submitWithdraw() {
        addSubscription(apiService.withdraw(amount).subscribe(
                accountInfo -> onSubmitSuccess(accountInfo),
                throwable -> onSubmitError(throwable)));
    }

    private void onSubmitSuccess(AccountInfo accountInfo) {
        view.showSuccess();
    }

    private void onSubmitError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ResultCode code = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
            view.showLoading("请检查你的网络连接");
        }
    }

    private boolean validateAmount(String price) {
        // amount is rounded half up to two decimals
        BigDecimal moneyPattern = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
        amount = moneyPattern.floatValue();
        if (amount < 100f) {
            view.showLoading("每次提现金额必须至少100");
            return false;
        }
        if (amount > balance) {
            view.showLoading("现金额不能大于总金额");
            return false;
        }
        return true;
    }

    /**
     * Puts the last loaded balance into the view, which is 0 if the wallet has not loaded yet.
     */
    public void showWithdrawRule() {
        view.fillPrice(balance);
    }
}
