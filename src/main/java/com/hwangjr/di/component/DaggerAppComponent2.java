/*
 * Builds the application-wide object graph and hands out its members through the AppComponent
 * getters. Builder collects three modules and build() fills in defaults. The private constructor
 * then has initialize() wire one provider per object, each wrapped by Dagger's DoubleCheck, so the
 * object is made at its first get() and the same instance comes back afterward for this
 * component's life. The network chain runs Application and Gson into AppState, and AppState into
 * AuthHeaderBuilder. Those plus a logging interceptor feed OkHttpClient, which feeds a
 * Retrofit.Builder and then ApiService. Each of the seven exposed API objects is made from
 * ApiService together with AppState.
 */
package com.hwangjr.di.component;

import android.app.Application;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.AuthHeaderBuilder;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;
import co.galretra.hongmi.api.CategoryApi;
import co.galretra.hongmi.api.HomeApi;
import co.galretra.hongmi.api.NewsApi;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.utils.CacheManager;
import co.galretra.hongmi.utils.CryptoUtil;

import com.google.gson.Gson;
import com.hwangjr.a.di.providers.ApplicationModule;
import com.hwangjr.a.di.providers.NetworkModule;
import com.hwangjr.a.di.providers.NetworkModule_ProvideApiEndpointsFactory;
import com.hwangjr.a.di.providers.NetworkModule_ProvideApiServiceFactory;
import com.hwangjr.a.di.providers.NetworkModule_ProvideCategoryApiFactory;
import com.hwangjr.a.di.providers.NetworkModule_ProvideGsonFactory;
import com.hwangjr.a.di.providers.NetworkModule_ProvideHomeApiFactory;
import com.hwangjr.a.di.providers.NetworkModule_ProvideNewsApiFactory;
import com.hwangjr.a.di.providers.NetworkModule_ProvideOkHttpClientFactory;
import com.hwangjr.a.di.providers.NetworkModule_ProvideRetrofitBuilderFactory;
import com.hwangjr.a.di.providers.ProvideApplicationFactory;
import com.hwangjr.a.di.providers.ProvideAuthServiceFactory;
import com.hwangjr.a.di.providers.ProvideCacheServiceFactory;
import com.hwangjr.a.di.providers.ProvideHttpServiceFactory;
import com.hwangjr.a.di.providers.ProvideLoggingInterceptorFactory;
import com.hwangjr.a.di.providers.ProvidePreferencesFactory;
import com.hwangjr.a.di.providers.ProvideRepositoryFactory;
import com.hwangjr.a.di.providers.ProvideServiceClientFactory;
import com.hwangjr.a.di.providers.ProvideUtilsFactory;
import com.hwangjr.a.di.providers.ServiceModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Each getter only calls get() on one cached provider, so a first call can trigger creation of
 * everything that object depends on. For example, a first getPaymentService() can pull in Gson,
 * Application, AppState, AuthHeaderBuilder, the logging interceptor, OkHttpClient,
 * Retrofit.Builder and ApiService before the ScheduleApi itself. Later getters that share that
 * chain reuse those same instances.
 */
public final class DaggerAppComponent2 implements AppComponent {
    private Provider<Application> providesApplicationProvider;
    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;
    private Provider<Gson> provideGsonProvider;
    /**
     * Holds the AppState returned by getHongmiComponent(). It is also an input to the OkHttpClient
     * and to every API provider, so all of them share one AppState per component.
     */
    private Provider<AppState> provideHongmiProvider;
    private Provider<AuthHeaderBuilder> provideAuthServiceProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
    /**
     * ApiService is not exposed by AppComponent. It serves only as the shared input to the seven
     * API providers set up in initialize().
     */
    private Provider<ApiService> provideApiServiceProvider;
    private Provider<ApiService2> provideUserServiceProvider;
    private Provider<BetApi> provideAccountServiceProvider;
    private Provider<CategoryApi> provideOrderServiceProvider;
    private Provider<NewsApi> provideQuizServiceProvider;
    private Provider<ApiEndpoints> provideRecommendServiceProvider;
    private Provider<HomeApi> provideDialogServiceProvider;
    private Provider<ScheduleApi> providePaymentServiceProvider;
    private Provider<CryptoUtil> providePreferencesProvider;
    private Provider<CacheManager> provideUtilsHelperProvider;

