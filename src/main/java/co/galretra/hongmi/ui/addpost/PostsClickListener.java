package co.galretra.hongmi.ui.addpost;

import android.view.View;

/**
 * Holds one AddPostsActivity. Each click goes to AddPostsActivity.onBackClick with the
 * clicked view.
 */
final class PostsClickListener implements View.OnClickListener {
  private final AddPostsActivity activity;

  private PostsClickListener(AddPostsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AddPostsActivity activity) {
    return new PostsClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onBackClick(view);
  }
}
