/*
 * Shows prediction rows inside one container view that OrderMethodFragment$$ViewBinder fills in.
 * Callers clear the container, add rows one at a time with their position and the list total, or
 * hide and empty it. Each row comes from PredictionViewFactory.
 */
package co.galretra.hongmi.ui.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.views.xcpulltoloadmorelistview.PredictionViewFactory;

import java.util.ArrayList;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

public class OrderMethodFragment extends MvpSupportFragment<OrderMethodFragmentPresenter> {
    @BindView(R.id.add_post_predictions) ViewGroup mPredictionsView;

    public static OrderMethodFragment newInstance(ArrayList<MatchSchedule2> data, int lotteryId) {
        OrderMethodFragment fragment = new OrderMethodFragment();

        // The match list goes under data and the lottery id, boxed as a Serializable, under
        // lottery_id; nothing in this class reads them back.
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putSerializable("lottery_id", lotteryId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void prepare() {
        getComponent().inject(OrderMethodFragment.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_match;
    }

    public void clearPredictions() {
        mPredictionsView.removeAllViews();
    }

    public void addPrediction(int position, int total, Prediction p, int lottery) {
        // Only the last row forces a divider: with total 3, position 2 gives true, while positions
        // 0 and 1 give false.
        boolean forceShowDivider = (position == (total - 1));
        View predictionView = PredictionViewFactory.createView(mPredictionsView, p, forceShowDivider, lottery);
        mPredictionsView.addView(predictionView);
        mPredictionsView.setVisibility(View.VISIBLE);
    }

    public void hidePredictions() {
        // Hides first, then removes the rows; clearPredictions alone leaves visibility unchanged,
        // and the next addPrediction makes the container visible again.
        mPredictionsView.setVisibility(View.GONE);
        clearPredictions();
    }
}
