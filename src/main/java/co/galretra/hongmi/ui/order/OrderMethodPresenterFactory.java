/*
 * Builds OrderMethodPresenter instances on demand: each get asks the providers for an ApiService2
 * and a Gson, passes them to the presenter's constructor, then applies the members injector before
 * returning the presenter. create is a static shortcut for the constructor with the same three
 * arguments.
 */
package co.galretra.hongmi.ui.order;

import co.galretra.hongmi.api.ApiService2;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderMethodPresenterFactory implements Factory<OrderMethodPresenter> {
    private final MembersInjector<OrderMethodPresenter> membersInjector;

    private final Provider<ApiService2> apiServiceProvider;

    private final Provider<Gson> gsonProvider;

    public OrderMethodPresenterFactory(
            MembersInjector<OrderMethodPresenter> membersInjector,
            Provider<ApiService2> apiServiceProvider,
            Provider<Gson> gsonProvider) {
        // These three checks run only with assertions enabled, so without them a null provider
        // surfaces later, on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public OrderMethodPresenter get() {
        // The providers are consulted on every call, so each presenter gets whatever instances
        // they return at that moment.
        return MembersInjectors.injectMembers(
                membersInjector,
                new OrderMethodPresenter(apiServiceProvider.get(), gsonProvider.get()));
    }

    public static Factory<OrderMethodPresenter> create(
            MembersInjector<OrderMethodPresenter> membersInjector,
            Provider<ApiService2> apiServiceProvider,
            Provider<Gson> gsonProvider) {
        return new OrderMethodPresenterFactory(membersInjector, apiServiceProvider, gsonProvider);
    }
}
