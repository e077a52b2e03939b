/*
 * Displays a user's statistics. bindData writes rates and counts from a UserInfo into text views,
 * colours up to seven circles from a comma-separated recent-results string, and styles the radar
 * chart's web, y axis and legend. initViews must run before bindData, because bindData indexes the
 * circleViews list that initViews fills. Hit rates come from formatRate. showRankingFragment swaps
 * a MyAccountListFragment into a child container.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.text.NumberFormat;
import java.util.ArrayList;

@Deprecated
public class AccountDataFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<AccountDataPresenter> {

    public static String userIdKey = "key_user_id";
    /**
     * Loaded from assets on each bindData call and applied to the chart's y axis and legend.
     */
    Typeface typeface;
    @BindView(R.id.user_data_week_rate)
    TextView mWeekRate;
    @BindView(R.id.circle_type1)
    ImageView mCircleType1;
    @BindView(R.id.circle_type2)
    ImageView mCircleType2;
    @BindView(R.id.circle_type3)
    ImageView mCircleType3;
    @BindView(R.id.circle_type4)
    ImageView mCircleType4;
    @BindView(R.id.circle_type5)
    ImageView mCircleType5;
    @BindView(R.id.circle_type6)
    ImageView mCircleType6;
    @BindView(R.id.circle_type7)
    ImageView mCircleType7;
    @BindView(R.id.user_data_week_ranking)
    TextView mWeekRanking;
    @BindView(R.id.user_data_month_ranking)
    TextView mMonthRanking;
    @BindView(R.id.user_data_max_red_count)
    TextView mMaxRedCount;
    @BindView(R.id.user_data_week_max_earning)
    TextView mMaxEarning;
    @BindView(R.id.radar_chart)
    RadarChart mRadarChart;
    @BindView(R.id.user_data_week_post_rate)
    TextView mUserDataWeekPostRate;
    @BindView(R.id.history_earnings)
    TextView mHistoryEarnings;
    @BindView(R.id.history_post_right)
    TextView mHistoryPostRight;
    @BindView(R.id.user_history_ranking_rate)
    TextView mUserHistoryRankingrate;
    @BindView(R.id.history_max_post_right)
    TextView mHistoryMaxPostRight;
    @BindView(R.id.user_data_month_max_earning)
    TextView mUserDataMonthMaxRarning;
    @BindView(R.id.user_week_ranking_rate)
    TextView mUserWeekRankingRate;
    @BindView(R.id.user_month_ranking_rate)
    TextView mUserMonthRankingRate;

    /**
     * Filled by initViews with the seven circle views in order, so index i holds mCircleType(i+1).
     * bindData relies on there being exactly seven entries.
     */
    ArrayList<ImageView> circleViews = new ArrayList<>();
    /**
     * bindData appends six entries on every call and never clears the list, so each repeated call
     * grows it by six.
     */
    ArrayList<Entry> entries         = new ArrayList<>();

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_data;
    }

    @Override
    protected void initViews() {
        circleViews.add(mCircleType1);
        circleViews.add(mCircleType2);
        circleViews.add(mCircleType3);
        circleViews.add(mCircleType4);
        circleViews.add(mCircleType5);
        circleViews.add(mCircleType6);
        circleViews.add(mCircleType7);
    }

    /**
     * commitAllowingStateLoss lets the replacement happen even after the fragment's state was
     * saved. The cost is that the transaction is lost if that state is restored.
     */
    public void showRankingFragment(int type) {
        getChildFragmentManager().beginTransaction().replace(R.id.ranking_list_container, MyAccountListFragment.newInstance(type)).commitAllowingStateLoss();
    }

    /**
     * A null userInfo leaves every view untouched. Otherwise userInfo.betMatchStatis must be
     * non-null and subjects non-empty, because both are dereferenced below.
     */
    public void bindData(UserInfo userInfo, String[] subjects) {
        if (userInfo != null) {
            mWeekRate.setText(userInfo.weekEarning + "%");
            mWeekRanking.setText(userInfo.monthEarning + "%");
            // The month, week and history hit rates go through formatRate, and the raw right and
            // total counts are shown beside them as text.
            mMonthRanking.setText(formatRate(userInfo.monthPostRightCount, userInfo.monthPostCount) + "%");

            mUserMonthRankingRate.setText(userInfo.monthPostRightCount + "中/" + userInfo.monthPostCount + "单");

            mUserDataWeekPostRate.setText(formatRate(userInfo.weekPostRightCount, userInfo.weekPostCount) + "%");
            mUserWeekRankingRate.setText(userInfo.weekPostRightCount + "中/" + userInfo.weekPostCount + "单");

            mUserDataMonthMaxRarning.setText(userInfo.monthMaxEaring + "%");

            mHistoryPostRight.setText(formatRate(userInfo.postRightCount, userInfo.postCount) + "%");
            mUserHistoryRankingrate.setText(userInfo.postRightCount + "中/" + userInfo.postCount + "单");

            mHistoryMaxPostRight.setText(userInfo.maxEarning + "%");
            mHistoryEarnings.setText(userInfo.earningRate + "%");
            mMaxRedCount.setText(userInfo.topContinuityRight + "");
            mMaxEarning.setText(userInfo.weekMaxEaring + "%");
            // recentRecords may hold at most seven values, since circleViews has seven entries.
            // For "1,0,1", circle 1 is red, circle 2 black, circle 3 red, and circles 4 to 7 are
            // hidden. Only the exact string "1" counts as red, and a null or empty string hides
            // all seven.
            if (TextUtils.isEmpty(userInfo.recentRecords)) {
                for (int i = 0; i < 7; i++) {
                    circleViews.get(i).setVisibility(View.GONE);
                }
            } else {

                String[] recentRecords = userInfo.recentRecords.split(",");
                for (int i = 0; i < recentRecords.length; i++) {
                    circleViews.get(i).setVisibility(View.VISIBLE);
                    if (recentRecords[i].equals("1")) {
                        circleViews.get(i).setImageResource(R.drawable.circle_red);
                    } else {
                        circleViews.get(i).setImageResource(R.drawable.circle_black);
                    }
                }
                for (int i = recentRecords.length; i < 7; i++) {
                    circleViews.get(i).setVisibility(View.GONE);
                }
            }


            entries.add(new Entry(userInfo.betMatchStatis.bepl, 1.0f));
            entries.add(new Entry(userInfo.betMatchStatis.epl, 2.0f));
            entries.add(new Entry(userInfo.betMatchStatis.lfp, 3.0f));
            entries.add(new Entry(userInfo.betMatchStatis.bl, 4.0f));
            entries.add(new Entry(userInfo.betMatchStatis.sla, 5.0f));
            entries.add(new Entry(userInfo.betMatchStatis.other, 6.0f));

            // Reads the font from the asset file on every call; createFromAsset fails if the asset
            // is missing.
            typeface = Typeface.createFromAsset(getContext().getAssets(), "OpenSans-Regular.ttf");

            mRadarChart.setVisibility(View.VISIBLE);
            mRadarChart.setWebLineWidth(1.5f);
            mRadarChart.setWebLineWidthInner(0.75f);
            mRadarChart.setWebAlpha(100);

            buildLabels(subjects);

            // Animates both axes over 1400 ms with ease-in-out quadratic easing.
            mRadarChart.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);

            YAxis yAxis = mRadarChart.getYAxis();
            yAxis.setTypeface(typeface);
            // Asks for five y-axis labels without forcing the count, so the chart may pick a
            // nearby number; the axis starts at zero.
            yAxis.setLabelCount(5, false);
            yAxis.setTextSize(9f);
            yAxis.setAxisMinValue(0f);

            Legend legend = mRadarChart.getLegend();
            legend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
            legend.setTypeface(typeface);
            legend.setXEntrySpace(7f);
            legend.setYEntrySpace(5f);
        }
    }


    /**
     * Builds six labels by cycling through subjects with i % subjects.length, so four subjects
     * give indices 0,1,2,3,0,1. An empty array throws ArithmeticException from the modulo.
     */
    public void buildLabels(String[] subjects) {
        int count = 6;
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            labels.add(subjects[i % subjects.length]);
        }
    }

    /**
     * Returns currentRate/totalRate as a whole-number percent in the default locale, using
     * NumberFormat's half-even rounding, so 3 of 8 is 37.5 and shows as 38. A currentRate of zero
     * or less returns "0" without dividing, and null arguments fail on unboxing.
     */
    public String formatRate(Integer currentRate, Integer totalRate) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(0);
        return (currentRate > 0) ? format.format(((float) currentRate / totalRate) * 100) : "0";
    }


}
