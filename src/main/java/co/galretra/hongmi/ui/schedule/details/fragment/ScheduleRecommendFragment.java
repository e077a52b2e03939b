/*
 * Shows the recommendation records for one schedule in a load-more list, under a header of
 * play-type radio buttons and a sort checkbox that opens a dropdown. A radio click sets a play
 * type and a dropdown pick sets a filter on the presenter, and both end in presenter.reload().
 * showList replaces the records or switches to the empty view, appendList adds records, and
 * openDetails opens one record. Between onCreate and onDestroy, RxBus events tagged
 * "event_recommend_change" also trigger a reload.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.recommend.adapter.RecommendAdapter;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;

import java.util.List;

public class ScheduleRecommendFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<RecommendPresenter> implements View.OnClickListener {

    /**
     * The three bound views are set by the view binder and nulled on unbind, so they can only be
     * used while the view exists.
     */
    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mMsg;
    @BindView(R.id.appbar_container)
    FrameLayout mAppbarContainer;

    /**
     * Created on the first sort request and reused; the dropdown reads it back to set the selected
     * index and to dismiss itself.
     */
    co.galretra.hongmi.views.dropdown.DropdownPopup sortDropdown;
    /**
     * Set when the header is first inflated; the dropdown writes the chosen item's code into its
     * text and unchecks it on dismiss.
     */
    CheckBox toolbarCheckbox;
    /**
     * Null until updateHeader first runs, which is also where their click listeners are attached.
     */
    private RadioButton sfRadio, dxfRadio, dxqRadio, postRadio;
    /**
     * Assigned only in createAdapter; showList and appendList use it directly, so it must exist
     * before they are called.
     */
    private RecommendAdapter adapter;

    /**
     * Non-null once the header has been inflated and added, which keeps it from being added twice.
     */
    private View headView;

    /**
     * Packs the four values into the arguments bundle, which Android restores when the fragment is
     * recreated.
     */
    public static ScheduleRecommendFragment newInstance(int scheduleId, int type, int bt, int isjc) {
        ScheduleRecommendFragment fragment = new ScheduleRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_schedule_id", scheduleId);
        bundle.putInt("type", type);
        bundle.putInt("ball_type", bt);
        bundle.putInt("is_jingcai", isjc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy(). Events tagged
        // "event_recommend_change" only arrive between the two.
        RxBus.get().register(this);
    }

    @Override
    protected int getPtrMode() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(getContext());
    }

    /**
     * Builds the adapter once and returns the same one on later calls, so the click listener is
     * attached only once.
     */
    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        if (null == adapter) {
            adapter = new RecommendAdapter(getRecyclerView(), 7);
            adapter.setOnItemClickListener(RecommendItemClickListener.create(this));
        }
        return adapter;
    }

    /**
     * Only the record is passed on; the presenter decides what a click does.
     */
    void onItemClick(View view, BetPostRecord item, int position) {
        presenter.onScheduleClick(item);
    }

    /**
     * 推荐详情页跳转
     */
    public void openDetails(int betPostRecordId) {
        RecommendDetailsActivity.startForResult(getActivity(), betPostRecordId);
    }

    /**
     * Inflates the header on the first call only and adds it to the app bar container, which must
     * already be bound; later calls just reset checks, labels and visibility. Example: ballType
     * 801 with ptype 0 shows the third radio, relabels the first two, checks the second and hides
     * the post radio. The last line then hides the first radio, since ptype is not 1.
     */
    public void updateHeader(int ballType, int ptype) {
        if (headView == null) {
            // With a null root, the header is attached by hand with addView below.
            headView = LayoutInflater.from(getContext()).inflate(R.layout.schedule_recommend_head, null);
            toolbarCheckbox = (CheckBox) headView.findViewById(R.id.toolbar_right_checkbox);
            sfRadio = (RadioButton) headView.findViewById(R.id.rb_sf);
            dxfRadio = (RadioButton) headView.findViewById(R.id.rb_dxf);
            dxqRadio = (RadioButton) headView.findViewById(R.id.rb_dxq);
            postRadio = (RadioButton) headView.findViewById(R.id.rb_post);

            toolbarCheckbox.setOnCheckedChangeListener(ScheduleCheckedChangeListener.create(this));
            mAppbarContainer.addView(headView);
            sfRadio.setOnClickListener(this);
            dxfRadio.setOnClickListener(this);
            dxqRadio.setOnClickListener(this);
            postRadio.setOnClickListener(this);
        }

        // Configure the play-type tabs for the given ball type
        switch (ballType) {
            case 701:
            case 702:
                sfRadio.setChecked(true);
                postRadio.setVisibility(View.GONE);
                break;

            case 704:
                dxfRadio.setChecked(true);
                postRadio.setVisibility(View.GONE);
                break;
            case 801:
                dxqRadio.setVisibility(View.VISIBLE);
                sfRadio.setText("单关");
                dxfRadio.setText("亚盘");
                dxfRadio.setChecked(true);
                if (ptype == 0) {
                    postRadio.setVisibility(View.GONE);
                } else {
                    postRadio.setVisibility(View.VISIBLE);
                }
                break;
            case 802:
                dxqRadio.setVisibility(View.VISIBLE);
                sfRadio.setText("单关");
                dxfRadio.setText("亚盘");
                dxqRadio.setChecked(true);
                postRadio.setVisibility(View.VISIBLE);
                if (ptype == 0) {
                    postRadio.setVisibility(View.GONE);
                } else {
                    postRadio.setVisibility(View.VISIBLE);
                }
                break;
            case 601:
            case 602:
                dxqRadio.setVisibility(View.VISIBLE);
                sfRadio.setText("单关");
                dxfRadio.setText("亚盘");
                sfRadio.setChecked(true);
                // Post visibility is set here and then set again from ptype, so only ptype decides
                // it; with ptype 0 the check also moves from the first radio to the second.
                postRadio.setVisibility(View.VISIBLE);
                if (ptype == 0) {
                    postRadio.setVisibility(View.GONE);
                    dxfRadio.setChecked(true);
                } else {
                    postRadio.setVisibility(View.VISIBLE);
                }
                break;

            case 3:
                dxqRadio.setVisibility(View.VISIBLE);
                sfRadio.setText("单关");
                dxfRadio.setText("亚盘");
                dxqRadio.setChecked(true);
                postRadio.setVisibility(View.VISIBLE);
                if (ptype == 0) {
                    postRadio.setVisibility(View.GONE);
                } else {
                    postRadio.setVisibility(View.VISIBLE);
                }
                break;
            // Any other ball type leaves checks, labels and visibility as the previous call set
            // them.
            default:
                break;
        }
        // Applied after the switch for every ball type: the first radio shows only when ptype is
        // 1.
        sfRadio.setVisibility(ptype == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Menu items are taken from the presenter only when the dropdown is first built; later calls
     * reuse that dropdown and its list.
     */
    public void showSortDropdown(View view) {
        if (sortDropdown == null) {
            sortDropdown = new ScheduleRecommendSortDropdown(this, getContext(), presenter.getHeadItems());
        }
        sortDropdown.showAt(view);
    }

    /**
     * Only a check opens the dropdown; the uncheck made when the popup is dismissed arrives here
     * with false and does nothing.
     */
    void onSortCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showSortDropdown(buttonView);
        }
    }

    @Override
    public void onClick(View v) {
        // Play type by button: rb_sf gives 1 when the presenter's ball type is 1 and 2 otherwise,
        // rb_dxf gives 4 or 3 the same way, rb_dxq gives 5 and rb_post gives 6.
        switch (v.getId()) {
            case R.id.rb_sf:
                if (presenter.getBallType() == 1) {
                    presenter.setPlayType(1);
                } else {
                    presenter.setPlayType(2);
                }
                break;
            case R.id.rb_dxf:
                if (presenter.getBallType() == 1) {
                    presenter.setPlayType(4);
                } else {
                    presenter.setPlayType(3);
                }
                break;
            case R.id.rb_dxq:
                presenter.setPlayType(5);
                break;
            case R.id.rb_post:
                presenter.setPlayType(6);
                break;
        }
        // Reloads after every click that reaches this method.
        presenter.reload();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate(); after this, no tagged event reaches the fragment.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * A null or empty list shows the "暂无推荐" message instead of the recycler. A non-empty list
     * hands size to the adapter before the data and sets the adapter on the recycler again.
     */
    public void showList(List<BetPostRecord> list, int size) {
        if (list != null && list.size() != 0) {
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            adapter.isHeaderPosition(size);
            adapter.setData(list);
            getRecyclerView().setAdapter(adapter);
        } else {
            getRecyclerView().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("暂无推荐");
        }
    }

    /**
     * A null list is ignored; the records are added after those already shown.
     */
    public void appendList(List<BetPostRecord> list) {
        if (list != null) {
            adapter.addData(list);
        }
    }

    /**
     * Every event with this tag triggers a full reload, whatever UserInfo it carries.
     */
    @Subscribe(tags = {@Tag("event_recommend_change")})
    public void onRecommendChange(UserInfo info) {
        presenter.reload();
    }

    /**
     * Public entry to the same presenter reload that tab and sort changes use.
     */
    public void refreshList() {
        presenter.reload();
    }
}
