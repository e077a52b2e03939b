/*
 * Exposes the Fragment inside a LoaderManagerHolder as a dagger Factory. provideLoaderManager
 * reads the holder's final field, so every get yields the same Fragment.
 */
package com.hwangjr.a.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.support.v4.app.Fragment;

public final class ProvideLoaderManagerFactory implements Factory<Fragment> {
    private final LoaderManagerHolder holder;

    public ProvideLoaderManagerFactory(LoaderManagerHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public Fragment get() {
        return provideLoaderManager();
    }

    public Fragment provideLoaderManager() {
        // A holder built around null makes this throw NullPointerException with the given message.
        return Preconditions.checkNotNull(holder.getLoaderManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Fragment> create(LoaderManagerHolder holder) {
        return new ProvideLoaderManagerFactory(holder);
    }
}
