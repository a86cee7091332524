/*
 * Opens a web page in this app's WebBrowserFragment, placed in the frame container of the
 * inherited browser activity. start() does nothing for an empty URL and passes the params as an
 * intent extra. If starting the activity throws, it logs the error and opens the URL in an
 * external browser instead. Extras also decide whether ads are requested and which top bar layout
 * is used.
 */
package oms.mmc.app.eightcharacters.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import oms.mmc.app.eightcharacters.R;
import app.core.ActivityUtils;
import oms.mmc.app.fragment.WebBrowserFragment;
import oms.mmc.util.LogUtil;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.MMCTopBarView;

public class WebBrowserActivity extends com.velviria.cangbaoge.activity.WebBrowserActivity {

    public static void start(Context context, WebIntentParams params) {
        if (!TextUtils.isEmpty(params.getUrl())) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra("com_velviria_web_intent_params", params);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                LogUtil.error("是否忘记在manifest里声明 <activity name=\"WebBrowserActivity\" />", e);
                ActivityUtils.openInBrowser(context, params.getUrl());
            }
        }
    }

    @Override
    protected void initEvent(WebIntentParams params) {
        fragment = WebBrowserFragment.newInstance(params);
        replaceFragmentNo(R.id.com_velviria_frame_container, fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean show = getIntent().getBooleanExtra("isshowad", false);
        requestAds(show);
    }

    @Override
    protected void setupTopBarView(MMCTopBarView tbv) {
        // -1 means no layout extra was given, so the base top bar is left unchanged.
        int layout = getIntent().getIntExtra("topbarview_layout", -1);
        if (layout != -1) {
            tbv.setLayout(layout);
        }
    }

}
