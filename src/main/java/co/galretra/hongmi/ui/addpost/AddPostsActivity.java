/*
 * Screen where the user picks how the matches in the presenter's configuration are combined into a
 * bet, sets a multiple and sees bet count, cost and bonus range before submitting. onCreate builds
 * the toolbar, reads the starting multiple from mBetEdit and calls refreshSeries, which builds
 * selectable series buttons from the presenter's rows and items and attaches a fresh
 * AddPostFragment. Selections live in the presenter's primary and secondary play lists, and
 * starting a pick in one list clears the other. Each change feeds the chosen plays into the
 * presenter's prediction, runs PostCalculator, and rewrites the labels from betCount, min, max and
 * betMultiple.
 */
package co.galretra.hongmi.ui.addpost;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetTicket;
import co.galretra.hongmi.entity.MatchCart;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.recommend.StakeChartData;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.PostCalculator;
import co.galretra.hongmi.views.CheckableLinearLayout;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * This activity is for add play Method;
 */

public class AddPostsActivity extends MvpActivity<AddPostPresenter> {
    @BindView(R.id.series_type)
    LinearLayout mSeriesList;
    @BindView(R.id.only_one)
    CheckableLinearLayout mOnlyOne;
    @BindView(R.id.tow_series_one)
    CheckableLinearLayout mTowSeriesOne;
    @BindView(R.id.more_series_type)
    TextView mMoreSeries;
    @BindView(R.id.other_series_type)
    LinearLayout mOtherSeries;
    @BindView(R.id.series_list)
    TextView mSeriesListTextView;
    @BindView(R.id.cost)
    TextView mCostTextView;
    @BindView(R.id.bonus_range)
    TextView mBonusRangeTextView;
    @BindView(R.id.series_content)
    LinearLayout mSeriesContent;

    @BindView(R.id.bet_edit)
    EditText mBetEdit;

    @BindView(R.id.bet_count)
    TextView mBetCount;
    @BindView(R.id.copper_num)
    TextView mCopperNum;

    /**
     * Current multiple, shared by every cost and bonus label; it follows mBetEdit through
     * textChanged and is first read from that field in onCreate.
     */
    private int betMultiple;
    /**
     * Replaced on every attachFragment call, so callers always reach the most recently attached
     * fragment.
     */
    private AddPostFragment addPostFragment;
    /**
     * Recommend toggle state, handed to each new fragment when it is created.
     */
    private boolean checked;
    private AppBarFragment appBarFragment;
    /**
     * Copper balance shown by setCopperAmount and divided up by quanYa.
     */
    private int copperAmount;

