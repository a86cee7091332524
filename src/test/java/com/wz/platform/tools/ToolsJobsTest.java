package com.wz.platform.tools;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import com.wz.platform.pay.user.SettlementManager;
import com.nlf.calendar.Lunar;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import java.util.Arrays;
import java.util.Date;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {

    /** A laid-out pager leaves a Compose frame pending; run it, or the next test's Compose screens never update. */
    @After
    public void runPendingFrames() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private Activity wealthGod;

    /** The wealth god's gold flows go on on timers of their own (real time) once its page is left; stopped, so that later tests' clocks stay still. */
    @After
    public void stopWealthGodsTimers() throws Exception {
        if (wealthGod == null) return;
        ((com.wz.platform.tools.caishen.view.GoldBloomView) wealthGod.findViewById(R.id.gbvGold)).stopBloom();
        java.lang.reflect.Field timer = com.wz.platform.tools.caishen.view.GoldFlowView.class.getDeclaredField("timer");
        timer.setAccessible(true);
        for (int id : new int[] {R.id.ivLeftFlow, R.id.ivRightFlow}) {
            if (timer.get(wealthGod.findViewById(id)) != null) ((java.util.Timer) timer.get(wealthGod.findViewById(id))).cancel();
        }
    }

    private static String open(String module) {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, module, "", null);
        Activity a = Jobs.open(home);
        Jobs.idle();
        String shown = ComposeTexts.texts(a);
        return shown;
    }

    @Test
    public void calendarShowsTodaysAlmanac() {
        String shown = open("huangli_calendar");
        Lunar today = Jobs.today().getLunar();
        assertTrue(shown, shown.startsWith(new java.text.SimpleDateFormat("yyyy年MM月").format(new Date())));
        assertTrue(shown, shown.contains("\n" + today.getDayInGanZhi() + "\n"));
    }

    @Test
    public void calendarMarksTheSpringFestivalOfTheYearShown() throws Exception {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "huangli_calendar", "", null);
        Activity a = Jobs.open(home);
        Jobs.idle();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(java.util.List.of(a.getWindow().getDecorView()));
        android.view.View month = views.peek();
        while (!(month instanceof com.wz.platform.tools.calendar.ui.view.monthview.MonthView)) {
            if (month instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) month).getChildCount(); i++) views.add(((android.view.ViewGroup) month).getChildAt(i));
            views.remove();
            month = views.element();
        }
        java.lang.reflect.Field holidays = month.getClass().getDeclaredField("holidays");
        holidays.setAccessible(true);
        String springFestival = Lunar.fromYmd(Jobs.today().getYear(), 1, 1).getSolar().toYmd();
        assertTrue(String.valueOf(holidays.get(month)), ((java.util.Set<?>) holidays.get(month)).contains(springFestival));
    }

    @Test
    public void calendarSwipedToTheNextMonthTitlesThatMonth() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "huangli_calendar", "", null);
        Activity a = Jobs.open(home);
        ComposeTexts.texts(a); // laid out
        android.view.View month = com.wz.platform.archive.ArchiveJobsTest.find(a.getWindow().getDecorView(), com.wz.platform.tools.calendar.ui.view.monthview.MonthView.class);
        long t = android.os.SystemClock.uptimeMillis();
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, month.getWidth() * 0.8f, 50, 0));
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, month.getWidth() * 0.2f, 50, 0));
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.set(java.util.Calendar.DAY_OF_MONTH, 1);
        next.add(java.util.Calendar.MONTH, 1);
        String shown = ComposeTexts.texts(a);
        assertTrue(shown, shown.startsWith(new java.text.SimpleDateFormat("yyyy年MM月").format(next.getTime())));
    }

    /** A day tapped in the grid, then the top bar's today button, then the same day tapped again: the almanac card reads that day again. */
    @Test
    public void calendarDayTappedAgainAfterTodayShowsItsAlmanac() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "huangli_calendar", "", null);
        Activity a = Jobs.open(home);
        ComposeTexts.texts(a); // laid out
        android.view.View month = com.wz.platform.archive.ArchiveJobsTest.find(a.getWindow().getDecorView(), com.wz.platform.tools.calendar.ui.view.monthview.MonthView.class);
        com.nlf.calendar.Solar today = Jobs.today(), day = com.nlf.calendar.Solar.fromYmd(today.getYear(), today.getMonth(), today.getDay() == 15 ? 16 : 15);
        int leading = com.nlf.calendar.Solar.fromYmd(today.getYear(), today.getMonth(), 1).getWeek(), cell = leading + day.getDay() - 1;
        int rows = (leading + com.nlf.calendar.util.SolarUtil.getDaysOfMonth(today.getYear(), today.getMonth()) + 6) / 7;
        for (int time = 0; time < 2; time++) {
            if (time == 1) ComposeTexts.clickIcon(a); // 回到今天
            long t = android.os.SystemClock.uptimeMillis();
            float x = (cell % 7 + 0.5f) * month.getWidth() / 7, y = (cell / 7 + 0.5f) * month.getHeight() / rows;
            month.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            month.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        }
        String shown = ComposeTexts.texts(a);
        assertTrue(shown, shown.contains("\n" + day.getLunar().getDayInGanZhi() + "\n"));
    }

    @Test
    public void festivalsPageListsItsFiveKinds() {
        String shown = open("festivalList");
        assertTrue(shown, shown.startsWith("节日\n神佛诞辰\n初一十五\n传统节日\n节气\n斋日\n"));
        java.util.regex.Matcher row = java.util.regex.Pattern.compile("\n(\\d+月\\d+日)\n距今还有(\\d+)天").matcher(shown);
        assertTrue(shown, row.find());
        com.nlf.calendar.Solar day = Jobs.today().next(Integer.parseInt(row.group(2)));
        assertTrue(shown, row.group(1).equals(day.getMonth() + "月" + day.getDay() + "日"));
    }

    @Test
    public void twelveHoursShowTheServersDoubleHourOfNow() throws Exception {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "huangli_twelveHour", "", null);
        Activity a = Jobs.open(home);
        Jobs.idle();
        String shown = ComposeTexts.texts(a);
        int hour = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8")).get(java.util.Calendar.HOUR_OF_DAY);
        assertTrue(shown, shown.contains("子丑寅卯辰巳午未申酉戌亥".charAt((hour + 1) / 2 % 12) + "時（"));
        // at 23:01 on the day that spring begins (立春 16:27), asked again as the clock's turn of the hour does
        com.wz.platform.tools.hour.viewmodel.TwelveHourViewModel model = new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) a)
                .get(com.wz.platform.tools.hour.viewmodel.TwelveHourViewModel.class);
        java.lang.reflect.Field clock = model.getClass().getDeclaredField("calendar");
        clock.setAccessible(true);
        java.util.Calendar lateZi = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        lateZi.set(2024, java.util.Calendar.FEBRUARY, 4, 23, 1, 0);
        clock.set(model, lateZi);
        model.getHealthTimestamp();
        Jobs.idle();
        shown = ComposeTexts.texts(a);
        com.nlf.calendar.EightChar pillars = com.nlf.calendar.Solar.fromYmdHms(2024, 2, 4, 23, 1, 0).getLunar().getEightChar();
        assertTrue(shown, shown.contains("\n腊月廿五\n"));
        assertTrue(shown, shown.contains("年\n" + pillars.getYear() + "\n月\n" + pillars.getMonth() + "\n日\n" + pillars.getDay() + "\n時\n" + pillars.getTime() + "\n"));
    }

    @Test
    public void clothesGuideShowsTodaysDateAndFiveElement() {
        String shown = open("compass_clothes");
        com.nlf.calendar.Solar today = Jobs.today();
        Lunar lunar = today.getLunar();
        String element = "" + "木木火火土土金金水水".charAt("甲乙丙丁戊己庚辛壬癸".indexOf(lunar.getDayGan()));
        assertTrue(shown, shown.contains("\n" + today.getYear() + "年" + today.getMonth() + "月 星期" + today.getWeekInChinese()
                + "\n" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + "\n" + element + "日\n"));
    }

    @Test
    public void decibelMeterShowsTheLevelOfAKnownSignal() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (short) 1000);
                return size;
            }
        });
        String shown = open("test_decibel");
        assertTrue(shown, shown.contains("60db"));
    }

    @Test
    public void wealthGodShowsTodaysWealthDirection() {
        String shown = open("ying_cai_shen");
        assertTrue(shown, shown.contains("今日财位：" + Jobs.today().getLunar().getDayPositionCaiDesc()));
    }

    /** The school as a user reaches it (home's 学堂): its courses, and its 课程 tab's, from which the compass course opens. */
    @Test
    public void schoolListsTheServersCourses() {
        Activity school = Jobs.openEntry(Jobs.home(), "学堂");
        String shown = ComposeTexts.texts(school);
        assertTrue(shown, shown.contains("课程\n示例 吉\n讲师：示例"));
        ((androidx.viewpager2.widget.ViewPager2) school.findViewById(R.id.vViewPager)).setCurrentItem(1);
        Jobs.idle();
        Activity course = Jobs.openEntry(school, "罗盘教程");
        assertTrue(Jobs.texts(school.getWindow().getDecorView()), Jobs.texts(school.getWindow().getDecorView()).contains("课程\n罗盘教程\n紫微课堂\n紫微学堂\n"));
        assertTrue(ComposeTexts.texts(course), ComposeTexts.texts(course).contains("第一课 认识罗盘\n"));
    }

    @Test
    public void zodiacFortuneShowsTheRatStandingWithThisLunarMonth() {
        String shown = open("shengxiao_yunshi");
        int branch = (Math.abs(Jobs.today().getLunar().getMonth()) + 1) % 12; // lunar month 1 is 寅; the rat is 子
        String relation = branch == 1 ? "六合" : branch == 4 || branch == 8 ? "三合" : branch == 6 ? "相冲" : "平";
        assertTrue(shown, shown.contains("鼠生肖运程\n" + "子丑寅卯辰巳午未申酉戌亥".charAt(branch) + "月" + relation + "\n"));
        assertTrue(shown, shown.contains("\n" + (relation.equals("六合") ? 90 : relation.equals("三合") ? 80 : relation.equals("相冲") ? 50 : 70) + "\n"));
    }

    @Test
    public void courseDetailShowsItsTeacherWhosePageListsTheTeachersCourses() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "tools_school", "", null);
        Activity school = Jobs.open(home);
        android.view.View row = school.findViewById(R.id.vSchoolName);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        Activity detail = Jobs.open(school);
        assertTrue(ComposeTexts.texts(detail), ComposeTexts.texts(detail).contains("讲师：示例\n"));
        detail.findViewById(R.id.vCourseDetailInfoL).performClick();
        androidx.recyclerview.widget.RecyclerView courses = Jobs.open(detail).findViewById(R.id.vCourseTeaCourseRv);
        assertTrue(courses.getAdapter().getItemCount() > 0 && courses.getChildCount() == courses.getAdapter().getItemCount());
        assertTrue(Jobs.texts(courses), Jobs.texts(courses).startsWith("示例\n吉\n")); // each row: its type and title
    }

    /** A course detail handed another course (a new intent) opens that course's teacher from its author area. */
    @Test
    public void courseDetailGivenAnotherCourseOpensThatCoursesTeacher() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "tools_school", "", null);
        Activity school = Jobs.open(home);
        android.view.View row = school.findViewById(R.id.vSchoolName);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        Activity detail = Jobs.open(school);
        android.content.Intent other = new android.content.Intent(detail.getIntent()).putExtra("author_index", 1).putExtra("title", "第二课");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(detail, other);
        Jobs.idle();
        detail.findViewById(R.id.vCourseDetailInfoL).performClick();
        Activity teacher = Jobs.open(detail);
        org.junit.Assert.assertEquals(1, teacher.getIntent().getIntExtra("author_index", -1));
    }

    @Test
    public void mahjongSeatShowsThePayOfferWhileUnpaid() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "dapai_mahjong", "", null);
        Activity a = Jobs.open(home);
        assertTrue(a.findViewById(oms.mmc.fortunetelling.gmpay.eightcharacters.R.id.Mahjong_buyLayout).isShown());
        assertTrue(!a.findViewById(oms.mmc.fortunetelling.gmpay.eightcharacters.R.id.Mahjong_contentLayout).isShown());
        // the seat's compass comes from the huangli service (/huangli/service): the luopan with the mahjong table
        android.view.ViewGroup compass = a.findViewById(oms.mmc.fortunetelling.gmpay.eightcharacters.R.id.mobile_compass_mahjong);
        assertTrue(compass.getChildAt(0) instanceof com.wz.platform.huangli.view.MahJongCompassView);
    }

    @Test
    public void mahjongSeatWithoutASensorSaysSoInAPopup() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "dapai_mahjong", "", null);
        Jobs.open(home);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // the check waits 1.5 s
        StringBuilder shown = new StringBuilder();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) shown.append(Jobs.texts(d.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.toString().contains("提示\n您的设备不支持陀螺仪无法使用该功能，您可以用家人或者朋友的手机试试。\n关闭\n"));
    }

    /** Paid (checkout, markPaid), the seat of a phone with a rotation sensor shows its compass, laid out, with the mahjong seat chosen. */
    @Test
    public void mahjongSeatPaidShowsTheCompassWithTheMahjongSeat() throws Exception {
        ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        Settings.Secure.putString(settings, Settings.Secure.ANDROID_ID, "mahjong-device"); // the purchase stays with this test
        HomeActivity home = Jobs.home();
        try {
            HomeJumpRouter.Companion.getInstance().openModule(home, "dapai_mahjong", "", null);
            Activity a = Jobs.open(home);
            a.findViewById(R.id.mahjongBuyBtn).performClick();
            Jobs.idle();
            Activity pay = Jobs.open(a);
            Jobs.payAtCheckout(pay, null);
            shadowOf(a).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
            Jobs.idle();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // a layout pass
            assertTrue(a.findViewById(R.id.Mahjong_contentLayout).isShown() && !a.findViewById(R.id.Mahjong_buyLayout).isShown());
            assertTrue(a.findViewById(R.id.mobile_compass_mahjong).getHeight() > 0);
            String shown = Jobs.texts(a.findViewById(R.id.mahjong_radiogroup));
            assertTrue(shown, shown.equals(a.getString(R.string.mobile_mahjong_location) + "\n" + a.getString(R.string.mobile_dapai_location_open) + "\n"));
        } finally { // the records singleton outlives this test's application: another device's
            Settings.Secure.putString(settings, Settings.Secure.ANDROID_ID, null);
            SettlementManager.getInstance().queryRecords(home, null);
            Jobs.idle();
        }
    }

    /** The first draw is free: the server adds 100% to the day's luck, and the "again" popup shows it with one of the server's tips. */
    @Test
    public void wealthGodsFirstDrawShowsTheLuckAddedAndATip() throws Exception {
        Activity a = drawWealthGod(Jobs.home());
        java.util.regex.Matcher shown = java.util.regex.Pattern.compile("今日财运值\\+100%\n财运秘籍：(.+)\n再迎一次\n").matcher(popupTexts());
        assertTrue(popupTexts(), shown.matches());
        try (java.io.InputStream tips = new java.net.URL(Jobs.SERVER.baseUrl() + "/caishen").openStream()) {
            assertTrue(shown.group(1), new String(tips.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("\"" + shown.group(1) + "\""));
        }
        assertTrue(ComposeTexts.texts(a), ComposeTexts.texts(a).contains("\n财运值+100%\n"));
    }

    /** After the free draw a non-VIP pays for another: unpaid, asking again shows the checkout of the extra draw, which stays; paid (markPaid), the draw adds 100% more. */
    @Test
    public void wealthGodsExtraDrawIsPaidFor() throws Exception {
        HomeActivity home = Jobs.home();
        app.core.AccountManager.getInstance().init(home);
        new app.core.LoginManager().loginByPhoneOrUsername(home, "caishen-payer", "secret1", true, false); // a draw record of its own
        for (int i = 0; i < 5 && app.core.AccountManager.getInstance().getUserInfo() == null; i++) Jobs.idle();
        try {
            Activity a = drawWealthGod(home);
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ivIcon).performClick(); // draw again
            Activity pay = Jobs.open(a);
            assertTrue(ComposeTexts.texts(pay), ComposeTexts.texts(pay).matches("(?s).*\n¥\\d+\\.\\d\\d\n.*")); // the extra draw's price
            for (int i = 0; i < 2; i++) { // the order is made unpaid; paid, the next tap finishes with it
                pay.findViewById(com.wz.platform.base.R.id.CompassCommonPay_tvPayNow).performClick();
                Jobs.idle();
                assertTrue("unpaid: the checkout stays", i == 1 || !pay.isFinishing());
                if (i == 0) Jobs.SERVER.markPaid(Jobs.latestOrderId(app.core.AccountManager.getInstance().getUserId()));
            }
            shadowOf(a).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
            awaitDraw(a);
            assertTrue(popupTexts(), popupTexts().startsWith("今日财运值+200%\n"));
        } finally {
            app.core.AccountManager.getInstance().clearLoginInfo(RuntimeEnvironment.getApplication());
        }
    }

    /** Opens the wealth god page and draws once (its doors, gold bloom and count-up play out). */
    private Activity drawWealthGod(HomeActivity home) {
        HomeJumpRouter.Companion.getInstance().openModule(home, "ying_cai_shen", "", null);
        Activity a = wealthGod = Jobs.open(home);
        a.findViewById(R.id.ivYing).performClick();
        awaitDraw(a);
        return a;
    }

    /** Until the draw's button is back: the gold bloom counts on a timer of its own (real time), then the count-up and fly-away play. */
    private static void awaitDraw(Activity a) {
        Jobs.idle();
        for (int i = 0; i < 20 && a.findViewById(R.id.ivYing).getVisibility() != android.view.View.VISIBLE; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Jobs.idle();
        }
    }

    private static String popupTexts() {
        return Jobs.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
