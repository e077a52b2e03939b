/*
 * Shows an about screen with a toolbar title, a version line and a website entry. The version line
 * is whatever the presenter's getVersion returns. Tapping the website entry opens the in-app
 * browser at the address shown in that entry.
 */
package co.galretra.hongmi.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

public class AboutActivity extends MvpActivity<AboutPresenter> {

    @BindView(R.id.version_num)
    TextView mVersionNumView;

    @BindView(R.id.website)
    TextView mWebsiteView;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "关于我们");
        // The text comes from AppState.getChannel via AboutPresenter.getVersion.
        mVersionNumView.setText(presenter.getVersion());
    }

    @OnClick({R.id.website})
    public void goWebView() {
        // The TextView's visible text is used as the URL, so the layout's website text must be a
        // loadable address.
        AppBrowerActivity.start(this, mWebsiteView.getText().toString(), "官网");
    }
}
