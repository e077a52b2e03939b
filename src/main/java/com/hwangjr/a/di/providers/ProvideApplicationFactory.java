package com.hwangjr.a.di.providers;

import a.a.b_2;
import a.a.d;
import android.app.Application;

public final class ProvideApplicationFactory implements b_2 {
    private final ApplicationModule module;

    /**
     * The assert only runs when assertions are enabled. Otherwise a null module fails later, at
     * the first provideApplication call.
     */
    public ProvideApplicationFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object b() {
        return provideApplication();
    }

    public Application provideApplication() {
        return d.a(module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<Application> create(ApplicationModule module) {
        return new ProvideApplicationFactory(module);
    }
}
