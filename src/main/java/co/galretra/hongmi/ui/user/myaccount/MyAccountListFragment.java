package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import co.galretra.hongmi.entity.RankingItem;
import co.galretra.hongmi.ui.user.myaccount.adapter.RankingListAdapter;

import java.util.List;

public class MyAccountListFragment extends com.hwangjr.a.a.c.e<MyAccountListPresenter> {

    private RankingListAdapter adapter;

    /**
     * The id is stored under "key_user_id", the key MyAccountListPresenter reads in b(Bundle).
     */
    public static MyAccountListFragment newInstance(int userId) {
        MyAccountListFragment fragment = new MyAccountListFragment();
        Bundle args = new Bundle();
        args.putInt("key_user_id", userId);
        fragment.g(args);
        return fragment;
    }

    @Override
    protected void a() {
        af().inject(this);
    }

    @Override
    protected void V() {
        super.V();
    }

    @Override
    protected int b() {
        return co.galretra.hongmi.R.layout.fragment_endless_recycler;
    }

    @Override
    protected void c() {
        super.c();
    }

    @Override
    protected void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new LinearLayoutManager(m());
    }

    /**
     * The adapter is created once and then reused, so refreshItems and appendItems work on the
     * same instance.
     */
    @Override
    protected com.hwangjr.a.a.c.g U() {
        if (adapter == null) {
            adapter = new RankingListAdapter(ae());
        }
        return adapter;
    }

    public void refreshItems(List<RankingItem> list) {
        // A null list leaves the adapter as it was.
        if (list != null) {
            com.hwangjr.a.a.c.g adapter = U();
            adapter.b(list);
        }
    }

    public void appendItems(List<RankingItem> list) {
        // A null list appends nothing.
        if (list != null) {
            com.hwangjr.a.a.c.g adapter = U();
            adapter.a(list);
        }
    }

}
