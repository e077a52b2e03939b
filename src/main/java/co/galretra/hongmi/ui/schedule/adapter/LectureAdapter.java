/*
 * Shows a RecyclerView list of LectureSummary items, each in the lecture_item layout. The base
 * adapter drives the calls: getViewType, getLayoutId and newViewHolder produce a
 * LectureViewHolder. bindItem then casts the item at that position in getData() to LectureSummary
 * and passes it to the holder's bind. The holder fills in the avatar, name, experience count,
 * latest note time and price, and decides whether the badge or the price row shows. It also wires
 * two taps: the participation button reports the lecture to the listener set through
 * setLectureClickListener, and the photo opens the author's personal page.
 */
package co.galretra.hongmi.ui.schedule.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.LectureSummary;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.views.MasterLevelImageView;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class LectureAdapter extends BaseRecyclerAdapter {

    /**
     * This must be set before any participation button is tapped, because the click handler calls
     * it without a null check.
     */
    private LectureClickListener listener;
    private int mode;

    public LectureAdapter(RecyclerView recyclerView, int mode) {
        super(recyclerView);
        this.mode=mode;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.lecture_item;
    }

    @Override
    protected int getViewType(int position) {
        // Each position becomes its own view type, so a holder built for one position is reused
        // only at that same position.
        return position;
    }

    @Override
    protected LectureViewHolder newViewHolder(View view, int viewType) {
        return new LectureViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position, int viewType, boolean payloaded) {
        bindItem((LectureViewHolder) holder, position, viewType, payloaded);
    }

    protected void bindItem(LectureViewHolder holder, int position, int viewType, boolean payloaded) {
        // Every item in getData() must be a LectureSummary, or this cast fails.
        LectureSummary lecture = (LectureSummary) getData().get(position);
        holder.bind(lecture);
    }

    public void setLectureClickListener(LectureClickListener listener) {
        this.listener = listener;
    }

    public class LectureViewHolder extends BaseViewHolder<LectureSummary> {

        private GlideImageView photo;
        private TextView name;
        private TextView experience;
        private TextView latestNoteTime; // 最新笔记的时间
        private TextView price;
        private TextView participation;
        private TextView freeBadge;
        private LinearLayout priceLayout;
        private MasterLevelImageView masterLevel;

        public LectureViewHolder(View view) {
            super(view);
            photo = (GlideImageView) view.findViewById(R.id.photo);
            name = (TextView) view.findViewById(R.id.name);
            experience = (TextView) view.findViewById(R.id.rp);
            latestNoteTime = (TextView) view.findViewById(R.id.time);
            price = (TextView) view.findViewById(R.id.price);
            participation = (TextView) view.findViewById(R.id.participation);
            freeBadge = (TextView) view.findViewById(R.id.free);
            priceLayout = (LinearLayout) view.findViewById(R.id.price_layout);
            masterLevel = (MasterLevelImageView) view.findViewById(R.id.master_level);
        }

        protected void bind(final LectureSummary lecture) {
            // The branches are tried in order. A price of zero or less shows the free badge even
            // when isBought is 1; for example, price 0 with isBought 1 still shows the free badge.
            // A paid, bought lecture shows the bought badge. Only a paid lecture that is not
            // bought shows the price row.
            if (lecture.price <= 0) {
                freeBadge.setVisibility(View.VISIBLE);
                priceLayout.setVisibility(View.GONE);
                freeBadge.setText("免费");
                freeBadge.setBackgroundResource(R.drawable.buy_icon);
            } else if (lecture.isBought == 1) {
                freeBadge.setVisibility(View.VISIBLE);
                priceLayout.setVisibility(View.GONE);
                freeBadge.setText("已购");
                freeBadge.setBackgroundResource(R.drawable.buy_icon);
            } else {
                freeBadge.setVisibility(View.GONE);
                priceLayout.setVisibility(View.VISIBLE);
            }
            // An ended lecture hides both the badge and the price row, whatever the branches above
            // chose. This is also the only case in which the participation text is set.
            if (lecture.isEnd ==1){
                freeBadge.setVisibility(View.GONE);
                priceLayout.setVisibility(View.GONE);
                participation.setText("进入");
            }


            // lecture.user must be non-null, since the level, avatar, nickname and lecture count
            // are all read from it.
            masterLevel.setMasterLevel(lecture.user.level);
            photo.loadImage(lecture.user.avatar, R.color.placeholder_color);
            name.setText(lecture.user.nickName);
            experience.setText("经验：" + lecture.user.lectureCount + "场");
            latestNoteTime.setText("大师动态：" + lecture.latestNoteTimeStr);
            price.setText(lecture.price + "  ");

            // A new listener is attached on every bind. It captures the lecture bound at this
            // call, so a tap always reports the row's current item.
            participation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onLectureClick(lecture);
                }
            });

            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens AccountPersonalPageActivity for the lecture's userId, using the
                    // context of the item view.
                    AccountPersonalPageActivity.launch(itemView.getContext(), lecture.userId,8);
                }
            });
        }

    }

    /**
     * Callback for the participation button. It receives the lecture bound to the tapped row.
     */
    public interface LectureClickListener {
        void onLectureClick(LectureSummary lecture);
    }
}
