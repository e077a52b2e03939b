/*
 * Shows a standings list in a RecyclerView driven by IntegralPresenter. newInstance packs the
 * schedule id, type and the two team ids into the arguments. prepare() injects through the
 * component, initViews() sets a vertical linear layout, and the presenter later calls showIntegral
 * with the loaded list. The adapter and its header row are built only on the first showIntegral
 * call and reused after that.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.TransactionList;
import co.galretra.hongmi.ui.schedule.details.fragment.adapter.MatchAnalysisAdapter;

/**
 * 积分fragment
 */

public class IntegralFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<IntegralPresenter> {

    /**
     * IntegralPresenter.saveState reads these keys back. Renaming one side alone makes the
     * presenter read 0 for that value.
     */
    public static String TYPE_ARG = "TYPE";
    public static String hostIdArg = "host_id";
    public static String guestIdArg = "guest_id";

    @BindView(R.id.integral_recycler_view)
    RecyclerView recyclerView;

    private MatchAnalysisAdapter adapter;

    public static IntegralFragment newInstance(int scheduleId, int type, int hostId, int guestId) {
        IntegralFragment fragment = new IntegralFragment();

        Bundle args = new Bundle();
        // This literal key must match the one IntegralPresenter reads.
        args.putInt("key_schedule_id", scheduleId);
        args.putInt(TYPE_ARG, type);
        args.putInt(hostIdArg, hostId);
        args.putInt(guestIdArg, guestId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    /**
     * @param transactionList 积分榜列表
     */
    public void showIntegral(TransactionList transactionList, int hostId, int guestId, int type) {
        if (adapter==null){
            adapter = new MatchAnalysisAdapter(recyclerView,type,hostId,guestId);
            // The header is inflated with a null parent, so its layout params come from
            // ScoreItemHolder and not from the XML root.
            View view =  LayoutInflater.from(getActivity()).inflate(R.layout.score_board_item,null);
            view.setBackgroundResource(R.color.line_light);
            adapter.setHeaderViewHolder(new ScoreItemHolder(view));
        }
        recyclerView.setAdapter(adapter);
        // Each call passes its list to addData on the same adapter object, including calls after
        // the first.
        adapter.addData(transactionList.list);
    }

    public class ScoreItemHolder extends com.hwangjr.a.a.recycler.BaseViewHolder {
        public ScoreItemHolder(View itemView) {
            super(itemView);
            // Sets the header to full width and to the item_height_35dp dimension, converted to
            // pixels.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,IntegralFragment.this.getResources()
                    .getDimensionPixelSize(R.dimen.item_height_35dp)));
        }
    }

}
