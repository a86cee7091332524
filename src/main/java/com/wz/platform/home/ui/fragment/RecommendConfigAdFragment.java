/*
 * Builds a fast-list fragment for a home-page config ad page and configures it from its Bundle
 * arguments. ArgsFactory.newInstance packs a page id, top-bar and back-icon flags, a status-bar
 * flag and a title into the arguments. configure later turns the top-bar, back-icon and title
 * values into FastListConfig settings. initView makes the list background transparent and, when
 * asked, lets the top bar reserve status-bar height. Both overrides call the superclass first, so
 * these settings are applied over its defaults.
 */
package com.wz.platform.home.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.FastListConfig;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fastlist.view.FastListView;
import oms.mmc.fastlist.view.TopBarView;

/**
 * 首页配置广告：顶栏状态栏高度、隐藏顶栏、标题等。
 */
@StabilityInferred(parameters = 1)
public final class RecommendConfigAdFragment extends CommonConfigAdFragment {

    /**
     * Shared factory instance; the constructor argument is only a marker and may be null.
     */
    public static final ArgsFactory factory = new ArgsFactory(null);

    /**
     * Returns the "pageId" argument as the page title, or an empty string when there are no
     * arguments or the key is missing.
     */
    @Override
    public String getPageTitle() {
        String pageId;
        Bundle arguments = getArguments();
        return (arguments == null || (pageId = arguments.getString("pageId")) == null) ? "" : pageId;
    }

    @Override
    protected void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.initView(view);
        View rootView = getListView();
        if (rootView != null) {
            // Color 0 is fully transparent ARGB, so whatever sits behind the list shows through.
            rootView.setBackgroundColor(0);
        }
        Bundle arguments = getArguments();
        // The default is false, so the top bar reserves status-bar space only when the flag was
        // stored as true.
        if (arguments != null && arguments.getBoolean("isNeedStatusBarHeight", false)) {
            FastListView listView = getListView();
            TopBarView topBarView = listView != null ? listView.getVTopBarView() : null;
            if (topBarView != null) {
                topBarView.setNeedStatusBarHeight(true);
            }
        }
    }

    @Override
    protected void configure(FastListConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        super.configure(config);
        Bundle arguments = getArguments();
        // When arguments are absent, the back icon and the top bar default to shown and the title
        // defaults to empty.
        boolean isNeedShowBackIcon = arguments != null ? arguments.getBoolean("isNeedShowBackIcon", true) : true;
        Bundle arguments2 = getArguments();
        boolean isNeedShowTopBar = arguments2 != null ? arguments2.getBoolean("isNeedShowTopBar", true) : true;
        Bundle arguments3 = getArguments();
        boolean isNeedStatusBarHeight = arguments3 != null ? arguments3.getBoolean("isNeedStatusBarHeight", false) : false;
        Bundle arguments4 = getArguments();
        String title = arguments4 != null ? arguments4.getString("title") : null;
        if (title == null) {
            title = "";
        }
        config.setTopBarHidden(!isNeedShowTopBar);
        // 8 and 0 are View.GONE and View.VISIBLE, so a hidden back icon takes no layout space.
        config.setBackIconVisibility(!isNeedShowBackIcon ? 8 : 0);
        config.setTitle(title);
    }

    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument entry point in which each set bit of defaultsMask replaces one
         * parameter with its default: 2 for the top bar, 4 for the back icon, 8 for the status-bar
         * flag and 16 for the title, while pageId is always passed through. For example, mask 20
         * (4+16) keeps isNeedShowTopBar and isNeedStatusBarHeight as given but passes false for
         * the back icon and "" for the title.
         */
        public static RecommendConfigAdFragment newInstance$default(
                ArgsFactory argsFactory, String pageId, boolean isNeedShowTopBar, boolean isNeedShowBackIcon,
                boolean isNeedStatusBarHeight, String title, int defaultsMask, Object marker) {
            return argsFactory.newInstance(
                    pageId,
                    (defaultsMask & 2) != 0 ? false : isNeedShowTopBar,
                    (defaultsMask & 4) != 0 ? false : isNeedShowBackIcon,
                    (defaultsMask & 8) != 0 ? false : isNeedStatusBarHeight,
                    (defaultsMask & 16) != 0 ? "" : title);
        }

        /**
         * pageId and title must be non-null or the checks throw. The values are stored under the
         * same keys that configure and initView read back, so renaming a key here means changing
         * those readers too.
         */
        public final RecommendConfigAdFragment newInstance(String pageId, boolean isNeedShowTopBar, boolean isNeedShowBackIcon,
                                                           boolean isNeedStatusBarHeight, String title) {
            Intrinsics.checkNotNullParameter(pageId, "pageId");
            Intrinsics.checkNotNullParameter(title, "title");
            Bundle args = new Bundle();
            args.putString("pageId", pageId);
            args.putBoolean("isNeedShowTopBar", isNeedShowTopBar);
            args.putBoolean("isNeedShowBackIcon", isNeedShowBackIcon);
            args.putBoolean("isNeedStatusBarHeight", isNeedStatusBarHeight);
            args.putString("title", title);
            RecommendConfigAdFragment fragment = new RecommendConfigAdFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
