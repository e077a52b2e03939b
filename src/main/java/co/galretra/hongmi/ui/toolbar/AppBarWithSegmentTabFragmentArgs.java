package co.galretra.hongmi.ui.toolbar;

import android.os.Bundle;

public class AppBarWithSegmentTabFragmentArgs extends com.hwangjr.a.a.b.c<AppBarWithSegmentTabFragment> {

    private int type;

    /**
     * A missing type reads as 0 (no navigation icon), and a missing index reads as 0 (no posted
     * tab switch).
     */
    @Override
    public void b(Bundle outState) {
        super.b(outState);
        type = outState.getInt("key_type", 0);
        int pendingTab = outState.getInt("index");
        d_3.applyConfig(type, pendingTab);
    }
}
