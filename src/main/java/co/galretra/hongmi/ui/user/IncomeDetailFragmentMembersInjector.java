/*
 * Dagger members injector for UserIncomeDetailFragment that hands the fragment and its
 * IncomeDetailFragmentPresenter provider to MvpSupportFragmentInjector.injectPresenter. create and
 * the public constructor build the same object. injectMembers delegates to inject, which throws
 * NullPointerException for a null fragment before anything is injected.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IncomeDetailFragmentMembersInjector
        implements MembersInjector<UserIncomeDetailFragment> {
    private final Provider<IncomeDetailFragmentPresenter> presenterProvider;

    @Override
    public void injectMembers(UserIncomeDetailFragment instance) {
        inject(instance);
    }

    public IncomeDetailFragmentMembersInjector(
            Provider<IncomeDetailFragmentPresenter> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is kept.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserIncomeDetailFragment> create(
            Provider<IncomeDetailFragmentPresenter>
                    presenterProvider) {
        return new IncomeDetailFragmentMembersInjector(presenterProvider);
    }

    public void inject(UserIncomeDetailFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
