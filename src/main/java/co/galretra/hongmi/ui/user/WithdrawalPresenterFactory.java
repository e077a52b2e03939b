/*
 * Dagger factory that builds a WithdrawalRecordPresenter from the ApiService2 provider and runs
 * the members injector on it before returning it.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.api.ApiService2;

public final class WithdrawalPresenterFactory implements Factory<WithdrawalRecordPresenter> {
    private final MembersInjector<WithdrawalRecordPresenter> membersInjector;
    private final Provider<ApiService2> serviceProvider;

    /**
     * The asserts check both arguments only when assertions are enabled; otherwise nulls are
     * stored.
     */
    public WithdrawalPresenterFactory(MembersInjector<WithdrawalRecordPresenter> membersInjector, Provider<ApiService2> serviceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public WithdrawalRecordPresenter get() {
        // Each call creates a new presenter and asks serviceProvider again for the service it
        // wraps.
        return MembersInjectors.injectMembers(membersInjector, new WithdrawalRecordPresenter(serviceProvider.get()));
    }

    public static Factory<WithdrawalRecordPresenter> create(MembersInjector<WithdrawalRecordPresenter> membersInjector, Provider<ApiService2> serviceProvider) {
        return new WithdrawalPresenterFactory(membersInjector, serviceProvider);
    }
}
