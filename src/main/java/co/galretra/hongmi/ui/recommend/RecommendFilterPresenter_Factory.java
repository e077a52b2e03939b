/*
 * Dagger factory that builds a new RecommendFilterPresenter on every get call. It pulls AppState
 * from its provider and passes it to the constructor. It then runs the members injector on the new
 * instance and returns it.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendFilterPresenter_Factory implements Factory<RecommendFilterPresenter> {
    private final MembersInjector<RecommendFilterPresenter> membersInjector;
    
    private final Provider<AppState> settingsProvider;
    
    public RecommendFilterPresenter_Factory(
            MembersInjector<RecommendFilterPresenter> membersInjector,
            Provider<AppState> settingsProvider) {
        // These asserts only fire with assertions enabled; otherwise null arguments are stored and
        // fail on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }
    
    @Override
    public RecommendFilterPresenter get() {
        // MembersInjectors.injectMembers runs the injector on the new presenter and returns that
        // same object.
        return MembersInjectors.injectMembers(
                membersInjector, new RecommendFilterPresenter(settingsProvider.get()));
    }
    
    public static Factory<RecommendFilterPresenter> create(
            MembersInjector<RecommendFilterPresenter> membersInjector,
            Provider<AppState> settingsProvider) {
        return new RecommendFilterPresenter_Factory(membersInjector, settingsProvider);
    }
}
