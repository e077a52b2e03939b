/*
 * Runs the password-reset screen: the fetch button asks the presenter to send an SMS for the
 * trimmed username, and submit passes the username, code, new and confirm password to
 * presenter.changePassword. startCountdown runs a daemon Timer that ticks once a second on its own
 * thread. Each tick posts a message to handler, and handleMessage then updates mFetchSms on the
 * handler's thread. timer and timerTask are shared state. stopCountdown assumes both are set, so
 * callers first check timerTask.
 */
package co.galretra.hongmi.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPasswordActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<ForgetPasswordPresenter> {

    @BindView(R.id.forget_password_fetch_sms)
    TextView mFetchSms;

    @BindView(R.id.forget_password_username)
    EditText mUsername;

    @BindView(R.id.forget_password_sms)
    EditText mSms;

    @BindView(R.id.new_password)
    EditText mNewPasswd;

    @BindView(R.id.confirm_password)
    EditText mConfirmPasswd;

    private Timer timer;
    private TimerTask timerTask;

    /**
     * Created in a field initializer without a Looper argument, so it is tied to the looper of the
     * thread that builds the activity; timer ticks only post messages, and all view changes happen
     * in handleMessage.
     */
    private Handler handler = new Handler(this::handleMessage);

    public static void start(Context context, String data, int flag) {
        Intent starter = new Intent(context, ForgetPasswordActivity.class);
        starter.putExtra("title", data);
        starter.putExtra("flag", flag);
        context.startActivity(starter);
    }

    public void setTitle(String title) {
        AppBarFragment.showToolbar(this, title);
    }

    @Override
    public void onDestroy() {
        // Without this check, stopCountdown would throw a NullPointerException when no countdown
        // is running, because it dereferences timerTask and timer.
        if (timerTask != null) {
            stopCountdown();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_passwd;
    }

    @Override
    public void showLoading(String msg) {
        getLoadingDialog().show(msg);
    }

    /**
     * Also stops the countdown if one is running.
     */
    public void resetFetchSmsButton() {
        mFetchSms.setEnabled(true);
        mFetchSms.setText(R.string.fetch_sms);
        if (timerTask != null) {
            stopCountdown();
        }
    }

    public void startCountdown() {
        presenter.startCountdown();
        // true makes the timer thread a daemon, so it does not keep the process alive.
        timer = new Timer(true);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Example: if getCountdown() returns 3, message 1 carries 3 and the button shows
                // the wait text; when it returns 1 or less, message 2 is sent after
                // presenter.startCountdown() is called again. tickCountdown runs after either
                // branch.
                if (presenter.getCountdown() > 1) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.obj = presenter.getCountdown();
                    handler.sendMessage(msg);
                } else {
                    Message msg = handler.obtainMessage();
                    msg.what = 2;
                    presenter.startCountdown();
                    handler.sendMessage(msg);
                }
                presenter.tickCountdown();
            }
        };
        // Delay 0 makes the first tick run at once, and the next ones follow every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    public void stopCountdown() {
        // Nulling both fields afterwards is what the timerTask != null checks rely on; a second
        // call with no countdown running would throw.
        timerTask.cancel();
        timerTask = null;
        timer.cancel();
        timer.purge();
        timer = null;
    }

    public void clearConfirmPasswd() {
        mConfirmPasswd.setText("");
        mConfirmPasswd.setFocusable(true);
    }

    @OnClick(value = {R.id.forget_password_fetch_sms, R.id.request_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_password_fetch_sms:
                // Only the username is sent; the presenter decides what to do with an empty
                // string.
                presenter.sendSms(mUsername.getText().toString().trim());
                break;
            case R.id.request_submit:
                presenter.changePassword(mUsername.getText().toString().trim(),
                        mSms.getText().toString().trim(),
                        mNewPasswd.getText().toString().trim(),
                        mConfirmPasswd.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    // 1: show the remaining wait time, 2: countdown finished
    boolean handleMessage(Message message) {
        boolean state = false;
        if (message.what == 1) {
            mFetchSms.setEnabled(false);
            // message.obj is the countdown value captured on the timer thread, filled into the
            // wait_time_format string.
            mFetchSms.setText(String.format(getString(R.string.wait_time_format), message.obj));
            state = true;
        } else if (message.what == 2) {
            mFetchSms.setEnabled(true);
            mFetchSms.setText(R.string.fetch_sms);
            stopCountdown();
            state = true;
        }
        // Returns true only for what 1 or 2; other messages are left unhandled by this callback.
        return state;
    }
}
