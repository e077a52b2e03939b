/*
 * Wires the league filter dialog's views and buttons. Four fields are looked up by id, and five
 * buttons get listeners that call close, sure, reverseSelect, selectAll and onlyFive on the
 * dialog. The unbinder keeps each clicked view so that unbind can remove its listener before it
 * drops the field references and the dialog. Every lookup is required, so a missing id fails at
 * bind time, and unbind may run only once.
 */
package co.galretra.hongmi.ui.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class LeagueMatchDialog$$ViewBinder<T extends LeagueMatchDialog>
            implements ViewBinder<T> {
            @Override
            public Unbinder bind(Finder finder, T target, Object source) {
                return new LeagueMatchDialogUnbinder<T>(target, finder, source);
            }
        

            /**
             * Unbinder that holds a reference to the target and clears the injected
             * references in {@link #unbind()}.  Override {@link #unbind()} to nullify
             * additional fields.
             */
            protected static class LeagueMatchDialogUnbinder<T extends LeagueMatchDialog> implements Unbinder {
                protected T target;
    /**
     * Kept only so that unbind can detach the listener from the same view it was set on.
     */
    private View cancelView;
    private View sureView;
    private View unSelectView;
    private View selectAllView;
    private View onlyFiveView;

                protected LeagueMatchDialogUnbinder(T target, Finder finder, Object source) {
                    this.target = target;

                    target.leagueMatchView = finder.findRequiredViewAsType(source, R.id.league_match_view, "field 'leagueMatchView'", RecyclerView.class);
                    // The local view is reused for each button lookup below.
                    target.mMatchCount = finder.findRequiredViewAsType(source, R.id.match_count, "field 'mMatchCount'", TextView.class); View view;
                    view = finder.findRequiredView(source, R.id.follow_cancel, "field 'mCancel' and method 'close'");
                    // follow_cancel serves as both the mCancel field and the close trigger, so one
                    // lookup feeds both.
                    target.mCancel = finder.castView(view, R.id.follow_cancel, "field 'mCancel'");
        cancelView = view;
        // The debouncing listener ignores a click that arrives before the previous one has
        // finished dispatching, so a fast double tap calls close only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View value) {
            target.close();
          }
        
        });
        

                    target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
                    // follow_sure has no field, only the sure callback.
                    view = finder.findRequiredView(source, R.id.follow_sure, "method 'sure'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View value) {
            target.sure();
          }
        
        });
        // un_select calls reverseSelect, which flips every item instead of clearing the selection.
        view = finder.findRequiredView(source, R.id.un_select, "method 'reverseSelect'");
        unSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View value) {
            target.reverseSelect();
          }
        
        });
        view = finder.findRequiredView(source, R.id.select, "method 'selectAll'");
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View value) {
            target.selectAll();
          }
        
        });
        view = finder.findRequiredView(source, R.id.only_five, "method 'onlyFive'");
        onlyFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View value) {
            target.onlyFive();
          }
        
        });
                }

                @Override
                public void unbind() {
                    T target = this.target;
                    if (target == null) throw new IllegalStateException("Bindings already cleared.");
                    
                    target.leagueMatchView = null;
                    target.mMatchCount = null;
                    target.mCancel = null;
                    target.mContent = null;

        // Removing the listeners, which capture target, stops the views from keeping the dialog
        // reachable.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        unSelectView.setOnClickListener(null);
        unSelectView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        onlyFiveView.setOnClickListener(null);
        onlyFiveView = null;
                    // Cleared last, so the null check at the top rejects a repeated unbind.
                    this.target = null;
                }
            }
        }
