/*
 * Dagger members injector for RecommendDetailsFragment. injectMembers delegates to injectFragment,
 * which rejects a null fragment with a NullPointerException and otherwise passes the fragment and
 * the presenter provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

public final class RecommendDetailsFragment_MembersInjector implements
        MembersInjector<RecommendDetailsFragment> {
    private final Provider<RecommendDetailsPresenter2> presenterProvider;
    
    public RecommendDetailsFragment_MembersInjector(
            Provider<RecommendDetailsPresenter2> presenterProvider) {
        // The assert only runs when the JVM has assertions enabled; with them off, a null provider
        // is stored here and fails only when it is first used.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    
    public static MembersInjector<RecommendDetailsFragment> create(
            Provider<RecommendDetailsPresenter2> presenterProvider) {
        return new RecommendDetailsFragment_MembersInjector(presenterProvider);
    }
    
    @Override
    public void injectMembers(RecommendDetailsFragment instance) {
        injectFragment(instance);
    }
    
    public void injectFragment(RecommendDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
