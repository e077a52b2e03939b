package com.hwangjr.a.di.providers;

import a.a.b_2;
import a.a.d;
import android.app.Application;

import co.galretra.hongmi.utils.CacheManager;
import javax.a.a_2;

/**
 * Produces a CacheManager, not a preferences object, built from the Application that
 * applicationProvider supplies.
 */
public final class ProvidePreferencesFactory implements b_2 {
    private final ServiceModule module;
    private final a_2<Application> applicationProvider;

    public ProvidePreferencesFactory(ServiceModule module, a_2<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object b() {
        return providePreferences();
    }

    public CacheManager providePreferences() {
        // ServiceModule.providePreferences constructs a new CacheManager each time, so every call
        // here returns a distinct instance.
        return d.a(module.providePreferences(applicationProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<CacheManager> create(ServiceModule module, a_2<Application> applicationProvider) {
        return new ProvidePreferencesFactory(module, applicationProvider);
    }
}
