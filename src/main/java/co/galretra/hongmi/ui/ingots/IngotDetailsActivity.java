/*
 * Lists balance transactions in a load-more RecyclerView, with a header row showing the current
 * balance and an optional recharge button. start passes the balance and a page type as intent
 * extras. IngotDetailsPresenter reads those extras, loads the data and pushes results back through
 * this screen's show and add methods. The adapter and header are built lazily in getAdapter, and
 * the header label is taken from the presenter's page type at that moment. A recharge tap opens
 * the mall with an argument chosen from the page type and the presenter's recharge flag.
 */
package co.galretra.hongmi.ui.ingots;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Transaction;
import co.galretra.hongmi.ui.ingots.adapter.IngotDetailAdapter;
import co.galretra.hongmi.ui.mall.MallActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.CallFrequencyGuard;

import java.util.List;

public class IngotDetailsActivity extends com.hwangjr.a.a.recycler.LoadMoreView<IngotDetailsPresenter> {

    private HeadView headView;

    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;

    @BindView(R.id.empty_content)
    TextView mEmptyContent;

    @BindView(R.id.recharge)
    TextView mRecharge;

    private IngotDetailAdapter adapter;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    /**
     * ingot_amount becomes the header balance for the first page. type selects the data source and
     * the labels, with 1 handled differently from every other value.
     */
    public static void start(Context context, int balance, int pageType) {
        Intent intent = new Intent(context, IngotDetailsActivity.class);
        intent.putExtra("ingot_amount", balance);
        intent.putExtra("type", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Dagger injection runs here and supplies the presenter that the other methods rely on.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ingot_detail;
    }

    public void setTitle(String title) {
        AppBarFragment.showToolbar(this, title);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        getRecyclerView().addItemDecoration(createDefaultItemDecoration());
    }

    /**
     * Consulted at the start of recharge, before any navigation happens.
     */
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    /**
     * 创建列表适配器
     *
     * @return {@link IngotDetailAdapter}
     */
    protected IngotDetailAdapter getAdapter() {
        // Lazy creation keeps one adapter and one header for the activity's life. createAdapter
        // and addIngots both reach the adapter through this method.
        if (adapter == null) {
            adapter = new IngotDetailAdapter(getRecyclerView());
            // The header is inflated without a parent, so HeadView gives it RecyclerView layout
            // params that make it span the list width.
            View view = LayoutInflater.from(this).inflate(R.layout.ingot_details_head_view, null);
            // The label is fixed when the header is built: page type 1 gets the first label and
            // any other value gets the second.
            headView = new HeadView(view, presenter.getPageType());
            adapter.setHeaderViewHolder(headView);
        }
        return adapter;
    }

    /**
     * 显示明细列表
     *
     * @param list  明细列表
     * @param total 当前余额
     */
    public void showIngots(List<Transaction> list, int total) {
        // 显示列表
        getRecyclerView().setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        // This uses the field directly, so the adapter must already exist through createAdapter or
        // getAdapter. setData replaces any earlier rows, whereas addIngots appends.
        adapter.setData(list);
        // 显示余额
        headView.bind(total);
    }

    static class HeadView extends com.hwangjr.a.a.recycler.BaseViewHolder<Integer> {
        @BindView(R.id.ingot_balance)
        TextView mIngotBalance;

        @BindView(R.id.name)
        TextView mName;

        public HeadView(View itemView, int pageType) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            ));
            // Only pageType 1 gets the first label; 0, 2 or any other value gets the second.
            if (pageType == 1) {
                mName.setText("元宝余额（个）");
            } else {
                mName.setText("铜钱余额（个）");
            }
        }

        protected void bind(Integer ingotAmount) {
            // Shows the value passed by showIngots, which is the ingot_amount extra or 0 when that
            // extra is absent. For example, 150 is shown as 150.
            mIngotBalance.setText(ingotAmount.toString());
        }
    }

    // 显示【充值】按钮
    public void showRecharge() {
        mRecharge.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.recharge)
    public void recharge(View view) {
        if (clickFilter.isFirstCallFor(view)) return;
        // Page type 1 always opens the mall with 0. Any other type opens it with 1, but only when
        // the loaded configuration had status 1; otherwise the tap does nothing.
        if (presenter.getPageType() == 1) {
            MallActivity.startMall(this, 0);
        } else if (presenter.getHasMore()) {
            MallActivity.startMall(this, 1);
        }
    }

    /**
     * 追加明细列表
     * @param list 明细列表
     */
    public void addIngots(List<Transaction> list) {
        // Goes through getAdapter() so the adapter is created first if it does not exist
        // yet.
        getAdapter().addData(list);
    }

    /**
     * 没有明细时显示空视图
     */
    public void showEmpty() {
        // The presenter calls this only for an empty or null first page, so later empty pages
        // never hide the list.
        getRecyclerView().setVisibility(View.GONE);
        mEmptyContent.setText("暂无明细");
        mEmptyView.setVisibility(View.VISIBLE);
    }
}
