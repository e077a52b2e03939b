package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.MatchSummary;

/**
 * Routes item clicks to LeagueMatchDialog.toggleItem. The item data must be a MatchSummary, or the
 * cast throws ClassCastException.
 */
final class LeagueMatchClickListener implements com.hwangjr.a.a.c.g.a_2 {
    private final LeagueMatchDialog dialog;

    private LeagueMatchClickListener(LeagueMatchDialog dialog) {
        this.dialog = dialog;
    }

    public static com.hwangjr.a.a.c.g.a_2 create(LeagueMatchDialog dialog) {
        return new LeagueMatchClickListener(dialog);
    }

    @Override
    public void a(View view, Object data, int position) {
        dialog.toggleItem(view, (MatchSummary) data, position);
    }
}
