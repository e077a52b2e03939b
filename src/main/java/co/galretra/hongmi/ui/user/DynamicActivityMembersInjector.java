/*
 * Dagger members injector for DynamicActivity. create wraps a provider, and injectMembers calls
 * injectActivity, which refuses null and passes on the provider itself instead of a
 * DynamicPresenter instance.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Passes the DynamicPresenter provider to the activity through MvpActivityInjector.injectPresenter.
 */
public final class DynamicActivityMembersInjector implements MembersInjector<DynamicActivity> {
    /**
     * Kept as a Provider, so this class never creates the presenter; the injector helper receives
     * it unresolved.
     */
    private final Provider<DynamicPresenter> presenterProvider;

    public DynamicActivityMembersInjector(Provider<DynamicPresenter> presenterProvider) {
        // The assert only takes effect with Java assertions enabled; otherwise a null provider is
        // stored as given.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DynamicActivity> create(Provider<DynamicPresenter> presenterProvider) {
        return new DynamicActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DynamicActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(DynamicActivity instance) {
        // A null instance throws an NPE before MvpActivityInjector.injectPresenter is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
