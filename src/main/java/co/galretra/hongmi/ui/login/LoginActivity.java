/*
 * Runs the login screen as an activity. The login button hides the keyboard and passes the trimmed
 * username and password to presenter.login. The register and forget-password buttons open their
 * screens with empty arguments. showVersionDialog shows a UserExistDialogFragment whose callback
 * opens registration with the current username.
 */
package co.galretra.hongmi.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.user.myaccount.UserExistDialogFragment;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.KeyboardUtils;

public class LoginActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<LoginPresenter2> {

    @BindView(R.id.login_username)
    EditText mUsername;

    @BindView(R.id.login_passwd)
    EditText mPassword;

    /**
     * A LoginFragment.Listener made from openRegister, so the dialog's onDone opens registration.
     */
    private LoginFragment.Listener listener = this::openRegister;

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a Context that is not an Activity start this screen; SINGLE_TOP reuses an
        // instance already on top.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppBarFragment.showToolbar(this, "登录");
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    final void openRegister() {
        // Unlike login, the username is passed untrimmed; calling toString on a String returns the
        // same text.
        RegisterActivity.start(this, mUsername.getText().toString().toString());
    }

    @OnClick(value = {R.id.goto_register, R.id.forget_passwd, R.id.login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goto_register:
                RegisterActivity.start(LoginActivity.this, "");
                // Finishing here means back from RegisterActivity does not return to this login
                // screen.
                finish();
                break;
            case R.id.forget_passwd:
                ForgetPasswordActivity.start(this, "", 0);
                break;
            case R.id.login:
                // Both fields are passed so the keyboard is hidden whichever of them has focus.
                KeyboardUtils.hideKeyboard(mUsername);
                KeyboardUtils.hideKeyboard(mPassword);
                presenter.login(mUsername.getText().toString().trim(), mPassword.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    public void showVersionDialog() {
        UserExistDialogFragment tipsDialogFragment = new UserExistDialogFragment();
        Bundle args = new Bundle();
        // The dialog receives an empty Bundle, so it gets its behaviour only through the callback.
        tipsDialogFragment.setCallback(listener);
        tipsDialogFragment.setArguments(args);
        tipsDialogFragment.show(getFragmentManager(), "findVersionDialogFragment");
    }
}
