/*
 * Reports page start and end to MobclickAgent for one activity. Each call first sends the page
 * event under the given name, then the activity's resume or pause.
 */
package app.core;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * @ClassName PageTracker
 * @Description 友盟页面统计：页面开始/结束时上报
 */
public class PageTracker {

    private Activity activity;

    public PageTracker(Activity act) {
        activity = act;
    }

    public void trackPageEnd(String page) {
        //友盟上报
        MobclickAgent.onPageEnd(page);
        MobclickAgent.onPause(activity);
    }

    public void trackPageStart(String page) {
        //友盟上报
        MobclickAgent.onPageStart(page);
        MobclickAgent.onResume(activity);
    }

}
