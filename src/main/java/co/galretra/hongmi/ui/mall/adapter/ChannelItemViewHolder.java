/*
 * Shows one CommodityItem as an icon, a name and a check mark, using views that its ViewBinder
 * fills in.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CommodityItem;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.CheckedImageView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class ChannelItemViewHolder extends BaseViewHolder<CommodityItem> {

    @BindView(R.id.channel_icon)
    GlideImageView mChannelIcon;
    @BindView(R.id.channel_name)
    TextView mChannelName;
    @BindView(R.id.select)
    CheckedImageView mSelect;

    public ChannelItemViewHolder(View itemView) {
        super(itemView);
    }
    @Override
    public void bind(CommodityItem item){
        // Every view is set on each bind, including the checked state, so a reused holder keeps
        // nothing from its previous item.
        mChannelIcon.setRadius(8);
        mChannelIcon.loadImage(item.thumb, R.drawable.loading);
        mChannelName.setText(item.name);
        mSelect.setChecked(item.selected);
    }
}
