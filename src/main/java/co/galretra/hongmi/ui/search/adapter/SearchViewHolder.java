/*
 * Fills one search result row from a UserInfo. The views come from the generated binder. bind
 * loads the avatar with a radius of 8 and a placeholder color, then sets the nickname and
 * latest-trends text.
 */
package co.galretra.hongmi.ui.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class SearchViewHolder extends BaseViewHolder<UserInfo> {
    @BindView(R.id.item_search_avatar)
    GlideImageView mAvatar;
    @BindView(R.id.item_search_nickname)
    TextView mNickName;
    @BindView(R.id.item_search_content)
    TextView mLatestTrends;

    public SearchViewHolder(View itemView) {
        super(itemView);

    }

    protected void bind(UserInfo item) {
        // For a null entry, nothing is set, so the row's views keep whatever they showed before.
        if (item != null) {
            mAvatar.setRadius(8);
            mAvatar.loadImage(item.avatar, R.color.placeholder_color);

            mNickName.setText(item.nickName);
            mLatestTrends.setText(item.latestTrends);
        }
    }
}
