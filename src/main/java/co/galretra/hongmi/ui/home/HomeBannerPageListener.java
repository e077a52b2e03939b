/*
 * Adapts the banner library's item-click callback to the home fragment by forwarding the clicked
 * page position, unchanged, to the fragment's banner handler.
 */
package co.galretra.hongmi.ui.home;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

final class HomeBannerPageListener implements OnItemClickListener {
  private final HomeFragment fragment;

  private HomeBannerPageListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static OnItemClickListener create(HomeFragment fragment) {
    return new HomeBannerPageListener(fragment);
  }

  @Override public void onItemClick(int position) {
    this.fragment.onBannerClick(position);
  }
}
