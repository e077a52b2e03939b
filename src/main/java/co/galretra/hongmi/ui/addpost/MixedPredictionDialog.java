/*
 * Lets the user pick betting options for one match in five categories (bf, spf, rqspf, bqc, zjq)
 * and, on confirm, saves them to the match and the shared betting slip. bindMatch copies the
 * match's stored picks into five working lists, and refreshViews sets each cell's tags, text,
 * listener and checked state. onCreate and bindMatch both call refreshViews, so either may run
 * first. Cell clicks reach the on…CellClick handlers through one listener per category, and each
 * handler toggles its cell, edits its working list and restyles the cell. Confirm commits the
 * lists, updates the slip, notifies the callback and dismisses the dialog, while cancel only
 * dismisses it.
 */
package co.galretra.hongmi.ui.addpost;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.TextView;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.addpost.adapter.MixedPostHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MixedPredictionDialog extends Dialog {

	private AppState appState;
	private View rootView;
	private MatchSchedule2 match;
	/**
	 * These are the working copies of the chosen option keys for each category, such as "v21" for
	 * bf or "v3" for spf. bindMatch replaces them with fresh copies, the cell handlers edit them,
	 * and confirm hands them to the match as they are.
	 */
	private List<String> spfSelections = new ArrayList<String>();
	private List<String> rqspfSelections = new ArrayList<String>();
	private List<String> bfSelections = new ArrayList<String>();
	private List<String> zjqSelections = new ArrayList<String>();
	private List<String> bqcSelections = new ArrayList<String>();
	private MixedPostHolder.MatchListener callback;
	/**
	 * There is one listener per category, and every cell in that category shares it. The cell's
	 * own tag tells the handler which option was clicked. The listeners are built during field
	 * initialisation, so they already exist when refreshViews binds the first cell.
	 */
	private View.OnClickListener bfClickListener = (BfClickListener.create(this));
	private View.OnClickListener spfClickListener = (SpfClickListener.create(this));
	private View.OnClickListener rqspfClickListener = (RqspfClickListener.create(this));
	private View.OnClickListener bqcClickListener = (BqcClickListener.create(this));
	private View.OnClickListener zjqClickListener = (MixedPredictionClickListener.create(this));

	/**
	 * appState is left null here. The confirm button reads appState, so a dialog that is meant to
	 * confirm has to be built with the (Context, AppState) constructor.
	 */
	public MixedPredictionDialog(Context context, int theme) {
		super(context, theme);
	}

	public MixedPredictionDialog(Context context, AppState appState) {
		this(context, R.style.AppDialog);
		this.appState = appState;
	}

	/**
	 * Toggles first, like the other handlers, so the branch below sees the new state.
	 */
	final void onBfCellClick(final View v) {
		((Checkable) v).toggle();
		// The tag is the option key set by bindBfCell, for example "v21". It is the same string
		// stored in bfSelections and in the match's selectedBfs.
		String bf = v.getTag().toString();
		if (((Checkable) v).isChecked()) {
			// The contains check keeps each key in the list at most once, even if the list already
			// held the key before the cell was toggled on.
			if (!bfSelections.contains(bf)) {
				bfSelections.add(bf);
			}
			((TextView) v.findViewById(R.id.bf_selector_cell_bf)).setTextColor(v.getContext().getResources().getColor(R.color.white));
			((TextView) v.findViewById(R.id.bf_selector_cell_rate)).setTextColor(v.getContext().getResources().getColor(R.color.white));
		} else {
			// remove(Object) drops the first matching key. If the key is not in the list, the list
			// is left unchanged.
			bfSelections.remove(bf);
			((TextView) v.findViewById(R.id.bf_selector_cell_bf)).setTextColor(v.getContext().getResources().getColor(R.color.font_text));
			((TextView) v.findViewById(R.id.bf_selector_cell_rate)).setTextColor(v.getContext().getResources().getColor(R.color.prediction_rate_selector));
		}
	}

	/**
	 * The tags come from bindSpfCell: the plain tag is the key (for example "v3"), tag_first holds
	 * the odds and tag_second holds the label (for example "胜"). The text is formatted with the
	 * label first and the odds second, the same order bindSpfCell uses, so the text stays the same
	 * across toggles and only the selected or normal format changes.
	 */
	final void onSpfCellClick(final View v) {
		((CheckedTextView) v).toggle();
		String type = v.getTag().toString();
		String storeStyle = v.getTag(R.id.tag_first).toString();
		String newStoreStyle = v.getTag(R.id.tag_second).toString();
		if (((Checkable) v).isChecked()) {
			if (!spfSelections.contains(type)) {
				spfSelections.add(type);
			}
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsSelected, newStoreStyle, storeStyle)));
		} else {
			spfSelections.remove(type);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsNormal, newStoreStyle, storeStyle)));
		}
	}

	/**
	 * This works like the spf handler, using the tags from bindRqspfCell. Only this cell's text is
	 * restyled. The shared let-point view that bindRqspfCell fills is left alone.
	 */
	final void onRqspfCellClick(final View v) {
		((CheckedTextView) v).toggle();
		String type = v.getTag().toString();
		String storeStyle = v.getTag(R.id.tag_first).toString();
		String newStoreStyle = v.getTag(R.id.tag_second).toString();
		if (((Checkable) v).isChecked()) {
			if (!rqspfSelections.contains(type)) {
				rqspfSelections.add(type);
			}
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsSelected, newStoreStyle, storeStyle)));
		} else {
			rqspfSelections.remove(type);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsNormal, newStoreStyle, storeStyle)));
		}
	}

	final void onBqcCellClick(final View v) {
		((CheckedTextView) v).toggle();
		// Despite the names, beforeStyle here receives tag_first, which bindBqcCell filled with
		// the odds, and afterStyle receives the label. Formatting (afterStyle, beforeStyle)
		// therefore passes the label first and the odds second, which matches the binder.
		String beforeStyle = v.getTag(R.id.tag_first).toString();
		String afterStyle = v.getTag(R.id.tag_second).toString();
		String type = v.getTag().toString();
		if (((Checkable) v).isChecked()) {
			if (!bqcSelections.contains(type)) {
				bqcSelections.add(type);
			}
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsSelected, afterStyle, beforeStyle)));
		} else {
			bqcSelections.remove(type);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsNormal, afterStyle, beforeStyle)));
		}
	}

	final void onZjqCellClick(final View v) {
		((CheckedTextView) v).toggle();
		// As in the bqc handler, storeStyle here holds the odds from tag_first and newStoreStyle
		// holds the label (for example "3") from tag_second. Formatting (newStoreStyle,
		// storeStyle) gives the label first and the odds second.
		String type = v.getTag().toString();
		String storeStyle = v.getTag(R.id.tag_first).toString();
		String newStoreStyle = v.getTag(R.id.tag_second).toString();
		if (((Checkable) v).isChecked()) {
			if (!zjqSelections.contains(type)) {
				zjqSelections.add(type);
			}
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsSelected, newStoreStyle, storeStyle)));
		} else {
			zjqSelections.remove(type);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsNormal, newStoreStyle, storeStyle)));
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated without a parent because the dialog takes it as its whole content
		// view.
		rootView = LayoutInflater.from(getContext())
				.inflate(R.layout.fragment_mixed_selector_dialog, null);
		// If bindMatch ran before the dialog was created, its own refresh returned early because
		// rootView was still null. This call is the first point at which the cells can be filled.
		// The call works before setContentView because every lookup goes through rootView.
		refreshViews();
		setContentView(rootView);
	}

	public void bindMatch(final MatchSchedule2 match) {
		this.match = match;
		// A null match leaves the working lists as they were, and refreshViews then returns
		// without touching the views.
		if (this.match != null) {
			// New lists are allocated here rather than clearing the old ones. After a confirm, the
			// old list objects belong to the previously confirmed match, so clearing them would
			// erase that match's stored picks.
			bfSelections = new ArrayList<>();
			bqcSelections = new ArrayList<>();
			zjqSelections = new ArrayList<>();
			rqspfSelections = new ArrayList<>();
			spfSelections = new ArrayList<>();
			bfSelections.addAll(this.match.lottery.selectedBfs);
			bqcSelections.addAll(this.match.lottery.selectedBqcs);
			zjqSelections.addAll(this.match.lottery.selectedZjqs);
			rqspfSelections.addAll(this.match.lottery.selectedRqspfs);
			spfSelections.addAll(this.match.lottery.selectedSpfs);
		}
		refreshViews();
	}

	/**
	 * The confirm button calls this callback without checking it, so it must be set before the
	 * user can press confirm.
	 */
	public void setCallback(final MixedPostHolder.MatchListener callback) {
		this.callback = callback;
	}

	private void refreshViews() {
		// Both values are needed. rootView is null until onCreate runs, and match is null until
		// bindMatch receives a match. Whichever of the two calls comes second fills the views.
		if (match == null || rootView == null) {
			return;
		}
		((TextView) rootView.findViewById(R.id.mixed_prediction_dialog_title_home)).setText(match.homeTeam);
		((TextView) rootView.findViewById(R.id.mixed_prediction_dialog_title_guest)).setText(match.guestTeam);

		// A null bf map means the correct-score market is not offered for this match. In that case
		// the grid is hidden and the no-sale notice is shown. Each key is "v" followed by a home
		// digit and a guest digit, and bindBfCell decodes it into the label.
		if (match.lottery.bf != null) {
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v10), "v10", match.lottery.bf.get("v10"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v20), "v20", match.lottery.bf.get("v20"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v21), "v21", match.lottery.bf.get("v21"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v30), "v30", match.lottery.bf.get("v30"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v31), "v31", match.lottery.bf.get("v31"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v32), "v32", match.lottery.bf.get("v32"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v40), "v40", match.lottery.bf.get("v40"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v41), "v41", match.lottery.bf.get("v41"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v42), "v42", match.lottery.bf.get("v42"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v50), "v50", match.lottery.bf.get("v50"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v51), "v51", match.lottery.bf.get("v51"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v52), "v52", match.lottery.bf.get("v52"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v90), "v90", match.lottery.bf.get("v90"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v00), "v00", match.lottery.bf.get("v00"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v11), "v11", match.lottery.bf.get("v11"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v22), "v22", match.lottery.bf.get("v22"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v33), "v33", match.lottery.bf.get("v33"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v99), "v99", match.lottery.bf.get("v99"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v01), "v01", match.lottery.bf.get("v01"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v02), "v02", match.lottery.bf.get("v02"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v12), "v12", match.lottery.bf.get("v12"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v03), "v03", match.lottery.bf.get("v03"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v13), "v13", match.lottery.bf.get("v13"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v23), "v23", match.lottery.bf.get("v23"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v04), "v04", match.lottery.bf.get("v04"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v14), "v14", match.lottery.bf.get("v14"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v24), "v24", match.lottery.bf.get("v24"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v05), "v05", match.lottery.bf.get("v05"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v15), "v15", match.lottery.bf.get("v15"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v25), "v25", match.lottery.bf.get("v25"));
			bindBfCell(rootView.findViewById(R.id.bf_selector_dialog_v09), "v09", match.lottery.bf.get("v09"));
			rootView.findViewById(R.id.dialog_no_sale_bf).setVisibility(View.GONE);
			rootView.findViewById(R.id.bf_layout).setVisibility(View.VISIBLE);
		} else {
			rootView.findViewById(R.id.bf_layout).setVisibility(View.GONE);
			rootView.findViewById(R.id.dialog_no_sale_bf).setVisibility(View.VISIBLE);
		}

		// 胜平负
		if (match.lottery.spf == null) {
			// When the spf map is null, the spf row is swapped for its no-sale notice. Otherwise
			// the three cells are bound with keys v3, v1 and v0 and the labels shown beside them.
			rootView.findViewById(R.id.mixed_prediction_dialog_spf_home).setVisibility(View.GONE);
			rootView.findViewById(R.id.dialog_no_sale_spf).setVisibility(View.VISIBLE);
		} else {
			rootView.findViewById(R.id.mixed_prediction_dialog_spf_home).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.dialog_no_sale_spf).setVisibility(View.GONE);
			bindSpfCell(rootView.findViewById(R.id.mixed_prediction_dialog_sheng_home), "v3", "胜", match.lottery.spf.get("v3"));
			bindSpfCell(rootView.findViewById(R.id.mixed_prediction_dialog_ping_home), "v1", "平", match.lottery.spf.get("v1"));
			bindSpfCell(rootView.findViewById(R.id.mixed_prediction_dialog_fu_home), "v0", "负", match.lottery.spf.get("v0"));
		}

		// 让球
		if (match.lottery.rqspf == null) {
			rootView.findViewById(R.id.mixed_prediction_dialog_rqspf_home).setVisibility(View.GONE);
			rootView.findViewById(R.id.dialog_no_sale_rqspf).setVisibility(View.VISIBLE);
		} else {
			rootView.findViewById(R.id.mixed_prediction_dialog_rqspf_home).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.dialog_no_sale_rqspf).setVisibility(View.GONE);
			// All three rqspf cells receive the same let-point TextView, so it is written three
			// times with the same letPoint value. letPoint is passed twice: once as the text to
			// show and once so that its first character can choose the background colour.
			bindRqspfCell(rootView.findViewById(R.id.mixed_prediction_dialog_rfu_home), (TextView) rootView
					.findViewById(R.id.item_mixed_dialog_post_rq_amount), "负", "v0", match.lottery.rqspf.get("letPoint"), match.lottery.rqspf.get("v0"), match.lottery.rqspf.get("letPoint"));

			bindRqspfCell(rootView.findViewById(R.id.mixed_prediction_dialog_rping_home), (TextView) rootView
					.findViewById(R.id.item_mixed_dialog_post_rq_amount), "平", "v1", match.lottery.rqspf.get("letPoint"), match.lottery.rqspf.get("v1"), match.lottery.rqspf.get("letPoint"));
			bindRqspfCell(rootView.findViewById(R.id.mixed_prediction_dialog_rsheng_home), (TextView) rootView
					.findViewById(R.id.item_mixed_dialog_post_rq_amount), "胜", "v3", match.lottery.rqspf.get("letPoint"), match.lottery.rqspf.get("v3"), match.lottery.rqspf.get("letPoint"));
		}

		// 半全场
		if (match.lottery.bqc != null) {
			// The two digits of each key line up with the two characters of the label, where 3 is
			// 胜, 1 is 平 and 0 is 负. For example, v31 is labelled 胜平 and v03 is labelled 负胜.
			bindBqcCell(rootView.findViewById(R.id.mixed_prediction_dialog_ss), "v33", "胜胜", match.lottery.bqc.get("v33"));
			bindBqcCell(rootView.findViewById(R.id.mixed_prediction_dialog_sp), "v31", "胜平", match.lottery.bqc.get("v31"));
			bindBqcCell(rootView.findViewById(R.id.mixed_prediction_dialog_sf), "v30", "胜负", match.lottery.bqc.get("v30"));
			bindBqcCell(rootView.findViewById(R.id.mixed_prediction_dialog_ps), "v13", "平胜", match.lottery.bqc.get("v13"));
			bindBqcCell(rootView.findViewById(R.id.mixed_prediction_dialog_pp), "v11", "平平", match.lottery.bqc.get("v11"));
			bindBqcCell(rootView.findViewById(R.id.mixed_prediction_dialog_pf), "v10", "平负", match.lottery.bqc.get("v10"));
			bindBqcCell(rootView.findViewById(R.id.mixed_prediction_dialog_fs), "v03", "负胜", match.lottery.bqc.get("v03"));
			bindBqcCell(rootView.findViewById(R.id.mixed_prediction_dialog_fp), "v01", "负平", match.lottery.bqc.get("v01"));
			bindBqcCell(rootView.findViewById(R.id.mixed_prediction_dialog_ff), "v00", "负负", match.lottery.bqc.get("v00"));
			rootView.findViewById(R.id.bqc_layout).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.dialog_no_sale_bqc).setVisibility(View.GONE);
		} else {
			rootView.findViewById(R.id.bqc_layout).setVisibility(View.GONE);
			rootView.findViewById(R.id.dialog_no_sale_bqc).setVisibility(View.VISIBLE);
		}

		// The keys run from v0 to v7, and each label is the matching digit. When the zjq map is
		// null, the grid is replaced by the no-sale notice.
		if (match.lottery.zjq != null) {
			// 总进球
			bindZjqCell(rootView.findViewById(R.id.mixed_prediction_dialog_score_amount0), "v0", "0", match.lottery.zjq.get("v0"));
			bindZjqCell(rootView.findViewById(R.id.mixed_prediction_dialog_score_amount1), "v1", "1", match.lottery.zjq.get("v1"));
			bindZjqCell(rootView.findViewById(R.id.mixed_prediction_dialog_score_amount2), "v2", "2", match.lottery.zjq.get("v2"));
			bindZjqCell(rootView.findViewById(R.id.mixed_prediction_dialog_score_amount3), "v3", "3", match.lottery.zjq.get("v3"));
			bindZjqCell(rootView.findViewById(R.id.mixed_prediction_dialog_score_amount4), "v4", "4", match.lottery.zjq.get("v4"));
			bindZjqCell(rootView.findViewById(R.id.mixed_prediction_dialog_score_amount5), "v5", "5", match.lottery.zjq.get("v5"));
			bindZjqCell(rootView.findViewById(R.id.mixed_prediction_dialog_score_amount6), "v6", "6", match.lottery.zjq.get("v6"));
			bindZjqCell(rootView.findViewById(R.id.mixed_prediction_dialog_score_amount7), "v7", "7", match.lottery.zjq.get("v7"));
			rootView.findViewById(R.id.zjq_layout).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.dialog_no_sale_zjq).setVisibility(View.GONE);
		} else {
			rootView.findViewById(R.id.zjq_layout).setVisibility(View.GONE);
			rootView.findViewById(R.id.dialog_no_sale_zjq).setVisibility(View.VISIBLE);
		}

		// setOnClickListener replaces any earlier listener, so binding both buttons again on every
		// refresh still leaves one handler each. Cancel only dismisses. After bindMatch the
		// working lists are copies, so the match's stored picks stay as they were.
		rootView.findViewById(R.id.bf_selector_dialog_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				dismiss();
			}
		});
		rootView.findViewById(R.id.bf_selector_dialog_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// This needs a non-null appState and, further down, a non-null callback. Both must
				// be supplied before the dialog is shown.
				ArrayList<MatchSchedule2> bettingSlip = appState.getBettingSlip().matches;
				// The list objects themselves are handed over, not copies. From here on the match
				// and this dialog share them, which is why bindMatch allocates new lists before
				// the next edit.
				MixedPredictionDialog.this.match.lottery.selectedSpfs = spfSelections;
				MixedPredictionDialog.this.match.lottery.selectedRqspfs = rqspfSelections;
				MixedPredictionDialog.this.match.lottery.selectedBfs = bfSelections;
				MixedPredictionDialog.this.match.lottery.selectedBqcs = bqcSelections;
				MixedPredictionDialog.this.match.lottery.selectedZjqs = zjqSelections;
				boolean added = false;
				// The slip is searched by id, not by object, so an entry holding a different
				// MatchSchedule2 instance for the same match is still found. set(i) then replaces
				// that entry with this match.
				final int slipSize = bettingSlip.size();
				for (int i = 0; i < slipSize; i++) {
					final MatchSchedule2 slipMatch = bettingSlip.get(i);
					if (MixedPredictionDialog.this.match.id.equals(slipMatch.id)) {
						added = true;
						bettingSlip.set(i, MixedPredictionDialog.this.match);
						// When all five categories are empty, the match is taken off the slip.
						// remove(Object) looks for this.match, which set(i) has just placed at
						// index i.
						if (MixedPredictionDialog.this.match.lottery.selectedSpfs.size() == 0 && MixedPredictionDialog.this.match.lottery.selectedBfs.size() == 0
								&& MixedPredictionDialog.this.match.lottery.selectedRqspfs.size() == 0 && MixedPredictionDialog.this.match.lottery.selectedZjqs.size() == 0
								&& MixedPredictionDialog.this.match.lottery.selectedBqcs.size() == 0) {
							bettingSlip.remove(MixedPredictionDialog.this.match);
						}
						// The loop stops at the first entry with this id, so only that one slip
						// entry is replaced or removed.
						break;
					}
				}
				// A match that is not on the slip is added only if at least one category has a
				// pick. For example, choosing only "v21" in bf adds the match, while confirming
				// with nothing chosen leaves the slip unchanged.
				if (!added) {
					if (MixedPredictionDialog.this.match.lottery.selectedSpfs.size() > 0 || MixedPredictionDialog.this.match.lottery.selectedBfs.size() > 0
							|| MixedPredictionDialog.this.match.lottery.selectedRqspfs.size() > 0 || MixedPredictionDialog.this.match.lottery.selectedZjqs.size() > 0
							|| MixedPredictionDialog.this.match.lottery.selectedBqcs.size() > 0) {
						bettingSlip.add(MixedPredictionDialog.this.match);
					}
				}
				// The callback runs on every confirm, including when the slip did not change.
				MixedPredictionDialog.this.callback.onMatchChanged(MixedPredictionDialog.this.match);
				dismiss();
			}
		});
	}

	/**
	 * The type key has the form "v" plus a home digit and a guest digit. The tag holds this key so
	 * that onBfCellClick can add or remove exactly this option.
	 */
	private void bindBfCell(View v, String type, String amount) {
		v.setTag(type);
		v.setOnClickListener(bfClickListener);
		TextView bfText = ((TextView) v.findViewById(R.id.bf_selector_cell_bf));
		TextView bfRate = ((TextView) v.findViewById(R.id.bf_selector_cell_rate));
		// Keys shorter than three characters leave the score label unchanged, and only the odds
		// are written.
		if(type.length() >= 3){
			char homeScore = type.charAt(1);
			char guestScore = type.charAt(2);
			// A '9' stands for "other" in that position. v99 shows 平其他, v90 shows 胜其他 and v09
			// shows 负其他. Any other key shows both digits, so v21 shows "2:1".
			if(homeScore == '9' && guestScore == '9'){
				bfText.setText("平其他");
			} else {
				if(homeScore == '9'){
					bfText.setText("胜其他");
				} else if (guestScore == '9'){
					bfText.setText("负其他");
				} else {
					// The first operand is a char, but adding the String ":" turns the expression
					// into string concatenation, giving "2:1" rather than a numeric sum.
					bfText.setText(homeScore +":"+guestScore);
				}
			}
		}
		bfRate.setText(amount);

		// The checked state is read from the match's stored selectedBfs, not from bfSelections.
		// The two agree right after bindMatch copies one into the other. The colours set here must
		// match the ones onBfCellClick applies, so that a toggle looks the same as a fresh bind.
		if (match.lottery.selectedBfs.contains(type)) {
			((Checkable) v).setChecked(true);
			bfText.setTextColor(v.getContext().getResources().getColor(R.color.white));
			bfRate.setTextColor(v.getContext().getResources().getColor(R.color.white));
		} else {
			((Checkable) v).setChecked(false);
			bfText.setTextColor(v.getContext().getResources().getColor(R.color.font_text));
			bfRate.setTextColor(v.getContext().getResources().getColor(R.color.prediction_rate_selector));
		}
	}

	/**
	 * This stores the key as the plain tag, the odds in tag_first and the label in tag_second.
	 * onSpfCellClick reads them back to rebuild the text as (label, odds).
	 */
	private void bindSpfCell(final View v, final String value, final String type, final String amount) {
		v.setTag(value);
		v.setTag(R.id.tag_first, amount);
		v.setTag(R.id.tag_second, type);
		v.setOnClickListener(spfClickListener);
		if (match.lottery.selectedSpfs.contains(value)) {
			((Checkable) v).setChecked(true);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsSelected, type, amount)));
		} else {
			((Checkable) v).setChecked(false);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsNormal, type, amount)));
		}
	}

	/**
	 * The let-point text (origAmount) goes into the shared view. The first character of
	 * origAmountPrefix must exist and picks the colour: "+1" gives rangqiu_plus, and anything not
	 * starting with '+' gives rangqiu.
	 */
	private void bindRqspfCell(View v, TextView amount, String type, String id, String origAmount, String newAmount, String origAmountPrefix) {
		v.setTag(id);
		v.setTag(R.id.tag_first, newAmount);
		v.setTag(R.id.tag_second, type);
		v.setOnClickListener(rqspfClickListener);
		if (origAmountPrefix.charAt(0) == '+') {
			amount.setBackgroundResource(R.color.rangqiu_plus);
		} else {
			amount.setBackgroundResource(R.color.rangqiu);
		}
		amount.setText(origAmount);
		// The cell's own text uses the odds in newAmount, not the let point. It follows the same
		// selected or normal rule as the other categories.
		if (match.lottery.selectedRqspfs.contains(id)) {
			((Checkable) v).setChecked(true);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsSelected, type, newAmount)));
		} else {
			((Checkable) v).setChecked(false);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsNormal, type, newAmount)));
		}
	}

	/**
	 * Here beforeStyle is the label and afterStyle is the odds. tag_first gets the odds and
	 * tag_second gets the label, and onBqcCellClick reads them in that order.
	 */
	private void bindBqcCell(final View v, final String value, final String beforeStyle, final String afterStyle) {
		v.setTag(value);
		v.setTag(R.id.tag_first, afterStyle);
		v.setTag(R.id.tag_second, beforeStyle);
		v.setOnClickListener(bqcClickListener);
		if (match.lottery.selectedBqcs.contains(value)) {
			((Checkable) v).setChecked(true);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsSelected, beforeStyle, afterStyle)));
		} else {
			((Checkable) v).setChecked(false);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsNormal, beforeStyle, afterStyle)));
		}
	}

	/**
	 * storeStyle is the label digit and newStoreStyle is the odds. They are stored in tag_second
	 * and tag_first respectively, and the text is formatted as (label, odds).
	 */
	private void bindZjqCell(View v, String value, String storeStyle, String newStoreStyle) {
		v.setTag(value);
		v.setTag(R.id.tag_first, newStoreStyle);
		v.setTag(R.id.tag_second, storeStyle);
		// Every zjq cell shares zjqClickListener, the listener created with
		// MixedPredictionClickListener.create.
		v.setOnClickListener(zjqClickListener);
		if (match.lottery.selectedZjqs.contains(value)) {
			((Checkable) v).setChecked(true);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsSelected, storeStyle, newStoreStyle)));
		} else {
			((Checkable) v).setChecked(false);
			((CheckedTextView) v).setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsNormal, storeStyle, newStoreStyle)));
		}
	}
}
