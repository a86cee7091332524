package com.velviria.talvavan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.velviria.talvavan.login.view.EditNickNameView;
import android.widget.CheckBox;
import android.widget.EditText;
import app.core.AccountManager;
import com.velviria.talvavan.login.fragment.BindEmailFragment;
import com.velviria.talvavan.login.fragment.QuickLoginFragment;
import com.velviria.talvavan.login.ui.LoginDisplayActivity;
import com.wz.platform.home.controler.HomeJumpRouter;
import com.wz.platform.home.ui.activity.HomeActivity;
import com.wz.platform.home.ui.fragment.HomeMineFragment;
import androidx.fragment.app.Fragment;
import oms.mmc.fortunetelling.gmpay.eightcharacters.ComposeTexts;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /** The app initialises its account store once a JVM; each test starts signed out on its own application. */
    @Before
    public void signedOut() {
        AccountManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    /** A login-required action while signed out opens the login screen; the password form signs in. */
    @Test
    public void signInFromLoginRequiredAction() {
        HomeActivity home = Jobs.home();
        assertFalse(AccountManager.getInstance().isLogin());
        signIn(home, "13800138000");
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals("13800138000", AccountManager.getInstance().getUserInfo().getNickName());
    }

    /** Signed in, the mine header opens the profile; a new nickname reaches the server, the account and the mine header. */
    @Test
    public void profileEditFromMineHeader() {
        HomeActivity home = Jobs.home();
        Activity profile = profile(home, "13700137000");
        assertTrue(profile.findViewById(R.id.talvavan_profile_nick_name_layout).getHeight() > 0); // the rows show under the title
        profile.findViewById(R.id.talvavan_profile_nick_name_layout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findNickNameView(dialog.getWindow().getDecorView()).setName("Lin");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Jobs.idle();
        assertEquals("Lin", ((TextView) profile.findViewById(R.id.talvavan_profile_nick_name_tv)).getText().toString());
        assertEquals("Lin", AccountManager.getInstance().getUserInfo().getNickName());
        assertTrue(serverUser().contains("\"nickname\":\"Lin\""));
        home.selectTab(4);
        Jobs.idle();
        String mine = "";
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMineFragment) mine = ComposeTexts.of(f.getView());
        }
        assertTrue(mine, mine.startsWith("Lin\n"));
    }

    /** The profile's password row opens the change-password form: the code, and the new password twice (a long pasted one cut to 18). */
    @Test
    public void changePasswordFormFromProfile() {
        HomeActivity home = Jobs.home();
        Activity profile = profile(home, "13600136000");
        profile.findViewById(R.id.talvavan_profile_password_layout).performClick();
        Activity form = Jobs.open(profile);
        assertTrue(Jobs.texts(form.getWindow().getDecorView()).contains("修改密码"));
        assertEquals("请输入新密码", ((EditText) form.findViewById(R.id.talvavan_login_password_layout2).findViewById(R.id.talvavan_login_password_et)).getHint().toString());
        assertEquals("请再次输入新密码", ((EditText) form.findViewById(R.id.talvavan_login_password_layout3).findViewById(R.id.talvavan_login_password_et)).getHint().toString());
        // a new password pasted with a space and over 18 characters keeps its first 18 letters and digits
        EditText password = form.findViewById(R.id.talvavan_login_password_layout2).findViewById(R.id.talvavan_login_password_et);
        password.setText("secret456 secret456 secret");
        assertEquals("secret456secret456", password.getText().toString());
    }

    /** The profile's avatar row: a camera photo is cropped square and uploaded; the account takes the server's new avatar. */
    @Test
    public void avatarCropFromProfile() throws Exception {
        HomeActivity home = Jobs.home();
        Activity profile = profile(home, "13300133000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        profile.findViewById(R.id.talvavan_profile_icon_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(profile.getCacheDir(), "profile/" + photo.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        Intent cropStart = shadowOf(profile).peekNextStartedActivityForResult().intent;
        Activity crop = Jobs.open(profile);
        crop.findViewById(R.id.talvavan_login_crop_done_btn).performClick();
        Intent cropped = shadowOf(crop).getResultIntent();
        assertEquals(20, BitmapFactory.decodeFile(cropped.getStringExtra("ext_uri")).getWidth());
        shadowOf(profile).receiveResult(cropStart, Activity.RESULT_OK, cropped);
        Jobs.idle();
        String avatar = AccountManager.getInstance().getUserInfo().getAvatar();
        assertTrue(avatar, avatar.endsWith(new java.io.File(cropped.getStringExtra("ext_uri")).getName()));
    }

    /** A new avatar picked from the gallery and uploaded from the profile leaves it a profile: its quit button still signs out. */
    @Test
    public void quitSignsOutAfterAnAvatarUpload() throws Exception {
        HomeActivity home = Jobs.home();
        Activity profile = profile(home, "13000130000");
        profile.findViewById(R.id.talvavan_profile_icon_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // the gallery
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(profile.getCacheDir(), "picked.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropStart = shadowOf(profile).peekNextStartedActivityForResult().intent;
        Activity crop = Jobs.open(profile);
        crop.findViewById(R.id.talvavan_login_crop_done_btn).performClick();
        shadowOf(profile).receiveResult(cropStart, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        Jobs.idle();
        profile.findViewById(R.id.talvavan_profile_quit_btn).performClick();
        Jobs.idle();
        assertFalse(AccountManager.getInstance().isLogin());
        assertTrue(profile.isFinishing());
    }

    /** The profile's cancel-account row: after the agreement and an SMS code the account is gone from the server and the app is signed out. */
    @Test
    public void accountCancellationFromProfile() {
        HomeActivity home = Jobs.home();
        Activity profile = profile(home, "13200132000");
        profile.findViewById(R.id.talvavan_profile_logout_btn).performClick();
        Activity agreement = Jobs.open(profile);
        agreement.findViewById(R.id.talvavan_logout_confirm_tv).performClick();
        Activity confirm = Jobs.open(agreement);
        ((EditText) confirm.findViewById(R.id.talvavan_logout_verification_code_et)).setText("123456");
        confirm.findViewById(R.id.talvavan_logout_confirm_tv).performClick();
        Jobs.idle();
        assertFalse(AccountManager.getInstance().isLogin());
        assertTrue(confirm.isFinishing());
        assertTrue(server("/auth/user/account/state?account=13200132000").contains("\"registered\":false"));
    }

    /** The signed-in account as the stand-in server holds it. */
    private static String serverUser() {
        return server("/auth/user/info?access_token=" + AccountManager.getInstance().getToken());
    }

    private static String server(String path) {
        try (java.io.InputStream in = new java.net.URL(Jobs.SERVER.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A signed-in account without a phone binds one from the profile's phone row with an SMS code. */
    @Test
    public void bindPhoneFromProfile() {
        HomeActivity home = Jobs.home();
        Activity profile = profile(home, "13500135000");
        profile.findViewById(R.id.talvavan_profile_phone_layout).performClick();
        Activity bind = Jobs.open(profile);
        View row = bind.findViewById(R.id.talvavan_login_phone_number_layout);
        ((EditText) row.findViewById(R.id.talvavan_login_phone_number_et)).setText("13600136000");
        ((EditText) bind.findViewById(R.id.talvavan_login_virfy_number_et)).setText("123456");
        bind.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        Jobs.idle();
        assertEquals(bind.getString(R.string.talvavan_login_hint_binding_succ), ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        assertEquals("13600136000", AccountManager.getInstance().getUserInfo().getPhone());
    }

    /** From the profile, the bind-email screen sends a code to the address and binds it with that code. */
    @Test
    public void bindEmailFromProfile() {
        HomeActivity home = Jobs.home();
        Activity profile = profile(home, "13400134000");
        LoginDisplayActivity.startDisplayForResult(profile, BindEmailFragment.class, new android.os.Bundle(), 1);
        Activity bind = Jobs.open(profile);
        ((EditText) bind.findViewById(R.id.talvavan_login_phone_number_et)).setText("lin@example.com");
        bind.findViewById(R.id.talvavan_login_virfy_number_btn).performClick();
        Jobs.idle();
        assertEquals("已发送验证码到邮件", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.talvavan_login_virfy_number_et)).setText("123456");
        bind.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        Jobs.idle();
        assertEquals("邮箱绑定成功", ShadowToast.getTextOfLatestToast());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(bind.isFinishing());
        assertTrue(serverUser(), serverUser().contains("\"email\":\"lin@example.com\""));
    }

    /** The one-tap login screen asks the carrier (a stand-in that can't) and falls back to the sign-in form. */
    @Test
    public void quickLoginFallsBackToSignInForm() {
        HomeActivity home = Jobs.home();
        LoginDisplayActivity.startDisplay(home, QuickLoginFragment.class);
        Activity quick = Jobs.open(home);
        assertEquals("一键登录功能不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(quick.isFinishing());
        Activity login = Jobs.open(quick);
        assertTrue(login instanceof LoginDisplayActivity);
        assertTrue(login.findViewById(R.id.talvavan_login_password_et) != null);
    }

    /** Signs in with the phone (signIn), then opens the profile as the mine header does. */
    private static Activity profile(HomeActivity home, String phone) {
        signIn(home, phone);
        AccountManager.getInstance().getLogin().login(home, false);
        return Jobs.open(home);
    }

    /** A login-required action (the lucky draw) while signed out, then the login form's password way. */
    private static void signIn(HomeActivity home, String phone) {
        HomeJumpRouter.Companion.getInstance().openModule(home, "draw_prize", "", null);
        Activity login = Jobs.open(home);
        assertTrue(login instanceof LoginDisplayActivity);
        login.findViewById(R.id.talvavan_login_account_login_layout).performClick();
        ((EditText) login.findViewById(R.id.talvavan_login_phone_number_et)).setText(phone);
        ((EditText) login.findViewById(R.id.talvavan_login_password_et)).setText("secret123");
        ((CheckBox) login.findViewById(R.id.talvavan_quick_checkbox)).setChecked(true);
        login.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        Jobs.idle();
    }

    private static EditNickNameView findNickNameView(View v) {
        if (v instanceof EditNickNameView) return (EditNickNameView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditNickNameView found = findNickNameView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The login screen's register button opens the register form; registering with a phone signs in and opens the profile. */
    @Test
    public void registerFromLoginScreen() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "draw_prize", "", null);
        Activity login = Jobs.open(home);
        login.findViewById(R.id.talvavan_login_left_text_btn).performClick();
        Activity register = Jobs.open(login);
        ((EditText) register.findViewById(R.id.talvavan_login_phone_number_et)).setText("13900139000");
        ((EditText) register.findViewById(R.id.talvavan_login_virfy_number_et)).setText("123456");
        ((EditText) register.findViewById(R.id.talvavan_login_password_et)).setText("secret123");
        ((CheckBox) register.findViewById(R.id.talvavan_login_accept_ck)).setChecked(true);
        register.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        Jobs.idle();
        assertEquals(register.getString(R.string.talvavan_login_hint_regist_succ), ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
    }

    /** The login screen's forgot-password button, phone way: a code and a new password twice reset it (a long pasted one is cut to 18). */
    @Test
    public void forgotPasswordFromLoginScreen() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "draw_prize", "", null);
        Activity login = Jobs.open(home);
        login.findViewById(R.id.talvavan_login_forgot_btn).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Activity forget = Jobs.open(login);
        ((EditText) forget.findViewById(R.id.talvavan_login_phone_number_et)).setText("13900139000");
        ((EditText) forget.findViewById(R.id.talvavan_login_virfy_number_et)).setText("123456");
        View pw1 = forget.findViewById(R.id.talvavan_login_password_layout1);
        View pw2 = forget.findViewById(R.id.talvavan_login_password_layout2);
        ((EditText) pw1.findViewById(R.id.talvavan_login_password_et)).setText("secret456 secret456 secret"); // pasted: a space, over 18
        assertEquals("secret456secret456", ((EditText) pw1.findViewById(R.id.talvavan_login_password_et)).getText().toString());
        ((EditText) pw1.findViewById(R.id.talvavan_login_password_et)).setText("secret456");
        ((EditText) pw2.findViewById(R.id.talvavan_login_password_et)).setText("secret456");
        ((CheckBox) forget.findViewById(R.id.talvavan_quick_checkbox)).setChecked(true);
        forget.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        Jobs.idle();
        assertEquals(forget.getString(R.string.talvavan_login_hint_forgot_succ), ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
    }

    /** The login screen's privacy link opens the privacy policy page, which loads the agreement page from the server. */
    @Test
    public void privacyPageFromLoginScreen() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "draw_prize", "", null);
        Activity login = Jobs.open(home);
        android.widget.TextView link = login.findViewById(R.id.talvavan_quick_privacy_text1);
        assertEquals("《隐私政策》", link.getText().toString());
        link.performClick();
        Activity privacy = Jobs.open(login);
        assertTrue(Jobs.texts(privacy.getWindow().getDecorView()).contains("隐私政策"));
        String url = shadowOf((android.webkit.WebView) privacy.findViewById(com.wz.platform.home.R.id.EasyWeb_webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Jobs.SERVER.baseUrl()));
        assertTrue(server(url.substring(Jobs.SERVER.baseUrl().length())).contains("<body>"));
    }

    /** The login screen's forgot-password button, e-mail way: a code sent to the address and a new password reset it. */
    @Test
    public void forgotPasswordByEmailFromLoginScreen() {
        HomeActivity home = Jobs.home();
        HomeJumpRouter.Companion.getInstance().openModule(home, "draw_prize", "", null);
        Activity login = Jobs.open(home);
        login.findViewById(R.id.talvavan_login_forgot_btn).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Activity forget = Jobs.open(login);
        ((EditText) forget.findViewById(R.id.talvavan_login_phone_number_et)).setText("lin@example.com");
        ((CheckBox) forget.findViewById(R.id.talvavan_quick_checkbox)).setChecked(true);
        forget.findViewById(R.id.talvavan_login_virfy_number_btn).performClick();
        Jobs.idle();
        assertEquals("已发送验证码到邮件", ShadowToast.getTextOfLatestToast());
        ((EditText) forget.findViewById(R.id.talvavan_login_virfy_number_et)).setText("123456");
        ((EditText) forget.findViewById(R.id.talvavan_login_password_et)).setText("secret789");
        forget.findViewById(R.id.talvavan_login_confirm_btn).performClick();
        Jobs.idle();
        assertEquals("密码找回成功，请用新密码登录", ShadowToast.getTextOfLatestToast());
    }
}
