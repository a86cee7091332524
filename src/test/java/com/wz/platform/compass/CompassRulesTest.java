package com.wz.platform.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import com.wz.platform.pay.user.SettlementManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import app.core.ChatSettingRoute;
import app.core.CompassCalculator;
import app.core.CompassDimuModelFactory;
import app.core.ResourceUtils;
import com.wz.platform.compass.modules.smart.entity.CompassDataModel;
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfo;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.view.ViewGroup;
import oms.mmc.widget.LunarDateTimeView;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompassRulesTest {

    /** What a compass ring shows at a heading, across north and past 360 degrees. */
    @Test
    public void headingPicksTheRingItem() {
        CompassCalculator calc = CompassCalculator.getInstance();
        List<String> mountains = Arrays.asList("子,癸,丑,艮,寅,甲,卯,乙,辰,巽,巳,丙,午,丁,未,坤,申,庚,酉,辛,戌,乾,亥,壬".split(","));
        SmartCompassInfo stepRing = new SmartCompassInfo("坐山", 15f, 352.5f, 0, "", "shan", Arrays.asList(), Arrays.asList(), mountains);
        assertEquals("子", calc.formatPosition(355f, stepRing));
        assertEquals("子", calc.formatPosition(7f, stepRing));
        assertEquals("癸", calc.formatPosition(7.5f, stepRing));
        assertEquals("壬", calc.formatPosition(-10f, stepRing));
        SmartCompassInfo rangeRing = new SmartCompassInfo("八卦", 0f, 0f, 0, "", "bagua",
                Arrays.asList(337.5f, 22.5f, 67.5f, 112.5f, 157.5f, 202.5f, 247.5f, 292.5f),
                Arrays.asList("坎,艮,震,巽,离,坤,兑,乾".split(",")), Arrays.asList());
        assertEquals("坎", calc.formatPosition(350f, rangeRing));
        assertEquals("坎", calc.formatPosition(10f, rangeRing));
        assertEquals("乾", calc.formatPosition(337f, rangeRing));
        assertEquals("0°", calc.formatDegree(359.6f));
        assertEquals("330°", calc.formatDegree(-30f));
    }

    /** The Lu Ban mark (and its quarter) under a typed length, on the modern ruler of 42.9 cm a chi. */
    @Test
    public void luBanRulerMarkOfLength() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "compass_lubanchi", "", null);
        Jobs.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ScreenHorizontalTip_tvConfirm).performClick();
        Jobs.idle();
        Activity ruler = Jobs.open(home);
        String[][] cases = {{"1", "财-财德"}, {"6", "病-退财"}, {"24", "官-横财"}, {"42", "本-兴旺"}, {"44", "财-财德"}, {"90", "财-迎福"}};
        for (String[] c : cases) {
            EditText length = ruler.findViewById(R.id.lubanchi_edt);
            length.setText(c[0]);
            length.onEditorAction(EditorInfo.IME_ACTION_DONE);
            String shown = ((TextView) ruler.findViewById(R.id.luban_content_tv)).getText().toString();
            assertEquals(c[0] + " cm", c[1], shown.substring(0, shown.indexOf('：')));
        }
    }

    /** Every sitting of the Di Mu Jiu Xing chooser has a gua and its eight stars, each once. */
    @Test
    public void everySittingHasItsGuaAndEightStars() {
        String[] sittings = ResourceUtils.getStringArray(R.array.dimu_zuo_xiang);
        for (int i = 0; i < sittings.length; i++) {
            CompassDataModel model = CompassDimuModelFactory.INSTANCE.buildModel(i);
            assertEquals(sittings[i], 2, model.getCenterStr().length());
            assertEquals(sittings[i], 8, new HashSet<>(model.getLevelList().get(1).getItems()).size());
            assertEquals(sittings[i], 24, model.getLevelList().get(4).getItems().size());
        }
    }

    /** The compass buy page offers its terms only while the advanced compass is unpaid. */
    @Test
    public void buyPageOffersItsTermsOnlyUntilPaid() throws Exception {
        // a device of its own, so the purchase stays with this test
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "compass-rules-device");
        HomeActivity home = Jobs.home();
        ChatSettingRoute.INSTANCE.navigate("/compass/new_buy_compass", null);
        Jobs.idle();
        Activity buy = Jobs.open(home);
        buy.findViewById(R.id.vCompassBuyGoPayBtn).performClick();
        Jobs.idle();
        Jobs.open(buy).findViewById(R.id.CompassCommonPay_tvPayNow).performClick();
        Jobs.idle();
        SettlementManager.getInstance().queryRecords(home, null);
        Jobs.idle();
        assertEquals(View.VISIBLE, buy.findViewById(R.id.vCompassBuyGoPayBtn).getVisibility());
        Jobs.SERVER.markPaid(Jobs.latestOrderId(null));
        SettlementManager.getInstance().queryRecords(home, null);
        Jobs.idle();
        assertEquals(View.GONE, buy.findViewById(R.id.vCompassBuyGoPayBtn).getVisibility());
        assertEquals(View.GONE, buy.findViewById(R.id.vCompassBuyPermanentL).getVisibility());
    }

    /** The house add-person form takes a name of one to six characters and a birth time not after now. */
    @Test
    public void houseAddPersonNeedsAShortNameAndAPastBirth() {
        HomeActivity home = Jobs.home();
        ChatSettingRoute.navigate("/house/addPerson", null);
        Activity add = Jobs.open(home);
        View submit = add.findViewById(R.id.AddPerson_tvGoAnalysis);
        EditText name = add.findViewById(R.id.nameInput);
        String[][] cases = {{"", "请输入姓名"}, {"欧阳一二三四五", "姓名过长"}, {"王五", "请选择出生日期"}};
        for (String[] c : cases) {
            name.setText(c[0]);
            submit.performClick();
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        add.findViewById(R.id.birthInput).performClick();
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((LunarDateTimeView) picker.getChildAt(1)).setDate(0, Jobs.today().getYear() + 1, 1, 1, 8, 0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        submit.performClick();
        assertEquals("出生日期不能晚于今天", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());
    }
}
