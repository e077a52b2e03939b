package co.galretra.hongmi.ui.posts;

public class TopicPostsPresenter extends com.hwangjr.a.a.base.BasePresenter<TopicPostsActivity> {

    /**
     * Read in restoreState, once the view is attached. A missing id gives 0.
     */
    int topicId;
    private String topicTitle;

    @Override
    public void restoreState(android.os.Bundle savedState) {
        super.restoreState(savedState);
        topicId = view.getIntent().getIntExtra("key_topic_id", 0);
        topicTitle = view.getIntent().getStringExtra("key_topic_title");
    }

    public String getTopicTitle() {
        return topicTitle;
    }

}
