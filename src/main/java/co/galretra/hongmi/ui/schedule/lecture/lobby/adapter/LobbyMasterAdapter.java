/*
 * Adapter that shows UserInfo entries as fixed-size rows in a RecyclerView and reports taps
 * through OnMasterClickListener. setItems copies a non-empty list into the adapter's own list.
 * bindHolder tags each row view with its UserInfo and then fills the views, and the click handler
 * attached in createHolder reads that tag back. A click handler is attached only when a listener
 * is already set at creation time.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.utils.ScreenUtils;
import co.galretra.hongmi.views.MasterLevelImageView;

import java.util.ArrayList;
import java.util.List;

public class LobbyMasterAdapter extends RecyclerView.Adapter {

    private List<UserInfo> items = new ArrayList<>();
    private OnMasterClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MasterHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setItems(List<UserInfo> items) {
        // Null or empty input is ignored, and the old rows remain.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public MasterHolder createHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (null == view) {
            view = View.inflate(parent.getContext(), R.layout.item_lobby_master, null);
            // The view is inflated without a parent, so its size is set here explicitly: 257 by
            // 137 dp, converted to pixels with ScreenUtils.dpToPx.
            view.setLayoutParams(new LinearLayout.LayoutParams(
                    ScreenUtils.dpToPx(view.getContext(), 257.0F),
                    ScreenUtils.dpToPx(view.getContext(), 137.0F)));
        }

        final MasterHolder holder = new MasterHolder(view);
        if (this.listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read again at click time, so a later setListener(null) stops
                    // the callbacks. A listener set after the row was created is never attached to
                    // it.
                    if (LobbyMasterAdapter.this.listener != null) {
                        LobbyMasterAdapter.this.listener.onMasterClick(v,
                                (UserInfo) holder.itemView.getTag());
                    }
                }
            });
        }

        return holder;
    }

    public void bindHolder(MasterHolder holder, int position) {
        // The tag written here is what the click handler passes on, so a row clicked before
        // binding reports a null user.
        UserInfo item = this.items.get(position);
        holder.itemView.setTag(item);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setListener(OnMasterClickListener listener) {
        this.listener = listener;
    }

    public interface OnMasterClickListener {
        void onMasterClick(View itemView, UserInfo user);
    }

    public static class MasterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photo)
        GlideImageView mPhoto;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.master_leve)
        MasterLevelImageView mMasterLeve;
        @BindView(R.id.exp)
        TextView mExp;
        @BindView(R.id.financial_count)
        TextView mFinancialCount;
        @BindView(R.id.signature)
        TextView mSignature;

        public MasterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(UserInfo item) {
            // item must be non-null. Each field is copied straight into its view, with
            // lectureCount and goingLectureCount wrapped in fixed text labels.
            mPhoto.setRadius(8);
            mPhoto.loadImage(item.avatar, R.color.placeholder_color);
            mName.setText(item.nickName);
            mMasterLeve.setMasterLevel(item.level);
            mExp.setText("经验：" + item.lectureCount + "场");
            mFinancialCount.setText(item.goingLectureCount + "场讲堂未结束");
            mSignature.setText(item.psign);
        }
    }
}
