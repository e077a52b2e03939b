package co.galretra.hongmi.run;

import java.time.Duration;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import co.galretra.hongmi.stub.ApiStandIn;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The host's part of a run (a phone and a person's hands), not part of the program: starts the API
 * stand-in, points the base URL at it, lets Robolectric create the manifest's application, launches
 * the launcher activity and applies steps, printing the screen and saving a PNG under target/run/
 * after each. Not run by the normal test command (surefire excludes run/); start it with
 *   mvn -B test -Dtest=RunProgram -Dsurefire.failIfNoSpecifiedTests=false -Drun.steps=FILE
 * -Drun.steps is a file of steps, one a line (# comments), or steps separated by ';'; default
 * src/test/resources/run/example-steps.txt. Steps:
 *   tap VIEW            click a shown view: VIEW is its id name, its class's simple name (a view
 *                       without id), or "its text" in quotes, with
 *                       #N for the N-th match from 0 (list rows); a dialog's buttons are
 *                       android:button1 (positive) and android:button2 (negative). The innermost
 *                       clickable view from it up takes the click (a disabled one ignores it),
 *                       else the list it is a row of;
 *                       while a dialog is shown only its views (and a popup's) can be tapped
 *   type VIEW TEXT      put TEXT into that text field
 *   swipe [ID] DIR      draw a finger across the view (or the screen) left/right/up/down:
 *                       pages a pager, scrolls a list (up = towards its end), pulls to refresh (down)
 *   back                press the back key (a dialog takes it first)
 *   wait SECONDS        let time pass (clock and real time)
 *   tab INDEX|TEXT      pick a tab of the screen's tab bar by position, or the view showing TEXT
 *   open CLASS [K=V..]  start an activity by intent, as a push does (CLASS may start with "."
 *                       for co.galretra.hongmi; V a whole number is put as int, "V" as a string)
 *   action CODE [JSON]  what an ActionHandler action code does (JSON: the ActionTarget fields)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunProgram {

  private static final String PACKAGE = "co.galretra.hongmi";
  private static ApiStandIn server;

  /** One activity on the back stack, with the request that started it. */
  private static class Screen {
    ActivityController<? extends Activity> controller;
    Activity activity;
    ShadowActivity.IntentForResult request;
    long finishedAt;
  }

  private final List<Screen> stack = new ArrayList<>();
  /** Finished screens, paused, waiting to be stopped and destroyed. */
  private final List<Screen> leaving = new ArrayList<>();
  private final File out = new File("target/run");
  private int toasts;
  private int stepNo;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ApiStandIn.startForApp();
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Test
  public void run() throws Exception {
    out.mkdirs();
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("application: " + app.getClass().getName() + ", API stand-in: " + server.url());
    Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY); // the device's pictures
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) {
      System.out.println("no launcher activity in the manifest yet; use 'open CLASS' steps");
    } else {
      push(launch, null);
    }
    settle();
    show("start");
    for (String step : steps()) {
      System.out.println();
      System.out.println("== " + step);
      apply(step.trim());
      settle();
      show(step);
    }
  }

  private static List<String> steps() throws IOException {
    String spec = System.getProperty("run.steps", "src/test/resources/run/example-steps.txt");
    File file = new File(spec);
    List<String> lines = file.isFile()
        ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : Arrays.asList(spec.split(";"));
    List<String> steps = new ArrayList<>();
    for (String line : lines) {
      if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
        steps.add(line.trim());
      }
    }
    return steps;
  }

  // ~ Steps -----------------------------------------------------------------------------------

  private void apply(String step) throws Exception {
    // A quoted view ("shown text") may hold spaces: it counts as one word.
    String[] words = step.split("\\s+(?=([^\"]*\"[^\"]*\")*[^\"]*$)", 3);
    switch (words[0]) {
      case "tap":
        click(find(words[1]));
        break;
      case "type":
        TextView field = (TextView) find(words[1]);
        field.requestFocus();
        field.setText(words.length > 2 ? words[2] : "");
        break;
      case "back":
        // The key goes to the front window: the activity's onKeyDown/onKeyUp (onBackPressed where
        // not handled), or the dialog's.
        Window.Callback front = dialog() != null ? dialog() : stack.isEmpty() ? null : top();
        if (front != null) {
          front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
          front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        break;
      case "swipe":
        swipe(words.length > 2 ? find(words[1]) : roots().get(0), words[words.length - 1]);
        break;
      case "wait":
        pass((long) (Double.parseDouble(words[1]) * 1000));
        break;
      case "tab":
        tab(step.substring(4).trim());
        break;
      case "open":
        open(step.substring(5).trim());
        break;
      case "action":
        action(Integer.parseInt(words[1]), words.length > 2 ? words[2] : "{}");
        break;
      default:
        throw new IllegalArgumentException("unknown step: " + step);
    }
  }

  /**
   * As a touch: the innermost clickable view on the way up takes it (a disabled one does nothing
   * with it); a list's item click only where no view up to the row takes it.
   */
  private void click(View view) {
    for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v.isClickable() || v.hasOnClickListeners()) {
        if (v.isEnabled()) {
          v.performClick();
        }
        return;
      }
      if (v.getParent() instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        return;
      }
    }
    view.performClick();
  }

  /** A finger drawn across 80% of the view's part on screen in the given direction, over about 200 ms. */
  private void swipe(View view, String direction) {
    Rect seen = new Rect();
    view.getGlobalVisibleRect(seen);
    float fromX = seen.left + seen.width() * (direction.equals("left") ? 0.9f : direction.equals("right") ? 0.1f : 0.5f);
    float fromY = seen.top + seen.height() * (direction.equals("up") ? 0.9f : direction.equals("down") ? 0.1f : 0.5f);
    float toX = direction.equals("left") || direction.equals("right") ? seen.right - (fromX - seen.left) : fromX;
    float toY = direction.equals("up") || direction.equals("down") ? seen.bottom - (fromY - seen.top) : fromY;
    long downTime = SystemClock.uptimeMillis();
    View root = view.getRootView();
    for (int i = 0; i <= 11; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      float f = Math.min(i, 10) / 10f;
      MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
          fromX + (toX - fromX) * f, fromY + (toY - fromY) * f, 0);
      root.dispatchTouchEvent(event);
      event.recycle();
      ShadowSystemClock.advanceBy(Duration.ofMillis(20));
      due();
    }
  }

  private void tab(String which) {
    if (!which.matches("\\d+")) {
      for (View v : shown(touched())) {
        if (v instanceof TextView && which.contentEquals(((TextView) v).getText())) {
          click(v);
          return;
        }
      }
      throw new IllegalArgumentException("no view shows " + which);
    }
    for (View bar : shown(touched())) {
      if (bar.getClass().getSimpleName().endsWith("TabLayout")) {
        List<View> tabs = new ArrayList<>();
        for (View v : descendants(bar)) {
          if (v != bar && v.hasOnClickListeners()) {
            tabs.add(v);
          }
        }
        tabs.get(Integer.parseInt(which)).performClick();
        return;
      }
    }
    throw new IllegalArgumentException("no tab bar on this screen");
  }

  private void open(String spec) throws Exception {
    String[] words = spec.split("\\s+");
    String name = words[0].startsWith(".") ? PACKAGE + words[0] : words[0];
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    for (int i = 1; i < words.length; i++) {
      String key = words[i].substring(0, words[i].indexOf('='));
      String value = words[i].substring(words[i].indexOf('=') + 1);
      if (value.matches("-?\\d+")) {
        intent.putExtra(key, Integer.parseInt(value));
      } else {
        intent.putExtra(key, value.replaceAll("^\"|\"$", ""));
      }
    }
    RuntimeEnvironment.getApplication().startActivity(intent);
  }

  /** new ActionHandler(activity, code, target).navigate(), by reflection so this file builds alone. */
  private void action(int code, String targetJson) throws Exception {
    Class<?> targetClass = Class.forName(PACKAGE + ".entity.ActionTarget");
    Object target = new Gson().fromJson(targetJson, targetClass);
    Class<?> handler = Class.forName(PACKAGE + ".navigation.ActionHandler");
    Object action = handler.getConstructor(android.content.Context.class, int.class, targetClass)
        .newInstance(top(), code, target);
    handler.getMethod("navigate").invoke(action);
  }

  /** Real time passes and the main looper's clock with it. */
  private void pass(long millis) throws InterruptedException {
    for (long t = 0; t < millis; t += 16) {
      if (t % 48 == 0) {
        Thread.sleep(50);
      }
      ShadowSystemClock.advanceBy(Duration.ofMillis(16));
      due();
      follow();
    }
  }

  /**
   * Runs the main looper's due tasks, a frame's worth at most: a view that posts itself again
   * (a scroller's checker) runs once a frame, as on a device, and can't hold the clock still.
   */
  private void due() {
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    for (int i = 0; i < 500 && !looper.isIdle(); i++) {
      looper.runOneTask();
    }
  }

  /** Lets the program work until it has sent no request for half a second (at most 10 s). */
  private void settle() throws InterruptedException {
    int seen = -1;
    long quietSince = 0;
    for (long t = 0; t < 10000; t += 50) {
      due();
      follow();
      if (server.requestCount() != seen) {
        seen = server.requestCount();
        quietSince = t;
      } else if (t - quietSince >= 500) {
        return;
      }
      pass(50);
    }
  }

  // ~ Activities ------------------------------------------------------------------------------

  /** Starts what the program asked to start and drops what it finished, as the system would. */
  private void follow() {
    ShadowActivity.IntentForResult next;
    while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
      shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      push(next.intent, next);
    }
    for (int i = stack.size() - 1; i >= 0; i--) {
      Screen screen = stack.get(i);
      if (screen.activity.isFinishing() || screen.activity.isDestroyed()) {
        boolean wasTop = i == stack.size() - 1;
        stack.remove(i);
        if (!screen.activity.isDestroyed()) {
          if (screen.activity.isResumed()) {
            screen.controller.pause();
            screen.finishedAt = SystemClock.uptimeMillis();
            leaving.add(screen);
          } else {
            screen.controller.stop().destroy();
          }
        }
        if (wasTop && !stack.isEmpty() && !stack.get(stack.size() - 1).activity.isFinishing()) {
          Screen below = stack.get(stack.size() - 1);
          if (screen.request != null && screen.request.requestCode >= 0) {
            ShadowActivity finished = shadowOf(screen.activity);
            shadowOf(below.activity).receiveResult(screen.request.intent, finished.getResultCode(),
                finished.getResultIntent());
          }
          below.controller.restart().resume().topActivityResumed(true);
        }
      }
    }
    // A finished screen that was in front is stopped and destroyed as on a device, once the one
    // below has drawn its next frames (it waits for it to go idle), not at once: what it sends on
    // leaving goes out first. One already stopped is destroyed at once.
    for (Screen gone : new ArrayList<>(leaving)) {
      if (SystemClock.uptimeMillis() - gone.finishedAt >= 10 * 16) {
        leaving.remove(gone);
        gone.controller.stop().destroy();
      }
    }
  }

  private void push(Intent intent, ShadowActivity.IntentForResult request) {
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
    String name = intent.getComponent() != null ? intent.getComponent().getClassName()
        : info != null ? info.activityInfo.name : null;
    Class<? extends Activity> type;
    try {
      type = Class.forName(name).asSubclass(Activity.class);
    } catch (Exception e) {
      if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && request != null) {
        capture(intent, request);
        return;
      }
      System.out.println("(leaves the program: " + intent + ")");
      return;
    }
    // CLEAR_TOP finishes the screens above the newest live instance; SINGLE_TOP (or a singleTop or
    // singleTask launch mode) then hands it the intent, else it is finished and made anew.
    int mode = info != null ? info.activityInfo.launchMode : ActivityInfo.LAUNCH_MULTIPLE;
    boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK;
    boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
        || mode == ActivityInfo.LAUNCH_SINGLE_TOP || mode == ActivityInfo.LAUNCH_SINGLE_TASK;
    int at = stack.size() - 1;
    while (at >= 0 && (stack.get(at).activity.getClass() != type || stack.get(at).activity.isFinishing())) {
      at = clearTop ? at - 1 : -1;
    }
    if (at >= 0 && (clearTop || singleTop)) {
      for (Screen above : stack.subList(at + 1, stack.size())) {
        above.activity.finish();
      }
      if (singleTop) {
        if (stack.get(at).activity.isResumed()) {
          stack.get(at).controller.pause().newIntent(intent).resume().topActivityResumed(true);
        } else {
          stack.get(at).controller.newIntent(intent); // follow() restarts it once the screens above go
        }
        return;
      }
      stack.get(at).activity.finish();
    }
    Screen screen = new Screen();
    screen.request = request;
    if (!stack.isEmpty()) {
      stack.get(stack.size() - 1).controller.pause();
    }
    screen.controller = Robolectric.buildActivity(type, intent);
    screen.activity = screen.controller.get();
    stack.add(screen);
    // setup() without visible()'s idle, which runs the main looper until nothing is due: a view
    // posting itself again (ultra-ptr's ScrollChecker) would keep it busy for ever. The frames
    // come from pass()/settle(), as from a device's clock.
    screen.controller.create().start().postCreate(null).resume();
    screen.activity.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    reflector(ActivityReflector.class, screen.activity).setDecor(screen.activity.getWindow().getDecorView());
    reflector(ActivityReflector.class, screen.activity).makeVisible();
    screen.controller.topActivityResumed(true);
    if (stack.size() > 1 && !stack.get(stack.size() - 2).activity.isFinishing()) {
      stack.get(stack.size() - 2).controller.stop();
    }
  }

  /**
   * The device's camera: takes a picture (a plain frame), written to EXTRA_OUTPUT when given, else
   * handed back as the "data" bitmap, and answers the asking screen with RESULT_OK.
   */
  private void capture(Intent intent, ShadowActivity.IntentForResult request) {
    Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
    picture.eraseColor(Color.rgb(70, 130, 180));
    Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    Intent result = new Intent();
    if (output == null) {
      result.putExtra("data", picture);
    } else {
      try (OutputStream stream = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
          : RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
        picture.compress(Bitmap.CompressFormat.JPEG, 90, stream);
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
    }
    System.out.println("(the camera takes a picture" + (output == null ? ")" : " into " + output + ")"));
    shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, result);
  }

  private Activity top() {
    return stack.get(stack.size() - 1).activity;
  }

  // ~ The screen ------------------------------------------------------------------------------

  private Dialog dialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() && ownedByTop(dialog.getContext()) ? dialog : null;
  }

  private PopupWindow popup() {
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    return popup != null && popup.isShowing() && ownedByTop(popup.getContentView().getContext()) ? popup : null;
  }

  /** Whether a window's context is the top activity's (a window of a screen below is hidden). */
  private boolean ownedByTop(Context context) {
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return !stack.isEmpty() && context == top();
  }

  /** The windows in front first: popup, dialog, activity. */
  private List<View> roots() {
    List<View> roots = new ArrayList<>();
    if (popup() != null) {
      roots.add(popup().getContentView());
    }
    if (dialog() != null) {
      roots.add(dialog().getWindow().getDecorView());
    }
    if (!stack.isEmpty()) {
      roots.add(top().getWindow().getDecorView());
    }
    return roots;
  }

  /** The windows a finger reaches: a shown dialog's window takes every touch from the activity beneath. */
  private List<View> touched() {
    List<View> roots = roots();
    if (dialog() != null) {
      roots.remove(roots.size() - 1);
    }
    return roots;
  }

  private List<View> shown() {
    return shown(roots());
  }

  private List<View> shown(List<View> roots) {
    List<View> views = new ArrayList<>();
    for (View root : roots) {
      for (View v : descendants(root)) {
        if (v.isShown() && (root.getWidth() == 0 || v.getGlobalVisibleRect(new Rect()))) {
          views.add(v);
        }
      }
    }
    return views;
  }

  private static List<View> descendants(View root) {
    List<View> all = new ArrayList<>();
    all.add(root);
    for (int i = 0; i < all.size(); i++) {
      if (all.get(i) instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) all.get(i);
        for (int c = 0; c < group.getChildCount(); c++) {
          all.add(group.getChildAt(c));
        }
      }
    }
    return all;
  }

  private View find(String spec) {
    String name = spec.contains("#") ? spec.substring(0, spec.lastIndexOf('#')) : spec;
    int nth = spec.contains("#") ? Integer.parseInt(spec.substring(spec.lastIndexOf('#') + 1)) : 0;
    for (View v : shown(touched())) {
      boolean match = name.startsWith("\"")
          ? v instanceof TextView && name.replace("\"", "").contentEquals(((TextView) v).getText())
          : name.equals(idName(v)) || name.equals(v.getClass().getSimpleName());
      if (match && nth-- == 0) {
        return v;
      }
    }
    throw new IllegalArgumentException("no shown view " + spec + " on this screen");
  }

  /** The id's name; system ids (a dialog's buttons, the window frame) as "android:name". */
  private static String idName(View v) {
    if (v.getId() == View.NO_ID) {
      return null;
    }
    try {
      return ("android".equals(v.getResources().getResourcePackageName(v.getId())) ? "android:" : "")
          + v.getResources().getResourceEntryName(v.getId());
    } catch (RuntimeException e) {
      return null;
    }
  }

  private void show(String step) throws IOException {
    // Drawn first, as a device draws the frame a person looks at: drawing runs the views'
    // computeScroll, which moves a pager to its new page (the driver draws no other frames).
    File png = new File(out, String.format("%02d-%s.png", stepNo++,
        step.replaceAll("[^A-Za-z0-9]+", "_").replaceAll("^_|_$", "")));
    screenshot(png);
    System.out.println("screen: " + (stack.isEmpty() ? "(none)" : top().getClass().getName())
        + (dialog() != null ? " + dialog " + dialog().getClass().getName() : "")
        + (popup() != null ? " + popup" : ""));
    for (View v : shown()) {
      String id = idName(v);
      CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
      if ((id == null || id.startsWith("android:")) && (text == null || text.length() == 0)) {
        continue;
      }
      StringBuilder line = new StringBuilder("  ").append(id == null ? "-" : id)
          .append(" [").append(v.getClass().getSimpleName()).append("]");
      if (text != null && text.length() > 0) {
        line.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
      } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
        line.append(" hint \"").append(((EditText) v).getHint()).append('"');
      }
      if (v instanceof CompoundButton) {
        line.append(((CompoundButton) v).isChecked() ? " (checked)" : " (unchecked)");
      }
      Integer items = itemCount(v);
      if (items != null) {
        line.append(" (").append(items).append(" items)");
      }
      System.out.println(line);
    }
    if (ShadowToast.shownToastCount() != toasts) {
      toasts = ShadowToast.shownToastCount();
      // A toast made with its own view (LeakCanary's "Dumping memory" one) has no text of its
      // own: the person reads its view's text.
      String said = ShadowToast.getTextOfLatestToast();
      View view = ShadowToast.getLatestToast().getView();
      for (View v : said == null && view != null ? descendants(view) : new ArrayList<View>()) {
        if (v instanceof TextView && ((TextView) v).length() > 0) {
          said = (said == null ? "" : said + " ") + ((TextView) v).getText();
        }
      }
      if (said != null) {
        System.out.println("  toast: \"" + said + "\"");
      }
    }
    System.out.println("  screenshot: " + png.getPath());
  }

  /** Items of a list view (AdapterView or RecyclerView), else null. */
  private static Integer itemCount(View v) {
    if (v instanceof AdapterView) {
      return ((AdapterView<?>) v).getCount();
    }
    if (v.getClass().getName().endsWith("RecyclerView")) {
      try {
        Object adapter = v.getClass().getMethod("getAdapter").invoke(v);
        return adapter == null ? 0 : (Integer) adapter.getClass().getMethod("getItemCount").invoke(adapter);
      } catch (ReflectiveOperationException e) {
        return null;
      }
    }
    return null;
  }

  /** The activity's window with any dialog or popup drawn centred over it. */
  private void screenshot(File png) throws IOException {
    List<View> roots = roots();
    if (roots.isEmpty()) {
      return;
    }
    View back = roots.get(roots.size() - 1);
    int width = Math.max(back.getWidth(), 1);
    int height = Math.max(back.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    for (int i = roots.size() - 1; i >= 0; i--) {
      View root = roots.get(i);
      int save = canvas.save();
      if (i < roots.size() - 1) {
        canvas.drawColor(0x66000000);
        canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
      }
      root.draw(canvas);
      canvas.restoreToCount(save);
    }
    try (FileOutputStream stream = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
  }
}
