/*
 * When state is restored, reads current and price from the launching intent, each defaulting to 0
 * when absent, and asks MallActivity to show the mall fragment with them; isSelectionValid reports
 * the login flag from AppState.
 */
package co.galretra.hongmi.ui.mall;

import android.os.Bundle;

import co.galretra.hongmi.AppState;

public class MallPresenter extends com.hwangjr.a.a.base.BasePresenter<MallActivity> {

    private int current;
    private int price;

    private AppState appState;

    public MallPresenter(AppState appState) {
        this.appState = appState;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        current = view.getIntent().getIntExtra("current", 0);
        price = view.getIntent().getIntExtra("price", 0);
        view.showMallFragment(current, price);
    }

    public boolean isSelectionValid() {
        return appState.isLoggedIn();
    }
}
