/*
 * Dagger factory that creates a new ExceptionalListPresenter per get call. It pulls one
 * ApiService2 and one AppState from its providers, constructs the presenter with them, runs the
 * members injector, and returns the injected presenter.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import javax.inject.Provider;

public final class ExceptionalListPresenterFactory implements Factory<ExceptionalListPresenter> {
    private final MembersInjector<ExceptionalListPresenter> presenterMembersInjector;
    private final Provider<ApiService2> couponApiProvider;
    private final Provider<AppState> sessionProvider;

    /**
     * The asserts only run with Java assertions enabled; otherwise a null provider is stored, and
     * get throws a NullPointerException when it calls it.
     */
    public ExceptionalListPresenterFactory(MembersInjector<ExceptionalListPresenter> presenterMembersInjector, Provider<ApiService2> couponApiProvider, Provider<AppState> sessionProvider) {
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert couponApiProvider != null;
        this.couponApiProvider = couponApiProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public ExceptionalListPresenter get() {
        // The constructor order is api, then session.
        return MembersInjectors.injectMembers(this.presenterMembersInjector, new ExceptionalListPresenter(this.couponApiProvider.get(),this.sessionProvider.get()));
    }

    public static Factory<ExceptionalListPresenter> create(MembersInjector<ExceptionalListPresenter> presenterMembersInjector, Provider<ApiService2> couponApiProvider, Provider<AppState> sessionProvider) {
        return new ExceptionalListPresenterFactory(presenterMembersInjector, couponApiProvider, sessionProvider);
    }
}
