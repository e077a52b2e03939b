/*
 * Binds SearchUsersActivity's search button, back button and name field from a layout source. Both
 * buttons are routed to the one onClick(View), which tells them apart by view id, and touches on
 * the field go to onTouch. Each view is also kept in a private field so that unbind can remove its
 * listener after the activity fields have been nulled.
 */
package co.galretra.hongmi.ui.search;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class SearchUsersActivity$$ViewBinder<T extends SearchUsersActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder,T target,Object source){
    return new SearchUsersActivityBinding<>(target,finder,source);
  }

  protected static class SearchUsersActivityBinding<T extends SearchUsersActivity>implements Unbinder{
    protected T target;

    private View searchView;private View goBackView;private View editTouchView;

    protected SearchUsersActivityBinding(final T target,Finder finder,Object source){
      this.target=target;

      View view;
      view = finder.findRequiredView(source, R.id.search_btn, "field 'mSearch' and method 'onClick'");
      target.mSearch = finder.castView(view, R.id.search_btn, "field 'mSearch'");
      searchView = view;
      // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still
      // pending, so a quick double tap is handled once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View doClick) {
          target.onClick(doClick);
        }
      });
      view = finder.findRequiredView(source, R.id.search_goback, "field 'mImageViewGoBack' and method 'onClick'");
      target.mImageViewGoBack = finder.castView(view, R.id.search_goback, "field 'mImageViewGoBack'");
      goBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View doClick) {
          target.onClick(doClick);
        }
      });
      view = finder.findRequiredView(source, R.id.search_edit, "field 'mInputUserNameEditText' and method 'onTouch'");
      target.mInputUserNameEditText = finder.castView(view, R.id.search_edit, "field 'mInputUserNameEditText'");
      editTouchView = view;
      // The touch listener is not debounced, and its result comes straight from onTouch, so a
      // false there leaves the event to the EditText.
      view.setOnTouchListener(new View.OnTouchListener(){
        @Override
        public boolean onTouch(View touch, MotionEvent event) {
          return target.onTouch(touch, event);
        }
      });
    }
    @Override
    public void unbind(){
      T target=this.target;
      // A second unbind throws because target is already null.
      if(target==null){
        throw new IllegalStateException("Bindings already cleared.");
      }

      target.mSearch=null;
      target.mImageViewGoBack=null;
      target.mInputUserNameEditText=null;
      searchView.setOnClickListener(null);
      searchView=null;
      goBackView.setOnClickListener(null);
      goBackView=null;
      editTouchView.setOnTouchListener(null);
      editTouchView=null;
      this.target=null;
    }
  }
}
