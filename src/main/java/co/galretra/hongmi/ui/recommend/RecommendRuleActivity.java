/*
 * Shows the recommendation rules page in a web view under a toolbar with a fixed title.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

public class RecommendRuleActivity extends MvpActivity<RecommendRulePresenter> {

    @BindView(R.id.content_web)
    WebView mContentView;

    @BindView(R.id.scroll)
    ScrollView mScroll;

    @BindView(R.id.content)
    TextView mContent;

    @Override
    protected void initViews() {
        // Dependency injection happens in this initViews hook.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_rule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "推荐规则");
        // The web view is made visible and the scroll view hidden before the fixed rules address
        // is loaded.
        mContentView.setVisibility(View.VISIBLE);
        mScroll.setVisibility(View.GONE);
        mContentView.loadUrl("http://service.example/index.php?s=/Web/Index/postRules");
    }
}
