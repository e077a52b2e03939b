/*
 * Binds SearchResultFragment's empty-state container and its message text from a layout source,
 * and nulls both on unbind. No listeners are set, so the binding keeps only the target.
 */
package co.galretra.hongmi.ui.search;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class SearchResultFragment$$ViewBinder<T extends SearchResultFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder,T target,Object source){
    return new SearchResultFragmentBinding<>(target,finder,source);
  }

  protected static class SearchResultFragmentBinding<T extends SearchResultFragment>implements Unbinder{
    protected T target;

    protected SearchResultFragmentBinding(T target,Finder finder,Object source){
      this.target=target;

      // Both lookups are required and typed, so a missing id or a view of another class fails
      // during binding, and the quoted field name identifies it.
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mEmptyView'", LinearLayout.class);
      target.mEmptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'mEmptyContent'", TextView.class);
    }
    @Override
    public void unbind(){
      T target=this.target;
      // Calling unbind twice throws because target was nulled the first time.
      if(target==null){
        throw new IllegalStateException("Bindings already cleared.");
      }

      target.mEmptyView=null;
      target.mEmptyContent=null;
      this.target=null;
    }
  }
}
