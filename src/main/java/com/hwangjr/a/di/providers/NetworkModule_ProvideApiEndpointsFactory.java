/*
 * Factory whose get() builds an ApiEndpoints by pulling an ApiService and an AppState from its two
 * providers and passing them to NetworkModule.provideApiEndpoints. Nothing is cached here, so
 * every call yields a new wrapper, and a null from the module becomes a NullPointerException with
 * the message shown.
 */
package com.hwangjr.a.di.providers;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiEndpointsFactory implements Factory<ApiEndpoints> {
    private final NetworkModule module;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppState> accountProvider;

    public NetworkModule_ProvideApiEndpointsFactory(NetworkModule module, Provider<ApiService> apiServiceProvider, Provider<AppState> accountProvider) {
        // These asserts only check when Java assertions are enabled; otherwise a null provider
        // fails later, at the first get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    @Override
    public ApiEndpoints get() {
        return provideApiEndpoints();
    }

    public static Factory<ApiEndpoints> create(NetworkModule module, Provider<ApiService> apiServiceProvider, Provider<AppState> accountProvider) {
        return new NetworkModule_ProvideApiEndpointsFactory(module, apiServiceProvider, accountProvider);
    }

    public ApiEndpoints provideApiEndpoints() {
        return Preconditions.checkNotNull(
                module.provideApiEndpoints(apiServiceProvider.get(), accountProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
