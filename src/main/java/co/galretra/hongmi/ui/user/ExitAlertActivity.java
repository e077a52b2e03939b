/*
 * Shows a dialog-style notice that the account was logged into on another device, naming that
 * device and the login time. start() passes a JSON string as the content extra. onCreate parses
 * device_name and last_login from it, formats the time, and fills the bound title, message and
 * confirm views. Tapping confirm finishes the activity.
 */
package co.galretra.hongmi.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class ExitAlertActivity extends Activity {

    public static void start(Context context, String content) {
        Intent intent = new Intent(context, ExitAlertActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    private String content;
    private String lastLogin;
    private String deviceName;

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
        content = getIntent().getStringExtra("content");
        setContentView(R.layout.dialog_login_exit);
        // Binding has to follow setContentView, since the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        try {
            JSONObject jsonObject = new JSONObject(content);
            deviceName = jsonObject.getString("device_name");
            // last_login is read as seconds and multiplied by 1000 because Date takes
            // milliseconds. For example, a value of 90 becomes 90000 ms.
            lastLogin = DateUtils.formatDate("yyyy/MM/dd HH:mm:ss", new Date(jsonObject.getLong("last_login") * 1000L));
        } catch (JSONException e) {
            // On a JSONException the stack trace is printed and onCreate carries on, building the
            // message from whatever deviceName and lastLogin hold at that point.
            e.printStackTrace();
        }
        mTitleView.setText("下线通知");
        mContentView.setText("你的示例应用账户于" + lastLogin + "在设备:“" + deviceName + "”登录。如非本人操作，登录密码可能已泄露，请修改密码，建议密码与你其他网站密码不同。");
        mConfirmView.setText("确定");
    }

    @OnClick(R.id.confirm)
    public void onClose() {
        finish();
    }
}
