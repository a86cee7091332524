package com.wz.platform.tools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;

/** The texts a screen shows, from its views (Jobs.texts) and from its Compose content. */
public final class Screen {
    private Screen() {}

    public static String texts(Activity a) {
        View root = a.getWindow().getDecorView();
        StringBuilder out = new StringBuilder(Jobs.texts(root));
        compose(root, out);
        return out.toString();
    }

    private static void compose(View v, StringBuilder out) {
        if (v instanceof RootForTest) {
            // Robolectric never draws, and Compose lays changed lazy content (a pager's rows) out in the draw pass
            ((RootForTest) v).measureAndLayoutForTest();
            node(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) compose(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void node(SemanticsNode n, StringBuilder out) {
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : (List<AnnotatedString>) n.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.append(s.getText()).append('\n');
        }
        for (SemanticsNode c : n.getChildren()) node(c, out);
    }
}
