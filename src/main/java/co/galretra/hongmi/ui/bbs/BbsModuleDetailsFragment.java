/*
 * Shows the post list of one forum section, with a sort dropdown, an only-recommended toggle and a
 * publish button. The presenter supplies the list through setItems and appendItems, and it also
 * provides the filter items, the sort state and the login and permission checks. User actions go
 * back to the presenter as setSortType, setOnlyRecommend and onPublishClicked. Opening a post
 * records its list index in clickedPosition, and onActivityResult later patches that row according
 * to the code the detail page returns. The adapter and the popup are built lazily on first use.
 */
package co.galretra.hongmi.ui.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.ui.bbs.adapter.BbsItemAdapter2;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.BuyLotteryHelper;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;
import co.galretra.hongmi.views.dropdown.DropdownPopup;
import co.galretra.hongmi.views.dropdown.PullMenuItem;
import co.galretra.hongmi.views.schedule.CheckedTextWithDescView;

import java.util.List;

/**
 * 论坛模块的帖子列表
 */
public class BbsModuleDetailsFragment
        extends com.hwangjr.a.a.recycler.LoadMoreCompatView<BbsModuleDetailsPresenter> {

    @BindView(R.id.filter)
    LinearLayout mFilterLayout;

    @BindView(R.id.add_bbs)
    ImageView mAddBbs;

    @BindView(R.id.filtrate)
    CheckBox mFiltrate;

    @BindView(R.id.only_rec)
    CheckedTextWithDescView mOnlyRec;

    private BbsItemAdapter2 adapter;

    /**
     * Created by getDropDown on first use and shared by onFilter, setDropDownIndex and the popup's
     * item handler, which reads this field directly.
     */
    DropdownPopup dropDown;
    /**
     * Index of the last opened post, set in openDetail and read by onActivityResult, which assumes
     * the same row is still at this index.
     */
    private int clickedPosition;

    /**
     * Starts as true and changes only in updatePostPermission, so posting is allowed until a
     * section's permission is applied.
     */
    private boolean canPost = true;
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    /**
     * Both values are stored as fragment arguments, under category_id and target, so they survive
     * the fragment being recreated by the system.
     */
    public static BbsModuleDetailsFragment newInstance(int categoryId, String subCategory) {
        BbsModuleDetailsFragment fragment = new BbsModuleDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putString("target", subCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(getContext());
    }

    /**
     * The spacing decoration is added inside the same null check that creates the adapter, so
     * later calls do not add it again.
     */
    protected BbsItemAdapter2 getAdapter() {
        if (adapter == null) {
            adapter = new BbsItemAdapter2(getRecyclerView());
            adapter.setOnItemClickListener(BbsModuleDetailsClickListener.create(this));
            getRecyclerView().addItemDecoration(new com.hwangjr.library.decoration.SpacingItemDecoration(getContext(), 1, 15));
        }
        return adapter;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_module_details;
    }

    @Override
    public void initViews() {
        super.initViews();
        mFilterLayout.setVisibility(View.VISIBLE);
        new BuyLotteryHelper(getContext(), mAddBbs).setup(true);
    }

    public void setDropDownIndex(int position) {
        getDropDown().setSelectedIndex(position);
    }

    @OnClick(R.id.add_bbs)
    public void addBbs(View view) {
        // When clickFilter.isFirstCallFor reports true for this view, the tap is dropped with no
        // tracking and no navigation.
        if (clickFilter.isFirstCallFor(view)) {
            return;
        }

        // Tracking runs before the login check, so taps by logged-out users are counted too. Those
        // users are sent to login, and users without permission get a message instead of the
        // publish flow.
        presenter.trackPublishPage();
        if (presenter.isLoggedIn()) {
            if (canPost) {
                presenter.onPublishClicked();
            } else {
                showLoading("您无法在该分区发表主题");
            }
        } else {
            LoginActivity.start(getContext());
        }
    }

    public void openPublished(int categoryId) {
        PublishedArticleActivity.start(getActivity(), categoryId);
    }

    @OnCheckedChanged(R.id.filtrate)
    public void onFilter(boolean checked) {
        if (checked) {
            mFiltrate.setChecked(true);
            getDropDown().showAt(mFiltrate);
        }
    }

    void openDetail(View view, Post post, int position) {
        if (clickFilter.isFirstCallFor(view)) {
            return;
        }

        // Remembered so that the result the detail page returns can be applied to this row.
        this.clickedPosition = position;
        presenter.trackDetailPage();
        BbsDetailActivity.startForResult(getContext(), post.postId, false);
    }

    @OnClick(R.id.only_rec)
    public void onlyRecommend(View view) {
        // The view's state is flipped first and the new state is then sent as an int. A box that
        // was unchecked becomes checked and sends 1; a checked box sends 0.
        mOnlyRec.setChecked(!mOnlyRec.isChecked());
        presenter.setOnlyRecommend(!mOnlyRec.isChecked() ? 0 : 1);
    }

    public void setOnlyRecommend(boolean checked) {
        mOnlyRec.setChecked(checked);
    }

    public void openLogin() {
        LoginActivity.start(getContext());
    }

    /**
     * 根据详情页返回的结果更新列表：评论数、点赞数、删除条目或重新加载
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes from the detail page: 4 adds a comment, 3 removes one, 1 drops the post, 2
        // reloads the whole list and 5 adds a like. Any other code changes nothing here, and every
        // code except 2 reads the row at clickedPosition.
        if (resultCode == 4) { // 新增评论后更新状态
            // With sort type 2 the row stays where it is. Otherwise it moves to index 0: a post at
            // index 5 ends up first, followed by the former rows 0 to 4 and then rows 6 onward.
            if (presenter.getSortType() == 2) { // 回复就是当前排序
                Post post = getAdapter().getData().get(clickedPosition);
                post.commentNum = post.commentNum + 1;
                post.lastestCommentTimeStr = "刚刚";
                getAdapter().notifyDataSetChanged();
            } else { // 回复了，需要置顶
                Post post = getAdapter().getData().get(clickedPosition);
                post.commentNum = post.commentNum + 1;
                post.lastestCommentTimeStr = "刚刚";

                getAdapter().getData().remove(clickedPosition);
                getAdapter().getData().add(0, post);
                getAdapter().notifyDataSetChanged();
            }
        } else if (resultCode == 3) { // 删除评论后更新状态
            Post post = getAdapter().getData().get(clickedPosition);
            post.commentNum = post.commentNum - 1;

            // Removing the row and re-adding it at the same index leaves the order unchanged; that
            // slot holds the same object with its comment count one lower.
            getAdapter().getData().remove(clickedPosition);
            getAdapter().getData().add(clickedPosition, post);
            getAdapter().notifyDataSetChanged();
        } else if (resultCode == 1) {
            getAdapter().getData().remove(clickedPosition);
            getAdapter().notifyDataSetChanged();
        } else if (resultCode == 2) { // 发表了帖子刷新
            presenter.loadData(); // 页面重新加载
            getRecyclerView().scrollToPosition(0);
        } else if (resultCode == 5) {
            Post post = getAdapter().getData().get(clickedPosition);
            post.praiseNum = post.praiseNum + 1;
            getAdapter().getData().remove(clickedPosition);
            getAdapter().getData().add(clickedPosition, post);
            getAdapter().notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This uses the field directly, so getAdapter must have run first or adapter is null.
     */
    public void setItems(final List<Post> results) {
        adapter.setData(results);
    }

    public void updatePostPermission(PostCategory postCategory) {
        if (postCategory != null) {
            int mode = postCategory.mode;
            // Permission is a bit test. With user mode 3 and category mode 2 the AND is 2, so
            // posting is allowed; with category mode 4 the AND is 0, so posting is refused. A null
            // category leaves the previous value in place.
            if ((presenter.getUserMode() & mode) > 0) {
                canPost = true;
            } else {
                canPost = false;
            }
        }
    }

    // 筛选按钮的下拉浮层，首次使用时创建
    private DropdownPopup getDropDown() {
        if (dropDown == null) {
            dropDown = new FilterDropdownPopup(getActivity(), presenter.getFilterItems());
        }
        return dropDown;
    }

    // The filter popup; BbsModuleDetailsDropdownListener passes its row clicks to onItemClick.
    class FilterDropdownPopup extends DropdownPopup {
        FilterDropdownPopup(android.content.Context context, List<PullMenuItem> items) {
            super(context, items);
        }

        @Override
        public com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener<PullMenuItem> createAdapter() {
            return BbsModuleDetailsDropdownListener.create(this);
        }

        /**
         * Applies the chosen sort: it unchecks the filtrate box, shows the item's code as its
         * label, marks the row as selected, passes the item's sortOrder to the presenter and
         * closes the popup.
         */
        void onItemClick(View view, PullMenuItem item, int position) {
            mFiltrate.setChecked(false);
            mFiltrate.setText(item.code);
            dropDown.setSelectedIndex(position);
            BbsModuleDetailsFragment.this.presenter.setSortType(item.sortOrder);
            dropDown.dismiss();
        }

        @Override
        public void onPopupDismissed() {
            // Unchecking on dismiss means the next check of the box raises a checked change again
            // and reopens the popup.
            mFiltrate.setChecked(false);
        }
    }

    public void setFilterText(String code) {
        mFiltrate.setText(code);
    }

    public void appendItems(List<Post> results) {
        // Like setItems, this uses the adapter field directly and needs getAdapter to have created
        // it first.
        adapter.addData(results);
    }

    public void showToast(String msg) {
        // Hands the message to AnalyticsUtils.trackPaid along with the host activity.
        AnalyticsUtils.trackPaid(getActivity(), msg);
    }
}
