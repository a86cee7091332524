package com.wz.platform.ziwei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.core.ContactArchiveManager;
import com.talvavan.pay.model.RecordModel;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.HePanRelation;
import com.wz.platform.archive.bean.RelationArchive;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import java.util.List;
import oms.mmc.fastlist.view.TopBarView;
import org.robolectric.shadows.ShadowDialog;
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
        ContactArchiveManager.Companion.getInstance().addArchive(person("李小龙", "male", "19900301083000"), null);
        Jobs.idle();
    }

    private static RecordModel person(String name, String gender, String birthday) {
        RecordModel m = new RecordModel();
        m.setName(name);
        m.setGender(gender);
        m.setBirthday(birthday);
        m.setTimezone(8);
        m.setDefaultHour("no");
        m.setCalendarType("solar");
        m.setExtension(new RecordModel.RecordExtensionBean());
        return m;
    }

    private Activity open(String module) {
        HomeJumpRouter.Companion.getInstance().openModule(home, module, "", null);
        Activity a = Jobs.open(home);
        Jobs.idle(); // the chart's or reading's second request (after the screen's first) is in
        return a;
    }

    /** The index lists the archives (the example and the new one, with its lunar birth) under the create form. */
    @Test
    public void indexListsTheArchives() {
        String shown = shown(open("ziwei_index"));
        assertTrue(shown, shown.contains("李小龙\n男\n公历：1990年03月01日08时\n农历：庚午年二月初五辰时") && shown.contains("張三"));
    }

    /** The SanHe chart from the server's answer: the person, the palaces ring-wise from 巳 at the top left, the periods' years, the stars by name. */
    @Test
    public void paiPanDrawsTheChart() {
        Activity pan = open("ziwei_paipan");
        String shown = shown(pan);
        assertTrue(shown, shown.contains("李小龙\n三合\n四化\n飞星") && shown.contains("命宫") && shown.contains("1991\n2\n"));
        // born on the 5th of a 土五局 chart: 紫微 and 天府 in 寅; no star bears the person's name
        assertTrue(shown, shown.contains("紫\n微\n") && shown.contains("天\n府\n") && !shown.contains("李\n小\n龙"));
        assertEquals("巳午未申辰酉卯戌寅丑子亥", shown.substring(shown.indexOf("四化顏色")).replaceAll("(?s)[^\n]*[^子丑寅卯辰巳午未申酉戌亥\n][^\n]*|\n", "").substring(0, 12));
        // 土五局, 庚 阳男: the life palace 亥 has 大限 5-14, 博士 小耗 (from 禄存 申), 将前 劫煞 (from 午), 岁建 小耗, 长生 临官 (from 申); the bar 童限 1-4, then 命宫
        assertTrue(shown, shown.contains("流年:6, 18, 30, 42, 54, 66, 78, 90\n小限:8, 20, 32, 44, 56, 68, 80, 92\n小耗\n5-14\n劫煞\n小耗\n临官\n丁\n亥\n") && shown.contains("1-4\n童\n限\n1994\n5\n命\n宫\n"));
        // the 大限 25-34 tapped (2014, 福德): its 命 palace 己丑 named 大命, and 己's 四化: 武曲 禄 (after the year's 权) at 戌
        click(pan.getWindow().getDecorView(), "2014\n25");
        shown = shown(pan);
        assertTrue(shown, shown.matches("(?s).*\n己\n丑\n.月\n福德\n大命\n.*") && shown.contains("\n武\n曲\n\n权\n禄\n"));
        // tapped as shown: the 大限 35-44 (from 2024), then 2026 (虚岁37) on the 流年 row: 2026's months, 正月 by 丙's 庚寅 first;
        // 大命 at 戊寅, 年命 at 午, and 天机 (in 寅) with 戊's 忌 and 丙's 权
        click(pan.getWindow().getDecorView(), "2024\n35");
        click(pan.getWindow().getDecorView(), "2026\n37");
        String year = shown(pan);
        assertTrue(year, year.contains("正月\n庚\n寅\n二月\n辛\n卯\n") && year.contains("\n壬\n午\n十月\n疾厄\n大官\n年命\n")
                && year.contains("戊\n寅\n六月\n田宅\n大命\n年财\n天\n机\n\n\n忌\n权\n"));
    }

    /** The 飞星 tab, tapped where it shows: its chart names the palaces, their stems and branches and main stars, none the person. */
    @Test
    public void feiXingTabDrawsThePalacesAndStars() {
        Activity pan = open("ziwei_paipan");
        View tab = ((com.google.android.material.tabs.TabLayout) pan.findViewById(R.id.vTabLayout)).getTabAt(2).view;
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            pan.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + tab.getWidth() / 2f, at[1] + tab.getHeight() / 2f, 0));
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the tap's click and the pager's scroll to the page run on the clock
        Jobs.idle();
        StringBuilder chart = new StringBuilder();
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) pan).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.wz.platform.ziwei.ui.fragment.FeiXingPanFragment) compose(f.requireView(), chart);
        }
        String shown = chart.toString();
        assertTrue(shown, shown.contains("命宫\n") && shown.contains("兄弟\n") && shown.contains("戊\n寅\n") && shown.contains("紫\n微\n") && !shown.contains("李\n小\n龙"));
        // the life palace from the birth (寅 on to 二月, back by 辰: 丁亥), the centre box the birth asked
        assertTrue(shown, shown.contains("命宫\n丁\n亥\n") && shown.contains("公历   1990年03月01日 08:30\n农历   庚午年二月初五 辰时\n"));
        // the year's 四化 (庚: 太阳 禄 in the life palace) and 左辅 (辰 on to 二月: 巳), 文昌 (戌 back by 辰: 午), 文曲 (辰 on by it: 申), 右弼 (戌 back to 二月: 酉)
        assertTrue(shown, shown.matches("(?s).*\n太\n阳\n禄\n(?:[^\n]*\n){0,6}命宫\n丁\n亥\n.*") && shown.matches("(?s).*\n左\n辅\n(?:[^\n]*\n){0,6}辛\n巳\n.*\n文\n昌\n(?:[^\n]*\n){0,6}壬\n午\n.*\n文\n曲\n(?:[^\n]*\n){0,6}甲\n申\n.*\n右\n弼\n(?:[^\n]*\n){0,6}乙\n酉\n.*"));
        // its rows (阳男 土五局 by 庚 and 丁亥, 虚岁, lunar-java's pillars, 起运 and 大运), no filler, and the 三合 page's 命主 by 亥, 身主 by 午, 子斗 卯
        assertTrue(shown + shown(pan), shown.contains("阳男 土五局   " + (java.time.LocalDate.now().getYear() - 1989) + "岁\n") && shown.contains("庚\n午\n戊\n寅\n乙\n丑\n庚\n辰\n出生1年7个月10天后起运\n己\n卯\n偏\n财\n2岁\n1991\n") && !shown.split("四化颜色")[0].contains("吉") && shown(pan).contains("命主   巨门\n身主   火星\n子斗   卯\n"));
    }

    /** With every archive deleted, the chart opened without one (as home's enter card opens it) on its 四化 tab leaves no loading shown. */
    @Test
    public void paiPanWithoutAnyArchiveLeavesNoLoadingShown() {
        ContactArchiveManager archives = ContactArchiveManager.Companion.getInstance();
        archives.deleteArchives(new java.util.ArrayList<>(archives.getArchiveList()), null);
        Jobs.idle();
        com.wz.platform.ziwei.util.ZiWeiIntentHelper.instance.openPaiPan(home, null, 1);
        Activity pan = Jobs.open(home);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // a loading popup closes after its animation
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            String shown = Jobs.texts(d.getWindow().getDecorView());
            assertTrue(shown, !(d.isShowing() && shown.contains("加载中")));
        }
    }

    /** The day chart: the same palaces with the day's layers (year, month, day, hour). */
    @Test
    public void dailyPanDrawsTodaysLayers() {
        String shown = shown(open("ziwei_pan_daily"));
        assertTrue(shown, shown.contains("流日盘") && shown.contains("年\n月\n日\n时") && shown.matches("(?s).*\n巳\n[正二三四五六七八九十冬腊]月\n迁移\n.*"));
        // today's 月命 where the chart's months put this lunar month, 日命 on from it by the day less one; the day stem's 禄 star marked 禄 in the 日 column
        java.time.LocalDate now = java.time.LocalDate.now(); // the app's own clock (lunar-java's fromDate reads GMT+8)
        com.nlf.calendar.Lunar today = com.nlf.calendar.Solar.fromYmd(now.getYear(), now.getMonthValue(), now.getDayOfMonth()).getLunar();
        int month = Math.abs(today.getMonth()) - 1, lu = today.getDayGanIndex() * 2;
        String months = "正二三四五六七八九十冬腊", star = "廉贞天机天同太阴贪狼武曲太阳巨门天梁破军".substring(lu, lu + 2);
        assertTrue(shown, shown.matches("(?s).*\n" + months.charAt(month) + "月\n(?:[^\n]*\n){3}月命\n.*") && shown.matches("(?s).*\n" + months.charAt((month + today.getDay() - 1) % 12) + "月\n(?:[^\n]*\n){4}日命\n.*"));
        assertTrue(shown, shown.matches("(?s).*\n" + star.charAt(0) + "\n" + star.charAt(1) + "\n\n(?:[^\n]*\n)?禄\n.*"));
    }

    /** Month and year fortune show the person and the free reading, and the pay offer while unpaid. */
    @Test
    public void monthAndYearFortuneShowThePayOfferWhileUnpaid() {
        String month = shown(open("ziwei_fortune_month"));
        assertTrue(month, month.startsWith("李小龙 流月运势\n立即解锁\n李小龙\n农历：庚午年二月初五辰时") && month.contains("12月"));
        assertEquals(month, shown(open("ziwei_fortune_month"))); // opened again: the cached reading shows the same
        String year = shown(open("ziwei_fortune_year"));
        assertTrue(year, year.startsWith("李小龙 流年运势\n立即解锁\n李小龙\n农历：庚午年二月初五辰时") && year.contains("<\n2026\n>"));
    }

    /** The index's 排盘 entry of an archive that is not the current one (the example) opens its month fortune titled with that archive, not with the current 李小龙. */
    @Test
    public void indexOpensTheMonthFortuneOfTheArchiveTapped() {
        Activity index = open("ziwei_index");
        click(index.getWindow().getDecorView(), "張三", "排盘");
        String month = shown(Jobs.open(index));
        assertTrue(month, month.startsWith("張三 流月运势\n"));
    }

    /** Read by a member (VIP bought at the 会员 tab's checkout, paid): each month's 运势情况 is text, no picture address. */
    @Test
    public void monthFortuneReadByAMemberShowsItsFortuneAsText() throws Exception {
        app.core.AccountManager.getInstance().init(home);
        new app.core.LoginManager().loginByPhoneOrUsername(home, "ziwei-member", "secret1", true, false);
        for (int i = 0; i < 5 && app.core.AccountManager.getInstance().getUserInfo() == null; i++) Jobs.idle();
        try {
            home.selectTab(3);
            Jobs.idle();
            for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) { // the tab's purchase, as its button starts it
                if (f instanceof com.wz.platform.home.ui.fragment.HomeCommonVipFragment) {
                    new androidx.lifecycle.ViewModelProvider(f).get(com.wz.platform.home.viewmodel.VipViewModel.class).purchase(home);
                }
            }
            Activity pay = Jobs.open(home);
            Jobs.payAtCheckout(pay, app.core.AccountManager.getInstance().getUserId());
            org.robolectric.Shadows.shadowOf(home).receiveResult(pay.getIntent(), org.robolectric.Shadows.shadowOf(pay).getResultCode(), org.robolectric.Shadows.shadowOf(pay).getResultIntent());
            org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); // the VIP state is read again 2 s after the pay
            Jobs.idle();
            String month = shown(open("ziwei_fortune_month"));
            assertTrue(month, month.contains("运势情况\n") && !month.contains("/image/"));
        } finally { // the singletons outlive this test's application
            app.core.VipManager.getInstance().clearVipState();
            app.core.AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    /** Read with the app in Hong Kong Chinese (the language LocaleConfig finds for zh_HK), the palaces keep the program's order and the life palace its free reading. */
    @Test
    public void mingShuInHongKongChineseKeepsTheOrderAndTheFreePalace() {
        int language = app.core.LocaleConfig.language, region = app.core.LocaleConfig.regionFlag;
        android.content.res.Configuration hk = new android.content.res.Configuration(home.getResources().getConfiguration());
        hk.setLocale(java.util.Locale.forLanguageTag("zh-HK"));
        app.core.LocaleConfig.getRegionCode(home.createConfigurationContext(hk));
        try {
            String shown = shown(open("ziwei_mingshu"));
            assertTrue(shown, shown.contains("\n命宫\n财帛宫\n夫妻宫\n事业宫\n交友宫\n疾厄宫\n迁移宫\n田宅宫\n子女宫\n兄弟宫\n父母宫\n福德宫\n") && shown.contains("命宫主管个人的性格与一生运势"));
        } finally {
            app.core.LocaleConfig.language = language;
            app.core.LocaleConfig.regionFlag = region;
        }
    }

    /** Life reading: the palaces in the program's order, the life palace read free, a paid palace shows its pay offer. */
    @Test
    public void mingShuReadsTheFreePalaceAndOffersThePaidOnes() {
        Activity a = open("ziwei_mingshu");
        String shown = shown(a);
        assertTrue(shown, shown.startsWith("李小龙 命盘分析\n解锁紫微命书\n命宫\n财帛宫\n夫妻宫\n事业宫\n交友宫\n疾厄宫\n迁移宫\n田宅宫\n子女宫\n兄弟宫\n父母宫\n福德宫\n大师赠言")
                && shown.contains("命宫主管个人的性格与一生运势") && !shown.contains("解锁财运详批"));
        click(a.getWindow().getDecorView(), "财帛宫");
        shown = shown(a);
        assertTrue(shown, shown.contains("解锁财运详批"));
    }

    /** Classroom: the server's courses (12 in the stand-in's answer); a course opens under its own title with its lessons (12). */
    @Test
    public void courseListsTheServersCoursesAndOpensOne() {
        Activity a = open("ziwei_course");
        assertEquals("紫微课堂\n" + "吉\n".repeat(12), shown(a));
        click(a.getWindow().getDecorView(), "吉");
        assertEquals("吉\n".repeat(13), shown(a));
    }

    /** A couple (relation) of the archive and a second person, made as the pair input does. */
    private RelationArchive couple() {
        ContactArchiveManager manager = ContactArchiveManager.Companion.getInstance();
        manager.addArchive(person("林青霞", "female", "19921105200000"), null);
        Jobs.idle();
        ContactArchive he = null, she = null;
        for (ContactArchive c : manager.getArchiveList()) {
            if (c.getName().equals("李小龙")) he = c;
            if (c.getName().equals("林青霞")) she = c;
        }
        manager.addRelation(home, he, she, HePanRelation.SPOUSE, null);
        Jobs.idle();
        return manager.getRelationList().get(0);
    }

    private Activity open(String module, RelationArchive relation) {
        HomeJumpRouter.Companion.getInstance().openModule(home, module, "", relation);
        Activity a = Jobs.open(home);
        Jobs.idle();
        return a;
    }

    /** Couple chart of a relation: both people and the first one's chart, the second's when picked; its bar's entry opens the analysis, which shows both births. */
    @Test
    public void hePanChartsTheCoupleAndAnalysesIt() {
        RelationArchive couple = couple();
        Activity result = open("ziwei_hepan_result", couple);
        String chart = shown(result);
        assertTrue(chart, chart.startsWith("李小龙\n合盘分析\n李小龙\n林青霞\n三合\n四化\n飞星") && chart.matches("(?s).*\n巳\n[正二三四五六七八九十冬腊]月\n迁移\n.*"));
        result.findViewById(R.id.rb_archive2).performClick(); // the second person's chart
        Jobs.idle();
        assertTrue(shown(result), shown(result).startsWith("林青霞\n"));
        View entry = ((TopBarView) result.findViewById(R.id.vTopBarView)).getRightContainer().getChildAt(0); // 合盘分析
        int[] at = new int[2];
        entry.getLocationInWindow(at);
        String analysis = null;
        for (int time = 0; time < 2; time++) { // opened again, the cached analysis shows the same
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a tap on it
                result.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + entry.getWidth() / 2f, at[1] + entry.getHeight() / 2f, 0));
            }
            Jobs.idle();
            String shown = shown(Jobs.open(result));
            if (analysis != null) assertEquals(analysis, shown);
            analysis = shown;
        }
        assertTrue(analysis, analysis.startsWith("合盘分析\n李小龙\n农历：庚午年二月初五辰时\n公历：1990年03月01日08时\n林青霞\n农历：壬申年十月十一戌时"));
    }

    /** Marriage match of a relation: the reading's four parts, the locked parts and the full report offered while unpaid. */
    @Test
    public void heHunShowsTheMatchAndThePayOfferWhileUnpaid() {
        RelationArchive couple = couple();
        String shown = shown(open("ziwei_hehun_analysis", couple));
        assertTrue(shown, shown.startsWith("紫微合婚\n姻缘分析\n性格匹配\n婚后生活\n婚姻建议") && shown.contains("点击解锁") && shown.endsWith("解锁完整报告\n"));
        assertEquals(shown, shown(open("ziwei_hehun_analysis", couple))); // opened again: the cached reading shows the same
    }

    /** The marriage input's couple opens both charts' cards: each life palace (his 丁亥 with 太阳, hers 癸丑 with 太阳 太阴) with its stars, name, stem and branch. */
    @Test
    public void heHunChartShowsEachPalaceCardsStarsAndPalace() {
        couple();
        Activity input = open("ziwei_hehun");
        click(input.getWindow().getDecorView(), "林青霞");
        String shown = shown(Jobs.open(input)).replaceAll("\n+", "\n"); // less the cards' empty slots
        assertTrue(shown, shown.startsWith("紫微合婚\n太\n阳\n命宫\n丁\n亥\n") && shown.contains("\n太\n阴\n太\n阳\n命宫\n癸\n丑\n") && !shown.contains("吉"));
    }

    /** The chart's menu opens the star descriptions (from XingYaoDescription.json), its gear the chart settings. */
    @Test
    public void paiPanOpensItsGuideStarDescriptionsAndSettings() {
        Activity pan = open("ziwei_paipan");
        while (org.robolectric.Shadows.shadowOf(pan).getNextStartedActivity() != null) continue; // the first-use guide, when shown
        ViewGroup actions = ((TopBarView) pan.findViewById(R.id.vTopBarView)).getRightContainer();
        actions.getChildAt(0).performClick();
        Jobs.idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "星曜说明");
        String stars = shown(Jobs.open(pan));
        assertTrue(stars, stars.startsWith("星曜说明\n紫微\n天机\n太阳\n武曲"));
        actions.getChildAt(1).performClick();
        String settings = shown(Jobs.open(pan));
        assertTrue(settings, settings.startsWith("排盘设置\n通用\n隐藏生辰") && settings.contains("三合盘\n三方四正\n小限") && settings.contains("飞星盘"));
    }

    /** The chart settings, recreated as on a rotation, hold their settings page once. */
    @Test
    public void panSettingsRecreatedShowTheirSettingsOnce() {
        Activity pan = open("ziwei_paipan");
        while (org.robolectric.Shadows.shadowOf(pan).getNextStartedActivity() != null) continue; // the first-use guide, when shown
        ((TopBarView) pan.findViewById(R.id.vTopBarView)).getRightContainer().getChildAt(1).performClick();
        android.content.Intent started = org.robolectric.Shadows.shadowOf(pan).getNextStartedActivity();
        Activity settings = org.robolectric.Robolectric.buildActivity(com.wz.platform.ziwei.ui.activity.ZiWeiPanSettingActivity.class, started).setup().recreate().get();
        String shown = shown(settings);
        assertEquals(shown, shown.indexOf("隐藏生辰"), shown.lastIndexOf("隐藏生辰"));
    }

    /** The analysis's 八字 page (the daily fortune, its list ended by a blank under the bottom bar), recreated as on a rotation, keeps that blank. */
    @Test
    public void analysisFortunePageRecreatedKeepsItsFooter() throws Exception {
        com.wz.platform.ziwei.util.ZiWeiIntentHelper.instance.openAnalysis(home, null, 1, 0, 0); // on its 八字 tab
        android.content.Intent started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<com.wz.platform.ziwei.ui.activity.ZiWeiAnalysisActivity> page = org.robolectric.Robolectric.buildActivity(com.wz.platform.ziwei.ui.activity.ZiWeiAnalysisActivity.class, started).setup();
        Jobs.idle();
        page.recreate();
        Jobs.idle();
        Boolean footer = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) page.get()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.wz.platform.bazi.ui.fragment.BaZiFortuneDailyFragment) {
                java.lang.reflect.Field flag = f.getClass().getDeclaredField("showFooter");
                flag.setAccessible(true);
                footer = flag.getBoolean(f);
            }
        }
        assertEquals(Boolean.TRUE, footer);
    }

    /** The view texts and the texts of the Compose screens. */
    static String shown(Activity a) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications(); // the global snapshot manager runs on the first test's dispatcher
        Jobs.idle();
        StringBuilder out = new StringBuilder(Jobs.texts(a.getWindow().getDecorView()));
        compose(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Runs the click of the Compose node that shows {@code text}, or of its nearest holder that has one. */
    static void click(View v, String text) {
        if (v instanceof ViewRootForTest) {
            SemanticsNode n = find(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            while (n != null && n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null) == null) n = n.getParent();
            if (n != null) {
                n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                Jobs.idle();
                return;
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) click(((ViewGroup) v).getChildAt(i), text);
    }

    /** Runs the click of the entry {@code entry} of the list item that shows {@code item}. */
    static void click(View v, String item, String entry) {
        if (v instanceof ViewRootForTest) {
            SemanticsNode n = find(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), item), e = null;
            while (n != null && (e = find(n, entry)) == null) n = n.getParent();
            while (e != null && e.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null) == null) e = e.getParent();
            if (e != null) {
                e.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                Jobs.idle();
                return;
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) click(((ViewGroup) v).getChildAt(i), item, entry);
    }

    private static SemanticsNode find(SemanticsNode n, String text) {
        List<?> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (t != null && t.toString().equals("[" + text + "]")) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode f = find(c, text);
            if (f != null) return f;
        }
        return null;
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
