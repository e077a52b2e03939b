package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import dagger.MembersInjector;

import com.hwangjr.a.a.mvp.supportfragment.b_2;

import javax.inject.Provider;

/**
 * Hands a BasketballLiveFragment and the presenter provider to b_2.a.
 */
public final class BasketballLiveMembersInjector
        implements MembersInjector<BasketballLiveFragment> {
    private final Provider<BasketballLivePresenter> presenterProvider;

    public BasketballLiveMembersInjector(Provider<BasketballLivePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BasketballLiveFragment fragment) {
        // A null fragment is rejected before b_2.a is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is passed as is; no presenter is taken from it here.
        b_2.a(fragment, presenterProvider);
    }

    public static MembersInjector<BasketballLiveFragment> create(
            Provider<BasketballLivePresenter> presenterProvider) {
        return new BasketballLiveMembersInjector(presenterProvider);
    }
}
