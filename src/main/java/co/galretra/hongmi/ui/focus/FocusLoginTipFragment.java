/*
 * Login prompt that FocusFragment shows while the account is logged out; its only action is
 * opening the register or login screen for the tapped button.
 */
package co.galretra.hongmi.ui.focus;

import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.login.RegisterActivity;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

public class FocusLoginTipFragment
        extends MvpSupportFragment<FocusLoginTipModule> {

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    public static FocusLoginTipFragment newInstance() {
        return new FocusLoginTipFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_focus_login_tip;
    }

    /**
     * Nothing to set up here, because the binder fills mScoll and wires both buttons.
     */
    @Override
    protected void initViews() {

    }

    @BindView(R.id.scroll)
    ScrollView mScoll;

    /**
     * One handler serves both buttons, which are told apart by view id; any other id is ignored.
     */
    @OnClick({R.id.login_tip_register, R.id.login_tip_login})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_tip_register:
                RegisterActivity.start(getActivity(), "");
                break;
            case R.id.login_tip_login:
                LoginActivity.start(getActivity());
                break;
            default:
                break;
        }
    }
}
