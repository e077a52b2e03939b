package co.galretra.hongmi.ui.recommend;

import android.view.View;

import com.hwangjr.a.a.c.g.a_2;

/**
 * Forwards item callbacks to openPhotoDetail. The item must be a String, or the cast throws
 * ClassCastException.
 */
final class MasterAttestationTwoItemListener implements a_2 {
  private final MasterAttestationTwoActivity activity;

  private MasterAttestationTwoItemListener(MasterAttestationTwoActivity activity) {
    this.activity = activity;
  }

  public static a_2 create(MasterAttestationTwoActivity activity) {
    return new MasterAttestationTwoItemListener(activity);
  }

  @Override
  public void a(View view, Object item, int position) {
    activity.openPhotoDetail(view, (String) item, position);
  }
}
