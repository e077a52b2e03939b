/*
 * Builds the networking chain from arguments the caller passes in. A logging interceptor, AppState
 * and AuthHeaderBuilder go into an OkHttpClient, and that client plus a Gson configures a
 * Retrofit.Builder. Building that builder yields the ApiService proxy, and each API wrapper is
 * then constructed from that ApiService together with AppState. The module holds no state and
 * caches nothing, so every provide call creates a fresh object, and callers must produce the
 * dependencies in that order.
 */
package com.hwangjr.a.di.providers;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.AuthHeaderBuilder;
import co.galretra.hongmi.net.AuthInterceptor;
import co.galretra.hongmi.net.JsonConverterFactory;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.api.CategoryApi;
import co.galretra.hongmi.api.HomeApi;
import co.galretra.hongmi.api.NewsApi;
import co.galretra.hongmi.api.ScheduleApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * A module providing the HTTP client, Retrofit and the API services.
 */
public class NetworkModule {

    /**
     * Network Module without dependencies
     */
    public NetworkModule() {
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor pass requests and responses through without logging
        // anything; changing this level turns on logging for every client built from this module.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                             AppState account, AuthHeaderBuilder settings) {
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor is outermost and sees each request before AuthInterceptor handles it.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new AuthInterceptor(account, settings))
                .build();
    }

    public Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://api.example"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create(gson));
        // The builder is returned unbuilt, so provideApiService calls build() on each invocation
        // and produces a new Retrofit instance for every ApiService.
        return builder;
    }

    public ApiService provideApiService(Retrofit.Builder retrofitBuilder) {
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(ApiService.class);
    }

    public Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // Exclude non-exposed properties
        // You still need to annotate each mapped property with @Expose
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();

        return gsonBuilder.create();
    }

    public ApiService2 provideApiService2(ApiService api, AppState account) {
        return new ApiService2(api, account);
    }

    public BetApi provideBetApi(ApiService api, AppState account) {
        return new BetApi(api, account);
    }

    public CategoryApi provideCategoryApi(ApiService api, AppState account) {
        return new CategoryApi(api, account);
    }

    public ScheduleApi provideScheduleApi(ApiService api, AppState account) {
        return new ScheduleApi(api, account);
    }

    public NewsApi provideNewsApi(ApiService api, AppState account) {
        return new NewsApi(api, account);
    }

    public ApiEndpoints provideApiEndpoints(ApiService api, AppState account) {
        return new ApiEndpoints(api, account);
    }

    public HomeApi provideHomeApi(ApiService api, AppState account) {
        return new HomeApi(api, account);
    }
}
