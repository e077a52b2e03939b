/*
 * Injects a ColumnModuleListPresenter into a ColumnModuleListActivity for Dagger. create wraps the
 * provider, and injectMembers hands the activity and the provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnModuleListActivityMembersInjector
        implements MembersInjector<ColumnModuleListActivity> {
    private final Provider<ColumnModuleListPresenter> presenterProvider;

    public ColumnModuleListActivityMembersInjector(
            Provider<ColumnModuleListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ColumnModuleListActivity> create(
            Provider<ColumnModuleListPresenter> presenterProvider) {
        return new ColumnModuleListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ColumnModuleListActivity instance) {
        // A null activity fails fast with a NullPointerException, so nothing reaches the injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider, not a presenter, is passed on.
        com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
