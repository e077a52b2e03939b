/*
 * Lets the user choose leagues from a three-column grid while a running match total updates.
 * Buttons select all, invert, keep only the names in the five_match array, or confirm. show copies
 * the caller's list so that toggles change private copies, while confirmed keeps the caller's
 * list. sure makes the copies the confirmed set and reports them through Callback. Every dismissal
 * runs revertSelection, which sets selected back to confirmed, so closing without confirming drops
 * the edits.
 */
package co.galretra.hongmi.views.dropdown;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.ui.recommend.adapter.LeagueMatchAdapter;
import co.galretra.hongmi.views.GridSpacingDecoration;
import co.galretra.hongmi.views.Popup;

import java.util.ArrayList;
import java.util.List;

public class MatchFilterDialog implements View.OnClickListener {

    private LeagueMatchAdapter adapter;
    private Popup popup;
    RecyclerView recyclerView;
    TextView countText;
    View emptyView;
    TextView onlyFiveView;

    /**
     * Working copies that are edited while the dialog is open. They are replaced on each show.
     */
    private ArrayList<MatchSummary> selected;
    /**
     * The last confirmed list: the caller's own list after show, and the working copies after
     * sure.
     */
    private ArrayList<MatchSummary> confirmed;

    /**
     * Chooses which count string updateCount formats. Each show call sets it.
     */
    private boolean recommended;
    private Callback callback;

    public MatchFilterDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.league_match_dialog_layout, null);
        recyclerView = ButterKnife.findById(contentView, R.id.league_match_view);
        countText = ButterKnife.findById(contentView, R.id.match_count);
        emptyView = ButterKnife.findById(contentView, R.id.empty_view);
        onlyFiveView = ButterKnife.findById(contentView, R.id.only_five);

        ButterKnife.findById(contentView, R.id.select).setOnClickListener(this);
        ButterKnife.findById(contentView, R.id.un_select).setOnClickListener(this);
        ButterKnife.findById(contentView, R.id.only_five).setOnClickListener(this);
        ButterKnife.findById(contentView, R.id.sure).setOnClickListener(this);

        final GridLayoutManager manager = new GridLayoutManager(context, 3);

        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(
                new GridSpacingDecoration(context.getResources()
                        .getDimensionPixelOffset(R.dimen.padding_10dp)));
        recyclerView.setAdapter(ensureAdapter());

        popup = new Popup(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popup.setFocusable(true);
        popup.setOnDismissListener(MatchFilterDismissListener.create(this));

        emptyView.setOnClickListener(MatchFilterClickListener.create(this));
    }

    final void revertSelection() {
        // Runs on every dismissal, including the one inside sure. Because sure has already set
        // confirmed to selected, this line then changes nothing and the confirmed edits stay.
        selected = confirmed;
        popup.dismiss();
    }

    final void onEmptyClick(View v) {
        popup.dismiss();
    }

    /**
     * Shows the only-five button and uses the plain, non-recommended count string.
     */
    public void show(View anchor, ArrayList<MatchSummary> selected) {
        showWithOptions(anchor, selected, true, false);
    }

    public void showWithOptions(View anchor, ArrayList<MatchSummary> selected, boolean onlyFiveVisibility, boolean recommended) {
        this.recommended = recommended;
        // Copying has to come before setData and updateCount, because both read this.selected.
        copySelection(selected);
        ensureAdapter().setData(this.selected);
        updateCount(this.selected);
        onlyFiveView.setVisibility(onlyFiveVisibility ? View.VISIBLE : View.GONE);
        showDropDown(anchor);
    }

    private void showDropDown(View anchor) {
        popup.showAsDropDown(anchor);
    }

    /**
     * Only matchName, visible and count are copied into fresh MatchSummary objects. Toggles then
     * change these copies and not the caller's objects, until sure hands the copies back.
     */
    private void copySelection(ArrayList<MatchSummary> selected) {
        confirmed = selected;
        this.selected = new ArrayList<>();
        for (MatchSummary s : confirmed) {
            MatchSummary ms = new MatchSummary();
            ms.matchName = s.matchName;
            ms.visible = s.visible;
            ms.count = s.count;
            this.selected.add(ms);
        }
    }

    private LeagueMatchAdapter ensureAdapter() {
        if (adapter == null) {
            adapter = new LeagueMatchAdapter(recyclerView);
            adapter.setOnItemClickListener(MatchFilterItemListener.create(this));
        }
        return adapter;
    }

    final void onItemClick(View itemView, MatchSummary data, int position) {
        CheckedTextView view = (CheckedTextView) itemView;
        // The new state is the inverse of what the row shows, so it follows the view. The redraw
        // and recount below then reflect the change.
        data.visible = !view.isChecked();
        view.setChecked(data.visible);
        adapter.notifyDataSetChanged();
        updateCount(selected);
    }

    /**
     * Adds up count over visible summaries only. For counts 4, 2 and 7 with the middle one hidden,
     * the total is 11. The resource string is formatted with the total and parsed as HTML, so any
     * markup in it renders as styled text.
     */
    private void updateCount(List<MatchSummary> summaries) {
        int count = 0;
        for (MatchSummary s : summaries) {
            count = s.visible ? count + s.count : count;
        }
        if (recommended) {
            countText.setText(
                    Html.fromHtml(String.format(recyclerView.getContext().getString(R.string.match_count_rec), count)));
        } else {
            countText.setText(
                    Html.fromHtml(String.format(recyclerView.getContext().getString(R.string.match_count), count)));
        }
    }

    public void sure() {
        // confirmed has to be set before dismiss, because the dismiss listener copies confirmed
        // back into selected.
        confirmed = selected;
        popup.dismiss();
        if (callback != null) {
            // The callback receives the working copies, not the list passed to show. With no
            // callback set, confirming only closes the dialog.
            callback.onSelected(selected);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Flips every entry, so visible ones become hidden and hidden ones become visible.
     */
    public void reverseSelect() {
        for (MatchSummary s : selected) {
            s.visible = !s.visible;
        }
        updateCount(selected);
        adapter.setData(selected);
    }

    public void selectAll() {
        for (MatchSummary s : selected) {
            s.visible = true;
        }
        updateCount(selected);
        adapter.setData(selected);
    }

    /**
     * Each entry ends up visible only if its matchName equals one of the five_match names. A
     * non-matching name sets it false, and a match sets it true and ends the scan. With an empty
     * array the inner loop never runs, and visibility is left as it was.
     */
    public void onlyFive() {
        String[] fiveMatches = recyclerView.getContext().getResources().getStringArray(R.array.five_match);
        for (MatchSummary ms : selected) {
            for (String name : fiveMatches) {
                if (name.equals(ms.matchName)) {
                    ms.visible = true;
                    break;
                }
                ms.visible = false;
            }
        }
        updateCount(selected);
        adapter.setData(selected);
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall through and do nothing here. The empty area has its own
        // listener.
        switch (v.getId()) {
            case R.id.sure:
                sure();
                break;
            case R.id.select:
                selectAll();
                break;
            case R.id.un_select:
                reverseSelect();
                break;
            case R.id.only_five:
                onlyFive();
                break;
        }
    }

    public interface Callback {
        void onSelected(ArrayList<MatchSummary> selected);
    }
}
