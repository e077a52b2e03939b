/*
 * Runs the login screen as a support fragment, with the same layout and buttons as LoginActivity
 * but run by LoginPresenter. prepare injects the fragment, and initViews sets the toolbar and
 * shows the keyboard on the username field. Login sends the trimmed credentials to the presenter.
 * The Listener interface is the callback that UserExistDialogFragment uses to open registration
 * with the typed username.
 */
package co.galretra.hongmi.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.myaccount.UserExistDialogFragment;
import co.galretra.hongmi.utils.KeyboardUtils;

public class LoginFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<LoginPresenter> {

    @BindView(R.id.login_username)
    EditText mUsername;

    @BindView(R.id.login_passwd)
    EditText mPasswd;

    /**
     * Implements Listener.onDone as openRegister, and showVersionDialog passes it to the dialog.
     */
    private Listener listener = this::openRegister;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        AppBarFragment.showToolbarInFragment(this, "登录");
        // initViews runs once the views exist, so mUsername is bound when the keyboard is shown.
        KeyboardUtils.showKeyboard(mUsername);
    }

    final void openRegister() {
        RegisterActivity.start(getActivity(), mUsername.getText().toString().toString());
    }

    @OnClick(value = {R.id.goto_register, R.id.forget_passwd, R.id.login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goto_register:
                // Unlike LoginActivity, this branch does not finish, so back from registration
                // returns to this fragment.
                RegisterActivity.start(getContext(), "");
                break;
            case R.id.forget_passwd:
                ForgetPasswordActivity.start(getContext(), "", 0);
                break;
            case R.id.login:
                KeyboardUtils.hideKeyboard(mUsername);
                KeyboardUtils.hideKeyboard(mPasswd);
                // Trimming means input of only spaces reaches the presenter as empty strings.
                presenter.login(mUsername.getText().toString().trim(), mPasswd.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    public void showVersionDialog() {
        UserExistDialogFragment tipsDialogFragment = new UserExistDialogFragment();
        Bundle args = new Bundle();
        tipsDialogFragment.setCallback(listener);
        tipsDialogFragment.setArguments(args);
        // Uses the host activity's FragmentManager from android.app, so the fragment must be
        // attached when this is called.
        tipsDialogFragment.show(getActivity().getFragmentManager(), "findVersionDialogFragment");
    }

    /**
     * onDone has no arguments, so openRegister reads the username from mUsername at the time it
     * runs.
     */
    public interface Listener {
        void onDone();
    }
}
