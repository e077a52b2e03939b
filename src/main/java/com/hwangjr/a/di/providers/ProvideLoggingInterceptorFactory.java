package com.hwangjr.a.di.providers;

import a.a.b_2;
import a.a.d;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Produces the HttpLoggingInterceptor built by the NetworkModule, which needs no other dependency.
 */
public final class ProvideLoggingInterceptorFactory implements b_2 {
    private final NetworkModule module;

    public ProvideLoggingInterceptorFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object b() {
        return provideLoggingInterceptor();
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        // The module is asked again on every call.
        return d.a(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<HttpLoggingInterceptor> create(NetworkModule module) {
        return new ProvideLoggingInterceptorFactory(module);
    }
}
