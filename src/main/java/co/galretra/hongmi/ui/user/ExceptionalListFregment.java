package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserProfile;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.user.adapter.ExceptionalListAdapter;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

/**
 * Lists UserProfile entries and swaps to a no-data panel when a list is empty. It also handles
 * user-change posts from the bus.
 */
public class ExceptionalListFregment extends com.hwangjr.a.a.c.e<ExceptionalListPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mMsg;

    private ExceptionalListAdapter adapter;

    public static ExceptionalListFregment isPresenterHasMore() {
        return new ExceptionalListFregment();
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
    protected RecyclerView.h T() {
        return new WrapContentLinearLayoutManager(l());
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        RxBus.get().a(this);
    }

    /**
     * Unsubscribes before the superclass teardown runs, pairing the subscription made in
     * a(Bundle).
     */
    @Override
    public void x() {
        RxBus.get().b(this);
        super.x();
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        // Only the first call touches ae() and builds the adapter; later calls return that same
        // instance.
        if (adapter == null) {
            ae().a(new com.hwangjr.a.d.a_2(l(), 1, 15));
            adapter = new ExceptionalListAdapter(ae());
        }
        return adapter;
    }

    /**
     * A null list and an empty list both show the no-data panel. Requires U() to have run first,
     * since adapter is null until then.
     */
    public void showList(List<UserProfile> date) {
        if (date == null || date.size() == 0) {
            ae().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("当前暂无数据");
        } else {
            ae().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            adapter.b(date);
        }
    }

    /**
     * Reloads for every post on "event_user_change"; userInfo is never read.
     */
    @Subscribe(tags = {@Tag("event_user_change")})
    public void loginSuccess(UserInfo userInfo) {
        f_4.reload();
    }

    public void addItems(List<UserProfile> profiles) {
        // Also depends on the adapter created in U().
        adapter.a(profiles);
    }

}
