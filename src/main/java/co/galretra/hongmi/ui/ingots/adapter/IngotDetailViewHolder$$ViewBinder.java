/*
 * ButterKnife binding for IngotDetailViewHolder. bind builds a Binding that looks up four
 * TextViews by id in source and writes them into the holder's package-private fields, and unbind
 * clears those fields again. The Binding holds the target until unbind, which may run only once.
 */
package co.galretra.hongmi.ui.ingots.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class IngotDetailViewHolder$$ViewBinder<T extends IngotDetailViewHolder>
		implements ViewBinder<T>
{
	@Override
	public Unbinder bind(Finder finder, final T target, Object source)
	{
		return new Binding<>(target, finder, source);
	}

	protected static class Binding<T extends IngotDetailViewHolder>
			implements Unbinder
	{
		protected T target;

		protected Binding(T target, Finder finder, Object source)
		{
			this.target = target;

			// findRequiredViewAsType fails with the quoted field description when the id is
			// missing or the view is not a TextView, so the layout must contain all four ids.
			target.mTime = finder.findRequiredViewAsType(source, R.id.time,
					"field 'mTime'", TextView.class);
			target.mMatter = finder.findRequiredViewAsType(source, R.id.matter,
					"field 'mMatter'", TextView.class);
			target.mIngotDetail = finder.findRequiredViewAsType(source, R.id.ingot_detail,
					"field 'mIngotDetail'", TextView.class);
			target.mBalance = finder.findRequiredViewAsType(source, R.id.balance,
					"field 'mBalance'", TextView.class);
		}

		@Override
		public void unbind()
		{
			T target = this.target;
			// A null target means unbind already ran, so a second call is rejected instead of
			// being ignored.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.mTime = null;
			target.mMatter = null;
			target.mIngotDetail = null;
			target.mBalance = null;

			this.target = null;
		}
	}
}
