/*
 * Dagger factory that builds a VipPresenter2 from the ApiService2 provider and runs the members
 * injector on it before returning it.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.api.ApiService2;

public final class VipPresenterFactory2 implements Factory<VipPresenter2> {
    private final MembersInjector<VipPresenter2> membersInjector;
    private final Provider<ApiService2> apiProvider;

    /**
     * Both asserts act only when assertions are enabled.
     */
    public VipPresenterFactory2(MembersInjector<VipPresenter2> membersInjector, Provider<ApiService2> apiProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public VipPresenter2 get() {
        // Each call makes a new presenter around whatever apiProvider returns at that moment.
        return MembersInjectors.injectMembers(membersInjector, new VipPresenter2(apiProvider.get()));
    }

    public static Factory<VipPresenter2> create(MembersInjector<VipPresenter2> membersInjector, Provider<ApiService2> apiProvider) {
        return new VipPresenterFactory2(membersInjector, apiProvider);
    }
}
