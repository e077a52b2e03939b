/*
 * Gives a FollowListFragment its presenter source. injectMembers throws a NullPointerException for
 * a null fragment, and otherwise passes the fragment and the stored UserScheduleListPresenter
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the UserScheduleListPresenter provider into a FollowListFragment.
 */
public final class UserScheduleListViewInjector implements MembersInjector<FollowListFragment> {
    private final Provider<UserScheduleListPresenter> presenterProvider;

    public UserScheduleListViewInjector(Provider<UserScheduleListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FollowListFragment> create(Provider<UserScheduleListPresenter> presenterProvider) {
        return new UserScheduleListViewInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FollowListFragment instance) {
        // The explicit check fails with a clear message before a null fragment can reach the
        // library call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
