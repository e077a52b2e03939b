/*
 * Builds IntegralPresenter for Dagger. get() takes a ScheduleApi and an AppState from the
 * providers and constructs the presenter with them. It then runs the members injector on the
 * presenter before returning it. Every get() call makes a new presenter; none is cached.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegralPresenter_Factory implements Factory<IntegralPresenter> {
    private final MembersInjector<IntegralPresenter> membersInjector;
    private final Provider<ScheduleApi> apiProvider;
    private final Provider<AppState> configProvider;

    @Override
    public IntegralPresenter get() {
        return createPresenter();
    }

    public IntegralPresenter_Factory(MembersInjector<IntegralPresenter> membersInjector, Provider<ScheduleApi> apiProvider, Provider<AppState> configProvider) {
        // These asserts take effect only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public IntegralPresenter createPresenter() {
        // The constructor runs first, so api and appState are set before member injection.
        return MembersInjectors.injectMembers(this.membersInjector, new IntegralPresenter(this.apiProvider.get(), this.configProvider.get()));
    }

    public static Factory<IntegralPresenter> create(MembersInjector<IntegralPresenter> membersInjector, Provider<ScheduleApi> apiProvider, Provider<AppState> configProvider) {
        return new IntegralPresenter_Factory(membersInjector, apiProvider, configProvider);
    }
}
