/*
 * Hosts a PostsFragment for one topic under a toolbar titled with the topic title, or with a fixed
 * fallback when the presenter has none.
 */
package co.galretra.hongmi.ui.posts;

import android.os.Bundle;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

//话题模块的跳转
public class TopicPostsActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<TopicPostsPresenter> {

    private PostsFragment postsFragment;

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(presenter.getTopicTitle()!=null) {
            AppBarFragment.showToolbar(this, presenter.getTopicTitle());
        }else{
            AppBarFragment.showToolbar(this,"话题彩单列表");
        }
        // The topic id becomes the fragment's type argument.
        postsFragment = PostsFragment.newInstance(presenter.topicId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, postsFragment)
                .commitAllowingStateLoss();
    }
}
