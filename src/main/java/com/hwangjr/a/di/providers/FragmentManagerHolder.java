/*
 * Wraps one DialogFragment, fixed at construction in a final field, so a provider factory can read
 * it back through the getter.
 */
package com.hwangjr.a.di.providers;

import android.support.v4.app.DialogFragment;

public class FragmentManagerHolder {

    private final DialogFragment fragmentManager;

    public FragmentManagerHolder(DialogFragment fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public DialogFragment getFragmentManager(){
        return this.fragmentManager;
    }
}
