/*
 * Shows one column: a header card with its photo, name, subscriber count, description and
 * subscribe toggle, followed by a load-more list of its posts. The toolbar fades from transparent
 * to opaque as the list scrolls. The presenter feeds the screen through showColumnInfo(),
 * replaceArticles() and appendArticles(), and reports subscribe outcomes through
 * updateSubscribeState(). showColumnInfo() also sets canPublish, which addBbs() checks before
 * asking the presenter to publish. Tapping a post records its row, so that onActivityResult() can
 * patch or drop that row when the article screen returns.
 */
package co.galretra.hongmi.ui.bbs;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.bbs.adapter.ColumnModuleListAdapter;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class ColumnModuleListActivity extends com.hwangjr.a.a.recycler.LoadMoreView<ColumnModuleListPresenter> {
    private AppBarFragment appBarFragment;

    @BindView(R.id.appbar_container)
    FrameLayout mAppBar;

    @BindView(R.id.add_bbs)
    ImageView mAddBbs;

    private ColumnModuleListAdapter adapter;

    /**
     * Row index saved by openArticle(). onActivityResult() reads it to find the post to change, so
     * it always refers to the last article opened from this list.
     */
    private int position;

    private BbsModuleDetailsHeadViewHolder headViewHolder;

    /**
     * Starts as true and is recomputed by showColumnInfo(); it becomes false for a logged-out
     * user.
     */
    private boolean canPublish = true;

    private String categoryName;

    /**
     * The category id travels in the intent extra named category_id.
     */
    public static void start(Context context, int categoryId) {
        Intent intent = new Intent(context, ColumnModuleListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("category_id", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(this);
    }

    /**
     * Builds the adapter, the header holder and the item click handler only on the first call and
     * returns the same instance afterwards. headViewHolder therefore exists only after this has
     * run, and showColumnInfo() depends on it.
     */
    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        if (adapter == null) {
            adapter = new ColumnModuleListAdapter(getRecyclerView());
            // Inflated without a parent, so the layout root's own layout params are dropped. The
            // holder's constructor sets RecyclerView params to replace them.
            View view = LayoutInflater.from(this).inflate(R.layout.bbs_module_head, null);
            headViewHolder = new BbsModuleDetailsHeadViewHolder(view);

            adapter.setHeaderViewHolder(headViewHolder);
            adapter.setOnItemClickListener(ModuleItemClickListener.create(this));
        }
        return adapter;
    }

    /**
     * Saves the tapped row before launching the article screen for a result, so the result can be
     * applied to the right post.
     */
    void openArticle(View view, Post post, int position) {
        this.position = position;
        AnalyticsUtils.trackPaid(this, "专栏详情-专栏文章");
        ColumnArticleActivity.launchForResult(this, post.postId, false);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    /**
     * Reloads on every resume, including when coming back from an opened article. This happens on
     * top of any row patch already made in onActivityResult().
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_module_details;
    }

    /**
     * Sets up the toolbar, pull-to-refresh and the scroll-linked toolbar fade. The toolbar starts
     * transparent with a white back icon drawn over the header card.
     */
    @Override
    public void initPtr() {
        super.initPtr();

        appBarFragment = AppBarFragment.showToolbarAt(this, 2, "")
                .setTitleColor(R.color.black).setBackgroundColor(R.color.transparent);
        mAddBbs.setVisibility(View.INVISIBLE);
        //设置下拉刷新
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadData();
                scrollOffset = 0;
                appBarFragment.setToolbarColor(0f, 255, 255, 255);
                appBarFragment.setTitle("");
                appBarFragment.setNavigationIcon(R.drawable.back_white);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh may start only when the list cannot scroll any further up.
                return !canChildScrollUp(getRecyclerView());
            }
        });

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mAppBar.setVisibility(View.VISIBLE);
                // scrollOffset adds up every dy, so it tracks how far the list has moved from the
                // top. Refresh and result code 2 reset it to 0.
                scrollOffset += dy;
                int headerHeight = appBarFragment.getView().getBottom();
                if (scrollOffset <= headerHeight) {
                    // Alpha grows linearly until the toolbar's bottom edge is reached. With
                    // headerHeight 200 and scrollOffset 50, alpha is 50 / 200 * 255 = 63.75.
                    // Beyond 200, the else branch shows the category title on an opaque toolbar.
                    float alpha = (float) scrollOffset / headerHeight * 255;
                    appBarFragment.setToolbarColor(alpha, 255, 255, 255);
                    appBarFragment.setTitle("");
                    appBarFragment.setNavigationIcon(R.drawable.back_white);
                } else {
                    appBarFragment.setTitle(categoryName);
                    appBarFragment.setNavigationIcon(R.drawable.back);
                    appBarFragment.setTitleColor(R.color.black);
                    appBarFragment.setToolbarColor(255f, 255, 255, 255);
                }
                // Refresh stays enabled only while the first visible child has not been pushed
                // above the list's top edge. An empty list counts as top 0, which also keeps
                // refresh enabled.
                View view = (recyclerView == null || recyclerView.getChildCount() == 0) ? null
                        : recyclerView.getChildAt(0);
                int top = view == null ? 0 : view.getTop();
                ptrFrame.setEnabled(top >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        ptrFrame.setResistance(50);
    }

    @OnClick(R.id.add_bbs)
    public void addBbs() {
        //未登录跳转到登陆页面
        if (presenter.isLogin()) {
            if (canPublish) {
                presenter.requestPublish();
            } else {
                showLoading("您无法在该分区发表主题");
            }
        } else {
            LoginActivity.start(this);
        }
    }

    public void openPublish(int id) {
        PublishedArticleActivity.start(this, id);
    }

    public void openLogin() {
        LoginActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (3 == resultCode) {
            Post post = (Post) adapter.getData().get(position);
            post.commentNum -= 1;
            // Removing and re-adding at the same index replaces the entry while keeping the list
            // order; notifyDataSetChanged() then redraws every row.
            adapter.getData().remove(position);
            adapter.getData().add(position, post);
            adapter.notifyDataSetChanged();
        } else if (1 == resultCode) {
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        } else if (2 == resultCode) {
            presenter.loadData();
            scrollOffset = 0;
            appBarFragment.setToolbarColor(0f, 255, 255, 255);
            appBarFragment.setTitle("");
            getRecyclerView().scrollToPosition(0);
        } else if (5 == resultCode) {
            Post post = (Post) adapter.getData().get(position);
            post.praiseNum += 1;
            adapter.getData().remove(position);
            adapter.getData().add(position, post);
            adapter.notifyDataSetChanged();
        } else if (8 == resultCode) {
            Post post = (Post) adapter.getData().get(position);
            post.praiseNum -= 1;
            adapter.getData().remove(position);
            adapter.getData().add(position, post);
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Declared as an inner class so it can reach the activity's presenter and fragment manager.
     * bind() keeps the category in info, which sub() and unsubscribe() both read and update.
     */
    public class BbsModuleDetailsHeadViewHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<PostCategory> {

        @BindView(R.id.bbs_photo)
        GlideImageView mBbsPhoto;

        @BindView(R.id.bbs_name)
        TextView mBbsName;

        @BindView(R.id.bbs_count)
        TextView mBbsCount;

        @BindView(R.id.intro)
        TextView mIntro;

        @BindView(R.id.sub_text)
        TextView mSubText;

        @BindView(R.id.sub_icon)
        ImageView mSubIcon;

        private PostCategory info;

        public BbsModuleDetailsHeadViewHolder(View itemView) {
            super(itemView);
            // Match-parent width and wrap-content height are set here because the header view was
            // inflated without a parent.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
        }

        protected void bind(PostCategory item) {
            info = item;

            mBbsPhoto.setRadius(8);
            mBbsPhoto.loadImage(info.icon, R.drawable.my_bac);
            mBbsCount.setText((info.subNum) + " 人已订阅");
            mBbsName.setText(info.name);
            mIntro.setText(info.desc);
            // A hasSub of "0" shows the unsubscribed state. Any other value, including the "1"
            // that sub() sets, shows the subscribed state.
            if (info.hasSub.equals("0")) {
                mSubIcon.setImageResource(R.drawable.colum_plus_btn);
                mSubText.setText("订阅");
            } else {
                mSubIcon.setImageResource(R.drawable.column_tick_btn);
                mSubText.setText("已订阅");
            }
        }

        @OnClick(R.id.sub_layout)
        public void sub() {
            if (ColumnModuleListActivity.this.presenter.isLogin()) {
                // A subscribe request is sent at once, and info.hasSub flips to "1" immediately,
                // before updateSubscribeState() reports the result. Unsubscribing first asks for
                // confirmation in a dialog and calls unsubscribe() only when the user confirms.
                if (info.hasSub.equals("0")) {
                    ColumnModuleListActivity.this.presenter.toggleSubscribe(info.categoryId,
                            1, 1, mSubIcon, mSubText, mBbsCount, info.subNum);
                    info.hasSub = "1";
                } else {
                    new CommentDialogFragment.Builder()
                            .setContent("你确定取消订阅“ " + info.name + " ”专栏吗？")
                            .setCancelText("取消")
                            .setConfirmText("确定")
                            .setConfirmListener(this::unsubscribe)
                            .build()
                            .show(getSupportFragmentManager(), getClass().getSimpleName());
                }

                // Recorded for every tap by a logged-in user, including taps that only open the
                // confirmation dialog.
                AnalyticsUtils.trackPaid(ColumnModuleListActivity.this, "专栏详情-订阅按钮");
            } else {
                LoginActivity.start(itemView.getContext());
            }
        }

        /**
         * Sends the same request as sub() but with 0 instead of 1 as the third argument. It then
         * resets the count text to info.subNum, the value from the last bind().
         */
        final void unsubscribe() {
            ColumnModuleListActivity.this.presenter.toggleSubscribe(info.categoryId, 1,
                    0, mSubIcon, mSubText, mBbsCount, info.subNum);
            info.hasSub = "0";
            mBbsCount.setText(info.subNum + " 人已订阅");
        }
    }

    public void replaceArticles(List<Post> items) {
        adapter.setData(items);
    }

    /**
     * Binds the header first, then decides canPublish with a bit test. With user permission 6
     * (binary 110) and mode 2 (binary 010), 6 & 2 = 2 > 0, so publishing is allowed. With mode 1,
     * 6 & 1 = 0, so it is not.
     */
    public void showColumnInfo(PostCategory info) {
        headViewHolder.bind(info);
        if (presenter.isLogin()) {
            if (info != null) {
                int mode = info.mode;
                if ((presenter.getUserPermission() & mode) > 0) {
                    //可以发帖
                    canPublish = true;
                } else {
                    canPublish = false;
                }
            }
        } else {
            canPublish = false;
        }
    }

    public void appendArticles(List<Post> items) {
        adapter.addData(items);
    }

    /**
     * The views to update are passed in as arguments rather than taken from headViewHolder.
     * Nothing changes when result is false. After a successful subscribe the count shows subNum
     * plus one, so "12" becomes 13; subNum must parse as an integer, or parseInt throws. A
     * successful unsubscribe leaves the count text to unsubscribe().
     */
    public void updateSubscribeState(boolean result, int hasSub, ImageView mSubIcon, TextView mSubText, TextView mBbsCount, String subNum) {
        if (result) {
            if (hasSub == 1) {
                mSubIcon.setImageResource(R.drawable.column_tick_btn);
                mSubText.setText("已订阅");
                new ResultDialogFragment.ResultBuilder()
                        .setContent("订阅成功")
                        .setSuccess(true)
                        .build()
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                mBbsCount.setText(Integer.parseInt(subNum) + 1 + " 人已订阅");
            } else {
                mSubIcon.setImageResource(R.drawable.colum_plus_btn);
                mSubText.setText("订阅");
                new ResultDialogFragment.ResultBuilder()
                        .setContent("取消订阅成功")
                        .setSuccess(true)
                        .build()
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            }
        }
    }
}
