package com.hwangjr.a.di.providers;

import android.support.v4.b.n;

/**
 * Keeps the loader manager given at construction. The field is final and is never replaced.
 */
public class LoaderManagerHolder {

    private final n loaderManager;

    public LoaderManagerHolder(n loaderManager) {
        this.loaderManager = loaderManager;
    }

    public n getLoaderManager(){
        return this.loaderManager;
    }
}
