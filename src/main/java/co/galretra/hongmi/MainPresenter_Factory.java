/*
 * Builds a MainPresenter on each get() from six providers. Five of them supply the constructor
 * arguments, and the members injector then runs on the new instance. Nothing is cached, so each
 * call resolves every provider again and returns a new presenter. create is the static entry point
 * and just calls the constructor.
 */
package co.galretra.hongmi;

import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.CategoryApi;
import co.galretra.hongmi.api.NewsApi;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new MainPresenter on every get(), then runs its members injection.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
    /**
     * This runs after construction, on the instance that the constructor returned.
     */
    private final MembersInjector<MainPresenter> membersInjector;
    private final Provider<ApiService2> apiServiceProvider;
    private final Provider<AppState> appStateProvider;
    private final Provider<NewsApi> newsApiProvider;
    private final Provider<CategoryApi> categoryApiProvider;
    private final Provider<Gson> gsonProvider;

    public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector, Provider<ApiService2> apiServiceProvider, Provider<AppState> appStateProvider, Provider<NewsApi> newsApiProvider, Provider<CategoryApi> categoryApiProvider, Provider<Gson> gsonProvider) {
        // These asserts only run when Java assertions are enabled; without them a null provider is
        // stored and fails with a NullPointerException at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert appStateProvider != null;
        this.appStateProvider = appStateProvider;
        assert newsApiProvider != null;
        this.newsApiProvider = newsApiProvider;
        assert categoryApiProvider != null;
        this.categoryApiProvider = categoryApiProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public MainPresenter get() {
        // The providers are resolved in the constructor's parameter order.
        // MembersInjectors.injectMembers applies the injector and returns the same instance it was
        // given.
        return MembersInjectors.injectMembers(membersInjector, new MainPresenter(apiServiceProvider.get(), appStateProvider.get(), newsApiProvider.get(), categoryApiProvider.get(), gsonProvider.get()));
    }

    /**
     * This only calls the constructor, so the same non-null expectations apply to every argument.
     */
    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<ApiService2> apiServiceProvider, Provider<AppState> appStateProvider, Provider<NewsApi> newsApiProvider, Provider<CategoryApi> categoryApiProvider, Provider<Gson> gsonProvider) {
        return new MainPresenter_Factory(membersInjector, apiServiceProvider, appStateProvider, newsApiProvider, categoryApiProvider, gsonProvider);
    }
}
