package com.wz.platform.bazi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.viewpager2.widget.ViewPager2;
import app.core.ContactArchiveManager;
import com.wz.platform.archive.bean.ContactArchive;
import com.talvavan.pay.model.RecordModel;
import com.wz.platform.home.controler.HomeJumpRouter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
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
        return openModule(Jobs.home(), module);
    }

    private static Activity openModule(Activity home, String module) {
        HomeJumpRouter.Companion.getInstance().openModule(home, module, "", null);
        return frames(Jobs.open(home));
    }

    /**
     * The home screen with these people's archives (李四, a man, and 王五, a woman) as the only
     * ones besides the example, removed and added as the archive screens do; the last is current.
     */
    private static Activity homeWith(String... people) throws ReflectiveOperationException {
        Activity home = Jobs.home();
        ContactArchiveManager archives = ContactArchiveManager.Companion.getInstance();
        List<ContactArchive> real = new ArrayList<>();
        for (ContactArchive a : archives.getArchiveList()) if (!a.isExample()) real.add(a);
        archives.deleteArchives(real, null);
        Jobs.idle();
        for (String name : people) {
            RecordModel m = new RecordModel();
            m.setName(name);
            m.setGender(name.equals("李四") ? "male" : "female");
            m.setBirthday(name.equals("李四") ? "19920205100000" : "19940220080000");
            m.setCalendarType("solar");
            m.setDefaultHour("no");
            m.setTimezone(8);
            m.setExtension(new RecordModel.RecordExtensionBean());
            archives.addArchive(m, null);
            Jobs.idle();
        }
        return home;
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

    /** Clicks the Compose element (or its clickable parent) that shows exactly this text; the screen it starts, opened. */
    private static Activity click(Activity a, String text) {
        assertTrue(text, click(a.getWindow().getDecorView(), text));
        Jobs.idle();
        return frames(Jobs.open(a));
    }

    private static boolean click(View v, String text) {
        if (v instanceof ViewRootForTest && click(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static boolean click(SemanticsNode n, String text) {
        for (SemanticsNode c : n.getChildren()) if (click(c, text)) return true;
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t == null || t.isEmpty() || !t.get(0).getText().equals(text)) return false;
        for (SemanticsNode p = n; p != null; p = p.getParent()) {
            AccessibilityAction<?> action = SemanticsConfigurationKt.getOrNull(p.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (action != null) return ((Function0<?>) action.getAction()).invoke() != null;
        }
        return false;
    }

    /** On a couple input screen, picks each person on the archive select screen it opens, then starts. */
    private static Activity pickPairAndStart(Activity input, String start) {
        for (String person : new String[]{"李四", "王五"}) {
            assertTrue(click(input.getWindow().getDecorView(), "添加档案"));
            Jobs.idle();
            Intent pick = shadowOf(input).peekNextStartedActivity();
            Activity select = frames(Jobs.open(input));
            assertTrue(person, click(select.getWindow().getDecorView(), person));
            Jobs.idle();
            shadowOf(input).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
            frames(input);
        }
        return click(input, start);
    }

    /** The chart's 命盘 tab, where the analyses and settings are entered. */
    private static Activity mingPan() {
        Activity chart = openModule("bazi_paipan");
        tab(chart, 1);
        return chart;
    }

    private static String tab(Activity a, int index) {
        ((ViewPager2) a.findViewById(R.id.vViewPager)).setCurrentItem(index);
        Jobs.idle();
        return texts(frames(a));
    }

    /**
     * The chart opened on this tab while there is no archive at all (the example deleted), then
     * given the example as the archive picker gives its pick to every page.
     */
    private static Activity chartWithoutArchive(String tab) throws ReflectiveOperationException {
        Activity home = homeWith();
        ContactArchiveManager archives = ContactArchiveManager.Companion.getInstance();
        ContactArchive example = archives.getArchiveList().get(0);
        archives.deleteArchives(archives.getArchiveList(), null);
        Jobs.idle();
        com.wz.platform.bazi.util.BaZiIntentHelper.INSTANCE.goPaiPanTab(home, null, tab);
        Activity chart = frames(Jobs.open(home));
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) chart).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment) ((com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment) f).updateArchive(example);
        }
        Jobs.idle();
        return frames(chart);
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

    /** 李四's chart: born 1992-02-05 10:00, after 立春 (02-04), so in 壬申 壬寅; the sex and dates as words, each pillar's ten god and na yin. */
    @Test
    public void chartCountsTheYearAndMonthFromTheSolarTerms() throws Exception {
        Activity chart = openModule(homeWith("李四"), "bazi_paipan");
        String basic = texts(chart);
        assertTrue(basic, basic.contains("性别|男|") && basic.contains("真太阳时|1992年02月05日 10:00|"));
        String mingPan = tab(chart, 1);
        assertTrue(mingPan, mingPan.contains("主星|伤官|伤官|日主|食神|天干|壬|壬|辛|癸|地支|申|寅|亥|巳|") && mingPan.contains("纳音|剑锋金|金箔金|钗钏金|长流水|"));
    }

    @Test
    public void mingPanOpenedWithoutArchiveChartsTheArchivePicked() throws Exception {
        String mingPan = texts(chartWithoutArchive("mingpan"));
        assertTrue(mingPan, mingPan.contains("天干|己|丙|丙|庚|地支|巳|子|寅|寅|"));
    }

    @Test
    public void xiPanOpenedWithoutArchiveChartsTheArchivePicked() throws Exception {
        String xiPan = texts(chartWithoutArchive("xipan"));
        assertTrue(xiPan, xiPan.contains("年柱|月柱|日柱|时柱|大运|") && xiPan.contains("天干|己|丙|丙|庚|"));
    }

    @Test
    public void lifeAnalysisShowsItsPayOfferWhileUnpaid() throws Exception {
        Activity home = homeWith("李四");
        String shown = texts(openModule(home, "bazi_mingshu"));
        assertTrue(shown, shown.contains("李四 八字命书|") && shown.contains("开通会员查看完整命书|") && shown.contains("立即解锁|"));
    }

    /** Unlocked through the pay guide (checkout, markPaid), the reading stays unlocked once the records are read again: reopened, no offer. */
    @Test
    public void lifeAnalysisPaidThroughTheGuideIsUnlocked() throws Exception {
        Activity home = homeWith("李四");
        Activity mingShu = openModule(home, "bazi_mingshu");
        mingShu.findViewById(R.id.ZiWeiCommonTvBottomBt).performClick(); // 立即解锁
        Activity guide = frames(Jobs.open(mingShu));
        oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts.clickIcon(guide); // the offer's picture
        Activity pay = Jobs.open(guide);
        Jobs.payAtCheckout(pay, null);
        shadowOf(guide).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the archives are read again 3 s after the pay
        Jobs.idle();
        String shown = texts(openModule(home, "bazi_mingshu"));
        assertTrue(shown, shown.contains("李四 八字命书|") && !shown.contains("开通会员查看完整命书|") && !shown.contains("立即解锁|"));
    }

    /** Adding one's own person from the example's bar makes it current, and the open page follows it: its title and bottom bar. */
    @Test
    public void lifeAnalysisOfTheExampleFollowsThePersonAdded() throws Exception {
        Activity home = homeWith();
        HomeJumpRouter.Companion.getInstance().openModule(home, "bazi_mingshu", "", null);
        Intent started = shadowOf(home).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<?> page = org.robolectric.Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
        Activity mingShu = frames(page.get());
        assertTrue(texts(mingShu), texts(mingShu).startsWith("張三 八字命书|") && texts(mingShu).endsWith("|示例档案，添加自己的档案查看专属分析|"));
        mingShu.findViewById(R.id.ZiWeiCommonTvBottomBt).performClick();
        Jobs.idle();
        Intent pick = shadowOf(mingShu).peekNextStartedActivity();
        page.pause().stop();
        Activity add = Jobs.open(mingShu);
        com.wz.platform.archive.ArchiveJobsTest.enterPerson(add, "王五", oms.mmc.widget.LunarDateTimeView.TYPE_SOLAR, 1994, 2, 20, 8);
        shadowOf(mingShu).receiveResult(pick, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        page.restart().start().resume();
        String shown = texts(frames(mingShu));
        assertTrue(shown, shown.startsWith("王五 八字命书|") && shown.endsWith("|立即解锁|"));
    }

    @Test
    public void fortuneShowsTodayAndOffersMonthAndYear() throws Exception {
        Activity home = homeWith("李四");
        String daily = texts(openModule(home, "bazi_fortune_daily"));
        String weekday = "周" + "日一二三四五六".charAt(Jobs.today().getWeek()); // the week's reading opens on today, led by its day pillar
        assertTrue(daily, daily.contains("今日|明日|本月|今年|李四|") && daily.contains("今日综合运势|")
                && daily.contains("|" + weekday + "|" + Jobs.today().getLunar().getDayInGanZhi() + "日|"));
        String month = texts(openModule(home, "bazi_fortune_month"));
        assertTrue(month, month.contains("李四 流月运势|") && month.contains("解锁流月运势|"));
        String year = texts(openModule(home, "bazi_fortune_year"));
        assertTrue(year, year.contains("李四 流年运势|") && year.contains("解锁流年运势|"));
    }

    @Test
    public void hourlyOmenShowsTheTwelveHours() {
        String shown = texts(openModule("daily_hours_detail"));
        assertTrue(shown, shown.contains("子时|丑时|寅时|卯时|辰时|巳时|午时|未时|申时|酉时|戌时|亥时|当前时辰|") && shown.contains("时辰征兆：") && shown.contains("时辰吉凶|"));
    }

    @Test
    public void shenShaAnalysisOpensFromTheChart() {
        String shown = texts(click(mingPan(), "神煞"));
        assertTrue(shown, shown.contains("|十神|神煞|吉|"));
    }

    /** The 十神/神煞 page's tab row holds its labels whole. */
    @Test
    public void shenShaTabsHoldTheirLabels() {
        Activity shenSha = click(mingPan(), "神煞");
        android.widget.TextView label = (android.widget.TextView) ((com.google.android.material.tabs.TabLayout) shenSha.findViewById(R.id.vTabLayout)).getTabAt(0).getCustomView();
        assertTrue(label.getHeight() + " < " + label.getLayout().getHeight(), label.getHeight() >= label.getLayout().getHeight());
    }

    @Test
    public void ganZhiRelationsShowThePillarsAndTheirHelp() {
        Activity relations = click(mingPan(), "干\n支\n关\n系");
        String shown = texts(relations);
        assertTrue(shown, shown.contains("干支关系|流通|宫位|六亲|") && shown.contains("年柱|己|巳|月柱|丙|子|日柱|丙|寅|时柱|庚|寅|"));
        String help = texts(click(relations, "说明"));
        assertTrue(help, help.contains("干支关系说明|"));
    }

    @Test
    public void chartSettingsOpenFromTheChart() {
        Activity settings = click(mingPan(), "十神");
        assertTrue(texts(settings), texts(settings).contains("|通用|命盘|细盘|"));
        assertTrue(settings.findViewById(R.id.PanSettingSortTvSiZhuLeft).getHeight() > 0); // the tabs' pages show
        settings.findViewById(R.id.PanSettingAgeShowRbShiSui).performClick();
        assertFalse(app.core.PanSettings.getInstance().isShowAgeSuSui());
        String mingPanSettings = tab(settings, 1);
        assertTrue(mingPanSettings, mingPanSettings.contains("恢复命盘默认设置|") && mingPanSettings.contains("主星|"));
    }

    @Test
    public void marriageMatchChartsThePairPicked() throws Exception {
        Activity home = homeWith("李四", "王五");
        Activity input = openModule(home, "bazi_hehun");
        String chart = texts(pickPairAndStart(input, "开始合婚"));
        assertTrue(chart, chart.contains("八字合婚|") && chart.contains("|李四|") && chart.contains("重要参数|李四|王五|") && chart.contains("合盘分析|"));
    }

    @Test
    public void coupleChartChartsThePairPicked() throws Exception {
        Activity home = homeWith("李四", "王五");
        Activity input = openModule(home, "bazi_hepan");
        Activity pair = pickPairAndStart(input, "开始合盘");
        String chart = texts(pair);
        assertTrue(chart, chart.contains("|李四|") && chart.contains("重要参数|李四|王五|") && chart.contains("年干|壬|甲|"));
        String yearGan = ((android.widget.TextView) pair.findViewById(R.id.HePanArchiveInfoTianGanYear)).getText().toString();
        assertTrue(yearGan, yearGan.startsWith("壬")); // 李四's year pillar, 壬申
    }

    /** An archive's fortune (the index's archive card): the day tab shows today's almanac, the day's scores and the week's reading of today (its day pillar). */
    @Test
    public void archiveDailyFortuneShowsTodaysAlmanacAndReading() {
        String daily = tab(click(openModule("bazi_index"), "运势"), 1);
        com.nlf.calendar.Lunar today = Jobs.today().getLunar();
        String weekday = "周" + "日一二三四五六".charAt(Jobs.today().getWeek());
        assertTrue(daily, daily.contains("張三|") && daily.contains("|" + today.getMonthInChinese() + "月" + today.getDayInChinese() + "|")
                && daily.contains("今日运势|财运|") && daily.contains("|" + weekday + "|" + today.getDayInGanZhi() + "日|"));
    }

    /** The same entry opens on the year tab: this year for the archive, read in sections under the year's pillar (the example archive reads free). */
    @Test
    public void archiveYearFortuneReadsThisYear() {
        String year = texts(click(openModule("bazi_index"), "运势"));
        int y = Jobs.today().getYear();
        String pillar = com.nlf.calendar.Solar.fromYmd(y, 6, 1).getLunar().getYearInGanZhi() + "年（" + y + "）";
        assertTrue(year, year.contains("張三|") && year.contains("上一年|" + y + "年|下一年|") && year.contains("整体运势|" + pillar) && year.contains("财富运势|" + pillar));
    }
}