    /**
     * Only Builder.build() reaches this constructor, and it always passes itself, so the assert
     * holds on that path. The assert is checked only when the JVM runs with assertions enabled.
     */
    private DaggerAppComponent2(Builder builder) {
        assert builder != null;
        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters, because each create(...) call reads provider fields set earlier in
     * this method. Moving, say, the OkHttpClient assignment above the AuthHeaderBuilder one would
     * hand its factory a null provider. The wrapped objects themselves are made later, at the
     * first get().
     */
    private void initialize(final Builder builder) {
        this.providesApplicationProvider =
                DoubleCheck.provider(ProvideApplicationFactory.create(builder.appModule));
        this.provideLoggingInterceptorProvider =
                DoubleCheck.provider(
                        ProvideLoggingInterceptorFactory.create(builder.networkModule));
        this.provideGsonProvider =
                DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
        // The AppState provider is built from utilsModule together with the Application and Gson
        // providers. Factory names here do not match the field names, so follow the arguments, not
        // the names, when tracing what feeds what.
        this.provideHongmiProvider =
                DoubleCheck.provider(
                        ProvideServiceClientFactory.create(
                                builder.utilsModule, providesApplicationProvider, provideGsonProvider));
        // AuthHeaderBuilder comes from ProvideRepositoryFactory and depends only on AppState.
        this.provideAuthServiceProvider =
                DoubleCheck.provider(
                        ProvideRepositoryFactory.create(builder.utilsModule, provideHongmiProvider));
        // The client takes three earlier providers: the logging interceptor, AppState and
        // AuthHeaderBuilder. All three must already be assigned when this line runs.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkHttpClientFactory.create(
                                builder.networkModule,
                                provideLoggingInterceptorProvider,
                                provideHongmiProvider,
                                provideAuthServiceProvider));
        // The Retrofit.Builder receives the same cached Gson that getGson() returns, so request
        // bodies and the rest of the app share one Gson configuration.
        this.provideRetrofitBuilderProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRetrofitBuilderFactory.create(
                                builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));
        this.provideApiServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideApiServiceFactory.create(
                                builder.networkModule, provideRetrofitBuilderProvider));
        // Each of the seven API providers from here to the ScheduleApi one takes the same pair,
        // ApiService and AppState, plus networkModule; they differ only in the factory used. Here
        // ProvideCacheServiceFactory yields the ApiService2 returned by getUserService().
        this.provideUserServiceProvider =
                DoubleCheck.provider(
                        ProvideCacheServiceFactory.create(
                                builder.networkModule, provideApiServiceProvider, provideHongmiProvider));
        this.provideAccountServiceProvider =
                DoubleCheck.provider(
                        ProvideHttpServiceFactory.create(
                                builder.networkModule, provideApiServiceProvider, provideHongmiProvider));
        this.provideOrderServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideCategoryApiFactory.create(
                                builder.networkModule, provideApiServiceProvider, provideHongmiProvider));
        this.provideQuizServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideNewsApiFactory.create(
                                builder.networkModule, provideApiServiceProvider, provideHongmiProvider));
        this.provideRecommendServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideApiEndpointsFactory.create(
                                builder.networkModule, provideApiServiceProvider, provideHongmiProvider));
        this.provideDialogServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideHomeApiFactory.create(
                                builder.networkModule, provideApiServiceProvider, provideHongmiProvider));
        // ProvideAuthServiceFactory yields the ScheduleApi behind getPaymentService(), not the
        // AuthHeaderBuilder, which comes from ProvideRepositoryFactory.
        this.providePaymentServiceProvider =
                DoubleCheck.provider(
                        ProvideAuthServiceFactory.create(
                                builder.networkModule, provideApiServiceProvider, provideHongmiProvider));
        // CryptoUtil takes no other provider, only utilsModule, so getPreferences() does not pull
        // in the network chain.
        this.providePreferencesProvider =
                DoubleCheck.provider(ProvideUtilsFactory.create(builder.utilsModule));
        // CacheManager depends only on the Application, which must come from the required
        // ApplicationModule.
        this.provideUtilsHelperProvider =
                DoubleCheck.provider(
                        ProvidePreferencesFactory.create(
                                builder.utilsModule, providesApplicationProvider));
    }

    @Override
    public Application getApplication() {
        return providesApplicationProvider.get();
    }

    @Override
    public Gson getGson() {
        return provideGsonProvider.get();
    }

    @Override
    public ApiService2 getUserService() {
        return provideUserServiceProvider.get();
    }

    @Override
    public BetApi getAccountService() {
        return provideAccountServiceProvider.get();
    }

    @Override
    public AppState getHongmiComponent() {
        return provideHongmiProvider.get();
    }

    @Override
    public CategoryApi getOrderService() {
        return provideOrderServiceProvider.get();
    }

    @Override
    public NewsApi getQuizService() {
        return provideQuizServiceProvider.get();
    }

    @Override
    public ApiEndpoints getRecommendService() {
        return provideRecommendServiceProvider.get();
    }

    @Override
    public HomeApi getDialogService() {
        return provideDialogServiceProvider.get();
    }

    @Override
    public ScheduleApi getPaymentService() {
        return providePaymentServiceProvider.get();
    }

    @Override
    public CryptoUtil getPreferences() {
        return providePreferencesProvider.get();
    }

    @Override
    public CacheManager getUtilsHelper() {
        return provideUtilsHelperProvider.get();
    }

    /**
     * Only the ApplicationModule must be supplied. Missing network and utility modules are
     * replaced at build time by fresh default instances.
     */
    public static final class Builder {
        private ApplicationModule appModule;
        private NetworkModule networkModule;
        private ServiceModule utilsModule;

        private Builder() {
        }

        /**
         * build() can be called more than once, and each call yields a new component with its own
         * providers. Objects cached by DoubleCheck are shared within one component only, while the
         * module objects are passed to every component built from this Builder.
         */
        public AppComponent build() {
            // Every Application-dependent object traces back to appModule, and no default is
            // created for it, so build() stops here with an IllegalStateException naming the
            // module.
            if (appModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (utilsModule == null) {
                this.utilsModule = new ServiceModule();
            }
            return new DaggerAppComponent2(this);
        }

        public Builder setAppModule(ApplicationModule appModule) {
            // Preconditions.checkNotNull throws NullPointerException right away, so a null module
            // is rejected at the setter rather than at build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setNetworkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder setUtilsModule(ServiceModule utilsModule) {
            this.utilsModule = Preconditions.checkNotNull(utilsModule);
            return this;
        }
    }
}
