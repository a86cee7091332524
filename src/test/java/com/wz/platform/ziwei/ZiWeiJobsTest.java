package com.wz.platform.ziwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.core.ContactArchiveManager;
import com.talvavan.pay.model.RecordModel;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import java.util.List;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2000dp")
public class ZiWeiJobsTest {
    private HomeActivity home;

    /** req-archive: an archive added as the archive input does (ContactArchiveManager.addArchive to the records). */
    @Before
    public void archive() {
        home = Jobs.home();
        RecordModel m = new RecordModel();
        m.setName("李小龙");
        m.setGender("male");
        m.setBirthday("19900301083000");
        m.setTimezone(8);
        m.setDefaultHour("no");
        m.setCalendarType("solar");
        m.setExtension(new RecordModel.RecordExtensionBean());
        ContactArchiveManager.Companion.getInstance().addArchive(m, null);
        Jobs.idle();
    }

    private Activity open(String module) {
        HomeJumpRouter.Companion.getInstance().openModule(home, module, "", null);
        return Jobs.open(home);
    }

    /** The index lists the archives (the example and the new one, with its lunar birth) under the create form. */
    @Test
    public void indexListsTheArchives() {
        String shown = shown(open("ziwei_index"));
        assertTrue(shown, shown.contains("李小龙\n男\n公历：1990年03月01日08时\n农历：庚午年二月初五辰时") && shown.contains("張三"));
    }

    /** The SanHe chart from the server's answer: the person, the palaces ring-wise from 巳 at the top left, the periods' years. */
    @Test
    public void paiPanDrawsTheChart() {
        String shown = shown(open("ziwei_paipan"));
        assertTrue(shown, shown.contains("李小龙\n三合\n四化\n飞星") && shown.contains("命宫") && shown.contains("1991\n2\n"));
        assertEquals("巳午未申辰酉卯戌寅丑子亥", shown.replaceAll("(?s)[^\n]*[^子丑寅卯辰巳午未申酉戌亥\n][^\n]*|\n", "").substring(0, 12));
    }

    /** The view texts and the texts of the Compose screens. */
    static String shown(Activity a) {
        StringBuilder out = new StringBuilder(Jobs.texts(a.getWindow().getDecorView()));
        compose(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void compose(View v, StringBuilder out) {
        if (v instanceof ViewRootForTest) ((ViewRootForTest) v).measureAndLayoutForTest();
        if (v instanceof ViewRootForTest) semantics(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) compose(((ViewGroup) v).getChildAt(i), out);
    }

    private static void semantics(SemanticsNode n, StringBuilder out) {
        List<?> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t != null) for (Object s : t) out.append(s).append('\n');
        for (SemanticsNode c : n.getChildren()) semantics(c, out);
    }
}
