/*
 * Confirmation screen shown after a reward. start packs the amount, the nickname and the avatar
 * url as extras, and showReward fills the three views from those same values. onCreate hides the
 * default toolbar and shows one through AppBarFragment.showToolbarAt. The sure view only finishes
 * the activity.
 */
package co.galretra.hongmi.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

public class RewardSucceedActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<RewardSucceedPresenter> {

    @BindView(R.id.photo)
    GlideImageView mPhoto;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.balance)
    TextView mBalance;

    public static void start(Context context, int ingotAmount, String nickname, String url) {
        Intent intent = new Intent(context, RewardSucceedActivity.class);
        intent.putExtra("ingot_amount", ingotAmount);
        intent.putExtra("nickname", nickname);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarVisible(false);
        AppBarFragment.showToolbarAt(this, 0, "打赏详情");
    }

    @OnClick(R.id.sure)
    public void sure() {
        finish();
    }

    public void showReward(int ingotAmount, String nickname, String url) {
        // Concatenating with "" turns the int into its decimal text, so 50 becomes "50". Passing
        // the int alone would select the TextView.setText overload that treats it as a string
        // resource id.
        mBalance.setText(ingotAmount + "");
        mPhoto.setRadius(8);
        mPhoto.load(url, R.drawable.about_logo);
        mName.setText(nickname + "已收到你的打赏");
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_succeed;
    }
}
