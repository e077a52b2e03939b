/*
 * Holds one Application given at construction and returns it unchanged from its getter.
 */
package com.hwangjr.a.di.providers;

import android.app.Application;

public class ApplicationModule {
    private Application application;
    public ApplicationModule(Application application){
        this.application = application;
    }
    public Application getApplication(){
        return this.application;
    }
}
