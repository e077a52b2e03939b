/*
 * Maps RecommendAdapter's integer view types 1 to 11 to a row layout and a matching
 * RecommendViewHolder subclass; the two methods must be kept in step, since the adapter inflates
 * the layout chosen by one and hands that view to the holder built by the other.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.order.adapter.OrderSelectRecommendItemViewHolder;
import co.galretra.hongmi.ui.order.adapter.OrderSelectRecommendPostItemViewHolder;
import co.galretra.hongmi.ui.schedule.details.fragment.adapter.ScheduleRecommendDetailsViewHolder;
import co.galretra.hongmi.ui.user.adapter.MyBuyRecommendItemHolder;
import co.galretra.hongmi.ui.user.adapter.RecommendPostBuyItemViewHolder;
import co.galretra.hongmi.ui.user.adapter.RecommendPostSeceduleItemViewHolder;
import co.galretra.hongmi.ui.user.myaccount.adapter.MasterAccountItemViewHolder;

public class RecommendViewHolderFactory {

    /**
     * Starts from recommend_item so types 1 and 5 share that layout while their holders differ:
     * type 1 pairs it with RecommendItemViewHolder, type 5 with MyBuyRecommendItemHolder.
     */
    public int getLayoutResForType(int viewType) {
        int resId = R.layout.recommend_item;
        switch (viewType) {
            case 1:
            case 5:
                break;
            case 2:
                resId = R.layout.recommend_post_item;
                break;
            case 3:
                resId = R.layout.account_master_item;
                break;
            case 4:
                resId = R.layout.recommend_account_post_item;
                break;
            case 6:
                resId = R.layout.recommend_post_buy_item;
                break;
            case 7:
                resId = R.layout.recommend_details_item;
                break;
            case 8:
                resId = R.layout.recommend_post_schedule_item;
                break;
            case 9:
                resId = R.layout.order_recommend_item;
                break;
            case 10:
                resId = R.layout.order_post_recommend_item;
                break;
            case 11:
                resId = R.layout.bbs_select_recommend;
                break;
            // Any type outside 1 to 11, for example 0 or 12, yields resource id 0.
            default:
                resId = 0;
                break;
        }
        return resId;
    }

    /**
     * Holder classes come from several screens' packages; each extends RecommendViewHolder and has
     * to work with the layout chosen for the same type above.
     */
    public RecommendViewHolder createViewHolder(View view, int viewType) {
        RecommendViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new RecommendItemViewHolder(view);
                break;
            case 2:
                holder = new RecommendPostItemViewHolder(view);
                break;
            case 3:
                holder = new MasterAccountItemViewHolder(view);
                break;
            case 4:
                holder = new RecommendAccountPostItemViewHolder(view);
                break;
            case 5:
                holder = new MyBuyRecommendItemHolder(view);
                break;
            case 6:
                holder = new RecommendPostBuyItemViewHolder(view);
                break;
            case 7:
                holder = new ScheduleRecommendDetailsViewHolder(view);
                break;
            case 8:
                holder = new RecommendPostSeceduleItemViewHolder(view);
                break;
            case 9:
                holder = new OrderSelectRecommendItemViewHolder(view);
                break;
            case 10:
                holder = new OrderSelectRecommendPostItemViewHolder(view);
                break;
            case 11:
                holder = new BbsRecommendViewHolder(view);
                break;
            // An unknown type leaves the holder null, matching the 0 layout id returned above; no
            // exception is thrown here.
            default:
                break;
        }
        return holder;
    }

}
