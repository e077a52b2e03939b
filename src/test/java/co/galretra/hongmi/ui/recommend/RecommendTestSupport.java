package co.galretra.hongmi.ui.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

import static co.galretra.hongmi.ui.user.AccountTestSupport.await;
import static co.galretra.hongmi.ui.user.AccountTestSupport.find;
import static co.galretra.hongmi.ui.user.AccountTestSupport.open;
import static co.galretra.hongmi.ui.user.AccountTestSupport.tap;

/** Finding shown text and buying a tip (waiting, signing in and finding fragments: ui.user.AccountTestSupport). */
public final class RecommendTestSupport {

    private RecommendTestSupport() {
    }

    /** True when a TextView under root shows text (root is laid out first, at phone size). */
    public static boolean shows(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return showsText(root, text);
    }

    /** The view under root whose text is this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child, the innermost) holding the view whose text is this text, or null. */
    public static View rowWithText(View root, String text) {
        View view = withText(root, text);
        while (view != null && !(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Opens the tip's detail and confirms its buy dialog (元宝), as the signed-in user does. */
    public static RecommendDetailsActivity buyFromItsDetail(int postId) {
        return buyFromItsDetail(postId, 0);
    }

    /** The same, choosing the dialog's pay row first (0 元宝, 1 the first coupon offered). */
    public static RecommendDetailsActivity buyFromItsDetail(int postId, int payRow) {
        RecommendDetailsActivity screen = open(RecommendDetailsActivity.class, "post_id", postId);
        RecommendDetailsFragment detail = find(screen.getSupportFragmentManager(), RecommendDetailsFragment.class);
        await("tip", () -> detail.presenter.getDetail().id == postId);
        tap(detail.getView().findViewById(R.id.ingot_price));
        await("buy dialog", () -> find(screen.getSupportFragmentManager(), RecommendBuyDialogFragment.class).getView().findViewById(R.id.confirm).isShown());
        if (payRow > 0) {
            View dialog = find(screen.getSupportFragmentManager(), RecommendBuyDialogFragment.class).getView();
            await("pay row", () -> shows(dialog, "张") && ((RecyclerView) dialog.findViewById(R.id.recycler)).getChildCount() > payRow);
            tap(((RecyclerView) dialog.findViewById(R.id.recycler)).getChildAt(payRow));
        }
        tap(find(screen.getSupportFragmentManager(), RecommendBuyDialogFragment.class).getView().findViewById(R.id.confirm));
        return screen;
    }

    private static boolean showsText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
