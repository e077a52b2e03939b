package com.hwangjr.a.di.providers;

import a.a.b_2;
import a.a.d;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.AuthHeaderBuilder;
import javax.a.a_2;

/**
 * Produces an AuthHeaderBuilder, via ServiceModule.provideRepository, around the AppState from
 * clientProvider.
 */
public final class ProvideRepositoryFactory implements b_2 {
    private final ServiceModule module;
    private final a_2<AppState> clientProvider;

    public ProvideRepositoryFactory(ServiceModule module, a_2<AppState> clientProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object b() {
        return provideRepository();
    }

    public AuthHeaderBuilder provideRepository() {
        // The AppState is fetched on each call. Two builders share one AppState only if
        // clientProvider returns the same object.
        return d.a(module.provideRepository(clientProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<AuthHeaderBuilder> create(ServiceModule module, a_2<AppState> clientProvider) {
        return new ProvideRepositoryFactory(module, clientProvider);
    }
}
