/*
 * Factory whose get() builds a CategoryApi by pulling an ApiService and an AppState from its
 * providers and passing them to NetworkModule.provideCategoryApi. Nothing is cached, so each call
 * returns a new wrapper, and a null from the module raises a NullPointerException with the message
 * shown.
 */
package com.hwangjr.a.di.providers;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService;
import co.galretra.hongmi.api.CategoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCategoryApiFactory implements Factory<CategoryApi> {
    private final NetworkModule module;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AppState> accountProvider;

    public NetworkModule_ProvideCategoryApiFactory(NetworkModule module, Provider<ApiService> apiServiceProvider, Provider<AppState> accountProvider) {
        // The asserts take effect only with Java assertions enabled; without them a null provider
        // surfaces at the first get().
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    @Override
    public CategoryApi get() {
        return provideCategoryApi();
    }

    public static Factory<CategoryApi> create(NetworkModule module, Provider<ApiService> apiServiceProvider, Provider<AppState> accountProvider) {
        return new NetworkModule_ProvideCategoryApiFactory(module, apiServiceProvider, accountProvider);
    }

    public CategoryApi provideCategoryApi() {
        return Preconditions.checkNotNull(
                module.provideCategoryApi(apiServiceProvider.get(), accountProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
