/*
 * Dagger Factory for OddsDetailsPresenter. Each get creates a new presenter from a freshly
 * requested ScheduleApi, applies the members injector and returns the presenter. The static create
 * wraps the constructor.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import co.galretra.hongmi.api.ScheduleApi;

import javax.inject.Provider;

public final class OddsDetailsPresenterProvider implements Factory<OddsDetailsPresenter> {

    private final MembersInjector<OddsDetailsPresenter> membersInjector;
    private final Provider<ScheduleApi> dataManagerProvider;

    public OddsDetailsPresenterProvider(MembersInjector<OddsDetailsPresenter> membersInjector,
            Provider<ScheduleApi> dataManagerProvider) {
        // These checks apply only with Java assertions enabled; otherwise a null
        // dataManagerProvider throws NullPointerException on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public OddsDetailsPresenter get() {
        // Construction comes before member injection, so the injected members see a presenter that
        // already holds its ScheduleApi.
        return MembersInjectors.injectMembers(membersInjector, new OddsDetailsPresenter(dataManagerProvider.get()));
    }

    public static Factory<OddsDetailsPresenter> create(
	            MembersInjector<OddsDetailsPresenter> membersInjector,
	            Provider<ScheduleApi> dataManagerProvider) {
    	return new OddsDetailsPresenterProvider(membersInjector, dataManagerProvider);
    }
}
