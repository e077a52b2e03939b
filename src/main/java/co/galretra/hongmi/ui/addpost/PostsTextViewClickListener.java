package co.galretra.hongmi.ui.addpost;

import android.view.View;
import android.widget.TextView;

/**
 * Captures a TextView at creation and passes it with the clicked view to
 * AddPostsActivity.toggleSeries.
 */
final class PostsTextViewClickListener implements View.OnClickListener {
  private final AddPostsActivity activity;
  private final TextView textView;

  private PostsTextViewClickListener(AddPostsActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  public static View.OnClickListener create(AddPostsActivity activity, TextView textView) {
    return new PostsTextViewClickListener(activity, textView);
  }

  @Override public void onClick(View view) {
    activity.toggleSeries(textView, view);
  }
}
