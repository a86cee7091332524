package oms.mmc.fu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the stand-in keeps what each test bought: the release takes the first one listed while it has no wish
public class FuJobsTest {
    private Activity catalogue;

    /** Takes the swinging grid off the window and lets its last frames run, so later tests' Compose screens get frames. */
    @After
    public void stopAnimations() {
        if (catalogue != null) ((ViewGroup) catalogue.getWindow().getDecorView()).removeAllViews();
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void amuletCatalogue() {
        HomeActivity home = Jobs.home();
        // the category grid swings for ever: frames then run only as ComposeTexts lets time pass
        ShadowChoreographer.setPaused(true);
        HomeJumpRouter.Companion.getInstance().openModule(home, "dadefuyun", "", null);
        catalogue = Jobs.open(home);
        String shown = ComposeTexts.of(catalogue);
        assertTrue(shown, shown.contains("平安\n财运\n"));
    }

    @Test
    public void amuletDetailOffersQingFuWhileUnpaid() {
        Activity pay = buyFromDetail(Jobs.home(), "101", "平安符");
        String shown = Jobs.texts(pay.getWindow().getDecorView());
        assertTrue("the qing-fu price is offered: " + shown, shown.contains("¥6.00"));
    }

    @Test
    public void myAmuletsListTheOneBought() throws Exception {
        HomeActivity home = Jobs.home();
        String shown = ComposeTexts.of(mineAfterBuying(home, "102", "健康符"));
        com.nlf.calendar.Solar today = Jobs.today();
        assertTrue(shown, shown.contains(String.format("健康符\n%d-%02d-%02d\n化符\n立即开光\n", today.getYear(), today.getMonth(), today.getDay())));
    }

    @Test
    public void consecratingABoughtAmuletOffersItsPrice() throws Exception {
        HomeActivity home = Jobs.home();
        Activity mine = mineAfterBuying(home, "202", "文昌符");
        ComposeTexts.click(mine, "立即开光");
        Activity detail = Jobs.open(mine);
        for (int i = 0; i < 40; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // it opens, then taps the talisman's next step
        Jobs.idle();
        Activity pay = Jobs.open(detail);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Jobs.idle();
        String shown = Jobs.texts(pay.getWindow().getDecorView());
        assertTrue("the kai-guang price is offered: " + shown, shown.contains("¥12.00"));
    }

    @Test
    public void releasingAnAmuletTakesItOffMyList() throws Exception {
        HomeActivity home = Jobs.home();
        Activity mine = mineAfterBuying(home, "201", "招财符");
        String before = ComposeTexts.of(mine);
        assertTrue(before, before.contains("招财符\n"));
        ComposeTexts.click(mine, "化符"); // the first talisman listed
        ComposeTexts.click(mine, "化符后可再请新符"); // no wish signed yet: the tips' other button goes on to the release
        Activity huaFu = Jobs.open(mine);
        huaFu.findViewById(R.id.HuaFuIvHuaFuBtn).performClick();
        for (int i = 0; i < 60; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // it burns, then asks the release
        Jobs.idle();
        assertEquals(View.GONE, huaFu.findViewById(R.id.HuaFuUndoneLayout).getVisibility());
        HomeJumpRouter.Companion.getInstance().openModule(home, "dade_mine", "", null);
        String shown = ComposeTexts.of(Jobs.open(home));
        assertEquals(shown, before.split("化符\n").length - 1, shown.split("化符\n").length);
    }

    @Test
    public void signingAWishShowsItOnMyAmulets() throws Exception {
        HomeActivity home = Jobs.home();
        Activity mine = mineAfterBuying(home, "101", "平安符");
        ComposeTexts.click(mine, "化符");
        ComposeTexts.click(mine, "化符完成，功德圆满"); // no wish signed yet: the tips' confirm opens the sign dialog
        for (int i = 0; i < 3; i++) { // once the talisman's detail has come
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Jobs.idle();
        }
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.EditUserInfoDialogLabelName).findViewById(R.id.UserInfoEditLabelEtValue)).setText("张三");
        ((TextView) form.findViewById(R.id.EditUserInfoDialogLabelWish).findViewById(R.id.UserInfoEditLabelEtValue)).setText("家人安康");
        form.findViewById(R.id.EditUserInfoDialogLabelBirth).performClick(); // the birthday picker opens on today
        ShadowDialog.getLatestDialog().findViewById(R.id.fy_fu_dialog_picker_confirm).performClick();
        String birth = ((TextView) form.findViewById(R.id.EditUserInfoDialogLabelBirth).findViewById(R.id.UserInfoEditLabelTvValue)).getText().toString();
        assertTrue(birth, birth.endsWith("时"));
        form.findViewById(R.id.EditUserInfoDialogTvConfirm).performClick();
        ComposeTexts.click(mine, "直接提交"); // no birthday or address: submit as it is
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Jobs.idle();
        }
        String shown = ComposeTexts.of(mine);
        assertTrue(shown, shown.contains("平安符\n") && shown.contains("愿主：张三\n心愿\n"));
    }

