package com.torremex.hccraftsman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Test support: a stand-in server per test with a data folder the test fills, and screen helpers. */
public abstract class AppTestSupport {

    /**
     * Each test gets its own folder, removed after it.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    protected StandInServer server;
    protected File data;

    @Before
    public void startServer() throws Exception {
        data = temp.newFolder("data");
        // The server answers from the files that answer() writes into data.
        server = StandInServer.startFor(data);
        // The click flags are static and would carry over from an earlier test in the same
        // process.
        enableClicks();
    }

    /**
     * Ends the requests still under way and delivers their answers to this test's screens, so that
     * none reaches the next test's main looper.
     */
    @After
    public void stopServer() throws InterruptedException {
        okhttp3.Dispatcher d = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        // After cancelling, this waits up to 250 × 20 ms = 5 s for running calls to end.
        d.cancelAll();
        for (int i = 0; i < 250 && d.runningCallsCount() > 0; i++) {
            Thread.sleep(20);
        }
        // Answers already posted are handled here, before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Makes the server answer https://HOST/PATH (given as "HOST/PATH") with the JSON. */
    protected void answer(String hostPath, String json) throws Exception {
        // "HOST/PATH" maps to data/HOST/PATH.json. Parent folders are made for nested paths.
        File f = new File(data, hostPath + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * ButterKnife lets one click through and re-enables clicks with a runnable on the main looper
     * it saw first; each test has a new main looper, so the flag is set back here, and so is the
     * last click time of the screens' double-click guard.
     */
    public static void enableClicks() {
        try {
            // Looked up by name, since the field is private and static.
            java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
            f = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            // Zero means the next click is never taken for a double click.
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            // The test fails at once rather than letting clicks be dropped without notice.
            throw new AssertionError(e);
        }
    }

    /** The worker logged in is real-name verified: screens that ask for it open then. */
    protected static void realName() {
        // Edits the logged-in user in place, so Global.netUserData and its netUser must already be
        // set.
        com.torremex.hccraftsman.model.NetUser u = com.torremex.hccraftsman.utils.Global.netUserData.netUser;
        u.idcard = "420100199001011234";
        u.idcardPhoto = "f.jpg";
        u.idcardBackPhoto = "b.jpg";
        u.idcardStartDate = "2020-01-01";
        u.idcardEndDate = "2040-01-01";
    }

    /** Clicks a view as a user would. */
    public static void click(View v) {
        enableClicks();
        // performClick skips the touch path. The idle runs whatever the click posted.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the middle of the shown view with that text (or that description, or that prompt while
     * it is empty), as a user would: a list or scroll view holding it is scrolled to it first, then
     * the touch goes to whatever takes it there, so the view must have a size and lie on the screen.
     */
    public static void tap(View root, String word) {
        View v = shown(root, word);
        if (v == null) {
            throw new AssertionError("no " + word + " in " + texts(root));
        }
        // A view with no size has no middle to touch.
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError(word + " has no size");
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // a running scroll ends, as it does while one looks
        // immediate = true makes any scroll jump rather than animate.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        int[] base = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(base);
        // Relative to root, because root.dispatchTouchEvent takes root's own coordinates.
        float x = at[0] - base[0] + v.getWidth() / 2f;
        float y = at[1] - base[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        enableClicks();
        // DOWN and UP come 50 ms apart at one spot, well under the long-press timeout, so this is
        // a plain tap.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // a list row's click comes once its pressed look has shown
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
    }

    /** Taps the empty field showing that prompt and types the text into the field the tap focused. */
    public static void fill(View root, String prompt, String text) {
        tap(root, prompt);
        ((TextView) root.findFocus()).setText(text);
    }

    /**
     * Presses the action key of the soft keyboard shown for the focused field, as the keyboard does:
     * it asks the field's EditorInfo; with IME_FLAG_NO_ENTER_ACTION (a multi-line field) it sends ENTER
     * down and up, else the field's action. As on a phone, the window has the focus (Robolectric gives
     * a screen none, and a window without it drops keys) and the activity's getCurrentFocus() is the
     * focused view (Robolectric's answers null unless told).
     */
    public static void pressActionKey(TextView field) {
        org.robolectric.shadow.api.Shadow.<org.robolectric.shadows.ShadowViewRootImpl>extract(field.getViewRootImpl()).callWindowFocusChanged(true);
        android.content.Context c = field.getContext();
        // Unwraps ContextWrapper layers, such as a themed wrapper, until the activity is reached.
        while (!(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        shadowOf((Activity) c).setCurrentFocus(field.getRootView().findFocus());
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        android.view.inputmethod.InputConnection ic = field.onCreateInputConnection(info);
        if ((info.imeOptions & android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            ic.sendKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            ic.sendKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        } else {
            // The mask keeps only the action id and drops the flags.
            ic.performEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View shown(View v, String word) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // && binds before ||, so a matching content description counts for any view type, not only
        // TextViews.
        if (v instanceof TextView && word.equals(((TextView) v).getText().toString()) || word.equals(v.getContentDescription())) {
            return v;
        }
        if (v instanceof TextView && ((TextView) v).length() == 0 && ((TextView) v).getHint() != null && word.equals(((TextView) v).getHint().toString())) {
            return v; // an empty field shows its prompt
        }
        // Depth-first, so the first match in child order wins. Hidden subtrees are skipped whole.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Swipes up on the list as a user does until its end is shown, so that a list with more rows to
     * load asks for them.
     */
    public static void scrollToEnd(View list) {
        View root = list.getRootView();
        drawFrames(root);
        // Waits up to 3 s for rows that make the list scrollable. A list that never fills the
        // screen goes on after the deadline.
        for (long end = System.currentTimeMillis() + 3000; !list.canScrollVertically(1) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a page still on its way is waited for
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // Each swipe goes from 80% to 20% of the list's height, 60% upwards.
        float x = at[0] + list.getWidth() / 2f, from = at[1] + list.getHeight() * 0.8f, to = at[1] + list.getHeight() * 0.2f;
        // The first swipe always happens, so a list already at its end still gets the pull that
        // asks for more. There are at most 40 swipes.
        for (int i = 0; i < 40 && (i == 0 || list.canScrollVertically(1)); i++) {
            drag(root, x, from, x, to);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    /** Draws the window for a while, as a device does: a running page turn moves only as the screen is drawn. */
    public static void drawFrames(View root) {
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
            // The root must be laid out, since createBitmap throws on a zero size.
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    /** A finger's drag from (x0, y0) to (x1, y1) in window coordinates, with its moves between. */
    public static void drag(View root, float x0, float y0, float x1, float y1) {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten moves 30 ms apart, with UP at 330 ms.
        for (int s = 1; s <= 10; s++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + s * 30, android.view.MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * s / 10, y0 + (y1 - y0) * s / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 330, android.view.MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static boolean await(BooleanSupplier done) {
        // Gives up after 10 s and returns false, leaving the assertion to the caller.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            enableClicks();
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Waits until the server has been asked PATH (as "HOST/PATH") and the answer is handled. */
    protected StandInServer.Call awaitCall(String hostPath) {
        // An array so the lambda can set it. It stays null if the path was not asked for in time.
        StandInServer.Call[] found = new StandInServer.Call[1];
        await(() -> {
            for (StandInServer.Call c : server.calls()) {
                if (c.path.equals("/" + hostPath)) {
                    found[0] = c;
                    return true;
                }
            }
            return false;
        });
        settle();
        return found[0];
    }

    /** Lets an answer just sent be handled: it arrives on another thread and is posted to the main looper. */
    private static void settle() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        // At least 10 rounds (about 300 ms), then on while calls are running, up to 500 rounds
        // (about 15 s).
        for (int i = 0; i < 10 || calls.runningCallsCount() > 0 && i < 500; i++) { // and until no answer is on its way
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the server has been asked PATH (as "HOST/PATH") with all these parameters (as "name=value"). */
    protected boolean asked(String hostPath, String... params) {
        boolean found = await(() -> server.calls().stream().anyMatch(c -> c.path.equals("/" + hostPath)
                && java.util.Arrays.asList(c.params.split("&")).containsAll(java.util.Arrays.asList(params))));
        settle();
        return found;
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        enableClicks();
        // setup() runs create, start, resume and makes the window visible.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** Starts the activity that the given one asked for last. */
    protected static Activity follow(Activity from) {
        Intent next = nextIntent(from);
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the activity that the given one (or the application) asked for last. */
    protected static Intent nextIntent(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Also catches starts made through the application context.
        return next != null ? next : shadowOf(from.getApplication()).getNextStartedActivity();
    }

    /** The texts of the visible TextViews of a screen, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
