/*
 * Keeps the presenter provider given to create or the constructor and applies it to every fragment
 * passed to injectMembers, which forwards to injectFragment and its null check.
 */
package co.galretra.hongmi.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

/**
 * Injects a SearchResultFragment by passing it, with the presenter provider, to MvpSupportFragmentInjector.injectPresenter.
 */
public final class SearchResultMembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchResultPresenter> provider;

  public SearchResultMembersInjector(Provider<SearchResultPresenter> provider) {
    // The assert runs only when the JVM has assertions enabled, so otherwise a null provider is
    // stored as given.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchResultPresenter> provider) {
    return new SearchResultMembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SearchResultFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, provider);
  }

}
