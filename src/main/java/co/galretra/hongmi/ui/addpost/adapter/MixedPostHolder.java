/*
 * Holds the views of one match row and turns taps on its six quick-pick options into changes to
 * the match's selected lists and to the shared betting slip. createView must run first: it finds
 * the views, makes a MixedPredictionDialog wired back to listener, attaches the click forwarders
 * and tags the root view with this holder. bindMatch then fills the row and is called again on
 * each reuse. Every tap path checks a 15-match cap on the slip, updates the selection through
 * toggleOption and posts the slip size on RxBus under mixed_post_index.
 */
package co.galretra.hongmi.ui.addpost.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.MatchCart;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.addpost.MixedPredictionDialog;
import co.galretra.hongmi.views.ToastHelper;

import com.hwangjr.rxbus.RxBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MixedPostHolder {
    private View rootView;
    private TextView hostName;
    private TextView guestName;
    private TextView number;
    private TextView value;
    private TextView endingTime;
    private TextView rqAmount;
    private LinearLayout spfLayout;
    private CheckedTextView homeWinView;
    private CheckedTextView drawView;
    private CheckedTextView homeLoseView;
    private LinearLayout rqspfLayout;
    private CheckedTextView rqHomeWinView;
    private CheckedTextView rqDrawView;
    private CheckedTextView rqHomeLoseView;

    private TextView noSaleSpf;
    private TextView noSaleRqspf;
    private TextView moreButton;

    private ToastHelper toaster;
    /**
     * One dialog per holder, created in createView and rebound to the current match each time it
     * opens.
     */
    private MixedPredictionDialog oddsDialog;
    private AppState basket;
    /**
     * The match last passed to bindMatch; the click handlers act on it, so they expect bindMatch
     * to have run.
     */
    private MatchSchedule2 match;

    /**
     * Callback the dialog uses to report that a match's picks changed.
     */
    public interface MatchListener {
        void onMatchChanged(MatchSchedule2 match);
    }

    public MixedPostHolder(ToastHelper toaster, AppState basket) {
        this.toaster = toaster;
        this.basket = basket;
    }

    public View createView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.item_mixed_post, null);

        hostName = (TextView) rootView.findViewById(R.id.item_mixed_post_host_name);
        guestName = (TextView) rootView.findViewById(R.id.item_mixed_post_guest_name);
        number = (TextView) rootView.findViewById(R.id.item_mixed_post_number);
        value = (TextView) rootView.findViewById(R.id.item_mixed_post_value);
        endingTime = (TextView) rootView.findViewById(R.id.item_mixed_post_ending_time);

        rqAmount = (TextView) rootView.findViewById(R.id.item_mixed_post_rq_amount);
        spfLayout = (LinearLayout) rootView.findViewById(R.id.mixed_prediction_spf_home);
        homeWinView = (CheckedTextView) rootView.findViewById(R.id.mixed_prediction_sheng_home);
        drawView = (CheckedTextView) rootView.findViewById(R.id.mixed_prediction_ping_home);
        homeLoseView = (CheckedTextView) rootView.findViewById(R.id.mixed_prediction_fu_home);
        rqspfLayout = (LinearLayout) rootView.findViewById(R.id.mixed_prediction_rqspf_home);
        rqHomeWinView = (CheckedTextView) rootView.findViewById(R.id.mixed_prediction_rsheng_home);
        rqDrawView = (CheckedTextView) rootView.findViewById(R.id.mixed_prediction_rping_home);
        rqHomeLoseView = (CheckedTextView) rootView.findViewById(R.id.mixed_prediction_rfu_home);
        noSaleSpf = (TextView) rootView.findViewById(R.id.no_sale_spf);
        noSaleRqspf = (TextView) rootView.findViewById(R.id.no_sale_rqspf);

        moreButton = (TextView) rootView.findViewById(R.id.mixed_prediction_more);

        oddsDialog = new MixedPredictionDialog(rootView.getContext(), basket);
        oddsDialog.setCallback(listener);

        bindClickListeners();

        // The tag is how MixedPostAdapter.getView finds this holder again when the row is
        // recycled.
        rootView.setTag(this);
        return rootView;
    }

    private void bindClickListeners() {
        moreButton.setOnClickListener(MoreClickListener.create(this));
        homeWinView.setOnClickListener(HomeWinClickListener.create(this));
        drawView.setOnClickListener(DrawClickListener.create(this));
        homeLoseView.setOnClickListener(HomeLoseClickListener.create(this));
        rqHomeLoseView.setOnClickListener(RqHomeLoseClickListener.create(this));
        rqHomeWinView.setOnClickListener(RqHomeWinClickListener.create(this));
        rqDrawView.setOnClickListener(RqDrawClickListener.create(this));
    }

    /**
     * A match already on the slip may always open the dialog; a new one is refused with a toast
     * about the 15-match limit once the slip holds 15. Nothing happens when the slip list is null
     * or the match has no lottery data.
     */
    final void onMoreClicked(View v) {
        ArrayList<MatchSchedule2> matches = basket.getBettingSlip().matches;
        if (matches != null) {
            if (!matches.contains(match) && matches.size() == 15) {
                toaster.show("选择的比赛不能超过15场！");
                return;
            }
            if (match.lottery != null) {
                oddsDialog.bindMatch(match);
                oddsDialog.show();
                // Width is set after show, to three quarters of the screen width, e.g. 810 px on a
                // 1080 px display; the cast needs the row's context to be an Activity.
                Display defaultDisplay = ((Activity) rootView.getContext()).getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams attributes = oddsDialog.getWindow().getAttributes();
                attributes.width = defaultDisplay.getWidth() * 3 / 4;
                oddsDialog.getWindow().setAttributes(attributes);
            }
        }
    }

    /**
     * The six option handlers share one shape and differ only in the key and category passed to
     * toggleOption. The view is toggled first so isChecked holds the new state; checking an option
     * on a match not yet on a full slip of 15 is undone with a toast, while unchecking is never
     * blocked.
     */
    final void onHomeWinClicked(View v) {
        CheckedTextView checkedTextView = (CheckedTextView) v;
        checkedTextView.toggle();
        ArrayList<MatchSchedule2> matches = basket.getBettingSlip().matches;
        if (!matches.contains(match) && checkedTextView.isChecked() && matches.size() == 15) {
            checkedTextView.setChecked(false);
            toaster.show("选择的比赛不能超过15场！");
        } else {
            toggleOption(checkedTextView, match, "v3", 601);
            refreshMoreButton();
        }
    }

    /**
     * Same steps as onHomeWinClicked, with key v1 in the first option group.
     */
    final void onDrawClicked(View v) {
        CheckedTextView checkedTextView = (CheckedTextView) v;
        checkedTextView.toggle();
        ArrayList<MatchSchedule2> matches = basket.getBettingSlip().matches;
        if (!matches.contains(match) && checkedTextView.isChecked() && matches.size() == 15) {
            checkedTextView.setChecked(false);
            toaster.show("选择的比赛不能超过15场！");
        } else {
            toggleOption(checkedTextView, match, "v1", 601);
            refreshMoreButton();
        }

    }

    /**
     * Same steps as onHomeWinClicked, with key v0 in the first option group.
     */
    final void onHomeLoseClicked(View v) {
        CheckedTextView checkedTextView = (CheckedTextView) v;
        checkedTextView.toggle();

        ArrayList<MatchSchedule2> matches = basket.getBettingSlip().matches;
        if (!matches.contains(match) && checkedTextView.isChecked() && matches.size() == 15) {
            checkedTextView.setChecked(false);
            toaster.show("选择的比赛不能超过15场！");
        } else {
            toggleOption(checkedTextView, match, "v0", 601);
            refreshMoreButton();
        }
    }

    /**
     * Same steps for the second option group, category 602, key v0.
     */
    final void onRqHomeLoseClicked(View v) {
        CheckedTextView checkedTextView = (CheckedTextView) v;
        checkedTextView.toggle();
        ArrayList<MatchSchedule2> matches = basket.getBettingSlip().matches;
        if (!matches.contains(match) && checkedTextView.isChecked() && matches.size() == 15) {
            checkedTextView.setChecked(false);
            toaster.show("选择的比赛不能超过15场！");
        } else {
            toggleOption(checkedTextView, match, "v0", 602);
            refreshMoreButton();
        }

    }

    /**
     * Same steps for the second option group, category 602, key v3.
     */
    final void onRqHomeWinClicked(View v) {
        CheckedTextView checkedTextView = (CheckedTextView) v;
        checkedTextView.toggle();

        ArrayList<MatchSchedule2> matches = basket.getBettingSlip().matches;
        if (!matches.contains(match) && checkedTextView.isChecked() && matches.size() == 15) {
            checkedTextView.setChecked(false);
            toaster.show("选择的比赛不能超过15场！");
        } else {
            toggleOption(checkedTextView, match, "v3", 602);
            refreshMoreButton();
        }

    }

    /**
     * Same steps for the second option group, category 602, key v1.
     */
    void onRqDrawClicked(View v) {
        CheckedTextView checkedTextView = (CheckedTextView) v;
        checkedTextView.toggle();

        ArrayList<MatchSchedule2> matches = basket.getBettingSlip().matches;
        if (!matches.contains(match) && checkedTextView.isChecked() && matches.size() == 15) {
            checkedTextView.setChecked(false);
            toaster.show("选择的比赛不能超过15场！");
        } else {
            toggleOption(checkedTextView, match, "v1", 602);
            refreshMoreButton();
        }
    }


    /**
     * Given to the dialog; when the changed match has the bound match's id, the row is rebound
     * from its own match object, picking up the new selections, and the slip size is posted again.
     */
    public MatchListener listener = new MatchListener() {

        @Override
        public void onMatchChanged(MatchSchedule2 match) {
            if (match.id == MixedPostHolder.this.match.id) {
                bindMatch(MixedPostHolder.this.match);
                RxBus.get().post("mixed_post_index", basket.getBettingSlip().matches.size());
            }
        }

    };

    /**
     * Expects a match with non-null lottery and selected lists. Each option group shows its three
     * options or, when its odds map is null, a no-sale label instead; the stored picks decide
     * which options are checked.
     */
    public void bindMatch(MatchSchedule2 match) {
        this.match = match;

        hostName.setText(this.match.homeTeam);
        guestName.setText(this.match.guestTeam);

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        number.setText(this.match.num);
        value.setText(this.match.matchName);
        // matchDate is in seconds; the cutoff shown is 900 seconds before it in the device time
        // zone, so a 20:00 match shows 19:45.
        endingTime.setText(sdf.format(this.match.matchDate * 1000L - 900L * 1000L) + " 截止");

        refreshMoreButton();

        if (this.match.lottery.spf == null) {
            spfLayout.setVisibility(View.GONE);
            noSaleSpf.setVisibility(View.VISIBLE);
        } else {
            noSaleSpf.setVisibility(View.GONE);
            spfLayout.setVisibility(View.VISIBLE);
            bindOption(homeWinView, this.match.lottery.spf, this.match.lottery.selectedSpfs, "v3");
            bindOption(drawView, this.match.lottery.spf, this.match.lottery.selectedSpfs, "v1");
            bindOption(homeLoseView, this.match.lottery.spf, this.match.lottery.selectedSpfs, "v0");
        }

        if (this.match.lottery.rqspf == null) {
            rqspfLayout.setVisibility(View.GONE);
            noSaleRqspf.setVisibility(View.VISIBLE);
        } else {
            noSaleRqspf.setVisibility(View.GONE);
            rqspfLayout.setVisibility(View.VISIBLE);
            // A letPoint starting with '+' gets the guest_let background, anything else home_let;
            // letPoint must be present and non-empty for charAt(0).
            if (this.match.lottery.rqspf.get("letPoint").charAt(0) == '+') {
                rqAmount.setBackgroundResource(R.drawable.guest_let);
            } else {
                rqAmount.setBackgroundResource(R.drawable.home_let);
            }
            rqAmount.setText(this.match.lottery.rqspf.get("letPoint"));

            bindOption(rqHomeWinView, this.match.lottery.rqspf, this.match.lottery.selectedRqspfs, "v3");
            bindOption(rqDrawView, this.match.lottery.rqspf, this.match.lottery.selectedRqspfs, "v1");
            bindOption(rqHomeLoseView, this.match.lottery.rqspf, this.match.lottery.selectedRqspfs, "v0");
        }
    }

    /**
     * Counts picks across all five selected lists, including those made only in the dialog. With 2
     * in selectedSpfs and 1 in selectedBfs the button shows 3 on the has_more background; with
     * none it goes back to the expand label on find_more.
     */
    private void refreshMoreButton() {
        int size = match.lottery.selectedSpfs.size();
        size += match.lottery.selectedRqspfs.size();
        size += match.lottery.selectedBfs.size();
        size += match.lottery.selectedBqcs.size();
        size += match.lottery.selectedZjqs.size();

        if (size > 0) {
            moreButton.setText("已选\n" + size + "项");
            moreButton.setTextColor(moreButton.getContext().getResources().getColor(R.color.white));
            moreButton.setBackgroundResource(R.drawable.has_more);
        } else {
            moreButton.setText("展开\n全部");
            moreButton.setTextColor(moreButton.getContext().getResources().getColor(R.color.font_useless_text));
            moreButton.setBackgroundResource(R.drawable.find_more);
        }

    }

    /**
     * The checked state follows whether the key is in selected; the text renders the option name
     * from SportOdds.oddsNames and the odds from catalog through AppState's selected or normal
     * HTML template.
     */
    private void bindOption(CheckedTextView optionView, Map<String, String> catalog, List<String> selected, String
            catalogKey) {
        if (selected.contains(catalogKey)) {
            optionView.setChecked(true);
            optionView.setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsSelected, SportOdds.oddsNames.get("601" + catalogKey), catalog.get(catalogKey))));
        } else {
            optionView.setChecked(false);
            optionView.setText(Html.fromHtml(String.format(Locale.getDefault(), AppState.oddsNormal, SportOdds.oddsNames.get("601" + catalogKey), catalog.get(catalogKey))));
        }
    }

    /**
     * Category 602 works on the rqspf map and selectedRqspfs, any other value on spf and
     * selectedSpfs. A checked view adds the key and has the cart add the match if absent; an
     * unchecked one removes the key and calls removeIfEmpty. The option is then redrawn and the
     * slip size posted.
     */
    private void toggleOption(CheckedTextView optionView, MatchSchedule2 match, String catalogKey, int category) {
        MatchCart cart = basket.getBettingSlip();

        List<String> selected = match.lottery.selectedSpfs;
        Map<String, String> catalog = match.lottery.spf;
        if (category == 602) {
            selected = match.lottery.selectedRqspfs;
            catalog = match.lottery.rqspf;
        }

        if (optionView.isChecked()) {
            selected.add(catalogKey);
            cart.addIfAbsent(match);
        } else {
            selected.remove(catalogKey);
            cart.removeIfEmpty(match);
        }

        bindOption(optionView, catalog, selected, catalogKey);
        RxBus.get().post("mixed_post_index", basket.getBettingSlip().matches.size());
    }

}
