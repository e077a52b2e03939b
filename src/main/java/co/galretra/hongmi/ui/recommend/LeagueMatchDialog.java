/*
 * Lets the user pick leagues from a list passed in the "data" argument, shown as a three-column
 * grid of checkable cells. onCreateView copies the list into workingList, so toggling, select all,
 * invert and the five-league preset change only the copy. Each change sums the counts of visible
 * entries again into mMatchCount. sure hands workingList to callback, and close points workingList
 * back at the original list and dismisses. The window width is set twice: 5/6 of screen width in
 * onActivityCreated, then 9/10 in onResume.
 */
package co.galretra.hongmi.ui.recommend;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.ui.recommend.adapter.LeagueMatchAdapter;
import co.galretra.hongmi.utils.ScreenUtils;
import co.galretra.hongmi.views.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 联赛筛选弹窗
 */
public class LeagueMatchDialog extends DialogFragment {

    /**
     * These fields stay package-visible because the binder in this package assigns them directly.
     */
    @BindView(R.id.league_match_view)
    RecyclerView leagueMatchView;
    @BindView(R.id.match_count)
    TextView mMatchCount;
    @BindView(R.id.follow_cancel)
    Button mCancel;
    @BindView(R.id.content)
    LinearLayout mContent;

    private Unbinder unbinder;

    private LeagueMatchAdapter adapter;
    /**
     * workingList holds the edited copy, while matchList keeps the values passed in.
     */
    private ArrayList<MatchSummary> workingList;
    private ArrayList<MatchSummary> matchList;

    private ConfirmCallback callback;

    /**
     * Receives workingList when sure runs. When callback is null, sure has no effect.
     */
    public interface ConfirmCallback {
        void onConfirm(ArrayList<MatchSummary> list);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        int[] screenSize = ScreenUtils.getScreenSize(getActivity());
        this.getDialog().getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
        // The width is 5/6 of screenSize[0]. For example, 1080 gives 900.
        params.width = screenSize[0] * 5 / 6;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getDialog().getWindow().setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The no-title request has to come before the dialog's content is set.
        this.getDialog().requestWindowFeature(STYLE_NO_TITLE);
        // The arguments must carry a "data" list, because copyList iterates over it.
        matchList = getArguments().getParcelableArrayList("data");
        // The copy is made before the adapter gets its data, so the grid edits workingList and not
        // matchList.
        copyList();
        View view = inflater.inflate(R.layout.league_match_dialog_layout,container);
        // Binding must come before leagueMatchView and mContent are used below.
        unbinder = ButterKnife.bind(this, view);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        leagueMatchView.setLayoutManager(layoutManager);
        leagueMatchView.addItemDecoration(new GridSpacingDecoration(
                getResources().getDimensionPixelOffset(R.dimen.padding_10dp)));
        adapter = new LeagueMatchAdapter(leagueMatchView);
        adapter.setOnItemClickListener(this::toggleItem);
        leagueMatchView.setAdapter(adapter);
        adapter.setData(workingList);
        updateContentHeight();
        updateMatchCount(workingList);

        return view;
    }

    /**
     * 点击联赛
     */
    void toggleItem(View view, MatchSummary item, int position) {
        CheckedTextView textView = (CheckedTextView) view;
        item.visible = !textView.isChecked();
        textView.setChecked(item.visible);
        adapter.notifyDataSetChanged();

        updateMatchCount(workingList);
    }

    private void updateContentHeight() {
        // More than 15 leagues fixes the panel height at height_200dp. For example, 16 leagues get
        // the fixed height, while 15 leagues (five rows of three) wrap their content.
        if (matchList.size() > 15) {
            mContent.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            getResources().getDimensionPixelSize(R.dimen.height_200dp))
            );
        } else {
            mContent.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void copyList() {

        // Only matchName, visible and count are carried into each new MatchSummary.
        workingList = new ArrayList<>();
        for (MatchSummary summary : matchList) {
            MatchSummary match = new MatchSummary();
            match.matchName = summary.matchName;
            match.visible = summary.visible;
            match.count = summary.count;
            workingList.add(match);
        }
    }

    /**
     * 更新选中比赛的数量
     */
    private void updateMatchCount(List<MatchSummary> data) {
        // Sums count over the visible entries. For example, visible counts of 4 and 6 with a
        // hidden 3 give 10.
        int count = 0;
        String str;
        for (MatchSummary summary : data) {
            if (summary.visible)
                count += summary.count;
        }
        str = String.format(getString(R.string.match_count), count);
        // The formatted resource text is parsed as HTML, so any tags in it become styling.
        mMatchCount.setText(Html.fromHtml(str));
    }

    @OnClick
    public void close() {
        // Points workingList at the original list before dismissing, so the edits made to the copy
        // are left behind.
        workingList = matchList;
        dismiss();
    }

    @OnClick
    public void sure() {
        // Passes the edited copy on but does not dismiss the dialog.
        if (callback != null)
            callback.onConfirm(workingList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onActivityCreated, so this width replaces the 5/6 one. For example,
        // a width of 1080 gives 972.
        int[] screenSize = ScreenUtils.getScreenSize(getActivity());
        //设置dialog的宽度为屏幕的9/10
        this.getDialog().getWindow().setLayout(screenSize[0] * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 反选
     */
    @OnClick
    public void reverseSelect() {
        // Flips each entry. For example, A shown and B hidden become A hidden and B shown.
        for (MatchSummary summary : workingList)
            summary.visible = !summary.visible;
        updateMatchCount(workingList);
        // The same list is passed to setData again so that the grid redraws the new states.
        adapter.setData(workingList);
    }

    /**
     * 全选
     */
    @OnClick
    public void selectAll() {
        Iterator<MatchSummary> iterator = workingList.iterator();
        while (iterator.hasNext()) {
            // Every entry becomes visible, so the total becomes the sum of all counts.
            iterator.next().visible = true;
        }
        updateMatchCount(workingList);
        adapter.setData(workingList);
    }

    /**
     * 只选竞彩5大赛
     */
    @OnClick
    public void onlyFive() {
        String[] arr = getResources().getStringArray(R.array.five_match);
        // For each league, the scan stops at the first five_match name equal to it and marks the
        // league visible. A league that matches none ends hidden by the last mismatch. If the
        // array is empty, visible stays unchanged.
        for (MatchSummary summary : workingList) {
            for (String item : arr) {
                if (item.equals(summary.matchName)) {
                    summary.visible = true;
                    break;
                } else {
                    summary.visible = false;
                }
            }
        }
        updateMatchCount(workingList);
        adapter.setData(workingList);
    }

    @Override
    public void onDestroy() {
        // Unbinding clears the bound views and detaches the button listeners. The unbinder comes
        // from onCreateView.
        unbinder.unbind();
        super.onDestroy();
    }
}
