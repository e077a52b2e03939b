/*
 * Lists the user's withdrawal records in a load-more list and swaps in an empty-state message when
 * there are none. createLayoutManager() and createAdapter() supply the list's layout and adapter.
 * onCreate() adds the toolbar and a scroll listener that enables ptrFrame only while the list sits
 * at its top. showRecords() fills the adapter or shows the empty view.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CashRequest;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.adapter.WithdrawalRecordAdapter;

import java.util.List;

public class WithdrawalRecordActivity extends com.hwangjr.a.a.recycler.LoadMoreView<WithdrawalRecordPresenter> {
    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mNoDataTv;
    private WithdrawalRecordAdapter adapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, WithdrawalRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "提现记录");

        getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With no children the top counts as 0, so an empty list keeps ptrFrame enabled. A
                // first child whose top is at -12 disables it.
                int firstItemTop = recyclerView != null && recyclerView.getChildCount() != 0
                        ? recyclerView.getChildAt(0).getTop() : 0;
                // Enabled only while the first child has not scrolled above the top edge
                ptrFrame.setEnabled((firstItemTop >= 0));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is created once, and the spacing decoration is added in the same branch, so
        // repeated calls do not stack decorations.
        if (adapter == null) {
            adapter = new WithdrawalRecordAdapter(getRecyclerView());
            getRecyclerView().addItemDecoration(new com.hwangjr.library.decoration.SpacingItemDecoration(this, 1, 1));
        }
        return adapter;
    }

    /**
     * Null and empty lists are treated alike. adapter is assigned only in createAdapter(), so createAdapter() must have
     * run before a non-empty list arrives.
     */
    public void showRecords(List<CashRequest> withdrawRecords) {
        // A non-empty list hides the empty view and shows the list. Any other input hides the list
        // and shows the "暂无数据" message.
        if (withdrawRecords != null && withdrawRecords.size() > 0) {
            mNoDataLinear.setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.VISIBLE);
            adapter.setData(withdrawRecords);
        } else {
            getRecyclerView().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mNoDataTv.setText("暂无数据");
        }
    }

}
