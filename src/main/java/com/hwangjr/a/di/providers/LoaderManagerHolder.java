/*
 * Wraps one Fragment, fixed at construction, which the getter returns unchanged to a provider
 * factory.
 */
package com.hwangjr.a.di.providers;

import android.support.v4.app.Fragment;

public class LoaderManagerHolder {

    private final Fragment loaderManager;

    public LoaderManagerHolder(Fragment loaderManager) {
        this.loaderManager = loaderManager;
    }

    public Fragment getLoaderManager(){
        return this.loaderManager;
    }
}
