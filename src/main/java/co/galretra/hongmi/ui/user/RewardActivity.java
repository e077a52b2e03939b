/*
 * Screen for giving an amount of ingots to another user; start passes the UserInfo under the extra
 * "user". bindUser and showBalance are public entry points that fill the header and the balance
 * label. Every change to the amount or remark field re-runs OnTextChanged. It enables the confirm
 * button only for a positive whole number that does not exceed presenter.getIngotAmount(). Confirm
 * opens a dialog whose confirm listener is built from this activity. submitReward repeats the
 * bounds check before calling presenter.reward. showSucceed hands off to RewardSucceedActivity and
 * closes this screen.
 */
package co.galretra.hongmi.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.mall.MallActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.LineEditText;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

public class RewardActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<RewardPresenter> {
    /**
     * Filled by bindUser; stays null until that call.
     */
    private String nickname;
    @BindView(R.id.photo)
    GlideImageView mPhoto;
    @BindView(R.id.name)
    TextView mNameTv;
    @BindView(R.id.level)
    MasterLevelImageView mLevel;
    @BindView(R.id.edi_man)
    ImageView mEdiMan;
    @BindView(R.id.reward_num)
    LineEditText mRewardNum;
    @BindView(R.id.remark)
    EditText mRemark;
    @BindView(R.id.balance)
    TextView mBalance;
    @BindView(R.id.sure_reward)
    Button mSure;

    /**
     * The key "user" must match the key used when this screen's user is read back.
     */
    public static void start(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, RewardActivity.class);
        intent.putExtra("user", userInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "打赏");
        // Starts disabled so confirm cannot be tapped before any amount has been entered.
        mSure.setEnabled(false);
    }

    public void bindUser(UserInfo userInfo) {
        nickname = userInfo.nickName;
        mPhoto.setRadius(8);
        mPhoto.load(userInfo.avatar, R.drawable.about_logo);
        mNameTv.setText(nickname);
        // A level of 0 or below hides the badge instead of setting a level on it.
        if (userInfo.level > 0) {
            mLevel.setMasterLevel(userInfo.level);
        } else {
            mLevel.setVisibility(View.GONE);
        }
        // Only isEditor == 1 shows the editor icon; any other value hides it.
        if (userInfo.isEditor == 1) {
            mEdiMan.setVisibility(View.VISIBLE);
        } else {
            mEdiMan.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.sure_reward)
    public void sure() {
        // For example, "50" passes and the dialog text contains 50, while "" or "0" falls through
        // to the toast.
        if (!mRewardNum.getText().toString().trim().equals("") && Integer.parseInt(mRewardNum.getText().toString().trim()) > 0) {
            new CommentDialogFragment.Builder().setContent("你确定打赏" + Math.abs(Integer.parseInt(mRewardNum.getText().toString().trim())) + "元宝吗？").setCancelText("取消").setConfirmText("确定")
                    .setConfirmListener(RewardActivityDialogListener.create(this)).build().show(getSupportFragmentManager(), getClass().getSimpleName());
        } else {
            Toast.makeText(this, "输入的元宝数不能为空且不能为0", Toast.LENGTH_LONG).show();
        }
    }

    final void submitReward() {
        // Repeats the OnTextChanged bounds at submit time. For example, with an amount of 30 and
        // input 50 the first branch runs and nothing is sent.
        if (presenter.getIngotAmount() < Integer.parseInt(mRewardNum.getText().toString().trim()) || Integer.parseInt(mRewardNum.getText().toString().trim()) <= 0) {
            showLoading("元宝不足");
        } else {
            presenter.reward(Integer.parseInt(mRewardNum.getText().toString().trim()), mRemark.getText().toString());
        }
    }


    /**
     * Bound to both fields, so editing the remark also re-checks the amount.
     */
    @OnTextChanged({R.id.reward_num, R.id.remark})
    public void OnTextChanged() {
        try {
            // Checks the blank case first. The parses below may throw for input like "12a" or a
            // number beyond int range; the catch keeps the button disabled in that case.
            if (mRewardNum.getText().toString().trim().equals("")) {
                mSure.setEnabled(false);
            } else if (presenter.getIngotAmount() < Integer.parseInt(mRewardNum.getText().toString().trim()) || Integer.parseInt(mRewardNum.getText().toString().trim()) <= 0) {
                mSure.setEnabled(false);
            } else {
                mSure.setEnabled(true);
            }
        } catch (NumberFormatException e) {
            mSure.setEnabled(false);
        }
        // Only warns with a toast, on every change while the text is past 20 characters; the text
        // is not cut and the button state is not touched.
        if (mRemark.getText().toString().length() > 20) {
            Toast.makeText(this, "输入的内容不能超过20个字", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * finish() right after starting the next screen takes this one off the back stack, so back
     * does not return here.
     */
    public void showSucceed(int ingotAmount, String nickname, String url) {
        RewardSucceedActivity.start(this, ingotAmount, nickname, url);
        finish();
    }

    @OnClick(R.id.reward_recharge)
    public void recharge() {
        MallActivity.startMall(this, 0);
    }

    public void showBalance(int ingotAmount) {
        // The number is followed by a comma. For example, 120 is shown as the label, then "120,".
        mBalance.setText("元宝余额 : " + ingotAmount + ",");
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward;
    }
}
