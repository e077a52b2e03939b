/*
 * Builds CommentPresenter instances for Dagger. Each get call makes a new presenter, runs the
 * stored members injector on it and returns it, so no instance is shared between calls.
 */
package co.galretra.hongmi.views.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentPresenterFactory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> membersInjector;

  public CommentPresenterFactory(MembersInjector<CommentPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentPresenter get() {
    // MembersInjectors.injectMembers returns the same object it injected into.
    return MembersInjectors.injectMembers(membersInjector, new CommentPresenter());
  }

  public static Factory<CommentPresenter> create(MembersInjector<CommentPresenter> membersInjector) {
    return new CommentPresenterFactory(membersInjector);
  }
}
