package com.velviria.talvavan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.core.InputValidator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    /** The login and register forms' checks: each refused input is told with its own hint. */
    @Test
    public void formChecksRefuseEmptyOrMalformedInput() {
        Context c = RuntimeEnvironment.getApplication();
        assertRefused(InputValidator.checkPhone(c, true, ""), c, R.string.talvavan_login_hint_phone);
        assertRefused(InputValidator.checkPhone(c, true, "2380013800"), c, R.string.talvavan_login_hint_phone);
        assertTrue(InputValidator.checkPhone(c, true, "13800138000"));
        assertTrue(InputValidator.checkPhone(c, false, "85212345"));
        assertFalse(InputValidator.checkPhone(c, false, "1234"));

        assertRefused(InputValidator.checkAccount(c, ""), c, R.string.talvavan_login_hint_phone2);
        assertFalse(InputValidator.checkEmail(c, "someone@example"));
        assertTrue(InputValidator.checkEmail(c, "someone@example.com"));

        assertRefused(InputValidator.checkCodeOrPassword(c, true, ""), c, R.string.talvavan_login_hint_quick_number);
        assertRefused(InputValidator.checkCodeOrPassword(c, false, ""), c, R.string.talvavan_login_hint_password_1);
        assertRefused(InputValidator.checkPassword(c, "12345"), c, R.string.talvavan_login_hint_password_2);
        assertRefused(InputValidator.checkPassword(c, "12345678901234567"), c, R.string.talvavan_login_hint_password_2);
        assertTrue(InputValidator.checkPassword(c, "123456"));
        assertRefused(InputValidator.checkConfirmPassword(c, "secret1", "secret2"), c, R.string.talvavan_login_hint_password_7);
    }

    private static void assertRefused(boolean accepted, Context c, int hint) {
        assertFalse(accepted);
        assertEquals(c.getString(hint), ShadowToast.getTextOfLatestToast());
    }
}
