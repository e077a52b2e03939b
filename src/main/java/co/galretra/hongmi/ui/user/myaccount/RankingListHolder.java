/*
 * Fills one recycler row from a RankingItem. bind stores the item as the row view's tag, copies
 * its content into the text view and chooses a medal icon from the item's type and ranking. Type
 * "2" goes to setMonthRank and every other type to setWeekRank. Both methods map ranks 1, 2 and 3
 * to a first, second or third drawable and hide the icon for any other rank.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.RankingItem;

import timber.log.Timber;

public class RankingListHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<RankingItem> {
    @BindView(R.id.desc_content)
    TextView mDescContent;
    @BindView(R.id.ranking_icon)
    ImageView mRankingIcon;

    public RankingListHolder(View itemView) {
        super(itemView);
    }

    public void bind(RankingItem item) {
        Timber.d("77777777:" + (item != null ? item.type : null));

        // The tag is set before the null check, so a null item also replaces the tag left by the
        // item this reused row showed before.
        itemView.setTag(item);
        // For a null item the text and icon are not touched, so they keep whatever the previous
        // item set.
        if (item != null) {
            mDescContent.setText(item.content);
            // type "2" is the monthly ranking, anything else the weekly one
            if (item.type.equals("2")) {
                setMonthRank(item.ranking);
            }else {
                setWeekRank(item.ranking);
            }
        }
    }

    public void setMonthRank(int rank){
        if(rank == 1 ){
            mRankingIcon.setVisibility(View.VISIBLE);
            mRankingIcon.setImageResource(R.drawable.honor_month_first);
        } else if( rank ==2 ){
            mRankingIcon.setVisibility(View.VISIBLE);
            mRankingIcon.setImageResource(R.drawable.honor_month_second);
        } else if( rank == 3 ){
            mRankingIcon.setVisibility(View.VISIBLE);
            mRankingIcon.setImageResource(R.drawable.honor_month_third);
        }else{
            // Holders are reused, so the icon must be hidden explicitly. Without this, a rank 7
            // row bound after a rank 1 row would still show the first-place medal.
            mRankingIcon.setVisibility(View.GONE);
        }
    }

    public void setWeekRank(int rank){
        if(rank == 1 ){
            mRankingIcon.setVisibility(View.VISIBLE);
            mRankingIcon.setImageResource(R.drawable.honor_week_first);
        } else if( rank ==2 ){
            mRankingIcon.setVisibility(View.VISIBLE);
            mRankingIcon.setImageResource(R.drawable.honor_week_second);
        } else if( rank == 3 ){
            mRankingIcon.setVisibility(View.VISIBLE);
            mRankingIcon.setImageResource(R.drawable.honor_week_third);
        }else{
            mRankingIcon.setVisibility(View.GONE);
        }
    }
}
