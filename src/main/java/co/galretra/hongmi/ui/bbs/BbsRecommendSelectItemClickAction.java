package co.galretra.hongmi.ui.bbs;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

/**
 * Forwards item clicks to the fragment. data must be a BetPostRecord, or the cast throws
 * ClassCastException.
 */
final class BbsRecommendSelectItemClickAction implements com.hwangjr.a.a.c.g.a_2 {
  private final BbsRecommendSelectFragment fragment;

  private BbsRecommendSelectItemClickAction(BbsRecommendSelectFragment fragment) {  
    this.fragment = fragment;
  }

  public static com.hwangjr.a.a.c.g.a_2 create(BbsRecommendSelectFragment fragment) {  
    return new BbsRecommendSelectItemClickAction(fragment);
  }

  @Override
  public void a(View view, Object data, int position) {  
    fragment.finishWithSelection(view, (BetPostRecord) data, position);
  }
}
