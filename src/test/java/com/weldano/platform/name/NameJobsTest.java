package com.weldano.platform.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class NameJobsTest {
    @Test
    public void babyNameInputListAnalysis() {
        Activity input = askNames("张");

        Activity list = Jobs.open(input);
        assertTrue(ComposeTexts.shows(list, "出生：" + new java.text.SimpleDateFormat("yyyy年MM月dd日00时").format(new java.util.Date())));
        ComposeTexts.click(list, "查看更多高分名字");
        assertTrue("the paid tab shows the pay offer", ComposeTexts.shows(list, "解锁全部名字"));
        ComposeTexts.click(list, "小吉");
        ComposeTexts.click(list, "名字解析");

        Activity analysis = Jobs.open(list);
        assertTrue(ComposeTexts.shows(analysis, "五格数理"));
        assertTrue(ComposeTexts.shows(analysis, "100分"));
    }

    @Test
    public void nameHistoryListsTheNamedChild() {
        Activity input = askNames("李");
        Jobs.open(input);
        ComposeTexts.click(input, "记录");

        Activity history = Jobs.open(input);
        com.nlf.calendar.Solar today = Jobs.today();
        String shown = ComposeTexts.of(history);
        assertTrue(shown, shown.contains("李\n男 · 属相：" + today.getLunar().getYearShengXiaoExact() + "\n"));
        assertTrue(shown, shown.contains(String.format("出生：%d年%02d月%02d日00时", today.getYear(), today.getMonth(), today.getDay())));
    }

    @Test
    public void savedNamesListTheNameCollected() {
        Activity input = askNames("王");
        Activity list = Jobs.open(input);
        ComposeTexts.click(list, "名字解析");
        Activity analysis = Jobs.open(list);
        String given = analysis.getIntent().getStringExtra("extra_given_name");
        ComposeTexts.clickIcon(analysis); // the star beside the title
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        ComposeTexts.click(input, "收藏");

        Activity saved = Jobs.open(input);
        assertTrue(ComposeTexts.of(saved).startsWith("王\n" + String.join("\n", given.split("")) + "\n"));
    }

    /** Opens the name form as qiming_index does, types the family name, confirms the birth picker as it opens (today) and asks for names. */
    private static Activity askNames(String family) {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "qiming_index", "", null);
        Activity input = Jobs.open(home);
        ComposeTexts.type(input, "请输入姓氏", family);
        ComposeTexts.click(input, "请选择出生时间");
        for (View popup : ((ShadowWindowManagerImpl) Shadow.extract(input.getWindowManager())).getViews()) clickText(popup, "确定");
        Jobs.idle();
        ComposeTexts.click(input, "立即起名");
        return input;
    }

    private static boolean clickText(View v, String t) {
        if (v instanceof TextView && t.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), t)) return true;
        return false;
    }
}
