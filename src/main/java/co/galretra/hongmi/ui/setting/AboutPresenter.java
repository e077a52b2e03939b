package co.galretra.hongmi.ui.setting;

import co.galretra.hongmi.AppState;

/**
 * Presenter for AboutActivity, backed by the injected AppState.
 */
public class AboutPresenter extends com.hwangjr.a.a.b.a_2<AboutActivity> {
    private AppState service;

    public AboutPresenter(AppState service) {
        this.service = service;
    }

    public String getVersion() {
        return service.getChannel();
    }
}
