/*
 * View holder for one lecture row in a list: it fills match name, teams, score, time and last
 * update from the lecture's schedule, and picks one of four price displays. View holders are
 * reused, so each price branch sets the visibility of unit, price and label explicitly, and the
 * bought branch restores the label background captured at construction.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.utils.DateUtils;

import java.util.Date;

public class MasterLectureAccountViewHolder extends MasterLectureViewHolder {
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.match_name)
    TextView mMatchName;
    @BindView(R.id.home)
    TextView mHome;
    @BindView(R.id.guest)
    TextView mGuest;
    @BindView(R.id.create_time)
    TextView mCreateTime;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.label)
    TextView mPriceLabel;
    @BindView(R.id.unit)
    TextView mUnit;
    @BindView(R.id.match_time)
    TextView mMatchTime;
    @BindView(R.id.source)
    TextView mSource;

    /**
     * The label's original background from the layout, kept so it can be restored after the free
     * and ended branches replace it with drawable resources.
     */
    private Drawable mLabelBackground;

    public MasterLectureAccountViewHolder(View itemView) {
        super(itemView);
        // mPriceLabel must already be bound when super returns, or this read fails with a
        // NullPointerException.
        mLabelBackground = mPriceLabel.getBackground();
    }

    @Override
    public void bind(Lecture lecture) {
        // TextUtils.isEmpty treats null and "" alike, so a missing weekday hides the date view.
        mDate.setVisibility(TextUtils.isEmpty(lecture.schedule.scheduleWeek) ? View.GONE : View.VISIBLE);
        mDate.setText(lecture.schedule.scheduleWeek);
        mMatchName.setText(lecture.schedule.matchName);
        mHome.setText(lecture.schedule.home);
        mGuest.setText(lecture.schedule.guest);
        mCreateTime.setText("大师动态：" + lecture.latestNoteTimeStr);
        // Shows "VS" until a current score exists.
        mSource.setText(TextUtils.isEmpty(lecture.schedule.currentScore) ? "VS" : lecture.schedule.currentScore);
        // The match time is in seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic, since a seconds value such as 1,500,000,000 times 1000 would overflow an
        // int.
        mMatchTime.setText(DateUtils.formatDate("MM/dd HH:mm", new Date(lecture.schedule.scheduleMatchTime * 1000L)));
        // Branch order matters: a bought lecture shows the bought label even when it has a price,
        // and an ended lecture shows the ended label whatever its price or purchase state.
        if (lecture.isEnd == 0) {
            if (lecture.isBought == 1) {
                mUnit.setVisibility(View.GONE);
                mPrice.setVisibility(View.GONE);
                mPriceLabel.setVisibility(View.VISIBLE);
                // Restores the layout background, which a reused holder may have lost to the free
                // or ended drawable.
                mPriceLabel.setBackground(mLabelBackground);
                mPriceLabel.setText("已购");
            } else if (lecture.price > 0) {
                mPriceLabel.setVisibility(View.GONE);
                mUnit.setVisibility(View.VISIBLE);
                mPrice.setVisibility(View.VISIBLE);
                // intValue drops any fractional part, so a fractional price is shown truncated.
                mPrice.setText(String.valueOf(lecture.price.intValue()));
            } else {
                // A price of zero or less is shown as free.
                mUnit.setVisibility(View.GONE);
                mPriceLabel.setVisibility(View.VISIBLE);
                mPriceLabel.setBackgroundResource(R.drawable.free_bac);
                mPrice.setVisibility(View.GONE);
                mPriceLabel.setText("免费");
            }
        } else {
            // Ended lectures hide the price and unit and show the label with the ended drawable.
            mUnit.setVisibility(View.GONE);
            mPriceLabel.setVisibility(View.VISIBLE);
            mPriceLabel.setBackgroundResource(R.drawable.winning);
            mPriceLabel.setText("已结束");
            mPrice.setVisibility(View.GONE);
        }
    }
}
