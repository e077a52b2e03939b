package co.galretra.hongmi.ui.posts;

import android.os.Bundle;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

//话题模块的跳转
public class TopicPostsActivity extends com.hwangjr.a.a.d.a.a_2<TopicPostsPresenter> {

    private PostsFragment postsFragment;

    @Override
    protected void a() {
        r().inject(this);
    }

    @Override
    protected int b() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to a fixed title when the presenter has no topic title.
        if(f_4.getTopicTitle()!=null) {
            AppBarFragment.showToolbar(this, f_4.getTopicTitle());
        }else{
            AppBarFragment.showToolbar(this,"话题彩单列表");
        }
        getSupportFragmentManager()
                .a()
                .b(R.id.fragment_container, postsFragment)
                .c();
    }
}
