/*
 * Decides what the recommend screen opens on refresh. Logged-out users are sent to login, users of
 * type 3 go straight to showData, and other users trigger an account-status request. That status
 * leads to a user reload, a master alert or nothing. A reload stores the new user in AppState,
 * posts it on RxBus, and then either shows data or offers the apply-master dialog. tabIndex is set
 * by the view and chooses whose filter state showData reads.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.entity.UserTypeStatus;

import com.hwangjr.a.a.base.BasePresenterLite;
import com.hwangjr.rxbus.RxBus;

public class RecommendMainPresenter extends BasePresenterLite<RecommendMainFragment> {

    private ApiService2 recommendService;
    private AppState account;

    private String message;
    /**
     * Starts at tab 0 until setTabIndex is called. showData reads it on every call.
     */
    private int tabIndex = 0;

    public RecommendMainPresenter(AppState account, ApiService2 recommendService) {
        this.account = account;
        this.recommendService = recommendService;
    }

    public void refresh() {
        if(account.isLoggedIn()){
            // Depends on getUser being non-null whenever isLoggedIn is true.
            if (account.getUser().type == 3) {
                showData();
            } else {
                fetchRecommend();
            }
        } else {
            view.openLogin();
        }
    }

    private void fetchRecommend() {
        // Registered through addSubscription so the base presenter holds the request. A reply goes
        // to handleResponse and a failure goes to handleError.
        addSubscription(recommendService.getAccountInfo()
                .subscribe(RecommendMainPresenter.this::handleResponse, RecommendMainPresenter.this::handleError));
    }

    private void handleResponse(UserTypeStatus userTypeStatus) {
        // A null reply is ignored and the view is left as it is.
        if (userTypeStatus != null) {
            handleRetryCode(userTypeStatus.userTypeStatus);
        }
    }

    private void handleError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException apiError = (ApiException) error;
            ResultCode resultCode = ResultCode.getError(apiError.getCode());
            // Server errors become a message through ResultCode and are shown with showLoading.
            // Other throwables are only printed.
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            error.printStackTrace();
        }
    }

    // Maps a result code to the tab and filter shown in the view.
    public void handleErrorCode(int errorCode, String message) {
        // Stored before the switch, so codes that match no case still keep the message.
        this.message = message;

        // Example: 802 selects tab 0 and calls updateFilter(0, 3, message). 701 and 702 both give
        // tab 1 with filter 0. Any unlisted code leaves the view untouched.
        switch (errorCode) {
            case 601:
            case 602:
                view.setTabSelection(0);
                view.updateFilter(0, 0, message);
                break;
            case 704:
                view.setTabSelection(1);
                view.updateFilter(1, 1, message);
                break;
            case 802:
                view.setTabSelection(0);
                view.updateFilter(0, 3, message);
                break;
            case 801:
                view.setTabSelection(0);
                view.updateFilter(0, 2, message);
                break;
            case 3:
                view.setTabSelection(0);
                view.updateFilter(0, 1, message);
                break;
            case 701:
            case 702:
                view.setTabSelection(1);
                view.updateFilter(1, 0, message);
                break;
            default:
                break;
        }
    }

    // Reacts to the account status returned by the server.
    private void handleRetryCode(int retryCode) {
        // Statuses 1 and 3 both reload the user and pass the status on. handleLoaded then shows
        // data for 3 and the apply-master dialog for 1. Status 4 shows the master alert, and any
        // other value does nothing.
        switch (retryCode) {
            case 1:
                loadRecommend(1);
                break;
            case 3:
                loadRecommend(3);
                break;
            case 4:
                view.showMasterAlert();
                break;
            default:
                break;
        }
    }

    public void loadRecommend(final int type) {
        // When logged out, nothing is requested and neither callback runs.
        if(account.isLoggedIn()){
            // The lambda captures type so it is still available when the reply arrives.
            addSubscription(recommendService.getUserInfo(account.getUser().id)
                    .subscribe(userInfo -> handleLoaded(type, userInfo), RecommendMainPresenter::logUnexpectedError));
        }
    }

    private void handleLoaded(int type, UserInfo userInfo) {
        // The user is replaced before the broadcast, so the event carries the new UserInfo read
        // back through getUser.
        account.setUser(userInfo);
        RxBus.get().post("event_user_refresh", account.getUser());

        if (type == 3) {
            showData();
        } else {
            view.showApplyMasterDialog();
        }
    }

    private static void logUnexpectedError(Throwable error) {
        // ApiException failures are dropped silently here. Only other throwables are printed.
        if (!(error instanceof ApiException)) {
            error.printStackTrace();
        }
    }

    public void setTabIndex(int tab) {
        tabIndex = tab;
    }

    private void showData() {
        // On tab 0 with filter state 1 the add-post screen opens. Any other pair, e.g. tab 1 with
        // state 0, opens the schedule with that tab and state. The else branch asks the view for
        // the filter state again.
        if(tabIndex == 0 && view.getFilterState(tabIndex) == 1){
            view.openAddPost();
        } else {
            view.openSchedule(tabIndex, view.getFilterState(tabIndex));
        }
    }
}
