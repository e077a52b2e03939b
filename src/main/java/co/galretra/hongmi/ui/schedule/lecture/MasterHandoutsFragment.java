package co.galretra.hongmi.ui.schedule.lecture;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.schedule.lecture.adapter.HandoutsAdapter;
import co.galretra.hongmi.utils.BuyLotteryHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * Description：大师-讲义
 */

public class MasterHandoutsFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<MasterHandoutsPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mMsg;
    @BindView(R.id.add_bbs)
    ImageView mAddBbs;
    private HandoutsAdapter adapter;
    private boolean skipHandoutsInfo;

    /**
     * The ids are stored under "lecture_id", "user_id" and "index". This class never reads them,
     * so whatever does must use the same keys.
     */
    public static MasterHandoutsFragment newInstance(int lectureId, int userId, int index) {
        MasterHandoutsFragment fragment = new MasterHandoutsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("lecture_id", lectureId);
        bundle.putInt("user_id", userId);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initViews() {
        // The fragment is registered here and removed in onDestroy, so add_handouts broadcasts
        // reach setTotle for the rest of the fragment's life.
        super.initViews();
        //注册广播
        RxBus.get().register(this);
        new BuyLotteryHelper(getContext(), mAddBbs)
                .setup(true);
        ptrFrame.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The flag is set by setTotle just before autoRefresh. The next refresh clears it
                // and skips loadHandoutsInfo once, so that refresh runs loadData only.
                if (skipHandoutsInfo) {
                    skipHandoutsInfo = false;
                } else {
                    MasterHandoutsFragment.this.presenter.loadHandoutsInfo();
                }
                MasterHandoutsFragment.this.presenter.loadData();
                // The pull header closes right after the loads start, not when their results
                // arrive.
                MasterHandoutsFragment.this.ptrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list cannot scroll further up, that is,
                // when it is at its top.
                return !canChildScrollUp(MasterHandoutsFragment.this.getRecyclerView());
            }
        });
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void prepare() {
        // The presenter is injected here, before the views that use it are set up.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        // The adapter is built only once, and the createItemDecoration(1) call on the list happens only
        // with that first build, so later createAdapter() calls never repeat it.
        if (adapter == null) {
            adapter = new HandoutsAdapter(getRecyclerView());
            getRecyclerView().addItemDecoration(createItemDecoration(1));
        }
        return adapter;
    }

    /**
     * Only the user whose id matches presenter.getUserId() sees the add button; every other id hides it.
     */
    public void updateAddVisibility(int userId) {
        if (userId != presenter.getUserId()) {
            mAddBbs.setVisibility(View.GONE);
        } else {
            mAddBbs.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.add_bbs)
    public void startCreatrLecture() {
        // A user who is not logged in goes to the login screen. Otherwise the create screen gets
        // the lecture id and the current handout count.
        if (!presenter.isLoggedIn()) {
            LoginActivity.start(getContext());
        } else {
            CreateHandoutsActivity.start(getActivity(), presenter.getLectureId(), presenter.getHandoutCount());
        }
    }

    /**
     * The received number is added to the handout count before loadData() runs and before the list is
     * redrawn, so the new total is already in place when the adapter reads it.
     */
    @Subscribe(tags = {@Tag("add_handouts")})
    public void setTotle(Integer totle) { //接受到广播，执行方法
        // Combined with the refresh handler, one broadcast calls loadData here and again when the
        // autoRefresh begins, and loadHandoutsInfo is skipped that time.
        presenter.addHandoutCount(totle);
        presenter.loadData();
        skipHandoutsInfo = true;
        ptrFrame.autoRefresh();
        adapter.notifyDataSetChanged();
    }

    public void showList(List<Post> handouts) {
        // The current handout count goes to the adapter on every call, whether the result is empty
        // or not.
        adapter.isHeaderPosition(presenter.getHandoutCount());
        // A null list and an empty list both show the no-data layout with its message; otherwise
        // the list replaces the adapter's data.
        if (handouts != null && handouts.size() > 0) {
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            adapter.setData(handouts);
        } else {
            getRecyclerView().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("当前暂无数据");
        }
    }

    public void appendList(List<Post> handouts) {
        // A null page is ignored; an empty page is still passed to addData.
        if (handouts != null) {
            adapter.addData(handouts);
        }
    }

}
