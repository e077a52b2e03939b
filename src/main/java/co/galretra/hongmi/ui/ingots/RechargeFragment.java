/*
 * Shows the recharge channels in a three-column grid and lets the user pick one. RechargePresenter
 * loads the channels and calls showChannels. A tap goes through ChannelClickAction to
 * onChannelClick, which has the presenter update the selected flags and then redraws the grid.
 */
package co.galretra.hongmi.ui.ingots;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CommodityItem;
import co.galretra.hongmi.ui.mall.adapter.ChannelItemAdapter;
import co.galretra.hongmi.views.GridSpacingDecoration;

import java.util.List;

public class RechargeFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<RechargePresenter> {

    @BindView(R.id.channel_list)
    RecyclerView mChannelRecyclerView;

    private ChannelItemAdapter adapter;

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payment_fragment;
    }

    @Override
    protected void initViews() {
        // Three columns, with a spacing of 20 passed to GridSpacingDecoration.
        mChannelRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mChannelRecyclerView.addItemDecoration(new GridSpacingDecoration(20));
        mChannelRecyclerView.setAdapter(getAdapter());
    }

    /**
     * Created once, with the click listener attached at creation, so every later data set shares
     * the same listener.
     */
    private ChannelItemAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ChannelItemAdapter(mChannelRecyclerView);
            adapter.setOnItemClickListener(ChannelClickAction.create(this));
        }
        return adapter;
    }

    void onChannelClick(View ignored, CommodityItem channel, int position) {
        // The presenter flips the selected flags on the shared items. A full redraw follows so
        // that the previously selected cell updates as well.
        presenter.selectChannel(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示充值渠道
     *
     * @param list 充值渠道列表
     */
    public void showChannels(List<CommodityItem> list) {
        getAdapter().setData(list);
    }
}
