/*
 * A static screen. start launches it with a plain intent, initViews only injects dependencies, and
 * onCreate adds a titled toolbar over the activity_withdraw_rule layout. It holds no fields and no
 * click handlers.
 */
package co.galretra.hongmi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

/**
 * 提现规则界面
 */

public class WithDrawRuleActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<WithDrawRulePresenter> {

    public static void start(Context context) {
        Intent intent = new Intent(context, WithDrawRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_rule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment
                .showToolbar(this, "提现规则");
    }
}
