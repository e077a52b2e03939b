package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.user.adapter.MyFollowAdapter;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;

import java.util.List;

public class FollowListFragment extends com.hwangjr.a.a.c.e<UserScheduleListPresenter> {

    MyFollowAdapter adapter;

    /**
     * The user id is stored under "key_schedule_id", so whatever reads these arguments must use
     * that key.
     */
    public static FollowListFragment newInstance(int userId, int type, boolean isMyFans) {
        FollowListFragment fragment = new FollowListFragment();
        Bundle args = new Bundle();
        args.putInt("key_schedule_id", userId);
        args.putInt("type", type);
        args.putBoolean("fans", isMyFans);
        fragment.g(args);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new WrapContentLinearLayoutManager(l());
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        // The adapter is reused across calls, but both listeners are set again each time.
        if (adapter == null) {
            adapter = new MyFollowAdapter(ae());
        }
        adapter.a(FollowItemListener.create(FollowListFragment.this));
        adapter.setOnFollowClickListener(new FollowItemCallback(FollowListFragment.this));
        return adapter;
    }

    void onItemClick(View view, UserInfo item, int position) {
        AccountPersonalPageActivity.launchForResultWithFlags(l(), item.id);
    }

    public void showList(List<UserInfo> dataBeans) {
        // A null list is ignored, so the current rows stay as they are.
        if (null != dataBeans) {
            adapter.b(dataBeans);
        }
    }

    public void addItems(List<UserInfo> dataBeans) {
        if (null != dataBeans) {
            adapter.a(dataBeans);
        }
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return co.galretra.hongmi.R.layout.fragment_endless_recycler;
    }
}
