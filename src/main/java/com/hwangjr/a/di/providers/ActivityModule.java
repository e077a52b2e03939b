package com.hwangjr.a.di.providers;

import android.app.Activity;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
public class ActivityModule {

    private final Activity activity;

    /**
     * Construct a new {@link com.hwangjr.a.di.providers.ActivityModule}
     *
     * @param activity The {@link Activity} that is using this module
     */
    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    public Activity provideActivity() {
        return activity;
    }

}
