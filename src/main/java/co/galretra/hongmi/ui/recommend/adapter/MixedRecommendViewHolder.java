/*
 * Shows one match as a list row with two groups of three selectable odds buttons and records the
 * user's picks in the presenter's RecommendStore. createView inflates and binds the row; bindMatch
 * fills team names, number and cut-off time, then redraws both groups. Each button click toggles
 * it, updates the picks through applyPrediction and asks the adapter to redraw every row. Live
 * picks sit on the first match in the store: a row whose match id equals that entry shows the
 * store's selections and main-recommend marker, and any other row shows the match's own lists. A
 * pick in one group empties the other group, and each group keeps at most two codes.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galretra.hongmi.PredictionLabels;
import co.galretra.hongmi.R;
import co.galretra.hongmi.RecommendPresenter;
import co.galretra.hongmi.model.LotteryOdds;
import co.galretra.hongmi.model.RecommendMatch;
import co.galretra.hongmi.model.RecommendStore;
import co.galretra.hongmi.views.RecommendView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One instance per inflated row; createView must run before bindMatch, since the view fields stay
 * null until the row is bound.
 */
public class MixedRecommendViewHolder {
    private RecommendPresenter presenter;
    private RecommendView recommendView;
    private RecommendAdapter adapter;

    @BindView(R.id.item_mixed_post_host_name) protected TextView mHostName;
    @BindView(R.id.item_mixed_post_guest_name) protected TextView mGuestName;
    @BindView(R.id.item_mixed_post_number) protected TextView mPostNum;
    @BindView(R.id.item_mixed_post_name) protected TextView mPostName;
    @BindView(R.id.item_mixed_post_ending_time) protected TextView mPostEndingTime;
    @BindView(R.id.item_mixed_post_rq_amount) protected TextView mPostRQAmount;
    
    @BindView(R.id.mixed_prediction_spf_home) protected LinearLayout mPredictionSPFContainer;
    @BindView(R.id.mixed_prediction_sheng_home) CheckedTextView mPredictionS;
    @BindView(R.id.mixed_prediction_ping_home) CheckedTextView mPredictionP;
    @BindView(R.id.mixed_prediction_fu_home) CheckedTextView mPredictionF;
    @BindView(R.id.mixed_prediction_rqspf_home) protected LinearLayout mPredictionRQSPFContainer;
    @BindView(R.id.mixed_prediction_rsheng_home) CheckedTextView mPredictionRS;
    @BindView(R.id.mixed_prediction_rping_home) CheckedTextView mPredictionRP;
    @BindView(R.id.mixed_prediction_rfu_home) CheckedTextView mPredictionRF;
    @BindView(R.id.no_sale_spf) protected TextView mNoSaleSPF;
    @BindView(R.id.no_sale_rqspf) protected TextView mNoSaleRQSPF;

    @BindViews({
            R.id.mixed_prediction_sheng_main,
            R.id.mixed_prediction_ping_main,
            R.id.mixed_prediction_fu_main})
    TextView[] mPredictionMain;

    @BindViews({
            R.id.mixed_prediction_rsheng_main,
            R.id.mixed_prediction_rping_main,
            R.id.mixed_prediction_rfu_main})
    TextView[] mPredictionRMain;


    /**
     * Formats in the device's default time zone and locale, because no zone or locale is given.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * The match currently shown; click handling reads it, so bindMatch has to run before any
     * button can be used.
     */
    private RecommendMatch match;
    private View itemView;

