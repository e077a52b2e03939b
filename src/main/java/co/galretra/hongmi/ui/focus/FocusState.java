/*
 * Presenter for FocusFragment that answers the login check by asking the injected AppState on
 * every call, keeping no copy of the state.
 */
package co.galretra.hongmi.ui.focus;

import co.galretra.hongmi.AppState;

import com.hwangjr.a.a.base.BasePresenterLite;

public class FocusState
        extends BasePresenterLite<FocusFragment> {
    private AppState account;

    public FocusState(AppState account) {
        this.account = account;
    }

    public boolean isLoggedIn() {
        return account.isLoggedIn();
    }
}
