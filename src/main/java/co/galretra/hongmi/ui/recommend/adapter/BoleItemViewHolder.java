/*
 * Shows one expert in a ranking list: a medal image or a number for the rank, a rounded avatar,
 * the name, the return rate and hit data, and a check button that can expand a five-column grid of
 * users. Callers use bind(expert, rank), which records the expert and the rank, tags the check
 * button with both, sets its checked state and then delegates to bind(content). The grid adapter
 * is created lazily and kept across rebinds. Taps on the avatar or on a grid user open that user's
 * page with the sport type fixed at construction.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertProfile;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.recommend.BoleMasterAdapter;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.views.schedule.CheckedTextWithDescView;

import java.util.List;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class BoleItemViewHolder extends BaseViewHolder<ExpertProfile> {

    @BindView(R.id.ranking_lab)
    TextView mRankingLab;

    @BindView(R.id.rank_img)
    ImageView mRankImg;

    @BindView(R.id.head)
    GlideImageView mHead;

    @BindView(R.id.user_name)
    TextView mUserName;

    @BindView(R.id.earning)
    TextView mEaring;

    @BindView(R.id.recommend_count)
    TextView mRecommendCount;

    @BindView(R.id.master_list)
    RecyclerView mMasterRecycler;

    @BindView(R.id.check)
    CheckedTextWithDescView mCheckBtn;

    private ExpertProfile item;
    /**
     * Set once by the constructor and passed to every user-page open.
     */
    private int sportType;

    private int rankPosition;
    private BoleMasterAdapter masterAdapter;

    /**
     * The listener goes only to the check button; the holder itself never toggles checked state or
     * expands the grid, so those change only on the next bind.
     */
    public BoleItemViewHolder(View itemView, int type, View.OnClickListener listener) {
        super(itemView);
        this.sportType = type;
        mCheckBtn.setOnClickListener(listener);
    }

    /**
     * item and rankPosition are set before bind(content) because updateRank and headClick read them.
     * headClick needs bind to have run first.
     */
    public void bind(ExpertProfile expert, int rank) {
        this.item = expert;
        rankPosition = rank;
        // The untagged slot holds the rank and the R.id.check slot holds the expert, so whoever
        // handles the check button's clicks can recover both from the view.
        mCheckBtn.setTag(rank);
        mCheckBtn.setTag(R.id.check, expert);
        mCheckBtn.setChecked(expert.checked);

        bind(expert);
    }

    @Override
    protected void bind(ExpertProfile content) {
        // updateRank reads rankPosition, so calling bind(content) directly shows the rank left by
        // the previous bind(expert, rank).
        updateRank();
        mHead.setRadius(8);
        mHead.loadImage(content.avatar, R.color.placeholder_color);
        mUserName.setText(content.nickname);
        mEaring.setText("已购推荐回报率：" + content.rateOfReturn);
        mRecommendCount.setText("已购推荐：" + content.hitData);
        if (content.checked) {
            bindMasters(content.users);
        } else {
            hideMasters();
        }
    }

    public void updateRank() {
        // rankPosition is zero-based. Positions 0 to 2 show the medal images and clear the label;
        // position 3 shows the label "4" in the other-rank colour.
        mRankingLab.setText(String.valueOf(rankPosition + 1));
        if (rankPosition > 2) {
            mRankingLab.setVisibility(View.VISIBLE);
            mRankImg.setVisibility(View.GONE);
            mRankingLab.setTextColor(itemView.getContext().getResources().getColor(R.color.other_rank_color));
        } else {
            mRankingLab.setText("");
            mRankingLab.setVisibility(View.GONE);
            mRankImg.setVisibility(View.VISIBLE);
            switch (rankPosition) {
                case 0:
                    mRankImg.setImageResource(R.drawable.rank_one);
                    break;
                case 1:
                    mRankImg.setImageResource(R.drawable.rank_two);
                    break;
                case 2:
                    mRankImg.setImageResource(R.drawable.rank_three);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick
    public void headClick(){
        LotteryUtils.openUserPage(itemView.getContext(), item.uid, sportType);
    }

    /**
     * The adapter and grid layout are created only on the first expand. Every expand sets the
     * bound expert's users.
     */
    private void bindMasters(List<UserInfo> masters) {
        if (mMasterRecycler.getAdapter() == null) {
            mMasterRecycler.setAdapter(ensureMasterAdapter());
            mMasterRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
        }
        ensureMasterAdapter().setData(masters);
        mMasterRecycler.setVisibility(View.VISIBLE);
    }

    private void hideMasters() {
        mMasterRecycler.setVisibility(View.GONE);
    }

    private BoleMasterAdapter ensureMasterAdapter() {
        if (masterAdapter == null) {
            masterAdapter = new BoleMasterAdapter(mMasterRecycler);
            // The method reference captures this holder, so grid taps use its sportType.
            masterAdapter.setOnItemClickListener(this::onMasterClick);
        }
        return masterAdapter;
    }

    final void onMasterClick(View view, UserInfo info, int position) {
        // position is not needed; only the tapped user's id is used.
        LotteryUtils.openUserPage(itemView.getContext(), info.userId, sportType);
    }
}
