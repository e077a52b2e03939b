/*
 * Factory whose get() builds a HomeApi by pulling an ApiService and an AppState from its providers
 * and passing them to NetworkModule.provideHomeApi. Nothing is cached, so every call returns a new
 * wrapper, and a null from the module becomes a NullPointerException with the message shown.
 */
package com.hwangjr.a.di.providers;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService;
import co.galretra.hongmi.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHomeApiFactory implements Factory<HomeApi> {
    private final NetworkModule module;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppState> accountProvider;

    public NetworkModule_ProvideHomeApiFactory(NetworkModule module, Provider<ApiService> apiServiceProvider, Provider<AppState> accountProvider) {
        // These asserts only run with Java assertions enabled; otherwise a null provider fails at
        // the first get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    @Override
    public HomeApi get() {
        return provideHomeApi();
    }

    public static Factory<HomeApi> create(NetworkModule module, Provider<ApiService> apiServiceProvider, Provider<AppState> accountProvider) {
        return new NetworkModule_ProvideHomeApiFactory(module, apiServiceProvider, accountProvider);
    }

    public HomeApi provideHomeApi() {
        return Preconditions.checkNotNull(
                module.provideHomeApi(apiServiceProvider.get(), accountProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
