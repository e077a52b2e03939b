/*
 * Recycler item listener for MasterAttestationOneActivity. Each item click goes to
 * onConsultItemClick with the view, the item cast to MatchSummary and its position.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.MatchSummary;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class MasterItemClickAction implements BaseRecyclerAdapter.OnItemClickListener {
  private final MasterAttestationOneActivity activity;

  private MasterItemClickAction(MasterAttestationOneActivity activity) {
    this.activity = activity;
  }

  public static BaseRecyclerAdapter.OnItemClickListener create(MasterAttestationOneActivity activity) {
    return new MasterItemClickAction(activity);
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    // An item that is not a MatchSummary makes this cast throw ClassCastException.
    activity.onConsultItemClick(view, (MatchSummary) item, position);
  }
}
