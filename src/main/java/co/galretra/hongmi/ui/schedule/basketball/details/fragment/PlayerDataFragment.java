/*
 * Shows one team's player data as views stacked in a LinearLayout. The team id and qtId travel in
 * the arguments under "team_id" and "qt_id", and rows arrive one at a time through addContentView.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import co.galretra.hongmi.R;

public class PlayerDataFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<PlayerDataPresenter> {

    @BindView(R.id.content)
    LinearLayout mContent;


    public static PlayerDataFragment newInstance(int teamId, int qtId) {
        PlayerDataFragment fragment = new PlayerDataFragment();
        Bundle args = new Bundle();
        args.putInt("team_id", teamId);
        args.putInt("qt_id", qtId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player_data;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Appends in call order; nothing in this class removes earlier rows.
     */
    public void addContentView(View v) {
        mContent.addView(v);

    }
}
