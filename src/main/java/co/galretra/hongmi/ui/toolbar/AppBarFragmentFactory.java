/*
 * Supplies AppBarFragmentArgs: each get creates a new instance and runs the members injector on it
 * through Dagger's MembersInjectors.injectMembers, which returns that instance. The constructor's
 * null check runs only with assertions enabled.
 */
package co.galretra.hongmi.ui.toolbar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppBarFragmentFactory implements Factory<AppBarFragmentArgs> {
  private final MembersInjector<AppBarFragmentArgs> provider;

  public AppBarFragmentFactory(MembersInjector<AppBarFragmentArgs> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override public AppBarFragmentArgs get() {  
    return MembersInjectors.injectMembers(provider, new AppBarFragmentArgs());
  }

  public static Factory<AppBarFragmentArgs> create(MembersInjector<AppBarFragmentArgs> provider) {    
    return new AppBarFragmentFactory(provider);
  }
}
