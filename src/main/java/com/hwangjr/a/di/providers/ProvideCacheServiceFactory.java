package com.hwangjr.a.di.providers;

import a.a.b_2;
import a.a.d;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService;
import co.galretra.hongmi.net.api.CacheApi;
import javax.a.a_2;

/**
 * Produces a CacheApi through module.provideCacheApi from one ApiService and one AppState.
 */
public final class ProvideCacheServiceFactory implements b_2 {
    private final NetworkModule module;
    private final a_2<ApiService> firstProvider;
    private final a_2<AppState> secondProvider;

    public ProvideCacheServiceFactory(NetworkModule module, a_2<ApiService> firstProvider, a_2<AppState> secondProvider) {
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object b() {
        return provideCacheService();
    }

    public CacheApi provideCacheService() {
        // Each call fetches both values again, ApiService before AppState. Any sharing of these
        // values has to come from the providers themselves.
        return d.a(module.provideCacheApi(firstProvider.b(), secondProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<CacheApi> create(NetworkModule module, a_2<ApiService> firstProvider, a_2<AppState> secondProvider) {
        return new ProvideCacheServiceFactory(module, firstProvider, secondProvider);
    }
}
