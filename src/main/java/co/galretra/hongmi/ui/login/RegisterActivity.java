/*
 * Registration screen. It collects phone number, SMS code, password and nickname, passes them to
 * RegisterPresenter, and runs the resend countdown on the fetch-SMS button. startCountdown
 * schedules a daemon Timer that reads and lowers the presenter's counter once a second and posts
 * messages to handler. handler updates the button on the thread that created the activity, because
 * the timer thread must not touch views. stopCountdown tears the timer down and is called from
 * handler, resetFetchSmsButton and onDestroy.
 */
package co.galretra.hongmi.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.KeyboardUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 注册页面
 */

public class RegisterActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<RegisterPresenter> {

    @BindView(R.id.register_fetch_sms)
    TextView mFetchSms;
    @BindView(R.id.register_username)
    EditText mUsername;
    @BindView(R.id.register_sms)
    EditText mSms;
    @BindView(R.id.register_passwd)
    EditText mPasswd;
    @BindView(R.id.nick_name)
    EditText mNickName;
    @BindView(R.id.protocol_check_box)
    CheckBox mProtocolCheckBox;
    @BindView(R.id.register_protocol)
    TextView mRegisterProtocol;

    /**
     * Message 1 shows the remaining seconds from obj on a disabled button. Message 2 restores the
     * button and stops the timer. Any other code returns false, leaving the message unhandled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                mFetchSms.setEnabled(false);
                mFetchSms.setText(String.format(getString(R.string.wait_time_format), msg.obj));
                return true;
            } else if (msg.what == 2) {
                mFetchSms.setEnabled(true);
                mFetchSms.setText(R.string.fetch_sms);
                stopCountdown();
                return true;
            } else {
                return false;
            }
        }
    });
    private Timer countdownTimer;
    private TimerTask countdownTask;

    public static void start(Context context, String telephoneNum) {
        Intent starter = new Intent(context, RegisterActivity.class);
        starter.putExtra("telephone_num", telephoneNum);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "注册");
        // Prefills the username field only when the presenter has a non-empty number.
        if(!TextUtils.isEmpty(presenter.getTelephoneNum())) {
            mUsername.setText(presenter.getTelephoneNum());
        }
    }

    @Override
    public void onDestroy() {
        // stopCountdown dereferences countdownTask, so it is called only while a countdown is
        // running.
        if (countdownTask != null) {
            stopCountdown();
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_fetch_sms:
                KeyboardUtils.hideKeyboard(mSms);
                presenter.sendVerifyCode(mUsername.getText().toString().trim());
                break;

            case R.id.register_protocol:
                UserProtocolActivity.start(this);
                break;

            case R.id.register:
                KeyboardUtils.hideKeyboard(mPasswd);
                presenter.register(mUsername.getText().toString().trim(),
                        mSms.getText().toString().trim(),
                        mPasswd.getText().toString().trim(),
                        mNickName.getText().toString().trim());
                break;

            case R.id.goto_login:
                // Finishing after starting LoginActivity keeps this screen out of the back stack.
                LoginActivity.start(this);
                finish();
                break;
        }
    }

    public boolean isProtocolChecked() {
        return mProtocolCheckBox.isChecked();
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
        if (countdownTask != null) {
            stopCountdown();
        }
    }

    /**
     * Example with a counter of 3 after resetCountdown: the runs at 0 s, 1 s and 2 s post message
     * 1 with 3, 2 and 1. The run at 3 s sees 0, resets the counter and posts message 2, and
     * handler then stops the timer.
     */
    public void startCountdown() {
        presenter.resetCountdown();

        // Passing true makes the timer thread a daemon, so it does not keep the process alive.
        countdownTimer = new Timer(true);
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                if (presenter.getCountdown() > 0) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.obj = presenter.getCountdown();
                    handler.sendMessage(msg);
                } else {
                    Message msg = handler.obtainMessage();
                    msg.what = 2;
                    presenter.resetCountdown();
                    handler.sendMessage(msg);
                }
                // The decrement also follows the reset branch, so after message 2 the counter sits
                // one below its reset value until handler stops the timer.
                presenter.decrementCountdown();
            }
        };

        // A delay of 0 and a period of 1000 ms give a first tick at once, then one every second.
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    public void stopCountdown() {
        // The task is cancelled before the timer. purge drops cancelled tasks from the timer
        // queue. Both references are nulled so the null checks elsewhere see no running countdown.
        countdownTask.cancel();
        countdownTask = null;
        countdownTimer.cancel();
        countdownTimer.purge();
        countdownTimer = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
}
