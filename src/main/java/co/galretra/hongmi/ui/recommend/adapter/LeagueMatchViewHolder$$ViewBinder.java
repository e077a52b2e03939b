/*
 * Binds the checkable name view of a LeagueMatchViewHolder. The unbinder's constructor assigns
 * leagueMatchName from R.id.league_match_name, and unbind nulls it and then the stored target.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class LeagueMatchViewHolder$$ViewBinder<T extends LeagueMatchViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new LeagueMatchViewHolder$$ViewBinder.LeagueMatchViewHolderUnbinder(target, finder, source);
  }

  protected static class LeagueMatchViewHolderUnbinder<T extends LeagueMatchViewHolder> implements Unbinder {
    protected T target;

    protected LeagueMatchViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.leagueMatchName = finder.findRequiredViewAsType(source, R.id.league_match_name, "field 'leagueMatchName'", CheckedTextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is cleared last, so a second unbind reaches this check and throws.
      if (target == null)throw new IllegalStateException("Bindings already cleared.");

      target.leagueMatchName = null;

      this.target = null;
    }
  }
}
