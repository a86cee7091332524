package com.weldano.platform.name;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Test helper for Compose screens: finds what a screen shows by its text and taps or types into it, as a user does. */
public final class ComposeUi {
    private ComposeUi() {}

    /** Whether the Compose content of the activity shows the text t. */
    public static boolean shows(Activity a, String t) {
        return byText(root(a), t) != null;
    }

    /** Every text the Compose content of the activity shows, one per line. */
    public static String texts(Activity a) {
        StringBuilder out = new StringBuilder();
        texts(root(a), out);
        return out.toString();
    }

    private static void texts(SemanticsNode n, StringBuilder out) {
        Object text = get(n, "Text");
        if (text instanceof List) for (Object s : (List<?>) text) out.append(s).append('\n');
        for (SemanticsNode c : n.getChildren()) texts(c, out);
    }

    public static void click(Activity a, String t) {
        act(a, t, "OnClick", null);
    }

    /** Taps the first tappable thing that shows no text (an icon button), as the tree lists them. */
    @SuppressWarnings("unchecked")
    public static void clickIcon(Activity a) {
        SemanticsNode n = icon(root(a));
        if (n == null) throw new AssertionError("no icon button");
        ((Function0<Boolean>) ((AccessibilityAction<?>) get(n, "OnClick")).getAction()).invoke();
        Jobs.idle();
    }

    private static SemanticsNode icon(SemanticsNode n) {
        StringBuilder shown = new StringBuilder();
        texts(n, shown);
        if (get(n, "OnClick") != null && shown.length() == 0) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = icon(c);
            if (f != null) return f;
        }
        return null;
    }

    /** Types s into the text field whose hint or value is t, in place of what it held. */
    public static void type(Activity a, String t, String s) {
        act(a, t, "SetText", new AnnotatedString(s, Collections.emptyList(), Collections.emptyList()));
    }

    @SuppressWarnings("unchecked")
    private static void act(Activity a, String t, String action, Object arg) {
        SemanticsNode n = byText(root(a), t);
        // a popup (dialog) shows its Compose content in a window of its own
        for (View w : ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews()) {
            ViewRootForTest r = n == null ? find(w) : null;
            if (r != null) n = byText(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), t);
        }
        if (n == null) throw new AssertionError("nothing shows " + t);
        while (n != null && get(n, action) == null) n = n.getParent();
        if (n == null) throw new AssertionError("no " + action + " for " + t);
        Object f = ((AccessibilityAction<?>) get(n, action)).getAction();
        if (arg == null) ((Function0<Boolean>) f).invoke(); else ((Function1<Object, Boolean>) f).invoke(arg);
        Jobs.idle();
    }

    /** Lets frames run (animations, recompositions) and lays the content out, then gives its semantics tree. */
    private static SemanticsNode root(Activity a) {
        for (int i = 0; i < 10; i++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewRootForTest r = find(a.getWindow().getDecorView());
        if (r == null) throw new AssertionError("no Compose content in " + a);
        r.measureAndLayoutForTest();
        return r.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static ViewRootForTest find(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ViewRootForTest r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    private static Object get(SemanticsNode n, String key) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> e : n.getConfig()) if (e.getKey().getName().equals(key)) return e.getValue();
        return null;
    }

    private static SemanticsNode byText(SemanticsNode n, String t) {
        Object text = get(n, "Text");
        if (text instanceof List) for (Object s : (List<?>) text) if (t.equals(s.toString())) return n;
        Object typed = get(n, "EditableText");
        if (typed != null && t.equals(typed.toString())) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = byText(c, t);
            if (f != null) return f;
        }
        return null;
    }
}
