/*
 * Dagger factory for CopperDetailPresenter. It keeps a members injector and an ApiService2
 * provider. Each get() builds a new presenter from one provider value and runs member injection on
 * it before returning it. create() wraps the constructor.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new CopperDetailPresenter on every get(), then runs its members injection.
 */
public final class CopperDetailPresenter_Factory implements Factory<CopperDetailPresenter> {
    private final MembersInjector<CopperDetailPresenter> membersInjector;
    private final Provider<ApiService2> apiServiceProvider;

    public CopperDetailPresenter_Factory(MembersInjector<CopperDetailPresenter> membersInjector, Provider<ApiService2> apiServiceProvider) {
        // These asserts only run with assertions enabled; otherwise a null argument is stored and
        // fails at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public CopperDetailPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new CopperDetailPresenter(apiServiceProvider.get()));
    }

    public static Factory<CopperDetailPresenter> create(MembersInjector<CopperDetailPresenter> membersInjector, Provider<ApiService2> apiServiceProvider) {
        return new CopperDetailPresenter_Factory(membersInjector, apiServiceProvider);
    }
}
