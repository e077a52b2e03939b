/*
 * Gives a ColumnFragment its ColumnPresenter. create wraps the presenter provider, and
 * injectMembers rejects a null fragment with a NullPointerException. Otherwise it passes the
 * fragment and the provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnFragmentMembersInjector implements MembersInjector<ColumnFragment> {
    private final Provider<ColumnPresenter> presenterProvider;

    public ColumnFragmentMembersInjector(Provider<ColumnPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ColumnFragment> create(
            Provider<ColumnPresenter> presenterProvider) {
        return new ColumnFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ColumnFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is handed over as is, and no presenter is obtained here.
        com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
