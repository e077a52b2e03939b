/*
 * Screen where a user enters a title, a reason and a price for a ticket recommendation and picks a
 * charge model, while a presenter does the submission work. The toolbar's send item passes the
 * three trimmed texts to presenter.submit. The charge-model radio group reports type 1 or 2 to the
 * presenter. setRecommendData stores the ticket data that submitRecommend forwards to
 * presenter.publish once the apply dialog is confirmed, so it has to be called before that
 * confirmation. Back navigation opens an exit dialog, and confirming it finishes the activity.
 */
package co.galretra.hongmi.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import co.galretra.hongmi.entity.BetTicket;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import java.util.ArrayList;

import com.hwangjr.a.a.mvp.activity.MvpActivity;


/**
 * 新增推荐
 */

public class QuizToRecommendAddActivity extends MvpActivity<QuizToRecommendAddPresenter> {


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

    @BindView(R.id.recommen_title)
    LinearLayout mRcommenTitle;

    @BindView(R.id.add_recommend_title)
    EditText mTitle;

    @BindView(R.id.reason_lab)
    ViewGroup mReasonLabKLayout;

    /**
     * Filled only by setRecommendData and passed unchanged to presenter.publish. Until that call they
     * stay null, null and 0.
     */
    private BetTicket calculator;
    private ArrayList<String> seriesList;
    private int betMultiple;


    /**
     * The extras go under the keys calculator, seriesList and betMultiple, and nothing in this
     * class reads them back. putExtra only accepts a BetTicket if it is Serializable or
     * Parcelable.
     */
    public static void start(Context context, BetTicket betTicket, ArrayList<String> seriesList, int multiple) {
        Intent starter = new Intent(context, QuizToRecommendAddActivity.class);
        starter.putExtra("calculator", betTicket);
        starter.putStringArrayListExtra("seriesList", seriesList);
        starter.putExtra("betMultiple", multiple);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        // Fills this activity's injected members through the component returned by getComponent().
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_recommend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity's own toolbar is hidden and replaced by the one AppBarFragment shows, which
        // carries the add_post menu with the send item.
        setToolbarVisible(false);
        AppBarFragment.showToolbar(this, "新增推荐")
                .setMenuResId(R.menu.add_post)
                .setMenuItemClickListener(item -> handleMenuItem(item))
                .setNavigationClickListener(v -> onBackClick(v));
        // The title row is shown only on this screen. RecommendAddActivity inflates the same
        // layout and leaves this row as the layout sets it.
        mRcommenTitle.setVisibility(View.VISIBLE);
        // Without this listener presenter.setPostType is never called, and the presenter keeps
        // whatever post type it starts with.
        setupChargeModelListener();
    }

    /**
     * Returns true for every item, including ids other than send, so each menu click counts as
     * handled.
     */
    boolean handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.send:
                KeyboardUtils.hideKeyboard(mAddRecommendReason);
                // Title, reason and price are passed in that order, each trimmed. An empty field
                // arrives as an empty string, not null.
                presenter.submit(getRecommendTitle(), getReason(), getPrice());
                break;
        }
        return true;
    }


    /**
     * 点击返回
     */
    void onBackClick(View view) {
        // The toolbar's back button never finishes the activity directly. Only the exit dialog's
        // confirm does.
        showExitDialog();
    }


    /***************************对外方法**********************************************************************/

    public void setRecommendData(BetTicket calculator, ArrayList<String> seriesList, int betMultiple) {
        // References are stored as given, without copying, so later changes the caller makes to
        // the same list appear in publish.
        this.calculator = calculator;
        this.seriesList = seriesList;
        this.betMultiple = betMultiple;

    }


    /**
     * Each call appends the text of every checked CheckBox to presenter, so calling it twice appends the
     * same labels twice. Children that are not CheckBox are skipped. No children, or none checked,
     * gives false.
     */
    public boolean hasCheckedReason() {
        boolean flag = false;
        int labNum = mReasonLabKLayout.getChildCount();
        for (int i = 0; i < labNum; i++) {
            View view = mReasonLabKLayout.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    presenter.appendScheduleId(checkBox.getText().toString());
                    flag = true;
                }
            }
        }
        return flag;
    }


    public String getRecommendTitle() {
        return mTitle.getText().toString().trim();
    }

    public String getReason() {
        // Trimmed here, unlike RecommendAddActivity.getReason, which returns the raw text.
        return mAddRecommendReason.getText().toString().trim();
    }

    public String getPrice() {
        return mAddRecommendPrice.getText().toString().trim();
    }

    private void setupChargeModelListener() {
        mChargeModel.setOnCheckedChangeListener((radioGroup, i) -> onChargeModelChanged(radioGroup, i));
    }

    void onChargeModelChanged(RadioGroup radioGroup, int i) {
        // Reads the checked id from the group instead of the i parameter. The two checks cannot
        // both match. If neither button is checked (id -1, for example after clearCheck), no post
        // type is set.
        if (radioGroup.getCheckedRadioButtonId() == R.id.fully_retreat) {
            presenter.setPostType(2);
        }
        if (radioGroup.getCheckedRadioButtonId() == R.id.not_retreat) {
            presenter.setPostType(1);
        }
    }

    /**
     * 申请新增推荐
     */
    public void showApplyDialog() {
        // The confirm listener is submitRecommend, so publish runs only after the user confirms
        // this dialog.
        final CommentDialogFragment commentDialogFragment = new CommentDialogFragment.Builder()
                .setContent(getResources().getString(R.string.apply_for_add_recommend))
                .setCancelText("再看看")
                .setConfirmText("确认")
                .setConfirmListener(this::submitRecommend)
                .build();
        commentDialogFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    void submitRecommend() {
        // Reason comes before title here, while submit takes title first.
        presenter.publish(getReason(), getRecommendTitle(), getPrice(), calculator, seriesList, betMultiple);
    }

    /**
     * 退出提示
     */
    public void showExitDialog() {
        // Confirming calls finishActivity, which is the only path in this class that reaches
        // finish().
        CommentDialogFragment commentDialogFragment = new CommentDialogFragment.Builder()
                .setContent("退出此次编辑")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmListener(this::finishActivity)
                .build();

        commentDialogFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    void finishActivity() {
        finish();
    }

    public void showPriceReminder(int maxPrice, String starName) {
        // Only the exact literal 0或10 selects the first_star format string. Both formats receive
        // maxPrice, then starName. For example, maxPrice 10 with any other star name fills
        // recommend_price_reminder.
        if ("0或10".equals(starName)) {
            mPriceReminder.setText(String.format(getString(R.string.first_star_recommend_price_reminder), maxPrice, starName));
        } else {
            mPriceReminder.setText(String.format(getString(R.string.recommend_price_reminder), maxPrice, starName));
        }
    }

    public void navigateToLogin() {
        LoginActivity.start(this);
    }

    public void navigateToDetails(int noticeId) {
        // Besides noticeId, the details screen always gets the fixed values 0 and true.
        RecommendDetailsActivity.startChosen(this, noticeId, 0, true);
    }
}
