/*
 * Shows master profiles (UserProfile2) in a single info layout. Each row has an avatar, nickname,
 * lecture count, an optional count of unfinished lectures, a level badge and a signature. bindItem
 * casts the holder and forwards it to bindViewHolder, which reads the profile by adapter position
 * and hands it to the holder's bind. The holder's annotated fields are filled by the matching
 * Butter Knife binder.
 */
package co.galretra.hongmi.ui.schedule.lecture.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserProfile2;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class MasterLectureInfoAdapter extends BaseRecyclerAdapter {

    @Override
    protected void bindItem(BaseViewHolder holder, int position, int index, boolean headerOrFooter) {
        bindViewHolder((MasterLectureInfoViewHolder) holder, position, index, headerOrFooter);
    }

    public MasterLectureInfoAdapter(RecyclerView view) {
        super(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.master_lectures_info;
    }

    protected MasterLectureInfoViewHolder createViewHolder(View view, int viewType) {
        return new MasterLectureInfoViewHolder(view);
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int viewType) {
        return createViewHolder(view, viewType);
    }

    /**
     * The position doubles as the view type, but getLayoutId returns the same layout for every
     * type.
     */
    @Override
    protected int getViewType(int position) {
        return position;
    }

    /**
     * The profile is read by adapter position. posInData and isSticky are not used.
     */
    protected void bindViewHolder(MasterLectureInfoViewHolder holder, int position,
                                  int posInData, boolean isSticky) {
        final UserProfile2 master = (UserProfile2) getData().get(position);

        holder.bind(master);
    }

    /**
     * Holds the row views assigned by its generated binder, plus the id of the master it last
     * showed.
     */
    static class MasterLectureInfoViewHolder extends BaseViewHolder<UserProfile2> {
        @BindView(R.id.avatar)
        GlideImageView mAvatar;
        @BindView(R.id.nick_name)
        TextView mNickName;
        @BindView(R.id.explain)
        TextView mExplain;
        @BindView(R.id.un_begin_count)
        TextView mUnBeginCount;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.master_level)
        MasterLevelImageView mMasterLevel;

        /**
         * Replaced on every bind with the bound profile's userId.
         */
        private int masterId;

        public MasterLectureInfoViewHolder(View view) {
            super(view);
        }

        protected void bind(UserProfile2 master) {
            this.masterId = master.userId;
            mAvatar.setRadius(8);
            mAvatar.loadImage(master.avatar, R.color.placeholder_color);

            mNickName.setText(master.nickname);
            mExplain.setText("经验：" + master.lectureCount + "场");

            // The count line appears only for a positive goingLectureCount; for example, 2 shows
            // 2场讲堂未结束. Zero or a negative value hides it, so a reused row never keeps an old
            // count.
            if (master.goingLectureCount > 0) {
                mUnBeginCount.setText(master.goingLectureCount + "场讲堂未结束");
                mUnBeginCount.setVisibility(View.VISIBLE);
            } else {
                mUnBeginCount.setVisibility(View.GONE);
            }

            mMasterLevel.setMasterLevel(master.level);
            mContent.setText(master.psign);
        }
    }
}
