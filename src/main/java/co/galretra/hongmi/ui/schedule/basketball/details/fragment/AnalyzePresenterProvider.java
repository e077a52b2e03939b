/*
 * Dagger Factory for BasketballAnalyzePresenter. Each get call builds a new presenter from a
 * freshly requested ScheduleApi, runs the members injector over it and returns it. The static
 * create is a shortcut to the constructor, typed as the Factory interface.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import co.galretra.hongmi.api.ScheduleApi;

import javax.inject.Provider;

public final class AnalyzePresenterProvider implements Factory<BasketballAnalyzePresenter> {

    private final MembersInjector<BasketballAnalyzePresenter> membersInjector;
    private final Provider<ScheduleApi> dataManagerProvider;

    public AnalyzePresenterProvider(MembersInjector<BasketballAnalyzePresenter> membersInjector,
            Provider<ScheduleApi> dataManagerProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null
        // dataManagerProvider is kept and throws NullPointerException on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public BasketballAnalyzePresenter get() {
        // The constructor runs before member injection, so the ScheduleApi is already set when the
        // injected members are filled in.
        return MembersInjectors.injectMembers(membersInjector, new BasketballAnalyzePresenter(dataManagerProvider.get()));
    }
    
    public static Factory<BasketballAnalyzePresenter> create(
	            MembersInjector<BasketballAnalyzePresenter> membersInjector,
	            Provider<ScheduleApi> dataManagerProvider) {
    	return new AnalyzePresenterProvider(membersInjector, dataManagerProvider);
    }
}
