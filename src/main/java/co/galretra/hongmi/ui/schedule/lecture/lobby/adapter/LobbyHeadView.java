/*
 * ViewHolder typed on List<UserInfo> that holds only two RecyclerView fields, lobby_new_matchs and
 * lobby_master_recyc, filled by id through ButterKnife's @BindView annotations; it has no bind
 * logic of its own.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;

import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.util.List;

public class LobbyHeadView extends BaseViewHolder<List<UserInfo>> {

    @BindView(R.id.lobby_new_matchs)
    RecyclerView mLobbyNewMatchs;
    @BindView(R.id.lobby_master_recyc)
    RecyclerView mLobbyMasterRecyc;

    public LobbyHeadView(View itemView) {
        super(itemView);
    }
}
