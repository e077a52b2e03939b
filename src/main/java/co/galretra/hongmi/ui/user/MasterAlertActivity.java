/*
 * Shows a dialog-style alert with a title and message chosen by the caller, and a confirm button
 * that finishes it. start() puts both strings into the intent, and onCreate reads them back. It
 * then builds the window with a left icon and the same layout the logout notice uses, and fills
 * the bound views.
 */
package co.galretra.hongmi.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galretra.hongmi.R;

public class MasterAlertActivity extends Activity {

    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, MasterAlertActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    private String content;
    private String title;

    @BindView(R.id.content)
    TextView mContentView;
    @BindView(R.id.cancel)
    TextView mCancelBtn;
    @BindView(R.id.confirm)
    TextView mConfirmView;
    @BindView(R.id.title)
    TextView mTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // requestWindowFeature must come before setContentView or the window rejects it. The icon
        // drawable itself is set only after the content view exists.
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.dialog_login_exit);
        ButterKnife.bind(this);
        getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, android.R.drawable.ic_dialog_alert);
        mTitleView.setText(title);
        mContentView.setText(content);
        mConfirmView.setText("确定");
    }

    @OnClick(R.id.confirm)
    public void onClose() {
        finish();
    }
}
