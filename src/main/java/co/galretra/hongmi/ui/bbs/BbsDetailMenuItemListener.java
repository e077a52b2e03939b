/*
 * Lets BbsDetailActivity.onRankingMenuClick handle Toolbar menu clicks and returns its boolean as
 * is. Toolbar treats true as meaning the click was consumed.
 */
package co.galretra.hongmi.ui.bbs;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class BbsDetailMenuItemListener implements Toolbar.OnMenuItemClickListener {
    private final BbsDetailActivity activity;

    private BbsDetailMenuItemListener(BbsDetailActivity activity) {
        this.activity = activity;
    }

    public static Toolbar.OnMenuItemClickListener create(BbsDetailActivity activity) {
        return new BbsDetailMenuItemListener(activity);
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        return activity.onRankingMenuClick(item);
    }
}
