package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.views.dropdown.PullMenuItem;

final class RecommendFilterMasterClickAction implements com.hwangjr.a.a.c.g.a_2 {
    private final RecommendFilterFragment$1 outer;
    
    private RecommendFilterMasterClickAction(RecommendFilterFragment$1 outer) {
        this.outer = outer;
    }
    
    public static com.hwangjr.a.a.c.g.a_2 create(RecommendFilterFragment$1 outer) {
        return new RecommendFilterMasterClickAction(outer);
    }
    
    @Override
    public void a(View view, Object item, int position) {
        // The cast expects every menu entry to be a PullMenuItem. Any other type throws
        // ClassCastException on click.
        outer.onItemClick(view, (PullMenuItem) item, position);
    }
}
