/*
 * Serves the DialogFragment stored in a FragmentManagerHolder as a dagger Factory. Each get reads
 * the holder again through provideFragmentManager, and because the holder's field is final, every
 * call returns the same instance.
 */
package com.hwangjr.a.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.support.v4.app.DialogFragment;

public final class ProvideFragmentManagerFactory implements Factory<DialogFragment> {
    private final FragmentManagerHolder holder;

    public ProvideFragmentManagerFactory(FragmentManagerHolder holder) {
        assert holder != null;
        this.holder = holder;
    }

    @Override
    public DialogFragment get() {
        return provideFragmentManager();
    }

    public DialogFragment provideFragmentManager() {
        // Throws NullPointerException if the holder was built with a null DialogFragment.
        return Preconditions.checkNotNull(holder.getFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DialogFragment> create(FragmentManagerHolder holder) {
        return new ProvideFragmentManagerFactory(holder);
    }
}
