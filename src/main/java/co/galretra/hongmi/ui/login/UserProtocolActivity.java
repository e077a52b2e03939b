/*
 * Shows the user agreement. The static start method opens the activity, initViews injects its
 * dependencies through the component, and onCreate sets the toolbar title and fills mContent from
 * the protocol_content string resource.
 */
package co.galretra.hongmi.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

public class UserProtocolActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<UserProtocolPresenter> {

    @BindView(R.id.protocol_content)
    TextView mContent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserProtocolActivity.class));
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_protocol;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "用户协议");
        // Html.fromHtml turns the markup in the string resource into styled text before it is
        // shown.
        mContent.setText(Html.fromHtml(getString(R.string.protocol_content)));
    }
}
