/*
 * Shows the sign-in dialog and handles its get-coins button. The presenter's sign state decides
 * whether to run the sign-in check or just dismiss. showSuccess announces the result on RxBus,
 * shows an auto-closing ResultDialogFragment and dismisses this dialog.
 */
package co.galretra.hongmi.views.dialog;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.login.LoginActivity;

import com.hwangjr.a.a.mvp.fragment.MvpFragment;
import com.hwangjr.rxbus.RxBus;

public class SignInDialogFragment extends MvpFragment<SignInPresenter> {
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.get_coins)
    TextView mGetConis;

    @Override
    protected void injectComponent() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.signin_dialog;
    }

    @Override
    protected void initViews() {

    }

    @OnClick
    public void getCoins() {
        // Only state 0 starts the check; any other value shows a message that sign-in was already
        // done and closes the dialog.
        if (presenter.getSignState() == 0) {
            presenter.checkSignIn();
        } else {
            showLoading("已签到过");
            dismiss();
        }
    }

    public void showSuccess(String content) {
        RxBus.get().post("sign_in_end", 1);
        // The result dialog is shown through this fragment's manager before dismiss runs, while
        // the fragment is still attached.
        new ResultDialogFragment.ResultBuilder()
                .setContent(content)
                .setIconRes(R.drawable.big_coins)
                .setSuccess(true)
                .build()
                .show(getFragmentManager(), getClass().getSimpleName());
        dismiss();
    }

    public void openLogin() {
        LoginActivity.start(getContext());
    }
}
