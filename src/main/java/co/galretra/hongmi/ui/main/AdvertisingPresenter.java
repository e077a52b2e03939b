/*
 * Holds the session state used for login checks and the advertisement read from the view's launch
 * intent. restoreState loads the advertisement's thumbnail into the view. showAdvertisement later
 * hands that same object back to the view.
 */
package co.galretra.hongmi.ui.main;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.ShareContent;

import com.hwangjr.a.a.base.BasePresenter;

public class AdvertisingPresenter extends BasePresenter<AdvertisingActivity> {
    private AppState userSession;
    private ShareContent advertisement;

    public AdvertisingPresenter(AppState userSession) {
        this.userSession = userSession;
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        // The "data" key matches AdvertisingActivity.start. The view must already be attached when
        // restoreState runs.
        advertisement = (ShareContent) view.getIntent().getSerializableExtra("data");
        view.loadImage(advertisement.thumb);
    }

    public void showAdvertisement() {
        view.showAdvertisement(advertisement);
    }

    /**
     * AdvertisingActivity.finish asks this before deciding whether to post the sign-in event.
     */
    public boolean isLoggedIn() {
        return userSession.isLoggedIn();
    }
}
