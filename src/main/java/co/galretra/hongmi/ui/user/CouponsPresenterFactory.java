/*
 * Dagger factory that creates a new CouponsPresenter on each get. It reads one ApiService2 and one
 * AppState from their providers, passes them to the constructor, and returns the presenter after
 * the members injector has run on it.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import javax.inject.Provider;

public final class CouponsPresenterFactory implements Factory<CouponsPresenter> {
    private final MembersInjector<CouponsPresenter> presenterMembersInjector;
    private final Provider<ApiService2> couponApiProvider;
    private final Provider<AppState> sessionProvider;

    /**
     * The asserts only check when Java assertions are on; otherwise a null provider is kept, and
     * get throws a NullPointerException on its first call.
     */
    public CouponsPresenterFactory(MembersInjector<CouponsPresenter> presenterMembersInjector, Provider<ApiService2> couponApiProvider, Provider<AppState> sessionProvider) {
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert couponApiProvider != null;
        this.couponApiProvider = couponApiProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public CouponsPresenter get() {
        // The argument order is api first, then session.
        return MembersInjectors.injectMembers(this.presenterMembersInjector, new CouponsPresenter(this.couponApiProvider.get(), this.sessionProvider.get()));
    }

    public static Factory<CouponsPresenter> create(MembersInjector<CouponsPresenter> presenterMembersInjector, Provider<ApiService2> couponApiProvider, Provider<AppState> sessionProvider) {
        return new CouponsPresenterFactory(presenterMembersInjector, couponApiProvider, sessionProvider);
    }
}
