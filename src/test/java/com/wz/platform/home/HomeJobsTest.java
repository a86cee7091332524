package com.wz.platform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import app.core.AccountManager;
import app.core.LoginManager;
import com.nlf.calendar.Lunar;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import com.wz.platform.home.ui.activity.SignInActivity;
import com.wz.platform.home.ui.activity.VipActivity;
import com.wz.platform.home.util.HomeIntentHelper;
import com.wz.platform.home.R;
import com.wz.platform.home.ui.fragment.CouponListSingleStatusFragment;
import com.wz.platform.home.ui.fragment.HomeCommonVipFragment;
import com.wz.platform.home.ui.fragment.HomeMineFragment;
import com.wz.platform.home.ui.fragment.HomePaidIndexFragment;
import com.wz.platform.home.ui.fragment.HomeZiWeiFragment;
import com.wz.platform.home.ui.fragment.RecommendConfigAdFragment;
import app.core.PayCallback2;
import app.core.PushRecordConfigStore;
import app.core.SpStore;
import com.wz.platform.base.ui.activity.WzWebBrowserActivity;
import com.talvavan.pay.model.PayOrderModel;
import com.wz.platform.pay.user.SettlementManager;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Date;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import kotlin.Unit;

/** The home screen's jobs, reached from the launcher as a user does (a tall screen, so whole lists lay out). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HomeJobsTest {

    static String tab(HomeActivity home, Class<? extends Fragment> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return ComposeTexts.texts(f.getView());
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    static void has(String shown, String... wanted) {
        for (String w : wanted) assertTrue(w + " not shown in:\n" + shown, shown.contains(w));
    }

    @Test
    public void homeFeedShowsTodaysAlmanacHoursFestivalsAndServerCards() {
        HomeActivity home = Jobs.home();
        String feed = tab(home, HomePaidIndexFragment.class);
        has(feed, Jobs.today().getLunar().getDayInChinese(), "时辰吉凶", "节日提醒", "热门推荐", "八字命书", "常用工具");
    }

    @Test
    public void readingsTabListsTheServersReadings() {
        HomeActivity home = Jobs.home();
        home.selectTab(1);
        Jobs.idle();
        has(tab(home, RecommendConfigAdFragment.class), "热门测算", "八字命书", "八字合婚", "紫微合盘");
    }

    /** The chart tab lists the bazi and the ziwei jobs; its entry 八字合盘 opens the couple chart's input. */
    @Test
    public void baziTabShowsItsChartEntries() {
        HomeActivity home = Jobs.home();
        home.selectTab(2);
        Jobs.idle();
        has(tab(home, HomeZiWeiFragment.class), "八字排盘", "八字命书", "流年运势", "八字首页", "每日运势", "八字合婚", "八字学堂",
                "紫微首页", "紫微排盘", "紫微命书", "紫微日盘", "紫微流月", "紫微流年", "紫微合婚", "紫微合盘", "紫微学堂");
        assertEquals("com.wz.platform.bazi.ui.activity.BaZiHePanInputActivity", Jobs.openEntry(home, "八字合盘").getClass().getName());
    }

    @Test
    public void vipTabAndVipModuleShowTheOfferWhileNotVip() {
        HomeActivity home = Jobs.home();
        home.selectTab(3);
        Jobs.idle();
        has(tab(home, HomeCommonVipFragment.class), "会员中心", "每天仅需", "开通即表示同意《会员服务协议》");
        // the offer's button is the config's picture (from the picture host, which the server stands in for): it has a size, and a tap starts the purchase, which asks to log in first
        androidx.compose.ui.semantics.SemanticsNode button = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeCommonVipFragment) button = ComposeTexts.icon(f.getView());
        assertTrue(String.valueOf(button), button != null && button.getBoundsInRoot().getHeight() > 0);
        button.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Jobs.idle();
        assertEquals(LoginDisplayActivity.class.getName(), started(home));
        HomeJumpRouter.Companion.getInstance().openModule(home, "vip", "", null);
        Activity vip = Jobs.open(home);
        assertEquals(VipActivity.class, vip.getClass());
        has(ComposeTexts.texts(vip.getWindow().getDecorView()), "会员中心", "开通即表示同意《会员服务协议》");
    }

    @Test
    public void mineTabShowsLoginHeaderAndMenuAndTheHeaderOpensLogin() {
        HomeActivity home = Jobs.home();
        home.selectTab(4);
        Jobs.idle();
        View mine = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeMineFragment) mine = f.getView();
        has(ComposeTexts.texts(mine), "点击登录", "未开通会员", "我的订单", "优惠券", "运势提醒", "排盘设置", "八字排盘");
        ComposeTexts.click(mine, "点击登录");
        assertEquals(LoginDisplayActivity.class.getName(), started(home));
    }

    @Test
    public void calravioPageListsTheBlocksOfThePageIdItIsGiven() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "calravio_page", "677", null);
        has(ComposeTexts.texts(Jobs.open(home).getWindow().getDecorView()), "专业工具", "八字排盘", "紫微合盘");
    }

    @Test
    public void calravioMoreListsThePagesBlocksAsTabs() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "calravio_more", "636", null);
        has(ComposeTexts.texts(Jobs.open(home).getWindow().getDecorView()), "更多测算", "热门测算", "八字命书", "八字合婚");
    }

    /** The free-course guide shows its offer and opens the course only from its button. */
    @Test
    public void courseGuideOpensTheCourseOnlyFromItsButton() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "course_guide_wechat", "https://course.example/free", null);
        assertTrue(ComposeTexts.shows(home, "免费课程"));
        assertEquals(null, started(home));
        ComposeTexts.click(home, "添加微信");
        assertEquals(WzWebBrowserActivity.class.getName(), started(home));
    }

    @Test
    public void signInDrawAndGoldenBeansAskForLoginWhileSignedOut() {
        HomeActivity home = Jobs.home();
        AccountManager.getInstance().clearLoginInfo(home);
        for (String module : new String[] {"community_sign", "draw_prize", "community_gold_bean_exchange"}) {
            HomeJumpRouter.Companion.getInstance().openModule(home, module, "", null);
            assertEquals(module, LoginDisplayActivity.class.getName(), started(home));
        }
    }

    @Test
    public void signedInTheMineHeaderAndTheSignInPageShowTheAccount() {
        HomeActivity home = Jobs.home();
        signIn(home, "tester");
        try {
            home.selectTab(4);
            Jobs.idle();
            has(tab(home, HomeMineFragment.class), "tester");
            HomeJumpRouter.Companion.getInstance().openModule(home, "community_sign", "", null);
            Activity signIn = Jobs.open(home);
            assertEquals(SignInActivity.class, signIn.getClass());
            has(ComposeTexts.texts(signIn.getWindow().getDecorView()), "签到", "tester", "我的金豆", "做任务赚金豆");
        } finally {
            AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    @Test
    public void couponTabsEachListOnlyTheCouponsOfTheirStatus() {
        HomeActivity home = Jobs.home();
        AccountManager.getInstance().init(home);
        new LoginManager().loginByPhoneOrUsername(home, "tester", "secret1", true, false);
        for (int i = 0; i < 5 && AccountManager.getInstance().getUserInfo() == null; i++) Jobs.idle();
        try {
            home.selectTab(4);
            Jobs.idle();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeMineFragment) ComposeTexts.click(f.getView(), "优惠券");
            FragmentActivity coupons = (FragmentActivity) Jobs.open(home);
            View root = coupons.getWindow().getDecorView();
            has(ComposeTexts.texts(root), "未使用", "已使用", "已过期");
            String[] names = {"测算满减券", "八字折扣券", "新人立减券"}; // effected, used, expired in the stand-in
            for (int type = 0; type < 3; type++) {
                pager(root).setCurrentItem(type, false);
                for (int i = 0; i < 2; i++) {
                    Jobs.idle();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // lets Compose frames run
                    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                }
                String shown = null;
                for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
                    if (f instanceof CouponListSingleStatusFragment && f.requireArguments().getInt("type") == type) shown = ComposeTexts.texts(f.getView());
                }
                for (int i = 0; i < 3; i++) assertEquals(names[i] + " on tab " + type + ":\n" + shown, i == type, shown.contains(names[i]));
            }
        } finally {
            AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    static ViewPager2 pager(View v) {
        if (v instanceof ViewPager2) return (ViewPager2) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager2 p = pager(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    @Test
    public void systemAndServiceMessagesListTheirOwnBox() {
        HomeActivity home = Jobs.home();
        HomeIntentHelper.openSystemMessages(home);
        has(ComposeTexts.texts(Jobs.open(home).getWindow().getDecorView()), "系统消息", "系统通知：欢迎使用");
        HomeIntentHelper.openServiceMessages(home);
        has(ComposeTexts.texts(Jobs.open(home).getWindow().getDecorView()), "服务通知：欢迎使用");
    }

    @Test
    public void pushConfigShowsTheSavedDailyPushSettings() {
        HomeActivity home = Jobs.home();
        PushRecordConfigStore.INSTANCE.reportRecord(true, 21, "", (ok, msg) -> Unit.INSTANCE); // a setting saved before
        Jobs.idle();
        HomeIntentHelper.openPushConfig(home);
        has(ComposeTexts.texts(Jobs.open(home).getWindow().getDecorView()), "每日运势推送", "推送时间", "GMT+8 21:00", "推送档案");
    }

    @Test
    public void pushHourTurnedInItsPickerIsTheHourShown() {
        HomeActivity home = Jobs.home();
        PushRecordConfigStore.INSTANCE.reportRecord(true, 21, "", (ok, msg) -> Unit.INSTANCE);
        Jobs.idle();
        HomeIntentHelper.openPushConfig(home);
        Activity config = Jobs.open(home);
        ComposeTexts.click(config, "推送时间");
        ComposeTexts.scroll(config, "21 : 00", 8); // 14:00, the ninth hour from 06:00
        has(ComposeTexts.texts(config.getWindow().getDecorView()), "GMT+8 14:00");
    }

    @Test
    public void signingInOnceADayAddsTheDaysGoldenBeans() {
        HomeActivity home = Jobs.home();
        signIn(home, "signer");
        try {
            HomeJumpRouter.Companion.getInstance().openModule(home, "community_sign", "", null);
            View page = Jobs.open(home).getWindow().getDecorView();
            has(ComposeTexts.texts(page), "signer\n0\n我的金豆", "连续签到7天领好礼", "第1天\n10金豆", "第7天\n50金豆");
            ComposeTexts.click(page, "签到", 1); // the button below the seven days, not the title
            has(ComposeTexts.texts(page), "signer\n10\n我的金豆", "已签到", "+10金豆");
            ComposeTexts.click(page, "已签到"); // a second sign-in the same day adds nothing
            has(ComposeTexts.texts(page), "signer\n10\n我的金豆");
        } finally {
            AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    @Test
    public void goldenBeansBuyWhatTheyCoverAndTheRecordsListIncomeAndSpending() {
        HomeActivity home = Jobs.home();
        signIn(home, "exchanger");
        try {
            HomeJumpRouter.Companion.getInstance().openModule(home, "community_sign", "", null);
            Activity signInPage = Jobs.open(home);
            View page = signInPage.getWindow().getDecorView();
            ComposeTexts.click(page, "签到", 1);
            ComposeTexts.click(page, "去兑换");
            Activity ex = Jobs.open(signInPage);
            View exchange = ex.getWindow().getDecorView();
            frames(exchange);
            has(ComposeTexts.texts(exchange), "测算满减券\n10金豆\n兑换", "八字精批折扣券\n200金豆\n兑换");
            ComposeTexts.click(exchange, "兑换", 0);
            frames(exchange);
            has(ComposeTexts.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "兑换成功\n测算满减券");
            ComposeTexts.click(exchange, "兑换", 1);
            frames(exchange);
            has(ComposeTexts.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "兑换失败\n八字精批折扣券"); // 200 beans, 0 left
            ComposeTexts.click(page, "我的金豆");
            String records = ComposeTexts.texts(Jobs.open(signInPage).getWindow().getDecorView());
            assertTrue(records, records.matches("(?s).*金豆记录\n兑换测算满减券\n[^\n]+\n-10\n每日签到\n[^\n]+\n\\+10\n.*")); // each record: what for, when, how many
            assertTrue(records, !records.contains("200"));
        } finally {
            AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    @Test
    public void luckyDrawSpinsToTheServersPrizeOncePerDay() {
        HomeActivity home = Jobs.home();
        signIn(home, "drawer");
        try {
            HomeJumpRouter.Companion.getInstance().openModule(home, "draw_prize", "", null);
            View page = Jobs.open(home).getWindow().getDecorView();
            frames(page);
            has(ComposeTexts.texts(page), "剩余1次抽奖机会");
            ComposeTexts.clickBeside(page, "抽奖规则", -1); // the draw button above the rules
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the wheel turns for 5 s
            frames(page);
            has(ComposeTexts.texts(page), "剩余0次抽奖机会", "20金豆\n开心收下");
            ComposeTexts.click(page, "开心收下");
            ComposeTexts.clickBeside(page, "抽奖规则", -1);
            assertEquals("抽奖次数已用完", ShadowToast.getTextOfLatestToast());
        } finally {
            AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    @Test
    public void myOrdersListTheAccountsPaidOrders() throws Exception {
        HomeActivity home = Jobs.home();
        signIn(home, "buyer");
        try {
            SettlementManager.getInstance().unlock(home, "huangli_zeri", new PayCallback2() {
                @Override public void onPaySuccess(PayOrderModel order, String msg) {}
            });
            Jobs.open(home).findViewById(com.wz.platform.base.R.id.CompassCommonPay_tvPayNow).performClick();
            Jobs.idle();
            String orders;
            try (InputStream in = new URL(Jobs.SERVER.baseUrl() + "/order_app/orders").openStream()) {
                orders = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher id = Pattern.compile("\"id\":\"(order-\\d+)\"").matcher(orders);
            assertTrue(orders, id.find());
            home.selectTab(4);
            Jobs.idle();
            View mine = null;
            for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeMineFragment) mine = f.getView();
            ComposeTexts.click(mine, "我的订单");
            assertTrue("an unpaid order is listed", !ComposeTexts.texts(Jobs.open(home).getWindow().getDecorView()).contains("订单号："));
            Jobs.SERVER.markPaid(id.group(1));
            ComposeTexts.click(mine, "我的订单");
            has(ComposeTexts.texts(Jobs.open(home).getWindow().getDecorView()), "我的订单", "huangli_zeri", "订单号：" + id.group(1));
        } finally {
            AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    @Test
    public void vipGoodsCouponClaimsItsGoodsToTheChosenAddressOnce() {
        HomeActivity home = Jobs.home();
        signIn(home, "claimer");
        try {
            Activity fetch = openGoodsCoupon(home);
            has(ComposeTexts.texts(fetch.getWindow().getDecorView()), "五帝钱");
            ((TextView) fetch.findViewById(R.id.VipGoodsFetchEtName)).setText("张三");
            ((TextView) fetch.findViewById(R.id.VipGoodsFetchEtPhone)).setText("13800000000");
            ((TextView) fetch.findViewById(R.id.VipGoodsFetchEtDetailAddress)).setText("天河路1号");
            fetch.findViewById(R.id.VipGoodsFetchEtAddress).performClick();
            Jobs.idle();
            View regions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            for (String region : new String[] {"广东省", "广州市", "天河区"}) clickRow(regions, region);
            has(ComposeTexts.texts(fetch.getWindow().getDecorView()), "广东省 广州市 天河区");
            for (String result : new String[] {"领取成功", "领取失败"}) { // a coupon's goods are claimed once
                fetch.findViewById(R.id.VipGoodsFetchTvConfirm).performClick();
                Jobs.idle();
                View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                has(ComposeTexts.texts(confirm), "确认收货信息", "张三", "13800000000", "广东省广州市天河区", "天河路1号");
                ComposeTexts.click(confirm, "确认领取");
                has(ComposeTexts.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), result);
            }
        } finally {
            AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    /** 我的 → 优惠券 → the unused goods coupon's 立即使用: the claim page it opens. */
    private static Activity openGoodsCoupon(HomeActivity home) {
        home.selectTab(4);
        Jobs.idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof HomeMineFragment) ComposeTexts.click(f.getView(), "优惠券");
        FragmentActivity coupons = (FragmentActivity) Jobs.open(home);
        pager(coupons.getWindow().getDecorView()).setCurrentItem(0, false);
        frames(coupons.getWindow().getDecorView());
        View unused = null;
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponListSingleStatusFragment && f.requireArguments().getInt("type") == 0) unused = f.getView();
        }
        ComposeTexts.click(unused, "立即使用", 1); // the goods coupon's
        return Jobs.open(coupons);
    }

    /** A goods coupon whose goods the online config does not list still opens its claim page. */
    @Test
    public void vipGoodsCouponOfGoodsTheConfigLacksOpensItsClaimPage() {
        HomeActivity home = Jobs.home();
        signIn(home, "lacker");
        try {
            SpStore.put("onlineData", "{\"vip_goods_fetch_config\":" + org.json.JSONObject.quote("{\"tongqian\":{\"title\":\"铜钱\"}}") + "}");
            String shown = ComposeTexts.texts(openGoodsCoupon(home).getWindow().getDecorView());
            assertTrue(shown, !shown.contains("五帝钱") && !shown.contains("铜钱"));
        } finally {
            AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    @Test
    public void aDoneTaskGivesItsGoldenBeansOnce() {
        HomeActivity home = Jobs.home();
        signIn(home, "tasker");
        try {
            HomeJumpRouter.Companion.getInstance().openModule(home, "community_sign", "", null);
            View page = Jobs.open(home).getWindow().getDecorView();
            has(ComposeTexts.texts(page), "tasker\n0\n我的金豆", "领取一次福利\n+20金豆\n去完成");
            ComposeTexts.click(page, "去完成"); // reports the task done as it opens it
            HomeJumpRouter.Companion.getInstance().openModule(home, "community_sign", "", null);
            page = Jobs.open(home).getWindow().getDecorView();
            ComposeTexts.click(page, "领取");
            assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
            has(ComposeTexts.texts(page), "tasker\n20\n我的金豆", "领取一次福利\n+20金豆\n已完成");
        } finally {
            AccountManager.getInstance().clearLoginInfo(home);
        }
    }

    /** Clicks the list row (or other clickable view) that holds the text t. */
    static void clickRow(View v, String t) {
        View found = find(v, t);
        while (found != null && !found.hasOnClickListeners()) found = (View) found.getParent();
        if (found == null) throw new AssertionError("no row shows " + t);
        found.performClick();
        Jobs.idle();
    }

    private static View find(View v, String t) {
        if (v instanceof TextView && t.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), t);
            if (f != null) return f;
        }
        return null;
    }

    /** Lets Compose run its frames (a lazy list composes its rows when it is laid out and drawn). */
    static void frames(View root) {
        for (int i = 0; i < 2; i++) {
            Jobs.idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    static void signIn(HomeActivity home, String account) {
        AccountManager.getInstance().init(home); // the singleton outlives earlier tests' applications
        new LoginManager().loginByPhoneOrUsername(home, account, "secret1", true, false);
        for (int i = 0; i < 5 && AccountManager.getInstance().getUserInfo() == null; i++) Jobs.idle();
        assertTrue("signed in", AccountManager.getInstance().isLogin());
    }

    /** The class of the activity that was started last (without building it). */
    static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