    /** In a year with no leap month the lunar wheel read each month one too low, so lunar and back moved the date a month. */
    @Test
    public void birthdayKeepsItsDateSwitchedToLunarAndBack() throws Exception {
        HomeActivity home = Jobs.home();
        Activity mine = mineAfterBuying(home, "101", "平安符");
        ComposeTexts.click(mine, "化符");
        ComposeTexts.click(mine, "化符完成，功德圆满"); // no wish signed yet: the tips' confirm opens the sign dialog
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Jobs.idle();
        }
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals(pickBirthday(form, false), pickBirthday(form, true));
    }

    /** Opens the birthday picker on today, takes the 1st of the month (every lunar month has it), optionally switches to lunar and back, and confirms. */
    private static String pickBirthday(Dialog form, boolean viaLunar) {
        form.findViewById(R.id.EditUserInfoDialogLabelBirth).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((oms.mmc.fu.view.LunarDatePicker) picker.findViewById(R.id.fy_fu_dialog_lunarpicker)).getDayWheelView().setCurrentItem(0);
        if (viaLunar) {
            picker.findViewById(R.id.fy_fu_dialog_picker_lunar).performClick();
            picker.findViewById(R.id.fy_fu_dialog_picker_solar).performClick();
        }
        picker.findViewById(R.id.fy_fu_dialog_picker_confirm).performClick();
        return ((TextView) form.findViewById(R.id.EditUserInfoDialogLabelBirth).findViewById(R.id.UserInfoEditLabelTvValue)).getText().toString();
    }

    /** My talismans (as the talisman home opens it) takes a tap on its extra top menu and stays open. */
    @Test
    public void myLingFuExtraMenuTakesATap() {
        HomeActivity home = Jobs.home();
        app.core.FuNavigator.openMyFu(home, true);
        Activity mine = Jobs.open(home);
        mine.findViewById(R.id.fy_fu_my_top_extra_menu).performClick();
        Jobs.idle();
        assertTrue(!mine.isFinishing());
    }

    /** Buys the talisman from its detail, pays the order (markPaid) and opens My amulets. */
    private Activity mineAfterBuying(HomeActivity home, String amuletId, String name) throws Exception {
        buyFromDetail(home, amuletId, name).findViewById(com.wz.platform.base.R.id.CompassCommonPay_tvPayNow).performClick();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Jobs.idle();
        }
        Jobs.SERVER.markPaid(Jobs.latestOrderId(null));
        HomeJumpRouter.Companion.getInstance().openModule(home, "dade_mine", "", null);
        return Jobs.open(home);
    }

    /** The detail's 说明 opens the introduction of the steps; its done button takes its word on the last page. */
    @Test
    public void amuletDetailIntroductionPagesToItsLast() {
        Activity detail = openDetail(Jobs.home(), "101", "平安符");
        detail.findViewById(R.id.fy_top_menu_image).performClick();
        Jobs.idle();
        Dialog intro = ShadowDialog.getLatestDialog();
        ((androidx.viewpager2.widget.ViewPager2) intro.findViewById(R.id.viewPager)).setCurrentItem(8, false);
        Jobs.idle();
        assertEquals(detail.getString(R.string.done2), ((TextView) intro.findViewById(R.id.doneButton)).getText().toString());
    }

    /** Opens the talisman (not bought yet) as dade_detail does, checks what it shows and taps its buy button: the pay page. */
    private Activity buyFromDetail(HomeActivity home, String amuletId, String name) {
        Activity detail = openDetail(home, amuletId, name);
        detail.findViewById(R.id.fy_fu_operation_item_bottom_status_image).performClick();
        Jobs.idle();
        Activity pay = Jobs.open(detail);
        for (int i = 0; i < 3; i++) { // its price, then its pay channels load
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Jobs.idle();
        }
        return pay;
    }

    /** Opens the talisman (not bought yet) as dade_detail does and checks what it shows. */
    private Activity openDetail(HomeActivity home, String amuletId, String name) {
        ShadowChoreographer.setPaused(true);
        HomeJumpRouter.Companion.getInstance().openModule(home, "dade_detail", amuletId, null);
        catalogue = Jobs.open(home);
        ComposeTexts.of(catalogue); // the catalogue loads its list, then opens the talisman given
        Activity detail = Jobs.open(catalogue);
        for (int i = 0; i < 30; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // it slides in and opens before it takes taps
        String shown = Jobs.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(name + "\n保平安\n已有1024人请符\n" + detail.getString(R.string.fy_fu_qing_now) + "\n"));
        return detail;
    }
}
