/*
 * Binds a ColumnFragment's segment tab bar into its mTabAnalyzeDetails field and clears it again;
 * each bind call returns a new unbinder that holds the fragment until unbind runs.
 */
package co.galretra.hongmi.ui.bbs;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

import com.flyco.tablayout.SegmentTabLayout;

public class ColumnFragment$$ViewBinder<T extends ColumnFragment> implements ViewBinder<T> {
   @Override
   public Unbinder bind(final Finder finder, T target, Object source) {
      return new ColumnFragmentUnbinder<>(target, finder, source);
   }

   protected static class ColumnFragmentUnbinder<T extends ColumnFragment> implements Unbinder {
      protected T target;

      protected ColumnFragmentUnbinder(T target, Finder finder, Object source) {
         this.target = target;

         // The lookup fails if tab_column_details is missing or is not a SegmentTabLayout.
         target.mTabAnalyzeDetails = finder.findRequiredViewAsType(source, R.id.tab_column_details, "field 'mTabAnalyzeDetails'", SegmentTabLayout.class);
      }

      @Override
      public void unbind() {
         T target = this.target;
         // Unbinding twice throws, since the first call sets target to null.
         if (target == null) throw new IllegalStateException("Bindings already cleared.");

         target.mTabAnalyzeDetails = null;

         this.target = null;
      }
   }
}
