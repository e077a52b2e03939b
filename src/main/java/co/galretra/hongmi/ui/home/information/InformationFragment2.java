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

public class InformationFragment2 extends com.hwangjr.a.a.c.e<InformationPresenter> {

    private HomeEditAdapter adapter;

    /**
     * 初始化传入类型
     */
    public static InformationFragment2 newInstance(int type) {
        // The key "type" must match the one read in InformationPresenter.b; a fragment made
        // without this bundle gets type 0.
        InformationFragment2 fragment = new InformationFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.g(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.h T() {
        return new LinearLayoutManager(m());
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        // Created once and reused, because setData and appendData also call U and must reach the
        // same adapter.
        if (adapter == null) {
            adapter = new HomeEditAdapter(ae());
        }

        adapter.a(new com.hwangjr.a.a.c.g.a_2<ChosenArticle>() {
            @Override
            public void a(View view, ChosenArticle data, int position) {
                // Opens the tapped article's url in the in-app browser under a fixed title.
                AppBrowerActivity.start(InformationFragment2.this.l(), data.url, "资讯详情");
            }
        });

        return adapter;
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b(){
        return R.layout.fragment_endless_recycler;
    }

    public void setData(List<ChosenArticle> result) {
        // A null result is ignored and leaves the list as it was.
        if (result != null) {
            U().b(result);
            o_();
        }
    }

    public void appendData(List<ChosenArticle> result) {
        if (result != null) {
            U().a(result);
            an();
        }
    }
}
