package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.MatchSummary;

/**
 * Item callback that forwards touches to onMasterTouch.
 */
final class MasterItemTouchAction implements com.hwangjr.a.a.c.g.a_2 {
  private final MasterAttestationOneActivity activity;

  private MasterItemTouchAction(MasterAttestationOneActivity activity) {
    this.activity = activity;
  }

  public static com.hwangjr.a.a.c.g.a_2 create(MasterAttestationOneActivity activity) {
    return new MasterItemTouchAction(activity);
  }

  @Override
  public void a(View view, Object item, int position) {
    // The item must be a MatchSummary, or the cast throws; the position is passed on unchanged.
    activity.onMasterTouch(view, (MatchSummary) item, position);
  }
}
