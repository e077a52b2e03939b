/*
 * Shows the analysis tab for one basketball match. newInstance packs a MatchDetail and qt_id into
 * the fragment arguments, and prepare() injects dependencies through the component.
 * showAnalyzeData fills the guest and home logos and names in both the main header and the
 * future-games section. Paired clear and add methods let callers rebuild each list container, and
 * five check boxes collapse or expand their sections.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.glide.GlideImageView;

/**
 * The fragment implements OnCheckedChangeListener itself, and the generated binder forwards each
 * toggle's events to it.
 */
public class BasketballAnalyzeFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<BasketballAnalyzePresenter> implements
        CompoundButton.OnCheckedChangeListener{


    /**
     * Every bound field here is assigned by the generated ViewBinder and reset to null by its
     * unbind().
     */
    @BindView(R.id.team_data)
    CheckBox mTeamData;
    @BindView(R.id.recent_record)
    CheckBox mRecentRecord;
    @BindView(R.id.guest_record)
    CheckBox mGuestRecord;
    @BindView(R.id.host_record)
    CheckBox mHostRecord;
    @BindView(R.id.future_game)
    CheckBox mFutureGame;
    @BindView(R.id.team_data_changes_frame)
    LinearLayout mTeamDataChangesFrame;
    @BindView(R.id.recent_record_layout)
    LinearLayout mRecentRecordLayout;
    @BindView(R.id.guest_record_layout)
    LinearLayout mGuestRecordLayout;
    @BindView(R.id.host_record_layout)
    LinearLayout mHostRecordLayout;
    @BindView(R.id.future_guest_game_layout)
    LinearLayout mFutureGusetGameLayout;
    @BindView(R.id.guest_team_content)
    LinearLayout mGuestTeamContent;
    @BindView(R.id.host_team_content)
    LinearLayout mHostTeamContent;
    @BindView(R.id.future_host_game_layout)
    LinearLayout mFutureHostGameLayout;
    @BindView(R.id.future_game_layout)
    LinearLayout mFutureGameLayout;
    //客队图标
    @BindView(R.id.guest_img)
    GlideImageView mGusetImg;
    //客队名字
    @BindView(R.id.guest_name)
    TextView mGuestName;
    //主队图标
    @BindView(R.id.host_img)
    GlideImageView mHostImg;
    //主队名字
    @BindView(R.id.host_name)
    TextView mHostName;
    //主队图标
    @BindView(R.id.future_host_img)
    GlideImageView mFutureHostImg;
    //主队名字
    @BindView(R.id.future_host_name)
    TextView mFutureHostName;
    //客队图标
    @BindView(R.id.future_guest_img)
    GlideImageView mFutureGuestImg;
    //客队名字
    @BindView(R.id.future_guest_name)
    TextView mFutureGuestName;

    /**
     * Arguments go under the keys "analy_data" and "qt_id", so any code reading them must use the
     * same strings. putSerializable means MatchDetail travels as a Serializable through the
     * Bundle.
     */
    public static BasketballAnalyzeFragment newInstance(MatchDetail data, int qt_id) {
        BasketballAnalyzeFragment fragment = new BasketballAnalyzeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("analy_data", data);
        bundle.putInt("qt_id", qt_id);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * This layout must contain every id the binder requests, since each lookup is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_analyze;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void prepare() {
        // The fragment relies on getComponent() to supply its dependencies before use.
        getComponent().inject(this);
    }

    public void resetViews() {

    }

    /**
     * Each team appears twice: once in the header and once in the future-games section, both fed
     * from the same data fields. For example, data.guestLogo loads into mGusetImg and
     * mFutureGuestImg, with R.color.placeholder_color shown while loading. A null data argument
     * throws on the first field access.
     */
    public void showAnalyzeData(MatchDetail data) {
        mGusetImg.setRadius(8);
        mGusetImg.loadImage(data.guestLogo, R.color.placeholder_color);
        mGuestName.setText(data.guestName);
        mHostImg.setRadius(8);
        mHostImg.loadImage(data.homeLogo, R.color.placeholder_color);
        mHostName.setText(data.homeName);
        mFutureGuestImg.setRadius(8);
        mFutureGuestImg.loadImage(data.guestLogo, R.color.placeholder_color);
        mFutureGuestName.setText(data.guestName);
        mFutureHostImg.setRadius(8);
        mFutureHostImg.loadImage(data.homeLogo, R.color.placeholder_color);
        mFutureHostName.setText(data.homeName);
    }
    /**
     * Call each clear method before adding that container's rows again; addView only appends, so
     * refilling without clearing doubles the rows.
     */
    public void clearGuestTeamContent() {
        mGuestTeamContent.removeAllViews();
    }

    public void addGuestTeamView(View view) {
        mGuestTeamContent.addView(view);
    }
    public void clearHostTeamContent() {
        mHostTeamContent.removeAllViews();
    }

    public void addHostTeamView(View view) {
        mHostTeamContent.addView(view);
    }

    public void clearRecentRecordLayout() {
        mRecentRecordLayout.removeAllViews();
    }

    public void addRecentRecordView(View view) {
        mRecentRecordLayout.addView(view);
    }
    public void clearGuestRecordLayout() {
        mGuestRecordLayout.removeAllViews();
    }

    public void addGuestRecordView(View view) {
        mGuestRecordLayout.addView(view);
    }

    public void clearHostRecordLayout() {
        mHostRecordLayout.removeAllViews();
    }

    public void addHostRecordView(View view) {
        mHostRecordLayout.addView(view);
    }
    public void clearFutureGuestGameLayout() {
        mFutureGusetGameLayout.removeAllViews();
    }

    public void addFutureGuestGameView(View view) {
        mFutureGusetGameLayout.addView(view);
    }

    public void clearFutureHostGameLayout() {
        mFutureHostGameLayout.removeAllViews();
    }

    public void addFutureHostGameView(View view) {
        mFutureHostGameLayout.addView(view);
    }
    /**
     * A checked box hides its section and an unchecked box shows it. For example, checking
     * recent_record sets mRecentRecordLayout to GONE, which also frees its space. future_game
     * controls the outer mFutureGameLayout, so both inner future lists hide together. team_data
     * controls mTeamDataChangesFrame rather than the guest and host content containers. Ids
     * outside these five cases fall through with no effect.
     */
    @OnCheckedChanged({R.id.team_data, R.id.recent_record, R.id.guest_record, R.id.host_record, R.id.future_game})
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.team_data:
                if (isChecked){
                    mTeamDataChangesFrame.setVisibility(View.GONE);
                }else{
                    mTeamDataChangesFrame.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.recent_record:
                if (isChecked){
                    mRecentRecordLayout.setVisibility(View.GONE);
                }else{
                    mRecentRecordLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.guest_record:
                if (isChecked){
                    mGuestRecordLayout.setVisibility(View.GONE);
                }else{
                    mGuestRecordLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.host_record:
                if (isChecked){
                    mHostRecordLayout.setVisibility(View.GONE);
                }else{
                    mHostRecordLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.future_game:
                if (isChecked){
                    mFutureGameLayout.setVisibility(View.GONE);
                }else{
                    mFutureGameLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
