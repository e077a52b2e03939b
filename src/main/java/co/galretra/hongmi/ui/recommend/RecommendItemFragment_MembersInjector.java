/*
 * Dagger members injector for RecommendItemFragment. injectMembers delegates to injectFragment,
 * which throws a NullPointerException for a null fragment and otherwise passes the fragment and
 * the RecommendItemPresenter provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

public final class RecommendItemFragment_MembersInjector implements MembersInjector<RecommendItemFragment> {
    private final Provider<RecommendItemPresenter> presenterProvider;
    
    public RecommendItemFragment_MembersInjector(Provider<RecommendItemPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    
    public static MembersInjector<RecommendItemFragment> create(Provider<RecommendItemPresenter> presenterProvider) {
        return new RecommendItemFragment_MembersInjector(presenterProvider);
    }
    
    @Override
    public void injectMembers(RecommendItemFragment instance) {
        injectFragment(instance);
    }
    
    public void injectFragment(RecommendItemFragment instance) {
        // The explicit null check still holds when assertions are off, unlike the provider check
        // in the constructor.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
