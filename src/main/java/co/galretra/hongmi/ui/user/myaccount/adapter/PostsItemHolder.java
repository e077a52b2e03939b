/*
 * Declares the views of a prediction post row, bound by id through annotations; it adds no bind
 * logic of its own for PredictionPost.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.TextViewFixTouchConsume;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class PostsItemHolder extends BaseViewHolder<PredictionPost> {

    @BindView(R.id.item_post_avatar)
    GlideImageView mAvatar;
    @BindView(R.id.item_post_nickname)
    TextView mNickName;
    @BindView(R.id.layout_prediction_desc_series)
    TextView mSeries;
    @BindView(R.id.layout_prediction_desc_bonus)
    TextView mBonus;
    @BindView(R.id.layout_prediction_cost_bonus)
    TextView mCostBonus;
    /**
     * Content uses TextViewFixTouchConsume, not a plain TextView, and the binder checks that type.
     */
    @BindView(R.id.item_post_content)
    TextViewFixTouchConsume mContent;
    /**
     * The matches area is held as a plain View, without a narrower type.
     */
    @BindView(R.id.item_post_matches)
    View mItemMatchs;
    @BindView(R.id.item_post_status)
    TextView mPostStatus;


    protected PostsItemHolder() {
        super(null);
    }
}
