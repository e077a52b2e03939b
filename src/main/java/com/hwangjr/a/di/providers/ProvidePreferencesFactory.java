/*
 * Makes a CacheManager for dagger by handing the Application from its provider to
 * ServiceModule.providePreferences. That module method constructs a new CacheManager, so each get
 * returns a fresh instance rather than a shared one.
 */
package com.hwangjr.a.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;

import co.galretra.hongmi.utils.CacheManager;
import javax.inject.Provider;

public final class ProvidePreferencesFactory implements Factory<CacheManager> {
    private final ServiceModule module;
    private final Provider<Application> applicationProvider;

    public ProvidePreferencesFactory(ServiceModule module, Provider<Application> applicationProvider) {
        // Asserts run only with assertions enabled; otherwise a null provider breaks at the first
        // get.
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CacheManager get() {
        return providePreferences();
    }

    public CacheManager providePreferences() {
        // checkNotNull enforces that this provides method never yields null to the graph.
        return Preconditions.checkNotNull(module.providePreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CacheManager> create(ServiceModule module, Provider<Application> applicationProvider) {
        return new ProvidePreferencesFactory(module, applicationProvider);
    }
}
