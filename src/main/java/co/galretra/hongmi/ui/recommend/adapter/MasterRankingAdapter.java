/*
 * Recycler adapter for a ranking of ExpertProfile entries. The constructor stores a typeface,
 * display mode, mode, position listener, AppState and FragmentManager, and createViewHolder passes
 * all of them to every MasterRankingViewHolder it builds, so all rows share the same settings.
 * bindItem casts the holder back and calls bindWithRank with the expert and its data index.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertProfile;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class MasterRankingAdapter extends BaseRecyclerAdapter<ExpertProfile, BaseViewHolder> {

    /**
     * Handed to each holder; this adapter never calls it itself.
     */
    private OnPositionChangedListener listener;
    private int mode;
    private AppState eventListener;
    private int displayMode;
    private Typeface typeface;
    private FragmentManager fragmentManager;

    @Override
    protected void bindItem(BaseViewHolder holder, int index, int position, boolean isItem) {
        bindMasterRanking((MasterRankingViewHolder) holder, index, position, isItem);
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int viewType) {
        return createViewHolder(view, viewType);
    }

    /**
     * The parameter order differs from the holder constructor's: displayMode comes before mode
     * here, while createViewHolder passes mode first.
     */
    public MasterRankingAdapter(RecyclerView recyclerView, Typeface typeface, int displayMode, int mode,
                                OnPositionChangedListener listener, AppState eventListener, FragmentManager fragmentManager) {
        super(recyclerView);
        this.listener = listener;
        this.mode = mode;
        this.eventListener = eventListener;
        this.fragmentManager = fragmentManager;
        this.displayMode = displayMode;
        this.typeface = typeface;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.ranking_item;
    }

    protected MasterRankingViewHolder createViewHolder(View view, int viewType) {
        // The holder takes the day as its mode (0: all fans, else new fans) and the ranking's
        // displayMode as its style (1 win rate ... 4 fans); typeface and fragmentManager come first.
        return new MasterRankingViewHolder(view, typeface, fragmentManager, listener,mode, displayMode, eventListener);
    }

    /**
     * Returning the position gives every row its own view type, although every row inflates
     * ranking_item.
     */
    @Override
    protected int getViewType(int position) {
        return position;
    }

    protected void bindMasterRanking(MasterRankingViewHolder holder, int index, int position, boolean isItem) {
        ExpertProfile rankExpert = (ExpertProfile) getData().get(index);
        holder.bindWithRank(rankExpert, index);
    }

}
