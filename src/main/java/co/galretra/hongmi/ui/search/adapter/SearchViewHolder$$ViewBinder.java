/*
 * Binds the three views of a search result row to a SearchViewHolder. The constructor looks up the
 * avatar image, nickname and latest-trends text by id, casting each to its field's type. unbind
 * clears all three fields and drops the target.
 */
package co.galretra.hongmi.ui.search.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class SearchViewHolder$$ViewBinder<T extends SearchViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new SearchViewHolderBinding<T>(target, finder, source);
    }

    protected static class SearchViewHolderBinding<T extends SearchViewHolder> implements Unbinder {
        protected T target;

        /**
         * Each lookup is required, so a row layout lacking any of these ids fails at bind time
         * instead of leaving a null field for bind to hit later.
         */
        protected SearchViewHolderBinding(T target, Finder finder, Object source) {
            this.target = target;
            target.mAvatar = finder.findRequiredViewAsType(source, R.id.item_search_avatar, "field 'mAvatar'", GlideImageView.class);
            target.mNickName = finder.findRequiredViewAsType(source, R.id.item_search_nickname, "field 'mNickName'", TextView.class);
            target.mLatestTrends = finder.findRequiredViewAsType(source, R.id.item_search_content, "field 'mLatestTrends'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The first call nulls target, so any later call lands here and throws.
            if(target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.mAvatar = null;
                target.mNickName = null;
                target.mLatestTrends = null;
                this.target = null;
            }
        }
    }
}
