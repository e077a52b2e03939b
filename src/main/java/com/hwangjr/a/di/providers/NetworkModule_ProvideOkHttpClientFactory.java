/*
 * Factory whose get() builds an OkHttpClient by pulling the logging interceptor, AppState and
 * AuthHeaderBuilder from three providers and passing them to NetworkModule.provideOkHttpClient.
 * Nothing is cached here, so every call creates a separate client, each with its own connection
 * pool and dispatcher. A null from the module becomes a NullPointerException with the message
 * shown.
 */
package com.hwangjr.a.di.providers;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.AuthHeaderBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<AppState> accountProvider;
    private final Provider<AuthHeaderBuilder> settingsProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AppState> accountProvider, Provider<AuthHeaderBuilder> settingsProvider) {
        // Each assert only checks when Java assertions are enabled; without them a null provider
        // fails later, at the first get().
        assert module != null;
        this.module = module;
        assert loggingInterceptorProvider != null;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient();
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AppState> accountProvider, Provider<AuthHeaderBuilder> settingsProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, accountProvider, settingsProvider);
    }

    public OkHttpClient provideOkHttpClient() {
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(loggingInterceptorProvider.get(), accountProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
