package com.belvoro.dajiabang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.squareup.okhttp.Dispatcher;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;
import java.util.concurrent.Callable;

import JalsaVo.SharedPreferenceUtil;

import fenrebex.activity.HomeActivity;
import fenrebex.activity.PerfectInfoActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app under Robolectric (MyApplication from the manifest) on the backend replacement at 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    /** Lets a case's answers still in flight land in that case, not in the next one. */
    @After
    public void settleTheAnswers() throws Exception {
        settle();
    }

    /**
     * Logs in through the app's login screen (password tab) as the user with this phone, whom the
     * backend gets (password "secret1") if it doesn't have one yet, and forgets the screens the login
     * started. Returns the backend's user row.
     */
    protected static Map<String, Object> logIn(String phone) throws Exception {
        Map<String, Object> found = backend.find("users", "telphone", phone);
        final Map<String, Object> user = found != null ? found : backend.addUser(phone, "secret1", "用户" + phone.substring(7));
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_ordinary).performClick();
        ((EditText) login.findViewById(R.id.login_tel)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pass)).setText(String.valueOf(user.get("password")));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        login.findViewById(R.id.login_ok).performClick();
        waitUntil(() -> user.get("userId").equals(SharedPreferenceUtil.getStringData("userId")));
        // After its IsWanshan answer the login screen goes on to the hub (or the profile form): that
        // start, and what came before it since the tap, is the login's own.
        waitUntil(() -> {
            for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; ) {
                String screen = next.getComponent() == null ? "" : next.getComponent().getClassName();
                if (screen.equals(HomeActivity.class.getName()) || screen.equals(PerfectInfoActivity.class.getName())) return true;
            }
            return false;
        });
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return user;
    }

    /** Runs the main looper until the condition holds; answers arrive from OkHttp's thread. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Waits until no request is running and every answer has reached the screens. */
    protected static void settle() throws Exception {
        Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().getDispatcher();
        waitUntil(() -> {
            if (d.getRunningCallCount() + d.getQueuedCallCount() > 0) return false;
            shadowOf(Looper.getMainLooper()).idle();
            return d.getRunningCallCount() + d.getQueuedCallCount() == 0;
        });
    }

    /** Opens the screen and leaves it while the backend holds its answers, then lets those answers land. */
    protected static void leaveBeforeTheAnswers(Class<? extends Activity> screen, Intent intent) throws Exception {
        synchronized (backend) {
            Robolectric.buildActivity(screen, intent).setup().pause().stop().destroy();
        }
        settle();
    }

    /** The activity the given one started next, waiting for it; permission requests are passed over. */
    protected static Intent nextStarted(final Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The row of a list at a position, the list laid out tall enough to hold it. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920 * 4);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of a picker's list that shows the name, once the list has loaded. */
    protected static void pick(Activity picker, int listId, String name) throws Exception {
        RecyclerView list = (RecyclerView) picker.findViewById(listId);
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (texts(row(list, i)).contains(name)) found[0] = row(list, i);
            }
            return found[0] != null;
        });
        found[0].performClick();
    }

    /** The first view of a type in a view tree. */
    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts of a view tree, one a line. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            // A list makes its rows on a layout pass, which the paused clock may not have run yet.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920 * 4);
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }
}
