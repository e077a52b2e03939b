/*
 * Factory whose get() builds a NewsApi by pulling an ApiService and an AppState from its providers
 * and passing them to NetworkModule.provideNewsApi. Nothing is cached, so each call returns a new
 * wrapper, and a null from the module raises a NullPointerException with the message shown.
 */
package com.hwangjr.a.di.providers;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService;
import co.galretra.hongmi.api.NewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNewsApiFactory implements Factory<NewsApi> {
    private final NetworkModule module;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppState> accountProvider;

    public NetworkModule_ProvideNewsApiFactory(NetworkModule module, Provider<ApiService> apiServiceProvider, Provider<AppState> accountProvider) {
        // The asserts check only when Java assertions are enabled; without them a null provider
        // surfaces at the first get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    @Override
    public NewsApi get() {
        return provideNewsApi();
    }

    public static Factory<NewsApi> create(NetworkModule module, Provider<ApiService> apiServiceProvider, Provider<AppState> accountProvider) {
        return new NetworkModule_ProvideNewsApiFactory(module, apiServiceProvider, accountProvider);
    }

    public NewsApi provideNewsApi() {
        return Preconditions.checkNotNull(
                module.provideNewsApi(apiServiceProvider.get(), accountProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
