/*
 * Routes launch actions to screens and counts clicks with Umeng analytics. The constructor fixes
 * an ACTION_TYPE. openModule, openUrl and openByLogin record the "tanchuang_click" event only when
 * that type is ACTION_QIDONGTU_TANCHUANG, while onAction records it on every call. openModule
 * parses a JSON payload and, based on its module name, opens either BaZiMainActivity or a web
 * page.
 */
package oms.mmc.app.eightcharacters.compent;

import android.content.Context;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;

import launch.BaseLaunchHandler;

import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.eightcharacters.activity.BaZiMainActivity;
import oms.mmc.app.eightcharacters.activity.NotificationActivity;
import oms.mmc.util.LaunchUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchHandler extends BaseLaunchHandler {

    private ACTION_TYPE actionType;

    @Override
    public void openModule(Context context, String modules) {

        String modules1 = modules;
        // A null modules throws here. An empty one opens nothing and logs no click.
        if (modules1.isEmpty()) {
            return;
        }

        // The click is counted before parsing, so a malformed payload still counts.
        if (this.actionType == ACTION_TYPE.ACTION_QIDONGTU_TANCHUANG){
            MobclickAgent.onEvent(BaseApplication.getInstance(),"tanchuang_click","弹窗点击数");
        }
        try {
            // All backslashes are stripped first, so an escaped payload such as
            // {\"modulename\":\"x\"} parses as {"modulename":"x"}. Backslashes inside values are
            // removed too.
            JSONObject jSONObject = new JSONObject(modules1.replace("\\", ""));
            // optString gives "" for a missing key, which the check below treats as nothing to
            // open.
            final String moduleName = jSONObject.optString("modulename");
            final String data = jSONObject.optString("data");
            if (moduleName.isEmpty()) {
                return;
            }

            Intent intent = new Intent(context, BaZiMainActivity.class);
            // This flag is needed because context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (moduleName.equals("dadefuyun")) {
                data.equals("");
                context.startActivity(intent);
                return;

            } if (moduleName.equals("online")) {
                String url = "https://portal.example/apppage?category=bazipaipan_android&channel=android_bazihehun";
                NotificationActivity.openZaixianWeb(context, url, true);
                return;
            }

            // Any other module name reaches BaZiMainActivity as the "openRule" extra.
            intent.putExtra("openRule", moduleName);
            context.startActivity(intent);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAction(Context context, String s) {
        super.onAction(context, s);

        MobclickAgent.onEvent(BaseApplication.getInstance(),"tanchuang_click","弹窗点击数");

    }


    @Override
    public void onDefaultAction(Context context, String s) {
        super.onDefaultAction(context, s);
    }



    @Override
    public void openUrl(Context context, String url) {

        //友盟计数 start
        if (this.actionType == ACTION_TYPE.ACTION_QIDONGTU_TANCHUANG){
            MobclickAgent.onEvent(BaseApplication.getInstance(),"tanchuang_click","弹窗点击数");
        }
        //友盟计数 end

        NotificationActivity.openZaixianWeb(context, url, true);

    }



    @Override
    public void openByLogin(Context context, String s) {
        //友盟计数 start
        if (this.actionType == ACTION_TYPE.ACTION_QIDONGTU_TANCHUANG){
            MobclickAgent.onEvent(BaseApplication.getInstance(),"tanchuang_click","弹窗点击数");
        }
        //友盟计数 end
        boolean login = BaseApplication.getInstance().isLogin();
        // There are four cases: a null or a given argument, crossed with whether the user is
        // logged in.
        if (s == null) {
            if (login) {
                LaunchUtil.launchLoggedIn(context);
            } else {
                LaunchUtil.launchGuest(context);
            }
        } else {
            if (login) {
                LaunchUtil.launchLoggedInWith(context, s);
            } else {
                LaunchUtil.launchGuestWith(context, s);
            }
        }
    }


    public enum ACTION_TYPE {
        ACTION_QIDONGTU,
        ACTION_QIDONGTU_TANCHUANG,
        ACTION_PUSH,
        ACTION_NORMAL
    }

    public LaunchHandler(ACTION_TYPE type) {
        actionType = type;
    }

}
