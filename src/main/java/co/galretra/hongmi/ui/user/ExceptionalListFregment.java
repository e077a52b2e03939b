/*
 * Shows a paged list of UserProfile items in a recycler view, or a no-data panel with a message
 * when there are none. The overrides give the LoadMoreCompatView base its layout, layout manager
 * and adapter. showList() replaces the shown data and addItems() appends to it. Between onCreate
 * and onDestroy the fragment is registered on RxBus, and a user-change event makes the presenter
 * reload.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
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

public class ExceptionalListFregment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<ExceptionalListPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mMsg;

    private ExceptionalListAdapter adapter;

    public static ExceptionalListFregment newInstance() {
        return new ExceptionalListFregment();
    }


    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets loginSuccess receive events on the event_user_change tag until
        // onDestroy unregisters.
        RxBus.get().register(this);
    }

    /**
     * Unsubscribes before the superclass teardown runs, pairing the subscription made in
     * onCreate(Bundle).
     */
    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Only the first call touches getRecyclerView() and builds the adapter; later calls return that same
        // instance.
        if (adapter == null) {
            // The spacing decoration is added only together with the adapter, so repeated
            // createAdapter() calls don't stack decorations.
            getRecyclerView().addItemDecoration(new com.hwangjr.library.decoration.SpacingItemDecoration(getContext(), 1, 15));
            adapter = new ExceptionalListAdapter(getRecyclerView());
        }
        return adapter;
    }

    /**
     * A null list and an empty list both show the no-data panel. Requires createAdapter() to have run first,
     * since adapter is null until then.
     */
    public void showList(List<UserProfile> date) {
        if (date == null || date.size() == 0) {
            getRecyclerView().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("当前暂无数据");
        } else {
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            adapter.setData(date);
        }
    }

    /**
     * Any event on this tag triggers a presenter reload; the UserInfo argument is not read.
     */
    @Subscribe(tags = {@Tag("event_user_change")})
    public void loginSuccess(UserInfo userInfo) {
        presenter.reload();
    }

    /**
     * Passes profiles straight to addData, without the null or empty handling that showList
     * applies. It needs createAdapter() to have set adapter first.
     */
    public void addItems(List<UserProfile> profiles) {
        adapter.addData(profiles);
    }

}
