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

public class MasterHandoutsFragment extends com.hwangjr.a.a.c.e<MasterHandoutsPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mMsg;
    @BindView(R.id.add_bbs)
    ImageView mAddBbs;
    private HandoutsAdapter adapter;

    /**
     * Packs the three ids into a Bundle under "lecture_id", "user_id" and "index"; anything
     * reading these arguments must use the same keys.
     */
    public static MasterHandoutsFragment newInstance(int lectureId, int userId, int index) {
        MasterHandoutsFragment fragment = new MasterHandoutsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("lecture_id", lectureId);
        bundle.putInt("user_id", userId);
        bundle.putInt("index", index);
        fragment.g(bundle);

        return fragment;
    }

    @Override
    protected void c() {
        super.c();
        //注册广播
        RxBus.get().a(this);
        new BuyLotteryHelper(l(), mAddBbs)
                .attach(true);
        d.setPtrHandler(new in.srain.cube.views.ptr.a_2() {
            @Override
            public void a(PtrFrameLayout frame) {
                MasterHandoutsFragment.this.f_4.c();
                MasterHandoutsFragment.this.f_4.a();
                MasterHandoutsFragment.this.d.d();
            }

            @Override
            public boolean a(PtrFrameLayout frame, View content, View header) {
                return !a(MasterHandoutsFragment.this.ae());
            }
        });
    }

    @Override
    public void x() {
        RxBus.get().b(this);
        super.x();
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new LinearLayoutManager(l());
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        // The adapter is built only once, and the e(1) call on the list happens only with that
        // first build, so later U() calls never repeat it.
        if (adapter == null) {
            adapter = new HandoutsAdapter(ae());
            ae().a(e(1));
        }
        return adapter;
    }

    /**
     * Only the user whose id matches f_4.getUserId() sees the add button; every other id hides it.
     */
    public void updateAddVisibility(int userId) {
        if (userId != f_4.getUserId()) {
            mAddBbs.setVisibility(View.GONE);
        } else {
            mAddBbs.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.add_bbs)
    public void startCreatrLecture() {
        // A logged-out user goes to login instead, and the create screen is never opened for them.
        if (!f_4.isLoggedIn()) {
            LoginActivity.start(l());
        } else {
            CreateHandoutsActivity.start(m(), f_4.getLectureId(), f_4.getHandoutCount());
        }
    }

    /**
     * The received number is added to the handout count before a() runs and before the list is
     * redrawn, so the new total is already in place when the adapter reads it.
     */
    @Subscribe(tags = {@Tag("add_handouts")})
    public void setTotle(Integer totle) { //接受到广播，执行方法
        f_4.addHandoutCount(totle);
        f_4.a();
        d.e();
        adapter.notifyDataSetChanged();
    }

    public void showList(List<Post> handouts) {
        // The handout count goes to the adapter on every call, including an empty result.
        adapter.isHeaderPosition(f_4.getHandoutCount());
        // Null and empty lists both hide the list and show the no-data layout.
        if (handouts != null && handouts.size() > 0) {
            ae().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            adapter.b(handouts);
        } else {
            ae().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("当前暂无数据");
        }
    }

    public void appendList(List<Post> handouts) {
        // A null page is ignored; an empty page is still passed to the adapter.
        if (handouts != null) {
            adapter.a(handouts);
        }
    }

}
