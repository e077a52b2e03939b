/*
 * Exposes the Application held by an ApplicationModule as a dagger Factory; get delegates to
 * provideApplication, which reads the module again on each call.
 */
package com.hwangjr.a.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;

public final class ProvideApplicationFactory implements Factory<Application> {
    private final ApplicationModule module;

    public ProvideApplicationFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApplication();
    }

    public Application provideApplication() {
        // A null from the module throws NullPointerException with this message instead of entering
        // the graph.
        return Preconditions.checkNotNull(module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(ApplicationModule module) {
        return new ProvideApplicationFactory(module);
    }
}
