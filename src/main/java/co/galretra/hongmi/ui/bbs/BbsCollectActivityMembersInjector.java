/*
 * Supplies a BbsCollectActivity with its presenter. create wraps a Provider<BbsCollectPresenter>,
 * and injectMembers forwards to injectActivity. injectActivity rejects a null activity, then
 * passes the activity and provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BbsCollectActivityMembersInjector implements MembersInjector<BbsCollectActivity> {
    private final Provider<BbsCollectPresenter> presenterProvider;

    public BbsCollectActivityMembersInjector(Provider<BbsCollectPresenter> presenterProvider) {
        // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BbsCollectActivity> create(
            Provider<BbsCollectPresenter> presenterProvider) {
        return new BbsCollectActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BbsCollectActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(BbsCollectActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(activity, presenterProvider);
    }
}
