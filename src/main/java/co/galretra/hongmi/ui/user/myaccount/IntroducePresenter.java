/*
 * Edits the user's signature text. restoreState fills UserIntroduceActivity from the introduce
 * intent extra, and saveIntroduce sends a changed value to the API. On success the new text is
 * posted on RxBus under set_introduce and the activity finishes. On failure a message is shown and
 * the screen stays open.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.content.Intent;
import android.os.Bundle;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;

import com.hwangjr.rxbus.RxBus;

public class IntroducePresenter extends com.hwangjr.a.a.base.BasePresenter<UserIntroduceActivity> {

  private ApiService2 apiService;
  /**
   * Holds the intent value, which saveIntroduce compares against to decide whether anything
   * changed.
   */
  private String introduce;

  public IntroducePresenter(ApiService2 apiService) {
    this.apiService = apiService;
  }

  @Override public void restoreState(Bundle bundle) {
    super.restoreState(bundle);
    loadIntroduce();
  }

  public void loadIntroduce() {
    Intent intent = view.getIntent();
    introduce = intent.getStringExtra("introduce");
    // A null or empty extra shows the hint instead of text.
    if (introduce != null && !introduce.equals("")) {
      view.setSignature(introduce);
    } else {
      view.setSignatureHint();
    }
  }

  // Only calls the API when the signature was changed.
  public void saveIntroduce() {
    // If the extra was null, equals is false, so any text, even empty, is sent.
    if (view.getSignature().equals(introduce)) {
      view.finish();
    } else {
      // Read once so the RxBus post carries exactly the text that was sent.
      final String newSignature = view.getSignature();
      addSubscription(
          apiService.updateIntroduce(newSignature)
              .subscribe((apiResponse -> onIntroduceSaved(newSignature, apiResponse)),
                  this::showSaveError));
    }
  }

  final void onIntroduceSaved(String newSignature, ApiResponse apiResponse) {
    RxBus.get().post("set_introduce", newSignature);
    view.finish();
  }

  private void showSaveError(Throwable t) {
    if (t instanceof ApiException) {
      ResultCode error = ResultCode.getError(((ApiException) t).getCode());
      view.showLoading("签名异常！ " + ResultCode.getErrorMsg(error));
    } else {
      view.showLoading("请检查网络！");
    }
  }
}
