/*
 * Supplies a ColumnArticleCommentActivity with its ColumnArticleCommentPresenter as a Dagger
 * MembersInjector. create wraps the presenter provider, and injectMembers hands the activity and
 * that provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnArticleCommentActivityMembersInjector
        implements MembersInjector<ColumnArticleCommentActivity> {
    private final Provider<ColumnArticleCommentPresenter> presenterProvider;

    public ColumnArticleCommentActivityMembersInjector(
            Provider<ColumnArticleCommentPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ColumnArticleCommentActivity> create(
            Provider<ColumnArticleCommentPresenter> presenterProvider) {
        return new ColumnArticleCommentActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ColumnArticleCommentActivity instance) {
        // A null activity is rejected with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed on, not an instance taken from it.
        com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
