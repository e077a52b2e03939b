/*
 * Dagger members injector for MasterRankingFragment: the constructor or the static create method
 * stores one presenter provider, and each later injectMembers call reuses that same provider, so
 * how and when the presenter is resolved is left to the MVP support-fragment helper.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

/**
 * Injects a MasterRankingFragment by passing the instance and the MasterRankingPresenter2 provider
 * to MvpSupportFragmentInjector.injectPresenter.
 */
public final class MasterRankingFragment_MembersInjector
    implements MembersInjector<MasterRankingFragment> {
    private final Provider<MasterRankingPresenter2> presenterProvider;

    public MasterRankingFragment_MembersInjector(
            Provider<MasterRankingPresenter2> presenterProvider) {
        // The assert only checks anything when assertions are enabled at runtime; otherwise a null
        // provider is stored without complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MasterRankingFragment> create(
            Provider<MasterRankingPresenter2> presenterProvider) {
        return new MasterRankingFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MasterRankingFragment instance) {
        // A null fragment throws here, so the helper and the provider are never touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
