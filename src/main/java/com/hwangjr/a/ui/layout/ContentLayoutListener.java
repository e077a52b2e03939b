/*
 * Forwards every global layout callback to its ContentHeightAdjuster, together with the Activity
 * captured at creation. The private constructor leaves create as the only way to build one.
 */
package com.hwangjr.a.ui.layout;

import android.app.Activity;
import android.view.ViewTreeObserver;

final  class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final ContentHeightAdjuster owner;
    private final Activity activity;

    private ContentLayoutListener(ContentHeightAdjuster owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(ContentHeightAdjuster owner, Activity activity) {
        return new ContentLayoutListener(owner,activity);
    }
    
    @Override
    public void onGlobalLayout() {
        owner.onGlobalLayout(activity);
    }
}
