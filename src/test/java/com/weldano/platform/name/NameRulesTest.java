package com.weldano.platform.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.weldano.platform.name.ui.activity.QiMingInputActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import oms.mmc.fortunetelling.gmpay.eightcharacters.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NameRulesTest {
    /** The name form says what is wrong and names nothing until the family name and birth time are right. */
    @Test
    public void nameFormRefusesWhatItCannotName() {
        Activity input = Robolectric.buildActivity(QiMingInputActivity.class).setup().get();
        submit(input, R.string.qiming_input_family_name_empty);
        ComposeTexts.type(input, "请输入姓氏", "欧阳修");
        submit(input, R.string.qiming_input_family_name_length);
        ComposeTexts.type(input, "欧阳修", "张-");
        submit(input, R.string.qiming_input_family_name_error);
        ComposeTexts.type(input, "张-", "张");
        submit(input, R.string.qiming_input_birth_empty);
    }

    private static void submit(Activity input, int expectedToast) {
        ComposeTexts.click(input, "立即起名");
        assertEquals(input.getString(expectedToast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());
    }
}
