/*
 * Activity that lists user profiles in an endless recycler and opens a profile page when one is
 * tapped. The presenter delivers results through showData, which switches between the list and an
 * empty view. If the bound empty view is a ViewStub, it is inflated on first use and replaces the
 * field. Toolbar navigation and item clicks come back through the static dispatch methods, which
 * call the package-private handlers.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserProfile2;
import co.galretra.hongmi.ui.schedule.lecture.adapter.MasterLectureInfoAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;

import java.util.List;

/**
 * Description：大师-讲堂
 */

public class MasterLectureActivity extends com.hwangjr.a.a.recycler.LoadMoreView<MasterLecturePresenter> {

    @BindView(R.id.empty_view)
    View mEmptyView;
    private MasterLectureInfoAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MasterLectureActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_endless_recycler;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // The divider is added when the view becomes ready, separate from adapter creation in
        // getAdapter.
        getRecyclerView().addItemDecoration(createItemDecoration(1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onTopClick finishes the activity, and dispatchTopClick is the static way into it.
        AppBarFragment.showToolbar(this, "讲堂大师").setNavigationClickListener(MasterLectureActivityClickListener.create(this));
    }

    void onTopClick(View view) {
        finish();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    /**
     * Creates the adapter and attaches its item listener once; createAdapter() and showData share this one
     * instance.
     */
    protected MasterLectureInfoAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MasterLectureInfoAdapter(getRecyclerView());
            adapter.setOnItemClickListener(MasterLectureActivityItemClickListener.create(this));
        }
        return adapter;
    }


    void onItemClick(View view, UserProfile2 item, int adapterPosition) {
        // item must be non-null because its userId is read directly; view and adapterPosition are
        // not used. The 8 is passed through unchanged.
        AccountPersonalPageActivity.launch(this, item.userId, 8);
    }

    public void showData(List<UserProfile2> userProfiles) {
        // A null list and an empty list both lead to showEmpty; otherwise the list is made visible
        // before the data is set.
        if (userProfiles != null && userProfiles.size() > 0) {
            showList();
            getAdapter().setData(userProfiles);
        } else {
            showEmpty();
        }
    }

    public void showList() {
        getRecyclerView().setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    private void inflateEmptyView() {
        // This runs only while the field still holds the ViewStub. After inflate the field points
        // at the inflated layout, so later calls skip the block.
        if (mEmptyView instanceof ViewStub) {
            ((ViewStub) mEmptyView).setLayoutResource(R.layout.empty_view);
            // A ViewStub can inflate only once, and replacing the field with the result is what
            // stops the next showEmpty from trying again.
            mEmptyView = ((ViewStub) mEmptyView).inflate();
            ((ImageView) mEmptyView.findViewById(R.id.empty_icon)).setImageResource(R.drawable.no_user_icon);
            ((TextView) mEmptyView.findViewById(R.id.empty_content)).setText("暂无数据");
        }
    }

    public void showEmpty() {
        if (mEmptyView instanceof ViewStub) {
            inflateEmptyView();
        }
        getRecyclerView().setVisibility(View.GONE);
        // After inflation mEmptyView is the root of the inflated layout, so the visibility change
        // applies to it and not to the removed stub.
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * These static methods let listener classes in the package reach the package-private handlers.
     */
    static void dispatchTopClick(MasterLectureActivity activity, View view) {
        activity.onTopClick(view);
    }

    static void dispatchItemClick(MasterLectureActivity activity, View view, UserProfile2 item, int adapterPosition) {
        activity.onItemClick(view, item, adapterPosition);
    }
}
