/*
 * Keeps the presenter provider given to create or the constructor and applies it to every activity
 * passed to injectMembers, which forwards to injectActivity and its null check.
 */
package co.galretra.hongmi.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

/**
 * Injects a SearchUsersActivity by passing it, with the presenter provider, to MvpActivityInjector.injectPresenter.
 */
public final class SearchUsersMembersInjector implements MembersInjector<SearchUsersActivity> {
  private final Provider<SearchUsersPresenter> provider;

  public SearchUsersMembersInjector(Provider<SearchUsersPresenter> provider) {
    // The assert runs only when the JVM has assertions enabled, so otherwise a null provider is
    // stored as given.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SearchUsersActivity> create(
      Provider<SearchUsersPresenter> provider) {
    return new SearchUsersMembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchUsersActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SearchUsersActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, provider);
  }

}
