/*
 * Shows a coupon list with an empty-state panel and an optional underlined tip link, on top of
 * LoadMoreCompatView's recycler and pull-to-refresh. The presenter drives it: showCoupons replaces
 * the list or switches to the empty panel, updateCoupons appends a page, showTip sets up the link
 * from a PopupConfig, and reloadIfRefreshing lets the host activity request a reload. Item clicks
 * and link clicks both hand an action and target to ActionHandler.
 */
package co.galretra.hongmi.ui.user;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Coupon;
import co.galretra.hongmi.entity.PopupConfig;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.ui.click.DebouncedClickListener;
import co.galretra.hongmi.ui.user.adapter.CouponsAdapter;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;

import java.util.List;

public class CouponsFragment extends LoadMoreCompatView<CouponsPresenter> {
  private CouponsAdapter adapter;

  @BindView(R.id.no_data_linear)
  LinearLayout mNoDataLinear;
  @BindView(R.id.msg_tv)
  TextView mMsg;
  @BindView(R.id.no_data_img)
  ImageView mNoDataImg;
  @BindView(R.id.link)
  TextView mLink;

  /**
   * The type is stored in the arguments bundle under the key "type", so it survives fragment
   * re-creation.
   */
  public static CouponsFragment newInstance(int type) {
    CouponsFragment fragment = new CouponsFragment();

    Bundle args = new Bundle();
    args.putInt("type", type);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  protected int getPtrMode() {
    return 0;
  }

  @Override
  protected RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(getContext());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_endless_recycler;
  }

  @Override
  protected BaseRecyclerAdapter createAdapter() {
    // One adapter per fragment; the click listener is attached only when it is first built.
    if (adapter == null) {
      adapter = new CouponsAdapter(getRecyclerView());
      adapter.setOnItemClickListener((v, data, position) -> onCouponClick(v, data, position));
    }
    return adapter;
  }

  void onCouponClick(View view, Coupon data, int position) {
    // Only a positive action navigates; a coupon with action 0 ignores the click.
    if (data.action > 0) {
      new ActionHandler(getActivity(), data.action, data.target).navigate();
    }
  }

  @Override
  protected void prepare() {
    getComponent().inject(this);
  }


  public void showCoupons(List<Coupon> list) {
    // Null and empty lists are handled alike: the recycler is hidden and the empty panel with its
    // image and message is shown.
    if (list == null || list.size() == 0) {
      getRecyclerView().setVisibility(View.GONE);
      mNoDataLinear.setVisibility(View.VISIBLE);
      mNoDataImg.setBackgroundResource(R.drawable.no_coupons_data);
      presenter.showSelectedCoupon();
      mMsg.setText("你当前没有优惠券哦~");
    } else {

      // A non-empty list restores the recycler and hides the empty panel, undoing an earlier empty
      // state.
      getRecyclerView().setVisibility(View.VISIBLE);
      mNoDataLinear.setVisibility(View.GONE);
      adapter.setData(list);
    }
  }


  public void showTip(PopupConfig config) {
    // Both conditions must hold; isShow 0, or isShow 1 with empty tipContent, hides the link.
    if (config.isShow == 1 && !TextUtils.isEmpty(config.tipContent)) {
      mLink.setVisibility(View.VISIBLE);
      mLink.setText(config.tipContent);
      // OR-ing keeps the paint's existing flags and adds underlining.
      mLink.getPaint().setFlags(mLink.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
      // Each call sets a new listener that captures this config, replacing the previous one.
      mLink.setOnClickListener(new DebouncedClickListener() {
        @Override
        protected void onDebouncedClick(View view) {
          new ActionHandler(getActivity(), config.action, config.target).navigate();

        }
      });
    } else {
      mLink.setVisibility(View.GONE);
    }
  }


  public void updateCoupons(List<Coupon> list) {
    // Appends a page to the adapter; createAdapter must have run first.
    adapter.addData(list);
  }

  public void reloadIfRefreshing() {
    if (isPtrRefreshing()) {
      // The reload happens only when isPtrRefreshing is true. Otherwise the current list stays as it is.
      presenter.reload();
    }
  }

}
