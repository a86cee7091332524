/*
 * Receives a push intent, logs click events and forwards its url to the web page, then closes.
 * Only intents with action action_zaixian do anything; all others simply finish.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.web.WebIntentParams;

/**
 * <p>推送的中介Activity</p>
 */
public class NotificationActivity extends BaseMMCFragmentActivity {

    /**
     * Builds web parameters and opens WebBrowserActivity. Later setters replace earlier ones, so
     * login ends disabled and the product id stays 200. isLibenming picks the gm or cn channel and
     * sets the gm flag to match.
     */
    public static void openZaixianWeb(Context context, String url, boolean isLibenming) {
        WebIntentParams params = new WebIntentParams();
        params.setProductId("200");
        params.setShareEnabled(true);
        params.setLoginEnabled(true);
        params.setPayEnabled(true);
        if(isLibenming){
            params.setPayEnabled(true);
            params.setChannel("gm_bazipaipan");
            params.setGm(true);
        }else{
            params.setChannel("cn_bazipaipan");
            params.setGm(false);
        }
        params.setAppSpell("bzpp");
        params.setLoginEnabled(false);
        params.setProductId("200");
        params.setUid("10104");
        params.setType(3);
        params.setUrl(url);
        WebBrowserActivity.open(context, params);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String action = intent.getAction();
        if ("action_zaixian".equals(action)) {
            String url = intent.getStringExtra("url");
            // tongji is -1 when the extra is missing, so no category event is sent and only
            // push_click is logged; values 0 to 4 each add one category event.
            int tongji = intent.getIntExtra("tongji", -1);
            if (tongji == 0) {
                MobclickAgent.onEvent(BaseApplication.getInstance(), "tab_yunchengfazhang_meiri_caiyunpush_click", "财运推荐点击数（≤60分）");
            }else if(tongji == 1){
                MobclickAgent.onEvent(BaseApplication.getInstance(), "tab_yunchengfazhang_meiri_shiyepush_click", "事业推荐点击数（≤60分）");
            }else if(tongji == 2){
                MobclickAgent.onEvent(BaseApplication.getInstance(), "tab_yunchengfazhang_meiri_aiqingApush_click","爱情推荐点击数（≤60分）");
            }else if(tongji == 3){
                MobclickAgent.onEvent(BaseApplication.getInstance(), "tab_yunchengfazhang_meiri_aiqingBpush_click","爱情推荐点击数（60-70分）");
            }else if(tongji == 4){
                MobclickAgent.onEvent(BaseApplication.getInstance(), "tab_yunchengfazhang_meiri_aiqingCpush_clic","爱情推荐点击数（≥80分）");
            }

            MobclickAgent.onEvent(BaseApplication.getInstance(), "push_click", "push点击数");
            // onCreate passes true, so this path uses the gm channel.
            openZaixianWeb(getActivity(), url, true);
        }
        // Finishing in every case keeps this screen from staying visible.
        finish();
    }
	
}
