package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

final class RecommendItemDetailsClickAction implements com.hwangjr.a.a.c.g.a_2 {
    private final RecommendItemFragment outer;
    
    private RecommendItemDetailsClickAction(RecommendItemFragment outer) {
        this.outer = outer;
    }
    
    public static com.hwangjr.a.a.c.g.a_2 create(RecommendItemFragment outer) {
        return new RecommendItemDetailsClickAction(outer);
    }
    
    @Override
    public void a(View view, Object item, int position) {
        // Every item must be a BetPostRecord. Any other type throws ClassCastException on click.
        outer.onItemClick(view, (BetPostRecord) item, position);
    }
}
