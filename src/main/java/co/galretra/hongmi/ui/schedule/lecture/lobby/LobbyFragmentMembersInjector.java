/*
 * Gives a LobbyFragment its LobbyPresenter source: the constructor stores the provider, and
 * injectMembers rejects a null fragment before handing the fragment and provider to
 * MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LobbyFragmentMembersInjector implements MembersInjector<LobbyFragment> {
    private final Provider<LobbyPresenter> presenterProvider;

    public LobbyFragmentMembersInjector(Provider<LobbyPresenter> presenterProvider) {
        // Checked only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LobbyFragment> create(Provider<LobbyPresenter> presenterProvider) {
        return new LobbyFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LobbyFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed here, not a presenter obtained from it.
        com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
