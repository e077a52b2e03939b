/*
 * Factory whose get() returns a new Gson from NetworkModule.provideGson on every call, configured
 * to handle only @Expose fields. It throws a NullPointerException with the message below if the
 * module returns null.
 */
package com.hwangjr.a.di.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
    private final NetworkModule module;

    public NetworkModule_ProvideGsonFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson();
    }

    public static Factory<Gson> create(NetworkModule module) {
        return new NetworkModule_ProvideGsonFactory(module);
    }

    public Gson provideGson() {
        return Preconditions.checkNotNull(
                module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
