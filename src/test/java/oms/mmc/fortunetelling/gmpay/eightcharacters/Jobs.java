package oms.mmc.fortunetelling.gmpay.eightcharacters;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import com.wz.platform.home.ui.activity.HomeActivity;
import java.lang.reflect.Field;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ui.activity.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

/**
 * Test helper for the job tests: the app's services are the stand-in server (started once, the
 * setting app.server points the app at it); home() starts the launcher and agrees to the privacy
 * dialog as a user does, then opens the HomeActivity that the splash starts; open() builds the
 * activity that a job started, as the system would, and lets its loads finish.
 */
public final class Jobs {
    public static final StubServer SERVER = new StubServer();

    static {
        try {
            SERVER.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.server", SERVER.baseUrl());
    }

    private Jobs() {}

    public static HomeActivity home() {
        return home(null);
    }

    /** As home(), with the launcher started by the given intent (a deep link, a push). */
    public static HomeActivity home(Intent launch) {
        freshComposeDispatcher();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.PrivacyDialog_cbAgree).performClick();
        dialog.findViewById(R.id.PrivacyDialog_tvAgree).performClick();
        idle();
        // The app sets its route helper's application once a process; each test has a new one.
        app.core.ChatSettingRoute.INSTANCE.init(RuntimeEnvironment.getApplication());
        return (HomeActivity) open(splash);
    }

    /**
     * Compose's main dispatcher is made once per class loader with the Choreographer of the test that
     * made it; Robolectric gives each test a new one, so later tests would never recompose. Each
     * test gets a dispatcher on its own Choreographer.
     */
    private static void freshComposeDispatcher() {
        try {
            java.lang.reflect.Constructor<AndroidUiDispatcher> c = AndroidUiDispatcher.class.getDeclaredConstructor(Choreographer.class, Handler.class);
            c.setAccessible(true);
            AndroidUiDispatcher d = c.newInstance(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
            Field main = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
            main.setAccessible(true);
            Object lazy = main.get(null);
            Field value = lazy.getClass().getDeclaredField("_value");
            value.setAccessible(true);
            value.set(lazy, d.plus(d.getFrameClock()));
            Field current = AndroidUiDispatcher.class.getDeclaredField("currentThread");
            current.setAccessible(true);
            ((ThreadLocal<?>) current.get(null)).remove();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that {@code from} (or the application) started last, created, started and resumed. */
    public static Activity open(Activity from) {
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) { // a start that waits on the server's answer or a timer may come late
            if (i > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                idle();
            }
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no activity was started from " + from.getClass().getSimpleName() + " (finishing " + from.isFinishing()
                + ", last toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")", next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the entry titled {@code title} of a block of a server page (its picture takes taps) that {@code from} shows,
     * once the page has loaded and scrolled down to it, and opens the activity that it starts.
     */
    public static Activity openEntry(Activity from, String title) {
        View text = shown(from.getWindow().getDecorView(), title);
        for (int i = 0; i < 10 && text == null; i++) { // the page's blocks come with the server's answer, further down
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            idle();
            scrollDown(from.getWindow().getDecorView());
            text = shown(from.getWindow().getDecorView(), title);
        }
        assertNotNull("no entry " + title + " in:\n" + texts(from.getWindow().getDecorView()), text);
        ((View) text.getParent()).findViewById(R.id.vAdBlockContentImage).performClick();
        idle();
        return open(from);
    }

    private static void scrollDown(View v) {
        if (v.isShown() && v instanceof androidx.recyclerview.widget.RecyclerView && v.canScrollVertically(1)) v.scrollBy(0, v.getHeight());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) scrollDown(((ViewGroup) v).getChildAt(i));
    }

    private static View shown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The newest order that the stand-in server holds: the given user's, or anyone's for null. */
    public static String latestOrderId(String userId) throws Exception {
        try (java.io.InputStream in = new java.net.URL(SERVER.baseUrl() + "/order_app/orders" + (userId == null ? "" : "?user_id=" + userId)).openStream()) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"id\":\"(order-\\d+)\"").matcher(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            if (!m.find()) throw new AssertionError("no order was created");
            return m.group(1);
        }
    }

    /** Pays at the checkout: the first tap makes the order (unpaid), the server marks it paid, the next tap finishes with it. */
    public static void payAtCheckout(Activity pay, String userId) throws Exception {
        for (int i = 0; i < 2; i++) {
            pay.findViewById(com.wz.platform.base.R.id.CompassCommonPay_tvPayNow).performClick();
            idle();
            if (i == 0) SERVER.markPaid(latestOrderId(userId));
        }
    }

    /** Runs the main looper until the server's answers (on OkHttp's and the coroutines' threads) are in. */
    public static void idle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Today on the device's clock (the calendar library's fromDate reads dates in GMT+8). */
    public static com.nlf.calendar.Solar today() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return com.nlf.calendar.Solar.fromYmdHms(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), c.get(java.util.Calendar.HOUR_OF_DAY), c.get(java.util.Calendar.MINUTE), 0);
    }

    /** Every text that the view tree shows, one per line. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
