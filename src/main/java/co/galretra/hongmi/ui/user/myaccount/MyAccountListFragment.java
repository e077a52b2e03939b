/*
 * Shows one user's ranking items in a vertical recycler list, with the user id stored in the
 * fragment arguments by newInstance. MyAccountListPresenter calls refreshItems to replace the rows
 * after a reload and appendItems to add a further page. Both methods reach the adapter through
 * createAdapter, which builds one RankingListAdapter on first use and returns that same instance
 * afterwards. As a result, the base class and these methods share a single adapter.
 */
package co.galretra.hongmi.ui.user.myaccount;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import co.galretra.hongmi.entity.RankingItem;
import co.galretra.hongmi.ui.user.myaccount.adapter.RankingListAdapter;

import java.util.List;

public class MyAccountListFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<MyAccountListPresenter> {

    private RankingListAdapter adapter;

    /**
     * The id is stored under "key_user_id", the key MyAccountListPresenter reads in saveState(Bundle).
     */
    public static MyAccountListFragment newInstance(int userId) {
        MyAccountListFragment fragment = new MyAccountListFragment();
        Bundle args = new Bundle();
        args.putInt("key_user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected int getLayoutId() {
        return co.galretra.hongmi.R.layout.fragment_endless_recycler;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void onPostCreateView(Bundle savedInstanceState) {
        super.onPostCreateView(savedInstanceState);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // LinearLayoutManager built from a Context alone lays items out vertically.
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is built once and bound to the RecyclerView current at that call. Later
        // calls, including those from refreshItems and appendItems, return the same instance.
        if (adapter == null) {
            adapter = new RankingListAdapter(getRecyclerView());
        }
        return adapter;
    }

    public void refreshItems(List<RankingItem> list) {
        // A null list is ignored, so the adapter keeps its current rows.
        if (list != null) {
            com.hwangjr.a.a.recycler.BaseRecyclerAdapter adapter = createAdapter();
            adapter.setData(list);
        }
    }

    public void appendItems(List<RankingItem> list) {
        // As in refreshItems, null adds nothing. A non-null list goes to addData, which appends
        // rather than replaces.
        if (list != null) {
            com.hwangjr.a.a.recycler.BaseRecyclerAdapter adapter = createAdapter();
            adapter.addData(list);
        }
    }

}
