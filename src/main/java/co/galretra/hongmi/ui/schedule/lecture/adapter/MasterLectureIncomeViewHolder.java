/*
 * Fills a lecture income row with the bet date, price, match name and teams, a sales summary and
 * the creation time. Views are assigned by the matching Butter Knife binder before bind runs.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.utils.DateUtils;

import java.util.Date;

public class MasterLectureIncomeViewHolder extends MasterLectureViewHolder {

    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.match_name)
    TextView mMatchName;
    @BindView(R.id.home)
    TextView mHome;
    @BindView(R.id.guest)
    TextView mGuest;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.sale)
    TextView mSales;
    @BindView(R.id.create_time)
    TextView mCreateTime;

    public MasterLectureIncomeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Lecture lecture) {
        // betTime is in seconds, so it is scaled to milliseconds and shown as month and day only.
        mDate.setText(
                DateUtils.formatDate("MM/dd",
                        new Date(lecture.schedule.betTime * 1000L)));

        // The price view is made visible on every bind.
        mPrice.setVisibility(View.VISIBLE);
        // intValue drops any fractional part before the price is shown.
        mPrice.setText(String.valueOf(lecture.price.intValue()));
        mMatchName.setText(lecture.schedule.matchName);
        mHome.setText(lecture.schedule.home);
        mGuest.setText(lecture.schedule.guest);
        // The string resource is formatted with the sale count and income sum, then parsed as HTML
        // so markup in the resource can style the numbers.
        mSales.setText(
                Html.fromHtml(itemView.getContext().getString(
                        R.string.my_lecture_yishouru, lecture.sellCount, lecture.incomeSum)));

        mCreateTime.setText(lecture.createTimeStr);
    }
}
