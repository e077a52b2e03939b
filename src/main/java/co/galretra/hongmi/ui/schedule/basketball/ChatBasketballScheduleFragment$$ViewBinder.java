/*
 * Butter Knife binder for ChatBasketballScheduleFragment: bind creates a holder that looks up
 * R.id.empty_view as a required view and stores it in mEmptyView. unbind clears that field and the
 * holder's own reference.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import butterknife.Unbinder;

import co.galretra.hongmi.R;

public class ChatBasketballScheduleFragment$$ViewBinder<T extends ChatBasketballScheduleFragment> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
        return new ViewBindingHolder<>(target, finder, source);
    }

    protected static class ViewBindingHolder<T extends ChatBasketballScheduleFragment> implements Unbinder {
        protected T target;

        protected ViewBindingHolder(T target, butterknife.internal.Finder finder, Object source) {
            this.target = target;
            // findRequiredView throws if the id is absent from source, so the layout must contain
            // R.id.empty_view.
            target.mEmptyView = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Because target is cleared at the end, a second unbind throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mEmptyView = null;
            this.target = null;
        }
    }
}
