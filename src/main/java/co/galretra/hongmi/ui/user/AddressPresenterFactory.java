/*
 * Dagger factory that builds an AddressPresenter from the current ApiService2 and AppState
 * providers, then runs the members injector on it.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
    private final MembersInjector<AddressPresenter> membersInjector;
    private final Provider<ApiService2> serviceProvider;
    private final Provider<AppState> managerProvider;

    /**
     * The asserts check the three arguments only when assertions are enabled; otherwise a null is
     * stored and fails when get uses it.
     */
    public AddressPresenterFactory(MembersInjector<AddressPresenter> membersInjector, Provider<ApiService2> serviceProvider, Provider<AppState> managerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    @Override
    public AddressPresenter get() {
        // Each call builds a new presenter from fresh provider calls;
        // MembersInjectors.injectMembers runs the injector on it and returns that same instance.
        return MembersInjectors.injectMembers(membersInjector, new AddressPresenter(serviceProvider.get(), managerProvider.get()));
    }

    public static Factory<AddressPresenter> create(MembersInjector<AddressPresenter> membersInjector, Provider<ApiService2> serviceProvider, Provider<AppState> managerProvider) {
        return new AddressPresenterFactory(membersInjector, serviceProvider, managerProvider);
    }
}
