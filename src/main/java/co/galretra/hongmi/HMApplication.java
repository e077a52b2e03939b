package co.galretra.hongmi;

import com.hwangjr.app.CoreApplication;

/**
 * Application subclass; all behavior comes from CoreApplication. getPreferences() hands out the
 * app-wide AppState (the push receiver stores its registration id there).
 */
public class HMApplication extends CoreApplication {

    public static HMApplication getInstance() {
        return (HMApplication) CoreApplication.getInstance();
    }

    public AppState getPreferences() {
        return getAppComponent().getHongmiComponent();
    }
}
