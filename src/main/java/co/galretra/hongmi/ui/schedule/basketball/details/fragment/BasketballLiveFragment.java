/*
 * Shows a basketball match's live view: a stack of score-detail rows, a statistics list made of
 * comparison bars, and a two-page pager of per-team player data switched by two tab buttons. The
 * caller first invokes showMatch with a MatchDetail, which fills the team headers and builds both
 * PlayerDataFragment pages. It then installs TabPagerAdapter and only after that attaches the
 * listeners that keep the tab highlight in step with the pager. Statistics rows come from
 * createStatisticsRow and are appended with addStatisticsView. clearScoreDetails and
 * clearStatistics empty the two containers before a refill.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.schedule.basketball.details.fragment.view.ScoreDetailView;
import co.galretra.hongmi.utils.ScreenUtils;

import java.util.ArrayList;

public class BasketballLiveFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<BasketballLivePresenter> {

    @BindView(R.id.fragment_content)
    ViewPager mFragmentContent;
    @BindView(R.id.score_detail_layout)
    LinearLayout mScoreDetailLayout;
    @BindView(R.id.statistics_layout)
    LinearLayout mStatisticsLayout;
    @BindView(R.id.scroll_live)
    NestedScrollView mScrollLive;
    @BindView(R.id.host_btn)
    LinearLayout mHostCheckLay;
    @BindView(R.id.guest_btn)
    LinearLayout mGuestCheckLay;
    @BindView(R.id.host_img)
    GlideImageView mHostImg;
    @BindView(R.id.host_name)
    TextView mHostNname;
    @BindView(R.id.guest_img)
    GlideImageView mGuestImg;
    @BindView(R.id.guest_name)
    TextView mGuestName;
    @BindView(R.id.host_check_btn)
    ImageView mHostCheckBtn;
    @BindView(R.id.guest_check_btn)
    ImageView mGuestCheckBtn;
    @BindView(R.id.statistics_guest_img)
    GlideImageView mStatisticsGuestImg;
    @BindView(R.id.statistics_guest_name)
    TextView mStatisticsGuestName;
    @BindView(R.id.statistics_host_name)
    TextView mStatisticsHostName;
    @BindView(R.id.statistics_host_img)
    GlideImageView mStatisticsHostImg;


    private int qtId;

    /**
     * Stays null until showMatch runs; the host-button listener calls notifyDataSetChanged on it,
     * so no listener may fire before then.
     */
    private TabPagerAdapter pagerAdapter = null;

    /**
     * qtId goes into the argument bundle under "qt_id", which Android keeps across fragment
     * re-creation.
     */
    public static BasketballLiveFragment newInstance(int qtId) {
        BasketballLiveFragment fragment = new BasketballLiveFragment();
        Bundle args = new Bundle();
        args.putInt("qt_id", qtId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_live;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Team ids copied from the match in showMatch; guestTeamId feeds page 0 and homeTeamId feeds
     * page 1.
     */
    private int guestTeamId;
    private int homeTeamId;

    /**
     * Each call appends three more ScoreDetailView rows, with third argument 0, 2 and 1 in that
     * order, so a refresh needs clearScoreDetails first to avoid duplicates.
     */
    public void showMatch(final MatchDetail match, int qtId) {
        this.guestTeamId = match.guestId;
        this.homeTeamId = match.homeId;
        this.qtId = qtId;
        mScoreDetailLayout.addView(new ScoreDetailView(getContext(), match, 0));
        mScoreDetailLayout.addView(new ScoreDetailView(getContext(), match, 2));
        mScoreDetailLayout.addView(new ScoreDetailView(getContext(), match, 1));

        // The first header pair (the mHost* views beside the host button) carries the guest team's
        // logo and name, matching page 0, which holds the guest team's players; the mGuest* pair
        // carries the home team.
        mHostImg.setRadius(8);
        mGuestImg.setRadius(8);
        mHostImg.loadImage(match.guestLogo, R.color.placeholder_color);
        mGuestImg.loadImage(match.homeLogo, R.color.placeholder_color);
        mHostNname.setText(match.guestName);
        mGuestName.setText(match.homeName);

        mStatisticsGuestImg.setRadius(8);
        mStatisticsHostImg.setRadius(8);
        mStatisticsGuestImg.loadImage(match.guestLogo, R.color.placeholder_color);
        mStatisticsHostImg.loadImage(match.homeLogo, R.color.placeholder_color);
        mStatisticsGuestName.setText(match.guestName);
        mStatisticsHostName.setText(match.homeName);

        // List order fixes the tab mapping: index 0 is the guest team and index 1 the home team,
        // and both pages get the same qtId.
        final ArrayList<android.support.v4.app.Fragment> fragments = new ArrayList<>();
        fragments.add(PlayerDataFragment.newInstance(guestTeamId, this.qtId));
        fragments.add(PlayerDataFragment.newInstance(homeTeamId, this.qtId));
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);

        mFragmentContent.setAdapter(pagerAdapter);
        // Page 0 starts selected, so the host button gets the blu_ht highlight and the guest
        // button plain white to match.
        mFragmentContent.setCurrentItem(0);
        mHostCheckBtn.setBackgroundResource(R.drawable.blu_ht);
        mGuestCheckBtn.setBackgroundResource(R.color.white);

        // Listeners are attached only after pagerAdapter exists, because the host-button handler
        // dereferences it.
        setupTabListeners();
    }

    /**
     * Both tab buttons and swipes end in the same state: the chosen button gets blu_ht, the other
     * gets white, and the pager shows the matching page.
     */
    public void setupTabListeners() {
        mHostCheckLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHostCheckBtn.setBackgroundResource(R.drawable.blu_ht);
                mGuestCheckBtn.setBackgroundResource(R.color.white);
                mFragmentContent.setCurrentItem(0);
                pagerAdapter.notifyDataSetChanged();
            }
        });

        mGuestCheckLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHostCheckBtn.setBackgroundResource(R.color.white);
                mGuestCheckBtn.setBackgroundResource(R.drawable.blu_ht);
                mFragmentContent.setCurrentItem(1);
            }
        });

        // Swipes also reach onPageSelected, so the highlight follows the page however it changed;
        // any position other than 0 is treated as the home page.
        mFragmentContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mHostCheckBtn.setBackgroundResource(R.drawable.blu_ht);
                    mGuestCheckBtn.setBackgroundResource(R.color.white);
                    mFragmentContent.setCurrentItem(0);
                } else {
                    mHostCheckBtn.setBackgroundResource(R.color.white);
                    mGuestCheckBtn.setBackgroundResource(R.drawable.blu_ht);
                    mFragmentContent.setCurrentItem(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void clearScoreDetails() {
        mScoreDetailLayout.removeAllViews();
    }

    public void clearStatistics() {
        mStatisticsLayout.removeAllViews();
    }

    /**
     * Bar thickness in dp, converted to pixels for each row through ScreenUtils.dpToPx.
     */
    private static int barHeight = 6;

    /**
     * Builds one comparison row in which each team gets a number label and a two-segment bar. Each
     * segment has width 0 and a layout weight, so only the ratio of the two weights sets the
     * split. For the three shooting headers, both weights of a bar add up to 100: guest "45.6%"
     * and host "52%" give the host bar 52 red against 48, and the guest bar 46 blue against 54.
     * For any other header, each bar shows the team's share of the combined total: guest 30 and
     * host 20 give the host 20 against 30, and the guest 30 against 20. Values that don't parse as
     * numbers throw NumberFormatException.
     */
    public View createStatisticsRow(String guestRate, String hostRate, String header) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.live_statistics_item, null);

        TextView mHostPoint = (TextView) v.findViewById(R.id.host_num);
        TextView mHostRate = (TextView) v.findViewById(R.id.host_rate_left);
        TextView mHostRightRate = (TextView) v.findViewById(R.id.host_rate_right);
        TextView mCondition = (TextView) v.findViewById(R.id.condition);
        TextView mGuestRateLeft = (TextView) v.findViewById(R.id.guest_rate_left);
        TextView mGuestRate = (TextView) v.findViewById(R.id.guest_rate_right);
        TextView mGuestPoint = (TextView) v.findViewById(R.id.guest_num);
        int guestRate2, hostRate2;
        // Shooting percentages are set against 100%, other stats against the opponent's value
        if (header.equals("投篮命中") || header.equals("3分命中") || header.equals("罚球命中")) {
            // Stripping any "%" before parsing accepts input with or without the sign, and the
            // labels then add exactly one back.
            guestRate = guestRate.replace("%", "");
            hostRate = hostRate.replace("%", "");
            mHostPoint.setText(hostRate + "%");
            mGuestPoint.setText(guestRate + "%");
            guestRate2 = (int) Math.round(Double.valueOf(guestRate));
            hostRate2 = (int) Math.round(Double.valueOf(hostRate));

            guestRate2 = 100 - guestRate2;
            hostRate2 = 100 - hostRate2;

        } else {
            mHostPoint.setText(hostRate + "");
            mGuestPoint.setText(guestRate + "");
            // Crossed: each team's remainder segment takes the other team's value.
            guestRate2 = (int) Math.round(Double.valueOf(hostRate));
            hostRate2 = (int) Math.round(Double.valueOf(guestRate));

        }
        // Colors are fixed per side whichever branch ran: the host bar's filled segment is red and
        // the guest's is blue.
        mHostRightRate.setBackgroundResource(R.drawable.host_rate_right_red);
        mGuestRateLeft.setBackgroundResource(R.drawable.vote_host_left_bg_blu);


        mCondition.setText(header);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(getContext(), barHeight), (float) Math.round(Double.valueOf(hostRate)));
        mHostRightRate.setLayoutParams(lp);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(getContext(), barHeight), (float) Math.round(Double.valueOf(hostRate2)));
        mHostRate.setLayoutParams(lp2);


        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(getContext(), barHeight), (float) Math.round(Double.valueOf(guestRate2)));
        mGuestRate.setLayoutParams(lp3);


        LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(0, ScreenUtils.dpToPx(getContext(), barHeight), (float) Math.round(Double.valueOf(guestRate)));
        mGuestRateLeft.setLayoutParams(lp4);


        return v;
    }

    /**
     * Appends to the statistics list without clearing anything; call clearStatistics first for a
     * fresh set.
     */
    public void addStatisticsView(View v) {
        mStatisticsLayout.addView(v);
    }

    /**
     * Serves the fragment list built in showMatch by position, and getCount equals the list size,
     * so the pager has exactly the pages in that list.
     */
    public class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        ArrayList<android.support.v4.app.Fragment> fragments;

        public TabPagerAdapter(android.support.v4.app.FragmentManager fm, ArrayList<android.support.v4.app.Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Asks the presenter to load data again.
     */
    public void refreshPresenter() {
        presenter.loadData();
    }

}
