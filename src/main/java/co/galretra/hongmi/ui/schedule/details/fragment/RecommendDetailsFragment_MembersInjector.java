/*
 * Dagger members injector for RecommendDetailsFragment. create() wraps the presenter provider.
 * injectMembers checks the fragment, then hands it and that provider to
 * MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter from the provider.
 */
public final class RecommendDetailsFragment_MembersInjector implements MembersInjector<RecommendDetailsFragment> {
    private final Provider<RecommendDetailsPresenter> presenterProvider;

    public RecommendDetailsFragment_MembersInjector(Provider<RecommendDetailsPresenter> presenterProvider) {
        // The provider is stored without a null check.
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RecommendDetailsFragment> create(Provider<RecommendDetailsPresenter> presenterProvider) {
        return new RecommendDetailsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RecommendDetailsFragment instance) {
        // A null fragment is rejected up front with a NullPointerException carrying this message,
        // before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
