/*
 * Handles the sign-in dialog. checkSignIn calls initDevice when the session is logged in, and
 * otherwise sends the view to login. On success it shows the server message and stores hasSign = 1
 * on the session user. restoreState closes the dialog when that flag is already 1, so a restored
 * dialog does not stay open after a sign-in.
 */
package co.galretra.hongmi.views.dialog;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;

import com.hwangjr.a.a.base.BasePresenterCompat;

import rx.functions.Action1;

public class SignInPresenter extends BasePresenterCompat<SignInDialogFragment> {

    private ApiService2 apiService;
    private AppState userSession;

    public SignInPresenter(ApiService2 apiService, AppState userSession) {
        this.apiService = apiService;
        this.userSession = userSession;
    }

    @Override public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // The dialog is dismissed only when the flag equals 1; any other value keeps it open.
        if (getSignState() == 1) view.dismiss();
    }

    public void checkSignIn() {
        if (userSession.isLoggedIn()) {
            addSubscription(apiService.initDevice().subscribe(new Action1() {
                @Override public void call(Object o) {
                    onSignInSuccess((ApiResponse) o);
                }
            }, new Action1() {
                @Override public void call(Object o) {
                    onSignInError((Throwable) o);
                }
            }));
        } else {
            view.openLogin();
        }
    }

    private void onSignInSuccess(ApiResponse data) {
        view.showSuccess(data.message);
        // The user object is changed in place and then handed back to setUser, so the session
        // records the new flag.
        userSession.getUser().hasSign = 1;
        userSession.setUser(userSession.getUser());
    }

    private void onSignInError(Throwable e) {
        if (e instanceof ApiException) {
            ResultCode resultCode = ResultCode.getError(((ApiException) e).getCode());
            // API errors show the message mapped from their result code.
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            e.printStackTrace();
            // Other errors are logged and then shown as a prompt to check the network connection.
            view.showLoading("请检查网络连接");
        }
    }

    public int getSignState() {
        // Returns the flag that onSignInSuccess sets to 1.
        return userSession.getUser().hasSign;
    }

}
