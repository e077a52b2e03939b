package com.hwangjr.a.di.providers;

import a.a.b_2;
import a.a.d;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService;
import co.galretra.hongmi.api.BetApi;
import javax.a.a_2;

/**
 * Produces a BetApi by handing one ApiService and one AppState from the given providers to the
 * NetworkModule.
 */
public final class ProvideHttpServiceFactory implements b_2 {
    private final NetworkModule module;
    private final a_2<ApiService> firstProvider;
    private final a_2<AppState> secondProvider;

    public ProvideHttpServiceFactory(NetworkModule module, a_2<ApiService> firstProvider, a_2<AppState> secondProvider) {
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object b() {
        return provideHttpService();
    }

    public BetApi provideHttpService() {
        // Nothing is kept here: each call queries both providers, ApiService first, and asks the
        // module again.
        return d.a(module.provideBetApi(firstProvider.b(), secondProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<BetApi> create(NetworkModule module, a_2<ApiService> firstProvider, a_2<AppState> secondProvider) {
        return new ProvideHttpServiceFactory(module, firstProvider, secondProvider);
    }
}
