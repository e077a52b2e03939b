package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertProfile;
import co.galretra.hongmi.ui.recommend.adapter.MasterRankingAdapter;

import java.util.List;

/**
 * Ranks experts in an endless list. Its arguments carry day, viewType and lottery_id, and
 * optionally cred_type.
 */
public class MasterRankingFragment extends com.hwangjr.a.a.c.e<MasterRankingPresenter2> {
    private MasterRankingAdapter adapter;


    @Override
    protected com.hwangjr.a.a.c.g U() {
        return isPresenterHasMore();
    }

    @BindView(R.id.no_data_linear)LinearLayout mEmptyView;
    @BindView(R.id.no_data_img)ImageView mNoDataImage;
    @BindView(R.id.empty_content) TextView mEmptyContent;

    /**
     * The keys are fixed strings, so anything reading them must use the same spelling. cred_type
     * is not set here, and Bundle.getInt returns 0 for a missing key.
     */
    public static MasterRankingFragment newInstance(int day, int viewType,
                                                    int lotteryId) {
        MasterRankingFragment fragment = new MasterRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("viewType", viewType);
        bundle.putInt("day", day);
        bundle.putInt("lottery_id", lotteryId);
        fragment.g(bundle);
        return fragment;
    }


    public static MasterRankingFragment newInstanceWithCredType(int day, int viewType,
                                                                int lotteryId, int credType) {
        MasterRankingFragment fragment = new MasterRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("viewType", viewType);
        bundle.putInt("day", day);
        bundle.putInt("lottery_id", lotteryId);
        bundle.putInt("cred_type", credType);
        fragment.g(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new LinearLayoutManager(m());
    }

    /**
     * Builds the adapter on first use and reuses it afterwards. U() and showRankings therefore
     * feed the same instance, and its constructor arguments are read only once.
     */
    protected MasterRankingAdapter isPresenterHasMore() {
        if(adapter == null){
            adapter = new MasterRankingAdapter(ae(),
                    f("david_guetta_0.ttf"),
                    f_4.getViewType(),
                    f_4.getDay(),
                    this::reportRanking,
                    f_4.getUserId(),
                    o());
            adapter.setOnItemClickListener(this::onItemClick);
        }
        return adapter;
    }

    private void reportRanking(int rankingType, int lotteryId) {
        f_4.switchRanking(rankingType, lotteryId);
    }

    /**
     * Only the profile id is forwarded; view and position are ignored.
     */
    private void onItemClick(View view, ExpertProfile profile, int position) {
        f_4.openExpertDetail(profile.id);
    }

    @Override
    protected void V() {
        super.V();
        ae().a(aj());
    }

    @Override
    public void m_() {
        if (r()) {
            f_4.loadRankings();
        }
    }

    @Override
    protected int j_() {
        return 0;
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    /**
     * The empty view is hidden first so the list is visible again after checkLoadMore hid it.
     */
    public void showRankings(List<ExpertProfile> profiles) {
        hideEmptyView();
        isPresenterHasMore().setData(profiles);
        ae().a(0);
    }

    /**
     * Shows the empty state: ae() is hidden and a "no users" message with its icon is shown.
     * showRankings reverses this through hideEmptyView.
     */
    public void checkLoadMore() {
        mEmptyView.setVisibility(View.VISIBLE);
        ae().setVisibility(View.GONE);
        mNoDataImage.setImageResource(R.drawable.no_user_icon);
        mEmptyContent.setText("暂无用户");
    }

    /**
     * Same guarded reload as m_(), so a refresh and m_() both go through f_4.loadRankings.
     */
    public void onRefresh() {
        if (r()) {
            f_4.loadRankings();
        }
    }

    private void hideEmptyView(){
        mEmptyView.setVisibility(View.GONE);
        ae().setVisibility(View.VISIBLE);
    }

}
