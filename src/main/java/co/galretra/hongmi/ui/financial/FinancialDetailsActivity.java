/*
 * Hosts the plan details fragment for the plan id passed in the start intent, plus a bottom buy
 * bar whose prices and label this activity fills. The presenter drives it through showPrice,
 * setBuyLayoutVisible, showBuyDialog, navigateToLogin and navigateToPeriod, and showDetail hands a
 * PlanDetail back to the presenter. A tap on buy goes to presenter.refreshDisplay. A choice in the
 * buy dialog goes to presenter.requestDetail.
 */
package co.galretra.hongmi.ui.financial;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PlanDetail;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

/**
 * 理财详情
 */
public class FinancialDetailsActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<FinancialDetailsPresenter> {

    @BindView(R.id.buy_layout)
    LinearLayout mBuyLayout;

    @BindView(R.id.after_price)
    TextView mAfterPrice;

    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.buy)
    TextView mBuy;

    @BindView(R.id.new_label)
    TextView mLabel;

    private FinancialDetailsFragment fragment;

    /**
     * The id travels as the "id" extra and is read back in showFragment.
     */
    public static void start(Context context, int id){
        Intent starter = new Intent(
                context,
                FinancialDetailsActivity.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity's own toolbar is hidden so that the AppBarFragment toolbar shown next
        // replaces it.
        setToolbarVisible(false);
        AppBarFragment.showToolbar(
                this,
                "理财详情");
        // On recreation the fragment manager restores the fragment that was already added. Adding
        // it only on a first creation keeps a second copy out of the container.
        if (savedInstanceState == null) {
            showFragment();
        }
    }

    private void showFragment() {
        // A missing extra gives id 0.
        fragment = FinancialDetailsFragment.newInstance(getIntent().getIntExtra("id",0));
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    public void showDetail(PlanDetail detail) {
        presenter.bindDetail(detail);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setBuyLayoutVisible(int visible){
        mBuyLayout.setVisibility(visible);
    }

    /**
     * Type 1 shows a single price with no struck-through price and no label. Any other type shows
     * mPrice struck through next to mAfterPrice, plus a label: type 2 gets the new-user text and
     * every other value gets the VIP text. The bar is made visible in both cases.
     */
    public void showPrice(int type,int termId,int price){
        mBuyLayout.setVisibility(View.VISIBLE);
        if (type == 1) {
            mAfterPrice.setText(price+"元宝");
            mPrice.setVisibility(View.GONE);
            mLabel.setVisibility(View.GONE);
        } else {
            mPrice.setVisibility(View.VISIBLE);
            mAfterPrice.setText(termId+"元宝");
            // The strike-through bit is added to the existing flag set.
            mPrice.getPaint().setFlags(mPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mPrice.setText(price + "元宝");
            mLabel.setVisibility(View.VISIBLE);
            mLabel.setText(type == 2 ? "新人特价" : "vip特价");
        }
    }

    /**
     * Bound by the view binder to the R.id.buy view through a debounced listener.
     */
    @OnClick
    public void buy(){
        presenter.refreshDisplay();
    }

    public void navigateToLogin() {
        LoginActivity.start(this);
    }

    public void showBuyDialog(int discount) {
        // Built as non-cancelable. Picking an option calls requestDetail, which asks the presenter
        // to request the detail again.
        new RecommendBuyDialogFragment.RecommendBuyBuilder()
                .setCancelable(false)
                .setGoodsType(discount)
                .setSelectListener(this::requestDetail)
                .build()
                .show(getSupportFragmentManager(), "");
    }

    private void requestDetail(int id){
        presenter.requestDetail();
    }

    public void navigateToPeriod(int id) {
        // The buy bar is hidden before leaving, so on return it stays hidden unless showPrice or
        // setBuyLayoutVisible shows it again.
        mBuyLayout.setVisibility(View.GONE);
        FinancialPeriodActivity.start(this,id);
    }
}
