/*
 * Row click listener that remembers one adapter and one holder. On each click it hands that holder
 * and the clicked view to LobbyHotMatchAdapter.dispatchClick, which decides whether anyone is
 * notified.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby.adapter;

import android.view.View;

final class HotMatchClickListener implements View.OnClickListener {
    private final LobbyHotMatchAdapter adapter;
    private final LobbyHotMatchAdapter.HotMatchItemHolder holder;

    private HotMatchClickListener(LobbyHotMatchAdapter adapter, LobbyHotMatchAdapter.HotMatchItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(LobbyHotMatchAdapter adapter, LobbyHotMatchAdapter.HotMatchItemHolder holder) {
        return new HotMatchClickListener(adapter, holder);
    }

    @Override
    public void onClick(View view) {
        adapter.dispatchClick(this.holder, view);
    }
}
