/*
 * Drives the mall fragment's loads. Restoring the bundle sets tab and price, then chains
 * loadConfigByType into getTipInfo and hands tab, price, tip data and the signed-in flag to
 * showCommodities. Each onStart checks a recharge order for selectedCount and turns its status
 * into a message. Every request's Subscription is passed to addSubscription.
 */
package co.galretra.hongmi.ui.mall;

import android.os.Bundle;

import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;

import com.hwangjr.a.a.base.BasePresenterLite;

import rx.Subscription;

public class MallFragmentPresenter extends BasePresenterLite<MallFragment> {
  /**
   * Stays 0 until setSelectedCount is called with a positive value; until then onStart queries
   * nothing.
   */
  private int selectedCount = 0;
  private int currentTab;
  private int price;
  private boolean signedIn;
  private ApiService2 rechargeApi;
  private BetApi balanceApi;

  public MallFragmentPresenter(ApiService2 rechargeApi, BetApi balanceApi) {
    this.rechargeApi = rechargeApi;
    this.balanceApi = balanceApi;
  }

  @Override
  public void saveState(Bundle state) {
    super.saveState(state);
    // Missing keys fall back to 0, so an empty bundle selects tab 0 with price 0.
    currentTab = state.getInt("current", 0);
    price = state.getInt("price", 0);
    loadBalance();
  }

  @Override
  public void onStart() {
    super.onStart();
    loadRechargeResult();
  }

  public void refreshTab() {
    view.selectTab(currentTab);
  }

  public void setSelectedCount(int selectedCount) {
    this.selectedCount = selectedCount;
  }

  public void loadRechargeResult() {
    if (selectedCount > 0) {
      Subscription subscription = rechargeApi.getOrderDetail(selectedCount)
              .subscribe((status) -> {
                handleRechargeStatus(status.status);
              }, this::handleError);
      addSubscription(subscription);
    }
  }

  final void handleError(Throwable throwable) {
    // Only ApiException codes are turned into a message via ResultCode; any other error is dropped
    // silently.
    if (throwable instanceof ApiException) {
      ApiException exception = (ApiException) throwable;
      ResultCode resultCode = ResultCode.getError(exception.getCode());
      view.showLoading(ResultCode.getErrorMsg(resultCode));
    }
  }

  public void loadUserInfo() {
    Subscription subscription = rechargeApi.getTipInfo(2)
            .subscribe((popupConfig) -> {
              view.showCommodities(price, currentTab,popupConfig, signedIn);
            }, (throwable) -> {
              throwable.printStackTrace();
              view.showCommodities(price, currentTab,null, signedIn);
            });
    addSubscription(subscription);
  }

  private void loadBalance() {
    Subscription subscription = balanceApi.loadConfigByType(2)
            .subscribe(userInfo -> {
              // Only status 1 counts as signed in. It is set before loadUserInfo so that
              // showCommodities receives it, and on failure it keeps its previous value.
              signedIn = userInfo.status == 1;
              loadUserInfo();
            }, throwable -> {
              logError(throwable);
              loadUserInfo();
            });
    addSubscription(subscription);
  }

  private static void logError(Throwable throwable) {
    throwable.printStackTrace();
  }

  private void handleRechargeStatus(int status) {
    // Example: status 1 shows the success message and finishes the host activity; 0 and 2 only
    // show a message; any other value does nothing.
    switch (status) {
      case 0:
        view.showLoading("充值未到账");
        break;
      case 1:
        view.showLoading("充值成功");
        view.getActivity().finish();
        break;
      case 2: // 失败
        view.showLoading("充值失败");
        break;
        default:break;
    }
  }
}
