/*
 * Passes the recycler adapter's item clicks to UserBuyRecommendFragment.handleItemClick with the
 * click's view, data and position.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

final class UserBuyRecommendItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final UserBuyRecommendFragment fragment;

  private UserBuyRecommendItemClickListener(UserBuyRecommendFragment fragment) {
    this.fragment = fragment;
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(UserBuyRecommendFragment fragment) {
    return new UserBuyRecommendItemClickListener(fragment);
  }

  // forwards a list item click to the fragment
  @Override
  public void onItemClick(View view, Object data, int position) {
    // data is cast to BetPostRecord, so an item of any other type throws ClassCastException here.
    fragment.handleItemClick(view, (BetPostRecord) data, position);
  }
}
