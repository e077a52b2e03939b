/*
 * Shows Lecture entries in a RecyclerView, one row per entry, each built from
 * R.layout.item_financial_lobby. The overridden hooks newViewHolder and bindItem forward to the
 * protected createHolder and bindHolder, which a subclass can replace. bindHolder takes the
 * Lecture at the row's position from getData() and passes it to FinancialLobbyHolder.bind. That
 * method copies the lecturer's avatar, name, level and lecture count, plus the match's date, name
 * and teams, into the row's views.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.MasterLevelImageView;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.util.Date;

public class FinancialLobbyAdapter extends BaseRecyclerAdapter {

    public FinancialLobbyAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int type, int position, boolean isScrolling) {
        // The cast holds for holders from newViewHolder, because createHolder's declared return
        // type is FinancialLobbyHolder even when a subclass overrides it.
        bindHolder((FinancialLobbyHolder) holder, type, position, isScrolling);
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int type) {
        return createHolder(view, type);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // The viewType argument is ignored, so every row uses the same layout.
        return R.layout.item_financial_lobby;
    }

    protected FinancialLobbyHolder createHolder(View itemView, int viewType) {
        return new FinancialLobbyHolder(itemView);
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }

    protected void bindHolder(FinancialLobbyHolder holder, int itemViewType, int position, boolean isScrolling) {
        // Each element of getData() is cast to Lecture, so the data may hold only Lecture objects
        // or null.
        holder.bind((Lecture) getData().get(position));
    }

    public static class FinancialLobbyHolder extends BaseViewHolder<Lecture> {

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
        @BindView(R.id.recommend_record)
        TextView mRecommendRecord;

        public FinancialLobbyHolder(View itemView) {
            super(itemView);
        }

        protected void bind(Lecture lecture) {
            // A null entry returns before any view is touched, and the row keeps whatever it
            // showed before.
            if (lecture == null) {
                return;
            }
            mAvatar.setRadius(8);
            // Past the null check, lecture.user and lecture.schedule are read without checks, so
            // both must be set.
            mAvatar.loadImage(lecture.user.avatar, R.color.placeholder_color);
            mUserName.setText(lecture.user.nickName);
            mLevel.setMasterLevel(lecture.user.level);
            mExploits.setText("经验：" + lecture.user.lectureCount + "场");

            mCreateTime.setText("大师动态：" + lecture.latestNoteTimeStr);
            // betTime is taken as seconds. Multiplying by 1000L gives the milliseconds Date
            // expects and does the arithmetic in long, so an int betTime cannot overflow. For
            // example, 90 becomes 90000.
            mDate.setText(DateUtils.formatDate("MM/dd", new Date(lecture.schedule.betTime * 1000L)));//赛事时间的处理
            mMatchName.setText(lecture.schedule.matchName);
            mHome.setText(lecture.schedule.home);
            mGuest.setText(lecture.schedule.guest);
        }

    }
}
