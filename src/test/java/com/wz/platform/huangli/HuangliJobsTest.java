package com.wz.platform.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import com.wz.platform.pay.user.SettlementManager;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import java.util.Date;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HuangliJobsTest {

    private static Activity open(String module) {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, module, "", null);
        return Jobs.open(home);
    }

    /** From the ze-ri main screen, taps 嫁娶 (the first matter of the first group): its days, the list scrolled to its first day. */
    private static Activity jiaQuDays(Activity main) {
        RecyclerView groups = main.findViewById(R.id.almanac_zeri_main_recycler);
        ((RecyclerView) groups.getChildAt(0).findViewById(R.id.almanac_zeri_tab_item_recycler)).getChildAt(0).performClick();
        Activity days = Jobs.open(main);
        ((RecyclerView) days.findViewById(R.id.alc_zeri_date_rv)).scrollToPosition(1);
        Jobs.idle();
        return days;
    }

    /** The first day from today whose yi lists 嫁娶. */
    private static Solar firstJiaQuDay() {
        Solar day = Jobs.today();
        while (!day.getLunar().getDayYi().contains("嫁娶")) day = day.next(1);
        return day;
    }

    @Test
    public void dayAlmanacShowsTodayWithItsDayPillar() {
        String shown = ComposeTexts.texts(open("huangli_page"));
        Lunar today = Jobs.today().getLunar();
        Solar date = today.getSolar();
        assertTrue(shown, shown.contains(date.getYear() + "年" + date.getMonth() + "月" + date.getDay() + "日"));
        assertTrue(shown, shown.contains("\n" + today.getDayInGanZhi() + "\n"));
    }

    /** 择日 as a user reaches it: the home feed's almanac tools, which list the almanac's other jobs too. */
    @Test
    public void zeRiCategoryListsItsFirstFittingDayForUnpaid() {
        HomeActivity home = Jobs.home();
        Activity main = Jobs.openEntry(home, "择日");
        String tools = Jobs.texts(home.getWindow().getDecorView());
        assertTrue(tools, tools.contains("黄历工具\n择日\n节日\n五行穿衣\n迎财神\n麻将方位\n"));
        String shown = ComposeTexts.texts(jiaQuDays(main));
        Solar day = firstJiaQuDay();
        String date = day.getYear() + "年" + day.getMonth() + "月" + day.getDay() + "日";
        assertTrue(shown, shown.contains(date));
        assertTrue(shown, shown.contains(day.getLunar().getDayInGanZhi() + "日"));
    }

    @Test
    public void detailShowsTheDaysYiAndItsPengZuBaiJi() {
        Activity day = open("huangli_page");
        app.core.HuangliNavigator.INSTANCE.openDetail(day, System.currentTimeMillis());
        Activity detail = Jobs.open(day);
        String shown = ComposeTexts.texts(detail);
        java.util.List<String> yi = Jobs.today().getLunar().getDayYi();
        assertTrue(shown, shown.startsWith("宜\n" + yi.get(0) + "\n" + yi.get(1) + "\n"));
        TabLayout tabs = detail.findViewById(R.id.alc_hldetail_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) if ("日期".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).view.performClick();
        Jobs.idle();
        shown = Jobs.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\n彭祖百忌\n" + Jobs.today().getLunar().getZhiXing() + "日：宜"));
    }

    /** Scrolled away from the first section, a tap on its tab (still the selected one) scrolls back to it. */
    @Test
    public void detailTabTappedAfterScrollingAwayScrollsBackToItsSection() {
        Activity day = open("huangli_page");
        app.core.HuangliNavigator.INSTANCE.openDetail(day, System.currentTimeMillis());
        Activity detail = Jobs.open(day);
        RecyclerView list = detail.findViewById(R.id.alc_hldetail_recycler);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)); // the user's own scroll
        list.scrollToPosition(3);
        Jobs.idle();
        assertTrue(String.valueOf(rows.findFirstVisibleItemPosition()), rows.findFirstVisibleItemPosition() > 0);
        ((TabLayout) detail.findViewById(R.id.alc_hldetail_tabs)).getTabAt(0).view.performClick();
        Jobs.idle();
        assertEquals(0, rows.findFirstVisibleItemPosition());
    }

    @Test
    public void dayAlmanacShowsTheNaYinOfTodayAndOfTheNextDay() { // one of two days is the second of its na yin pair
        Activity page = open("huangli_page");
        String shown = ComposeTexts.texts(page);
        assertTrue(shown, shown.contains("纳音\n" + Jobs.today().getLunar().getDayNaYin() + "\n"));
        ComposeTexts.click(page, ">");
        shown = ComposeTexts.texts(page);
        assertTrue(shown, shown.contains("纳音\n" + Jobs.today().next(1).getLunar().getDayNaYin() + "\n"));
    }

    @Test
    public void zeRiDaySavedAsFavouriteIsListedInFavourites() {
        Activity main = open("huangli_zeri");
        RecyclerView list = jiaQuDays(main).findViewById(R.id.alc_zeri_date_rv);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.almanac_zeri_item_commit).performClick();
        ((android.view.ViewGroup) main.findViewById(oms.mmc.fortunetelling.gmpay.eightcharacters.R.id.vTopBarRightContainer)).getChildAt(0).performClick();
        Activity favourites = Jobs.open(main);
        Jobs.idle();
        String shown = ComposeTexts.texts(favourites);
        Solar day = firstJiaQuDay();
        assertTrue(shown, shown.contains(day.getYear() + "年" + day.getMonth() + "月" + day.getDay() + "日"));
    }

    /** The 忌 tab of 嫁娶 lists the first day from today whose ji lists 嫁娶, as a day to avoid it. */
    @Test
    public void zeRiJiTabListsTheFirstDayToAvoidTheMatter() {
        Activity days = jiaQuDays(open("huangli_zeri"));
        ((TabLayout) days.findViewById(R.id.alc_zeri_date_tab)).getTabAt(1).view.performClick();
        Jobs.idle();
        RecyclerView list = ((ViewPager) days.findViewById(R.id.alc_zeri_date_viewpager)).getChildAt(1).findViewById(R.id.alc_zeri_date_rv);
        list.scrollToPosition(1);
        Jobs.idle();
        Solar day = Jobs.today();
        while (!day.getLunar().getDayJi().contains("嫁娶")) day = day.next(1);
        String row = Jobs.texts(list.getLayoutManager().findViewByPosition(1));
        assertTrue(row, row.startsWith(day.getYear() + "年" + day.getMonth() + "月" + day.getDay() + "日") && row.contains("\n忌：嫁娶\n"));
    }

    /** 结合生辰八字择日: off, the header shows its tip and no birth; bought and turned on, the two births of 嫁娶 in place of the tip. */
    @Test
    public void zeRiBirthSwitchShowsBothBirthsOnceBought() throws Exception {
        ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(settings, Settings.Secure.ANDROID_ID, "zeri-device"); // the purchase stays with this test
        Activity days = jiaQuDays(open("huangli_zeri"));
        try {
            RecyclerView list = days.findViewById(R.id.alc_zeri_date_rv);
            String tip = days.getString(R.string.alc_zeri_birth_tip);
            list.scrollToPosition(2); // the locked row under the first day
            Jobs.idle();
            list.getLayoutManager().findViewByPosition(2).findViewById(R.id.alc_zeri_result_guide_pay_btn).performClick();
            Activity pay = Jobs.open(days);
            Jobs.payAtCheckout(pay, null);
            shadowOf(days).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
            Jobs.idle();
            list.scrollToPosition(0);
            Jobs.idle();
            View header = list.getLayoutManager().findViewByPosition(0);
            String shown = Jobs.texts(header);
            assertTrue(shown, shown.contains("结合生辰八字择日\n" + tip + "\n") && !shown.contains("1990年03月01日"));
            header.findViewById(R.id.alc_zeri_date_limit_checkbox).performClick();
            Jobs.idle();
            shown = Jobs.texts(header);
            assertTrue(shown, shown.contains("结合生辰八字择日\n男方：属") && shown.contains("\n1990年03月01日\n女方：属") && !shown.contains(tip));
        } finally { // the records singleton outlives this test's application: another device's
            Settings.Secure.putString(settings, Settings.Secure.ANDROID_ID, null);
            SettlementManager.getInstance().queryRecords((FragmentActivity) days, null);
            Jobs.idle();
        }
    }

    @Test
    public void zeRiDayDetailSharesTheDayAndItsClash() {
        Activity days = jiaQuDays(open("huangli_zeri"));
        RecyclerView list = days.findViewById(R.id.alc_zeri_date_rv);
        list.getLayoutManager().findViewByPosition(1).performClick();
        Activity detail = Jobs.open(days);
        detail.findViewById(R.id.almanac_zeri_share_btn).performClick();
        String shown = ComposeTexts.texts(Jobs.open(detail));
        Solar day = firstJiaQuDay();
        assertTrue(shown, shown.contains("\n公历：" + day.getYear() + "年" + day.getMonth() + "月" + day.getDay() + "日"));
        assertTrue(shown, shown.contains("本日冲" + day.getLunar().getDayChongShengXiao()));
        assertTrue(shown, shown.contains("嫁娶吉时详情"));
    }
}
