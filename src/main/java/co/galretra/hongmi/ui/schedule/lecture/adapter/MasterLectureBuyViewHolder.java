/*
 * Fills a purchasable lecture row: the author's avatar, name, level and lecture count, then the
 * match details and a status badge. Fields are filled by a Butter Knife binder. bind copies values
 * from the Lecture, its user and its schedule into those views. Because holders are reused for
 * other lectures, each branch of the badge logic sets its own look rather than relying on
 * defaults.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.MasterLevelImageView;

import java.util.Date;

public class MasterLectureBuyViewHolder extends MasterLectureViewHolder {

    @BindView(R.id.master_avatar)
    GlideImageView mAvatar;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.level)
    MasterLevelImageView mLevel;
    @BindView(R.id.military_exploits)
    TextView mExploits;
    @BindView(R.id.recommend_time)
    TextView mCreateTime;

    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.match_name)
    TextView mMatchName;
    @BindView(R.id.home)
    TextView mHome;
    @BindView(R.id.guest)
    TextView mGuest;
    @BindView(R.id.match_time)
    TextView mMatchTime;
    @BindView(R.id.recommend_record)
    TextView mRecommendRecord;
    @BindView(R.id.source)
    TextView mSource;

    public MasterLectureBuyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Lecture lecture) {
        // Rounding is reapplied on every bind before the avatar loads, with the placeholder color
        // shown until the image arrives.
        mAvatar.setRadius(8);
        mAvatar.loadImage(lecture.user.avatar, R.color.placeholder_color);
        mUserName.setText(lecture.user.nickName);

        mLevel.setMasterLevel(lecture.user.level);

        mExploits.setText("经验：" + lecture.user.lectureCount + "场");

        mCreateTime.setText("大师动态：" + lecture.latestNoteTimeStr);

        // An empty scheduleWeek hides the date view and clears its text, so a reused row never
        // shows a stale week.
        mDate.setVisibility(TextUtils.isEmpty(lecture.schedule.scheduleWeek) ? View.GONE : View.VISIBLE);
        mDate.setText(TextUtils.isEmpty(lecture.schedule.scheduleWeek) ? "" : lecture.schedule.scheduleWeek);

        // An empty score shows VS, for example before the match has one.
        mSource.setText(TextUtils.isEmpty(lecture.schedule.currentScore) ? "VS" : lecture.schedule.currentScore);
        mMatchName.setText(lecture.schedule.matchName);
        mHome.setText(lecture.schedule.home);
        mGuest.setText(lecture.schedule.guest);
        // scheduleMatchTime is in seconds. Multiplying by 1000L gives milliseconds in long
        // arithmetic, so a large seconds value cannot overflow as an int product would.
        mMatchTime.setText(
                DateUtils.formatDate("MM/dd HH:mm",
                        new Date(lecture.schedule.scheduleMatchTime * 1000L)));

        // The badge state is chosen in a fixed order: ended, then free, then bought, then priced.
        // A lecture with isEnd 1 shows 已结束 even if it is free or bought. One with price 0 and
        // isBought 1 shows 免费.
        if (lecture.isEnd == 1) {
            mRecommendRecord.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mRecommendRecord.setBackgroundResource(R.drawable.winning);
            mRecommendRecord.setText("已结束");
            mRecommendRecord.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mRecommendRecord.setPadding(itemView.getResources().getDimensionPixelSize(R.dimen.padding_10dp), 0,
                    itemView.getResources().getDimensionPixelSize(R.dimen.padding_10dp), 0);
        } else {
            // The free and bought states share a style: a rounded background, 10dp side padding,
            // white centered text and no icon. Only the text differs.
            if (lecture.price == 0) {
                mRecommendRecord.setBackgroundResource(R.drawable.free_bac);
                mRecommendRecord.setPadding(itemView.getResources().getDimensionPixelSize(R.dimen.padding_10dp), 0,
                        itemView.getResources().getDimensionPixelSize(R.dimen.padding_10dp), 0);
                mRecommendRecord.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                mRecommendRecord.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mRecommendRecord.setText("免费");
                mRecommendRecord.setGravity(Gravity.CENTER);
            } else if (lecture.isBought == 1) {
                mRecommendRecord.setBackgroundResource(R.drawable.free_bac);
                mRecommendRecord.setPadding(itemView.getResources().getDimensionPixelSize(R.dimen.padding_10dp), 0,
                        itemView.getResources().getDimensionPixelSize(R.dimen.padding_10dp), 0);
                mRecommendRecord.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                mRecommendRecord.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mRecommendRecord.setGravity(Gravity.CENTER);
                mRecommendRecord.setText("已购");
            } else {
                // The unbought priced state uses a transparent background, the ingot icon on the
                // left, gray text and no padding. For example, price 30 reads 30元宝.
                mRecommendRecord.setBackgroundResource(R.drawable.transparent);
                mRecommendRecord.setCompoundDrawablesWithIntrinsicBounds(
                        itemView.getResources().getDrawable(R.drawable.recommend_icon_ingot), null, null, null);
                mRecommendRecord.setText(lecture.price + "元宝");
                mRecommendRecord.setPadding(0, 0, 0, 0);
                mRecommendRecord.setTextColor(itemView.getContext().getResources().getColor(R.color.gray));
            }
        }
    }
}
