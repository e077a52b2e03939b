/*
 * Connects UserFragment's fields and tap handlers to the views of its layout, and later undoes
 * that connection. bind hands the work to a new Binding. The Binding constructor looks up each
 * view by id through the Finder and stores it in the fragment's package-visible fields. Where the
 * fragment has a handler, it also attaches a DebouncingOnClickListener that forwards the tap to
 * the matching fragment method. Every view that gets a listener is also kept in a private Binding
 * field, so unbind can detach it. unbind must run once, after bind, and it clears both the
 * fragment's fields and the Binding's own.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.AlphaTitleScrollView;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.TaskLevelImageView;

/**
 * The type parameter is bounded by UserFragment, so the same binder serves a subclass of the
 * fragment, and Binding reaches the target's fields without casts.
 */
public class UserFragment$$ViewBinder<T extends UserFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned Unbinder is the only handle that can later clear these references and
        // listeners, so the caller must keep it until the view is torn down.
        return new Binding<>(target, finder, source);
    }

    /**
     * Holds the fragment plus each clickable view it wired, so teardown detaches exactly the
     * listeners this constructor set and no others.
     */
    protected static class Binding<T extends UserFragment> implements Unbinder {
        /**
         * Set for the life of the binding. unbind sets it to null, and the null check at the top
         * of unbind uses it to detect a second call.
         */
        protected T target;

        /**
         * Every lookup runs right away, in this order. The required-lookup methods throw when an
         * id is absent from the layout, so a layout missing one id stops binding partway, and the
         * fields assigned before that point stay set.
         */
        protected Binding(T target, Finder finder, Object source) {
            this.target = target;

            // A reusable slot for each view that needs both a field and a listener. Its value
            // lasts only until the next lookup, so the listener bodies call methods on target and
            // never read view.
            View view;
            // Typed lookup: the Finder casts to the given class, so a view of another type fails
            // here at bind time rather than at first use in the fragment.
            target.mScrollerView = finder.findRequiredViewAsType(source, R.id.scroller, "field 'mScrollerView'", AlphaTitleScrollView.class);
            // The description string names the field and the handler, so an error about a missing
            // id points at both.
            view = finder.findRequiredView(source, R.id.head, "field 'mHeadView' and method 'startAccountPersonal'");
            target.mHeadView = view;
            // Kept separately from target.mHeadView because unbind nulls the fragment fields first
            // and still needs this view afterwards to detach its listener.
            headView = view;
            // doClick runs only for clicks that the debouncing base class lets through, and the
            // tapped view is forwarded so the fragment's own click guard can key on it.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startAccountPersonal(v);
                }
            });
            view = finder.findRequiredView(source, R.id.shoe_layout, "field 'mShoeLayout' and method 'startIngotDetailsActivity'");
            // castView reuses the view already found for the listener and casts it to the field's
            // declared LinearLayout type, instead of searching the layout a second time.
            target.mShoeLayout = finder.castView(view, R.id.shoe_layout, "field 'mShoeLayout'");
            shoeLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startIngotDetailsActivity(v);
                }
            });
            // This view has no listener, so it gets no Binding field, and unbind only nulls it on
            // the fragment.
            target.mEdit = finder.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", GlideImageView.class);
            view = finder.findRequiredView(source, R.id.account_shopping_layout, "field 'mAccountShoppingLayout' and method 'startMybBuyRecommendActivity'");
            target.mAccountShoppingLayout = finder.castView(view, R.id.account_shopping_layout, "field 'mAccountShoppingLayout'");
            accountShoppingLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startMybBuyRecommendActivity(v);
                }
            });
            view = finder.findRequiredView(source, R.id.account_msg_layout, "field 'mAccountMsgLayout' and method 'startMyMessageActivity'");
            target.mAccountMsgLayout = finder.castView(view, R.id.account_msg_layout, "field 'mAccountMsgLayout'");
            accountMsgLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startMyMessageActivity(v);
                }
            });
            view = finder.findRequiredView(source, R.id.account_setting_layout, "field 'mAccountSettingLayout' and method 'startSettingActivity'");
            target.mAccountSettingLayout = finder.castView(view, R.id.account_setting_layout, "field 'mAccountSettingLayout'");
            accountSettingLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startSettingActivity(v);
                }
            });
            // Display-only views follow, up to mAccountPagerName. The fragment writes balances,
            // counts and the name into them, but taps on them are not handled here.
            target.mIngotBalanceView = finder.findRequiredViewAsType(source, R.id.ingot_balance, "field 'mIngotBalanceView'", TextView.class);
            target.mMyGrade = finder.findRequiredViewAsType(source, R.id.my_grade, "field 'mMyGrade'", MasterLevelImageView.class);
            target.mIncomeTv = finder.findRequiredViewAsType(source, R.id.income_tv, "field 'mIncomeTv'", TextView.class);
            target.mCoinsTv = finder.findRequiredViewAsType(source, R.id.coins_value, "field 'mCoinsTv'", TextView.class);
            target.mFollowCount = finder.findRequiredViewAsType(source, R.id.follow_count, "field 'mFollowCount'", TextView.class);
            target.mFansCount = finder.findRequiredViewAsType(source, R.id.fans_count, "field 'mFansCount'", TextView.class);
            target.mUserPhoto = finder.findRequiredViewAsType(source, R.id.account_pager_avatar, "field 'mUserPhoto'", GlideImageView.class);
            target.mAccountPagerName = finder.findRequiredViewAsType(source, R.id.account_pager_name, "field 'mAccountPagerName'", TextView.class);
            // The introduction text is both a field, whose text and line mode the fragment
            // changes, and a tap target that forwards to the introduction editor handler.
            view = finder.findRequiredView(source, R.id.my_introduction, "field 'mMyIntroduction' and method 'startMyIntroduceActivity'");
            target.mMyIntroduction = finder.castView(view, R.id.my_introduction, "field 'mMyIntroduction'");
            introductionView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startMyIntroduceActivity(v);
                }
            });
            // The arrow next to the introduction. A tap forwards to toggleIntroduction, which asks
            // the presenter to switch between expanded and collapsed text.
            view = finder.findRequiredView(source, R.id.more, "field 'mIntroductionMore' and method 'toggleIntroduction'");
            target.mIntroductionMore = finder.castView(view, R.id.more, "field 'mIntroductionMore'");
            moreView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.toggleIntroduction(v);
                }
            });
            target.mTaskLevel = finder.findRequiredViewAsType(source, R.id.task_level, "field 'mTaskLevel'", TaskLevelImageView.class);
            view = finder.findRequiredView(source, R.id.account_coupons_layout, "field 'mAccountCouponsLayout' and method 'startCouponsActivity'");
            target.mAccountCouponsLayout = finder.castView(view, R.id.account_coupons_layout, "field 'mAccountCouponsLayout'");
            couponsLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startCouponsActivity(v);
                }
            });
            view = finder.findRequiredView(source, R.id.edi_info, "field 'mEdiInfo' and method 'startUserInformationActivity'");
            target.mEdiInfo = finder.castView(view, R.id.edi_info, "field 'mEdiInfo'");
            ediInfoLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startUserInformationActivity(v);
                }
            });
            target.mDongTai = finder.findRequiredViewAsType(source, R.id.dongtai, "field 'mDongTai'", TextView.class);
            target.mMsgCount = finder.findRequiredViewAsType(source, R.id.msg_count, "field 'mMsgCount'", TextView.class);
            target.mShoppingCount = finder.findRequiredViewAsType(source, R.id.shopping_count, "field 'mShoppingCount'", TextView.class);
            target.mSettingCount = finder.findRequiredViewAsType(source, R.id.setting_count, "field 'mSettingCount'", TextView.class);
            target.mRedDot = finder.findRequiredViewAsType(source, R.id.red_dot, "field 'mRedDot'", ImageView.class);
            target.mAccountIncome = finder.findRequiredViewAsType(source, R.id.shou_ru, "field 'mAccountIncome'", LinearLayout.class);
            // singIn takes no argument, so this doClick drops v instead of passing it on.
            view = finder.findRequiredView(source, R.id.sign_in, "field 'mSignIn' and method 'singIn'");
            target.mSignIn = finder.castView(view, R.id.sign_in, "field 'mSignIn'");
            signInView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.singIn();
                }
            });
            target.mVipName = finder.findRequiredViewAsType(source, R.id.vip_name, "field 'mVipName'", TextView.class);
            target.mVipIcon = finder.findRequiredViewAsType(source, R.id.vip_icon, "field 'mVipIcon'", ImageView.class);
            // From here on, lookups bind only a method. The fragment has no field for these views,
            // so the Binding field is the only reference unbind has for detaching the listener.
            view = finder.findRequiredView(source, R.id.account_service_layout, "method 'startServiceCenterPage'");
            serviceCenterLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // startServiceCenterPage and startVipPage take no view, so the click guard
                    // used by the other handlers is not reached for these two rows.
                    target.startServiceCenterPage();
                }
            });
            view = finder.findRequiredView(source, R.id.account_vip_layout, "method 'startVipPage'");
            vipLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startVipPage();
                }
            });
            view = finder.findRequiredView(source, R.id.dongtai_layout, "method 'startDynamicActivity'");
            dongtaiLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startDynamicActivity(v);
                }
            });
            view = finder.findRequiredView(source, R.id.lecture_shopping_layout, "method 'goLecture'");
            lectureLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.goLecture(v);
                }
            });
            view = finder.findRequiredView(source, R.id.account_income_layout, "method 'startUserIncomeDetailActivity'");
            incomeLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startUserIncomeDetailActivity(v);
                }
            });
            view = finder.findRequiredView(source, R.id.account_coins_layout, "method 'startCoinDetailsActivity'");
            coinsLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startCoinDetailsActivity(v);
                }
            });
            view = finder.findRequiredView(source, R.id.account_share_layout, "method 'shareApp'");
            shareLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.shareApp(v);
                }
            });
            view = finder.findRequiredView(source, R.id.account_level_layout, "method 'startUserLevelActivity'");
            levelLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startUserLevelActivity(v);
                }
            });
            view = finder.findRequiredView(source, R.id.account_user_collect, "method 'startBbsCollectActivity'");
            collectLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.startBbsCollectActivity(v);
                }
            });
            view = finder.findRequiredView(source, R.id.follow_layout, "method 'followCountListener'");
            followLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.followCountListener(v);
                }
            });
            view = finder.findRequiredView(source, R.id.fans_layout, "method 'fansCountListener'");
            fansLayout = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.fansCountListener(v);
                }
            });
        }

        /**
         * These private View fields mirror the listeners set in the constructor, one per clickable
         * view: 21 in all, 11 of which are bound only to a method.
         */
        private View headView;

        private View shoeLayout;

        private View accountShoppingLayout;

        private View accountMsgLayout;

        private View accountSettingLayout;

        private View introductionView;

        private View moreView;

        private View couponsLayout;

        private View ediInfoLayout;

        private View signInView;

        private View serviceCenterLayout;

        private View vipLayout;

        private View dongtaiLayout;

        private View lectureLayout;

        private View incomeLayout;

        private View coinsLayout;

        private View shareLayout;

        private View levelLayout;

        private View collectLayout;

        private View followLayout;

        private View fansLayout;

        @Override
        public void unbind() {
            // Guards against a second unbind. After the first call target is null, and continuing
            // would dereference it on the next line.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Nulls every bound fragment field so the fragment no longer holds views of its old
            // layout. The fields are cleared before the listeners, which is why the listener views
            // are read from Binding's own fields below.
            target.mScrollerView = null;
            target.mHeadView = null;
            target.mShoeLayout = null;
            target.mEdit = null;
            target.mAccountShoppingLayout = null;
            target.mAccountMsgLayout = null;
            target.mAccountSettingLayout = null;
            target.mIngotBalanceView = null;
            target.mMyGrade = null;
            target.mIncomeTv = null;
            target.mCoinsTv = null;
            target.mFollowCount = null;
            target.mFansCount = null;
            target.mUserPhoto = null;
            target.mAccountPagerName = null;
            target.mMyIntroduction = null;
            target.mIntroductionMore = null;
            target.mTaskLevel = null;
            target.mAccountCouponsLayout = null;
            target.mEdiInfo = null;
            target.mDongTai = null;
            target.mMsgCount = null;
            target.mShoppingCount = null;
            target.mSettingCount = null;
            target.mRedDot = null;
            target.mAccountIncome = null;
            target.mSignIn = null;
            target.mVipName = null;
            target.mVipIcon = null;
            // Detaching drops the anonymous listener, which captures target. Without this, a view
            // kept alive elsewhere would keep the fragment reachable through its click listener.
            headView.setOnClickListener(null);
            headView = null;
            shoeLayout.setOnClickListener(null);
            shoeLayout = null;
            accountShoppingLayout.setOnClickListener(null);
            accountShoppingLayout = null;
            accountMsgLayout.setOnClickListener(null);
            accountMsgLayout = null;
            accountSettingLayout.setOnClickListener(null);
            accountSettingLayout = null;
            introductionView.setOnClickListener(null);
            introductionView = null;
            moreView.setOnClickListener(null);
            moreView = null;
            couponsLayout.setOnClickListener(null);
            couponsLayout = null;
            ediInfoLayout.setOnClickListener(null);
            ediInfoLayout = null;
            signInView.setOnClickListener(null);
            signInView = null;
            serviceCenterLayout.setOnClickListener(null);
            serviceCenterLayout = null;
            vipLayout.setOnClickListener(null);
            vipLayout = null;
            dongtaiLayout.setOnClickListener(null);
            dongtaiLayout = null;
            lectureLayout.setOnClickListener(null);
            lectureLayout = null;
            incomeLayout.setOnClickListener(null);
            incomeLayout = null;
            coinsLayout.setOnClickListener(null);
            coinsLayout = null;
            shareLayout.setOnClickListener(null);
            shareLayout = null;
            levelLayout.setOnClickListener(null);
            levelLayout = null;
            collectLayout.setOnClickListener(null);
            collectLayout = null;
            followLayout.setOnClickListener(null);
            followLayout = null;
            fansLayout.setOnClickListener(null);
            fansLayout = null;
            // Cleared last because it is the marker that the check at the top of unbind reads.
            this.target = null;
        }
    }
}
