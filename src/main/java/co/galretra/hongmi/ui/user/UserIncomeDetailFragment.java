/*
 * Shows a user's income summary above three tabbed income lists and routes taps to withdrawal
 * screens. initViews() builds the tab entries and the matching page fragments, then calls
 * setupTabs(). setupTabs() hands the tab data to the tab layout, and initViewPager() links tab and
 * pager selection both ways before attaching a cached pager adapter. showIncome() fills the two
 * amount labels from the wallet data passed in. The withdraw and record taps pass through the same
 * clickFilter, and the withdraw tap asks the presenter for the user type to choose between the
 * withdraw screen and an attestation prompt.
 */
package co.galretra.hongmi.ui.user;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.TabEntity;
import co.galretra.hongmi.entity.WalletInfo;
import co.galretra.hongmi.ui.mall.WithdrawActivity;
import co.galretra.hongmi.ui.quiz.adapter.QuizPagerAdapter;
import co.galretra.hongmi.ui.recommend.MasterAttestationOneActivity;
import co.galretra.hongmi.ui.schedule.lecture.MasterLectureFragment;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class UserIncomeDetailFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<IncomeDetailFragmentPresenter> {
    @BindView(R.id.my_recomm_money)
    TextView mRecommMoney;
    @BindView(R.id.withdraw_money)
    TextView mWithdrawMoney;
    @BindView(R.id.history_money)
    TextView mHistoryMoney;
    @BindView(R.id.money_record)
    TextView mMoneyRecord;
    @BindView(R.id.tab)
    CommonTabLayout mTabLayout;
    @BindView(R.id.change_vp)
    ViewPager mViewPager;

    /**
     * The order must match the fragments added in initViews(), because tab i and pager page i are treated
     * as the same position.
     */
    private String[] titles = new String[]{"推荐收入", "讲堂收入", "打赏收入"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private QuizPagerAdapter pagerAdapter;

    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    public static UserIncomeDetailFragment newInstance() {
        return new UserIncomeDetailFragment();
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected void initViews() {
        // Adds one tab entry per title in titles order. For example, index 1 gives the "讲堂收入" tab,
        // which pairs with the lecture fragment added second below.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i]));
        }
        fragments.add(IncomeDetailFragment.newInstance());
        // Reads presenter.getId(), so the presenter must already be injected through prepare()
        // when initViews() runs.
        fragments.add(MasterLectureFragment.newInstance(3,presenter.getId(),0));
        fragments.add(ExceptionalListFregment.newInstance());
        setupTabs(tabEntities);
    }

    public void showIncome(WalletInfo walletInfo) {
        // walletInfo must not be null. Example: a balance of 12.5 shows as "￥  12.5", and a
        // totalIncome of 80 shows as "历史总收入：80 元".
        mRecommMoney.setText("￥  " + walletInfo.balance);
        mHistoryMoney.setText("历史总收入：" + walletInfo.totalIncome + " 元");
    }

    @OnClick(R.id.money_record)
    public void startWithdrawalRecord(View view) {
        // The record screen opens and the event is tracked only when isFirstCallFor(view) returns
        // false for this view.
        if(!clickFilter.isFirstCallFor(view)){
            AnalyticsUtils.trackMine(getActivity(),"收入明细-提现记录");
            WithdrawalRecordActivity.start(getActivity());
        }
    }

    @OnClick(R.id.withdraw_money)
    public void startWithdrawActivity(View view) {
        // Uses the same clickFilter as the record handler, and proceeds only when
        // isFirstCallFor(view) returns false.
        if(!clickFilter.isFirstCallFor(view)){
            AnalyticsUtils.trackMine(getActivity(),"收入明细-提现");
            // Only user type 3 withdraws directly; others are offered the master attestation
            if (presenter.getType() == 3) {
                WithdrawActivity.start(getActivity());
            } else {
                showAttestationDialog();
            }
        }
    }

    public void setupTabs(ArrayList<CustomTabEntity> entities) {
        mTabLayout.setTabData(entities);
        initViewPager();
    }

    public void initViewPager() {
        // A limit of 2 keeps both neighbours of any page alive, so all three income pages stay
        // created while switching.
        mViewPager.setOffscreenPageLimit(2);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager here, and pager swipes move the tab highlight in
                // onPageSelected, which keeps both on the same index.
                mViewPager.setCurrentItem(position);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setAdapter(createPagerAdapter());
    }

    private QuizPagerAdapter createPagerAdapter() {
        // The adapter is built once and reused, so a repeated initViewPager() call sets the same
        // adapter over the same fragment list.
        if (pagerAdapter == null) {
            pagerAdapter = new QuizPagerAdapter(getFragmentManager(), fragments);
        }
        return pagerAdapter;
    }

    private void showAttestationDialog() {
        // Confirming the prompt runs goToMasterAttestation(). The dialog is tagged with this
        // class's simple name.
        new CommentDialogFragment.Builder()
                .setContent("你要申请大师用户认证么？")
                .setCancelText("再看看")
                .setConfirmText("去认证")
                .setConfirmListener(() -> goToMasterAttestation())
                .build()
                .show(getFragmentManager(), this.getClass().getSimpleName());
    }

    final void goToMasterAttestation() {
        MasterAttestationOneActivity.start(getActivity());
    }
}
