/*
 * Assigns a MasterRankingContainerFragment's mSegmentTabLayout from R.id.three_ranking_tab through
 * ButterKnife's Finder, and nulls it in unbind. After unbind the target is dropped, so a second
 * unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.recommend;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.FixSegmentTabLayout;

public class MasterRankingContainerFragment$$ViewBinder<T extends MasterRankingContainerFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RankingContainerUnbinder<>(target, finder, source);
    }

    protected static class RankingContainerUnbinder<T extends MasterRankingContainerFragment> implements Unbinder {
        protected T target;

        protected RankingContainerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mSegmentTabLayout = finder.findRequiredViewAsType(source, R.id.three_ranking_tab, "field 'mSegmentTabLayout'", FixSegmentTabLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mSegmentTabLayout = null;

            this.target = null;
        }
    }
}
