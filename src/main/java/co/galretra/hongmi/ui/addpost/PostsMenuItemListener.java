/*
 * Forwards each toolbar menu item click to AddPostsActivity.onMenuItemClick and returns its
 * boolean, which tells the Toolbar whether the click was handled; create is the only way to build
 * one.
 */
package co.galretra.hongmi.ui.addpost;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class PostsMenuItemListener implements Toolbar.OnMenuItemClickListener {
  private final AddPostsActivity activity;

  private PostsMenuItemListener(AddPostsActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(AddPostsActivity activity) {
    return new PostsMenuItemListener(activity);
  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    return activity.onMenuItemClick(item);
  }
}
