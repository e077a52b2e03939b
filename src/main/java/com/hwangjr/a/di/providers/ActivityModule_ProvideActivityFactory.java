/*
 * Adapts ActivityModule to the Factory interface. Each get() asks the module for its activity,
 * which is always the one instance passed to the module's constructor. A null result is rejected
 * with a NullPointerException carrying the message below, so dependents never receive a null
 * Activity.
 */
package com.hwangjr.a.di.providers;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
    private final ActivityModule module;

    public ActivityModule_ProvideActivityFactory(ActivityModule module) {
        // This assert only runs when Java assertions are enabled; without them a null module fails
        // later, inside provideActivity.
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity();
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }

    /**
     * Expose the activity to dependents in the graph.
     */

    public Activity provideActivity() {
        return Preconditions.checkNotNull(
                module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
