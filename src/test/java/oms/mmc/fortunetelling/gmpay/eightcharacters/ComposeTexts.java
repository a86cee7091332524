package oms.mmc.fortunetelling.gmpay.eightcharacters;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Test helper for what a screen shows, whether views or Compose show it, and for tapping and typing by the text
 * shown, as a user does. Each tap or typing lets its effects run (Jobs.idle). What takes an activity first lets
 * its frames run and lays its Compose content out (settle).
 */
public final class ComposeTexts {
    private ComposeTexts() {}

    /** The texts that the Compose parts of a view tree show, one per line. */
    public static String of(View v) {
        StringBuilder out = new StringBuilder();
        compose(v, out);
        return out.toString();
    }

    /** As of(View) of the activity's window, once settled. */
    public static String of(Activity a) {
        settle(a);
        return of(a.getWindow().getDecorView());
    }

    /** Every text of a view tree: its views' (Jobs.texts), then its Compose parts' (of). */
    public static String texts(View v) {
        return Jobs.texts(v) + of(v);
    }

    /** As texts(View) of the activity's window, once settled. */
    public static String texts(Activity a) {
        settle(a);
        return texts(a.getWindow().getDecorView());
    }

    /** Whether the Compose content of the activity's windows shows (or holds typed) the text t. */
    public static boolean shows(Activity a, String t) {
        settle(a);
        return !found(windows(a), t).isEmpty();
    }

    /** Taps the first Compose node that shows t (or holds it typed) and is tappable or has a tappable holder. */
    public static void click(View root, String t) {
        act(tappable(Collections.singletonList(root), t), t, SemanticsActions.INSTANCE.getOnClick(), null);
    }

    /** Taps the nth (from 0) Compose node that shows t, or its nearest tappable holder. */
    public static void click(View root, String t, int nth) {
        act(nth(Collections.singletonList(root), t, nth), t, SemanticsActions.INSTANCE.getOnClick(), null);
    }

    /** As click(root, t) in the activity's windows (a popup shows its Compose content in a window of its own), once settled. */
    public static void click(Activity a, String t) {
        settle(a);
        act(tappable(windows(a), t), t, SemanticsActions.INSTANCE.getOnClick(), null);
    }

    /** Types s into the activity's text field whose hint or value is t, in place of what it held. */
    public static void type(Activity a, String t, String s) {
        settle(a);
        act(nth(windows(a), t, 0), t, SemanticsActions.INSTANCE.getSetText(), new AnnotatedString(s, Collections.emptyList(), Collections.emptyList()));
    }

    /** Scrolls the list that shows t, in the activity's windows, to its item index, as a swipe does. */
    public static void scroll(Activity a, String t, int index) {
        settle(a);
        act(nth(windows(a), t, 0), t, SemanticsActions.INSTANCE.getScrollToIndex(), index);
    }

    /** Taps a control that shows no text: the one delta places from the tappable holder of t among its siblings. */
    public static void clickBeside(View root, String t, int delta) {
        SemanticsNode n = holder(nth(Collections.singletonList(root), t, 0), SemanticsActions.INSTANCE.getOnClick(), t);
        if (n.getParent() == null) throw new AssertionError("no click for " + t);
        List<SemanticsNode> siblings = n.getParent().getChildren();
        int at = 0;
        while (siblings.get(at).getId() != n.getId()) at++;
        act(siblings.get(at + delta), t, SemanticsActions.INSTANCE.getOnClick(), null);
    }

    /** Taps the first tappable thing of the activity that shows no text (an icon button), as the tree lists them. */
    public static void clickIcon(Activity a) {
        settle(a);
        SemanticsNode n = icon(a.getWindow().getDecorView());
        if (n == null) throw new AssertionError("no icon button");
        act(n, "an icon", SemanticsActions.INSTANCE.getOnClick(), null);
    }

    /** The first tappable thing of a view tree's Compose content that shows no text (an icon button, a picture that takes taps), laid out; null if none. */
    public static SemanticsNode icon(View root) {
        for (ViewRootForTest r : roots(root, new ArrayList<>())) {
            r.measureAndLayoutForTest();
            SemanticsNode n = icon(r.getSemanticsOwner().getUnmergedRootSemanticsNode());
            if (n != null) return n;
        }
        return null;
    }

