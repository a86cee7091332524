/*
 * Hosts two tabbed pages in a ViewPager: a lamp purchase page built from the "data" argument and a
 * MyFragment page listing the user's lamps. Swipes and the radio buttons drive each other, and
 * each page switch also resets the title and the right-hand title action. onViewCreated reads the
 * arguments, builds the views and then registers a broadcast receiver. When that receiver gets the
 * update action, it jumps to the second page, reloads that page's lamp list and refreshes the
 * shared AppInstance. onDestroyView unregisters the receiver and removes the page listener that
 * initView attached.
 */
package com.talvavan.mingdeng.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvavan.mingdeng.AppInstance;
import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.adapter.FragmentAdapter;
import com.talvavan.mingdeng.view.GuideDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.OnlineParamsManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.EventTracker;
import kotlin.jvm.internal.Intrinsics;
import app.core.StatLogUtil;

import oms.mmc.app.fragment.BaseFragment;

import org.json.JSONObject;

public final class MDMainFragment extends BaseFragment {

    public static final Companion companion = new Companion(null);
    private ViewPager viewPager;
    private MyFragment myFragment;
    private int tabIndex;
    /**
     * Filled from the "data" argument in onViewCreated, falling back to empty. It must be set
     * before initView runs, because initView passes it to BuyFragment.newInstance.
     */
    private String dataArg = "";
    /**
     * Intent action that UpdateBroadcastReceiver is registered for in registerUpdateReceiver.
     */
    private final String updateAction = "qifumingdeng_update";

