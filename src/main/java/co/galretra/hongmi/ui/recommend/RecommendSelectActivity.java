package co.galretra.hongmi.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.model.MatchItem;
import co.galretra.hongmi.ui.recommend.adapter.MatchAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.ArrowUtils;
import co.galretra.hongmi.views.dropdown.FilterDropdown;
import co.galretra.hongmi.views.stickys.ExpandableStickyListHeadersListView;
import co.galretra.hongmi.views.stickys.StickyHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick matches for a new recommendation, with a filter dropdown and collapsible
 * group headers.
 */
public class RecommendSelectActivity extends com.hwangjr.a.a.c.a.a_2<RecommendSelectPresenter> {
    @BindView(R.id.match_list) ExpandableStickyListHeadersListView mMatchList;

    private FilterDropdown dropdown;
    private MatchAdapter adapter;
    private AppBarFragment appBarFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommendSelectActivity.class));
    }

    @Override protected void j() {
        C().inject(this);
    }

    @Override protected int k() {
        return R.layout.activity_choose_race;
    }

    private void onFilterClick(View view) {
        // The dropdown opens only when r_3 has a non-null, non-empty selection. Otherwise the tap
        // does nothing.
        if (r_3.getSelected() != null && r_3.getSelected().size() > 0)
            getDropdown().show(appBarFragment.u(), r_3.getSelected());
    }

    /**
     * Built once. The filters chosen in it go back to r_3 through setFilterList.
     */
    public FilterDropdown getDropdown() {
        if (dropdown == null) {
            dropdown = new FilterDropdown(this);
            dropdown.setOnFilterListener(this::setFilterList);
        }
        return dropdown;
    }

    public MatchAdapter getAdapter() {
        if (adapter == null) {
            // Built from r_3.getMatches() on the first call. Later lists arrive through
            // setMatches.
            adapter = new MatchAdapter(this, r_3.getMatches(), I());
        }
        return adapter;
    }

    @OnClick(R.id.sure) public void onClick() {
        r_3.confirm();
    }

    public void openAddRecommend() {
        RecommendAddActivity.start(this);
        // Finishing here means Back from the add screen skips this one.
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d(false);
        appBarFragment = AppBarFragment.attach(this, "选择比赛")
                .setRightButton(R.drawable.match_filter_view_selector, this::onFilterClick);

        // getAdapter reads from r_3, so it must be available by now.
        mMatchList.setAdapter(getAdapter());
        mMatchList.setOnHeaderClickListener(this::onHeaderClick);
    }

    final void onHeaderClick(StickyHeader header, View view, int position, long headerId, boolean expanded) {
        // The expanded state is read before toggling: collapsing shows the up arrow and expanding
        // shows the down arrow.
        if (mMatchList.isExpanded(headerId)) {
            mMatchList.collapse(headerId);
            ArrowUtils.setArrowUp(this, (ImageView) view.findViewById(R.id.arrow),
                    R.drawable.schedule__up);
        } else {
            mMatchList.expand(headerId);
            ArrowUtils.setArrowDown(this, (ImageView) view.findViewById(R.id.arrow),
                    R.drawable.schedule_down);
        }
    }

    private void setFilterList(ArrayList filters) {
        // The list from the dropdown goes to r_3 as is, without being copied.
        r_3.setSelected(filters);
    }

    public void showMatches(List<MatchItem> matches) {
        getAdapter().setMatches(matches);
    }

    public void setFilterActive(boolean active) {
        // The filled icon marks an active filter, and the plain one marks none.
        appBarFragment.setRightIcon(active ? R.drawable.icon_filter_sel : R.drawable.icon_filtrate);
    }
}
