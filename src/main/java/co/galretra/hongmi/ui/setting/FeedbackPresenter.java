/*
 * Validates the feedback form held by the attached FeedbackActivity and submits it through
 * ApiService2. onSubmitClick trims both fields, checks the contact first and the text second, and
 * subscribes to submitFeedback only when both checks pass. The subscription is registered with the
 * base presenter through addSubscription. On success a message is shown and the activity finishes;
 * on failure the view shows either the message mapped from the server's result code or a network
 * hint.
 */
package co.galretra.hongmi.ui.setting;

import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.PhoneUtils;

import com.hwangjr.a.a.base.BasePresenter;

public class FeedbackPresenter extends BasePresenter<FeedbackActivity> {

    private ApiService2 api;

    public FeedbackPresenter(ApiService2 api) {
        this.api = api;
    }

    public void onSubmitClick() {
        String contact = view.getContact().trim();
        String content = view.getContent().trim();
        // the contact has to be either a phone number or an e-mail address
        if (!PhoneUtils.isPhoneNumber(contact) && !PhoneUtils.isEmail(contact)) {
            // showLoading is used here to display the validation message, and nothing is
            // submitted.
            view.showLoading("电话号码或者邮箱格式错误");
        } else if (content.equals("") || content == null) {
            view.showLoading("意见不能为空");
        } else
            addSubscription(api.submitFeedback(content, contact).subscribe(
                    this::onFeedbackSuccess,
                    this::onFeedbackError)
            );
    }

    private void onFeedbackSuccess(ApiResponse response) {
        view.showLoading("反馈成功");
        view.finish();
    }

    private void onFeedbackError(Throwable throwable) {
        // ApiException failures show the server's message; other errors show a generic failure message.
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            // The raw code from the exception is mapped to a ResultCode first, and the shown text
            // is looked up from that value.
            ResultCode code = ResultCode.getError(apiException.getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            view.showLoading("反馈失败，请检查网络后重试");
        }
    }
}
