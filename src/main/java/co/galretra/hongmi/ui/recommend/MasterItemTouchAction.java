/*
 * Recycler item listener bound to a MasterAttestationOneActivity. Instances come only from create,
 * and the listener reacts to item clicks.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.MatchSummary;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

/**
 * Item callback that forwards clicks to onFamousItemClick.
 */
final class MasterItemTouchAction implements BaseRecyclerAdapter.OnItemClickListener {
  private final MasterAttestationOneActivity activity;

  private MasterItemTouchAction(MasterAttestationOneActivity activity) {
    this.activity = activity;
  }

  public static BaseRecyclerAdapter.OnItemClickListener create(MasterAttestationOneActivity activity) {
    return new MasterItemTouchAction(activity);
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    // The item is cast to MatchSummary, so any other item type throws ClassCastException. The view
    // and position pass through unchanged.
    activity.onFamousItemClick(view, (MatchSummary) item, position);
  }
}
