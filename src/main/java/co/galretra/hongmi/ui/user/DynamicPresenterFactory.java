/*
 * Dagger factory that creates a fresh DynamicPresenter on every get call from one AppState and one
 * ApiService2 taken from their providers. It then applies the members injector and returns the
 * result of MembersInjectors.injectMembers.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import javax.inject.Provider;

public final class DynamicPresenterFactory implements Factory<DynamicPresenter> {
    private final MembersInjector<DynamicPresenter> presenterMembersInjector;
    private final Provider<AppState> sessionProvider;
    private final Provider<ApiService2> couponApiProvider;

    /**
     * These asserts only check when Java assertions are enabled; with them off, a null provider is
     * stored, and get fails with a NullPointerException.
     */
    public DynamicPresenterFactory(MembersInjector<DynamicPresenter> presenterMembersInjector, Provider<AppState> sessionProvider, Provider<ApiService2> couponApiProvider) {
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert couponApiProvider != null;
        this.couponApiProvider = couponApiProvider;
    }

    @Override
    public DynamicPresenter get() {
        // DynamicPresenter takes the session first and then the api, which is the reverse of the
        // Coupons presenters.
        return MembersInjectors.injectMembers(this.presenterMembersInjector, new DynamicPresenter(this.sessionProvider.get(), this.couponApiProvider.get()));
    }


    public static Factory<DynamicPresenter> create(MembersInjector<DynamicPresenter> presenterMembersInjector, Provider<AppState> sessionProvider, Provider<ApiService2> couponApiProvider) {
        return new DynamicPresenterFactory(presenterMembersInjector, sessionProvider, couponApiProvider);
    }
}
