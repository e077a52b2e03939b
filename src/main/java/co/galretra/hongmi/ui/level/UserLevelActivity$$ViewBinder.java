/*
 * ButterKnife binding for UserLevelActivity. The Binding looks up the tab layout, the ViewPager,
 * four TextViews for the current and next level and experience, and the progress bar, and writes
 * each into the activity's package-private field. unbind clears all seven fields and the target
 * reference, and a second unbind throws.
 */
package co.galretra.hongmi.ui.level;

import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SlidingTabLayout;

public class UserLevelActivity$$ViewBinder<T extends UserLevelActivity>
		implements ViewBinder<T>
{
	@Override
	public Unbinder bind(Finder finder, final T target, Object source)
	{
		return new UserLevelBinding<>(target, finder, source);
	}

	protected static class UserLevelBinding<T extends UserLevelActivity>
			implements Unbinder
	{
		protected T target;

		protected UserLevelBinding(T target, Finder finder, Object source)
		{
			this.target = target;

			// Each lookup requires the id to exist in the activity layout with the given type; a
			// missing or wrongly typed view fails with the quoted field description.
			target.mLevelTab = finder.findRequiredViewAsType(source, R.id.level_tab,
					"field 'mLevelTab'", SlidingTabLayout.class);
			target.mLevelContainer = finder.findRequiredViewAsType(source,
					R.id.level_container, "field 'mLevelContainer'", ViewPager.class);
			target.mNowLevel = finder.findRequiredViewAsType(source, R.id.now_level,
					"field 'mNowLevel'", TextView.class);
			target.mNextLevel = finder.findRequiredViewAsType(source, R.id.next_level,
					"field 'mNextLevel'", TextView.class);
			target.mNowLevelExp = finder.findRequiredViewAsType(source,
					R.id.now_level_empirical, "field 'mNowLevelExp'", TextView.class);
			target.mNextLevelExp = finder.findRequiredViewAsType(source,
					R.id.next_level_empirical, "field 'mNextLevelExp'", TextView.class);
			target.mExpProgress = finder.findRequiredViewAsType(source, R.id.progress,
					"field 'mExpProgress'", ProgressBar.class);
		}

		@Override
		public void unbind()
		{
			T target = this.target;
			// A null target is the only record that unbind has already run.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.mLevelTab = null;
			target.mLevelContainer = null;
			target.mNowLevel = null;
			target.mNextLevel = null;
			target.mNowLevelExp = null;
			target.mNextLevelExp = null;
			target.mExpProgress = null;

			// Dropping the target last lets the null check catch the next call.
			this.target = null;
		}
	}
}
