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
    static void click(View root, String t) {
        click(root, t, 0);
    }

    /** As click(root, t), on the nth (from 0) node that shows t. */
    @SuppressWarnings("unchecked")
    static void click(View root, String t, int nth) {
        List<SemanticsNode> found = new java.util.ArrayList<>();
        byText(root, t, found);
        if (found.size() <= nth) throw new AssertionError("nothing shows " + t);
        SemanticsNode n = found.get(nth);
        while (n != null && get(n, "OnClick") == null) n = n.getParent();
        if (n == null) throw new AssertionError("no click for " + t);
        ((Function0<Boolean>) ((AccessibilityAction<?>) get(n, "OnClick")).getAction()).invoke();
        Jobs.idle();
    }

    /** Clicks a control that shows no text: the one delta places from the clickable holder of t among its siblings. */
    @SuppressWarnings("unchecked")
    static void clickBeside(View root, String t, int delta) {
        List<SemanticsNode> found = new java.util.ArrayList<>();
        byText(root, t, found);
        if (found.isEmpty()) throw new AssertionError("nothing shows " + t);
        SemanticsNode n = found.get(0);
        while (n != null && get(n, "OnClick") == null) n = n.getParent();
        if (n == null || n.getParent() == null) throw new AssertionError("no click for " + t);
        List<SemanticsNode> siblings = n.getParent().getChildren();
        int at = 0;
        while (siblings.get(at).getId() != n.getId()) at++;
        SemanticsNode beside = siblings.get(at + delta);
        ((Function0<Boolean>) ((AccessibilityAction<?>) get(beside, "OnClick")).getAction()).invoke();
        Jobs.idle();
    }

    private static void byText(View v, String t, List<SemanticsNode> found) {
        if (v instanceof ViewRootForTest) byText(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), t, found);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) byText(((ViewGroup) v).getChildAt(i), t, found);
    }

    private static void byText(SemanticsNode n, String t, List<SemanticsNode> found) {
        Object text = get(n, "Text");
        if (text instanceof List) for (Object s : (List<?>) text) if (t.equals(s.toString())) found.add(n);
        for (SemanticsNode c : n.getChildren()) byText(c, t, found);
    }

    private static Object get(SemanticsNode n, String key) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> e : n.getConfig()) if (e.getKey().getName().equals(key)) return e.getValue();
        return null;
    }
}
