package co.galretra.hongmi.ui.recommend;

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

import static org.robolectric.Shadows.shadowOf;

/** Waiting for the API stand-in's answers (they arrive on the main looper), signing in, finding views. */
public final class RecommendTestSupport {

    private RecommendTestSupport() {
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    public static void await(String what, Callable<Boolean> condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                // not there yet: try again
            }
        }
        throw new AssertionError("not shown in 10 s: " + what);
    }

    /** The first value of a call. */
    public static <T> T first(Observable<T> call) {
        List<T> values = new ArrayList<>();
        call.subscribe(values::add, Throwable::printStackTrace);
        await("answer", () -> !values.isEmpty());
        return values.get(0);
    }

    /** Signs in the account part's test user 1 (500 元宝) as the login screen does. */
    public static UserInfo signIn() {
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().login("13800000000", "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(user);
        return user;
    }

    /** True when a TextView under root shows text (root is laid out first, at phone size). */
    public static boolean shows(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return showsText(root, text);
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

    /** The first added fragment of this type, searching child fragment managers too. */
    public static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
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
