/*
 * Keeps a TextView given at creation and, on each click, hands it together with the clicked view
 * to AddPostsActivity.toggleSeries; the captured view and the clicked view can differ.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;
import android.widget.TextView;

final class PostsTextClickListener implements View.OnClickListener {
  private final AddPostsActivity activity;
  private final TextView textView;

  private PostsTextClickListener(AddPostsActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  public static View.OnClickListener create(AddPostsActivity activity, TextView textView) {
    return new PostsTextClickListener(activity, textView);
  }

  @Override public void onClick(View view) {
    activity.toggleSeries(textView,view);
  }
}
