/*
 * Lists every column in a load-more recycler view, where tapping a row opens that column's module
 * list and tapping its subscribe button goes through AllColumnListFragmentSubscribeListener. The
 * public position field is the shared state between these paths. The row click handler and the
 * subscribe listener write the row index. updateSubscribeState reads it to adjust that row's
 * subscriber count, swap the button icon and label, and show a result dialog. setData replaces the
 * adapter's rows, addData appends to them, and each resume triggers a refresh.
 */
package co.galretra.hongmi.ui.bbs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PostSummary;
import co.galretra.hongmi.ui.bbs.adapter.AllColumnListAdapter;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.NetworkUtils;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;

import java.util.List;

public class AllColumnListFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<ColumnListPresenter> {

    private AllColumnListAdapter adapter;
    /**
     * Written by the row click handler and the subscribe listener. updateSubscribeState reads it to
     * pick the entry whose subNum changes.
     */
    public int position;
    /**
     * Gates repeated taps: the row click handler and the subscribe listener return early whenever
     * isFirstCallFor reports true for the tapped view.
     */
    CallFrequencyGuard clickUtil = new CallFrequencyGuard();

    public static AllColumnListFragment newInstance() {
        return new AllColumnListFragment();
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a pull-to-refresh on every resume, so subscriber counts and subscription flags
        // are reloaded each time this screen comes back.
        ptrFrame.autoRefresh();
        // Subscribe buttons are enabled or disabled from the network state each time onResume() runs.
        adapter.setSubscribable(NetworkUtils.isNetworkAvailable(getContext()));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(this.getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        // The adapter is built once and reused. The subscribe listener calls createAdapter() just
        // to reach the existing adapter, so this check also keeps the spacing decoration from
        // being added again.
        if (adapter == null) {
            adapter = new AllColumnListAdapter(getRecyclerView());
            adapter.setOnItemClickListener(new com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener<PostSummary>() {
                @Override
                public void onItemClick(View view, PostSummary data, int position) {
                    if (clickUtil.isFirstCallFor(view)) {
                        return;
                    }

                    AllColumnListFragment.this.position = position;

                    AnalyticsUtils.trackPaid(getActivity(), "专栏-专栏详情");
                    // categoryId must be a decimal string; otherwise Integer.parseInt throws
                    // NumberFormatException.
                    ColumnModuleListActivity.start(getContext(), Integer.parseInt(data.categoryId));
                }
            });

            adapter.setOnItemClickListener(new AllColumnListFragmentSubscribeListener(this));

            getRecyclerView().addItemDecoration(
                    new com.hwangjr.library.decoration.SpacingItemDecoration(getContext(),
                            1, 15
                    )
            );
        }
        return adapter;
    }


    /**
     * Does nothing unless result is true. subNum is kept as a decimal string, so it is parsed,
     * shifted by one and turned back into text. With subscription 1, a count of "12" becomes "13"
     * and the button shows the tick icon. With any other subscription value, "12" becomes "11" and
     * the plus icon returns.
     */
    public void updateSubscribeState(boolean result, int subscription, ImageView img, TextView tv) {
        if (result) {
            if (subscription == 1) {
                adapter.getData().get(position).subNum =
                        Integer.parseInt(adapter.getData().get(position).subNum) + 1 + "";
                img.setImageResource(R.drawable.column_tick_btn);
                tv.setText("已订阅");
                new ResultDialogFragment.ResultBuilder().setContent("订阅成功").setSuccess(true).build().show(getFragmentManager(), getClass().getSimpleName());
            } else {
                adapter.getData().get(position).subNum =
                        Integer.parseInt(adapter.getData().get(position).subNum) - 1 + "";
                img.setImageResource(R.drawable.colum_plus_btn);
                tv.setText("订阅");
                new ResultDialogFragment.ResultBuilder().setContent("取消订阅成功").setSuccess(true).build().show(getFragmentManager(), getClass().getSimpleName());
            }
            // Redraws all rows so the changed subscriber count appears; the icon and label were
            // already set directly on the passed views.
            adapter.notifyDataSetChanged();
        }
    }

    public void setData(List<PostSummary> list) {
        adapter.setData(list);
    }

    public void addData(List<PostSummary> list) {
        adapter.addData(list);
    }
}
