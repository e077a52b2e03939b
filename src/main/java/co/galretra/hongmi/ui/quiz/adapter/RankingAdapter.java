package co.galretra.hongmi.ui.quiz.adapter;

import android.support.v4.b.s;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertProfile2;
import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

/**
 * One adapter serves a single ranking period. rankingType goes unchanged to every holder it
 * creates.
 */
public class RankingAdapter extends g {

    private s fragmentManager;
    private OnPositionChangedListener followListener;
    private AppState userManager;
    private int rankingType;

    public RankingAdapter(RecyclerView rv, int rankingType, OnPositionChangedListener listener,
                          AppState userManager, s fragmentManager) {
        super(rv);
        this.rankingType = rankingType;
        this.followListener = listener;
        this.userManager = userManager;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected int b(int position) {
        return position;
    }

    @Override
    protected int a(int viewType) {
        return R.layout.week_month_ranking_item;
    }

    protected RankingItemViewHolder createRankingHolder(View v, int viewType) {
        // All holders share the same listener, AppState and fragmentManager passed to the
        // constructor.
        return new RankingItemViewHolder(v, rankingType, followListener, userManager, fragmentManager);
    }

    protected void bindRankingHolder(RankingItemViewHolder viewHolder, int position, int viewType, boolean isItem) {
        // Every element of a() at a bound position must be an ExpertProfile2, or the cast throws.
        viewHolder.a((ExpertProfile2) a().get(position));
    }

    @Override
    protected void a(i viewHolder, int position, int viewType, boolean isItem) {
        // The cast holds because b(View, int) only ever creates RankingItemViewHolder.
        bindRankingHolder((RankingItemViewHolder) viewHolder, position, viewType, isItem);
    }

    @Override
    protected i b(View v, int viewType) {
        return createRankingHolder(v, viewType);
    }

}
