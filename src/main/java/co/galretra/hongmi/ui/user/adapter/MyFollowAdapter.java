/*
 * Shows a list of UserInfo entries with the item_fan layout, each with an avatar, a nickname, an
 * introduction and a follow button. Every row is created by createHolder and filled by bindHolder
 * from the base adapter's data list. A tap on the button goes to the holder's follow, which passes
 * the row's user and button to the listener set through setOnFollowClickListener. follow calls
 * that listener without a null check, so it must be set before any tap.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class MyFollowAdapter extends BaseRecyclerAdapter {

    public MyFollowAdapter.OnFollowClickListener listener;

    @Override
    protected void bindItem(BaseViewHolder holder, int position, int viewType, boolean isItem) {
        // The cast matches newViewHolder, which creates only FollowAndReplyItemHolder instances.
        bindHolder((FollowAndReplyItemHolder) holder, position, viewType, isItem);
    }

    @Override
    protected BaseViewHolder newViewHolder(View itemView, int viewType) {
        return createHolder(itemView, viewType);
    }

    public MyFollowAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_fan;
    }

    protected FollowAndReplyItemHolder createHolder(View itemView, int viewType) {
        return new FollowAndReplyItemHolder(itemView);
    }

    /**
     * Returning the position gives each row a distinct view type value, while getLayoutId ignores
     * the type and always returns item_fan.
     */
    @Override
    protected int getViewType(int position) {
        return position;
    }

    protected void bindHolder(FollowAndReplyItemHolder holder, int position, int viewType, boolean isItem) {
        // The data list is untyped, so each entry is cast to UserInfo.
        holder.bind((UserInfo) getData().get(position));

    }

    /**
     * An inner class, so follow can reach the adapter's listener field.
     */
    public class FollowAndReplyItemHolder extends BaseViewHolder<UserInfo> {

        @BindView(R.id.item_fan_avatar) GlideImageView mAvatar;
        @BindView(R.id.item_fan_nickname) TextView mNickName;
        @BindView(R.id.item_fan_content) TextView mLatestTrends;
        @BindView(R.id.follow_btn) Button mFollowBtn;
        private UserInfo user;

        public FollowAndReplyItemHolder(View itemView) {
            super(itemView);
        }

        protected void bind(UserInfo item) {
            // A null entry leaves the row showing whatever it held before.
            if (item!=null){
                this.user = item;
                mAvatar.setRadius(8);
                mAvatar.loadImage(item.avatar, R.drawable.loading);
                mNickName.setText(item.nickName);
                mLatestTrends.setText(item.introduce);

                // followStatus 1 shows the already-followed style and 2 the follow style. The
                // leading spaces in each text are part of the label.
                if (item.followStatus == 1) {
                    mFollowBtn.setBackgroundResource(R.drawable.button_already_follow_selector);
                    mFollowBtn.setText("    已关注");

                } else if (item.followStatus == 2) {
                    mFollowBtn.setBackgroundResource(R.drawable.button_follow_selector);
                    mFollowBtn.setText("    关注");

                }
            }
        }

        @OnClick
        public void follow(){
            // Passes the user from the last non-null bind along with the button, so the listener
            // can restyle it.
            listener.onFollowClick(user, mFollowBtn);
        }

    }

    public interface OnFollowClickListener{
        void onFollowClick(UserInfo user, Button btnFollow);
    }
    public void setOnFollowClickListener(MyFollowAdapter.OnFollowClickListener listener){
        this.listener = listener;

    }
}
