/*
 * Shows one message list inside the load-more recycler screen it extends. newInstance packs the
 * group and message type into the fragment's arguments, and prepare injects the fragment through
 * its component. The presenter then pushes rows in through showList for the first page and
 * addItems for later pages, and both write to the single adapter built in createAdapter.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Message2;
import co.galretra.hongmi.ui.user.adapter.MyMessageAdapter;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * One page of the user's messages: a list of one message type ("msg_type": 3 bulletins,
 * 1 notifications, 2 replies, 5 lectures). "group" is the message group the list belongs to.
 */
public class MyMessageFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<MyMessageFragmentPresenter> {

    private MyMessageAdapter adapter;

    public static MyMessageFragment newInstance(int group, int msgType) {
        MyMessageFragment fragment = new MyMessageFragment();
        Bundle args = new Bundle();
        args.putInt("group", group);
        args.putInt("msg_type", msgType);
        fragment.setArguments(args);
        return fragment;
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
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is built once and kept, so repeated createAdapter calls return the same
        // instance the RecyclerView shows; showList and addItems rely on createAdapter having run
        // first, because adapter is null until then.
        if (adapter == null) {
            adapter = new MyMessageAdapter(getRecyclerView());
        }
        return adapter;
    }

    public void showList(List<Message2> messages) {
        adapter.setData(messages);
    }

    public void addItems(List<Message2> messages) {
        adapter.addData(messages);
    }
}
