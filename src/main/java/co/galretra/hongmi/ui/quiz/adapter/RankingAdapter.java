/*
 * Lists ExpertProfile2 entries in a RecyclerView through the base recycler adapter. Each position
 * inflates week_month_ranking_item and gets a RankingItemViewHolder. The constructor receives the
 * ranking type, follow listener, app state and fragment manager, and hands them unchanged to every
 * holder. The holder uses them to pick the period's figures, report follow changes and show its
 * unfollow dialog.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertProfile2;
import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class RankingAdapter extends BaseRecyclerAdapter {

    private FragmentManager fragmentManager;
    private OnPositionChangedListener followListener;
    private AppState userManager;
    private int rankingType;

    public RankingAdapter(RecyclerView rv, int rankingType, OnPositionChangedListener listener,
                          AppState userManager, FragmentManager fragmentManager) {
        super(rv);
        this.rankingType = rankingType;
        this.followListener = listener;
        this.userManager = userManager;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected int getViewType(int position) {
        // Each position is its own view type, so position 5 is type 5. The layout does not depend
        // on the type.
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.week_month_ranking_item;
    }

    protected RankingItemViewHolder createRankingHolder(View v, int viewType) {
        // Every holder receives the same rankingType, so one adapter shows only one period's
        // figures.
        return new RankingItemViewHolder(v, rankingType, followListener, userManager, fragmentManager);
    }

    protected void bindRankingHolder(RankingItemViewHolder viewHolder, int adapterPosition, int dataPosition, boolean scrolling) {
        // Every element of getData() at a bound position must be an ExpertProfile2, or the cast throws.
        viewHolder.bind((ExpertProfile2) getData().get(adapterPosition));
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, int adapterPosition, int dataPosition, boolean scrolling) {
        // The cast holds because newViewHolder(View, int) only ever creates RankingItemViewHolder.
        bindRankingHolder((RankingItemViewHolder) viewHolder, adapterPosition, dataPosition, scrolling);
    }

    @Override
    protected BaseViewHolder newViewHolder(View v, int viewType) {
        // viewType is not used when creating the holder.
        return createRankingHolder(v, viewType);
    }

}
