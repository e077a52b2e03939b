/*
 * Presenter for the about screen. getVersion returns the channel string of the AppState passed to
 * the constructor.
 */
package co.galretra.hongmi.ui.setting;

import co.galretra.hongmi.AppState;

import com.hwangjr.a.a.base.BasePresenter;

public class AboutPresenter extends BasePresenter<AboutActivity> {
    private AppState service;

    public AboutPresenter(AppState service) {
        this.service = service;
    }

    public String getVersion() {
        return service.getChannel();
    }
}
