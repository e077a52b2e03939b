/*
 * Builds a ScheduleApi for dagger by passing one ApiService and one AppState to
 * NetworkModule.provideScheduleApi, reading both from their providers at call time. Nothing is
 * cached here: each get asks both providers again and calls the module again.
 */
package com.hwangjr.a.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService;
import co.galretra.hongmi.api.ScheduleApi;
import javax.inject.Provider;

public final class ProvideAuthServiceFactory implements Factory<ScheduleApi> {
    private final NetworkModule module;
    private final Provider<ApiService> firstProvider;
    private final Provider<AppState> secondProvider;

    public ProvideAuthServiceFactory(NetworkModule module, Provider<ApiService> firstProvider, Provider<AppState> secondProvider) {
        // These asserts fire only when assertions are enabled; otherwise a null argument is stored
        // and surfaces as a NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
    }

    @Override
    public ScheduleApi get() {
        return provideAuthService();
    }

    public ScheduleApi provideAuthService() {
        // The providers are read in argument order, ApiService before AppState; a null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideScheduleApi(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScheduleApi> create(NetworkModule module, Provider<ApiService> firstProvider, Provider<AppState> secondProvider) {
        return new ProvideAuthServiceFactory(module, firstProvider, secondProvider);
    }
}
