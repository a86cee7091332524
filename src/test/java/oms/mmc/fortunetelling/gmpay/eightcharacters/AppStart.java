package oms.mmc.fortunetelling.gmpay.eightcharacters;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): runs the app as its host does, under Robolectric. The Application
 * named in the manifest is created, the launcher activity is launched, and each activity it starts
 * is followed; for each screen (and dialog) it prints the class, texts and buttons (of views, then of
 * Compose), and saves a PNG in target/screens. The app's services are the stand-in server
 * (stubs/server) that Jobs starts and points the app at. -Dclick="text,text" clicks, in order, the
 * views showing those texts (or, for a view that shows none, with that id's name), else the Compose
 * node showing it.
 * Run: mvn test -Dtest=AppStart (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private int screens;

    @Test
    public void start() throws Exception {
        System.out.println("server " + Jobs.SERVER.baseUrl());
        Deque<String> clicks = new ArrayDeque<>();
        for (String c : System.getProperty("click", "").split(",")) if (!c.isEmpty()) clicks.add(c);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("oms.mmc.fortunetelling.gmpay.eightcharacters",
                        "oms.mmc.fortunetelling.gmpay.eightcharacters.ui.activity.SplashActivity");
        Dialog shown = null;
        for (int step = 0; launch != null && step < 10; step++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            launch = null;
            while (launch == null) {
                Jobs.idle();
                print(activity.getClass().getName(), activity.getWindow().getDecorView(), ComposeTexts.of(activity));
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog != shown && dialog.isShowing()) {
                    shown = dialog;
                    print("dialog " + dialog.getClass().getName(), dialog.getWindow().getDecorView(), ComposeTexts.of(dialog.getWindow().getDecorView()));
                }
                launch = shadowOf(activity).getNextStartedActivity();
                if (launch != null || clicks.isEmpty()) break;
                String text = clicks.poll();
                View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
                View target = find(root, text, true);
                if (target == null) target = find(root, text, false);
                int id = activity.getResources().getIdentifier(text, "id", activity.getPackageName());
                if (target == null && id != 0) target = root.findViewById(id);
                System.out.println("click: " + text);
                if (target != null) target.performClick();
                else ComposeTexts.click(activity, text);
                Jobs.idle();
                launch = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /** The view that shows text (with tappable, only a tappable one, as a tab's word before a page's title). */
    private View find(View v, String text, boolean tappable) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown() && (v.isClickable() || !tappable)) {
            // the word, else its holder, else the entry's picture beside it, else the nearest tappable holder (a guide's overlay)
            if (v.isClickable() || !(v.getParent() instanceof ViewGroup)) return v;
            ViewGroup entry = (ViewGroup) v.getParent();
            for (int i = 0; i < entry.getChildCount() && !entry.isClickable(); i++) if (entry.getChildAt(i).isClickable()) return entry.getChildAt(i);
            for (ViewParent h = entry; h instanceof View; h = h.getParent()) if (((View) h).isClickable()) return (View) h;
            return entry;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, tappable);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(String title, View root, String compose) throws Exception {
        System.out.println("== screen " + (++screens) + ": " + title);
        dump(root, "  ");
        if (!compose.isEmpty()) System.out.print(compose.replaceAll("(?m)^", "  "));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, screens + "-" + title.replaceAll("[^\\w.]+", "_") + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private void dump(View v, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + (v instanceof Button || v.isClickable() ? "[button] " : "") + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}
