package com.hwangjr.a.di.providers;

import android.support.v4.b.m;

/**
 * Keeps the fragment manager given at construction. The field is final and is never replaced.
 */
public class FragmentManagerHolder {

    private final m fragmentManager;

    public FragmentManagerHolder(m fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public m getFragmentManager(){
        return this.fragmentManager;
    }
}
