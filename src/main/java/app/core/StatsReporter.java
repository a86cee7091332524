package app.core;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.HashMap;
import java.util.Map;

/** The login module's statistics: login ways, sign-in and sign-off, registrations and profiles. */
public final class StatsReporter {

    private StatsReporter() {
    }

    private static Context context() {
        return AppContextHolder.getInstance().getContext();
    }

    /** way: phone, username, wechat, qq, weibo, facebook or google. */
    public static void onLoginWay(String way) {
        MobclickAgent.onEvent(context(), "plug_login_way", way);
    }

    public static void onRegister() {
        MobclickAgent.onEvent(context(), "plug_register_success");
    }

    public static void onLogout() {
        MobclickAgent.onProfileSignOff();
    }

    public static void setUserProfile(TalvavanUserInFo userInfo) {
        MobclickAgent.onProfileSignIn(userInfo.getUserId());
    }

    public static void onLoginUserInfo(TalvavanUserInFo userInfo, String birthday, String gender, String married, String work) {
        MobclickAgent.onEvent(context(), "plug_login_userinfo", profile(userInfo, birthday, gender, married, work));
    }

    public static void onUpdateUserInfo(TalvavanUserInFo userInfo, String birthday, String gender, String married, String work) {
        MobclickAgent.onEvent(context(), "plug_update_userinfo", profile(userInfo, birthday, gender, married, work));
    }

    private static Map<String, String> profile(TalvavanUserInFo userInfo, String birthday, String gender, String married, String work) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userInfo.getUserId());
        map.put("birthday", birthday);
        map.put("gender", gender);
        map.put("married", married);
        map.put("work", work);
        return map;
    }
}
