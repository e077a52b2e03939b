/*
 * Click listener bound to one ShareContent. Each click passes that content and the clicked view to
 * PrizeFragment.onBannerClick.
 */
package co.galretra.hongmi.ui.mall;

import android.view.View;

import co.galretra.hongmi.entity.ShareContent;

final class PrizeExchangeClickListener implements View.OnClickListener {
  private final PrizeFragment fragment;
  private final ShareContent prize;

  private PrizeExchangeClickListener(PrizeFragment fragment, ShareContent prize) {
    this.fragment = fragment;
    // The content is captured once at creation, so each banner needs its own listener.
    this.prize = prize;
  }

  @Override
  public void onClick(View v) {
    fragment.onBannerClick(prize, v);
  }

  public static View.OnClickListener create(PrizeFragment fragment, ShareContent prize) {
    return new PrizeExchangeClickListener(fragment, prize);
  }
}
