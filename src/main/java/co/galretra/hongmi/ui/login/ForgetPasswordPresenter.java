/*
 * Drives the password-reset screen. restoreState reads the launching intent's flag and title.
 * sendSms checks a phone number, starts the view's countdown and requests a verification code.
 * changePassword checks the form and submits the reset. Replies arrive through the subscriptions
 * added with addSubscription, and each handler reports to the user through view.showLoading. When
 * flag is 1, a successful reset also clears the cached user in AppState and posts a user-change
 * event on RxBus.
 */
package co.galretra.hongmi.ui.login;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;

import com.hwangjr.rxbus.RxBus;

public class ForgetPasswordPresenter extends com.hwangjr.a.a.base.BasePresenter<ForgetPasswordActivity> {

    private AppState userCache;
    private ApiService2 repository;
    /**
     * Read from the intent extra "flag" and 0 when that extra is absent. Only the value 1 changes
     * what onPasswordChanged does.
     */
    private int flag;
    private String title;
    /**
     * Seconds left before another code can be requested. startCountdown sets it to 60 and each
     * tickCountdown call lowers it by one.
     */
    private int countdown;

    public ForgetPasswordPresenter(ApiService2 repository, AppState userCache) {
        this.repository = repository;
        this.userCache = userCache;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        flag = view.getIntent().getIntExtra("flag", 0);
        title = view.getIntent().getStringExtra("title");

        // An empty or missing title extra falls back to the default heading.
        view.setTitle(TextUtils.isEmpty(title) ? "忘记密码" : title);
    }

    public int getCountdown() {
        return countdown;
    }

    public void startCountdown() {
        this.countdown = 60;
    }

    public void tickCountdown() {
        this.countdown--;
    }

    public void sendSms(String telephone) {
        if (TextUtils.isEmpty(telephone)) {
            view.showLoading("请先输入你的手机号！");
            return;
        }

        if (!com.hwangjr.a.ui.layout.PhoneNumberValidator.isValidPhoneNumber(telephone)) {
            view.showLoading("手机号码不正确！！");
            return;
        }

        // The view's countdown starts before the request is sent, so onSmsError has to undo it
        // through resetFetchSmsButton when the request fails.
        view.startCountdown();

        addSubscription(repository.sendVerifyCode(telephone, 2)
                .subscribe(
                        response -> onSmsSent(response),
                        throwable -> onSmsError(throwable)));
    }

    void onSmsSent(ApiResponse response) {
        view.showLoading("短信已发送，注意查看手机哦！");
    }

    void onSmsError(Throwable throwable) {
        view.resetFetchSmsButton();

        // Server failures arrive as ApiException and are mapped through ResultCode to a readable
        // message. Any other throwable is reported as a network problem.
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode result = ResultCode.getError(exception.getCode());
            view.showLoading(ResultCode.getErrorMsg(result));
        } else {
            view.showLoading("短信发送失败，检查下网络连接是否正确！");
        }
    }

    public void changePassword(String username, String code, String passwd, String confirm) {
        // Confirmation is compared before the emptiness check, so two empty passwords pass here
        // ("".equals("") is true) and are then caught by the required-field check below.
        if (!passwd.equals(confirm)) {
            view.showLoading("密码输入不一致");
            view.clearConfirmPasswd();
            return;
        }

        if (TextUtils.isEmpty(username)
                || TextUtils.isEmpty(passwd)
                || TextUtils.isEmpty(code)) {
            view.showLoading("需要用户名、密码及短信验证码才能修改哦！");
            return;
        }

        addSubscription(repository.resetPassword(username, passwd, code)
                .subscribe(response -> onPasswordChanged(response),
                        throwable -> onChangeError(throwable)));
    }

    void onPasswordChanged(ApiResponse response) {
        // With flag 1, the cached user is dropped and subscribers to "event_user_change" receive a
        // fresh empty UserInfo.
        if (flag == 1) {
            userCache.setUser(null);
            RxBus.get().post("event_user_change", new UserInfo());
        }

        view.showLoading("修改成功！");
        // The activity closes right after the success message.
        view.finish();
    }

    void onChangeError(Throwable throwable) {
        // Unlike onSmsError, this leaves the fetch button alone. The ResultCode text gets a
        // failure prefix.
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            ResultCode result = ResultCode.getError(exception.getCode());
            view.showLoading("修改失败！ " + ResultCode.getErrorMsg(result));
        } else {
            view.showLoading("修改密码失败，检查下网络连接是否正确！");
        }
    }
}
