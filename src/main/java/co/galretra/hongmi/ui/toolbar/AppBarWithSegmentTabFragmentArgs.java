/*
 * Reads the navigation type under key_type and the tab index under "index" from the given bundle,
 * both defaulting to 0, and passes them to applyConfig.
 */
package co.galretra.hongmi.ui.toolbar;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenterLite;

public class AppBarWithSegmentTabFragmentArgs extends BasePresenterLite<AppBarWithSegmentTabFragment> {

    private int type;

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        type = outState.getInt("key_type", 0);
        int pendingTab = outState.getInt("index");
        view.applyConfig(type, pendingTab);
    }
}
