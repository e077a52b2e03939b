/*
 * Binds the views of a RewardActivity and wires its listeners. bind creates a RewardUnbinder, and
 * its constructor does all the work: it looks up each required view through the Finder and stores
 * it in the activity's fields. It also attaches text watchers to the amount and remark fields and
 * debounced click listeners to the confirm and recharge views. The unbinder keeps its own
 * reference to every view that got a listener, so unbind can detach exactly those listeners later.
 * unbind must follow bind and runs once; a second call throws.
 */
package co.galretra.hongmi.ui.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;

public class RewardActivity$$ViewBinder<T extends RewardActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The whole binding happens in the unbinder's constructor, so the returned object is already
    // able to undo it.
    return new RewardActivity$$ViewBinder.RewardUnbinder<>(target, finder, source);
  }

  protected static class RewardUnbinder<T extends RewardActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it and relies on that null to reject a
     * second call.
     */
    protected T target;

    /**
     * Kept together with its watcher because removeTextChangedListener needs the same TextWatcher
     * instance that was added.
     */
    private View rewardNumView;

    private TextWatcher rewardNumWatcher;

    private View remarkView;

    private TextWatcher remarkWatcher;

    private View sureRewardView;

    private View rechargeView;

    protected RewardUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mPhoto = finder.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", GlideImageView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameTv'", TextView.class);
      target.mLevel = finder.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", MasterLevelImageView.class);
      target.mEdiMan = finder.findRequiredViewAsType(source, R.id.edi_man, "field 'mEdiMan'", ImageView.class);
      // findRequiredView fails with this description if the id is missing from the layout, naming
      // both the field and the method that depend on it.
      view = finder.findRequiredView(source, R.id.reward_num, "field 'mRewardNum' and method 'OnTextChanged'");
      target.mRewardNum = finder.castView(view, R.id.reward_num, "field 'mRewardNum'");
      rewardNumView = view;
      // Only onTextChanged forwards. Both watchers call the same activity method, so editing
      // either field re-checks the whole form.
      rewardNumWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.OnTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(rewardNumWatcher);
      view = finder.findRequiredView(source, R.id.remark, "field 'mRemark' and method 'OnTextChanged'");
      target.mRemark = finder.castView(view, R.id.remark, "field 'mRemark'");
      remarkView = view;
      remarkWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.OnTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(remarkWatcher);
      target.mBalance = finder.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
      view = finder.findRequiredView(source, R.id.sure_reward, "field 'mSure' and method 'sure'");
      target.mSure = finder.castView(view, R.id.sure_reward, "field 'mSure'");
      sureRewardView = view;
      // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so
      // a quick double tap calls sure() only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sure();
        }
      });
      // No activity field receives this view; rechargeView is its only reference, kept so the
      // click listener can be cleared.
      view = finder.findRequiredView(source, R.id.reward_recharge, "method 'recharge'");
      rechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.recharge();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind has finished.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the activity's fields drops its references to views of the layout being torn down.
      target.mPhoto = null;
      target.mNameTv = null;
      target.mLevel = null;
      target.mEdiMan = null;
      target.mRewardNum = null;
      target.mRemark = null;
      target.mBalance = null;
      target.mSure = null;

      ((TextView) rewardNumView).removeTextChangedListener(rewardNumWatcher);
      rewardNumWatcher = null;
      rewardNumView = null;

      ((TextView) remarkView).removeTextChangedListener(remarkWatcher);
      remarkWatcher = null;
      remarkView = null;

      // Clearing the click listeners releases the anonymous listeners, each of which captures
      // target.
      sureRewardView.setOnClickListener(null);
      sureRewardView = null;
      rechargeView.setOnClickListener(null);
      rechargeView = null;

      // Set last, so the guard at the top rejects any further unbind.
      this.target = null;
    }
  }
}
