package co.galretra.hongmi.ui.toolbar;

import android.os.Bundle;

public class AppBarFragmentArgs extends com.hwangjr.a.a.b.c<AppBarFragment> {
    private int type;
    private String title;

    /**
     * A missing type reads as 0 (no navigation icon), and a missing title reads as null; both are
     * passed to apply().
     */
    @Override
    public void b(Bundle outState) {
        super.b(outState);
        type = outState.getInt("key_type", 0);
        title = outState.getString("key_title");
        d_3.apply(type, title);
    }
}
