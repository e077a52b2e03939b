/*
 * Runs registration for RegisterActivity. sendVerifyCode checks the phone number, starts the
 * view's countdown and requests an SMS code. register checks the form in a fixed order and calls
 * the register API. The returned UserInfo is stored in AppState and posted on RxBus before the
 * activity finishes. Every failure and prompt reaches the user through view.showLoading.
 */
package co.galretra.hongmi.ui.login;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.UserInfo;

import com.hwangjr.rxbus.RxBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterPresenter extends com.hwangjr.a.a.base.BasePresenter<RegisterActivity> {

    private AppState userManager;
    private ApiService2 apiService;

    /**
     * Filled from the launching Intent's telephone_num extra in restoreState. It is null until
     * then, or if the extra is absent.
     */
    public String telephoneNum;

    /**
     * Starts at 0. resetCountdown sets it to 60 and decrementCountdown subtracts one with no
     * floor, so 61 decrements from 60 give -1.
     */
    private int countdown;

    public RegisterPresenter(AppState userManager, ApiService2 apiService) {
        this.userManager = userManager;
        this.apiService = apiService;
    }

    @Override
    public void restoreState(Bundle savedState) {
        // The superclass restores first, and the phone number then comes from the view's Intent,
        // not from savedState.
        super.restoreState(savedState);

        telephoneNum = view.getIntent().getStringExtra("telephone_num");
    }

    public String getTelephoneNum() {
        return telephoneNum;
    }

    public int getCountdown() {
        return countdown;
    }

    public void resetCountdown() {
        this.countdown = 60;
    }

    public void decrementCountdown() {
        --this.countdown;
    }

    public void sendVerifyCode(String phoneNum) {
        // An empty or null number only shows a prompt and sends nothing.
        if (TextUtils.isEmpty(phoneNum)) {
            view.showLoading("请先输入你的手机号！");
        } else if (com.hwangjr.a.ui.layout.PhoneNumberValidator.isValidPhoneNumber(phoneNum)) {
            // The countdown starts before the request, and onSendVerifyCodeError calls
            // resetFetchSmsButton if the request fails.
            view.startCountdown();

            addSubscription(apiService.sendVerifyCode(phoneNum, 1)
                    .subscribe(response -> onSendVerifyCodeSuccess(response),
                            throwable -> onSendVerifyCodeError(throwable)));
        } else {
            view.showLoading("手机号码不正确！！");
        }
    }

    private void onSendVerifyCodeSuccess(ApiResponse response) {
        view.showLoading("短信已发送，注意查看手机哦！");
    }

    private void onSendVerifyCodeError(Throwable throwable) {
        view.resetFetchSmsButton();

        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            ResultCode code = ResultCode.getError(apiException.getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            view.showLoading("短信发送失败，检查下网络连接是否正确！");
        }
    }

    public void register(String phone, String verifyCode, String pwd, String name) {
        // All four fields must be non-empty. Checks then run in this order: protocol, nickname
        // characters, nickname length, password length. The first failure shows its own message.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)
                && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(verifyCode)) {
            if (view.isProtocolChecked()) {
                if (isValidNickname(name)) {
                    // Length counts UTF-16 chars, so six letters or six common Chinese characters
                    // pass while seven fail.
                    if (name.length() <= 6) {
                        // Six or more characters are needed, so a five-character password stops
                        // here.
                        if (pwd.length() >= 6) {
                            // excute api
                            addSubscription(apiService.register(phone,
                                    pwd,
                                    name,
                                    verifyCode)
                                    .subscribe(userInfo -> onRegisterSuccess(userInfo),
                                            throwable -> onRegisterError(throwable)));
                        } else {
                            view.showLoading("密码不能少于6位数哦！");
                        }
                    } else {
                        view.showLoading("昵称不能多于6位数哦！");
                    }
                } else {
                    view.showLoading("昵称必须要包含汉字，英文或数字");
                }
            } else {
                view.showLoading("请先勾选注册协议");
            }
        } else {
            view.showLoading("需要用户名、昵称、密码及短信验证码才能注册哦！");
        }
    }

    private void onRegisterSuccess(UserInfo userInfo) {
        // init local userinfo
        userManager.setUser(userInfo);

        // notify subscribers of the user change
        RxBus.get().post("event_user_change", userInfo);

        // Posted after event_user_change, with the same UserInfo.
        RxBus.get().post("event_on_register", userInfo);

        view.finish();
    }

    private void onRegisterError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            ResultCode code = ResultCode.getError(apiException.getCode());
            view.showLoading(ResultCode.getErrorMsg(code));
        } else {
            throwable.printStackTrace();
            view.showLoading("注册失败，检查下网络连接是否正确！");
        }
    }

    public boolean isValidNickname(String nickname) {
        // The class covers CJK ideographs U+4E00 to U+9FA5, ASCII letters and digits.
        String regex = "[\u4E00-\u9FA5A-Za-z0-9]+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(nickname);
        // find needs only one matching character anywhere, so "a!!" is accepted and "!!" is
        // rejected.
        return matcher.find();
    }
}
