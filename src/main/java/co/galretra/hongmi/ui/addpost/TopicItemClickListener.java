/*
 * Adapter item click listener that passes each click's parent, view, position and id unchanged to
 * TopicsActivity.onTopicItemClick.
 */
package co.galretra.hongmi.ui.addpost;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click handler for topic list
 */
final class TopicItemClickListener implements AdapterView.OnItemClickListener {
    private final TopicsActivity owner;

    private TopicItemClickListener(TopicsActivity owner) {
        this.owner = owner;
    }

    public static AdapterView.OnItemClickListener create(TopicsActivity activity) {
        return new TopicItemClickListener(activity);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        owner.onTopicItemClick(parent, view, position, id);
    }
}
