/*
 * Injects a presenter provider into a handouts fragment: the constructor or create stores the
 * provider, and injectMembers casts its untyped target and forwards to injectFragment.
 * injectFragment rejects null, then hands the fragment and provider to MvpSupportFragmentInjector.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterHandoutsFragmentMembersInjector
        implements MembersInjector {
    private final Provider<MasterHandoutsPresenter> presenterProvider;
    @Override
    public void injectMembers(Object target) {
        // A target that is not a MasterHandoutsFragment throws ClassCastException at this cast.
        injectFragment((MasterHandoutsFragment) target);
    }

    public MasterHandoutsFragmentMembersInjector(
            Provider<MasterHandoutsPresenter> presenterProvider) {
        // This check runs only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static  MembersInjector<MasterHandoutsFragment> create(
            Provider<MasterHandoutsPresenter> presenterProvider) {
        return new MasterHandoutsFragmentMembersInjector(presenterProvider);
    }

    public void injectFragment(MasterHandoutsFragment view) {
        if (view == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(view, presenterProvider);
    }
}
