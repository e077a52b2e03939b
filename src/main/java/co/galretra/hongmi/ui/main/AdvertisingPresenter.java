package co.galretra.hongmi.ui.main;

import android.os.Bundle;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.ShareContent;

public class AdvertisingPresenter extends com.hwangjr.a.a.b.a_2<AdvertisingActivity> {
    private AppState userSession;
    private ShareContent advertisement;

    public AdvertisingPresenter(AppState userSession) {
        this.userSession = userSession;
    }

    @Override
    public void a(Bundle state) {
        super.a(state);
        // Reads the same "data" key that AdvertisingActivity.start writes. The extra must hold a
        // ShareContent.
        advertisement = (ShareContent) d_3.getIntent().getSerializableExtra("data");
        d_3.loadImage(advertisement.thumb);
    }

    /**
     * Passes the ad that was read when the presenter started.
     */
    public void showAdvertisement() {
        d_3.showAdvertisement(advertisement);
    }

    public boolean isLoggedIn() {
        return userSession.isLoggedIn();
    }
}
