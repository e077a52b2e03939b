/*
 * Renders one bet post record as a white match card with teams and logos, either the live score or
 * a vs image, either a price or a free tag, and a schedule line. bind first derives the sport type
 * from the lottery id and stores it in type. bindTeams then reads that field, so type must be set
 * before the helpers run. bindScore and bindPrice each show exactly one of their two views.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.utils.LotteryUtils;

public class BbsRecommendViewHolder extends RecommendViewHolder {

    @BindView(R.id.photo_layout)
    RelativeLayout mAgainstBac;

    @BindView(R.id.home_host_sign)
    GlideImageView mHomeSign;

    @BindView(R.id.home_guest_sign)
    GlideImageView mGuestSign;

    @BindView(R.id.home_team_name)
    TextView mHomeTeam;

    @BindView(R.id.guest_team_name)
    TextView mGuestTeam;

    @BindView(R.id.vs_img)
    ImageView mVsImg;

    @BindView(R.id.vs_tv)
    TextView mSource;

    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.free)
    TextView mFree;

    @BindView(R.id.week)
    TextView mWeek;

    // 1 means football, anything else basketball
    private int type;

    public BbsRecommendViewHolder(View itemView) {
        super(itemView);
        itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
    }

    @Override
    public void bind(BetPostRecord data) {
        // When betContent is null, lottery id 1 is passed as a fallback; the result drives every
        // two-way branch in bindTeams.
        type = LotteryUtils.getLotteryType(data.betContent == null ? 1 : data.betContent.lotteryId);
        bindTeams(data);
        bindScore(data);
        bindPrice(data);
        // scheduleWeek is split after its first two characters, so it must hold at least two; for
        // example "ABCD" gives "AB  CD  " followed by the match name and the bet description.
        // data.schedule must also be non-null.
        if (!TextUtils.isEmpty(data.schedule.scheduleWeek)) {
            mWeek.setText(
                    data.schedule.scheduleWeek.substring(0, 2) + "  " +
                            data.schedule.scheduleWeek.substring(2, data.schedule.scheduleWeek.length()) + "  " +
                            data.schedule.matchName + "  " + data.betDesc
            );
        } else {
            mWeek.setText(data.schedule.matchName + "  " + data.betDesc);
        }
    }

    private void bindTeams(BetPostRecord data) {
        // For type 1 the home team fills the left-hand views; for any other type the sides swap,
        // and the default logo images swap with them.
        mAgainstBac.setBackgroundResource(type == 1 ?
                R.drawable.football_against_bac : R.drawable.basket_against_bac);
        mHomeTeam.setText(type == 1 ? data.schedule.home : data.schedule.guest);
        mGuestTeam.setText(type == 1 ? data.schedule.guest : data.schedule.home);

        mHomeSign.loadImage((type == 1 ? data.schedule.homeLogo : data.schedule.guestLogo),
                type == 1 ? R.drawable.host_default_img : R.drawable.guest_default_img);

        mGuestSign.loadImage((type == 1 ? data.schedule.guestLogo : data.schedule.homeLogo),
                type == 1 ? R.drawable.guest_default_img : R.drawable.host_default_img);
    }

    private void bindScore(BetPostRecord data) {
        // A null or empty score shows the vs image and hides mSource, which keeps whatever text it
        // had before.
        if (!TextUtils.isEmpty(data.schedule.currentScore)) {
            mSource.setVisibility(View.VISIBLE);
            mVsImg.setVisibility(View.GONE);
            mSource.setText(data.schedule.currentScore);
        } else {
            mSource.setVisibility(View.GONE);
            mVsImg.setVisibility(View.VISIBLE);
        }
    }

    private void bindPrice(BetPostRecord data) {
        // Zero or a negative price shows the free tag; a price of 5 shows "5元宝".
        if (data.price > 0) {
            mPrice.setVisibility(View.VISIBLE);
            mFree.setVisibility(View.GONE);
            mPrice.setText(data.price + "元宝");
        } else {
            mPrice.setVisibility(View.GONE);
            mFree.setVisibility(View.VISIBLE);
        }
    }
}
