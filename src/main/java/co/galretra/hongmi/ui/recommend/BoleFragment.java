/*
 * Shows a list of ExpertProfile entries for one lottery id, with an empty-state panel when there
 * is nothing to show. newInstance stores day, type and lottery_id as arguments. getAdapter builds
 * one BoleItemAdapter from lottery_id and routes its check clicks to onCheckClick, which forwards
 * the profile, the view's plain tag and the requested checked state to the presenter. showData and
 * showEmptyView switch visibility between the list and the empty panel.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertProfile;
import co.galretra.hongmi.ui.recommend.adapter.BoleItemAdapter;
import co.galretra.hongmi.views.schedule.CheckedTextWithDescView;

import java.util.List;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;

public class BoleFragment extends LoadMoreCompatView<BoleListPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;
    @BindView(R.id.no_data_img)
    ImageView mNoDataImage;
    @BindView(R.id.empty_content)
    TextView mEmptyContent;

    private BoleItemAdapter adapter;

    /**
     * The bundle keys are read back by name. "lottery_id" is read in getAdapter, so
     * renaming it on one side alone breaks the lookup.
     */
    public static BoleFragment newInstance(int day, String type, int lotteryId) {
        BoleFragment fragment = new BoleFragment();
        Bundle args = new Bundle();
        args.putInt("day", day);
        args.putString("type", type);
        args.putInt("lottery_id",lotteryId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    /**
     * Builds the adapter once and reuses it, so createAdapter() and showData always share the same instance. A
     * missing "lottery_id" reads as 0.
     */
    protected BoleItemAdapter getAdapter() {
        if (adapter == null) {
            // getArguments() must be non-null here, which holds for fragments made by newInstance.
            adapter = new BoleItemAdapter(getRecyclerView(),getArguments().getInt("lottery_id"), this::onCheckClick);
        }
        return adapter;
    }

    /**
     * The clicked view must be a CheckedTextWithDescView that carries an ExpertProfile under
     * R.id.check and an Integer as its plain tag, or one of the casts fails.
     */
    void onCheckClick(View view) {
        CheckedTextWithDescView schedule_toggle = (CheckedTextWithDescView) view;
        ExpertProfile profile = (ExpertProfile) view.getTag(R.id.check);
        // The third argument is the opposite of the toggle's current state, so a checked toggle
        // sends false.
        presenter.onItemSelected(profile,
                (int) view.getTag(), !schedule_toggle.isChecked());
    }

    public void showData(List<ExpertProfile> list) {
        // The empty panel is hidden first, so data arriving after showEmptyView makes the list
        // visible again.
        hideEmptyView();
        getAdapter().setData(list);
        // Jumps back to the top so that a new list does not open at the old scroll offset.
        getRecyclerView().scrollToPosition(0);
    }

    public void refresh() {
        // Rebinds every row of the current data without replacing it.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Hides the list and shows the panel with a fixed icon and text. showData reverses both
     * visibility changes.
     */
    public void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        getRecyclerView().setVisibility(View.GONE);
        mNoDataImage.setImageResource(R.drawable.no_user_icon);
        mEmptyContent.setText("暂无用户");
    }

    private void hideEmptyView() {

        mEmptyView.setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.VISIBLE);
    }
}
