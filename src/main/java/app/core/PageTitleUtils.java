/*
 * Resolves a display title for an Activity and can combine it with a custom title tag set on a
 * View. The activity title is tried from three sources in order, and any exception makes the
 * methods return null.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.example.liba_datapick.R;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

public class PageTitleUtils {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

    public static String getPageTitle(Activity activity) {
        try {
            if (activity != null) {
                String pageTitle = null;
                // First source: the common params map from DataTracker, looked up by the
                // activity's page key.
                Map<String, String> titles = DataTracker.getInstance().getCommonParams();
                String pageKey = PageKeyUtils.getPageKey(activity);
                if (titles.containsKey(pageKey)) {
                    pageTitle = titles.get(pageKey);
                }
                // Second source: a non-empty support action bar title, tried only for an
                // AppCompatActivity.
                if (TextUtils.isEmpty(pageTitle) && activity instanceof AppCompatActivity) {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                    ActionBar actionBar = appCompatActivity.getSupportActionBar();
                    if (actionBar != null && !TextUtils.isEmpty(actionBar.getTitle())) {
                        pageTitle = actionBar.getTitle().toString();
                    }
                }
                if (TextUtils.isEmpty(pageTitle)) {
                    // Last fallback is the activity's own title. A null title throws here, and the
                    // catch then returns null.
                    pageTitle = activity.getTitle().toString();
                }
                return pageTitle;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static String getPageTitleWithTag(Activity activity, View view) {
        try {
            String pageTitle = null;
            if (activity != null) {
                pageTitle = getPageTitle(activity);
            }
            String viewTag = null;
            if (view != null) {
                Object tag = view.getTag(R.id.auto_track_tag_view_fragment_custom_title);
                if (tag != null) {
                    // A tag that is not a String throws ClassCastException. The exception is
                    // caught and printed, and null is returned.
                    viewTag = (String) tag;
                }
            }
            // Example: page title "Home" and tag "Banner" give "Home|Banner". If only one of them
            // is non-empty, that one is returned; if both are empty, null is returned.
            if (!TextUtils.isEmpty(viewTag) && !TextUtils.isEmpty(pageTitle)) {
                return String.format(Locale.CHINA, "%s|%s", pageTitle, viewTag);
            }
            if (!TextUtils.isEmpty(viewTag)) {
                return viewTag;
            }
            if (!TextUtils.isEmpty(pageTitle)) {
                return pageTitle;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
