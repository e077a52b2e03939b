/*
 * Wraps ServiceModule.provideUtilsHelper as a dagger Factory for CryptoUtil. The module calls new
 * CryptoUtil() each time, so every get returns a new instance.
 */
package com.hwangjr.a.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import co.galretra.hongmi.utils.CryptoUtil;

public final class ProvideUtilsFactory implements Factory<CryptoUtil> {
    private final ServiceModule module;

    public ProvideUtilsFactory(ServiceModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CryptoUtil get() {
        return provideUtils();
    }

    public CryptoUtil provideUtils() {
        // A null here would throw NullPointerException, keeping the non-null contract of the
        // provides method.
        return Preconditions.checkNotNull(module.provideUtilsHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CryptoUtil> create(ServiceModule module) {
        return new ProvideUtilsFactory(module);
    }
}
