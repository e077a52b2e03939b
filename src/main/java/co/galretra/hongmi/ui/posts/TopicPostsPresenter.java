package co.galretra.hongmi.ui.posts;

public class TopicPostsPresenter extends com.hwangjr.a.a.b.a_2<TopicPostsActivity> {

    /**
     * Runs after the superclass constructor, so d_3 must be set by then. A missing id gives 0.
     */
    private int topicId = d_3.getIntent().getIntExtra("key_topic_id", 0);
    private String topicTitle = d_3.getIntent().getStringExtra("key_topic_title");

    public String getTopicTitle() {
        return topicTitle;
    }

}
