/*
 * Dagger factory that builds a new CouponsLoginPresenter on each get call from the current
 * ApiService2 and AppState provider values. It then runs the members injector on that presenter
 * and returns what MembersInjectors.injectMembers gives back.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import javax.inject.Provider;

public final class CouponsLoginPresenterFactory implements Factory<CouponsLoginPresenter> {
    private final MembersInjector<CouponsLoginPresenter> presenterMembersInjector;
    private final Provider<ApiService2> couponApiProvider;
    private final Provider<AppState> sessionProvider;

    /**
     * Each assert checks only when Java assertions are enabled; with them off, a null argument is
     * stored, and get then throws a NullPointerException when it uses it.
     */
    public CouponsLoginPresenterFactory(MembersInjector<CouponsLoginPresenter> presenterMembersInjector, Provider<ApiService2> couponApiProvider, Provider<AppState> sessionProvider) {
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert couponApiProvider != null;
        this.couponApiProvider = couponApiProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public CouponsLoginPresenter get() {
        // The constructor takes the api first and then the session.
        return MembersInjectors.injectMembers(this.presenterMembersInjector, new CouponsLoginPresenter(this.couponApiProvider.get(), this.sessionProvider.get()));
    }

    public static Factory<CouponsLoginPresenter> create(MembersInjector<CouponsLoginPresenter> presenterMembersInjector, Provider<ApiService2> couponApiProvider, Provider<AppState> sessionProvider) {
        return new CouponsLoginPresenterFactory(presenterMembersInjector, couponApiProvider, sessionProvider);
    }
}
