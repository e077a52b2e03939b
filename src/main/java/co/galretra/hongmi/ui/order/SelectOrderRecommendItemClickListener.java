package co.galretra.hongmi.ui.order;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

/**
 * Forwards each item click to toggleItem with the view and position. The item must be a
 * BetPostRecord or the cast fails.
 */
final class SelectOrderRecommendItemClickListener implements com.hwangjr.a.a.c.g.a_2 {

    private final SelectOrderRecommendFragment fragment;

    private SelectOrderRecommendItemClickListener(SelectOrderRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.c.g.a_2 create(SelectOrderRecommendFragment fragment) {
        return new SelectOrderRecommendItemClickListener(fragment);
    }

    @Override
    public void a(View view, Object item, int pos) {
        fragment.toggleItem(view, (BetPostRecord) item, pos);
    }
}
