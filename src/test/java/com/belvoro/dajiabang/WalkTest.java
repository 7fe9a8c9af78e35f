package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import JalsaVo.SharedPreferenceUtil;

import fenrebex.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app on a phone of 360 x 740 dp, drawn with native graphics, followed by touch from its first
 * screen: the sign-in, then every tile of the home hub. On each screen every control that shows
 * has a size, lies on the screen (or in something that scrolls) and is the view a touch at its
 * middle reaches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest extends AppTestBase {

    private static final int[] HUB_TILES = {R.id.iv_home_1, R.id.iv_home_2, R.id.iv_home_3, R.id.iv_home_4,
            R.id.iv_home_5, R.id.iv_home_6, R.id.iv_home_7, R.id.iv_home_8, R.id.iv_home_9, R.id.iv_home_10,
            R.id.iv_home_11, R.id.iv_home_12, R.id.iv_home_head, R.id.iv_home_notice, R.id.tv_home_rmb,
            R.id.llayout_home_Authentication};

    @Test
    public void everyWayInFromTheStartIsOnTheScreenAndTakesATouch() throws Exception {
        backend.addUser("13800000077", "secret1", "用户0077");
        Activity welcome = Robolectric.buildActivity(YindaoActivity.class).setup().get();
        HomeActivity home = (HomeActivity) open(nextStarted(welcome));

        tap(home, home.findViewById(R.id.iv_home_12));
        Activity login = open(nextStarted(home));
        assertEquals(LoginActivity.class, login.getClass());
        tap(login, login.findViewById(R.id.login_quick));
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_code_view).getVisibility());
        usable(login);
        tap(login, login.findViewById(R.id.login_ordinary));
        ((EditText) login.findViewById(R.id.login_tel)).setText("13800000077");
        ((EditText) login.findViewById(R.id.login_pass)).setText("secret1");
        tap(login, login.findViewById(R.id.login_ok));
        waitUntil(() -> !SharedPreferenceUtil.getStringData("userId").isEmpty());
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        home = (HomeActivity) open(new Intent(home, HomeActivity.class));
        for (int id : HUB_TILES) {
            tap(home, home.findViewById(id));
            openStarted(home);
        }
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.rv_home);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            tap(home, grid.getLayoutManager().findViewByPosition(i));
            openStarted(home);
        }
    }

    /** Opens the screen of the app that the tap started, if it started one (the VIP tile may ask WeChat instead). */
    private static void openStarted(Activity from) throws Exception {
        settle();
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(from.getPackageName())) open(next);
        }
    }

    /** Starts the screen the intent names, lets its answers arrive and checks it. */
    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        usable(a);
        return a;
    }

    /** A touch at the middle of the view, as a finger gives it to the window. */
    private static void tap(Activity a, View v) {
        assertTrue(name(v) + " shows on " + a.getClass().getSimpleName(), v.isShown());
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View window = a.getWindow().getDecorView();
        assertTrue(name(v) + " on the screen of " + a.getClass().getSimpleName(),
                v.getWidth() > 0 && v.getHeight() > 0 && x < window.getWidth() && y < window.getHeight());
        assertTrue(name(v) + " reached by a touch on " + a.getClass().getSimpleName(), within(v, hit(window, (int) x, (int) y)));
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every control that shows has a size, lies on the screen and is what a touch at its middle reaches. */
    private static void usable(Activity a) {
        View window = a.getWindow().getDecorView();
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder faults = new StringBuilder();
        check(window, window, false, faults);
        assertEquals(a.getClass().getSimpleName() + " at 360x740 dp", "", faults.toString());
    }

    /** Looks through a view tree; a WebView is passed over, as Robolectric's has no engine and no size. */
    private static void check(View window, View v, boolean scrolls, StringBuilder faults) {
        if (v.getVisibility() != View.VISIBLE || v instanceof WebView) return;
        boolean control = v.getId() != View.NO_ID && (v.isClickable() || v instanceof EditText
                || (v instanceof TextView && ((TextView) v).getText().length() > 0));
        if (control) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.append(name(v)).append(" is 0 px\n");
            } else if (!scrolls) {
                if (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > window.getWidth() || at[1] + v.getHeight() > window.getHeight()) {
                    faults.append(name(v)).append(" is off the screen\n");
                } else if (v.isClickable()) {
                    View touched = hit(window, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
                    if (!within(v, touched)) faults.append(name(v)).append(" is covered by ").append(name(touched)).append('\n');
                }
            }
        }
        if (v instanceof ViewGroup) {
            boolean inner = scrolls || v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof AbsListView
                    || v instanceof RecyclerView || v instanceof ViewPager || v instanceof android.support.v4.widget.NestedScrollView;
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) check(window, g.getChildAt(i), inner, faults);
        }
    }

    /** The view a touch at this point of the window goes to: the topmost clickable one under it. */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = hit(g.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return v.isClickable() ? v : null;
    }

    private static boolean within(View control, View touched) {
        for (View p = touched; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == control) return true;
        }
        return false;
    }

    private static String name(View v) {
        if (v == null) return "nothing";
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }
}
