package com.hwangjr.a.di.providers;

import a.a.b_2;
import a.a.d;
import android.support.v4.b.m;

/**
 * Yields the single object the holder keeps, so every call returns the same fragment manager
 * instance.
 */
public final class ProvideFragmentManagerFactory implements b_2 {
    private final FragmentManagerHolder holder;

    public ProvideFragmentManagerFactory(FragmentManagerHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public Object b() {
        return provideFragmentManager();
    }

    public m provideFragmentManager() {
        return d.a(holder.getFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<m> create(FragmentManagerHolder holder) {
        return new ProvideFragmentManagerFactory(holder);
    }
}
