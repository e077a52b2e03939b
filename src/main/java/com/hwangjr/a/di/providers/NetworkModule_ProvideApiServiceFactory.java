/*
 * Factory whose get() takes a Retrofit.Builder from its provider and hands it to
 * NetworkModule.provideApiService, which builds a Retrofit and creates the ApiService proxy from
 * it.
 */
package com.hwangjr.a.di.providers;

import co.galretra.hongmi.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
    private final NetworkModule module;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public NetworkModule_ProvideApiServiceFactory(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        assert module != null;
        this.module = module;
        assert retrofitBuilderProvider != null;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public ApiService get() {
        return provideApiService();
    }

    public static Factory<ApiService> create(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new NetworkModule_ProvideApiServiceFactory(module, retrofitBuilderProvider);
    }

    public ApiService provideApiService() {
        // The module builds a new Retrofit on every call and nothing here caches the result, so
        // each get() yields a separate ApiService; a null result throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideApiService(retrofitBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
