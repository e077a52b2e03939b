/*
 * Lists basketball odds rows for one match and odds type in a RecyclerView, with four extra labels
 * shown for the "total" type. initViews gives the list a vertical linear layout and a spacing
 * decoration before any data arrives through showOdds.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.OddsInfo;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.adapter.OddsDetailsAdapter;

import java.util.List;

public class BasketballOddsDetailsFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<OddsDetailsPresenter> {


    @BindView(R.id.lines_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.xiao1)
    TextView mXiao1;
    @BindView(R.id.xiao2)
    TextView mXiao2;
    @BindView(R.id.da1)
    TextView mDa1;
    @BindView(R.id.da2)
    TextView mDa2;

    private OddsDetailsAdapter linesAdapter;

    /**
     * Both values go into the argument bundle under "qt_id" and "type".
     */
    public static BasketballOddsDetailsFragment newInstance(int qtId, String type) {
        BasketballOddsDetailsFragment fragment = new BasketballOddsDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("qt_id", qtId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lines_details_basketball;
    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new com.hwangjr.library.decoration.SpacingItemDecoration(getContext(), 1, 1));
    }

    /**
     * Only "total" changes anything, and only toward visible; any other type leaves the labels as
     * the layout set them.
     */
    public void showTotalViews(String type) {
        if (type.equals("total")) {
            mXiao1.setVisibility(View.VISIBLE);
            mXiao2.setVisibility(View.VISIBLE);
            mDa1.setVisibility(View.VISIBLE);
            mDa2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty list returns without touching the view, so earlier rows stay. The adapter is
     * created on the first non-empty call and reused afterwards, so it keeps the type given on
     * that call; later lists replace the rows through setData.
     */
    public void showOdds(List<OddsInfo> list, String type) {
        if (list.size() > 0) {
            if (linesAdapter == null) {
                linesAdapter = new OddsDetailsAdapter(mRecyclerView, type);
            }
            mRecyclerView.setAdapter(linesAdapter);
            linesAdapter.setData(list);
        }

    }
}
