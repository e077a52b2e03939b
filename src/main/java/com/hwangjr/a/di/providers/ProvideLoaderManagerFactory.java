package com.hwangjr.a.di.providers;

import a.a.b_2;
import a.a.d;
import android.support.v4.b.n;

/**
 * Returns the holder's one stored loader manager, so repeated calls never create another.
 */
public final class ProvideLoaderManagerFactory implements b_2 {
    private final LoaderManagerHolder holder;

    public ProvideLoaderManagerFactory(LoaderManagerHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public Object b() {
        return provideLoaderManager();
    }

    public n provideLoaderManager() {
        return d.a(holder.getLoaderManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<n> create(LoaderManagerHolder holder) {
        return new ProvideLoaderManagerFactory(holder);
    }
}
