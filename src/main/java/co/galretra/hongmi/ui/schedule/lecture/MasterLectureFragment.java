/*
 * Fragment that shows lectures in a pull-to-refresh recycler, one list type per instance, and
 * offers that recycler as the scrollable view to a ScrollableHelper container. The "type" and
 * "is_default" arguments from newInstance select the adapter, the item decoration, the optional
 * header, and which empty layout appears. Types 1 to 3 use the no-data layout, and type 4 uses the
 * unpublished layout, whose button opens MainActivity. The presenter fills the list through
 * showData and appendData, takes item clicks, and reloads on RxBus user-change or lecture-status
 * events.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.schedule.lecture.adapter.MasterLectureAccountHeadViewHolder;
import co.galretra.hongmi.ui.schedule.lecture.adapter.MasterLectureAdapter;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

/**
 * Description：大师-讲课
 */

public class MasterLectureFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<MasterLectureFragmentPresenter>
        implements com.scrollablelayout.ScrollableHelper.ScrollableContainer {

    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyLayout;
    @BindView(R.id.empty_content)
    TextView mEmptyContent;
    @BindView(R.id.unpublished_layout)
    LinearLayout mUnpublishedLayout;
    @BindView(R.id.msg)
    TextView mUnpublishedMsg;
    @BindView(R.id.publish_btn)
    Button mPublishBtn;
    private MasterLectureAdapter adapter;

    public static MasterLectureFragment newInstance(int type) {
        // userId and showFreeRecommend default to 0 and isDefault to false.
        return newInstance(type, 0, 0, false);
    }

    public static MasterLectureFragment newInstance(int type, int userId, int showFreeRecommend) {
        return newInstance(type, userId, showFreeRecommend, false);
    }

    public static MasterLectureFragment newInstance(int type, int userId, int showFreeRecommend, boolean isDefault) {
        MasterLectureFragment fragment = new MasterLectureFragment();

        Bundle bundle = new Bundle();
        // The values are stored boxed with putSerializable. Bundle.getInt and getBoolean still
        // read them back, because they cast the stored Integer or Boolean.
        bundle.putSerializable("type", type);
        bundle.putSerializable("user_id", userId);
        bundle.putSerializable("show_free_recommend", showFreeRecommend);
        bundle.putSerializable("is_default", isDefault);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration lasts from onCreate to onDestroy, which can be longer than the fragment is
        // attached, so refresh checks isAdded.
        super.onCreate(savedInstanceState);
        //注册监听流程
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        //取消注册监听流程
        RxBus.get().unregister(this);
        super.onDestroy();
    }


    @Override
    protected void initViews() {
        super.initViews();
    }

    @Subscribe(tags = {@Tag("event_user_change"), @Tag("event_lecture_status")})
    public void refresh(UserInfo userInfo) {
        // The reload happens only when isAdded() returns true; an event that arrives otherwise is
        // dropped, not deferred.
        if (isAdded()) {
            presenter.reload();
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        if (adapter == null) {
            // type and is_default are read only when the adapter is first built; later calls
            // return that same adapter.
            adapter = new MasterLectureAdapter(getRecyclerView(), getArguments().getInt("type"), getArguments().getBoolean("is_default"));
            adapter.setOnItemClickListener(MasterLectureFragmentItemClickListener.create(this));
        }
        return adapter;
    }

    void onItemClick(View view, Lecture lecture, int adapterPosition) {
        // Only the lecture reaches the presenter; view and adapterPosition are not used.
        presenter.onLectureItemClick(lecture);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Types 1, 3 and 4 add createDefaultItemDecoration() to the list and type 2 adds
        // createItemDecoration(1); any other type adds neither.
        switch (getArguments().getInt("type")) {
            case 1:
            case 3:
            case 4:
                getRecyclerView().addItemDecoration(createDefaultItemDecoration());
                break;
            case 2:
                getRecyclerView().addItemDecoration(createItemDecoration(1));
                break;
        }
    }

    public void addHead(Lecture lecture) {
        // Only default lists get a header. A new header holder is inflated, bound to the given
        // lecture and set on the adapter each time this runs.
        if (getArguments().getBoolean("is_default")) {
            // Inflating with a null parent means the root LayoutParams from the layout XML are not
            // applied to the header view.
            MasterLectureAccountHeadViewHolder headHolder = new MasterLectureAccountHeadViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.lecture_item_head, null));
            headHolder.bind(lecture);
            createAdapter().setHeaderViewHolder(headHolder);
        }
    }

    public void openRoom(int lectureId) {
        LectureRoomDetailsActivity.start(getContext(), lectureId);
    }

    public void showBuyDialog(int id, int position) {
        // The list position goes to the select listener so the chosen option can be linked back to
        // that row; the dialog is tagged with this class's simple name.
        RecommendBuyDialogFragment fragment = new RecommendBuyDialogFragment.RecommendBuyBuilder()
                .setGoodsType(id)
                .setSelectListener(MasterLectureRecommendBuyAction.create(this, position))
                .build();
        fragment.show(getFragmentManager(), getClass().getSimpleName());
    }

    final void updateLecture(int index, int selected) {
        // selected is not used; only index reaches the presenter.
        presenter.updateLectureStatus(index);
    }

    public void goLogin() {
        LoginActivity.start(getActivity());
    }

    public void showData(List<Lecture> lectures) {
        if (lectures != null && lectures.size() > 0) {
            // The first lecture is the source for the header, so a header is added only when the
            // list has data. For example, a list of three lectures builds the header from
            // lectures.get(0).
            addHead(lectures.get(0));
            showContentLayout();
            createAdapter().setData(lectures);
        }else{
            showEmptyLayout();
        }
    }

    private void showContentLayout(){
        // For a type outside 1 to 4, no layout is hidden, but the list is still made visible.
        switch (getArguments().getInt("type")) {
            case 1:
            case 2:
            case 3:
                mEmptyLayout.setVisibility(View.GONE);
                break;
            case 4:
                mUnpublishedLayout.setVisibility(View.GONE);

                break;
        }
        getRecyclerView().setVisibility(View.VISIBLE);
    }
    private void showEmptyLayout(){
        // For a type outside 1 to 4, no message is shown and the list is only hidden.
        switch (getArguments().getInt("type")) {
            case 1:
            case 2:
            case 3:
                mEmptyLayout.setVisibility(View.VISIBLE);
                mEmptyContent.setText("暂无数据");
                break;
            case 4:
                mUnpublishedLayout.setVisibility(View.VISIBLE);
                mUnpublishedMsg.setText("暂未开设");
                mPublishBtn.setText("去开设");
                break;
        }
        getRecyclerView().setVisibility(View.GONE);
    }


    @OnClick(R.id.publish_btn)
    public void openLecture() {
        MainActivity.start(getActivity(), 3);
    }

    public void appendData(List<Lecture> lectures) {
        // The page goes straight to addData as it is, with no switch between the list and the
        // empty layout.
        createAdapter().addData(lectures);
    }

    /**
     * Triggers a full reload rather than switching views.
     */
    public void refreshList() {
        // This has the same effect as the RxBus-driven refresh, but it does not check isAdded.
        presenter.reload();
    }

    @Override
    public void refreshComplete() {
        // Inside AccountPersonalPageActivity the host ends the refresh; everywhere else
        // getPtrFrame().refreshComplete() does.
        if (getActivity() instanceof AccountPersonalPageActivity) {
            ((AccountPersonalPageActivity) getActivity()).finishRefresh();
        } else {
            getPtrFrame().refreshComplete();
        }
    }

    @Override
    public View getScrollableView() {
        // Returning the recycler lets the ScrollableHelper container base its scrolling on this
        // list's position.
        return getRecyclerView();
    }

    /**
     * This static method lets the item-click listener class reach the package-private onItemClick.
     */
    static void dispatchItemClick(MasterLectureFragment fragment, View view, Lecture lecture, int adapterPosition) {
        fragment.onItemClick(view, lecture, adapterPosition);
    }
}
