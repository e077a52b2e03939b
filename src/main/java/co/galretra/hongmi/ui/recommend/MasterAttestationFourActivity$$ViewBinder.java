/*
 * Binds the views of MasterAttestationFourActivity's layout to its fields and wires three click
 * targets to its submit, bankSelect and conditionCheck methods. bind builds a ViewUnbinder, and
 * its constructor does all the lookups. That object must be kept, and unbind called on it once
 * when the views go away. Every lookup is required, so a layout that lacks any listed id fails
 * during bind rather than later with a null field.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.CheckedImageView;

public class MasterAttestationFourActivity$$ViewBinder<T extends MasterAttestationFourActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three views that got click listeners, because unbind must detach
   * those listeners after clearing the target's fields.
   */
  protected static class ViewUnbinder<T extends MasterAttestationFourActivity> implements Unbinder {
    protected T target;

    private View submitView;

    private View bankNameSelectView;

    private View checkView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for each clickable view, so the same View is both cast into a field
      // and given a listener.
      View view;
      target.mBankCardName = finder.findRequiredViewAsType(source, R.id.bank_card_name, "field 'mBankCardName'", TextView.class);
      target.mBankCardId = finder.findRequiredViewAsType(source, R.id.bank_card_id, "field 'mBankCardId'", EditText.class);
      target.mBankCardAddress = finder.findRequiredViewAsType(source, R.id.bank_card_address, "field 'mBankCardAddress'", EditText.class);
      view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submit'");
      target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
      submitView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on submit reaches
      // target.submit once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.submit();
        }
      });
      target.mArrow = finder.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", CheckedImageView.class);
      view = finder.findRequiredView(source, R.id.bank_name_select, "field 'mView' and method 'bankSelect'");
      target.mView = finder.castView(view, R.id.bank_name_select, "field 'mView'");
      bankNameSelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.bankSelect();
        }
      });
      target.mConditionCheck = finder.findRequiredViewAsType(source, R.id.condition_check, "field 'mConditionCheck'", CheckBox.class);
      // check_tv gets a listener but no field; tapping it toggles mConditionCheck through
      // conditionCheck.
      view = finder.findRequiredView(source, R.id.check_tv, "method 'conditionCheck'");
      checkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.conditionCheck();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws, because the first one ends by nulling target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBankCardName = null;
      target.mBankCardId = null;
      target.mBankCardAddress = null;
      target.mSubmit = null;
      target.mArrow = null;
      target.mView = null;
      target.mConditionCheck = null;

      // Each listener captured target, so removing them stops these views from holding on to the
      // activity.
      submitView.setOnClickListener(null);
      submitView = null;
      bankNameSelectView.setOnClickListener(null);
      bankNameSelectView = null;
      checkView.setOnClickListener(null);
      checkView = null;

      this.target = null;
    }
  }
}
