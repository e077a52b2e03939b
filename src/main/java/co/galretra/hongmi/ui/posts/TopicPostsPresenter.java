package co.galretra.hongmi.ui.posts;

public class TopicPostsPresenter extends com.hwangjr.a.a.base.BasePresenter<TopicPostsActivity> {

    /**
     * Runs after the superclass constructor, so view must be set by then. A missing id gives 0.
     */
    private int topicId = view.getIntent().getIntExtra("key_topic_id", 0);
    private String topicTitle = view.getIntent().getStringExtra("key_topic_title");

    public String getTopicTitle() {
        return topicTitle;
    }

}
