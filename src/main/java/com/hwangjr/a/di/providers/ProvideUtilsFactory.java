package com.hwangjr.a.di.providers;

import a.a.b_2;
import a.a.d;
import co.galretra.hongmi.utils.CryptoUtil;

/**
 * Produces a CryptoUtil from ServiceModule.provideUtilsHelper.
 */
public final class ProvideUtilsFactory implements b_2 {
    private final ServiceModule module;

    public ProvideUtilsFactory(ServiceModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object b() {
        return provideUtils();
    }

    public CryptoUtil provideUtils() {
        // That method creates a new CryptoUtil on every call, so no instance is shared through
        // this factory.
        return d.a(module.provideUtilsHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<CryptoUtil> create(ServiceModule module) {
        return new ProvideUtilsFactory(module);
    }
}
