/*
 * Handles a tap on a column's subscribe button. Taps caught by the fragment's click guard are
 * ignored, and logged-out users are sent to the login screen. Otherwise the row index is stored in
 * fragment.position before the presenter is asked to change the subscription. A column whose
 * hasSub is "0" is subscribed at once, while any other hasSub value first shows a confirmation
 * dialog. hasSub is flipped locally right after the presenter call, without waiting for its
 * outcome.
 */
package co.galretra.hongmi.ui.bbs;

import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.entity.PostSummary;
import co.galretra.hongmi.ui.bbs.adapter.AllColumnListAdapter;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

class AllColumnListFragmentSubscribeListener implements AllColumnListAdapter.OnSubscribeListener {
    final AllColumnListFragment fragment;

    AllColumnListFragmentSubscribeListener(AllColumnListFragment targetFragment) {
        fragment = targetFragment;
    }

    @Override
    public boolean onSubscribeClick(PostSummary data, ImageView img, TextView tv) {
        if (fragment.clickUtil.isFirstCallFor(tv)) {
            return true;
        }

        ColumnListPresenter presenter = fragment.presenter;
        if (!presenter.isLoggedIn()) {
            LoginActivity.start(fragment.getContext());
            return true;
        }

        AnalyticsUtils.trackPaid(fragment.getActivity(), "专栏-订阅按钮");
        // Found by equality in the adapter's list so that updateSubscribeState later edits this
        // row; createAdapter() returns the already-built adapter here.
        fragment.position = fragment.createAdapter().getData().indexOf(data);
        if (data.hasSub.equals("0")) {
            // The third argument is 1 to subscribe here and 0 in cancelSubscription.
            presenter.updateSubscribeState(Integer.parseInt(data.categoryId), 1, 1, img, tv);
            data.hasSub = "1";
        } else {
            CommentDialogFragment.Builder builder = new CommentDialogFragment.Builder();
            CommentDialogFragment dialog = builder.setContent("你确定取消订阅“ " + data.name + " ”专栏吗？")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setConfirmListener(() -> cancelSubscription(data, img, tv))
                    .build();
            dialog.show(fragment.getFragmentManager(), getClass().getSimpleName());
        }
        return true;
    }

    /**
     * Reached only from the dialog's confirm button; dismissing the dialog any other way leaves
     * hasSub unchanged.
     */
    final void cancelSubscription(PostSummary data, ImageView img, TextView tv) {
        fragment.presenter.updateSubscribeState(Integer.parseInt(data.categoryId), 1, 0, img, tv);
        data.hasSub = "0";
    }
}
