/*
 * Lazily created singleton that holds a replaceable TabProvider. The provider builds the five home
 * pager tabs and the bottom-navigation items. Nav items come either from fixed defaults or from a
 * tabList in the "home_nav_config" online parameter, while the pager tabs are always the same
 * fixed five. Both fixed lists use the same order: index, calravio, ziwei or bazi, vip, mine.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.home.R;
import com.wz.platform.home.ui.fragment.HomeCommonVipFragment;
import com.wz.platform.home.ui.fragment.HomeMineFragment;
import com.wz.platform.home.ui.fragment.HomePaidIndexFragment;
import com.wz.platform.home.ui.fragment.HomeZiWeiFragment;
import com.wz.platform.home.ui.fragment.RecommendConfigAdFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

@StabilityInferred(parameters = 0)
public final class HomeNavConfig {
    public static final Companion Companion = new Companion(null);
    /**
     * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls to
     * getInstance still see a single instance.
     */
    private static final Lazy<HomeNavConfig> instanceHolder = kotlin.LazyKt.lazy(() -> createInstance());
    public static final int STABILITY_BITS = 8;

    /**
     * Null until setTabConfig is called, and the field has no synchronization of its own.
     */
    private TabProvider tabConfig;

    private HomeNavConfig() {
    }

    public static final Lazy getLazyInstance() {
        return instanceHolder;
    }

    /**
     * Goes through Companion, which reads instanceHolder, so the instance is built only on the
     * first call.
     */
    public static final HomeNavConfig getInstance() {
        return Companion.getInstance();
    }

    private static final HomeNavConfig createInstance() {
        return new HomeNavConfig();
    }

    public final TabProvider getTabConfig() {
        return this.tabConfig;
    }

    public final void setTabConfig(TabProvider tabConfig) {
        this.tabConfig = tabConfig;
    }

    public static final class Companion {
        private Companion() {
        }

        public final HomeNavConfig getInstance() {
            Lazy<HomeNavConfig> l = HomeNavConfig.getLazyInstance();
            return l.getValue();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @StabilityInferred(parameters = 1)
    public static abstract class TabProvider {
        /**
         * Empty default that subclasses may override.
         */
        public void onInit(Context context, int pageCount, int offscreenLimit) {
        }

        /**
         * Each call creates new fragment instances, so the same fragments are never returned
         * twice.
         */
        public final List<PagerTab> buildTabs() {
            // The third page's title follows the same flag as the third nav item's title.
            boolean ziWeiEnabled = AppContext.Companion.getInstance().isZiWeiEnabled();
            RecommendConfigAdFragment.ArgsFactory argsFactory = RecommendConfigAdFragment.factory;
            // The ad fragment is given the calravio tab's title string as one of its arguments.
            RecommendConfigAdFragment zhanTingFragment = argsFactory.newInstance("636", true, false, true, ResourceUtils.getString(R.string.home_tabs_paid_calravio));
            HomeCommonVipFragment homeCommonVipFragment = new HomeCommonVipFragment();
            // The long values 11 through 15 give each tab a distinct id, in list order.
            PagerTab indexItem = new PagerTab(new HomePaidIndexFragment(), ResourceUtils.getString(R.string.home_tabs_paid_index), 11L);
            PagerTab calravioItem = new PagerTab(zhanTingFragment, ResourceUtils.getString(R.string.home_tabs_paid_calravio), 12L);
            PagerTab ziweiItem = new PagerTab(new HomeZiWeiFragment(), ResourceUtils.getString(ziWeiEnabled ? R.string.home_tabs_paid_ziwei : R.string.home_tabs_paid_bazi), 13L);
            PagerTab vipItem = new PagerTab(homeCommonVipFragment, ResourceUtils.getString(R.string.home_tabs_paid_vip), 14L);
            PagerTab mineItem = new PagerTab(new HomeMineFragment(), ResourceUtils.getString(R.string.home_tabs_paid_mine), 15L);
            List<PagerTab> list = new ArrayList<>(5);
            list.add(indexItem);
            list.add(calravioItem);
            list.add(ziweiItem);
            list.add(vipItem);
            list.add(mineItem);
            return list;
        }

        public final List<Pair<String, Object>> buildNavItems() {
            List<Pair<String, Object>> navItems = null;
            try {
                OnlineParamsManager store = OnlineParamsManager.getInstance();
                // Passes a default JSON with useConfig false, for use when no stored value is
                // supplied.
                String raw = store.getParam("home_nav_config", "{\"useConfig\":false,\"bgUrl\":\"\"}");
                boolean useConfig = JsonExtKt.getBooleanField(raw, "useConfig", Boolean.FALSE);
                JSONObject root = new JSONObject(raw);
                // optJSONArray yields null when tabList is missing or is not an array, which sends
                // control to the default branch.
                JSONArray tabs = root.optJSONArray("tabList");

                List<Pair<String, Object>> list = new ArrayList<>(5);
                // In the default branch the second pair element is an Integer drawable id. In the
                // configured branch it is a Pair of icon strings, so consumers see two different
                // value types.
                if (!useConfig || tabs == null) {
                    boolean ziWeiEnabled = AppContext.Companion.getInstance().isZiWeiEnabled();
                    int iconRes = ziWeiEnabled
                            ? R.drawable.home_tab_icon_ziweidoushu
                            : R.drawable.home_tab_icon_bazipaipan;
                    int titleRes = ziWeiEnabled
                            ? R.string.home_tabs_paid_ziwei
                            : R.string.home_tabs_paid_bazi;

                    list.add(new Pair(ResourceUtils.getString(R.string.home_tabs_paid_index), Integer.valueOf(R.drawable.home_tab_icon_index)));
                    list.add(new Pair(ResourceUtils.getString(R.string.home_tabs_paid_calravio), Integer.valueOf(R.drawable.home_tab_icon_service)));
                    list.add(new Pair(ResourceUtils.getString(titleRes), Integer.valueOf(iconRes)));
                    list.add(new Pair(ResourceUtils.getString(R.string.home_tabs_paid_vip), Integer.valueOf(R.drawable.home_tab_icon_vip)));
                    list.add(new Pair(ResourceUtils.getString(R.string.home_tabs_paid_mine), Integer.valueOf(R.drawable.home_tab_icon_mine)));
                } else {
                    // The item count follows the array, so three entries give three items rather
                    // than five. optString turns missing keys into empty strings.
                    int iconCount = tabs.length();
                    for (int i = 0; i < iconCount; i++) {
                        JSONObject tab = tabs.optJSONObject(i);
                        String normal = tab.optString("iconNormal");
                        String selected = tab.optString("iconSelected");
                        String title = tab.optString("title");
                        Pair<String, String> icons = new Pair<>(normal, selected);
                        list.add(new Pair(title, icons));
                    }
                }
                navItems = list;
            } catch (Throwable t) {
                // Any failure, including malformed JSON, escapes as the original throwable without
                // being wrapped.
                throw sneakyThrow(t);
            }
            return navItems;
        }

        public final int getTabColor() {
            // Returns a color resource id, not a resolved color.
            return R.color.home_navigation_tab_color_selector;
        }

        // Rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
