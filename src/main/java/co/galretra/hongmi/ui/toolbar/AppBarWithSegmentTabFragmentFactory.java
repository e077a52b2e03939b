/*
 * Supplies AppBarWithSegmentTabFragmentArgs: each get creates a new instance, runs the members
 * injector on it through Dagger's MembersInjectors.injectMembers and returns it. create wraps a
 * members injector in a new factory. The constructor's null check runs only with assertions
 * enabled.
 */
package co.galretra.hongmi.ui.toolbar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppBarWithSegmentTabFragmentFactory implements Factory<AppBarWithSegmentTabFragmentArgs> {
  private final MembersInjector<AppBarWithSegmentTabFragmentArgs> provider;

  public AppBarWithSegmentTabFragmentFactory(MembersInjector<AppBarWithSegmentTabFragmentArgs> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override public AppBarWithSegmentTabFragmentArgs get() {  
    return MembersInjectors.injectMembers(provider, new AppBarWithSegmentTabFragmentArgs());
  }

  public static Factory<AppBarWithSegmentTabFragmentArgs> create(MembersInjector<AppBarWithSegmentTabFragmentArgs> provider) {    
    return new AppBarWithSegmentTabFragmentFactory(provider);
  }
}
