/*
 * Wires a presenter source into a UserIncomeDetailActivity: injectMembers rejects a null activity
 * with a NullPointerException, and otherwise hands the activity and the stored
 * IncomeDetailPresenter2 provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the IncomeDetailPresenter2 provider into a UserIncomeDetailActivity.
 */
public final class UserIncomeDetailActivity_MembersInjector implements MembersInjector<UserIncomeDetailActivity> {
    private final Provider<IncomeDetailPresenter2> presenterProvider;

    public UserIncomeDetailActivity_MembersInjector(Provider<IncomeDetailPresenter2> presenterProvider) {
        // This assert guards the field only when assertions are enabled; without them a null
        // provider is kept and later passed on unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserIncomeDetailActivity> create(Provider<IncomeDetailPresenter2> presenterProvider) {
        return new UserIncomeDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserIncomeDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
