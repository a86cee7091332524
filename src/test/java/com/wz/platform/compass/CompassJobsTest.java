package com.wz.platform.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Paint;
import android.net.Uri;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import coil.Coil;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import com.drakeet.multitype.MultiTypeAdapter;
import java.util.ArrayList;
import java.util.List;
import oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord;
import kotlin.jvm.functions.Function0;
import com.wz.platform.base.pay.WzCommonPayActivity;
import com.wz.platform.compass.modules.house.ui.HouseAnalysisActivity;
import com.wz.platform.compass.modules.shijing.activity.JinNangBuyActivity;
import com.wz.platform.compass.modules.shijing.activity.JinNangDetailActivity;
import com.wz.platform.pay.user.SettlementManager;
import com.wz.platform.compass.modules.shijing.activity.ShiJingActivity;
import com.wz.platform.compass.modules.smart.view.DataCompassView;
import com.wz.platform.compass.modules.smart.view.SmartCompassInfoView;
import com.wz.platform.compass.ui.activity.NewBuyCompassActivity;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.actresult.launcher.BaseContentLauncher;
import oms.mmc.web.MMCJsCallJava;
import com.wz.platform.archive.ArchiveJobsTest;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import core.HouseRecordApi;
import oms.mmc.widget.LunarDateTimeView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class CompassJobsTest {
    private static ShadowSensorManager sensors() {
        return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    private static Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        sensors().addSensor(sensor);
        return sensor;
    }

    private static void send(Sensor sensor, float... values) {
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
    }


    private static Activity openModule(String module) {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, module, "", null);
        Jobs.idle();
        return Jobs.open(home);
    }

    /** Phone flat, its top pointing {@code degrees} from magnetic north: the readings of both sensors. */
    private static void pointTo(double degrees) {
        double h = Math.toRadians(degrees);
        feed(new float[] {0f, 0f, 9.81f}, (float) (-22 * Math.sin(h)), (float) (22 * Math.cos(h)), -40f);
    }

    private static void feed(float[] gravity, float... field) {
        send(accel, gravity);
        send(magnet, field);
        Jobs.idle();
        send(magnet, field);
    }

    private static Sensor accel, magnet;

    @Before
    public void addSensors() {
        accel = addSensor(Sensor.TYPE_ACCELEROMETER);
        magnet = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Test
    public void smartCompassShowsHeadingFromSensors() {
        Activity compass = openModule("compass_index");
        pointTo(200);
        assertEquals("丁 200°", ((TextView) compass.findViewById(R.id.vCompassInfoPos)).getText().toString());
        assertEquals("南 200°", ((TextView) compass.findViewById(R.id.vCompassInfoLoc)).getText().toString());
    }

    /** Without sensors and offline, the compass offers to turn the network on; back from the settings on Wi-Fi, that dialog says so and closes. */
    @Test
    public void noNetworkDialogClosesBackFromTheSettingsOnWiFi() {
        sensors().removeSensor(accel);
        sensors().removeSensor(magnet);
        org.robolectric.shadows.ShadowConnectivityManager net = shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        android.net.NetworkInfo mobile = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED, android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.DISCONNECTED);
        net.setActiveNetworkInfo(null);
        net.setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, mobile);
        Activity compass = openModule("compass_index");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // the no-sensor notice comes after 1.5 s
        app.core.NoNetworkDialog dialog = (app.core.NoNetworkDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(oms.mmc.R.id.oms_mmc_toggle_gprs).performClick(); // no mobile data switch: the settings open
        assertEquals("android.settings.SETTINGS", shadowOf(compass).getNextStartedActivity().getAction());
        android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        net.setActiveNetworkInfo(wifi);
        dialog.onWindowFocusChanged(true); // back from the settings, Wi-Fi on
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(compass.getString(oms.mmc.R.string.oms_mmc_netword_open_text), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    /** The card's tap opens the info page, which shows each ring at the heading: 坐山, 方位, 卦象, 八卦. */
    @Test
    public void smartCompassInfoPageShowsEachRingOfTheHeading() {
        Activity compass = openModule("compass_index");
        pointTo(200);
        first(compass.getWindow().getDecorView(), SmartCompassInfoView.class).performClick();
        Jobs.idle();
        Activity page = Jobs.open(compass);
        pointTo(200);
        showsEachRingAt200(page.getWindow().getDecorView());
    }

    /** On the live view's camera screen the card's tap opens its dialog, which shows the same. */
    @Test
    public void liveViewCompassDialogShowsEachRingOfTheHeading() {
        Activity camera = liveViewFacingSouth();
        first(camera.getWindow().getDecorView(), SmartCompassInfoView.class).performClick();
        Jobs.idle();
        pointTo(200);
        showsEachRingAt200(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void showsEachRingAt200(View v) {
        assertEquals("丁 200°", ((TextView) v.findViewById(R.id.vCompassInfoPos)).getText().toString());
        assertEquals("南 200°", ((TextView) v.findViewById(R.id.vCompassInfoLoc)).getText().toString());
        assertEquals("离", ((TextView) v.findViewById(R.id.vCompassInfoGuaXiang)).getText().toString());
        assertEquals("离卦", ((TextView) v.findViewById(R.id.vCompassInfoBaGua)).getText().toString());
    }

    @Test
    public void wealthCompassShowsMountainOfHeading() {
        Activity compass = openModule("compass_caiwei");
        pointTo(200);
        assertEquals("丁山", ((TextView) compass.findViewById(R.id.alc_luopan_fangwei)).getText().toString());
    }

    /** The level, reached as a user does: home's 罗盘, then the compass page's tools, which list the other compass jobs too. */
    @Test
    public void bubbleLevelShowsTiltFromAccelerometer() {
        Activity compass = Jobs.openEntry(Jobs.home(), "罗盘");
        RecyclerView tools = compass.findViewById(R.id.vCompassAdListView);
        for (int i = 0; i < 10 && tools.getAdapter().getItemCount() == 0; i++) Jobs.idle(); // the page's blocks come with the server's answer
        layOut(tools); // the stand-in layout leaves the list no height
        assertEquals("罗盘工具\n财位罗盘\n水平仪\n鲁班尺\n立极尺\n实景罗盘\n宅主分析\n家居风水\n寻龙尺\n星卦罗盘\n罗盘教程\n罗盘升级\n", Jobs.texts(tools));
        Activity level = Jobs.openEntry(compass, "水平仪");
        // Top edge raised (gravity partly along the phone's y axis) and left edge raised (along -x).
        feed(new float[] {-3f, 5f, 8f}, 0f, 22f, -40f);
        assertEquals(" -30.3  °", ((TextView) level.findViewById(R.id.vLevelContentTv)).getText().toString());
        assertEquals(" 20.6  °", ((TextView) level.findViewById(R.id.vLevelChuiZhiContentTv)).getText().toString());
    }

    @Test
    public void liveViewCompassShowsHeadingAndTakesItToTheCamera() {
        Activity liveView = openModule("compass_shijing");
        pointTo(200);
        assertEquals("丁 200°", ((TextView) liveView.findViewById(R.id.vCompassInfoPos)).getText().toString());
        liveView.findViewById(R.id.vShiJingFengShuiAnalysisBtn).performClick();
        Intent camera = shadowOf(liveView).getNextStartedActivity();
        assertEquals(ShiJingActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(200f, camera.getFloatExtra("extra_data", 0f), 0.5f);
    }

    @Test
    public void luBanRulerShowsTheMarkOfTheTypedLength() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "compass_lubanchi", "", null);
        Jobs.idle();
        // The tip to turn the phone sideways comes first.
        ShadowDialog.getLatestDialog().findViewById(R.id.ScreenHorizontalTip_tvConfirm).performClick();
        Jobs.idle();
        Activity ruler = Jobs.open(home);
        EditText length = ruler.findViewById(R.id.lubanchi_edt);
        length.setText("25");
        length.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("25.0", ((TextView) ruler.findViewById(R.id.ruler_current_cm)).getText().toString());
        // 25 cm on the modern ruler (42.9 cm a chi, eight marks) is in the fifth mark, its third part.
        assertEquals("官-进益：吉。", ((TextView) ruler.findViewById(R.id.luban_content_tv)).getText().toString());
        // The four strips (ruler, scale, scale, ruler) show their marks.
        for (int strip : new int[] {R.id.top, R.id.top_kedu, R.id.bottom_kedu, R.id.bottom}) {
            assertTrue(((RecyclerView) ruler.findViewById(strip)).getChildCount() > 0);
        }
        // The second reading is in inches, and its label says so.
        assertEquals(25 / 2.54, Double.parseDouble(((TextView) ruler.findViewById(R.id.ruler_current_inch)).getText().toString()), 0.1);
        assertEquals("英寸：", ((TextView) ruler.findViewById(R.id.ruler_current_inch_title)).getText().toString());
        assertEquals("（1英寸约2.54厘米）", ((TextView) ruler.findViewById(R.id.inch_tip)).getText().toString());
    }

    @Test
    public void luBanRulerIntroducesALockedRulerWhileUnpaid() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "compass_lubanchi", "", null);
        Jobs.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ScreenHorizontalTip_tvConfirm).performClick();
        Jobs.idle();
        Jobs.open(home).findViewById(R.id.fengshuichi_choose_tv).performClick();
        Jobs.idle();
        String shown = Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("风水尺\n风水尺用于家具、门窗尺寸的吉凶测量。"));
    }

    @Test
    public void compassSettingsLetTheFreeTipOnAndKeepLockedTipsOff() {
        Activity compass = openModule("compass_index");
        clickText(compass.getWindow().getDecorView(), "罗盘校准");
        Activity settings = Jobs.open(compass);
        View root = settings.getWindow().getDecorView();
        // Flip the switches as a finger does (performClick does not toggle a SwitchCompat here).
        tipSwitch(root, "分金提示").setChecked(true);
        tipSwitch(root, "二十四山宜忌").setChecked(true);
        Jobs.idle();
        assertTrue(tipSwitch(root, "分金提示").isChecked());
        // Unpaid, a locked tip flips back off (and the purchase starts instead).
        assertFalse(tipSwitch(root, "二十四山宜忌").isChecked());
    }

    private static SwitchCompat tipSwitch(View root, String tip) {
        return ((View) findText(root, tip).getParent()).findViewById(R.id.vSmartTipsTypeSwitch);
    }

    /** Clicks the view that handles taps on the text shown as {@code text}. */
    private static void clickText(View root, String text) {
        View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        if (v == null) throw new AssertionError("nothing to click: " + text);
        v.performClick();
        Jobs.idle();
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void houseAnalysisShowsFacingFromSensors() {
        Activity house = openModule("zhaizhu_analysis");
        pointTo(200);
        Jobs.idle();
        String shown = composeTexts(house.getWindow().getDecorView());
        // The facing: the direction ring's item, then the mountain's.
        assertTrue(shown, shown.contains("南丁\n"));
    }

    @Test
    public void homeLayoutAsksForTheGateBeforeAnalysis() {
        Activity layout = openModule("jiajv_analysis");
        View root = layout.getWindow().getDecorView();
        assertTrue(composeTexts(root).contains("东南\n南\n西南\n东\n西\n东北\n北\n西北\n"));
        click(root, "立即分析");
        assertEquals("请选择大门朝向", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compassCourseListsTheChaptersFromTheServer() {
        Activity course = openModule("compass_course");
        String shown = composeTexts(course.getWindow().getDecorView());
        assertTrue(shown, shown.contains("第一课 认识罗盘\n第二课 二十四山\n第三课 立向与分金\n"));
    }

    @Test
    public void diMuJiuXingChartShowsTheStarsOfTheChosenSitting() {
        Activity chart = openModule("compass_dimujiuxing");
        ((Spinner) chart.findViewById(R.id.DiMuJiuXing_spinner)).setSelection(4);
        Jobs.idle();
        List<String> drawn = drawnTexts(chart.findViewById(R.id.DiMuJiuXing_dataCompassView));
        String rings = String.join(",", drawn);
        // 坐寅向申 is an 艮 house: the centre names it, the eight-star ring runs from 巨门 at 坎.
        assertTrue(rings, rings.endsWith(",巨门,辅弼,文曲,破军,廉贞,贪狼,禄存,武曲,坎,艮,震,巽,离,坤,兑,乾,艮卦"));
    }

    @Test
    public void diMuJiuXingChartGivesEachHouseItsFourOrTwoSittings() {
        Activity chart = openModule("compass_dimujiuxing");
        Spinner sittings = chart.findViewById(R.id.DiMuJiuXing_spinner);
        java.util.Map<String, Integer> houses = new java.util.TreeMap<>();
        for (int i = 0; i < sittings.getCount(); i++) {
            sittings.setSelection(i);
            Jobs.idle();
            List<String> drawn = drawnTexts(chart.findViewById(R.id.DiMuJiuXing_dataCompassView));
            houses.merge(drawn.get(drawn.size() - 1), 1, Integer::sum);
        }
        // 坎, 离, 震 and 兑 each take four of the 24 sittings (their na jia mountains), 乾, 坤, 艮 and 巽 two.
        assertEquals("{乾卦=2, 兑卦=4, 坎卦=4, 坤卦=2, 巽卦=2, 离卦=4, 艮卦=2, 震卦=4}", houses.toString());
    }

    /** A drag turns the 地母九星 rings about their own centre: the canvas turns about the point that the rings are drawn around. */
    @Test
    public void diMuJiuXingChartTurnsItsRingsAboutTheirOwnCentre() {
        View rings = openModule("compass_dimujiuxing").findViewById(R.id.DiMuJiuXing_dataCompassView);
        float x = rings.getWidth() * 0.9f, y = rings.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) // a drag down along the right side
            rings.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == 6 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, x, y + 30 * i, 0));
        float[][] pivotAndCentre = new float[2][]; // the turn's pivot (its first move), the outer ring's centre
        rings.draw(new Canvas(Bitmap.createBitmap(rings.getWidth(), rings.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void translate(float dx, float dy) {
                if (pivotAndCentre[0] == null && pivotAndCentre[1] == null) pivotAndCentre[0] = new float[] {dx, dy};
                super.translate(dx, dy);
            }

            @Override
            public void drawArc(android.graphics.RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                if (pivotAndCentre[1] == null) pivotAndCentre[1] = new float[] {oval.centerX(), oval.centerY()};
                super.drawArc(oval, startAngle, sweepAngle, useCenter, paint);
            }
        });
        assertTrue("not turned", pivotAndCentre[0] != null);
        org.junit.Assert.assertArrayEquals(pivotAndCentre[1], pivotAndCentre[0], 0.5f);
    }

    @Test
    public void chooseCompassListsTheServersCompassesAndSellsLockedOnes() {
        Activity compass = openModule("compass_index");
        compass.findViewById(R.id.vCompassChange).performClick();
        Jobs.idle();
        Activity choose = Jobs.open(compass);
        RecyclerView list = choose.findViewById(R.id.vLuoPanRv);
        // The compass tab (not the background tab): the HD group, locked while unpaid, then the plain ones.
        assertTrue(Jobs.texts(list), Jobs.texts(list).startsWith("高清罗盘\n玄黑\n玄空\n解锁\n"));
        list.scrollBy(0, 2000);
        assertEquals("三合\n解锁\n三元\n解锁\n", Jobs.texts(list));
        // A locked compass leads to the buy page, which offers both terms while unpaid.
        ((RecyclerView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.CompassChooseItem_commonRv)).getChildAt(0).performClick();
        Jobs.idle();
        Activity buy = Jobs.open(choose);
        String terms = Jobs.texts(buy.getWindow().getDecorView());
        assertTrue(terms, terms.contains("\n永久\n") && terms.contains("\n1个月\n"));
        buy.findViewById(R.id.vCompassBuyGoPayBtn).performClick();
        Jobs.idle();
        assertEquals(WzCommonPayActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void starGuaChartsDrawTheirOwnRingsAndOpenTheirOwnIntroduction() {
        Activity enter = openModule("compass_fs_xinggua");
        // Each entry of the server's list, a ring that only its chart draws.
        String[][] charts = {{"二十四天星", "龙楼,玉叶,八武,帝座,"}, {"辅星翻卦", ",乾,艮卦"}, {"赖公五行", "水,水,土,土,木,木,木,木,土,木,火,火,火,火,土,土,金,金,金,金,土,金,水,水"},
                {"十二长生", ",丙阳火局,十二长生"}, {"寻龙诀", "破军,左辅,文曲,"}};
        for (String[] c : charts) {
            ((View) findText(enter.getWindow().getDecorView(), c[0]).getParent()).findViewById(R.id.vAdBlockContentImage).performClick();
            Jobs.idle();
            Activity chart = Jobs.open(enter);
            String rings = String.join(",", drawnTexts(first(chart.getWindow().getDecorView(), DataCompassView.class)));
            assertTrue(c[0] + ": " + rings, rings.contains(c[1]));
            first(chart.getWindow().getDecorView(), TopBarView.class).getRightContainer().performClick();
            Jobs.idle();
            // The introduction is the server's entry of the chart's own key.
            assertTrue(c[0], Jobs.texts(Jobs.open(chart).getWindow().getDecorView()).startsWith(c[0] + "\n"));
        }
    }

    /** The live view's camera screen (its 看风水 button), the phone pointed at 200° (south) before and after. */
    private Activity liveViewFacingSouth() {
        Activity liveView = openModule("compass_shijing");
        pointTo(200);
        liveView.findViewById(R.id.vShiJingFengShuiAnalysisBtn).performClick();
        Activity camera = Jobs.open(liveView);
        pointTo(200);
        return camera;
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's graphics, in which the save decodes the plan through a FileDescriptor
    public void liJiChiLaysTheCompassOverAPickedPlanAndKeepsItInTheHistory() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseContentLauncher.Companion.getImagePermission());
        Activity intro = openModule("compass_lijichi");
        RecyclerView menu = intro.findViewById(R.id.vIntroductionRv);
        menu.getChildAt(0).performClick(); // a floor plan from the gallery
        Jobs.idle();
        File plan = new File(intro.getCacheDir(), "plan.png");
        try (FileOutputStream out = new FileOutputStream(plan)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(intro).getNextStartedActivityForResult().intent;
        shadowOf(intro).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan)));
        Jobs.idle();
        Activity result = Jobs.open(intro);
        // The server's compasses to lay over the plan, then the plan kept under a name.
        assertEquals(3, ((RecyclerView) result.findViewById(R.id.vLiJiChiRv)).getChildCount());
        result.findViewById(R.id.vLiJiChiSaveRecord).performClick();
        Jobs.idle();
        View save = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) save.findViewById(R.id.vSaveJiaJvRecordNameEdit)).setText("客厅");
        save.findViewById(R.id.vSaveJiaJvRecordBtn).performClick();
        Jobs.idle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        menu.getChildAt(2).performClick(); // the history
        Jobs.idle();
        Activity history = Jobs.open(intro);
        // newest first (the records service also keeps the house analyses' records)
        List<?> kept = ((MultiTypeAdapter) first(history.getWindow().getDecorView(), RecyclerView.class).getAdapter()).getItems();
        assertEquals("客厅", ((HistoryRecord) kept.get(0)).getHouseName());
        // Each tile shows its record's name.
        RecyclerView tiles = first(history.getWindow().getDecorView(), RecyclerView.class);
        layOut(tiles);
        assertTrue(Jobs.texts(tiles.getChildAt(0)).contains("客厅\n"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's graphics, in which the entries' pictures hold their pixels
    public void liJiChiMenuShowsItsEntriesAsWordsAFingerHits() {
        Activity intro = openModule("compass_lijichi");
        RecyclerView menu = intro.findViewById(R.id.vIntroductionRv);
        float dp = intro.getResources().getDisplayMetrics().density;
        List<Bitmap> arts = new ArrayList<>();
        // upload a plan, take a photo of one, the history: each its own word, at least 48 dp high
        for (int i = 0; i < 3; i++) {
            View entry = menu.getChildAt(i);
            assertTrue(entry.getHeight() >= 48 * dp && entry.getWidth() >= 48 * dp);
            Bitmap art = ((BitmapDrawable) entry.findViewById(R.id.vIntroductionBanner).getBackground()).getBitmap();
            assertTrue("entry " + i + " holds no word", inked(art));
            for (Bitmap other : arts) assertFalse(art.sameAs(other));
            arts.add(art);
        }
        menu.getChildAt(1).performClick(); // take a photo: the camera, writing into the app's cache
        Jobs.idle();
        Intent camera = shadowOf(intro).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    }

    /** Whether the middle of a picture holds both dark strokes and light ground, as a word on a tile does. */
    private static boolean inked(Bitmap art) {
        boolean dark = false, light = false;
        for (int x = art.getWidth() / 4; x < art.getWidth() * 3 / 4; x++) {
            for (int y = art.getHeight() / 4; y < art.getHeight() * 3 / 4; y++) {
                float l = Color.luminance(art.getPixel(x, y));
                dark |= l < 0.2f;
                light |= l > 0.6f;
            }
        }
        return dark && light;
    }

    @Test
    public void jinNangTipOfTheLiveViewOffersThePurchaseWhileUnpaid() {
        Activity camera = liveViewFacingSouth();
        // The tip of the sector in view: unpaid, its buy page.
        camera.findViewById(R.id.vYouHuaJinNangIv).performClick();
        Activity buy = Jobs.open(camera);
        assertEquals(JinNangBuyActivity.class, buy.getClass());
        buy.findViewById(R.id.vGoToBuyJinNangBtn).performClick();
        Jobs.idle();
        // Unpaid, the tip's own purchase starts: the pay page opens.
        assertEquals(WzCommonPayActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calibrationCountsUpAndThenOffersTheWayBack() {
        Activity compass = openModule("compass_index");
        clickText(compass.getWindow().getDecorView(), "罗盘校准");
        Activity settings = Jobs.open(compass);
        settings.findViewById(R.id.vCompassSettingCorrectionL).performClick();
        Activity calibration = Jobs.open(settings);
        TextView value = calibration.findViewById(R.id.fslp_make_correct_value);
        assertTrue(value.getText().toString(), value.getText().toString().matches("校准中 \\d+%"));
        assertEquals(View.GONE, calibration.findViewById(R.id.fslp_fix_return).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("校准完成", value.getText().toString());
        assertEquals(View.VISIBLE, calibration.findViewById(R.id.fslp_fix_return).getVisibility());
    }

    @Test
    public void dowsingRodShowsHeadingAndFieldOnceATargetIsSet() {
        Activity hunt = openModule("compass_xunlong");
        pointTo(200);
        assertEquals("200°", ((TextView) hunt.findViewById(R.id.vHuntDegree)).getText().toString());
        assertEquals("丁", ((TextView) hunt.findViewById(R.id.vHuntDirection)).getText().toString());
        // Without a target the rod stays locked; with one, a tap starts the search and the field's strength shows.
        hunt.findViewById(R.id.vHuntLockBg).performClick();
        Jobs.idle();
        assertEquals("搜索宝物", ShadowToast.getTextOfLatestToast());
        ((TextView) hunt.findViewById(R.id.vHuntTarget)).setText("金");
        hunt.findViewById(R.id.vHuntLockBg).performClick();
        pointTo(200);
        assertEquals("45", ((TextView) hunt.findViewById(R.id.vHuntMagneticPower)).getText().toString());
    }

    /** The texts that a custom-drawn view draws. */
    private static List<String> drawnTexts(View view) {
        List<String> out = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                out.add(text.subSequence(start, end).toString());
            }

            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                out.add(text.substring(start, end));
            }
        });
        return out;
    }

    /** Taps the first clickable Compose node whose texts are exactly {@code text}. */
    private static void click(View root, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        composeNodes(root, nodes);
        for (SemanticsNode node : nodes) {
            AccessibilityAction<Function0<Boolean>> onClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            StringBuilder texts = new StringBuilder();
            collect(node, texts);
            if (onClick != null && texts.toString().equals(text + "\n")) {
                onClick.getAction().invoke();
                Jobs.idle();
                return;
            }
        }
        throw new AssertionError("nothing to tap: " + text);
    }

    private static void composeNodes(View v, List<SemanticsNode> out) {
        if (v instanceof ViewRootForTest) all(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) composeNodes(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void all(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) all(child, out);
    }

    /** The texts that Compose screens show, one per line. */
    private static String composeTexts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewRootForTest) collect(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(composeTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    private static void collect(SemanticsNode node, StringBuilder out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString t : text) out.append(t.getText()).append('\n');
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    @Test
    public void liJiChiOffersTheServersCompassesAndSendsLockedOnesToBuying() {
        Activity intro = openModule("compass_lijichi");
        RecyclerView list = intro.findViewById(R.id.vIntroductionRv);
        assertTrue(Jobs.texts(list), Jobs.texts(list).contains("立极尺罗盘"));
        // The grid under the title: the stand-in server's three compasses; unpaid, only the first ruler is open.
        RecyclerView grid = (RecyclerView) list.getChildAt(list.getChildCount() - 1);
        assertEquals(3, grid.getChildCount());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.vCompassIconCoverIv).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.vCompassIconCoverIv).getVisibility());
        grid.getChildAt(1).performClick();
        Jobs.idle();
        assertEquals(NewBuyCompassActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    /** The owner's analysis opens locked, also reopened from 历史档案; its lock offers the purchase, and once paid (checkout, markPaid) every section shows, also reopened. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the blur over the locked problems draws the window, whose grid divider has no size
    public void houseOwnerRecordOpensTheAnalysisOfTheOwnerWhichUnlocksOncePaid() throws Exception {
        Activity house = openModule("zhaizhu_analysis");
        pointTo(200);
        click(house.getWindow().getDecorView(), "下一步");
        Activity add = Jobs.open(house);
        assertEquals("南丁", ((TextView) add.findViewById(R.id.vZhaiZhuAddDirection)).getText().toString());
        ((EditText) add.findViewById(R.id.vZhaiZhuAddRecordEditName)).setText("张三");
        add.findViewById(R.id.vZhaiZhuAddRecordBirth).performClick();
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((LunarDateTimeView) picker.getChildAt(1)).setDate(0, 1990, 4, 5, 14, 0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        Jobs.idle(); // a second tap within half a second is dropped
        add.findViewById(R.id.vZhaiZhuAddRecordGoAnalysis).performClick();
        Jobs.idle();
        // The record is saved, then its analysis opens with the owner's birth read back from it.
        Activity desc = Jobs.open(add);
        assertTrue(Jobs.texts(desc.getWindow().getDecorView()).contains("出生时间：\n1990年4月5日14时\n"));
        // Unpaid: the owner's bazi and eight-house charts (a man of 1990: 坎命), the house's analysis,
        // and its problems under the lock, whose tap offers the purchase.
        RecyclerView list = desc.findViewById(R.id.vRecyclerView);
        String shown = allTexts(list);
        assertTrue(shown, shown.contains("十神\n比肩\n比肩\n日主\n伤官\n") && shown.contains("八宅明镜\n东南方\n生气\n吉\n辰巽巳\n")
                && shown.contains("住宅风水分析\n吉\n") && shown.contains("解锁查看全部分析\n") && !shown.contains("吉位利用\n"));
        shown = reopenNewestHouseRecord(house);
        assertTrue(shown, shown.contains("解锁查看全部分析\n") && !shown.contains("吉位利用\n"));
        clickText(list, "解锁查看全部分析");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即解锁");
        Activity pay = Jobs.open(desc);
        Jobs.payAtCheckout(pay, null);
        shadowOf(desc).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        Jobs.idle();
        // Paid, the sections that were locked show with the server's texts, and the lock is gone.
        shown = allTexts(list);
        assertTrue(shown, shown.contains("吉位利用\n吉\n") && !shown.contains("解锁查看全部分析\n"));
        shown = reopenNewestHouseRecord(house);
        assertTrue(shown, shown.contains("吉位利用\n吉\n") && !shown.contains("解锁查看全部分析\n"));
    }

    /** The analysis of the newest record of 历史档案, whose 开始分析 runs the page's compass animation; its end opens the analysis. */
    private static String reopenNewestHouseRecord(Activity house) {
        clickText(house.getWindow().getDecorView(), "历史档案");
        Activity records = Jobs.open(house);
        ((RecyclerView) records.findViewById(R.id.vRecyclerView)).getChildAt(0).performClick();
        HouseAnalysisActivity analysis = (HouseAnalysisActivity) Jobs.open(records);
        analysis.findViewById(R.id.vAnalysisBtn).performClick();
        Jobs.idle();
        // The page ends its animation through the object its WebView holds as "lingjiWebApp".
        WebView web = ArchiveJobsTest.find(analysis.getWindow().getDecorView(), WebView.class);
        ((MMCJsCallJava) shadowOf(web).getJavascriptInterface("lingjiWebApp")).compassAnimationEnd("");
        return allTexts(Jobs.open(analysis).findViewById(R.id.vRecyclerView));
    }

    /** Every text of the list, its rows laid out one under another. */
    private static String allTexts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return Jobs.texts(list);
    }

    @Test
    public void houseRecordsListTheSavedAnalysesAndReopenOneFacingTheSensors() {
        HouseRecordApi.submitRecord("李四的宅", "{\"name\":\"李四\",\"gender\":\"female\",\"birthday\":\"19850101080000\"}", new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {}
        });
        Activity house = openModule("zhaizhu_analysis");
        clickText(house.getWindow().getDecorView(), "历史档案");
        Activity records = Jobs.open(house);
        RecyclerView list = records.findViewById(R.id.vRecyclerView);
        assertTrue(Jobs.texts(list.getChildAt(0)).startsWith("李四的宅\n"));
        // The newest record reopens its analysis, facing where the phone points.
        list.getChildAt(0).performClick();
        Activity analysis = Jobs.open(records);
        pointTo(200);
        Jobs.idle();
        assertTrue(Jobs.texts(analysis.getWindow().getDecorView()).startsWith("坐向：离卦\n朝向：丁 200°\n"));
    }

    @Test
    public void houseAnalysisSavesTheFacingItShows() {
        Activity house = openModule("zhaizhu_analysis");
        HouseRecordApi.submitRecord("王五的宅", "{\"name\":\"王五\",\"gender\":\"male\",\"birthday\":\"19800101080000\"}", new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {}
        });
        Jobs.idle();
        clickText(house.getWindow().getDecorView(), "历史档案");
        Activity records = Jobs.open(house);
        ((RecyclerView) records.findViewById(R.id.vRecyclerView)).getChildAt(0).performClick();
        Activity analysis = Jobs.open(records);
        pointTo(200);
        analysis.findViewById(R.id.vAnalysisBtn).performClick();
        Jobs.idle();
        // The record that the analysis saves keeps the facing and sitting shown above the button.
        String saved = Jobs.SERVER.records().get(Jobs.SERVER.records().size() - 1).toString();
        assertTrue(saved, saved.contains("direction_home=丁 200°") && saved.contains("离卦"));
    }

    @Test
    public void homeLayoutResultOffersThePurchaseWhileUnpaid() {
        Activity result = homeLayoutResult();
        assertEquals(View.VISIBLE, result.findViewById(R.id.jiaJvBodyLock).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.jiaJvContent).getVisibility());
        result.findViewById(R.id.jiaJvBodyBlur).performClick();
        Jobs.idle();
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("解锁家居分析\n"));
    }

    /** The home-layout result of a house facing southeast, seen from its gate (unpaid). */
    private static Activity homeLayoutResult() {
        Activity layout = openModule("jiajv_analysis");
        View root = layout.getWindow().getDecorView();
        click(root, "东南");
        // The room-type popup: drawn once (Robolectric draws no frames), its pictures get their size and load;
        // Coil keeps each loaded one in its memory cache.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        popup.draw(new Canvas(Bitmap.createBitmap(popup.getWidth(), popup.getHeight(), Bitmap.Config.ARGB_8888)));
        Jobs.idle();
        assertEquals(8, loadedPictures());
        // Its first picture (no text) is the gate.
        List<SemanticsNode> nodes = new ArrayList<>();
        composeNodes(ShadowDialog.getLatestDialog().getWindow().getDecorView(), nodes);
        for (SemanticsNode node : nodes) {
            StringBuilder texts = new StringBuilder();
            collect(node, texts);
            AccessibilityAction<Function0<Boolean>> onClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (onClick != null && texts.length() == 0) {
                onClick.getAction().invoke();
                break;
            }
        }
        Jobs.idle();
        click(root, "立即分析");
        // Unpaid, the gate's analysis stays under the lock, whose tap offers the purchase.
        return Jobs.open(layout);
    }

    /** How many pictures from img.cdn.example Coil's image loader holds in its memory cache. */
    private static long loadedPictures() {
        return Coil.imageLoader(RuntimeEnvironment.getApplication()).getMemoryCache().getKeys().stream()
                .filter(key -> key.getKey().startsWith("https://img.cdn.example/")).count();
    }

    @Test
    public void houseAddPersonGoesToTheAnalysisAndMyReportsListIt() {
        HomeActivity home = Jobs.home();
        app.core.ChatSettingRoute.navigate("/house/addPerson", null);
        Activity add = Jobs.open(home);
        ((EditText) add.findViewById(R.id.nameInput)).setText("王五");
        add.findViewById(R.id.birthInput).performClick();
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((LunarDateTimeView) picker.getChildAt(1)).setDate(0, 1990, 4, 5, 14, 0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        add.findViewById(R.id.AddPerson_tvGoAnalysis).performClick();
        // The person goes to the analysis, whose button saves it as a house record.
        Activity analysis = Jobs.open(add);
        analysis.findViewById(R.id.vAnalysisBtn).performClick();
        Jobs.idle();
        app.core.ChatSettingRoute.navigate("/house/addPerson", null);
        Activity again = Jobs.open(analysis);
        clickText(again.getWindow().getDecorView(), "我的报告");
        Activity reports = Jobs.open(again);
        RecyclerView list = reports.findViewById(R.id.PersonManager_rlPersonList);
        assertTrue(Jobs.texts(list).contains("王五\n1990年4月5日14时\n"));
    }

    /** Three people in my reports: after one is deleted, a long press on a row further down deletes that row's person. */
    @Test
    public void houseReportsDeleteTheLongPressedPersonAfterAnEarlierDelete() {
        Activity from = Jobs.home();
        for (String name : new String[] {"趙一", "錢二", "孫三"}) {
            app.core.ChatSettingRoute.navigate("/house/addPerson", null);
            Activity add = Jobs.open(from);
            ((EditText) add.findViewById(R.id.nameInput)).setText(name);
            add.findViewById(R.id.birthInput).performClick();
            ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((LunarDateTimeView) picker.getChildAt(1)).setDate(0, 1990, 4, 5, 14, 0);
            ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
            add.findViewById(R.id.AddPerson_tvGoAnalysis).performClick();
            from = Jobs.open(add);
            from.findViewById(R.id.vAnalysisBtn).performClick();
            Jobs.idle();
        }
        app.core.ChatSettingRoute.navigate("/house/addPerson", null);
        Activity again = Jobs.open(from);
        clickText(again.getWindow().getDecorView(), "我的报告");
        RecyclerView list = Jobs.open(again).findViewById(R.id.PersonManager_rlPersonList);
        for (String name : new String[] {"趙一", "孫三"}) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Jobs.texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).performLongClick();
            }
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            Jobs.idle();
        }
        String shown = Jobs.texts(list);
        assertTrue(shown, shown.contains("錢二\n") && !shown.contains("趙一") && !shown.contains("孫三"));
    }

    /** Paid (markPaid), the tip of the sector in view opens its jin-nang: the tips of the sector's star. */
    @Test
    public void jinNangTipOfTheLiveViewShowsTheStarsTipsOncePaid() throws Exception {
        // a device of its own, so the purchase stays with this test
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "compass-jinnang-device");
        Activity camera = liveViewFacingSouth();
        camera.findViewById(R.id.vYouHuaJinNangIv).performClick();
        Activity buy = Jobs.open(camera);
        buy.findViewById(R.id.vGoToBuyJinNangBtn).performClick();
        Jobs.idle();
        Jobs.open(buy).findViewById(R.id.CompassCommonPay_tvPayNow).performClick();
        Jobs.idle();
        Jobs.SERVER.markPaid(Jobs.latestOrderId(null));
        SettlementManager.getInstance().queryRecords((androidx.fragment.app.FragmentActivity) camera, null);
        Jobs.idle();
        camera.findViewById(R.id.vYouHuaJinNangIv).performClick();
        Activity detail = Jobs.open(camera);
        assertTrue(detail instanceof JinNangDetailActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's first layout
        String shown = Jobs.texts(detail.getWindow().getDecorView());
        // The live view sends the star of the sector in view (at 200°, 延年) with the sector header; its tips load.
        assertTrue(shown, shown.contains("南：200\n") && shown.contains("催旺延年\n于延年方摆放常用之物，多加走动\n")
                && shown.contains("催旺\n延年方宜常用") && shown.contains("延年方为吉方，宜动宜旺\n"));
    }

    @Test
    public void liveViewShowsTheYiJiOfTheSectorInView() {
        Activity camera = liveViewFacingSouth();
        Jobs.idle();
        // Facing south (a 坎 house), the south sector in view is its 延年, a lucky one: its yi/ji tags,
        // and the rooms that fit a lucky sector.
        assertEquals("常用\n明亮整洁\n堆放杂物\n", Jobs.texts(camera.findViewById(R.id.fslp_shijing_typedetail)));
        RecyclerView rooms = camera.findViewById(R.id.vShiJingYiJiRv);
        layOut(rooms); // the stand-in layout leaves the list no height
        assertEquals("大门\n阳台\n卧室\n餐厅\n书房\n大厅\n", Jobs.texts(rooms));
    }

    @Test
    public void homeLayoutOwnerItemOpensTheOwnersKept() {
        RecyclerView rooms = homeLayoutResult().findViewById(R.id.jiaJvFanweiMeanList);
        // The last of the other rooms (position 7) is the owner item.
        rooms.scrollToPosition(7);
        layOut(rooms);
        rooms.findViewHolderForAdapterPosition(7).itemView.performClick();
        Activity owners = Jobs.open((Activity) rooms.getContext());
        ((EditText) owners.findViewById(R.id.fslpAddPersonName)).setText("赵六");
        owners.findViewById(R.id.fslpAddPersonBirthday).performClick();
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((LunarDateTimeView) picker.getChildAt(1)).setDate(0, 1985, 6, 7, 8, 0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        owners.findViewById(R.id.fslpAddPersonSexMan).performClick();
        owners.findViewById(R.id.fslpAddPersonSave).performClick();
        Jobs.idle();
        // The owner is kept as an archive and the list, loaded again, shows it with the sex picked.
        assertEquals("1985年6月7日\n赵六\n男\n", Jobs.texts(owners.findViewById(R.id.fslpUserInfoUpdateRecyclerView)));
    }
}
