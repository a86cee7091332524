/*
 * Runs the home pager whose tabs come from an online JSON config and adds an animated top-right
 * menu image. configure sets the layout, the tab text style, the start index and a listener that
 * tracks page selection. onItemSet fills the tabs through buildTabList, one
 * RecommendConfigAdFragment per config entry. onViewCreated sets the background, disables swiping
 * between pages and calls setupTopMenu, which reads a second config to decide whether the menu
 * image shows and where a tap leads. onPause stops the image's animation when it is an
 * AnimationDrawable, and onResume reloads the GIF only when setupTopMenu left the image visible.
 */
package com.wz.platform.home.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.wz.platform.home.R;
import com.wz.platform.home.controler.HomeJumpRouter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import app.core.AppContext;
import app.core.OnlineParamsManager;
import app.core.ResourceUtils;
import app.core.EventTracker;
import app.core.PagerConfig;
import app.core.PagerTab;
import app.core.JsonExtKt;

import oms.mmc.fastpager.base.BaseFastPagerFragment;

import org.json.JSONArray;
import org.json.JSONObject;

@StabilityInferred(parameters = 1)
public final class HomePaidIndexFragment extends BaseFastPagerFragment {
    @Override
    protected void configure(PagerConfig config) {
        super.configure(config);
        config.setLayoutId(R.layout.fragment_home_paid_index);
        config.setUnselectedTextColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_color_999));
        // Both the unselected and the selected tab text use 17 sp converted to pixels, so only the
        // colour changes on selection.
        config.setTabTextSize(ResourceUtils.sp2px(17.0f));
        config.setSelectedTextColor(ResourceUtils.getColor(com.wz.platform.base.R.color.black));
        config.setSelectedTextSize(ResourceUtils.sp2px(17.0f));
        config.setStartIndex(0);
        // Every page change goes through trackTabSelected, which reports only index 1.
        config.setOnPageSelectedListener(i -> trackTabSelected(i));
    }

    private final List<PagerTab> buildTabList() {
        try {
            JSONArray optJSONArray;
            ArrayList list = new ArrayList();
            // Fallback with a single tab; in the ZiWei app the fallback differs only in its
            // pageId.
            String defaultConfig = "{\"tabList\":[{\"pageId\":\"799\",\"tabName\":\"推薦\"}]}";
            if (AppContext.Companion.getInstance().isZiWeiApp()) {
                defaultConfig = "{\"tabList\":[{\"pageId\":\"670\",\"tabName\":\"推薦\"}]}";
            }
            String param = OnlineParamsManager.getInstance().getParam("home_recommend_page_tab_config", defaultConfig);
            // A malformed config makes JSONObject throw a checked JSONException; the catch below
            // rethrows it unchanged, so it leaves onItemSet and no tabs are added.
            JSONObject jSONObject = new JSONObject(param);
            // If tabList is missing or is not an array, the method returns an empty list.
            if ((optJSONArray = jSONObject.optJSONArray("tabList")) != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    // optString returns an empty string when the key is missing.
                    String optString = optJSONObject.optString("pageId");
                    String optString2 = optJSONObject.optString("tabName");
                    RecommendConfigAdFragment.ArgsFactory argsFactory = RecommendConfigAdFragment.factory;
                    // Mask 28 sets bits 4, 8 and 16, so under the default-argument convention only
                    // pageId and the first false are passed and the last three arguments take
                    // their defaults; the loop index i goes to PagerTab as its third argument.
                    list.add(new PagerTab(RecommendConfigAdFragment.ArgsFactory.newInstance$default(argsFactory, optString, false, false, false, null, 28, null), optString2, i));
                }
            }
            return list;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler that the
            // method does not fall through.
            throw sneakyThrow(throwable);
        }
    }

    private static final void trackTabSelected(int i) {
        // Only the second tab (index 1) is tracked; selecting any other tab sends nothing.
        if (i == 1) {
            EventTracker.trackEvent("v102_shouye_cs|首页进入测算页人数");
        }
    }

    private final void setupTopMenu() {
        ImageView imageView;
        String configModuleName;
        View pagerView = getPagerView();
        if (pagerView != null && (imageView = (ImageView) pagerView.findViewById(R.id.vTopSvgaView)) != null) {
            // The fallback config shows the menu, so the image is visible when no online value is
            // set.
            String param = OnlineParamsManager.getInstance().getParam("home_index_top_menu_jump", "{\"isShow\":true,\"moduleName\":\"ying_cai_shen\",\"data\":\"\"}");
            // The menu counts as shown only when the config's "isShow" value is true. moduleName and
            // data are read only in that case.
            boolean isShow = JsonExtKt.getBooleanField$default(param, "isShow", null, 2, null);
            String configData = null;
            if (isShow) {
                configModuleName = JsonExtKt.getStringField$default(param, "moduleName", null, 2, null);
            } else {
                configModuleName = null;
            }
            // Copied into a local variable that is never reassigned, so the click lambda can
            // capture it.
            String moduleName = configModuleName;
            if (isShow) {
                configData = JsonExtKt.getStringField$default(param, "data", null, 2, null);
            }
            final String data = configData;
            if (isShow) {
                imageView.setVisibility(View.VISIBLE);
                // Glide.with(this) ties the load to the fragment's lifecycle.
                Glide.with(this).asGif().load(R.drawable.home_top_menu_caishen).into(imageView);
                // The listener is attached only on this branch, so a hidden menu never receives
                // clicks.
                imageView.setOnClickListener(view -> onTopMenuClick(moduleName, this, data, view));
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    private static final void onTopMenuClick(String moduleName, HomePaidIndexFragment this$0, String data, View view) {
        EventTracker.trackEvent("index_top_right_menu_click|首页右上角菜单点击");
        // A null or empty moduleName still records the click but opens nothing.
        if (!(moduleName == null || moduleName.length() == 0)) {
            HomeJumpRouter controller = HomeJumpRouter.getInstance();
            SupportActivity _mActivity = this$0._mActivity;
            controller.openModule(_mActivity, moduleName, data, null);
        }
    }

    @Override
    protected void onItemSet(List<PagerTab> list) {
        list.addAll(buildTabList());
    }

    @Override
    public void onPause() {
        ImageView imageView;
        super.onPause();
        View pagerView = getPagerView();
        if (pagerView != null && (imageView = (ImageView) pagerView.findViewById(R.id.vTopSvgaView)) != null) {
            Drawable drawable = imageView.getDrawable();
            AnimationDrawable animationDrawable = null;
            // Any other drawable type is left as it is.
            if (drawable instanceof AnimationDrawable) {
                animationDrawable = (AnimationDrawable) drawable;
            }
            AnimationDrawable animationDrawable2 = animationDrawable;
            if (animationDrawable2 != null) {
                animationDrawable2.stop();
            }
        }
    }

    @Override
    public void onResume() {
        ImageView imageView;
        super.onResume();
        View pagerView = getPagerView();
        // Reloads the image only when setupTopMenu left it visible.
        if (pagerView != null && (imageView = (ImageView) pagerView.findViewById(R.id.vTopSvgaView)) != null && imageView.getVisibility() == View.VISIBLE) {
            Glide.with(this).asGif().load(R.drawable.home_top_menu_caishen).into(imageView);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View pagerView = getPagerView();
        if (pagerView != null) {
            pagerView.setBackgroundColor(ResourceUtils.getColor(com.wz.platform.base.R.color.base_color_f5));
        }
        ViewPager2 viewPager2 = getViewPager2();
        if (viewPager2 != null) {
            // With swiping turned off, pages change only through tab selection.
            viewPager2.setUserInputEnabled(false);
        }
        setupTopMenu();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
