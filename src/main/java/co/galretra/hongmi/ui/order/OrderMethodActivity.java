/*
 * This screen is where the user picks a series (play type) and a bet multiple for a set of
 * matches, and it shows the resulting cost, bet count and bonus range. The presenter drives it: it
 * calls buildMainSeries and buildOtherSeries to lay out selectable cells in rows of five. Tapping
 * a cell goes to the presenter through onMainItemClick or onOtherItemClick, and the presenter then
 * calls onMainSeriesClick or onOtherSeriesClick. Those methods update the shared code lists,
 * recompute the BetTicket through PostCalculator and refresh the summary labels. Main and other
 * selections exclude each other, and mOtherSeries's tag holds the selected other-series cell. The
 * multiple flows from the bet field and the plus/minus buttons into the presenter.
 */
package co.galretra.hongmi.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetTicket;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.PermissionUtils;
import co.galretra.hongmi.utils.PostCalculator;
import co.galretra.hongmi.views.CheckableLinearLayout;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.hwangjr.a.a.mvp.activity.MvpActivity;


public class OrderMethodActivity extends MvpActivity<OrderMethodPresenter> {

	/**
	 * Bound by OrderMethodActivity$$ViewBinder and null again after unbind, so these fields may
	 * only be used between binding and unbinding.
	 */
	@BindView(R.id.series_play)
	TextView mSeriesPlay;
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

	/**
	 * Set only by showOrderFragment; it stays null until the presenter calls that method.
	 */
	private OrderMethodFragment orderFragment;

	/**
	 * The context is cast to Activity, so this must be started from an Activity. The result comes
	 * back under request code 22, and the match list travels as a Serializable extra.
	 */
	public static void start(Context context, ArrayList<MatchSchedule2> matches, int lotteryId, String desc, int count) {
		Intent intent = new Intent(context, OrderMethodActivity.class);
		intent.putExtra("data", matches);
		intent.putExtra("lottery_id", lotteryId);
		intent.putExtra("series", desc);
		intent.putExtra("multiple", count);
		((Activity) context).startActivityForResult(intent, 22);
	}

	@Override
	protected void initViews() {
		// Runs this activity's dependency injection through getComponent().
		getComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_order_play_type;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The toolbar shows the title "选择玩法" and a right-hand action labelled "去购彩" that routes to
		// onBuyClick.
		AppBarFragment
				.showToolbar(this, "选择玩法")
				.configureTitle(R.drawable.button_signature_save_selector, "去购彩", this::onBuyClick);
	}

	void onBuyClick(View v) {
		// All validation and submission happen in the presenter; this handler only forwards the
		// tap.
		presenter.checkAndSubmit();
	}

	public void showOrderFragment(ArrayList<MatchSchedule2> matches, int lotteryType) {
		orderFragment = OrderMethodFragment.newInstance(matches, lotteryType);
		// commitAllowingStateLoss lets the add go through even after the activity state has been
		// saved, at the risk of the fragment being lost on restore.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.add_predictions_content, orderFragment)
				.commitAllowingStateLoss();
	}

