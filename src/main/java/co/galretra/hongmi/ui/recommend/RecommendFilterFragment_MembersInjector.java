/*
 * Dagger members injector for RecommendFilterFragment. injectMembers delegates to injectFragment,
 * which throws a NullPointerException for a null fragment and otherwise passes the fragment and
 * the RecommendFilterPresenter provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

public final class RecommendFilterFragment_MembersInjector implements MembersInjector<RecommendFilterFragment> {
    private final Provider<RecommendFilterPresenter> presenterProvider;
    
    public RecommendFilterFragment_MembersInjector(Provider<RecommendFilterPresenter> presenterProvider) {
        // Only checked when assertions are enabled; otherwise a null provider is kept and fails at
        // injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    
    public static MembersInjector<RecommendFilterFragment> create(Provider<RecommendFilterPresenter> presenterProvider) {
        return new RecommendFilterFragment_MembersInjector(presenterProvider);
    }
    
    @Override
    public void injectMembers(RecommendFilterFragment instance) {
        injectFragment(instance);
    }
    
    public void injectFragment(RecommendFilterFragment instance) {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
