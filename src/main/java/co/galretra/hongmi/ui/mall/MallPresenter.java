package co.galretra.hongmi.ui.mall;

import android.os.Bundle;

import co.galretra.hongmi.AppState;

public class MallPresenter extends com.hwangjr.a.a.b.a_2<MallActivity> {

    private int current;
    private int price;

    private AppState appState;

    public MallPresenter(AppState appState) {
        this.appState = appState;
    }

    @Override
    public void a(Bundle savedState) {
        super.a(savedState);
        // Missing extras default to 0 for both current and price.
        current = d_3.getIntent().getIntExtra("current", 0);
        price = d_3.getIntent().getIntExtra("price", 0);
        d_3.showMallFragment(current, price);
    }

    /**
     * Selection is valid only while AppState reports a logged-in user.
     */
    public boolean isSelectionValid() {
        return appState.isLoggedIn();
    }
}
