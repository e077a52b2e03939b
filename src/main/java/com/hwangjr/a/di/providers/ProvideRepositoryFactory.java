/*
 * Builds an AuthHeaderBuilder for dagger via ServiceModule.provideRepository, from the AppState
 * that clientProvider yields at call time. That module method calls new on every use, so each get
 * returns a separate AuthHeaderBuilder wrapping whatever AppState the provider returns then.
 */
package com.hwangjr.a.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.AuthHeaderBuilder;
import javax.inject.Provider;

public final class ProvideRepositoryFactory implements Factory<AuthHeaderBuilder> {
    private final ServiceModule module;
    private final Provider<AppState> clientProvider;

    public ProvideRepositoryFactory(ServiceModule module, Provider<AppState> clientProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public AuthHeaderBuilder get() {
        return provideRepository();
    }

    public AuthHeaderBuilder provideRepository() {
        // The AppState is fetched first and passed straight through; a null result would throw
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideRepository(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthHeaderBuilder> create(ServiceModule module, Provider<AppState> clientProvider) {
        return new ProvideRepositoryFactory(module, clientProvider);
    }
}
