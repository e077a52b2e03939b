/*
 * Adapts NetworkModule.provideLoggingInterceptor to a dagger Factory. Both get and create reach
 * provideLoggingInterceptor, which calls the module on each request and stores nothing.
 */
package com.hwangjr.a.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public ProvideLoggingInterceptorFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLoggingInterceptor();
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        // A null from the module is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpLoggingInterceptor> create(NetworkModule module) {
        return new ProvideLoggingInterceptorFactory(module);
    }
}
