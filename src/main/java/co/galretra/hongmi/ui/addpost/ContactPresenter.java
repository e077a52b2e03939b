/*
 * Presenter for ContactActivity that requests the current user's fans and either binds the
 * returned list to the view or shows a failure message. loadContacts subscribes with
 * ContactListAction and ContactErrorAction, which call back into onContactsLoaded and onLoadError.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;

import com.hwangjr.a.a.base.BasePresenter;

import java.util.List;

import rx.Subscription;

public class ContactPresenter extends BasePresenter<ContactActivity> {

    private AppState appState;
    private ApiService2 apiService;

    public ContactPresenter(AppState appState, ApiService2 apiService) {
        this.appState = appState;
        this.apiService = apiService;
    }

    public boolean isLoggedIn() {
        return appState.isLoggedIn();
    }

    public void loadContacts() {
        // Passes 0 and 500 together with the current user's id. getUser() is read here, so a user
        // must be present.
        Subscription subscription = apiService.getFansPage(0, 500,
                this.appState.getUser().id)
                .subscribe(ContactListAction.create(this),
                        ContactErrorAction.create(this));
        addSubscription(subscription);
    }

    void onContactsLoaded(final List list) {
        view.bindContacts(list);
    }

    final void onLoadError(Throwable error) {
        // API errors show the message mapped from their code. Any other error is printed, and a
        // message asking the user to check the connection is shown.
        if (error instanceof ApiException) {
            int code = ((ApiException) error).getCode();
            ResultCode resultCode = ResultCode.getError(code);
            view.showLoading("刷新失败！ " + ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
            view.showLoading("刷新失败，请检查网络连接是否正确！");
        }
    }

}
