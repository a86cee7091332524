package com.wz.platform.bazi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.viewpager2.widget.ViewPager2;
import com.wz.platform.home.controler.HomeJumpRouter;
import java.util.List;
import java.util.concurrent.TimeUnit;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The BaZi jobs as the home screen's module router opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen, so the lists compose all their rows
public class BaziJobsTest {

    private static Activity openModule(String module) {
        Activity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, module, "", null);
        return frames(Jobs.open(home));
    }

    /** Lets Compose recompose and draw (its layout runs in draw) after the answers. */
    private static Activity frames(Activity a) {
        View root = a.getWindow().getDecorView();
        for (int k = 0; k < 5; k++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        return a;
    }

    /** The texts shown, Compose ones included, joined by '|'. */
    private static String texts(Activity a) {
        StringBuilder out = new StringBuilder();
        collect(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.TextView) out.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof ViewRootForTest) collect(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static void collect(SemanticsNode n, StringBuilder out) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) out.append(s.getText()).append('|');
        for (SemanticsNode c : n.getChildren()) collect(c, out);
    }

    private static String tab(Activity a, int index) {
        ((ViewPager2) a.findViewById(R.id.vViewPager)).setCurrentItem(index);
        Jobs.idle();
        return texts(frames(a));
    }

    @Test
    public void indexShowsTheChartCardAndArchives() {
        String shown = texts(openModule("bazi_index"));
        assertTrue(shown, shown.contains("八字排盘|") && shown.contains("立即排盘") && shown.contains("我的档案") && shown.contains("張三"));
    }

    @Test
    public void chartShowsTheArchiveInEveryTab() {
        Activity chart = openModule("bazi_paipan");
        String basic = texts(chart);
        assertTrue(basic, basic.contains("張三|") && basic.contains("基本|命盘|细盘|大运|流年|"));
        assertTrue(basic, basic.contains("姓名|張三") && basic.contains("真太阳时|"));
        // the stand-in's pillars for the example archive's birth, 1990-01-01 04:00, year to hour
        String mingPan = tab(chart, 1);
        assertTrue(mingPan, mingPan.contains("年柱|月柱|日柱|时柱|") && mingPan.contains("天干|己|丙|丙|庚|地支|巳|子|寅|寅|"));
        String xiPan = tab(chart, 2);
        assertTrue(xiPan, xiPan.contains("年柱|月柱|日柱|时柱|大运|") && xiPan.contains("天干|己|丙|丙|庚|"));
        String daYun = tab(chart, 3);
        assertTrue(daYun, daYun.contains("年龄|") && daYun.contains("十神|"));
        String liuNian = tab(chart, 4);
        assertTrue(liuNian, liuNian.contains("点击流年查看流月|1岁"));
    }
}
