/*
 * Creates the AppState for dagger by reading an Application and a Gson from their providers and
 * passing both to ServiceModule.provideClientService. That method constructs a new AppState per
 * call, so each get yields a distinct object. This factory itself keeps no instance between calls.
 */
package com.hwangjr.a.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;

import co.galretra.hongmi.AppState;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class ProvideServiceClientFactory implements Factory<AppState> {
    private final ServiceModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public ProvideServiceClientFactory(ServiceModule module, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        // These three asserts act only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AppState get() {
        return provideClientService();
    }

    public AppState provideClientService() {
        // The Application is read before the Gson; a null result throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideClientService(applicationProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppState> create(ServiceModule module, Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
        return new ProvideServiceClientFactory(module, applicationProvider, gsonProvider);
    }
}
