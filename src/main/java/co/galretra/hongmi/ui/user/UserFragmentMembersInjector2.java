package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragmentMembersInjector2 implements MembersInjector<AccountFragment> {
    private final Provider<UserPresenter2> presenterProvider;

    /**
     * The assert runs only when assertions are enabled. Otherwise a null provider reaches MvpSupportFragmentInjector.injectPresenter
     * unchecked.
     */
    public UserFragmentMembersInjector2(Provider<UserPresenter2> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountFragment> create(Provider<UserPresenter2> presenterProvider) {
        return new UserFragmentMembersInjector2(presenterProvider);
    }

    @Override
    public void injectMembers(AccountFragment instance) {
        // A null fragment is rejected before the presenter provider is handed to MvpSupportFragmentInjector.injectPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