    /**
     * Passes the chart bean as "data" and the recommend flag under AddPostKeys.KEY_CHECK_RECOMM.
     */
    public static void start(Activity activity, StakeChartData bean, boolean checkRecommend) {
        Intent intent = new Intent(activity, AddPostsActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra(AddPostKeys.KEY_CHECK_RECOMM, checkRecommend);
        activity.startActivity(intent);
    }

    @OnClick(R.id.bet_miuns)
    public void betMiun() {
        // Decrements only from 2 upward, so this button never takes the multiple below 1. setText
        // also fires textChanged, which parses the text and updates the labels as well.
        if (betMultiple >= 2) {
            betMultiple -= 1;
            mBetEdit.setText(betMultiple + "");
            updateBetDisplay();
        }
    }

    @OnClick(R.id.bet_plus)
    public void betPlus() {
        // No upper bound here; textChanged rejects text of ten or more digits.
        betMultiple += 1;
        mBetEdit.setText(betMultiple + "");
        updateBetDisplay();
    }

    /**
     * Pushes the flag to both the toolbar checkbox and the current fragment so the two stay in
     * agreement.
     */
    public void setChecked(boolean aChecked) {
        this.checked = aChecked;
        appBarFragment.setLeftChecked(this.checked);
        addPostFragment.setFromRecommend(this.checked);

    }


    public void setCopperAmount(int amount) {
        this.copperAmount = amount;
        mCopperNum.setText(" " + amount + "铜钱");
    }

    @OnClick(R.id.quan_ya)
    public void quanYa() {
        if (presenter.getPrediction() != null && presenter.getPrediction().betCount > 0) {
            // Uses the largest multiple the balance covers, since one multiple costs betCount
            // times 2: a balance of 100 with 5 bets gives 100 / 10 = 10. The product is taken in
            // long, and integer division rounds down. The new text reaches betMultiple through
            // textChanged.
            int data = (int) (copperAmount / (presenter.getPrediction().betCount * 2L));
            mBetEdit.setText(data + "");
        } else
            showLoading("请选择玩法！");
    }

    @Override
    protected void initViews() {
        // Injects this activity's dependencies through the component, including the presenter used
        // below.
        getComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_play_method;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default toolbar is hidden and AppBarFragment supplies the title, the submit menu and
        // the recommend checkbox instead.
        setToolbarVisible(false);
        appBarFragment = AppBarFragment
                .showToolbar(this, "竞猜玩法")
                .setNavigationClickListener(this::onBackClick)
                .setMenuResId(R.menu.add_post)
                .setMenuItemClickListener(this::onMenuItemClick)
                .setLeftCheckListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Keeps the flag and the current fragment in step when the user flips the
                        // checkbox.
                        checked = isChecked;
                        addPostFragment.setFromRecommend(checked);
                    }
                });
        // The recommend checkbox is shown only when the user is logged in and the master flag is
        // positive.
        if (presenter.isLoggedIn() && presenter.getMasterFlag() > 0) {
            setAppBarVisibility(View.VISIBLE);
        } else {
            setAppBarVisibility(View.GONE);
        }
        // parseInt throws if the layout's starting text is not an integer, so the layout must
        // supply a numeric default. It runs before refreshSeries so the first labels use this
        // multiple.
        betMultiple = Integer.parseInt(mBetEdit.getText().toString());

        refreshSeries();
    }

    void onBackClick(View view) {
        finish();
    }

    /**
     * Submitting requires a login; otherwise the login screen opens. Returning true marks the menu
     * click as handled.
     */
    boolean onMenuItemClick(MenuItem item) {
        if (presenter.isLoggedIn()) {
            presenter.submit();
        } else {
            LoginActivity.start(AddPostsActivity.this);
        }
        return true;
    }

    public void setAppBarVisibility(int visibility) {
        this.appBarFragment.setLeftCheckVisibility(visibility);
    }

    /**
     * 倍数输入监听
     */
    @OnTextChanged({R.id.bet_edit})
    public void textChanged() {
        // Empty text leaves betMultiple unchanged.
        if (mBetEdit.getText().toString() != null && !mBetEdit.getText().toString().equals("")) {
            // Nine digits at most (999,999,999) always fit in an int, so parseInt cannot overflow
            // here. Longer text keeps the old multiple and only shows a message.
            if (mBetEdit.getText().toString().length() < 10) {
                betMultiple = Integer.parseInt(mBetEdit.getText().toString());
                updateBetDisplay();
            } else
                showLoading("输入倍数不能过大");
        }
    }

    public void updateBetDisplay() {
        if (mBetEdit.getText().toString() != null && !mBetEdit.getText().toString().equals("")) {
            // With nothing picked in either list and more than two rows there is no prediction to
            // show, so the user is prompted instead. Otherwise the last calculated prediction is
            // rescaled by the new multiple.
            if (presenter.getPrimaryCount() <= 0 && presenter.getRowCount() > 2 && presenter.getSecondaryPlays().size() <= 0) {
                showLoading("请选择玩法！！！");
            } else {
                mBetCount.setText(presenter.getPrediction().betCount + "注" + betMultiple + "倍");
                // Cost is betCount × 2 × multiple, taken in long: 3 bets at multiple 5 give 30.
                mCostTextView.setText("共" + (presenter.getPrediction().betCount * 2L) * betMultiple + "铜钱");
                // A range is shown when min and max differ, otherwise a single value; both are
                // scaled by the multiple.
                if (presenter.getPrediction().min != presenter.getPrediction().max) {
                    mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(), getResources().getString(R.string.format_post_bonus_predict_yuji),
                            presenter.getPrediction().min * betMultiple, presenter.getPrediction().max * betMultiple)));
                } else
                    mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_post_bonus_1_yuji, presenter.getPrediction().max * betMultiple)));
            }
        }
    }

    public void submitPost(BetTicket betTicket, ArrayList<String> data) {
        // The purchase dialog opens only when the total cost is positive, so zero bets or a zero
        // multiple show a message instead.
        if ((presenter.getPrediction().betCount * 2L) * betMultiple > 0L)
            addPostFragment.showCopperBuyDialog(betTicket, data, betMultiple);
        else {
            showLoading("铜钱不能为0");
        }
    }

    public void refreshSeries() {
        // With matches, the series selectors are built; without any, the labels fall back to
        // single-match defaults. A new fragment is attached in both cases.
        if (presenter.getConfig().matches.size() > 0)
            applySeries(presenter.getConfig());
        else {
            mSeriesListTextView.setText("单关");
            mCostTextView.setText("共0铜钱");
            mBetCount.setText(presenter.getPrediction().betCount + "注" + betMultiple + "倍");
            mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_bonus_default)));
        }
        attachFragment();
    }

    private void attachFragment() {
        // Called on every refreshSeries, so a new fragment instance replaces the one in the
        // container each time. It starts from the current checked state.
        addPostFragment = AddPostFragment.newInstance(presenter.getRecommendation(), checked);
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.add_predictions_content, addPostFragment).commitAllowingStateLoss();
    }

    public void hideOtherSeries() {
        // Collapses the panel only when it has buttons.
        if (mOtherSeries.getChildCount() > 0)
            mOtherSeries.setVisibility(View.GONE);
    }

    private void applySeries(MatchCart config) {
        // buildRows must run before showSeries, which reads the row count and rows. The secondary
        // list is cleared so an earlier pick does not carry over, and populateOtherSeries rebuilds
        // that panel collapsed.
        presenter.buildRows(config.matches);
        presenter.getSecondaryPlays().clear();
        showSeries(config.matches, true);
        populateOtherSeries();
        if (mOtherSeries.getChildCount() > 0)
            mOtherSeries.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the primary selector from the presenter's rows, clearing earlier primary picks
     * first. With one or two rows a fixed option is shown and calculated at once; with more, a
     * grid of buttons is built. selectLast preselects the last button in the grid.
     */
    public void showSeries(ArrayList<MatchSchedule2> matches, boolean selectLast) {
        Drawable arrow = getResources().getDrawable(R.drawable.arrow_bottom);
        mMoreSeries.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        presenter.clearPrimaryPlays();
        // Resets the labels to their zero defaults and hides both fixed options before anything is
        // rebuilt.
        if (presenter.getPrimaryPlays().size() == 0) {
            mSeriesListTextView.setText("");
            mCostTextView.setText("共0铜钱");
            mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_bonus_default)));
            mOnlyOne.setVisibility(View.GONE);
            mTowSeriesOne.setVisibility(View.GONE);
        }
        mSeriesList.removeAllViews();
        int size = presenter.getRowCount();
        // No grid or more-series arrow is shown for one or two rows. A row count of 0 takes
        // neither inner branch, so only the reset above applies.
        if (size <= 2) {
            mMoreSeries.setVisibility(View.GONE);
            // The labels are rewritten only when PostCalculator returns 0; on any other result
            // they keep the reset values.
            if (size == 1) {
                presenter.setPrediction("101", matches);
                int result = PostCalculator.calculate(presenter.getPrediction());
                if (result == 0) {
                    mCostTextView.setText("共" + (presenter.getPrediction().betCount * 2L) * betMultiple + "铜钱");
                    if (presenter.getPrediction().min != presenter.getPrediction().max) {
                        mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(), getResources().getString(R.string.format_post_bonus_predict_yuji),
                                presenter.getPrediction().min * betMultiple, presenter.getPrediction().max * betMultiple)));
                    } else
                        mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_post_bonus_1_yuji, presenter.getPrediction().max * betMultiple)));
                    mBetCount.setText(presenter.getPrediction().betCount + "注" + betMultiple + "倍");
                }
                mOnlyOne.setVisibility(View.VISIBLE);
                mTowSeriesOne.setVisibility(View.GONE);
                mSeriesListTextView.setText("单关");
                mOnlyOne.setChecked(true);
            } else if (size == 2) {
                presenter.setPrediction("102", matches);
                int result = PostCalculator.calculate(presenter.getPrediction());
                if (result == 0) {
                    // This cost line includes betMultiple, like the other totals.
                    mCostTextView.setText("共" + (presenter.getPrediction().betCount * 2L) * betMultiple + "铜钱");
                    if (presenter.getPrediction().min != presenter.getPrediction().max)
                        mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(), getResources().getString(R.string.format_post_bonus_predict_yuji),
                                presenter.getPrediction().min * betMultiple, presenter.getPrediction().max * betMultiple)));
                    else
                        mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_post_bonus_1_yuji, presenter.getPrediction().max * betMultiple)));
                    mBetCount.setText(presenter.getPrediction().betCount + "注" + betMultiple + "倍");
                }
                mOnlyOne.setVisibility(View.GONE);
                mTowSeriesOne.setVisibility(View.VISIBLE);
                mSeriesListTextView.setText("2串1");
                mTowSeriesOne.setChecked(true);

            }

        } else {
            // More than two rows: a grid of buttons. Row index 0 is skipped, so the buttons are
            // rows 1 to size − 1.
            mSeriesListTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_top), null);
            mSeriesContent.setVisibility(View.VISIBLE);
            mMoreSeries.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f);
            layoutParams.setMargins(10, 10, 10, 10);
            LinearLayout lineLayout = new LinearLayout(mSeriesList.getContext());
            lineLayout.setPadding(0, 0, 0, 20);
            mOnlyOne.setVisibility(View.GONE);
            mTowSeriesOne.setVisibility(View.GONE);
            for (int i = 1; i < size; i++) {
                // Starts a new line of buttons before index 6, 11 and so on, giving five per line.
                // With size 8 the buttons 1 to 7 fill one line of five and a second line of two.
                if (i != 1 && (i - 1) % 5 == 0) {
                    mSeriesList.addView(lineLayout);
                    lineLayout = new LinearLayout(mSeriesList.getContext());
                    lineLayout.setPadding(0, 0, 0, 20);
                }
                CheckableLinearLayout checkableLinearLayout = new CheckableLinearLayout(this);
                checkableLinearLayout.setBackgroundResource(R.drawable.rect_series_selector);
                checkableLinearLayout.setGravity(Gravity.CENTER);
                // The button's tag is the first entry of its row; toggleSeries adds or removes
                // that string as the play, and the label text is looked up from it in
                // SportOdds.oddsNames.
                checkableLinearLayout.setTag(presenter.getRows().get(i)[0]);
                TextView textView = new TextView(lineLayout.getContext());
                textView.setText(SportOdds.oddsNames.get(presenter.getRows().get(i)[0]));
                textView.setTextColor(Color.BLACK);
                textView.setPadding(10, 10, 10, 10);
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(13);
                textView.setGravity(Gravity.CENTER);
                checkableLinearLayout.addView(textView);
                // Preselecting goes through selectSeriesItem, which also recalculates the labels.
                if (selectLast && i == size - 1) {
                    selectSeriesItem(textView, checkableLinearLayout);
                }
                // toggleSeries reads the button's checked state to decide whether the play is
                // added or removed.
                checkableLinearLayout.setOnClickListener(v -> toggleSeries(textView, v));
                lineLayout.addView(checkableLinearLayout, layoutParams);
                if (i == size - 1) {
                    // A short last line is padded with 1-pixel, weight-1 spacers up to five
                    // children, so its buttons keep the same width as a full line; in the size 8
                    // example two buttons get three spacers.
                    if (lineLayout.getChildCount() < 5) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                0,
                                1,
                                1.0f);
                        params.setMargins(10, 10, 10, 10);
                        int start = lineLayout.getChildCount();
                        for (int k = start; k < 5; k++) {
                            View view = new View(lineLayout.getContext());
                            view.setLayoutParams(params);
                            lineLayout.addView(view, params);
                        }
                    }
                    mSeriesList.addView(lineLayout);
                }
            }
        }
    }

    /**
     * The first primary pick always adds its play, and if secondary picks exist it clears them and
     * rebuilds their panel. Later picks add or remove the play according to the button's checked
     * state. The labels are then reset or recalculated from the primary list.
     */
    final void toggleSeries(TextView textView, View v) {
        if (presenter.getPrimaryPlays().size() == 0) {
            if (presenter.getSecondaryPlays().size() > 0) {
                presenter.getSecondaryPlays().clear();
                populateOtherSeries();
            }
            textView.setTextColor(Color.WHITE);
            presenter.getPrimaryPlays().add((String) v.getTag());
        } else {
            CheckableLinearLayout container = (CheckableLinearLayout) v;
            if (container.isChecked()) {
                textView.setTextColor(Color.WHITE);
                presenter.getPrimaryPlays().add((String) v.getTag());
            } else {
                textView.setTextColor(Color.BLACK);
                presenter.getPrimaryPlays().remove((String) v.getTag());
            }
        }
        if (presenter.getPrimaryCount() == 0) {
            mSeriesListTextView.setText("");
            mCostTextView.setText("共0铜钱");
            mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_bonus_default)));
            mBetCount.setText(presenter.getPrediction().betCount + "注" + betMultiple + "倍");
        } else {
            mSeriesListTextView.setText(presenter.joinPrimaryPlays());
            // Same prediction arguments as refreshPredictions, so both paths give the same figures
            // for the same picks.
            presenter.getPrediction().setPredictions(presenter.getPrimaryPlays(), presenter.getConfig().matches, 46);
            int result = PostCalculator.calculate(presenter.getPrediction());
            if (result == 0) {
                mCostTextView.setText("共" + (presenter.getPrediction().betCount * 2L) * betMultiple + "铜钱");
                if (presenter.getPrediction().min != presenter.getPrediction().max) {
                    mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(), getResources().getString(R.string.format_post_bonus_predict_yuji),
                            presenter.getPrediction().min * betMultiple, presenter.getPrediction().max * betMultiple)));
                } else {
                    mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_post_bonus_1_yuji, presenter.getPrediction().max * betMultiple)));
                }
                mBetCount.setText(presenter.getPrediction().betCount + "注" + betMultiple + "倍");
            }
        }
    }

    /**
     * Marks the button checked and white, adds its play, then recalculates the labels.
     */
    public void selectSeriesItem(TextView textView, CheckableLinearLayout checkableLinearLayout) {
        textView.setTextColor(Color.WHITE);
        checkableLinearLayout.setChecked(true);
        presenter.getPrimaryPlays().add((String) checkableLinearLayout.getTag());
        refreshPredictions();
    }

    /**
     * Recalculates the prediction from the current primary plays and rewrites the labels, only
     * when PostCalculator returns 0.
     */
    public void refreshPredictions() {
        mSeriesListTextView.setText(presenter.joinPrimaryPlays());
        presenter.getPrediction().setPredictions(presenter.getPrimaryPlays(), presenter.getConfig().matches, 46);
        int result = PostCalculator.calculate(presenter.getPrediction());
        if (result == 0) {
            mCostTextView.setText("共" + (presenter.getPrediction().betCount * 2L) * betMultiple + "铜钱");
            if (presenter.getPrediction().min != presenter.getPrediction().max) {
                mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(), getResources().getString(R.string.format_post_bonus_predict_yuji),
                        presenter.getPrediction().min * betMultiple, presenter.getPrediction().max * betMultiple)));
            } else {
                mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_post_bonus_1_yuji, presenter.getPrediction().max * betMultiple)));
            }
            mBetCount.setText(presenter.getPrediction().betCount + "注" + betMultiple + "倍");
        }
    }

    /**
     * Rebuilds the secondary panel from the presenter's items, starting hidden with the arrow
     * reset. Buttons are laid out five per line from index 0, so 7 items give lines of 5 and 2,
     * and the short line is padded with spacers. With no items the loop adds nothing and the panel
     * stays empty.
     */
    public void populateOtherSeries() {
        mOtherSeries.removeAllViews();
        mOtherSeries.setVisibility(View.GONE);
        presenter.buildItems();
        int size = presenter.getItems().size();
        Drawable arrow = getResources().getDrawable(R.drawable.arrow_down);
        mMoreSeries.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f);
        layoutParams.setMargins(10, 10, 10, 10);
        LinearLayout lineLayout = new LinearLayout(mOtherSeries.getContext());
        lineLayout.setPadding(0, 0, 0, 20);
        for (int i = 0; i < size; ++i) {
            if (i != 0 && i % 5 == 0) {
                mOtherSeries.addView(lineLayout);
                lineLayout = new LinearLayout(mOtherSeries.getContext());
                lineLayout.setPadding(0, 0, 0, 20);
            }
            CheckableLinearLayout checkableLinearLayout = new CheckableLinearLayout(this);
            checkableLinearLayout.setBackgroundResource(R.drawable.rect_series_selector);
            checkableLinearLayout.setGravity(Gravity.CENTER);
            checkableLinearLayout.setTag(presenter.getItems().get(i));
            TextView textView = new TextView(lineLayout.getContext());
            textView.setText(SportOdds.oddsNames.get(presenter.getItems().get(i)));
            textView.setTextColor(Color.BLACK);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(10, 10, 10, 10);
            textView.setTextSize(13);
            checkableLinearLayout.addView(textView);
            // Each button's tag is its item string, which toggleOtherSeries puts in the secondary
            // list.
            checkableLinearLayout.setOnClickListener(v -> toggleOtherSeries(textView, v));
            lineLayout.addView(checkableLinearLayout, layoutParams);
            if (i == size - 1) {
                if (lineLayout.getChildCount() < 5) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0,
                            1,
                            1.0f);
                    params.setMargins(10, 10, 10, 10);
                    int start = lineLayout.getChildCount();
                    for (int k = start; k < 5; k++) {
                        View view = new View(lineLayout.getContext());
                        view.setLayoutParams(params);
                        lineLayout.addView(view, params);
                    }
                }

                mOtherSeries.addView(lineLayout);
            }
        }
    }

    /**
     * Allows a single secondary pick. The panel's own tag holds the currently selected button, so
     * the next pick can uncheck it. The first pick clears any primary plays and redraws that grid
     * without preselecting, using the matches from getUser().
     */
    private void toggleOtherSeries(TextView textView, View v) {
        if (presenter.getSecondaryPlays().size() == 0) {
            mOtherSeries.setTag(v);
            presenter.getSecondaryPlays().add((String) v.getTag());
            textView.setTextColor(Color.WHITE);
            if (presenter.getPrimaryPlays().size() != 0) {
                presenter.getPrimaryPlays().clear();
                showSeries(presenter.getUser().matches, false);
            }
        } else {
            CheckableLinearLayout container = (CheckableLinearLayout) v;
            // A second button chosen while one is selected replaces it: the list keeps only the
            // new play, and the old button is unchecked and turns black.
            if (container.isChecked()) {
                presenter.getSecondaryPlays().clear();
                presenter.getSecondaryPlays().add((String) v.getTag());
                CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout) mOtherSeries.getTag();
                checkableLinearLayout.setChecked(false);
                ((TextView) (checkableLinearLayout.getChildAt(0))).setTextColor(Color.BLACK);
                textView.setTextColor(Color.WHITE);
                mOtherSeries.setTag(v);
            } else {
                textView.setTextColor(Color.BLACK);
                presenter.getSecondaryPlays().remove((String) v.getTag());
            }
        }
        // With no secondary pick the labels go back to defaults; otherwise the prediction is
        // rebuilt from the secondary list and recalculated.
        if (presenter.getSecondaryPlays().size() == 0) {
            mSeriesListTextView.setText("");
            mCostTextView.setText("共0铜钱");
            mBetCount.setText(presenter.getPrediction().betCount + "注" + betMultiple + "倍");
            mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_bonus_default)));
        } else {
            mSeriesListTextView.setText(presenter.joinSecondaryPlays());
            presenter.getPrediction().setPredictions(presenter.getSecondaryPlays(), presenter.getConfig().matches, 46);
            int result = PostCalculator.calculate(presenter.getPrediction());
            if (result == 0) {
                mCostTextView.setText("共" + (presenter.getPrediction().betCount * 2L) * betMultiple + "铜钱");
                if (presenter.getPrediction().min != presenter.getPrediction().max) {
                    mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(), getResources().getString(R.string.format_post_bonus_predict_yuji),
                            presenter.getPrediction().min * betMultiple, presenter.getPrediction().max * betMultiple)));
                } else
                    mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_post_bonus_1_yuji, presenter.getPrediction().max * betMultiple)));
                mBetCount.setText(presenter.getPrediction().betCount + "注" + betMultiple + "倍");
            }
        }
    }

    @OnClick(R.id.more_series_type)
    public void arrowClick() {
        // Shows or hides the secondary panel and flips the arrow to match.
        if (mOtherSeries.getVisibility() == View.VISIBLE) {
            mMoreSeries.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_bottom), null);
            mOtherSeries.setVisibility(View.GONE);
        } else {
            mMoreSeries.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_top), null);
            mOtherSeries.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.series_list)
    public void moreArrowClick() {
        // Shows or hides the primary grid container and flips its arrow.
        if (mSeriesContent.getVisibility() == View.VISIBLE) {
            mSeriesListTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_bottom), null);
            mSeriesContent.setVisibility(View.GONE);
        } else {
            mSeriesListTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_top), null);
            mSeriesContent.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results to the current fragment, which exists once refreshSeries has run in
        // onCreate.
        addPostFragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
