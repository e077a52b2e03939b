/*
 * Shows one of several rule pages in a web view, chosen by an alias passed in the intent. start
 * stores the alias as an extra. onCreate reads it back under the same key, picks a toolbar title
 * and page path for it, and loads that path on a fixed base address.
 */
package co.galretra.hongmi.ui.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

public class QuizRuleActivity extends com.hwangjr.app.base.BaseActivity {

    @BindView(R.id.content_web)
    WebView mContentView;
    @BindView(R.id.scroll)
    ScrollView mScroll;
    @BindView(R.id.content)
    TextView mContent;

    private String ruleType;
    private String url = "";

    public static void start(Context context, String recommendAlias) {
        Intent intent = new Intent(context, QuizRuleActivity.class);
        intent.putExtra("", recommendAlias);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_rule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web view takes the place of the scroll view on this screen.
        mContentView.setVisibility(View.VISIBLE);
        mScroll.setVisibility(View.GONE);
        ruleType = getIntent().getStringExtra("");
        // Only the four known aliases set a title and a path. Any other alias leaves url empty, so
        // only the base address loads and this method shows no toolbar.
        if(ruleType.equals("jingcaiRules")){
            AppBarFragment.showToolbar(this, "竞猜规则");
            url = "/index.php?s=/Web/Index/jingcaiRules&platform=android";
        }else if(ruleType.equals("planRules")){
            AppBarFragment.showToolbar(this, "理财规则");
            url = "/index.php?s=/Web/Index/planRules&platform=android";

        }else if(ruleType.equals("postRules")){
            AppBarFragment.showToolbar(this, "推荐规则");
            url = "/index.php?s=/Web/Index/postRules";

        }else if(ruleType.equals("lectureRules")){
            AppBarFragment.showToolbar(this, "讲堂规则");
            url = "/index.php?s=/Web/Index/lectureRules&platform=android";

        }
        mContentView.loadUrl("http://api.rules.example" + url);


    }
}
