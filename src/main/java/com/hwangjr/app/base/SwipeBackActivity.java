/*
 * Activity base that adds swipe-to-go-back handling through a SwipeBackLayout, with slide
 * transitions on open and close. onCreate creates the layout, and onPostCreate attaches it after
 * subclasses have set their content. The layout takes the swipeEnabled and swipeAnywhere values as
 * they are at that moment.
 */
package com.hwangjr.app.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity {

    private SwipeBackLayout swipeLayout;
    protected boolean swipeEnabled = true;
    protected boolean swipeAnywhere = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeLayout = new SwipeBackLayout(this);
        // Slides this activity in from the right while the activity below it gets no animation.
        overridePendingTransition(R.anim.slide_in_right, 0);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeLayout.attachToActivity(this);
        swipeLayout.setSwipeAnyWhere(swipeAnywhere);
        swipeLayout.setSwipeEnabled(swipeEnabled);
    }

    @Override
    public void finish() {
        if (swipeLayout.isFinished()) {
            // already swiped away, so no exit animation
            super.finish();
            overridePendingTransition(0, 0);
        } else {
            swipeLayout.cancelAnimation();
            super.finish();
            overridePendingTransition(0, R.anim.slide_out_right);
        }
    }

    /**
     * Takes effect only if called before onPostCreate; later changes are not passed to the layout.
     */
    public void setSwipeAnywhere(boolean enabled) {
        swipeAnywhere = enabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

}
