/*
 * Produces a BetApi for dagger by calling NetworkModule.provideBetApi with the current ApiService
 * and AppState from its two providers. Both get and the static create end in provideHttpService,
 * which repeats the provider reads and the module call every time and keeps no result.
 */
package com.hwangjr.a.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService;
import co.galretra.hongmi.api.BetApi;
import javax.inject.Provider;

public final class ProvideHttpServiceFactory implements Factory<BetApi> {
    private final NetworkModule module;
    private final Provider<ApiService> firstProvider;
    private final Provider<AppState> secondProvider;

    public ProvideHttpServiceFactory(NetworkModule module, Provider<ApiService> firstProvider, Provider<AppState> secondProvider) {
        // The asserts are checked only when assertions are enabled at runtime.
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
    }

    @Override
    public BetApi get() {
        return provideHttpService();
    }

    public BetApi provideHttpService() {
        // A null from provideBetApi becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideBetApi(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BetApi> create(NetworkModule module, Provider<ApiService> firstProvider, Provider<AppState> secondProvider) {
        return new ProvideHttpServiceFactory(module, firstProvider, secondProvider);
    }
}
