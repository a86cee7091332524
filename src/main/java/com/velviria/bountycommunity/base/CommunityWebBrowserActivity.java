/*
 * Web browser screen that supplies its own layout and rebuilds the top bar with a close button on
 * the left and a refresh button on the right. The title is first taken from mTitle when the bar is
 * built. Later it comes from page callbacks through jsCallbackTitle, which ignores null titles.
 * The status-bar style is applied after super.onCreate.
 */
package com.velviria.bountycommunity.base;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.StatusBarHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import oms.mmc.app.WebBrowserSupportActivity;
import oms.mmc.fastlist.view.TopBarView;

@StabilityInferred(parameters = 1)
public class CommunityWebBrowserActivity extends WebBrowserSupportActivity {
    public static final int $stable = 0;
    public static final CommunityWebBrowserActivity.WebBrowserCompanion Companion = new CommunityWebBrowserActivity.WebBrowserCompanion(null);

    public static final class WebBrowserCompanion {
        private WebBrowserCompanion() {
        }

        public WebBrowserCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected int getLayoutImpl() {
        return R.layout.activity_community_web_frame_layout;

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarHelper.applyStatusBarDefault(this, false, false, 6, null);
    }

    @Override
    protected void initTopBarView() {
        TopBarView topBarView = (TopBarView) findViewById(R.id.oms_mmc_bottom_mmtopbarview);
        topBarView.reset();
        // Each side takes an outer list of buttons, and each button is an inner list holding the
        // icon resource and its click listener. The close button finishes the activity.
        topBarView.setLeftButtons(CollectionsKt.mutableListOf(new List<?>[]{CollectionsKt.mutableListOf(R.drawable.community_common_close, new View.OnClickListener() {
            public final void onClick(View view) {
                CommunityWebBrowserActivity.this.finish();
            }
        })}));
        topBarView.setRightButtons(CollectionsKt.mutableListOf(new List<?>[]{CollectionsKt.mutableListOf(R.drawable.community_common_refresh, new View.OnClickListener() {
            public final void onClick(View view) {
                // The reload runs only when isFragRight returns true; otherwise the tap does
                // nothing.
                if (isFragRight()) {
                    webFragment.reload();
                }
            }
        })}));
        // Sets the starting title from mTitle. A null mTitle leaves the bar's title as it was.
        jsCallbackTitle(CommunityWebBrowserActivity.this.mTitle);
    }


    @Override
    public void jsCallbackTitle(String str) {
        if (str == null) {
            return;
        }
        // The top bar is looked up by id on every call rather than kept in a field.
        TopBarView topBarView = (TopBarView) findViewById(R.id.oms_mmc_bottom_mmtopbarview);
        topBarView.setTitle(str);
    }

}
