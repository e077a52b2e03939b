package co.galretra.hongmi.views.dialog;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.login.LoginActivity;

import com.hwangjr.rxbus.RxBus;

public class SignInDialogFragment extends com.hwangjr.a.a.d.b.a_2<SignInPresenter> {
    @BindView
    TextView mText;
    @BindView
    TextView mGetConis;

    @Override
    protected void S() {
        Y().inject(this);
    }

    @Override
    protected int T() {
        return R.layout.signin_dialog;
    }

    @Override
    protected void U() {

    }

    @OnClick
    public void getCoins() {
        // Only a sign state of 0 goes on to checkSignIn; any other value takes the else branch.
        if (ak.getSignState() == 0) {
            ak.checkSignIn();
        } else {
            f("已签到过");
            a();
        }
    }

    public void showSuccess(String content) {
        // The bus event goes out before the result dialog is shown. setIconRes overrides the
        // default success icon.
        RxBus.get().post("sign_in_end", 1);
        new ResultDialogFragment.ResultBuilder()
                .setContent(content)
                .setIconRes(R.drawable.big_coins)
                .setSuccess(true)
                .build()
                .a(o(), getClass().getSimpleName());
        a();
    }

    public void openLogin() {
        LoginActivity.start(l());
    }
}
