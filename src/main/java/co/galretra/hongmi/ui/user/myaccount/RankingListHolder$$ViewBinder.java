/*
 * Attaches a RankingListHolder's two view fields to the views with the matching ids in the given
 * source, and detaches them on unbind. bind returns a Binding that holds the target until unbind
 * clears it.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RankingListHolder$$ViewBinder<T extends RankingListHolder> implements ViewBinder<T>
{
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new Binding<>(target, finder, source);
	}
	protected static class Binding<T extends RankingListHolder>implements Unbinder{
		protected T target;

		protected Binding(T target,Finder finder,Object source){
			this.target=target;
target.mDescContent=finder.findRequiredViewAsType(source,R.id.desc_content,"field 'mDescContent'",TextView.class);
target.mRankingIcon=finder.findRequiredViewAsType(source,R.id.ranking_icon,"field 'mRankingIcon'",ImageView.class);}

		@Override
		public void unbind() {
			T target = this.target;
			// A null target means unbind has already run, so a second call throws instead of
			// quietly doing nothing.
			if (target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			}
			target.mDescContent=null;
			target.mRankingIcon=null;
			this.target = null;
		}
	}
}
