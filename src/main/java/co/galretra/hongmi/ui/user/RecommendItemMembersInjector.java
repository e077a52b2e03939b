/*
 * Dagger members injector that attaches a RecommendItemPresenter to a UserRecommendItemFragment
 * through MvpSupportFragmentInjector.injectPresenter. Both injectMembers and inject end in that
 * call, and inject first throws NullPointerException for a null fragment. The static create does
 * the same as the public constructor.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecommendItemMembersInjector
        implements MembersInjector<UserRecommendItemFragment> {
    private final Provider<RecommendItemPresenter> presenterProvider;

    @Override
    public void injectMembers(UserRecommendItemFragment instance) {
        inject(instance);
    }

    public RecommendItemMembersInjector(
            Provider<RecommendItemPresenter> presenterProvider) {
        // Enforced only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserRecommendItemFragment> create(
            Provider<RecommendItemPresenter>
                    presenterProvider) {
        return new RecommendItemMembersInjector(presenterProvider);
    }

    public void inject(UserRecommendItemFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }

}
