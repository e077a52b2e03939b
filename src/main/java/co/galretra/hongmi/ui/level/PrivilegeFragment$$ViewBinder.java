/*
 * ButterKnife binding for PrivilegeFragment. The Binding looks up the level and content TextViews
 * by id and assigns them to the fragment. unbind sets both back to null once and throws if it is
 * called again.
 */
package co.galretra.hongmi.ui.level;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class PrivilegeFragment$$ViewBinder<T extends PrivilegeFragment>
      implements ViewBinder<T>
{
	@Override
	public Unbinder bind(Finder finder, final T target, Object source)
	{
		return new PrivilegeBinding<>(target, finder, source);
	}

	protected static class PrivilegeBinding<T extends PrivilegeFragment>
	      implements Unbinder
	{
		protected T target;

		protected PrivilegeBinding(T target, Finder finder, Object source)
		{
			this.target = target;

			// Both ids must exist in the bound layout as TextViews, or findRequiredViewAsType
			// fails and names the field.
			target.mLevel = finder.findRequiredViewAsType(source, R.id.level,
			      "field 'mLevel'", TextView.class);
			target.mContent = finder.findRequiredViewAsType(source, R.id.content,
			      "field 'mContent'", TextView.class);
		}

		@Override
		public void unbind()
		{
			T target = this.target;
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.mLevel = null;
			target.mContent = null;

			this.target = null;
		}
	}
}
