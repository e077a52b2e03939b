package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Hands the CouponsPresenter2 provider to the activity through MvpActivityInjector.injectPresenter. The activity itself is never
 * built here.
 */
public final class CouponsActivityMembersInjector implements MembersInjector<CouponsActivity> {
    private final Provider<CouponsPresenter2> presenterProvider;

    public CouponsActivityMembersInjector(Provider<CouponsPresenter2> presenterProvider) {
        // Checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CouponsActivity> create(Provider<CouponsPresenter2> presenterProvider) {
        return new CouponsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CouponsActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(CouponsActivity instance) {
        // A null instance throws an NPE before MvpActivityInjector.injectPresenter is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
