/*
 * Forwards each scroll event from an AdapterConflictsScrollView to the BbsInformationActivity's
 * onScrollChanged, passing the view and the new and old positions unchanged. The constructor is
 * private, so instances come from create.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.views.AdapterConflictsScrollView;
import co.galretra.hongmi.views.AdapterConflictsScrollView.ScrollConflictsListener;

final class BbsInformationScrollListener implements ScrollConflictsListener {
  private final BbsInformationActivity activity;

  private BbsInformationScrollListener(BbsInformationActivity activity) {
    this.activity = activity;
  }

  public static ScrollConflictsListener create(BbsInformationActivity activity) {
    return new BbsInformationScrollListener(activity);
  }

  @Override
  public void onConflictScroll(
      AdapterConflictsScrollView instance, int l, int t, int oldl, int oldt) {
    activity.onScrollChanged(instance, l, t, oldl, oldt);
  }
}
