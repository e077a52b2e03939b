package co.galretra.hongmi.ui.user.myaccount;

import android.content.Intent;
import android.os.Bundle;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;

import com.hwangjr.rxbus.RxBus;

public class IntroducePresenter extends com.hwangjr.a.a.b.a_2<UserIntroduceActivity> {

  private ApiService2 apiService;
  private String introduce;

  public IntroducePresenter(ApiService2 apiService) {
    this.apiService = apiService;
  }

  @Override public void a(Bundle bundle) {
    super.a(bundle);
    loadIntroduce();
  }

  public void loadIntroduce() {
    Intent intent = d_3.getIntent();
    introduce = intent.getStringExtra("introduce");
    // A null or empty extra shows the hint instead of setting an empty signature.
    if (introduce != null && !introduce.equals("")) {
      d_3.setSignature(introduce);
    } else {
      d_3.setSignatureHint();
    }
  }

  // Only calls the API when the signature was changed.
  public void saveIntroduce() {
    // If the extra was missing, introduce is null and equals returns false, so any text is sent.
    if (d_3.getSignature().equals(introduce)) {
      d_3.finish();
    } else {
      final String newSignature = d_3.getSignature();
      a(
          apiService.updateIntroduce(newSignature)
              .subscribe((apiResponse -> onIntroduceSaved(newSignature, apiResponse)),
                  this::showSaveError));
    }
  }

  final void onIntroduceSaved(String newSignature, ApiResponse apiResponse) {
    // Posted with the new text under the "set_introduce" tag, before the activity finishes.
    RxBus.get().post("set_introduce", newSignature);
    d_3.finish();
  }

  /**
   * An API error is shown with its result-code message. Any other failure gets a fixed network
   * prompt.
   */
  private void showSaveError(Throwable t) {
    if (t instanceof ApiException) {
      ResultCode error = ResultCode.getError(((ApiException) t).getCode());
      d_3.showLoading("签名异常！ " + ResultCode.getErrorMsg(error));
    } else {
      d_3.showLoading("请检查网络！");
    }
  }
}
