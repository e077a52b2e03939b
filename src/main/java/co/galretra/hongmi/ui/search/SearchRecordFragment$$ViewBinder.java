/*
 * Binds SearchRecordFragment's record list and clear button from a layout source, routes the
 * button's clicks to the fragment's onClick(), and undoes both in unbind. bind only creates a
 * SearchRecordFragmentBinding, and its constructor does every lookup. The binding keeps the target
 * and the clear button so that unbind can null the fields and drop the listener, and each binding
 * can be unbound once.
 */
package co.galretra.hongmi.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class SearchRecordFragment$$ViewBinder<T extends SearchRecordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder,T target,Object source){
    return new SearchRecordFragmentBinding<>(target,finder,source);
  }

  protected static class SearchRecordFragmentBinding<T extends SearchRecordFragment>implements Unbinder{
    protected T target;

    private View clearRecordView;

    protected SearchRecordFragmentBinding(final T target,Finder finder,Object source){
      this.target=target;

      View view;
      target.mListRecord = finder.findRequiredViewAsType(source, R.id.record_list, "field 'mListRecord'", RecyclerView.class);
      // The clear button is found once and kept in clearRecordView, because unbind has to remove
      // its listener after the target field has been nulled.
      view = finder.findRequiredView(source, R.id.clear_record, "field 'mClearRecord' and method 'onClick'");
      target.mClearRecord = finder.castView(view, R.id.clear_record, "field 'mClearRecord'");
      clearRecordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View doClick) {
          target.onClick();
        }
      });
    }
    @Override
    public void unbind(){
      T target=this.target;
      // A second unbind finds target already null and throws instead of clearing anything again.
      if(target==null){
        throw new IllegalStateException("Bindings already cleared.");
      }

      target.mListRecord=null;
      target.mClearRecord=null;
      clearRecordView.setOnClickListener(null);
      clearRecordView=null;
      this.target=null;
    }
  }
}
