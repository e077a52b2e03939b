/*
 * Forwards item clicks from a BaseRecyclerAdapter to LeagueMatchDialog.toggleItem, so the dialog
 * is wired in with one create(dialog) call.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.MatchSummary;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class LeagueMatchClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final LeagueMatchDialog dialog;

    private LeagueMatchClickListener(LeagueMatchDialog dialog) {
        this.dialog = dialog;
    }

    public static BaseRecyclerAdapter.OnItemClickListener create(LeagueMatchDialog dialog) {
        return new LeagueMatchClickListener(dialog);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // The adapter must hold MatchSummary items; any other item type fails this cast.
        dialog.toggleItem(view, (MatchSummary) data, position);
    }
}
