package co.galretra.hongmi.views.dropdown;

import android.view.View;

import co.galretra.hongmi.entity.MatchSummary;

final class MatchFilterItemListener implements com.hwangjr.a.a.c.g.a_2 {
    private final MatchFilterDialog owner;

    private MatchFilterItemListener(MatchFilterDialog owner) {
        this.owner = owner;
    }

    public static com.hwangjr.a.a.c.g.a_2 create(MatchFilterDialog owner) {
        return new MatchFilterItemListener(owner);
    }

    @Override
    public void a(View view, Object data, int position) {
        // Rows must carry MatchSummary data. Any other type fails this cast with a
        // ClassCastException.
        owner.onItemClick(view, (MatchSummary) data, position);
    }
}
