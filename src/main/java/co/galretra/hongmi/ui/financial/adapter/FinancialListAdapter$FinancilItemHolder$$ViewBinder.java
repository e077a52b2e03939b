/*
 * Attaches eleven fields of a FinancilItemHolder to the views with matching ids under a source,
 * and clears them later. bind hands back a Binding whose constructor performs every lookup with
 * the field's own type, including the GlideImageView icon. unbind resets the same fields to null
 * and forgets the target. A second unbind on one Binding throws.
 */
package co.galretra.hongmi.ui.financial.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class FinancialListAdapter$FinancilItemHolder$$ViewBinder<T extends FinancialListAdapter.FinancilItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    /**
     * Declared static, so a Binding keeps only its target and holds no hidden reference to a
     * binder instance.
     */
    protected static class Binding<T extends FinancialListAdapter.FinancilItemHolder> implements Unbinder {
        protected T target;

        protected Binding(T target, Finder finder, Object source) {
            this.target = target;
            // The ids and types here mirror the @BindView annotations on FinancilItemHolder. A
            // change to one side has to be made on the other.
            target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
            target.mFinancialIcon = finder.findRequiredViewAsType(source, R.id.financial_icon, "field 'mFinancialIcon'", GlideImageView.class);
            target.mGameType = finder.findRequiredViewAsType(source, R.id.game_type, "field 'mGameType'", TextView.class);
            target.mGameTime = finder.findRequiredViewAsType(source, R.id.game_time, "field 'mGameTime'", TextView.class);
            target.mRecommendNum = finder.findRequiredViewAsType(source, R.id.recommend_num, "field 'mRecommendNum'", TextView.class);
            target.mReturnRate = finder.findRequiredViewAsType(source, R.id.return_rate, "field 'mReturnRate'", TextView.class);
            target.mPriceLayout = finder.findRequiredViewAsType(source, R.id.price_layout, "field 'mPriceLayout'", LinearLayout.class);
            target.mDiscountPrice = finder.findRequiredViewAsType(source, R.id.discount_price, "field 'mDiscountPrice'", TextView.class);
            target.mPrice = finder.findRequiredViewAsType(source, R.id.financial_price, "field 'mPrice'", TextView.class);
            // The badge is an ImageView, while the other text fields are TextViews.
            target.mNewPeoplePrice = finder.findRequiredViewAsType(source, R.id.new_people_price, "field 'mNewPeoplePrice'", ImageView.class);
            target.mAdd = finder.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Repeated unbind calls end here, because the target is nulled at the end of the first
            // call.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.mTitle = null;
            target.mFinancialIcon = null;
            target.mGameType = null;
            target.mGameTime = null;
            target.mRecommendNum = null;
            target.mReturnRate = null;
            target.mPriceLayout = null;
            target.mDiscountPrice = null;
            target.mPrice = null;
            target.mNewPeoplePrice = null;
            target.mAdd = null;
            // Clearing the target marks this Binding as done.
            this.target = null;
        }
    }
}
