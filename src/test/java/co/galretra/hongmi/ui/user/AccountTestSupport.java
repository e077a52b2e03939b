package co.galretra.hongmi.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.navigation.ActionHandler;

import com.hwangjr.app.CoreApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Waiting for the API stand-in's answers (they arrive on the main looper), signing in, finding what a screen shows. */
public final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    public static void await(String what, Callable<Boolean> condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception e) {
                // not there yet: try again
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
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

    /** Signs in the test user 1 (13800000000 / 123456) and keeps it in AppState, as the login screen does. */
    public static UserInfo signIn() {
        return signIn("13800000000");
    }

    /** Signs in the seeded user of this phone (password 123456) and keeps it in AppState, as the login screen does. */
    public static UserInfo signIn(String tel) {
        UserInfo user = first(CoreApplication.getAppComponent().getUserService().login(tel, "123456"));
        CoreApplication.getAppComponent().getHongmiComponent().setUser(user);
        assertTrue(CoreApplication.getAppComponent().getHongmiComponent().isLoggedIn());
        return user;
    }

    /** The screen built from an intent with these extras (key, value pairs), created and resumed. */
    public static <A extends Activity> A open(Class<A> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) value);
            } else if (value instanceof java.io.Serializable) {
                intent.putExtra((String) extras[i], (java.io.Serializable) value);
            }
        }
        return kept(Robolectric.buildActivity(screen, intent).setup()).get();
    }

    /** The screen an ActionHandler target (a push, a banner) starts, built from the started intent. */
    public static Activity navigate(ActionTarget target) {
        Activity host = kept(Robolectric.buildActivity(Activity.class).setup()).get();
        new ActionHandler(host, target).navigate();
        Intent started = shadowOf(host).getNextStartedActivity();
        try {
            return kept(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup()).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment, with these arguments (key, value pairs), added alone to a plain activity. */
    public static <F extends Fragment> F host(F fragment, Object... args) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            Object value = args[i + 1];
            if (value instanceof Integer) {
                bundle.putInt((String) args[i], (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean((String) args[i], (Boolean) value);
            } else {
                bundle.putSerializable((String) args[i], (java.io.Serializable) value);
            }
        }
        fragment.setArguments(bundle);
        FragmentActivity activity = kept(Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** True when a TextView in the activity shows exactly this text (laid out at phone size first). */
    public static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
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

    /**
     * Taps a view as a user would. ButterKnife's debouncing listener takes one tap until a runnable
     * it posts re-enables taps; a runnable left queued by an earlier test never runs, so the flag is
     * set back first, and the looper is idled after the tap.
     */
    public static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the given one started last. */
    public static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static final List<ActivityController<?>> BUILT = new ArrayList<>();

    /** Keeps a built screen (any that a test or these helpers build) so offTheBus() destroys it: RxBus outlives a test, and a screen left registered gets the next test's events. */
    public static <C extends ActivityController<?>> C kept(C controller) {
        BUILT.add(controller);
        return controller;
    }

    /** Destroys the kept screens (they unregister from RxBus in onDestroy); call it @After. */
    public static void offTheBus() {
        for (ActivityController<?> controller : BUILT) {
            controller.destroy();
        }
        BUILT.clear();
    }
}
