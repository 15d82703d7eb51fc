package com.pelvomex.xiaoniuandroid.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app inside Robolectric as Android would: starts the launcher activity of the manifest,
 * starts every activity the app asks for (delivering results back when it finishes), lets the
 * main looper and the network replies run, and taps, types and reads the screen. Used by the
 * start command (StartApp) and by the tests.
 */
public class AppRunner {

    /** Simulated time one pump may advance for delayed tasks (splash delays, timers). */
    private static final long MAX_ADVANCE_MS = 5000;
    /** Real time with nothing to do, and no request of the app under way, after which a pump ends. */
    private static final long QUIET_MS = 60;

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private int toastsSeen;
    /**
     * Whether the harness plays the phone (Device: permission dialogs answered 允许, camera and
     * album); a test that answers them itself (answerPermissions, answerExternal) turns it off.
     */
    public boolean playDevice = true;
    /** The last intent for another app (camera, album) and the screen that started it. */
    private Intent externalIntent;
    private Activity externalCaller;

    public AppRunner() {
        Device.install();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity and runs until the app is idle. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        main.setComponent(new ComponentName(app(), found.get(0).activityInfo.name));
        return start(main);
    }

    /** Starts an activity by an intent, as another app would, and runs until idle. */
    public Activity start(Intent intent) {
        open(intent, -1);
        pump();
        return top();
    }

    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).controller.get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    private void open(Intent intent, int requestCode) {
        open(intent, intent, requestCode);
    }

    /** Opens the screen of launch for a start of asked (the intent whose result it gives). */
    @SuppressWarnings("unchecked")
    private void open(Intent launch, Intent asked, int requestCode) {
        Intent intent = launch;
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
        if (!stack.isEmpty()) {
            Screen below = stack.get(stack.size() - 1);
            if (!below.controller.get().isFinishing()) {
                below.controller.pause();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(new Screen(controller, asked, requestCode));
        controller.setup();
        if (!stack.isEmpty() && stack.size() > 1) {
            Screen below = stack.get(stack.size() - 2);
            if (!below.controller.get().isFinishing()) {
                below.controller.stop();
            }
        }
    }

    /** Runs the main looper, started and finished activities and network replies until nothing moves. */
    public void pump() {
        long advanced = 0;
        long quietSince = System.currentTimeMillis();
        while (true) {
            boolean worked = false;
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                worked = true;
            }
            worked |= startRequested();
            worked |= closeFinished();
            worked |= playDevice && Device.answerPermissions(top());
            if (worked) {
                quietSince = System.currentTimeMillis();
                continue;
            }
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            long wait = next.toMillis() - android.os.SystemClock.uptimeMillis();
            if (next.toMillis() > 0 && wait >= 0 && advanced + wait <= MAX_ADVANCE_MS) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(wait, 1)));
                advanced += Math.max(wait, 1);
                quietSince = System.currentTimeMillis();
                continue;
            }
            // requests first: a reply posted by a request that ended just now is then seen queued
            if (System.currentTimeMillis() - quietSince >= QUIET_MS && !requesting()
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Whether a request of the app (network.NiuAsyncHttp's threads) or a picture compression (the
     * Luban stand-in's thread) is still on its way.
     */
    private static boolean requesting() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ((thread.getName().startsWith("NiuAsyncHttp") || thread.getName().equals("Luban")) && thread.isAlive()) {
                return true;
            }
        }
        return false;
    }

    private boolean startRequested() {
        // Robolectric records each start twice (with and without its request code): take one, drop its twin.
        Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        ShadowActivity.IntentForResult next = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult");
        if (next == null) {
            return false;
        }
        ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivity");
        Intent intent = next.intent;
        int requestCode = next.requestCode;
        if (intent.getComponent() == null) {
            List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                if (!playDevice) {
                    System.out.println("(外部应用) " + intent);
                    externalIntent = intent;
                    externalCaller = top();
                    return true;
                }
                Intent standIn = Device.answer(intent, requestCode, stack.get(stack.size() - 1).controller.get());
                if (standIn != null) {
                    open(standIn, intent, requestCode);
                }
                return true;
            }
            intent.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            boolean above = false;
            for (Screen screen : new ArrayList<>(stack)) {
                if (above || intent.getComponent().equals(screen.intent.getComponent())) {
                    above = true;
                    screen.controller.get().finish();
                }
            }
        }
        open(intent, requestCode);
        return true;
    }

    private boolean closeFinished() {
        boolean worked = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            Activity activity = screen.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            screen.controller.pause().stop().destroy();
            worked = true;
            if (wasTop && !stack.isEmpty()) {
                Screen below = stack.get(stack.size() - 1);
                Activity parent = below.controller.get();
                if (screen.requestCode >= 0 && !parent.isFinishing()) {
                    shadowOf(parent).receiveResult(screen.intent, shadowOf(activity).getResultCode(),
                            shadowOf(activity).getResultIntent());
                }
                if (!parent.isFinishing()) {
                    below.controller.restart().start().resume();
                }
            }
        }
        return worked;
    }

    /** The last intent the app started for another app (camera, album), or null. */
    public Intent externalIntent() {
        return externalIntent;
    }

    /** Answers that intent as the other app would: its result goes back to the screen that asked. */
    public void answerExternal(int resultCode, Intent data) {
        shadowOf(externalCaller).receiveResult(externalIntent, resultCode, data);
        externalIntent = null;
        pump();
    }

    /** Answers the top screen's last permission request as the user would: all granted (kept) or all denied. */
    public void answerPermissions(boolean grant) {
        Activity activity = top();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? android.content.pm.PackageManager.PERMISSION_GRANTED
                : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        pump();
    }

    // ---- what the user sees and does ----

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            roots.add(popup.getContentView());
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && alive(dialogs.get(i))) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** Whether the screen a dialog was opened on is still there (a closed screen takes its dialogs along). */
    private static boolean alive(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    /**
     * The first shown view with this id name, or with this text; "id#n" is the n-th shown view
     * with that id (a form's repeated rows). Null when there is none.
     */
    public View find(String idOrText) {
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(\\w+)#(\\d+)").matcher(idOrText);
        if (nth.matches()) {
            List<View> found = new ArrayList<>();
            int id = app().getResources().getIdentifier(nth.group(1), "id", app().getPackageName());
            for (View root : roots()) {
                withId(root, id, found);
            }
            int n = Integer.parseInt(nth.group(2));
            return id != 0 && n >= 1 && n <= found.size() ? found.get(n - 1) : null;
        }
        int id = app().getResources().getIdentifier(idOrText, "id", app().getPackageName());
        for (View root : roots()) {
            View found = id != 0 ? root.findViewById(id) : null;
            if (found == null || !shown(found)) {
                found = byText(root, idOrText);
            }
            if (found != null && shown(found)) {
                return found;
            }
        }
        return null;
    }

    private static void withId(View view, int id, List<View> found) {
        if (view.getId() == id && shown(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && shown(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** Taps a view (by id name or by its text); a row of a list is tapped as a list item. */
    public void tap(String idOrText) {
        java.util.regex.Matcher item = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(idOrText);
        if (item.matches() && find(item.group(1)) instanceof AdapterView) {
            // the n-th item of a list or grid whose items show no text (e.g. pictures)
            AdapterView<?> list = (AdapterView<?>) find(item.group(1));
            int position = Integer.parseInt(item.group(2));
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
            pump();
            return;
        }
        // As a touch: the innermost view that takes taps gets it (a disabled one swallows it);
        // a view that takes none passes it to the view around it, up to a list's row (tapped as an item).
        View target = require(idOrText);
        while (!target.isClickable() && !target.isLongClickable() && target.getParent() instanceof View
                && !(target.getParent() instanceof AdapterView)) {
            target = (View) target.getParent();
        }
        if (target.isClickable() || target.isLongClickable()) {
            if (target.isEnabled()) {
                target.performClick();
            }
        } else if (target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        }
        pump();
    }

    /** Delivers a push as the push stand-in's receiver takes it: kind (message, notification, opened) and content. */
    public void push(String kind, String content) {
        app().sendBroadcast(new Intent(app(), com.pelvomex.xiaoniuandroid.message.MyMessageReceiver.class)
                .putExtra("kind", kind).putExtra("content", content));
        pump();
    }

    /** Long-presses a view (a list row is long-pressed as a list item). */
    public void longTap(String idOrText) {
        View view = require(idOrText);
        View row = view;
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof AdapterView)) {
            row = (View) parent;
            parent = parent.getParent();
        }
        if (parent instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(row);
            AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
            if (listener != null) {
                listener.onItemLongClick(list, row, position, list.getItemIdAtPosition(position));
            }
        } else {
            view.performLongClick();
        }
        pump();
    }

    /**
     * Drags a finger over a view (by id name or text) from its middle by dy pixels, slowly (no
     * fling), e.g. to turn a wheel of the date picker: up (dy < 0) shows the next items.
     */
    public void drag(String idOrText, int dy) {
        View view = require(idOrText);
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        int steps = Math.max(1, Math.abs(dy) / 4);
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= steps; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 100L, android.view.MotionEvent.ACTION_MOVE,
                    x, y + dy * i / (float) steps, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + steps * 100L + 100, android.view.MotionEvent.ACTION_UP,
                x, y + dy, 0));
        pump();
    }

    /** Types text into an EditText (by id name, or inside the view with that id). */
    public void type(String id, String text) {
        View view = require(id);
        EditText edit = view instanceof EditText ? (EditText) view : firstEdit(view);
        if (edit == null) {
            throw new IllegalArgumentException("no text field at " + id);
        }
        // The user touches the field first (a field may open its own keyboard on the touch)
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        edit.dispatchTouchEvent(down);
        edit.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        pump();
        edit.requestFocus();
        edit.setText(text);
        pump();
    }

    /** Presses the keyboard's action key (e.g. 搜索) in a text field (by id name, or inside the view with that id). */
    public void enter(String id) {
        View view = require(id);
        EditText edit = view instanceof EditText ? (EditText) view : firstEdit(view);
        if (edit == null) {
            throw new IllegalArgumentException("no text field at " + id);
        }
        edit.onEditorAction(edit.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        pump();
    }

    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEdit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The back key: closes the top dialog, or goes back from the top screen. */
    public void back() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && alive(dialogs.get(i))) {
                dialogs.get(i).onBackPressed();
                pump();
                return;
            }
        }
        Activity activity = top();
        if (activity != null) {
            // the back key, as the system sends it to the screen
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        pump();
    }

    private View require(String idOrText) {
        View view = find(idOrText);
        if (view == null) {
            throw new IllegalArgumentException("nothing shown is called " + idOrText + "\n" + screenText());
        }
        return view;
    }

    /** Toasts shown since the last call. */
    public List<String> newToasts() {
        List<String> texts = new ArrayList<>();
        List<Toast> toasts = shadowOf(app()).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            Object text = ReflectionHelpers.getField(Shadow.extract(toasts.get(i)), "text");
            texts.add(text == null ? "" : text.toString());
        }
        toastsSeen = toasts.size();
        return texts;
    }

    /** The visible text of the top screen and of what is shown over it, with the ids to tap. */
    public String screenText() {
        StringBuilder out = new StringBuilder("==");
        for (Screen screen : stack) {
            out.append(' ').append(screen.controller.get().getClass().getSimpleName());
        }
        out.append(stack.isEmpty() ? " (no screen) ==\n" : " ==\n");
        Activity top = top();
        for (View root : roots()) {
            out.append(top != null && root == top.getWindow().getDecorView() ? "-- 界面 --\n" : "-- 弹窗 --\n");
            appendText(root, out);
        }
        return out.toString();
    }

    private void appendText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String value = text.getText().toString().trim();
            if (value.isEmpty() && view instanceof EditText && text.getHint() != null) {
                value = "[" + text.getHint() + "]";
            }
            if (!value.isEmpty() || view instanceof EditText) {
                String name = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                        ? app().getResources().getResourceEntryName(view.getId()) : null;
                out.append(name == null ? "  " : "  [" + name + "] ").append(value.replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof AdapterView && view.getId() > 0 && ((AdapterView<?>) view).getCount() > 0 && !hasText(view)) {
            out.append("  [").append(app().getResources().getResourceEntryName(view.getId())).append("#0…")
                    .append(((AdapterView<?>) view).getCount() - 1).append("] ").append(((AdapterView<?>) view).getCount())
                    .append(" 项（无文字）\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendText(group.getChildAt(i), out);
            }
        }
    }

    private static boolean hasText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
