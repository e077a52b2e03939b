package co.galretra.hongmi.ui.focus;

import co.galretra.hongmi.AppState;

/**
 * Answers login checks for FocusFragment from the shared AppState.
 */
public class FocusState
        extends com.hwangjr.a.a.b.c<FocusFragment> {
    private AppState account;

    public FocusState(AppState account) {
        this.account = account;
    }

    public boolean isLoggedIn() {
        return account.isLoggedIn();
    }
}
