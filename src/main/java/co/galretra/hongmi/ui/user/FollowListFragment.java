/*
 * Shows a paged list of UserInfo rows for one user's follow or fan list, with
 * UserScheduleListPresenter as its presenter. newInstance packs the user id, list type and fans
 * flag into the arguments. createAdapter wires row taps to the personal page and follow buttons to
 * FollowItemCallback, which uses this fragment's adapter and presenter fields. showList replaces
 * the rows and addItems appends to them.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.user.adapter.MyFollowAdapter;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;

import java.util.List;

public class FollowListFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<UserScheduleListPresenter> {

    MyFollowAdapter adapter;

    /**
     * The user id is stored under key_schedule_id, so anything reading these arguments must use
     * that key.
     */
    public static FollowListFragment newInstance(int userId, int type, boolean isMyFans) {
        FollowListFragment fragment = new FollowListFragment();
        Bundle args = new Bundle();
        args.putInt("key_schedule_id", userId);
        args.putInt("type", type);
        args.putBoolean("fans", isMyFans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(getContext());
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is built only once and kept across calls, but both listeners are set again
        // on every call.
        if (adapter == null) {
            adapter = new MyFollowAdapter(getRecyclerView());
        }
        adapter.setOnItemClickListener(FollowItemListener.create(FollowListFragment.this));
        adapter.setOnFollowClickListener(new FollowItemCallback(FollowListFragment.this));
        return adapter;
    }

    void onItemClick(View view, UserInfo item, int position) {
        AccountPersonalPageActivity.launch(getContext(), item.id);
    }

    public void showList(List<UserInfo> dataBeans) {
        // A null list is ignored and the current rows stay as they are; the list is not cleared.
        if (null != dataBeans) {
            adapter.setData(dataBeans);
        }
    }

    public void addItems(List<UserInfo> dataBeans) {
        if (null != dataBeans) {
            adapter.addData(dataBeans);
        }
    }

    @Override
    protected void prepare() {
        // This fills the fragment's injected members from its component.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return co.galretra.hongmi.R.layout.fragment_endless_recycler;
    }
}
