/*
 * Fragment that inflates the activity_coupons layout, holding a tab strip and a view pager bound
 * by Butter Knife, and injects its dependencies in prepare.
 */
package co.galretra.hongmi.ui.user;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import co.galretra.hongmi.R;

import com.flyco.tablayout.CommonTabLayout;
import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

import java.util.ArrayList;

/**
 * @describe 优惠券
 */
public class CouponsLoginFragment extends MvpSupportFragment<CouponsLoginPresenter> {

  @BindView(R.id.tab_coupons)
  CommonTabLayout mTabLayout;
  @BindView(R.id.tab_viewpager)
  ViewPager mViewPager;


  /**
   * Both arrays hold three entries; they are not read by the code shown in this class.
   */
  private String[] titles = {"未使用","已使用","已过期"};
  private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabInfos = new ArrayList<>();
  private ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();
  private int[] types = {1, 2, 3};


  @Override
  protected void initViews() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_coupons;
  }

  @Override
  protected void prepare() {
    getComponent().inject(this);
  }
}
