/*
 * Lets the user browse matches in an expandable list with sticky headers, narrow them through a
 * dropdown opened from the app bar, and confirm the choice through presenter. The adapter and the
 * dropdown are created on first use and then reused, and filter choices go back to presenter.
 * openAddRecommend starts the add screen and finishes this one.
 */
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

import com.hwangjr.a.a.mvp.activity.MvpActivity;

public class RecommendSelectActivity extends MvpActivity<RecommendSelectPresenter> {
    @BindView(R.id.match_list) ExpandableStickyListHeadersListView mMatchList;

    private FilterDropdown dropdown;
    private MatchAdapter adapter;
    private AppBarFragment appBarFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommendSelectActivity.class));
    }

    @Override protected void initViews() {
        getComponent().inject(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_choose_race;
    }

    private void onFilterClick(View view) {
        // The dropdown opens only when presenter has a non-null, non-empty selection. Otherwise the tap
        // does nothing.
        if (presenter.getSelected() != null && presenter.getSelected().size() > 0)
            getDropdown().show(appBarFragment.u(), presenter.getSelected());
    }

    /**
     * Built once. The filters chosen in it go back to presenter through setFilterList.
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
            // Built from presenter.getMatches() on the first call. Later lists arrive through
            // setMatches.
            adapter = new MatchAdapter(this, presenter.getMatches(), I());
        }
        return adapter;
    }

    /**
     * Bound to R.id.sure by the binder, since the sure view has no field here.
     */
    @OnClick(R.id.sure) public void onClick() {
        presenter.confirm();
    }

    public void openAddRecommend() {
        // Calling finish() right after start removes this screen, so going back from the add
        // screen does not return here.
        RecommendAddActivity.start(this);
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity toolbar is hidden, and the AppBarFragment attached next supplies the title
        // and the filter button.
        setToolbarVisible(false);
        appBarFragment = AppBarFragment.attach(this, "选择比赛")
                .setRightButton(R.drawable.match_filter_view_selector, this::onFilterClick);

        // getAdapter reads from presenter, so it must be available by now.
        mMatchList.setAdapter(getAdapter());
        // A tap on a header toggles its section through onHeaderClick.
        mMatchList.setOnHeaderClickListener(this::onHeaderClick);
    }

    /**
     * Example: tapping an expanded header collapses it and sets the arrow to schedule__up, and
     * tapping it again expands it with schedule_down. The header view must contain an ImageView
     * with id arrow.
     */
    final void onHeaderClick(StickyHeader header, View view, int position, long headerId, boolean expanded) {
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
        // The list from the dropdown goes to presenter as is, without being copied.
        presenter.setSelected(filters);
    }

    /**
     * Goes through getAdapter, so a first call creates the adapter from presenter.getMatches()
     * before replacing its list.
     */
    public void showMatches(List<MatchItem> matches) {
        getAdapter().setMatches(matches);
    }

    /**
     * true shows icon_filter_sel, and false shows icon_filtrate.
     */
    public void setFilterActive(boolean active) {
        appBarFragment.setRightIcon(active ? R.drawable.icon_filter_sel : R.drawable.icon_filtrate);
    }
}
