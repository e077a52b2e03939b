/*
 * ButterKnife binding for LevelPrivilegeFragment. It finds the level TextView and the
 * NoScrollViewPager, and wires the two switch views so that clicks call switchLeft and switchRight
 * on the fragment. unbind clears the fields and the click listeners, and it may run only once.
 */
package co.galretra.hongmi.ui.level;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.NoScrollViewPager;

public class LevelPrivilegeFragment$$ViewBinder<T extends LevelPrivilegeFragment>
		implements ViewBinder<T>
{
	@Override
	public Unbinder bind(Finder finder, final T target, Object source)
	{
		return new LevelPrivilegeBinding<>(target, finder, source);
	}

	protected static class LevelPrivilegeBinding<T extends LevelPrivilegeFragment>
			implements Unbinder
	{
		protected T target;

		/**
		 * The clicked views are kept only so that unbind can remove their listeners after the
		 * fragment's fields are cleared.
		 */
		private View switchLeftView;
		private View switchRightView;

		protected LevelPrivilegeBinding(T target, Finder finder, Object source)
		{
			this.target = target;

			target.mLevel = finder.findRequiredViewAsType(source, R.id.level,
					"field 'mLevel'", TextView.class);
			target.mLevelPrivilegeContainer = finder.findRequiredViewAsType(
					source, R.id.level_privilege_container,
					"field 'mLevelPrivilegeContainer'",
					NoScrollViewPager.class);

			// findRequiredView fails with the quoted method description if the id is absent from
			// the layout.
			View switch_left = finder.findRequiredView(source, R.id.switch_left,
					"method 'switchLeft'");
			switchLeftView = switch_left;
			// DebouncingOnClickListener filters out clicks that arrive in quick succession before
			// passing one on to doClick.
			switch_left.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View view)
				{
					target.switchLeft();
				}
			});

			View switch_right = finder.findRequiredView(source, R.id.switch_right,
					"method 'switchRight'");
			switchRightView = switch_right;
			switch_right.setOnClickListener(new DebouncingOnClickListener()
			{
				@Override
				public void doClick(View view)
				{
					target.switchRight();
				}
			});
		}

		@Override
		public void unbind()
		{
			T target = this.target;
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.mLevel = null;
			target.mLevelPrivilegeContainer = null;

			// The listeners are removed before the references are dropped, so these views no
			// longer call into the unbound fragment.
			switchLeftView.setOnClickListener(null);
			switchLeftView = null;
			switchRightView.setOnClickListener(null);
			switchRightView = null;

			this.target = null;
		}
	}
}