	/**
	 * Single-match summary. The cost label shows bet count × 2 × multiple.
	 */
	public void showSingleSummary(BetTicket mTicket, int mMultiple) {
		// The series label is fixed to "单关", and the bonus text falls back to the default string
		// instead of a computed range.
		mSeriesListTextView.setText("单关");
		mCostTextView.setText("共" + mTicket.betCount * 2L * mMultiple + "元");
		mBetCount.setText(mTicket.betCount + "注" + mMultiple + "倍");
		mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_bonus_default)));
	}

	public void refreshSeries(String[] array, ArrayList<String> oddsIdNumber) {
		renderSeries(array);
		applySeries(array);
		// The other-series container is hidden only when it already has cells and no other-series
		// code is selected; otherwise it is shown.
		if (mOtherSeries.getChildCount() > 0 && oddsIdNumber.size() == 0) {
			mOtherSeries.setVisibility(View.GONE);
		} else {
			mOtherSeries.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * Order matters here. The old selection is cleared and the old cells are removed before presenter is
	 * given the new codes to select.
	 */
	public void renderSeries(String[] array) {
		// The more-series arrow is reset to arrow_bottom before the cells are rebuilt.
		mMoreSeries.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_bottom), null);
		presenter.clearSelection();
		mSeriesList.removeAllViews();
		presenter.selectOption(array);
	}

	public void applySeries(String[] array) {
		// Passing null, as onMainSeriesClick does, tells the presenter there is no other-series
		// selection to confirm.
		presenter.confirmSelection(array);
	}

	/**
	 * Returns the summary to its empty state and hides both single-play rows; unlike the click
	 * handlers, it leaves mBetCount untouched.
	 */
	public void resetSummary() {
		mSeriesListTextView.setText("");
		mCostTextView.setText("共0元");
		mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_bonus_default)));
		mOnlyOne.setVisibility(View.GONE);
		mTowSeriesOne.setVisibility(View.GONE);
	}

	public void showCalculatedSummary(BetTicket mTicket, int mMultiple) {
		// With betCount 3 and multiple 5 the label reads "共30元" (3 × 2 × 5). The 2L literal makes
		// the product use long arithmetic.
		mCostTextView.setText("共" + mTicket.betCount * 2L * mMultiple + "元");
		// When the minimum and maximum bonus are equal, the single-value format is used; otherwise
		// a range format is used. Both values are scaled by the multiple.
		if (mTicket.min == mTicket.max) {
			mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(),
					getResources().getString(R.string.format_post_bonus_predict_order_same),
					mTicket.min * mMultiple)));
		} else {
			mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(),
					getResources().getString(R.string.format_post_bonus_predict_order),
					mTicket.min * mMultiple, mTicket.max * mMultiple)));
		}
		mBetCount.setText(mTicket.betCount + "注" + mMultiple + "倍");
	}

	public void selectPlayType(String playType) {
		// Only the code "102" shows and checks mTowSeriesOne; every other code shows and checks
		// mOnlyOne. The series label is taken from SportOdds.oddsNames in both cases.
		if (playType.equals("102")) {
			mOnlyOne.setVisibility(View.GONE);
			mTowSeriesOne.setVisibility(View.VISIBLE);
			mTowSeriesOne.setChecked(true);
		} else {
			mOnlyOne.setVisibility(View.VISIBLE);
			mTowSeriesOne.setVisibility(View.GONE);
			mOnlyOne.setChecked(true);
		}
		mSeriesListTextView.setText(SportOdds.oddsNames.get(playType));
	}

	public void buildMainSeries(ArrayList<String[]> list, String[] array, ArrayList<String> oddsIdNumber,
			BetTicket mTicket, List<MatchSchedule2> matchSchedule2, int mMultiple) {
		// The series panel is opened with its arrow pointing up, and the two single-play rows are
		// hidden while the main cells are shown.
		mSeriesPlay.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_top), null);
		mSeriesContent.setVisibility(View.VISIBLE);
		mMoreSeries.setVisibility(View.VISIBLE);
		//初始化调整
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		params.setMargins(10, 10, 10, 10);
		LinearLayout tempLinearLayout = new LinearLayout(mSeriesList.getContext());
		tempLinearLayout.setPadding(0, 0, 0, 20);
		mOnlyOne.setVisibility(View.GONE);
		mTowSeriesOne.setVisibility(View.GONE);

		// The loop starts at 1, so list entry 0 never becomes a cell; with a list of size 0 or 1,
		// nothing is added to mSeriesList. Each entry's element [0] is the series code, used both
		// as the cell tag and as the key into SportOdds.oddsNames.
		for (int i = 1; i < list.size(); i++) {
			// five items per row
			if (i != 1 && (i - 1) % 5 == 0) {
				mSeriesList.addView(tempLinearLayout);
				tempLinearLayout = new LinearLayout(mSeriesList.getContext());
				tempLinearLayout.setPadding(0, 0, 0, 20);
			}

			CheckableLinearLayout itemContainer;
			itemContainer = new CheckableLinearLayout(this);
			itemContainer.setBackgroundResource(R.drawable.rect_series_selector);
			itemContainer.setGravity(Gravity.CENTER);
			itemContainer.setTag(list.get(i)[0]);
			TextView mTextView = new TextView(tempLinearLayout.getContext());
			mTextView.setText(SportOdds.oddsNames.get(list.get(i)[0]));
			mTextView.setTextColor(Color.BLACK);
			mTextView.setPadding(10, 10, 10, 10);
			mTextView.setLayoutParams(params);
			mTextView.setTextSize(13);
			mTextView.setGravity(Gravity.CENTER);
			itemContainer.addView(mTextView);
			// Cells whose code appears in array start out checked and white, are added to
			// oddsIdNumber, and trigger a full recompute of the summary.
			if (array != null) {
				for (String anArray : array) {
					if (list.get(i)[0].equals(anArray)) {
						itemContainer.setChecked(true);
						mTextView.setTextColor(Color.WHITE);
						oddsIdNumber.add(list.get(i)[0]);
						mSeriesListTextView.setText(presenter.getSelectedText());
						// The last argument is 46 when the presenter's lottery type is 1 and 47
						// otherwise.
						mTicket.setPredictions(oddsIdNumber, matchSchedule2, presenter.getLotteryType() == 1 ? 46 : 47);
						int calculate = PostCalculator.calculate(mTicket);
						// The labels are refreshed only when PostCalculator.calculate returns 0;
						// any other result leaves the previous summary on screen.
						if (calculate == 0) {
							mCostTextView.setText("共" + mTicket.betCount * 2L * mMultiple + "元");
							if (mTicket.min == mTicket.max) {
								mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(),
										getResources().getString(R.string.format_post_bonus_predict_order_same),
										mTicket.min * mMultiple)));
							} else {
								mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(),
										getResources().getString(R.string.format_post_bonus_predict_order),
										mTicket.min * mMultiple, mTicket.max * mMultiple)));
							}
							mBetCount.setText(mTicket.betCount + "注" + mMultiple + "倍");
						}
						// The break stops after the first matching code, so a duplicate in array
						// cannot add the same code twice.
						break;
					}
				}
			}

			// The click is not handled here; it goes to the presenter's play dialog, which leads
			// back to onMainSeriesClick.
			itemContainer.setOnClickListener(v -> onMainItemClick(mTextView, v));

			tempLinearLayout.addView(itemContainer, params);
			if (i == list.size() - 1) {
				// pad the last row with empty cells up to five
				if (tempLinearLayout.getChildCount() < 5) {
					LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, 1, 1);
					param.setMargins(10, 10, 10, 10);
					for (int j = tempLinearLayout.getChildCount(); j < 5; j++) {
						View view = new View(tempLinearLayout.getContext());
						view.setLayoutParams(param);
						tempLinearLayout.addView(view, param);
					}
				}
				mSeriesList.addView(tempLinearLayout);
			}
		}
	}

	void onMainItemClick(TextView mTextView, View itemContainer) {
		presenter.openPlayDialog(itemContainer, mTextView);
	}

	public void onMainSeriesClick(View itemContainer, TextView mTextView, List<MatchSchedule2> matchSchedule2,
			ArrayList<String> oddsIdNumber, ArrayList<String> oddsIdNumber2, BetTicket mTicket, int mMultiple) {
		// The first main selection clears any other-series codes and confirms a null selection,
		// which keeps main and other choices exclusive. The tapped code is then added whatever the
		// cell's checked state.
		if (oddsIdNumber.size() == 0) {
			if (oddsIdNumber2.size() > 0) {
				oddsIdNumber2.clear();
				applySeries(null);
			}
			mTextView.setTextColor(Color.WHITE);
			oddsIdNumber.add((String) itemContainer.getTag());
		} else if (((CheckableLinearLayout) itemContainer).isChecked()) {
			mTextView.setTextColor(Color.WHITE);
			oddsIdNumber.add((String) itemContainer.getTag());
		} else {
			mTextView.setTextColor(Color.BLACK);
			oddsIdNumber.remove((String) itemContainer.getTag());
		}
		// An empty list resets the presenter's bet and shows zero cost with "0注" and the current
		// multiple; otherwise the ticket is rebuilt from the remaining codes.
		if (oddsIdNumber.size() == 0) {
			presenter.resetBet();
			mSeriesListTextView.setText("");
			mCostTextView.setText("共0元");
			mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_bonus_default)));
			mBetCount.setText("0注" + mMultiple + "倍");
		} else {
			mSeriesListTextView.setText(presenter.getSelectedText());
			mTicket.setPredictions(oddsIdNumber, matchSchedule2, presenter.getLotteryType() == 1 ? 46 : 47);
			int calculate = PostCalculator.calculate(mTicket);
			if (calculate == 0) {
				mCostTextView.setText("共" + mTicket.betCount * 2L * mMultiple + "元");
				if (mTicket.min == mTicket.max) {
					mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(),
							getResources().getString(R.string.format_post_bonus_predict_order_same),
							mTicket.min * mMultiple)));
				} else {
					mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(),
							getResources().getString(R.string.format_post_bonus_predict_order),
							mTicket.min * mMultiple, mTicket.max * mMultiple)));
				}
				mBetCount.setText(mTicket.betCount + "注" + mMultiple + "倍");
			}
		}
	}

	public void buildOtherSeries(ArrayList<String> enCodes, String[] array, ArrayList<String> oddsIdNumber2,
			BetTicket mTicket, List<MatchSchedule2> matchSchedule2, int mMultiple) {
		//初始化
		mOtherSeries.removeAllViews();
		// The panel starts hidden and is shown only through arrowClick or refreshSeries.
		// collectExtraNumbers runs before the cells are built.
		mOtherSeries.setVisibility(View.GONE);
		presenter.collectExtraNumbers();
		mMoreSeries.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_down), null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
		params.setMargins(10, 10, 10, 10);
		LinearLayout tempLinearLayout = new LinearLayout(mOtherSeries.getContext());
		tempLinearLayout.setPadding(0, 0, 0, 20);

		for (int i = 0; i < enCodes.size(); i++) {
			// five items per row
			if (i != 0 && i % 5 == 0) {
				mOtherSeries.addView(tempLinearLayout);
				tempLinearLayout = new LinearLayout(mOtherSeries.getContext());
				tempLinearLayout.setPadding(0, 0, 0, 20);
			}

			CheckableLinearLayout itemContainer;
			itemContainer = new CheckableLinearLayout(this);
			itemContainer.setBackgroundResource(R.drawable.rect_series_selector);
			itemContainer.setGravity(Gravity.CENTER);
			itemContainer.setTag(enCodes.get(i));
			TextView mTextView = new TextView(tempLinearLayout.getContext());
			mTextView.setText(SportOdds.oddsNames.get(enCodes.get(i)));
			mTextView.setTextColor(Color.BLACK);
			mTextView.setLayoutParams(params);
			mTextView.setGravity(Gravity.CENTER);
			mTextView.setPadding(10, 10, 10, 10);
			mTextView.setTextSize(13);
			itemContainer.addView(mTextView);
			itemContainer.setOnClickListener(v -> onOtherItemClick(mTextView, v));
			tempLinearLayout.addView(itemContainer, params);
			if (array != null) {
				// There is no break here, so every matching code is added. mOtherSeries's tag ends
				// up holding the last pre-checked cell, which onOtherSeriesClick later unchecks.
				for (String anArray : array) {
					if (enCodes.get(i).equals(anArray)) {
						itemContainer.setChecked(true);
						mTextView.setTextColor(Color.WHITE);
						oddsIdNumber2.add(enCodes.get(i));
						mOtherSeries.setTag(itemContainer);
						mSeriesListTextView.setText(presenter.getSelectedText());
						mTicket.setPredictions(oddsIdNumber2, matchSchedule2, presenter.getLotteryType() == 1 ? 46 : 47);
						int calculate = PostCalculator.calculate(mTicket);
						if (calculate == 0) {
							mCostTextView.setText("共" + mTicket.betCount * 2L * mMultiple + "元");
							if (mTicket.min == mTicket.max) {
								mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(),
										getResources().getString(R.string.format_post_bonus_predict_order_same),
										mTicket.min * mMultiple)));
							} else {
								mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(),
										getResources().getString(R.string.format_post_bonus_predict_order),
										mTicket.min * mMultiple, mTicket.max * mMultiple)));
							}
							mBetCount.setText(mTicket.betCount + "注" + mMultiple + "倍");
						}
					}
				}
			}

			if (i == enCodes.size() - 1) {
				// pad the last row with empty cells up to five
				if (tempLinearLayout.getChildCount() < 5) {
					LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, 1, 1);
					param.setMargins(10, 10, 10, 10);
					for (int j = tempLinearLayout.getChildCount(); j < 5; j++) {
						View view = new View(tempLinearLayout.getContext());
						view.setLayoutParams(param);
						tempLinearLayout.addView(view, param);
					}
				}
				mOtherSeries.addView(tempLinearLayout);
			}
		}
	}

	void onOtherItemClick(TextView mTextView, View itemContainer) {
		presenter.openPlayDetailDialog(itemContainer, mTextView);
	}

	public void onOtherSeriesClick(View itemContainer, TextView mTextView, List<MatchSchedule2> matchSchedule2,
			ArrayList<String> oddsIdNumber, ArrayList<String> oddsIdNumber2, BetTicket mTicket, int mMultiple) {
		// The first other-series pick records its cell in the tag and, if main codes were
		// selected, clears them and rebuilds the main grid with nothing selected.
		if (oddsIdNumber2.size() == 0) {
			mOtherSeries.setTag(itemContainer);
			oddsIdNumber2.add((String) itemContainer.getTag());
			mTextView.setTextColor(Color.WHITE);
			if (oddsIdNumber.size() != 0) {
				//主选项被选择的话
				oddsIdNumber.clear();
				renderSeries((String[]) null);
			}
		} else if (((CheckableLinearLayout) itemContainer).isChecked()) {
			oddsIdNumber2.clear();
			oddsIdNumber2.add((String) itemContainer.getTag());
			((CheckableLinearLayout) mOtherSeries.getTag()).setChecked(false);
			((TextView) ((CheckableLinearLayout) mOtherSeries.getTag()).getChildAt(0)).setTextColor(Color.BLACK);
			mTextView.setTextColor(Color.WHITE);
			mOtherSeries.setTag(itemContainer);
		} else {
			mTextView.setTextColor(Color.BLACK);
			oddsIdNumber2.remove((String) itemContainer.getTag());
		}
		// The reset mirrors onMainSeriesClick, but the label text comes from getSpecialText
		// instead of getSelectedText.
		if (oddsIdNumber2.size() == 0) {
			presenter.resetBet();
			mSeriesListTextView.setText("");
			mCostTextView.setText("共0元");
			mBetCount.setText("0注" + mMultiple + "倍");
			mBonusRangeTextView.setText(Html.fromHtml(getString(R.string.format_bonus_default)));
		} else {
			mSeriesListTextView.setText(presenter.getSpecialText());
			mTicket.setPredictions(oddsIdNumber2, matchSchedule2, presenter.getLotteryType() == 1 ? 46 : 47);
			int calculate = PostCalculator.calculate(mTicket);
			if (calculate == 0) {
				mCostTextView.setText("共" + mTicket.betCount * 2L * mMultiple + "元");
				if (mTicket.min == mTicket.max) {
					mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(),
							getResources().getString(R.string.format_post_bonus_predict_order_same),
							mTicket.min * mMultiple)));
				} else {
					mBonusRangeTextView.setText(Html.fromHtml(String.format(Locale.getDefault(),
							getResources().getString(R.string.format_post_bonus_predict_order),
							mTicket.min * mMultiple, mTicket.max * mMultiple)));
				}
				mBetCount.setText(mTicket.betCount + "注" + mMultiple + "倍");
			}
		}
	}

	@OnClick(R.id.series_play)
	public void moreArrowClick() {
		// Toggles the whole series panel and flips its arrow to match the new visibility.
		if (mSeriesContent.getVisibility() == View.VISIBLE) {
			mSeriesPlay.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_bottom), null);
			mSeriesContent.setVisibility(View.GONE);
		} else {
			mSeriesPlay.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_top), null);
			mSeriesContent.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.more_series_type)
	public void arrowClick() {
		// Toggles only the other-series grid and its arrow, independently of the panel toggled
		// above.
		if (mOtherSeries.getVisibility() == View.VISIBLE) {
			mMoreSeries.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_bottom), null);
			mOtherSeries.setVisibility(View.GONE);
		} else {
			mMoreSeries.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_top), null);
			mOtherSeries.setVisibility(View.VISIBLE);
		}
	}

	public void setBetCount(int multiple) {
		// setText fires textChanged, so this also pushes the value to the presenter; the cursor is
		// then moved to the end of the new text.
		mBetEdit.setText(String.valueOf(multiple));
		mBetEdit.setSelection(String.valueOf(multiple).length());
	}

	@OnClick(R.id.bet_miuns)
	public void betMiun() {
		// The button only signals the presenter, which owns the multiple value.
		presenter.decreaseMultiple();
	}

	@OnClick(R.id.bet_plus)
	public void betPlus() {
		presenter.increaseMultiple();
	}

	@OnTextChanged(value = R.id.bet_edit,
			callback = OnTextChanged.Callback.TEXT_CHANGED)
	public void textChanged(CharSequence s, int start, int before, int count) {
		// Empty input is replaced with 1. That setText fires textChanged again with "1", which
		// then passes 1 to presenter.
		if (!TextUtils.isEmpty(mBetEdit.getText().toString())) {
			// The limit of nine digits keeps parseInt in range: the largest such value,
			// 999,999,999, is below Integer.MAX_VALUE, 2,147,483,647. Ten or more digits show the
			// message "输入倍数不能过大" instead of updating the presenter.
			if (mBetEdit.getText().toString().length() < 10) {
				presenter.setMultiple(Integer.parseInt(mBetEdit.getText().toString()));
			} else {
				showLoading("输入倍数不能过大");
			}
		} else {
			setBetCount(1);
		}
	}

	public void showMatchStartingDialog() {
		// The dialog says that a match is about to start and cannot be bought, and asks for
		// matches earlier than 15 minutes before kick-off. Confirming calls finishWithResult.
		CommentDialogFragment dialogFragment = new CommentDialogFragment.Builder()
				.setContent("有比赛即将开始无法购买，请选择早于赛前15分钟的比赛")
				.setConfirmText("确定")
				.setConfirmListener(this::finishWithResult)
				.build();
		dialogFragment.show(getSupportFragmentManager(), "");
	}

	final void finishWithResult() {
		// The caller of start receives result code 25 through onActivityResult.
		setResult(25);
		finish();
	}

	public void launchBetApp(String mEncrypt, String marketSchemeUrl) {
		try {
			// If the target package is installed, the payload is sent as the BET_CONTENT extra of
			// a broadcast. FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach that app even
			// while it is in the stopped state.
			if (PermissionUtils.isPackageInstalled(this, "co.galretra.tigerlottery")) {
				Intent intent = new Intent();
				intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
				intent.setAction("co.galretra.tigerlottery.BET_BROADCAST");
				intent.putExtra("BET_CONTENT", mEncrypt);
				sendBroadcast(intent);
			} else if (!TextUtils.isEmpty(marketSchemeUrl)) {
				openUrl(marketSchemeUrl);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void openUrl(String marketSchemeUrl) {
		try {
			Intent picIntent = new Intent();
			picIntent.setAction(Intent.ACTION_VIEW);
			// The URL is handed to whatever activity handles ACTION_VIEW for it. If no activity
			// can handle it, startActivity throws, and the error is logged and ignored.
			picIntent.setData(Uri.parse(marketSchemeUrl));
			startActivity(picIntent);
		} catch (Exception e) {
			timber.log.Timber.e(e, "error while open browser!");
		}
	}
}
