/*
 * Shows one plan term: a toolbar titled with its term number, a result summary, a price bar and a
 * list of the term's recommendation posts. The presenter hands over the RecommendPlan through
 * showPeriod, which stores it in period. onClick and the list's click handler read that field
 * later, so showPeriod must run before either of them. A choice in the buy dialog calls
 * presenter.loadDetails with the term id, and logged-out users are sent to login.
 */
package co.galretra.hongmi.ui.financial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.RecommendPlan;
import co.galretra.hongmi.ui.financial.adapter.PeriodListAdapter;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

public class FinancialPeriodActivity
        extends
        com.hwangjr.a.a.mvp.activity.MvpActivity<FinancialPeriodPresenter> {

    @BindView(R.id.recommend_recycler)
    RecyclerView mRecommendRecycler;

    @BindView(R.id.discount_price)
    TextView mDiscountPrice;

    @BindView(R.id.financial_price)
    TextView mFinancialPrice;

    @BindView(R.id.new_people_price)
    TextView mNewPeoplePrice;

    @BindView(R.id.add)
    TextView mAdd;

    @BindView(R.id.price_layout)
    LinearLayout mPriceLayout;

    @BindView(R.id.this_term_layout)
    FinancialResultLayout mFinancialResultLayout;

    /**
     * Set by showPeriod and read later for the discount price, term id and bought state.
     */
    private RecommendPlan period;

    /**
     * The term id is passed as the "id" extra.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(
                context,
                FinancialPeriodActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.financial_period_activity;
    }

    /**
     * For example, planTermNo 12 gives the title 第12期.
     */
    public void showPeriod(RecommendPlan period) {
        this.period = period;
        AppBarFragment.showToolbar(
                this,
                "第" + period.planTermNo + "期");
        mFinancialResultLayout.setPeriod(period.planTermNo, period.startTime, period.endTime);
        mFinancialResultLayout.setResult(period.recommendPostCount,
                period.settledRecommendPostCount,
                period.earningRate,
                period.recommendResultCount);
        // The price bar shows only when status is 1 and isBought is 0; any other status, or a
        // bought term, hides it.
        if (period.status == 1) {
            if (period.isBought == 0) {
                mPriceLayout.setVisibility(View.VISIBLE);
                // Discount types 2 and 3 both show the discount price beside the struck-through
                // full price and differ only in the label text.
                if (period.discountType == 2) {
                    mDiscountPrice.setText(period.discountPrice + "元宝");
                    mFinancialPrice.setText(period.price + "元宝 ");
                    mFinancialPrice.getPaint().setFlags(mFinancialPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mNewPeoplePrice.setText("新人特价");
                } else if (period.discountType == 3) {
                    mDiscountPrice.setText(period.discountPrice + "元宝");
                    mFinancialPrice.setText(period.price + "元宝 ");
                    mFinancialPrice.getPaint().setFlags(mFinancialPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mNewPeoplePrice.setText("VIP特价");
                } else {
                    // Any other discount type shows just the discount price, and only when the
                    // user is logged in or the type is 1. Otherwise the bar's texts stay as the
                    // layout set them.
                    if (presenter.isLoggedIn() || period.discountType == 1) {
                        mDiscountPrice.setText(period.discountPrice + "元宝");
                        mFinancialPrice.setVisibility(View.GONE);
                        mNewPeoplePrice.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                mPriceLayout.setVisibility(View.GONE);
            }
        } else {
            mPriceLayout.setVisibility(View.GONE);
        }
        // setupRecommendList builds a new adapter on each call, so items from an earlier
        // showPeriod call are dropped before addItems fills the new list.
        setupRecommendList();
        adapter.addItems(period.recommendPosts);
    }

    /**
     * Requires showPeriod to have run first, since this reads period.
     */
    @OnClick
    public void onClick() {
        if (presenter.isLoggedIn()) {
            showBuyDialog(period.discountPrice, period.termId);
        } else {
            navigateToLogin();
        }
    }

    /**
     * The dialog is non-cancelable. A choice runs purchase with the term id captured here.
     */
    public void showBuyDialog(int discount, int termId) {
        new RecommendBuyDialogFragment.RecommendBuyBuilder()
                .setCancelable(false)
                .setGoodsType(discount)
                .setSelectListener(type -> purchase(termId, type))
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    final void purchase(int termId, int typeId) {
        presenter.loadDetails(termId);
    }

    public void navigateToLogin() {
        LoginActivity.start(FinancialPeriodActivity.this);
    }

    private PeriodListAdapter adapter;

    public void setupRecommendList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(
                LinearLayoutManager.VERTICAL);
        mRecommendRecycler.setLayoutManager(layoutManager);

        // A new layout manager and a new adapter are set on every call.
        adapter = new PeriodListAdapter(new PeriodListAdapter.OnPeriodClickListener() {
            @Override
            public void onPeriodClick(BetPostRecord periodDetail) {
                // A post with status 2 opens for everyone. Any other post opens only when the term
                // is bought; otherwise the buy dialog is offered.
                if (periodDetail.status == 2) {
                    RecommendDetailsActivity.startForResult(FinancialPeriodActivity.this, periodDetail.id);
                } else {
                    if (period.isBought == 1) {
                        RecommendDetailsActivity.startForResult(FinancialPeriodActivity.this, periodDetail.id);
                    } else {
                        showBuyDialog(period.discountPrice, period.termId);
                    }
                }
            }
        });
        mRecommendRecycler.setAdapter(adapter);
    }
}
