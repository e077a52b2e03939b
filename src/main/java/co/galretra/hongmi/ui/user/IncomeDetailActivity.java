/*
 * A screen that lists income records in a recycler list under a header showing recommend income
 * and historical total income, with an app-bar check button that opens a classification dropdown.
 * setHeadData, setItems and addItems fill the header and list. setHeadData also stores a type that
 * decides whether withdrawing opens WithdrawActivity or a certification dialog. From onCreate
 * until onDestroy the activity is registered on RxBus, so "event_user_change" events reach
 * loginSuccess. m creates the adapter and header holder only once, and the dropdown is created on
 * its first opening and then reused.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.model.IncomeRecord;
import co.galretra.hongmi.model.IncomeSummary;
import co.galretra.hongmi.model.PostUser;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.mall.WithdrawActivity;
import co.galretra.hongmi.ui.recommend.MasterAttestationOneActivity;
import co.galretra.hongmi.ui.recommend.RecommendDetailActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.adapter.IncomeDetailAdapter;
import co.galretra.hongmi.utils.Analytics;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dropdown.DropdownItem;
import co.galretra.hongmi.views.dropdown.DropdownPopup;

import com.hwangjr.a.a.b.b_2;
import com.hwangjr.a.a.b.g;
import com.hwangjr.a.a.b.i;
import com.hwangjr.a.d.a_2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

/**
 * 收入明细
 */
@Deprecated
public class IncomeDetailActivity
        extends b_2<IncomeDetailPresenter> {

    /**
     * Set in n; the dropdown callbacks read it, so the popup can only be opened after n has run.
     */
    AppBarFragment appBarFragment;
    DropdownPopup classifyPopup;

    private IncomeDetailAdapter adapter;
    private RecommendHeadViewHolder headViewHolder;
    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;

    /**
     * Stays 0 until setHeadData runs; only 3 opens withdrawal.
     */
    private int type;

    /**
     * Only the record id is used; view and position are ignored.
     */
    private void onItemClick(View view, IncomeRecord historyRecord, int position) {
        RecommendDetailActivity.start(this, historyRecord.id);
    }

    /**
     * The event is logged on both check and uncheck, but the popup opens only on check.
     */
    private void onClassifyChecked(CompoundButton buttonView, boolean isChecked) {
        Analytics.onEvent(this, "收入明细-筛选");
        if (isChecked) showClassifyPopup(buttonView);
    }

    public void setHeadData(IncomeSummary incomeSummary, int type){
        this.type = type;
        // headViewHolder is created in m, so calling this before m has run throws
        // NullPointerException.
        headViewHolder.bind(incomeSummary);
    }

    public void setItems(List<IncomeRecord> records) {
        // Null lists are ignored rather than passed to the adapter.
        if (records != null) adapter.b(records);
    }

    public void addItems(List<IncomeRecord> records) {
        if (records != null) adapter.a(records);
    }

    @Override
    protected void j() {
        C().a(this);
    }

    @Override
    protected int k() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected RecyclerView.LayoutManager l() {
        return new WrapContentLinearLayoutManager(this);
    }

    @Subscribe(tags = {
            @Tag("event_user_change")
    })
    public void loginSuccess(PostUser user) {
        r_3.k();
    }

    @Override
    protected g m() {
        // The guard builds the adapter and header once, but the item click listener is set again
        // on every call.
        if (adapter == null) {
            adapter = new IncomeDetailAdapter(w());

            // The header is inflated with no parent, which is why its holder sets layout params
            // itself.
            View head = LayoutInflater.from(this).inflate(R.layout.my_recommend_head, null);
            headViewHolder = new RecommendHeadViewHolder(head);
            adapter.a(headViewHolder);
        }
        adapter.a(this::onItemClick);

        return adapter;
    }

    @Override
    protected void n() {
        super.n();
        w().a(new a_2(this, 1, 15));

        // The check button starts labelled "全部" and reports check changes to onClassifyChecked.
        appBarFragment = AppBarFragment.attach(this, "收入明细")
                .setRightCheckButton("全部", this::onClassifyChecked);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered only after super.onCreate, and unregistered before super.onDestroy, so no
        // events arrive during teardown.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    public class RecommendHeadViewHolder
            extends i<IncomeSummary> {
        @BindView(R.id.my_recomm_money)
        TextView mRecommMoney;
        @BindView(R.id.withdraw_money)
        TextView mWithdrawMoney;
        @BindView(R.id.history_money)
        TextView mHistoryMoney;
        @BindView(R.id.money_record)
        TextView mMoneyRecord;

        public RecommendHeadViewHolder(View itemView) {
            super(itemView);

            // These explicit params make the parentless header span the list width.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        final void gotoMasterAttestation(){
            MasterAttestationOneActivity.start(IncomeDetailActivity.this);
        }

        private void showAttestationDialog(){
            new CommentDialogFragment.CommentDialogBuilder()
                    .setContent("你要申请大师用户认证么？")
                    .setCancelText("再看看")
                    .setConfirmText("去认证")
                    .setOnConfirmListener(this::gotoMasterAttestation)
                    .build()
                    .show(IncomeDetailActivity.this.e(), getClass().getSimpleName());
        }

        protected void bind(IncomeSummary model) {
            // Plain string concatenation: a historyIncome of 300 shows "历史总收入：300 元".
            mRecommMoney.setText("￥  " + model.recommendIncome);
            mHistoryMoney.setText("历史总收入：" + model.historyIncome + " 元");
        }

        @OnClick(value = {R.id.withdraw_money})
        public void startWithdrawActivity() {
            Analytics.onEvent(IncomeDetailActivity.this, "收入明细-提现");
            // With type 3 this opens withdrawal; with any other value, including the default 0, it
            // shows a dialog whose confirm button opens MasterAttestationOneActivity.
            if (type == 3) {
                WithdrawActivity.start(a.getContext());
            }else {
                showAttestationDialog();
            }
        }

        @OnClick(value = {R.id.money_record})
        public void startWithdrawalRecord() {
            Analytics.onEvent(IncomeDetailActivity.this, "收入明细-提现记录");
            WithdrawalRecordActivity.start(a.getContext());
        }
    }

    public void gotoLogin() {
        LoginActivity.start(this);
    }


    public void showClassifyPopup(View anchor) {
        if (classifyPopup == null) {
            // The callbacks below read the classifyPopup field; they run only after this
            // assignment, so it is set by then.
            classifyPopup = new DropdownPopup(this, r_3.getClassifyItems()) {

                // Selection marks the item, shows its name on the app-bar button, closes the popup
                // and filters by the item's type.
                final void onItemSelected(View anchor, DropdownItem item, int position) {
                    classifyPopup.setSelected(item.id);
                    appBarFragment.setRightButtonText(item.name);
                    classifyPopup.hide();
                    r_3.filterByType(item.type);
                }

                @Override
                public g.a_2<DropdownItem> createDataSource() {
                    return this::onItemSelected;
                }

                @Override
                public void onDismiss() {
                    // Unchecks the app-bar button so its state matches the closed popup.
                    appBarFragment.setRightButtonChecked(false);
                }

            };
        }

        classifyPopup.show(anchor);
    }
}
