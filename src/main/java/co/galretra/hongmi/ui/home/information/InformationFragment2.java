/*
 * Shows one paged list of ChosenArticle items for a single article type, with load-more handling
 * from its base class. The type travels in the arguments bundle built by newInstance. The
 * presenter fills the list through setData for the first page and appendData for later pages, and
 * tapping an item opens its url through AppBrowerActivity with a fixed title.
 */
package co.galretra.hongmi.ui.home.information;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ChosenArticle;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.home.adapter.HomeEditAdapter;

import java.util.List;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;

public class InformationFragment2 extends LoadMoreCompatView<InformationPresenter> {

    private HomeEditAdapter adapter;

    /**
     * 初始化传入类型
     */
    public static InformationFragment2 newInstance(int type) {
        // The key "type" must match the one read in InformationPresenter.saveState; a fragment made
        // without this bundle gets type 0.
        InformationFragment2 fragment = new InformationFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Created once and reused, because setData and appendData also call createAdapter and must reach the
        // same adapter.
        if (adapter == null) {
            adapter = new HomeEditAdapter(getRecyclerView());
        }

        // This runs on every createAdapter call, including those made from setData and appendData,
        // not only the first.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ChosenArticle>() {
            @Override
            public void onItemClick(View view, ChosenArticle data, int position) {
                AppBrowerActivity.start(InformationFragment2.this.getContext(), data.url, "资讯详情");
            }
        });

        return adapter;
    }

    @Override
    protected void prepare() {
        // Injection assigns the InformationPresenter through InformationFragmentMembersInjector.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.fragment_endless_recycler;
    }

    public void setData(List<ChosenArticle> result) {
        // setData replaces the whole list and is used for page 0; a null list changes nothing, and
        // refreshComplete is then not called here.
        if (result != null) {
            createAdapter().setData(result);
            refreshComplete();
        }
    }

    public void appendData(List<ChosenArticle> result) {
        // Later pages are added after the current items; on null nothing is appended and
        // resetLoadingMore is skipped.
        if (result != null) {
            createAdapter().addData(result);
            resetLoadingMore();
        }
    }
}
