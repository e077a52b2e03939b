package com.hwangjr.a.di.providers;

import a.a.b_2;
import a.a.d;
import android.app.Application;

import co.galretra.hongmi.AppState;
import com.google.gson.Gson;
import javax.a.a_2;

/**
 * Produces the AppState from an Application and a Gson.
 */
public final class ProvideServiceClientFactory implements b_2 {
    private final ServiceModule module;
    private final a_2<Application> applicationProvider;
    private final a_2<Gson> gsonProvider;

    public ProvideServiceClientFactory(ServiceModule module, a_2<Application> applicationProvider, a_2<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object b() {
        return provideClientService();
    }

    public AppState provideClientService() {
        // The Application is fetched before the Gson, and ServiceModule builds a new AppState each
        // time. Callers that need one shared AppState must cache it above this factory.
        return d.a(module.provideClientService(applicationProvider.b(), gsonProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<AppState> create(ServiceModule module, a_2<Application> applicationProvider, a_2<Gson> gsonProvider) {
        return new ProvideServiceClientFactory(module, applicationProvider, gsonProvider);
    }
}
