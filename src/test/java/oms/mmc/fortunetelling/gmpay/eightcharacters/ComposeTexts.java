package oms.mmc.fortunetelling.gmpay.eightcharacters;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

/** Test helper: the texts that the Compose parts of a view tree show, one per line, and their clicks. */
public final class ComposeTexts {
    private ComposeTexts() {}

    public static String of(View v) {
        StringBuilder out = new StringBuilder();
        walk(v, out, null);
        return out.toString();
    }

    /** Clicks the Compose node that shows {@code text} (or holds it); false when none does. */
    public static boolean click(View root, String text) {
        Boolean[] done = {false};
        walk(root, new StringBuilder(), text == null ? null : new Object[] {text, done});
        return done[0];
    }

    private static void walk(View v, StringBuilder out, Object[] click) {
        if (v instanceof ViewRootForTest) {
            node(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out, click);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), out, click);
        }
    }

    private static boolean node(SemanticsNode n, StringBuilder out, Object[] click) {
        boolean has = false;
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString t : texts) {
                out.append(t.getText()).append('\n');
                if (click != null && t.getText().equals(click[0])) has = true;
            }
        }
        for (SemanticsNode c : n.getChildren()) has |= node(c, out, click);
        if (has && click != null && !((Boolean[]) click[1])[0]) {
            androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> a =
                    SemanticsConfigurationKt.getOrNull(n.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
            if (a != null && a.getAction() != null) {
                a.getAction().invoke();
                ((Boolean[]) click[1])[0] = true;
            }
        }
        return has;
    }
}
