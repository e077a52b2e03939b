/*
 * Fills and clears the six view fields of a LobbyMasterAdapter.MasterHolder: a GlideImageView, a
 * MasterLevelImageView and four TextViews. bind returns a MasterHolderUnbinder, whose constructor
 * resolves each id in source and assigns the matching field. unbind nulls the six fields and
 * releases the holder, and a second unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

/**
 * FileName: LobbyMasterAdapter$MasterHolder$$ViewBinder
 **/
public class LobbyMasterAdapter$MasterHolder$$ViewBinder<T extends LobbyMasterAdapter.MasterHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new MasterHolderUnbinder<>(target, finder, source);
    }

    protected static class MasterHolderUnbinder<T extends LobbyMasterAdapter.MasterHolder>
            implements Unbinder {
        /**
         * The bound holder is the unbinder's only state, and a null value marks the bindings as
         * cleared.
         */
        protected T target;

        protected MasterHolderUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup is required and typed. The row layout must contain all six ids with
            // matching view classes, or construction fails at the first one that is absent.
            target.mPhoto = finder.findRequiredViewAsType(source, R.id.photo,
                    "field 'mPhoto'", GlideImageView.class);
            target.mName = finder.findRequiredViewAsType(source, R.id.name,
                    "field 'mName'", TextView.class);
            target.mMasterLeve = finder.findRequiredViewAsType(source, R.id.master_leve,
                    "field 'mMasterLeve'", MasterLevelImageView.class);
            target.mExp = finder.findRequiredViewAsType(source, R.id.exp,
                    "field 'mExp'", TextView.class);
            target.mFinancialCount = finder.findRequiredViewAsType(source, R.id.financial_count,
                    "field 'mFinancialCount'", TextView.class);
            target.mSignature = finder.findRequiredViewAsType(source, R.id.signature,
                    "field 'mSignature'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mPhoto = null;
            target.mName = null;
            target.mMasterLeve = null;
            target.mExp = null;
            target.mFinancialCount = null;
            target.mSignature = null;

            this.target = null;
        }
    }
}
