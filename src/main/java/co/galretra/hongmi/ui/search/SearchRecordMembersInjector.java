/*
 * Keeps the presenter provider given to create or the constructor and applies it to every fragment
 * passed to injectMembers, which forwards to injectFragment and its null check.
 */
package co.galretra.hongmi.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

/**
 * Injects a SearchRecordFragment by passing it, with the presenter provider, to MvpSupportFragmentInjector.injectPresenter.
 */
public final class SearchRecordMembersInjector implements MembersInjector<SearchRecordFragment> {
  private final Provider<SearchRecordPresenter> provider;

  public SearchRecordMembersInjector(Provider<SearchRecordPresenter> provider) {
    // The assert runs only when the JVM has assertions enabled, so otherwise a null provider is
    // stored as given.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SearchRecordFragment> create(
      Provider<SearchRecordPresenter> provider) {
    return new SearchRecordMembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchRecordFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SearchRecordFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, provider);
  }

}
