/*
 * Lists the application-wide objects that other components may read: the Application, AppState,
 * Gson, seven API clients and two helpers, each through a no-argument getter. The return types,
 * not the method names, say what each getter yields; for example, getUserService gives
 * ApiService2.
 */
package com.hwangjr.di.component;

import android.app.Application;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.api.CategoryApi;
import co.galretra.hongmi.api.HomeApi;
import co.galretra.hongmi.api.NewsApi;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.utils.CacheManager;
import co.galretra.hongmi.utils.CryptoUtil;

import com.google.gson.Gson;

/**
 * App injection component
 */
public interface AppComponent {

    AppState getHongmiComponent();

    Application getApplication();

    // Service
    ApiService2 getUserService();

    BetApi getAccountService();

    CategoryApi getOrderService();

    NewsApi getQuizService();

    ApiEndpoints getRecommendService();

    HomeApi getDialogService();

    ScheduleApi getPaymentService();

    Gson getGson();

    // Other
    CryptoUtil getPreferences();

    CacheManager getUtilsHelper();
}
