/*
 * Fills and clears the two RecyclerView fields of a LobbyHeadView. bind builds a
 * LobbyHeadViewUnbinder, whose constructor finds the views with ids lobby_new_matchs and
 * lobby_master_recyc in source and assigns them. unbind nulls both fields and forgets the holder,
 * so it can run only once.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby.adapter;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

/**
 * FileName: LobbyHeadView$$ViewBinder
 **/
public class LobbyHeadView$$ViewBinder<T extends LobbyHeadView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new LobbyHeadViewUnbinder<>(target, finder, source);
    }

    protected static class LobbyHeadViewUnbinder<T extends LobbyHeadView> implements Unbinder {

        protected T target;

        protected LobbyHeadViewUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // Both lookups are required and typed. A missing id, or a view that is not a
            // RecyclerView, makes the lookup fail with the quoted field name in the message.
            target.mLobbyNewMatchs = finder.findRequiredViewAsType(source, R.id.lobby_new_matchs,
                    "field 'mLobbyNewMatchs'", RecyclerView.class);
            target.mLobbyMasterRecyc = finder.findRequiredViewAsType(source, R.id
                            .lobby_master_recyc,
                    "field 'mLobbyMasterRecyc'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mLobbyNewMatchs = null;
            target.mLobbyMasterRecyc = null;

            this.target = null;
        }
    }
}
