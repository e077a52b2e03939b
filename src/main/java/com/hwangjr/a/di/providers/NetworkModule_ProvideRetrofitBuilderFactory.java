/*
 * Factory whose get() yields a configured Retrofit.Builder by pulling an OkHttpClient and a Gson
 * from its providers and passing them to NetworkModule.provideRetrofitBuilder. The builder comes
 * back unbuilt, so each consumer calls build() itself. Nothing is cached, and a null from the
 * module raises a NullPointerException with the message shown.
 */
package com.hwangjr.a.di.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;

    public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        // These asserts run only with Java assertions enabled; otherwise a null provider surfaces
        // at the first get().
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder();
    }

    public static Factory<Retrofit.Builder> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new NetworkModule_ProvideRetrofitBuilderFactory(module, okHttpClientProvider, gsonProvider);
    }

    public Retrofit.Builder provideRetrofitBuilder() {
        return Preconditions.checkNotNull(
                module.provideRetrofitBuilder(okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
