/*
 * Forwards item clicks from a BaseRecyclerAdapter to MasterAttestationTwoActivity.openPhotoDetail,
 * passing the clicked view, the item and its position.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class MasterAttestationTwoItemListener implements BaseRecyclerAdapter.OnItemClickListener {
  private final MasterAttestationTwoActivity activity;

  private MasterAttestationTwoItemListener(MasterAttestationTwoActivity activity) {
    this.activity = activity;
  }

  public static BaseRecyclerAdapter.OnItemClickListener create(MasterAttestationTwoActivity activity) {
    return new MasterAttestationTwoItemListener(activity);
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    // Each item must be a String path; any other object throws ClassCastException at this cast.
    activity.openPhotoDetail(view, (String) item, position);
  }
}
