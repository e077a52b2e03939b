package co.galretra.hongmi.ui.bbs;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.galretra.hongmi.entity.UserInfo;

import com.hwangjr.app.CoreApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Waiting for the API stand-in's answers (they arrive on the main looper) and signing in. */
final class BbsTestSupport {

    private BbsTestSupport() {
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    static void await(String what, Callable<Boolean> condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                // a view not there yet: try again
            }
        }
        throw new AssertionError("not shown in 10 s: " + what);
    }

    /** The first value of a call. */
    static <T> T first(Observable<T> call) {
        List<T> values = new ArrayList<>();
        call.subscribe(values::add, Throwable::printStackTrace);
        await("answer", () -> !values.isEmpty());
        return values.get(0);
    }

    /** Signs in the account part's test user 1 as the login screen does (the user kept in AppState). */
    static UserInfo signIn() {
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().login("13800000000", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(user);
        assertTrue(CoreApplication.getAppComponent().getHongmiComponent().isLoggedIn());
        return user;
    }

    /** True when a TextView under root shows exactly this text (root is laid out first, at phone size). */
    static boolean shows(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return showsText(root, text);
    }

    private static boolean showsText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first added fragment of this type, searching child fragment managers too. */
    static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            F child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
