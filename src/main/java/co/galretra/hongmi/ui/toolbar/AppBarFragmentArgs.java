/*
 * Reads key_type, defaulting to 0, and key_title from the given bundle, the keys the attach
 * helpers write, and passes both to the fragment's apply.
 */
package co.galretra.hongmi.ui.toolbar;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenterLite;

public class AppBarFragmentArgs extends BasePresenterLite<AppBarFragment> {
    private int type;
    private String title;

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        type = outState.getInt("key_type", 0);
        title = outState.getString("key_title");
        view.apply(type, title);
    }
}