    /**
     * Moves the pager to page i only when i is a valid index for the current adapter. With the
     * two-page adapter, i = 1 moves and i = 2 is ignored. With no adapter, count stays 0, so every
     * index is ignored.
     */
    private void setPage(int i) {
        if (this.viewPager == null) {
            return;
        }
        int count = 0;
        ViewPager viewPager = this.viewPager;
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter != null) {
            count = adapter.getCount();
        }
        if (i < 0 || i >= count) {
            return;
        }
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            return;
        }
        viewPager2.setCurrentItem(i);
    }

    /**
     * Kept as a field so that onDestroyView can detach the same listener instance that initView
     * attached.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Wires the title bar, the two-page adapter, the page listener and the radio group. It reads
     * this.dataArg and stores this.myFragment, which the update receiver later calls into, so it
     * must run after dataArg is set.
     */
    private final void initView(View view) {
        this.viewPager = view.findViewById(R.id.viewPager);
        RadioButton button = view.findViewById(R.id.lampBuy);
        RadioButton button1 = view.findViewById(R.id.lampCenter);
        TextView textView = view.findViewById(R.id.qfmdTitleNameView);
        View backView = view.findViewById(R.id.qfmdTitleLeftView);
        Bundle arguments = getArguments();
        boolean hideBack = false;
        // The back button is hidden only when the "isHideBackBtn" argument is true. Missing
        // arguments or a missing key leave it visible.
        if (arguments != null && arguments
                .getBoolean("isHideBackBtn", false)) {
            hideBack = true;
        }
        if (hideBack) {
            backView.setVisibility(View.GONE);
        } else {
            // Key code 4 is the Android back key, so a tap is handled the same way as a back key
            // press.
            backView.setOnClickListener((v) -> onFragmentKeyUp(4, null));
        }
        // Page order is fixed: index 0 is the purchase page and index 1 is myFragment. The title
        // array follows the same order, and setPage, the radio group and the page listener all
        // rely on these indices.
        List<Fragment> arrayList = new ArrayList<>();
        String[] stringArray = new String[]{getString(R.string.md_qingdengge), getString(R.string.md_gongdengge)};
        this.myFragment = new MyFragment();
        BuyFragment newInstance = BuyFragment.newInstance(this.dataArg);
        Intrinsics.checkNotNullExpressionValue(newInstance, "getInstance(...)");
        arrayList.add(newInstance);
        MyFragment myFragment = this.myFragment;
        Intrinsics.checkNotNull(myFragment);
        arrayList.add(myFragment);
        // The adapter receives the fragment list and the titles as parallel lists, paired by
        // position.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), arrayList, CollectionsKt.listOf(Arrays.copyOf(stringArray, stringArray.length)));
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setAdapter(fragmentAdapter);
        }
        TextView textView3 = view.findViewById(R.id.qfmdTitleRightView);
        textView3.setVisibility(View.VISIBLE);
        textView3.setText(R.string.md_shuoming);
        // Initial state of the right title view, matching page 0. onPageSelected restores this
        // state whenever page 0 is selected again.
        textView3.setOnClickListener((v) -> showGuideDialog());
        // Keeps the radio buttons, the title text and the right title action in step with the
        // visible page. Only onPageSelected has a body.
        this.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int i) {
                // Page 0 gets the guide action. Any other index is treated as the "my lamps" page.
                if (i == 0) {
                    button.setChecked(true);
                    button1.setChecked(false);
                    textView.setText(getString(R.string.md_qingdengge));
                    textView3.setVisibility(View.VISIBLE);
                    textView3.setText(R.string.md_shuoming);
                    textView3.setOnClickListener((v) -> showGuideDialog());
                    return;
                }
                EventTracker.trackEventWithItem("qfmd_qingdengge_diandeng_click", "点击我的明灯");
                button.setChecked(false);
                button1.setChecked(true);
                textView.setText(getString(R.string.md_gongdengge));
                // Reads a JSON online parameter holding isShow, title and url, falling back to the
                // built-in JSON when nothing is stored.
                String paramLegacy = OnlineParamsManager.getInstance().getParamLegacy(getContext(), "mingdeng_right_url", "{\"isShow\":true,\"title\":\"在线明灯\",\"url\":\"https://lamps.example/xuyuandiandeng/index.html\"}");
                try {
                    JSONObject jsonObject = new JSONObject(paramLegacy);
                    // The right view is shown only when the parameter enables it and the user is
                    // logged in. Otherwise it is hidden, so page 1 never keeps page 0's guide
                    // action.
                    if (jsonObject.optBoolean("isShow") && AppInstance.getInstance().isLogin()) {
                        textView3.setVisibility(View.VISIBLE);
                        textView3.setText(jsonObject.getString("title"));
                        // The url is read from the parsed object when the view is clicked. Nothing
                        // happens if AppInstance has no callback.
                        textView3.setOnClickListener((v) -> {
                            if (AppInstance.getInstance().getCallback() != null) {
                                EventTracker.trackEventWithItem("qfmd_qingdengge_diandeng_click", "点击在线明灯");
                                AppInstance.getInstance().getCallback().openWebUrl(getContext(), jsonObject.optString("url"));
                            }
                        });
                        return;
                    }
                    textView3.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            viewPager2.addOnPageChangeListener(this.pageChangeListener);
        }
        ((RadioGroup) findViewById2(R.id.lampButtonGroup)).setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.lampBuy) {
                StatLogUtil.logStatistics(getContext(), "明灯_首页_请灯阁：v1024_qfmd_sy_qingdengge");
                ViewPager viewPager3 = this.viewPager;
                if (viewPager3 == null) {
                    return;
                }
                viewPager3.setCurrentItem(0);
                return;
            }
            ViewPager viewPager4 = this.viewPager;
            if (viewPager4 == null) {
                return;
            }
            viewPager4.setCurrentItem(1);
        });
        if (AppInstance
                .getInstance().getUserInfo() != null) {
            this.tabIndex = 3;
        }
    }

    /**
     * Shows the guide dialog stretched to the full display width. It is non-cancelable by back
     * press or by touching outside. If there is no activity or display, nothing is shown, although
     * the tracking event has already fired.
     */
    private final void showGuideDialog() {
        EventTracker.trackEventWithItem("qfmd_qingdengge_diandeng_click", "点击说明");
        GuideDialog guideDialog = new GuideDialog(getContext(), 0, true);
        Activity activity = getActivity();
        WindowManager windowManager = activity == null ? null : activity.getWindowManager();
        Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
        if (display != null) {
            WindowManager.LayoutParams attributes = null;
            Window window = guideDialog.getWindow();
            if (window != null) {
                attributes = window.getAttributes();
            }
            if (attributes != null) {
                // display.getWidth() is used as the dialog window width. The attributes are
                // written back below because changes to the copy do not take effect until
                // setAttributes is called.
                attributes.width = display.getWidth();
            }
            Window window2 = guideDialog.getWindow();
            if (window2 != null) {
                window2.setAttributes(attributes);
            }
            guideDialog.setCancelable(false);
            guideDialog.setCanceledOnTouchOutside(false);
            guideDialog.show();
        }
    }

    /**
     * The receiver object is created before the activity check, so updateReceiver can be non-null
     * even when no registration happened.
     */
    private final void registerUpdateReceiver() {
        IntentFilter intentFilter = new IntentFilter(this.updateAction);
        this.updateReceiver = new UpdateBroadcastReceiver();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.registerReceiver(this.updateReceiver, intentFilter);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventTracker.trackEvent("qfmd_qingdengge_diandeng_home");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.activity_mdmain, viewGroup, false);
    }

    /**
     * Undoes the work of onViewCreated: unregisters the update receiver through the activity, then
     * detaches the page listener.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this
                .updateReceiver != null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.unregisterReceiver(this.updateReceiver);
            }
        }
        ViewPager viewPager = this.viewPager;
        ViewPager.OnPageChangeListener onPageChangeListener = this.pageChangeListener;
        if (onPageChangeListener == null || viewPager == null) {
            return;
        }
        viewPager.removeOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Order matters: dataArg must be read before initView uses it, and the receiver is registered
     * only after initView has created myFragment.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        this.dataArg = (arguments == null || (string = arguments.getString("data")) == null) ? "" : string;
        initView(view);
        registerUpdateReceiver();

    }

    private UpdateBroadcastReceiver updateReceiver;

    /**
     * Handles the update action by switching to page 1, reloading the lamp list in myFragment if
     * it exists, and then calling AppInstance.refresh().
     */
    public final class UpdateBroadcastReceiver extends BroadcastReceiver {

        public UpdateBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // setPage ignores the request if the pager or its adapter is not ready yet.
            MDMainFragment.this.setPage(1);
            MyFragment myFragment = MDMainFragment.this.myFragment;
            if (myFragment != null) {
                myFragment.loadLampList();
            }
            AppInstance.getInstance().refresh();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
