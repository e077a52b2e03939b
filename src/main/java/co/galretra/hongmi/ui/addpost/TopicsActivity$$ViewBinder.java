/*
 * Gives a TopicsActivity its topic list view for Butter Knife: bind returns an unbinder that looks
 * the list up in source and stores it in the activity, and unbind sets that field back to null.
 */
package co.galretra.hongmi.ui.addpost;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class TopicsActivity$$ViewBinder<T extends co.galretra.hongmi.ui.addpost.TopicsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new TopicsUnbinder<>(target, finder, source);
  }

  protected static class TopicsUnbinder<T extends co.galretra.hongmi.ui.addpost.TopicsActivity> implements Unbinder {
    protected T target;

    protected TopicsUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTopicListView = finder.findRequiredViewAsType(source, R.id.fragment_topic_listview, "field 'mTopicListView'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTopicListView = null;

      this.target = null;
    }
  }
}
