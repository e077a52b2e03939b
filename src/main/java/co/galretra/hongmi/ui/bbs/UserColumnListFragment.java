/*
 * Shows the columns the logged-in user subscribes to, or a placeholder panel when there is nothing
 * to list. initViews and showData choose among three views: the list, a no-data panel with a link
 * to all columns, and a not-logged-in panel with register and login buttons. The choice depends on
 * the presenter's login state and on whether the list is empty. A user-change event on RxBus
 * triggers reload, and onResume and refreshLater start a pull-to-refresh. Opening an article
 * records its row in clickedPosition, and onActivityResult uses that row to shift the comment
 * count according to resultCode.
 */
package co.galretra.hongmi.ui.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PostSummary;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.bbs.adapter.UserColumnListAdapter;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.login.RegisterActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

public class UserColumnListFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<UserColumnListPresenter> {

    private UserColumnListAdapter adapter;
    @BindView(R.id.no_data_img)
    ImageView mNoDataImg;
    @BindView(R.id.msg_tv)
    TextView mMsgTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.column_all)
    TextView mToColumnAll;
    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.no_login)
    LinearLayout mNoLogin;
    @BindView(R.id.no_login_tv)
    TextView mNoLoginTv;
    /**
     * Shared by the register, login, article and column taps; the column tap keys it by categoryId
     * rather than by a view.
     */
    private CallFrequencyGuard clickUtil = new CallFrequencyGuard();
    /**
     * Row of the last opened article, written by openArticle and read by onActivityResult. It
     * holds 0 until an article is first opened.
     */
    private int clickedPosition;

    public static UserColumnListFragment newInstance() {
        return new UserColumnListFragment();
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(this.getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This registration is what lets refresh receive user-change events. It must stay paired
        // with the unregister in onDestroy().
        RxBus.get().register(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Only the no-login panel is set here; the list and the no-data panel keep their state
        // until showData runs.
        if (presenter.isLoggedIn()) {
            mNoLogin.setVisibility(View.GONE);
        } else {
            mNoLogin.setVisibility(View.VISIBLE);
            mNoLoginTv.setText("你可以在这里查看你订阅的专栏更新");
        }
    }

    /**
     * Fired for the event_user_change tag. userInfo is not read; the whole list is reloaded.
     */
    @Subscribe(tags = {@Tag("event_user_change")})
    public void refresh(UserInfo userInfo) {
        reload();
    }

    public void showData(List<PostSummary> list) {
        // A null list and an empty list are handled alike.
        if (list != null && list.size() > 0) {
            mNoDataLinear.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoLogin.setVisibility(View.GONE);
            adapter.setData(list);
        } else {
            //判断是否登录了
            if (presenter.isLoggedIn()) {
                // Logged in with nothing subscribed: the no-data panel and its all-columns link
                // replace the list.
                mToColumnAll.setVisibility(View.VISIBLE);
                mNoDataLinear.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mNoLogin.setVisibility(View.GONE);
                mNoDataImg.setBackgroundResource(R.drawable.column_no_data);
                mMsgTv.setText("快去订阅你喜欢的内容~");
            } else {
                // Logged out: only the login prompt is visible.
                mRecyclerView.setVisibility(View.GONE);
                mNoDataLinear.setVisibility(View.GONE);
                mNoLogin.setVisibility(View.VISIBLE);
                mNoLoginTv.setText("你可以在这里查看你订阅的专栏更新");
            }
        }
    }

    @OnClick({R.id.no_zhuce_btn})
    public void zhuCe(View v) {
        if (clickUtil.isFirstCallFor(v))
            return;
        RegisterActivity.start(getContext(), "");
    }

    @OnClick({R.id.login_btn})
    public void login(View v) {
        if (clickUtil.isFirstCallFor(v))
            return;
        LoginActivity.start(getContext());
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy() mirrors the registration done after super.onCreate(bundle).
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        if (adapter == null) {
            adapter = new UserColumnListAdapter(getRecyclerView());
            adapter.setOnItemClickListener(UserColumnClickListener.create(this));
            adapter.setOnItemClickListener(new UserColumnListAdapter.OnColumnClickListener() {
                @Override
                public void onColumnClick(PostSummary summary) {
                    if (clickUtil.isFirstCallFor(summary.categoryId))
                        return;
                    // categoryId must parse as an int, or NumberFormatException is thrown.
                    ColumnModuleListActivity.start(getContext(), Integer.parseInt(summary.categoryId));
                }
            });

            getRecyclerView().addItemDecoration(
                    new com.hwangjr.library.decoration.SpacingItemDecoration(getContext(),
                            1, 15
                    )
            );
        }
        return adapter;
    }

    /**
     * Records the row before opening the article so that a later onActivityResult edits that row's
     * comment count; postId must be a decimal string.
     */
    void openArticle(View view, PostSummary summary, int position) {
        if (clickUtil.isFirstCallFor(view))
            return;
        clickedPosition = position;
        AnalyticsUtils.trackPaid(getActivity(), "专栏-订阅文章");
        ColumnArticleActivity.launchForResult(getContext(), Integer.parseInt(summary.postId), false);
    }

    @OnClick({R.id.column_all})
    public void toColumnAll() {
        // Posts the value 1 on the colunmn_index tag; this fragment does not itself subscribe to
        // that tag.
        RxBus.get().post("colunmn_index", 1);
    }

    public void appendData(List<PostSummary> list) {
        adapter.addData(list);
    }

    public void refreshLater() {
        // Does nothing when ptrFrame is null; otherwise ptrFrame.autoRefresh() runs 500 ms later.
        if (ptrFrame != null) {
            ptrFrame.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ptrFrame.autoRefresh();
                }
            }, 500);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch reads resultCode, not requestCode. commentNumStr is a decimal string, so with
        // resultCode 5 a count of "7" becomes "6", and with 6 it becomes "8". The row changed is
        // the one stored by openArticle.
        switch (resultCode) {
            // the opened article reports one comment less
            case 5:
                adapter.getData().get(clickedPosition).commentNumStr =
                        Integer.parseInt(adapter.getData().get(clickedPosition).commentNumStr) - 1
                                + "";
                showLoading("dddddffff");
                break;
            // the opened article reports one comment more
            case 6:
                adapter.getData().get(clickedPosition).commentNumStr =
                        Integer.parseInt(adapter.getData().get(clickedPosition).commentNumStr) + 1
                                + "";
                showLoading("ddddd");
                break;
            default:
                break;
        }
        // Runs for every resultCode, including those that changed nothing.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the subscribed list is reloaded each time this screen
        // comes back.
        ptrFrame.autoRefresh();
    }
}
