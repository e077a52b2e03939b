/*
 * Injects the add-post activity's presenter. injectMembers and injectActivity both hand the
 * activity and the presenter provider to MvpActivityInjector, which sets the presenter on it.
 */
package co.galretra.hongmi.ui.addpost;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPostsActivityMembersInjector implements
        MembersInjector<AddPostsActivity> {
    private final Provider<AddPostPresenter> presenterProvider;

    public AddPostsActivityMembersInjector(
            Provider<AddPostPresenter> presenterProvider) {
        // This check is active only with assertions enabled, so a null provider may otherwise pass
        // silently here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddPostsActivity> create(
            Provider<AddPostPresenter> presenterProvider) {
        return new AddPostsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddPostsActivity instance) {
        // Both entry points share the same path, so the null check below covers injectMembers as
        // well.
        injectActivity(instance);
    }

    public void injectActivity(AddPostsActivity instance) {
        // Rejects null up front, so the failure names the cause instead of surfacing inside MvpActivityInjector.injectPresenter.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
