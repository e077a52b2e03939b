/*
 * Creates OddsDetailsPresenter for Dagger. Each get() pulls a ScheduleApi and an AppState from the
 * providers and constructs a new presenter. It runs the members injector on the presenter before
 * returning it. Nothing is cached, so every call yields a separate presenter.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OddsDetailsPresenter_Factory implements Factory<OddsDetailsPresenter> {
    private final MembersInjector<OddsDetailsPresenter> membersInjector;
    private final Provider<ScheduleApi> apiProvider;
    private final Provider<AppState> configProvider;

    @Override
    public OddsDetailsPresenter get() {
        return createPresenter();
    }

    public OddsDetailsPresenter_Factory(MembersInjector<OddsDetailsPresenter> membersInjector, Provider<ScheduleApi> apiProvider, Provider<AppState> configProvider) {
        // These asserts take effect only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public OddsDetailsPresenter createPresenter() {
        // Member injection runs after the constructor has stored api and appState.
        return MembersInjectors.injectMembers(this.membersInjector, new OddsDetailsPresenter(this.apiProvider.get(), this.configProvider.get()));
    }

    public static Factory<OddsDetailsPresenter> create(MembersInjector<OddsDetailsPresenter> membersInjector, Provider<ScheduleApi> apiProvider, Provider<AppState> configProvider) {
        return new OddsDetailsPresenter_Factory(membersInjector, apiProvider, configProvider);
    }
}
