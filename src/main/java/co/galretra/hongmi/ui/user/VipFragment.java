/*
 * Shows the user's current VIP level and a list of purchasable VIP levels. showVipInfo() fills the
 * header from the response and hands a non-empty level list to a lazily built adapter. Tapping a
 * list item reads the level from the item view's tag and opens a buy dialog priced at that level's
 * price minus its deduction. A selection in the dialog then asks the presenter to buy the level by
 * id.
 */
package co.galretra.hongmi.ui.user;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.VipInfoResponse;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.user.adapter.VipAdapter;
import co.galretra.hongmi.views.AutoSplitTextView;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

import java.util.List;

public class VipFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<VipPresenter2> {
    @BindView(R.id.vip_level)
    GlideImageView mVipLevel;
    @BindView(R.id.period)
    TextView mPeriod;
    @BindView(R.id.amount)
    TextView mAmount;
    @BindView(R.id.vip_recycle)
    RecyclerView mVipRecycle;
    @BindView(R.id.explain)
    AutoSplitTextView mExplain;
    @BindView(R.id.my_vip_layout)
    LinearLayout mMyVipLayout;

    private VipAdapter adapter;

    public static VipFragment newInstance() {
        return new VipFragment();
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void initViews() {

    }

    public void showVipInfo(final VipInfoResponse userVip) {
        // A null vipName hides the whole own-VIP block, and the header fields inside it are then
        // left as they were.
        if(userVip.vipInfo.vipName != null){
            mMyVipLayout.setVisibility(View.VISIBLE);
            mVipLevel.loadImage(userVip.vipInfo.vipIcon, R.color.placeholder_color);
            mPeriod.setText("有效期至：" + userVip.vipInfo.expire);
            // An isFullLevel of 1 hides the deduction line; any other value shows it. Example: a
            // deductibleAmount of 20 shows "升级时可抵扣：20元宝".
            if(userVip.vipInfo.isFullLevel == 1){
                mAmount.setVisibility(View.GONE);
            }else{
                mAmount.setVisibility(View.VISIBLE);
                mAmount.setText("升级时可抵扣："+userVip.vipInfo.deductibleAmount+"元宝");
            }
        }else{
            mMyVipLayout.setVisibility(View.GONE);
        }

        mExplain.setText(userVip.text);
        // A null or empty list leaves the adapter unchanged, so a previously shown list stays on
        // screen.
        if (userVip.vipList != null && userVip.vipList.size() > 0) {
            setVipItems(userVip.vipList);
        }
    }

    private void setVipItems(List<VipInfoResponse.VipLevel> vipInfos) {
        // The layout manager, divider and adapter are attached only on the first call, so later
        // calls just replace the data.
        if (mVipRecycle.getAdapter() == null) {
            mVipRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
            mVipRecycle.addItemDecoration(new com.hwangjr.library.decoration.SpacingItemDecoration(getActivity(), 1));
            mVipRecycle.setAdapter(getVipAdapter());
        }
        getVipAdapter().setData(vipInfos);
    }

    private VipAdapter getVipAdapter() {
        if (adapter == null) {
            adapter = new VipAdapter(mVipRecycle, view -> onItemClick(view));
        }
        return adapter;
    }

    void onItemClick(View v) {
        // The clicked view's tag must hold a VipLevel, or the cast throws.
        final VipInfoResponse.VipLevel vipInfos = (VipInfoResponse.VipLevel) v.getTag();
        showBuyDialog(vipInfos);
    }

    public void showBuyDialog(VipInfoResponse.VipLevel vipInfo) {
        new RecommendBuyDialogFragment.RecommendBuyBuilder()
                .setCancelable(false)
                .setGoodsType(vipInfo.vipPrice-vipInfo.deductibleAmount)
                .setSelectListener(purpose -> purchaseItem(vipInfo, purpose))
                .build()
                .show(getFragmentManager(), this.getClass().getSimpleName());
    }

    void purchaseItem(VipInfoResponse.VipLevel vipInfo, int purpose) {
        // The purchase is identified by vipId alone.
        presenter.buyVip(vipInfo.vipId);
    }

}
