package com.wz.platform.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;

/** Texts of a screen whether views or Compose show them, and clicks on Compose texts. */
final class Ui {
    private Ui() {}

    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewRootForTest) semantics(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void semantics(SemanticsNode n, StringBuilder out) {
        Object text = get(n, "Text");
        if (text instanceof List) for (Object s : (List<?>) text) out.append(s).append('\n');
        for (SemanticsNode c : n.getChildren()) semantics(c, out);
    }

    /** Clicks the Compose node that shows t (or its nearest clickable holder). */
    @SuppressWarnings("unchecked")
    static void click(View root, String t) {
        SemanticsNode n = byText(root, t);
        if (n == null) throw new AssertionError("nothing shows " + t);
        while (n != null && get(n, "OnClick") == null) n = n.getParent();
        if (n == null) throw new AssertionError("no click for " + t);
        ((Function0<Boolean>) ((AccessibilityAction<?>) get(n, "OnClick")).getAction()).invoke();
        Jobs.idle();
    }

    private static SemanticsNode byText(View v, String t) {
        if (v instanceof ViewRootForTest) {
            SemanticsNode n = byText(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), t);
            if (n != null) return n;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            SemanticsNode n = byText(((ViewGroup) v).getChildAt(i), t);
            if (n != null) return n;
        }
        return null;
    }

    private static SemanticsNode byText(SemanticsNode n, String t) {
        Object text = get(n, "Text");
        if (text instanceof List) for (Object s : (List<?>) text) if (t.equals(s.toString())) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = byText(c, t);
            if (f != null) return f;
        }
        return null;
    }

    private static Object get(SemanticsNode n, String key) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> e : n.getConfig()) if (e.getKey().getName().equals(key)) return e.getValue();
        return null;
    }
}
