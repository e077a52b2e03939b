/*
 * Acts as a dagger Factory for ApiService2. Both get and create lead to provideCacheService, which
 * pulls fresh values from both providers on every call and returns nothing cached.
 */
package com.hwangjr.a.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService;
import co.galretra.hongmi.api.ApiService2;
import javax.inject.Provider;

/**
 * Produces an ApiService2 through module.provideApiService2 from one ApiService and one AppState.
 */
public final class ProvideCacheServiceFactory implements Factory<ApiService2> {
    private final NetworkModule module;
    private final Provider<ApiService> firstProvider;
    private final Provider<AppState> secondProvider;

    public ProvideCacheServiceFactory(NetworkModule module, Provider<ApiService> firstProvider, Provider<AppState> secondProvider) {
        // Asserts run only when the JVM enables them, so without them a null module or provider is
        // stored and fails at the first get.
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
    }

    @Override
    public ApiService2 get() {
        return provideCacheService();
    }

    public ApiService2 provideCacheService() {
        // A null ApiService2 from the module triggers a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideApiService2(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiService2> create(NetworkModule module, Provider<ApiService> firstProvider, Provider<AppState> secondProvider) {
        return new ProvideCacheServiceFactory(module, firstProvider, secondProvider);
    }
}
