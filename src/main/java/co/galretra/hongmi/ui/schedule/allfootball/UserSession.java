package co.galretra.hongmi.ui.schedule.allfootball;

import com.hwangjr.app.CoreApplication;

/**
 * Login state for the schedule fragments that have no presenter at hand: the app's AppState.
 */
final class UserSession {
    private UserSession() {
    }

    static boolean isLoggedIn() {
        return CoreApplication.getAppComponent().getHongmiComponent().isLoggedIn();
    }
}
