/*
 * Dagger Factory for BasketballLivePresenter. Each get call constructs a new presenter with a
 * freshly obtained ScheduleApi, runs the members injector over it and returns it. The static
 * create just calls the constructor.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import co.galretra.hongmi.api.ScheduleApi;

import javax.inject.Provider;

public final class BasketballLivePresenterProvider implements Factory<BasketballLivePresenter> {

    private final MembersInjector<BasketballLivePresenter> membersInjector;
    private final Provider<ScheduleApi> dataManagerProvider;

    public BasketballLivePresenterProvider(MembersInjector<BasketballLivePresenter> membersInjector,
                                    Provider<ScheduleApi> dataManagerProvider) {
        // These run only when Java assertions are enabled; without them, a null
        // dataManagerProvider fails with NullPointerException on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public BasketballLivePresenter get() {
        // The presenter is constructed first and its members are injected afterwards, so the
        // ScheduleApi is in place during injection.
        return MembersInjectors.injectMembers(membersInjector, new BasketballLivePresenter(dataManagerProvider.get()));
    }

    public static Factory<BasketballLivePresenter> create(
            MembersInjector<BasketballLivePresenter> membersInjector,
            Provider<ScheduleApi> dataManagerProvider) {
        return new BasketballLivePresenterProvider(membersInjector, dataManagerProvider);
    }
}
