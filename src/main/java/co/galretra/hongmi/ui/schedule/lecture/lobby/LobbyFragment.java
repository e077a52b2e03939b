/*
 * Lecture lobby list on an endless recycler. createAdapter builds one FinancialLobbyAdapter whose
 * header holds two horizontal lists, hot matches and masters, and whose rows are lectures. Data
 * comes in through showNewMatches, showMasters, showLectures and appendLectures, and a lecture tap
 * goes to presenter.handleLectureStatus. The other public methods open a buy dialog, a lecture
 * room or the login screen, and the buy dialog answers through refreshLectureStatus.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Lecture;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.ui.schedule.lecture.LectureRoomDetailsActivity;
import co.galretra.hongmi.ui.schedule.lecture.lobby.adapter.FinancialLobbyAdapter;
import co.galretra.hongmi.ui.schedule.lecture.lobby.adapter.LobbyHeadView;
import co.galretra.hongmi.ui.schedule.lecture.lobby.adapter.LobbyHotMatchAdapter;
import co.galretra.hongmi.ui.schedule.lecture.lobby.adapter.LobbyMasterAdapter;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

import java.util.List;

/**
 * 讲座大厅: hot matches and masters in the header, the lecture feed below.
 */
public class LobbyFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<LobbyPresenter> {
    private FinancialLobbyAdapter adapter;
    /**
     * Both header adapters are null until createAdapter builds the header, so showNewMatches and
     * showMasters need it to have run first.
     */
    private LobbyHotMatchAdapter hotMatchAdapter;
    private LobbyMasterAdapter masterAdapter;

    public static LobbyFragment newInstance() {
        return new LobbyFragment();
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
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        // The adapter is built once and reused, so the header and its two lists are not rebuilt if
        // the base class asks for the adapter again.
        if (adapter == null) {
            adapter = new FinancialLobbyAdapter(getRecyclerView());
            adapter.setHeaderViewHolder(createHeadView());
            adapter.setOnItemClickListener((view, lecture, position) -> presenter.handleLectureStatus((Lecture) lecture));
        }
        return adapter;
    }

    private LobbyHeadView createHeadView() {
        // The RecyclerView serves as parent for layout params only. attachToRoot is false because
        // the adapter places the header itself.
        View head = LayoutInflater.from(getContext()).inflate(R.layout.lobby_head, getRecyclerView(), false);
        hotMatchAdapter = new LobbyHotMatchAdapter();
        // Hot matches open the match details on the lecture tab (index 4).
        hotMatchAdapter.setListener((itemView, match) -> ScheduleDetailsActivity.launchWithIndex(getContext(), match.id, 4));
        RecyclerView matches = (RecyclerView) head.findViewById(R.id.lobby_new_matchs);
        matches.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        matches.setAdapter(hotMatchAdapter);

        masterAdapter = new LobbyMasterAdapter();
        // Tapping a master opens that user's personal page by id.
        masterAdapter.setListener((itemView, user) -> AccountPersonalPageActivity.launch(getContext(), user.id, 8));
        RecyclerView masters = (RecyclerView) head.findViewById(R.id.lobby_master_recyc);
        masters.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        masters.setAdapter(masterAdapter);
        return new LobbyHeadView(head);
    }

    public void showNewMatches(List<MatchSchedule2> matches) {
        hotMatchAdapter.setItems(matches);
    }

    public void showMasters(List<UserInfo> masters) {
        masterAdapter.setItems(masters);
    }

    /**
     * showLectures replaces the lecture rows and appendLectures adds to the end; neither touches
     * the header lists.
     */
    public void showLectures(List<Lecture> lectures) {
        adapter.setData(lectures);
    }

    public void appendLectures(List<Lecture> lectures) {
        adapter.addData(lectures);
    }

    public void showBuyDialog(int price, int lectureId) {
        // Back or an outside tap cannot close this dialog. The price goes in as the goods type,
        // and the callback carries lectureId back to this fragment.
        new RecommendBuyDialogFragment.RecommendBuyBuilder()
                .setCancelable(false)
                .setGoodsType(price)
                .setSelectListener(RecommendBuyCallback.create(this, lectureId))
                .build()
                .show(getFragmentManager(), getClass().getSimpleName());
    }

    void refreshLectureStatus(int lectureId, int couponId) {
        // Reached from the buy dialog's callback; the presenter buys the lecture with this id.
        presenter.purchaseLecture(lectureId);
    }

    public void openLectureRoom(int lectureId) {
        LectureRoomDetailsActivity.start(getContext(), lectureId);
    }

    /**
     * Reached by a logged-out user tapping a lecture.
     */
    public void goLogin() {
        LoginActivity.start(getContext());
    }
}
