package co.galretra.hongmi.ui.home;

import android.view.View;

import co.galretra.hongmi.entity.Post;

/**
 * Forwards item clicks to HomeFragment and casts the item to Post, so an item of any other type
 * throws ClassCastException.
 */
final class HomeItemClickListener implements com.hwangjr.a.a.c.g.a_2 {
  private final HomeFragment fragment;

  private HomeItemClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static com.hwangjr.a.a.c.g.a_2 create(HomeFragment fragment) {
    return new HomeItemClickListener(fragment);
  }

  @Override public void a(View view, Object item, int position) {
    HomeFragment.access$3500(this.fragment, view, (Post) item, position);
  }
}
