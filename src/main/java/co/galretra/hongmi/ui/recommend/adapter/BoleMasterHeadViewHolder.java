/*
 * Shows one user in a grid cell: a rounded avatar, a purchase-count line built from qty, and the
 * nickname.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class BoleMasterHeadViewHolder extends BaseViewHolder<UserInfo> {

    @BindView(R.id.avatar)
    GlideImageView mAvatar;

    @BindView(R.id.earnings)
    TextView mEarning;

    @BindView(R.id.name)
    TextView mName;

    public BoleMasterHeadViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The radius is set on every bind, before the load starts. For a qty of 3 the earnings line
     * reads "已购3单".
     */
    public void bind(UserInfo master) {
        mAvatar.setRadius(8);
        mAvatar.loadImage(master.avatar, R.color.placeholder_color);
        mEarning.setText("已购" + master.qty + "单");
        mName.setText(master.nickName);
    }

}
