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

public class MasterLectureFragment extends com.hwangjr.a.a.c.e<MasterLectureFragmentPresenter>
        implements com.scrollablelayout.a_2.a_3 {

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

    /**
     * userId and showFreeRecommend default to 0 and isDefault to false.
     */
    public static MasterLectureFragment newInstance(int type) {
        return newInstance(type, 0, 0, false);
    }

    public static MasterLectureFragment newInstance(int type, int userId, int showFreeRecommend) {
        return newInstance(type, userId, showFreeRecommend, false);
    }

    /**
     * The values are stored as boxed Integer and Boolean through putSerializable; getInt("type")
     * and getBoolean("is_default") still read them because the stored objects have those types.
     */
    public static MasterLectureFragment newInstance(int type, int userId, int showFreeRecommend, boolean isDefault) {
        MasterLectureFragment fragment = new MasterLectureFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putSerializable("user_id", userId);
        bundle.putSerializable("show_free_recommend", showFreeRecommend);
        bundle.putSerializable("is_default", isDefault);
        fragment.g(bundle);

        return fragment;
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler_notitile;
    }


    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        //注册监听流程
        RxBus.get().a(this);
    }

    @Override
    public void x() {
        //取消注册监听流程
        RxBus.get().b(this);
        super.x();
    }


    @Override
    protected void c() {
        super.c();
    }

    @Subscribe(tags = {@Tag("event_user_change"), @Tag("event_lecture_status")})
    public void refresh(UserInfo userInfo) {
        // The reload happens only when r() returns true; an event that arrives otherwise is
        // dropped, not deferred.
        if (r()) {
            f_4.reload();
        }
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new LinearLayoutManager(m());
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        if (adapter == null) {
            // "type" and "is_default" are read from the arguments once, when the adapter is
            // created.
            adapter = new MasterLectureAdapter(ae(), i().getInt("type"), i().getBoolean("is_default"));
            adapter.a(MasterLectureFragmentItemClickListener.create(this));
        }
        return adapter;
    }

    private void onItemClick(View view, Lecture lecture, int adapterPosition) {
        f_4.onLectureItemClick(lecture);
    }

    @Override
    protected void V() {
        super.V();
        // Types 1, 3 and 4 add aj() to the list and type 2 adds e(1); any other type adds neither.
        switch (i().getInt("type")) {
            case 1:
            case 3:
            case 4:
                ae().a(aj());
                break;
            case 2:
                ae().a(e(1));
                break;
        }
    }

    public void addHead(Lecture lecture) {
        // Only the default instance gets a header, and it is built from the lecture passed in.
        if (i().getBoolean("is_default")) {
            MasterLectureAccountHeadViewHolder headHolder = new MasterLectureAccountHeadViewHolder(LayoutInflater.from(m()).inflate(R.layout.lecture_item_head, null));
            headHolder.a(lecture);
            U().a(headHolder);
        }
    }

    public void openRoom(int lectureId) {
        LectureRoomDetailsActivity.start(l(), lectureId);
    }

    public void showBuyDialog(int id, int position) {
        RecommendBuyDialogFragment fragment = new RecommendBuyDialogFragment.RecommendBuyBuilder()
                .setGoodsType(id)
                .setSelectListener(MasterLectureRecommendBuyAction.create(this, position))
                .build();
        // The dialog is shown with this class's simple name as its tag.
        fragment.a(o(), getClass().getSimpleName());
    }

    final void updateLecture(int index, int selected) {
        f_4.updateLectureStatus(index);
    }

    public void isPresenterHasMore() {
        LoginActivity.start(m());
    }

    public void showData(List<Lecture> lectures) {
        if (lectures != null && lectures.size() > 0) {
            // The first lecture of a non-empty page feeds the header before the content is shown.
            addHead(lectures.get(0));
            showContentLayout();
            U().b(lectures);
        }else{
            showEmptyLayout();
        }
    }

    /**
     * Types 1 to 3 toggle the empty layout and type 4 toggles the unpublished layout;
     * showEmptyLayout must toggle the same one. For any other type only the list changes.
     */
    private void showContentLayout(){
        switch (i().getInt("type")) {
            case 1:
            case 2:
            case 3:
                mEmptyLayout.setVisibility(View.GONE);
                break;
            case 4:
                mUnpublishedLayout.setVisibility(View.GONE);

                break;
        }
        ae().setVisibility(View.VISIBLE);
    }
    private void showEmptyLayout(){
        switch (i().getInt("type")) {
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
        ae().setVisibility(View.GONE);
    }


    @OnClick(R.id.publish_btn)
    public void openLecture() {
        MainActivity.start(m(), 3);
    }

    public void appendData(List<Lecture> lectures) {
        // Unlike showData, this has no null or empty check.
        U().a(lectures);
    }

    /**
     * Here the check triggers a full reload rather than switching views.
     */
    public void checkLoadMore() {
        f_4.reload();
    }

    @Override
    public void o_() {
        // Inside AccountPersonalPageActivity the host ends the refresh; everywhere else ar().d()
        // does.
        if (m() instanceof AccountPersonalPageActivity) {
            ((AccountPersonalPageActivity) m()).finishRefresh();
        } else {
            ar().d();
        }
    }

    @Override
    public View W() {
        return ae();
    }

    /**
     * Static bridge that lets the item listener reach the private onItemClick.
     */
    static void access$3200(MasterLectureFragment fragment, View view, Lecture lecture, int adapterPosition) {
        fragment.onItemClick(view, lecture, adapterPosition);
    }
}
