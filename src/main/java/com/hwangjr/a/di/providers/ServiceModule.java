/*
 * Holds no state and builds a new object on every call from its arguments alone, so repeated calls
 * never share instances. The AppState from provideClientService is the input that
 * provideRepository wraps.
 */
package com.hwangjr.a.di.providers;

import android.app.Application;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.AuthHeaderBuilder;
import co.galretra.hongmi.utils.CacheManager;
import co.galretra.hongmi.utils.CryptoUtil;
import com.google.gson.Gson;

public class ServiceModule {

    public ServiceModule(){
    }

    public AppState provideClientService(Application app, Gson gson) {
        return new AppState(app, gson);
    }

    public CryptoUtil provideUtilsHelper() {
        return new CryptoUtil();
    }

    public AuthHeaderBuilder provideRepository(AppState clientService) {
        return new AuthHeaderBuilder(clientService);
    }

    public CacheManager providePreferences(Application app) {
        return new CacheManager(app);
    }
}
