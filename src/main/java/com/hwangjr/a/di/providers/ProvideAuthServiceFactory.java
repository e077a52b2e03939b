package com.hwangjr.a.di.providers;

import a.a.b_2;
import a.a.d;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService;
import co.galretra.hongmi.api.ScheduleApi;
import javax.a.a_2;

/**
 * Produces a ScheduleApi, not an auth service, by passing one ApiService and one AppState to
 * module.provideScheduleApi.
 */
public final class ProvideAuthServiceFactory implements b_2 {
    private final NetworkModule module;
    private final a_2<ApiService> firstProvider;
    private final a_2<AppState> secondProvider;

    public ProvideAuthServiceFactory(NetworkModule module, a_2<ApiService> firstProvider, a_2<AppState> secondProvider) {
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object b() {
        return provideAuthService();
    }

    public ScheduleApi provideAuthService() {
        // Each call queries both providers again, ApiService first, and calls the module anew; no
        // result is cached here.
        return d.a(module.provideScheduleApi(firstProvider.b(), secondProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<ScheduleApi> create(NetworkModule module, a_2<ApiService> firstProvider, a_2<AppState> secondProvider) {
        return new ProvideAuthServiceFactory(module, firstProvider, secondProvider);
    }
}
