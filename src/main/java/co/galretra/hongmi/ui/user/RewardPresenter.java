/*
 * Drives the reward screen. restoreState reads the target user from the activity intent's "user"
 * extra, binds it to the view and requests the wallet balance. reward sends the ingot reward
 * through ApiService2 and, on success, opens the success view with the sent amount and the user's
 * nick name and avatar. Both requests go through addSubscription. For either request, an
 * ApiException is mapped through ResultCode to a message for showLoading.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.entity.WalletInfo;

public class RewardPresenter extends com.hwangjr.a.a.base.BasePresenter<RewardActivity> {

    private UserInfo user;
    private ApiService2 repository;
    private int ingotAmount;

    public RewardPresenter(ApiService2 repository) {
        this.repository = repository;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // The extra is cast to UserInfo. If it is absent, user stays null and bindUser is skipped,
        // but the balance is still loaded.
        user = (UserInfo) view.getIntent().getSerializableExtra("user");
        if (user != null) {
            view.bindUser(user);
        }

        loadIngotAmount();
    }

    /**
     * Call only after restoreState(Bundle) found a user, because user.id is read directly. amount is captured
     * so the success screen shows the amount that was sent.
     */
    public void reward(final int amount, String text) {
        addSubscription(repository.rewardIngots(user.id, amount, text)
                .subscribe(result -> showRewardResult(amount, result),
                        this::handleRewardError));
    }

    private void showRewardResult(int amount, ApiResponse response) {
        // The response is not read; success is shown from the amount captured when reward was
        // called.
        view.showSucceed(amount, this.user.nickName, this.user.avatar);
    }

    public void loadIngotAmount() {
        addSubscription(repository.getWalletInfo().subscribe(this::onIngotAmountLoaded, this::handleIngotError));
    }

    private void onIngotAmountLoaded(WalletInfo walletInfo) {
        // Caches the balance so that getIngotAmount can return it; it reads 0 until the first
        // wallet response arrives.
        ingotAmount = walletInfo.ingotBalance;
        view.showBalance(ingotAmount);
    }

    final void handleRewardError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            // Errors other than ApiException are only printed, and the view gets no message.
            e.printStackTrace();
        }
    }

    private void handleIngotError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) e).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            e.printStackTrace();
        }
    }

    public int getIngotAmount() {
        return ingotAmount;
    }
}
