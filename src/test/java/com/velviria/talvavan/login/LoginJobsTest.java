package com.velviria.talvavan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import app.core.AccountManager;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /** A login-required action while signed out opens the login screen; the password form signs in. */
    @Test
    public void signInFromLoginRequiredAction() {
        HomeActivity home = Jobs.home();
        assertFalse(AccountManager.getInstance().isLogin());
        HomeJumpRouter.Companion.getInstance().openModule(home, "draw_prize", "", null);
        Activity login = Jobs.open(home);
        assertTrue(login instanceof LoginDisplayActivity);

        login.findViewById(R.id.talvavan_login_account_login_layout).performClick();
        ((EditText) login.findViewById(R.id.talvavan_login_phone_number_et)).setText("13800138000");
        ((EditText) login.findViewById(R.id.talvavan_login_password_et)).setText("secret123");
        ((CheckBox) login.findViewById(R.id.talvavan_quick_checkbox)).setChecked(true);
        login.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        Jobs.idle();

        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals("13800138000", AccountManager.getInstance().getUserInfo().getNickName());
    }
}
