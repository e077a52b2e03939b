/*
 * Screen for adding a recommendation with a reason and a price, while a presenter drives
 * submission, publishing and closing. The send menu item hands the reason and price to
 * presenter.submit. Public methods such as addPrediction, hidePredictions, showPriceReminder and
 * showApplyDialog update the screen from outside. Confirming the apply dialog calls
 * presenter.publish with no arguments, so the presenter works from data it already holds. The
 * toolbar's navigation and the hardware back key both lead to the same exit dialog.
 */
package co.galretra.hongmi.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.xcpulltoloadmorelistview.PredictionViewFactory;

import com.hwangjr.a.a.mvp.activity.MvpActivity;


/**
 * 新增推荐
 */
public class RecommendAddActivity extends MvpActivity<RecommendAddPresenter> {

    @BindView(R.id.add_recommend_reason)
    EditText mAddRecommendReason;

    @BindView(R.id.add_recommend_price)
    EditText mAddRecommendPrice;

    @BindView(R.id.price_reminder)
    TextView mPriceReminder;

    @BindView(R.id.not_retreat)
    RadioButton mNotRetreat;

    @BindView(R.id.fully_retreat)
    RadioButton mFullyRetreat;

    @BindView(R.id.charge_model)
    RadioGroup mChargeModel;

    @BindView(R.id.add_post_predictions)
    LinearLayout mPredictionsView;

    @BindView(R.id.reason_lab)
    ViewGroup mReasonLabKLayout;

    /**
     * Sends the lottery id and schedule under the keys lottery_id and schedule_name. This class
     * reads neither of them back.
     */
    public static void start(Context context, int lotteryId, MatchSchedule2 matchSchedule2) {
        Intent starter = new Intent(context, RecommendAddActivity.class);
        starter.putExtra("lottery_id", lotteryId);
        starter.putExtra("schedule_name", matchSchedule2);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_recommend;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarVisible(false);

        AppBarFragment.showToolbar(this, "新增推荐")
                .setMenuResId(R.menu.add_post)
                .setMenuItemClickListener(item -> handleMenuItem(item))
                .setNavigationClickListener(v -> onBackClick(v));

        // Without this listener the presenter's recommend type is never updated from the radio
        // group.
        setupChargeModelListener();
    }


    boolean handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.send:
                KeyboardUtils.hideKeyboard(mAddRecommendReason);
                // Only two values go to submit here: the reason untrimmed and the price trimmed.
                // Every menu item returns true.
                presenter.submit(getReason(), getPrice());
                break;
        }
        return true;
    }

    void onBackClick(View v) {
        showExitDialog();
    }


    public void clearPredictions() {
        // Removes every prediction row but leaves visibility unchanged. hidePredictions also hides
        // the container.
        mPredictionsView.removeAllViews();
    }


    /**
     * Each call appends the label of every checked CheckBox again through presenter.appendPoint.
     * Children that are not CheckBox are skipped, and having nothing checked returns false.
     */
    public boolean hasCheckedReason() {
        boolean flag = false;
        int labNum = mReasonLabKLayout.getChildCount();
        for (int i = 0; i < labNum; i++) {
            View view = mReasonLabKLayout.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    presenter.appendPoint(checkBox.getText().toString());
                    flag = true;
                }
            }
        }
        return flag;
    }

    public void addPrediction(int i, int size, Prediction prediction, int sportType) {
        // A row counts as last only when i equals size - 1; for example, with size 3 that is the
        // call with i 2. Rows appear in call order whatever i is. Each call also makes the
        // container visible, undoing any earlier hidePredictions.
        View predictionView = PredictionViewFactory.createView(mPredictionsView, prediction, i == size - 1, sportType);
        mPredictionsView.addView(predictionView);
        mPredictionsView.setVisibility(View.VISIBLE);
    }


    public String getReason() {
        // Not trimmed, so leading or trailing spaces reach submit, unlike getPrice.
        return mAddRecommendReason.getText().toString();
    }

    public String getPrice() {
        return mAddRecommendPrice.getText().toString().trim();
    }

    public void showPriceReminder(int maxPrice, String starName) {
        // maxPrice and starName fill the format string in that order. No star name is treated
        // specially here.
        mPriceReminder.setText(String.format(getString(R.string.recommend_price_reminder), maxPrice, starName));
    }

    public void navigateToLogin() {
        LoginActivity.start(this);
    }

    private void setupChargeModelListener() {
        mChargeModel.setOnCheckedChangeListener((radioGroup, i) -> onChargeModelChanged(radioGroup, i));
    }

    void onChargeModelChanged(RadioGroup radioGroup, int i) {
        // Decided from the group's checked id, not from i. With nothing checked (-1), neither
        // branch runs and the type stays as it was.
        if (radioGroup.getCheckedRadioButtonId() == R.id.fully_retreat) {
            presenter.setRecommendType(2);
        }

        if (radioGroup.getCheckedRadioButtonId() == R.id.not_retreat) {
            presenter.setRecommendType(1);
        }
    }


    /**
     * 申请新增推荐
     */
    public void showApplyDialog() {
        final CommentDialogFragment commentDialogFragment = new CommentDialogFragment.Builder()
                .setContent(getResources().getString(R.string.apply_for_add_recommend))
                .setCancelText("再看看")
                .setConfirmText("确认")
                .setConfirmListener(this::submitRecommend)
                .build();
        commentDialogFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
    }


    void submitRecommend() {
        presenter.publish();
    }

    public void hidePredictions() {
        // Hides the container first, then removes its rows.
        mPredictionsView.setVisibility(View.GONE);
        clearPredictions();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses never reach super, so the default back handling, which would finish the
        // activity, does not run. Other keys keep their default behaviour.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }


    /**
     * 退出提示
     */
    public void showExitDialog() {
        // Confirm only calls presenter.close(). This method never calls finish() itself.
        CommentDialogFragment commentDialogFragment = new CommentDialogFragment.Builder()
                .setContent("退出此次编辑")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmListener(this::requestPredictions)
                .build();
        commentDialogFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    void requestPredictions() {
        presenter.close();
    }
}