    public MixedRecommendViewHolder(RecommendPresenter presenter,
                                    final RecommendView recommendView,
                                    final RecommendAdapter adapter) {
        this.presenter = presenter;
        this.recommendView = recommendView;
        this.adapter = adapter;
    }

    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_mixed_recommend, null);
        // Fills the annotated view fields and attaches the button listeners.
        ButterKnife.bind(this, itemView);

        // The holder is stored as the row's tag so an adapter can get it back from a reused row
        // view.
        itemView.setTag(this);
        return itemView;
    }

    public void bindMatch(RecommendMatch match) {
        this.match = match;

        mHostName.setText(this.match.homeTeam);
        mGuestName.setText(this.match.guestTeam);
        mPostName.setText(this.match.matchName);
        mPostNum.setText(this.match.num);
        // matchDate is in seconds, so it is turned into milliseconds and moved 15 minutes earlier:
        // a match starting at 20:00 shows 19:45 followed by the fixed suffix.
        mPostEndingTime.setText(
                timeFormat.format(this.match.matchDate * 1000L
                        - 15 * 60 * 1000L) + "截止");
        // Each section hides its own buttons when the match has no odds for it.
        updateSpfSection();
        updateRqspfSection();
    }

    @OnClick({R.id.mixed_prediction_sheng_home, R.id.mixed_prediction_ping_home,
            R.id.mixed_prediction_fu_home, R.id.mixed_prediction_rsheng_home,
            R.id.mixed_prediction_rping_home, R.id.mixed_prediction_rfu_home})
    public void onClick(View v) {
        // Each button passes a result code and a group tag: 601 for the first three buttons, 602
        // for the r-prefixed three. Any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.mixed_prediction_sheng_home:
                togglePrediction(v, "v3", "601");
                break;
            case R.id.mixed_prediction_ping_home:
                togglePrediction(v, "v1", "601");
                break;
            case R.id.mixed_prediction_fu_home:
                togglePrediction(v, "v0", "601");
                break;
            case R.id.mixed_prediction_rsheng_home:
                togglePrediction(v, "v3", "602");
                break;
            case R.id.mixed_prediction_rping_home:
                togglePrediction(v, "v1", "602");
                break;
            case R.id.mixed_prediction_rfu_home:
                togglePrediction(v, "v0", "602");
                break;
        }
    }

    private void updateRqspfSection() {
        // A null rqspf map means this group isn't offered for the match, so the buttons are hidden
        // and the no-sale label is shown in their place.
        if (this.match.lottery.rqspf == null) {
            mPredictionRQSPFContainer.setVisibility(View.GONE);
            mNoSaleRQSPF.setVisibility(View.VISIBLE);
        } else {
            mNoSaleRQSPF.setVisibility(View.GONE);
            mPredictionRQSPFContainer.setVisibility(View.VISIBLE);

            // The sign of letPoint picks the badge: a value starting with + gets guest_let, and
            // anything else, such as -1, gets home_let.
            if (this.match.lottery.rqspf.get("letPoint").charAt(0) == '+') {
                mPostRQAmount.setBackgroundResource(R.drawable.guest_let);
            } else {
                mPostRQAmount.setBackgroundResource(R.drawable.home_let);
            }
            mPostRQAmount.setText(this.match.lottery.rqspf.get("letPoint"));

            // Comparing ids decides whether this row draws its picks from the store or from the
            // match's own lists. The size check keeps get(0) from throwing on an empty store.
            if (presenter.getRecommendStore().matches.size() > 0 && match.id == presenter.getRecommendStore().matches.get(0).id) {
                bindPredictionButton(mPredictionRS,
                        match.lottery.rqspf,
                        presenter.getRecommendStore().matches.get(0).lottery.selectedRqspfs, "v3");
                bindPredictionButton(mPredictionRP,
                        match.lottery.rqspf,
                        presenter.getRecommendStore().matches.get(0).lottery.selectedRqspfs, "v1");
                bindPredictionButton(mPredictionRF,
                        match.lottery.rqspf,
                        presenter.getRecommendStore().matches.get(0).lottery.selectedRqspfs, "v0");

                // mainRecommend is shared by both groups, so the marker is drawn only when this
                // group holds the picks. For example, selectedRqspfs [v3, v0] with mainRecommend
                // v3 shows the marker at index 0.
                if (presenter.getRecommendStore().matches.get(0).lottery.selectedRqspfs.size() > 0) {
                    showMainForCode(mPredictionRMain, presenter.getRecommendStore().matches.get(0).lottery.mainRecommend);
                } else {
                    showMainIndex(mPredictionRMain, -1);
                }
            } else {
                // Rows that aren't the stored entry never show a marker.
                showMainIndex(mPredictionRMain, -1);
                bindPredictionButton(mPredictionRS,
                        match.lottery.rqspf,
                        match.lottery.selectedRqspfs, "v3");
                bindPredictionButton(mPredictionRP,
                        match.lottery.rqspf,
                        match.lottery.selectedRqspfs, "v1");
                bindPredictionButton(mPredictionRF,
                        match.lottery.rqspf,
                        match.lottery.selectedRqspfs, "v0");
            }
        }
    }

    private void updateSpfSection() {
        // Same layout rule as the other group: a null spf map hides the buttons and shows the
        // no-sale label.
        if (this.match.lottery.spf == null) {
            mPredictionSPFContainer.setVisibility(View.GONE);
            mNoSaleSPF.setVisibility(View.VISIBLE);
        } else {
            mNoSaleSPF.setVisibility(View.GONE);
            mPredictionSPFContainer.setVisibility(View.VISIBLE);

            if (presenter.getRecommendStore().matches.size() > 0 && match.id == presenter.getRecommendStore().matches.get(0).id) {
                bindPredictionButton(mPredictionS,
                        match.lottery.spf, presenter.getRecommendStore().matches.get(0).lottery.selectedSpfs, "v3");
                bindPredictionButton(mPredictionP,
                        match.lottery.spf, presenter.getRecommendStore().matches.get(0).lottery.selectedSpfs, "v1");
                bindPredictionButton(mPredictionF,
                        match.lottery.spf, presenter.getRecommendStore().matches.get(0).lottery.selectedSpfs, "v0");

                // A pick in the other group empties this list, so checking its size keeps the
                // marker off the group that has no picks.
                if (presenter.getRecommendStore().matches.get(0).lottery.selectedSpfs.size() > 0) {
                    showMainForCode(mPredictionMain, presenter.getRecommendStore().matches.get(0).lottery.mainRecommend);
                } else {
                    showMainIndex(mPredictionMain, -1);
                }
            } else {
                showMainIndex(mPredictionMain, -1);
                bindPredictionButton(mPredictionS,
                        match.lottery.spf, match.lottery.selectedSpfs, "v3");
                bindPredictionButton(mPredictionP,
                        match.lottery.spf, match.lottery.selectedSpfs, "v1");
                bindPredictionButton(mPredictionF,
                        match.lottery.spf, match.lottery.selectedSpfs, "v0");
            }
        }
    }

    /**
     * Toggling first means isChecked in applyPrediction reports the state after this click.
     */
    private void togglePrediction(View view, String code, String tag) {
        CheckedTextView checkedTextView = (CheckedTextView) view;
        checkedTextView.toggle();

        applyPrediction(checkedTextView, match, code, tag);
    }

    private void applyPrediction(CheckedTextView checkedTextView,
                                 RecommendMatch match,
                                 String code,
                                 String tag) {
        RecommendStore store = presenter.getRecommendStore();
        RecommendMatch mixed = null;
        List<String> selected;

        // Either the stored first match or a fresh copy of this one; every change below is made on
        // it, never on the row's own match.
        mixed = getSelectedMatch(match);

        // selecting in one play type clears the selection of the other
        if (tag.equals("602")) {
            selected = mixed.lottery.selectedRqspfs;
            mixed.lottery.selectedSpfs.clear();
        } else {
            selected = mixed.lottery.selectedSpfs;
            mixed.lottery.selectedRqspfs.clear();
        }

        // Checking adds the code, dropping the oldest pick when two are already held.
        if (checkedTextView.isChecked()) {
            // that's simple queue implementation for just two selection
            if (selected.size() > 1) {
                selected.remove(0);
            }

            // For example, [v3, v1] plus v0 first drops v3, giving [v1, v0], and the main
            // recommend then becomes v1.
            selected.add(code);

            // With a single pick mainRecommend is empty, so no marker is shown.
            if (selected.size() > 1) {
                mixed.lottery.mainRecommend = selected.get(0); //default main recommend is the earlier selection
            } else {
                mixed.lottery.mainRecommend = "";
            }

            // save runs on every check, including when mixed is already the stored entry.
            store.save(mixed);
        } else {
            // For example, unchecking v1 from [v3, v1] leaves [v3] and clears the main recommend.
            // Unchecking the last code removes the whole entry from the store.
            selected.remove(code);
            if (selected.size() == 0) {
                store.remove(mixed);
            } else {
                mixed.lottery.mainRecommend = "";
            }
        }

        // Redraws every row, because a pick here may have reset the selection another row was
        // showing.
        adapter.notifyDataSetChanged();
    }

    private RecommendMatch getSelectedMatch(RecommendMatch match) {
        RecommendMatch mixed;
        // The stored entry is reused only when this row's match is already first in the store;
        // otherwise the presenter's selection is reset before a new entry is built.
        if (presenter.getRecommendStore().matches.size() > 0 && this.match.id == presenter.getRecommendStore().matches.get(0).id) {
            mixed = presenter.getRecommendStore().matches.get(0);
        } else {
            presenter.resetSelection();

            // The copy shares the odds maps with the row's match by reference but gets new, empty
            // selection lists, so picks never land in the row's own lists.
            mixed = new RecommendMatch();
            mixed.id = match.id;
            mixed.matchDate = match.matchDate;
            mixed.num = match.num;
            mixed.weekStr = match.weekStr;
            mixed.homeTeam = match.homeTeam;
            mixed.guestTeam = match.guestTeam;
            mixed.homeImage = match.homeImage;
            mixed.guestImage = match.guestImage;

            mixed.lottery = new LotteryOdds();
            mixed.lottery.mainRecommend = match.lottery.mainRecommend;
            mixed.lottery.rqspf = match.lottery.rqspf;
            mixed.lottery.spf = match.lottery.spf;
            mixed.lottery.selectedSpfs = new ArrayList<String>();
            mixed.lottery.selectedRqspfs = new ArrayList<String>();
        }

        return mixed;
    }

    private void bindPredictionButton(CheckedTextView button, Map<String, String> odds,
                                      List<String> selected, String type) {
        // type is a result code such as v3. The checked state and the text both follow whether the
        // list holds it, and the text is built from the selected or unselected format with the
        // label and the odds value for that code.
        if (selected.contains(type)) {
            button.setChecked(true);
            button.setText(Html.fromHtml(String.format(
                    Locale.getDefault(), RecommendPresenter.SELECTED_FORMAT,
                    PredictionLabels.LABELS.get("601" + type), odds.get(type))));
        } else {
            button.setChecked(false);
            button.setText(Html.fromHtml(String.format(
                    Locale.getDefault(), RecommendPresenter.UNSELECTED_FORMAT,
                    PredictionLabels.LABELS.get("601" + type), odds.get(type))));
        }
    }

    /**
     * Shows at most one marker; an index of -1, or any index outside the array, hides all of them.
     */
    private void showMainIndex(TextView[] ms, int index) {
        for (int i = 0; i < ms.length; i++) {
            if (index == i) {
                ms[i].setVisibility(View.VISIBLE);
            } else {
                ms[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps v3, v1 and v0 to indexes 0, 1 and 2; a null, empty or unknown code hides every marker.
     */
    private void showMainForCode(TextView[] ms, String code) {
        if (!TextUtils.isEmpty(code)) {
            if (code.equals("v3")) {
                showMainIndex(ms, 0);
            } else if (code.equals("v1")) {
                showMainIndex(ms, 1);
            } else if (code.equals("v0")) {
                showMainIndex(ms, 2);
            } else {
                showMainIndex(ms, -1);
            }
        } else {
            showMainIndex(ms, -1);
        }
    }

}