    private static SemanticsNode icon(SemanticsNode n) {
        StringBuilder shown = new StringBuilder();
        node(n, shown);
        if (get(n, SemanticsActions.INSTANCE.getOnClick()) != null && shown.length() == 0) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = icon(c);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Lets frames run (animations, recompositions; Robolectric's clock moves a second) and lays the activity's Compose
     * content out: Robolectric never draws, and Compose lays changed lazy content (a pager's rows) out in the draw pass.
     */
    private static void settle(Activity a) {
        for (int i = 0; i < 10; i++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (ViewRootForTest r : roots(a.getWindow().getDecorView(), new ArrayList<>())) r.measureAndLayoutForTest();
    }

    /** The activity's window, then the other windows it shows (popups, dialogs). */
    private static List<View> windows(Activity a) {
        List<View> all = new ArrayList<>();
        View decor = a.getWindow().getDecorView();
        all.add(decor);
        for (View w : ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews()) if (w != decor) all.add(w);
        return all;
    }

    private static void compose(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof ViewRootForTest) {
            node(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) compose(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void node(SemanticsNode n, StringBuilder out) {
        List<AnnotatedString> texts = get(n, SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString t : texts) out.append(t.getText()).append('\n');
        for (SemanticsNode c : n.getChildren()) node(c, out);
    }

    private static List<ViewRootForTest> roots(View v, List<ViewRootForTest> out) {
        if (v instanceof ViewRootForTest) out.add((ViewRootForTest) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) roots(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Every node of the trees' Compose content that shows t or holds it typed, in the order the trees list them. */
    private static List<SemanticsNode> found(List<View> trees, String t) {
        List<SemanticsNode> found = new ArrayList<>();
        for (View tree : trees) {
            for (ViewRootForTest r : roots(tree, new ArrayList<>())) byText(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), t, found);
        }
        return found;
    }

    private static SemanticsNode tappable(List<View> trees, String t) {
        List<SemanticsNode> found = found(trees, t);
        if (found.isEmpty()) throw new AssertionError("nothing shows " + t);
        for (SemanticsNode n : found) {
            for (SemanticsNode h = n; h != null; h = h.getParent()) if (get(h, SemanticsActions.INSTANCE.getOnClick()) != null) return h;
        }
        throw new AssertionError("no OnClick for " + t);
    }

    private static SemanticsNode nth(List<View> trees, String t, int nth) {
        List<SemanticsNode> found = found(trees, t);
        if (found.size() <= nth) throw new AssertionError("nothing shows " + t);
        return found.get(nth);
    }

    private static void byText(SemanticsNode n, String t, List<SemanticsNode> found) {
        List<AnnotatedString> texts = get(n, SemanticsProperties.INSTANCE.getText());
        AnnotatedString typed = get(n, SemanticsProperties.INSTANCE.getEditableText());
        boolean shows = typed != null && t.equals(typed.getText());
        if (texts != null) for (AnnotatedString s : texts) shows |= t.equals(s.getText());
        if (shows) found.add(n);
        for (SemanticsNode c : n.getChildren()) byText(c, t, found);
    }

    /** n or its nearest holder that takes the action. */
    private static SemanticsNode holder(SemanticsNode n, SemanticsPropertyKey<?> action, String t) {
        while (n != null && get(n, action) == null) n = n.getParent();
        if (n == null) throw new AssertionError("no " + action.getName() + " for " + t);
        return n;
    }

    @SuppressWarnings("unchecked")
    private static void act(SemanticsNode n, String t, SemanticsPropertyKey<? extends AccessibilityAction<?>> action, Object arg) {
        Object f = ((AccessibilityAction<?>) get(holder(n, action, t), action)).getAction();
        if (arg == null) ((Function0<Boolean>) f).invoke(); else ((Function1<Object, Boolean>) f).invoke(arg);
        Jobs.idle();
    }

    private static <T> T get(SemanticsNode n, SemanticsPropertyKey<T> key) {
        return SemanticsConfigurationKt.getOrNull(n.getConfig(), key);
    }
}
