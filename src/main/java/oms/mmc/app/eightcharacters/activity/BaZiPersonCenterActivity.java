/*
 * Shows the personal center: a list built from a title string array and an icon array. Each tap is
 * routed by comparing the tapped title with string resources, opening orders, order recovery, web
 * pages, sharing, rating, help and other screens. Rating is tracked across the lifecycle: the tap
 * stores a start time and a flag, and onResume uses them to judge whether the user stayed away
 * long enough to count as success. A callback created in onCreate holds the application context
 * weakly and records the outcome of order syncing.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;

import helper.ActivityHelper;

import payment.PayService;

import com.talvavan.mingdeng.MingdengManager;
import com.umeng.analytics.MobclickAgent;

import databinding.PersonCenterBinding;

import java.lang.ref.WeakReference;

import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.tools.ShareHelper;
import oms.mmc.app.eightcharacters.tools.WebParamsFactory;
import oms.mmc.fast.base.BaseFastActivity;
import oms.mmc.fu.utils.FuPageLauncher;
import oms.mmc.util.AppUtils;
import oms.mmc.util.DebugConfig;
import oms.mmc.util.HelpConfig;
import oms.mmc.util.HelpLauncher;
import oms.mmc.web.WebIntentParams;

import debuginfo.DebugInfo;

import adapter.PersonCenterAdapter;

public class BaZiPersonCenterActivity extends BaseFastActivity<PersonCenterBinding> implements PersonCenterAdapter.OnItemClickListener {

    /**
     * Set when the rating screen is opened; onResume clears it so each trip is checked once.
     */
    private boolean waitingForRating;
    /**
     * Time in ms when the rating screen was opened.
     */
    private long haopingStartTime;
    /**
     * Created in onCreate and handed to each order sync task.
     */
    private WeakContextCallback callback;

    @Override
    public void initView() {
        ((PersonCenterBinding) binding).recyclerView.setHasFixedSize(true);
        ((PersonCenterBinding) binding).recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        initSettingList();
        // Debug info text is shown only in debug builds and hidden otherwise.
        if (DebugConfig.isDebug) {
            ((PersonCenterBinding) binding).debugInfoText.setVisibility(View.VISIBLE);
            ((PersonCenterBinding) binding).debugInfoText.setText(DebugInfo.get(getActivity()));
        } else {
            ((PersonCenterBinding) binding).debugInfoText.setVisibility(View.GONE);
        }
    }

    /**
     * 点击了列表
     *
     * @param title 列表标题
     */
    @Override
    public void onItemClick(String title) {
        // Entries are matched by their displayed text, so each title in the list array must equal
        // one of these string resources; a title matching none does nothing.
        if (title.equals(getResources().getString(R.string.bazi_person_center_my_order))) {
            Intent intent = new Intent(this, BaZiOrderActivity.class);
            startActivity(intent);
        } else if (title.equals(getResources().getString(R.string.bazi_person_center_order_async))) {
            MobclickAgent.onEvent(BaseApplication.getInstance(), "tab_wode_huifu_click", "我的_订单恢复点击数");
            // Recovery runs two jobs: an order sync that reports to callback, and a user data
            // recovery for this app id whose result goes to onRecoverResult.
            Toast.makeText(getApplicationContext(), R.string.eightcharacters_order_recover_start, Toast.LENGTH_SHORT).show();
            order.OrderSyncTask orderSyncService = new order.OrderSyncTask(getApplicationContext(), callback);
            orderSyncService.start();
            usersync.UserSyncHelper.recover(getActivity(), PayService.appId, BaZiPersonCenterActivity::onRecoverResult);
        } else if (title.equals(getResources().getString(R.string.bazi_person_center_online_calravio))) {
            MobclickAgent.onEvent(BaseApplication.getInstance(), "wdtab_zxcs");
            NotificationActivity.openZaixianWeb(getApplicationContext(), "https://appcs.service.example/apporderquery/index", true);
        } else if (title.equals(getResources().getString(R.string.bazi_person_center_dadefuzhou))) {
            FuPageLauncher.open(this, true);
            MobclickAgent.onEvent(BaseApplication.getInstance(), "wdtab_ddfy");

        } else if (title.equals(getResources().getString(R.string.bazi_person_center_qifumingdeng))) {
            MingdengManager.getInstance().launch(this, "");
        } else if (title.equals(getResources().getString(R.string.bazi_person_center_cangbaoge))) {
            ActivityHelper.open(this);
        } else if (title.equals(getResources().getString(R.string.bazi_person_center_share))) {
            MobclickAgent.onEvent(BaseApplication.getInstance(), "tab_wode_fenxiang_click", "我的_分享点击数");
            ShareHelper.shareApp(getActivity());
        } else if (title.equals(getResources().getString(R.string.bazi_person_center_pingjia))) {
            MobclickAgent.onEvent(BaseApplication.getInstance(), "tab_wode_pingjia_click", "我的_我的评价点击数");

            // Market channels open the store rating page, others the default rating page.
            if (BaseApplication.getInstance().isMarketChannel()) {
                AppUtils.openMarketRating(getApplicationContext());
            } else {
                AppUtils.openDefaultRating(getApplicationContext());
            }

            // onResume reads the start time and flag when the user comes back.
            haopingStartTime = System.currentTimeMillis();
            waitingForRating = true;

        } else if (title.equals(getResources().getString(R.string.bazi_person_center_facebook_fans))) {
            // Opens a fixed fan page in the in-app browser.
            WebIntentParams params = WebParamsFactory.create(true);
            params.setUrl("https://www.facebook.com/examplepage/");
            WebBrowserActivity.openWeb(getApplicationContext(), params);
        } else if (title.equals(getResources().getString(R.string.bazi_person_center_bazi_xuetang))) {
            MobclickAgent.onEvent(BaseApplication.getInstance(), "tab_wode_bazi_click", "我的_八字学堂点击数");
            startActivity(new Intent(getActivity(), BaziXuetangActivity.class));
            // Slide-in transition for the school page.
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } else if (title.equals(getResources().getString(R.string.bazi_person_center_feedback))) {
            MobclickAgent.onEvent(BaseApplication.getInstance(), "tab_wode_bangzhu_click", "我的_使用帮助点击数");
            HelpLauncher.open(this, HelpConfig.getInstance().getHelpUrl(this));
        }

    }

    private static void onRecoverResult(boolean success) {
    }


    /**
     * 初始化设置列表
     */
    private void initSettingList() {
        // 开始添加页面标题和标题图标列表
        String[] settingTitles = getResources().getStringArray(R.array.bazi_person_center_titles);
        // Twelve icon ids go to the adapter alongside the titles; keep both arrays in the same
        // order when adding or removing entries.
        int[] settingIcons = new int[]{R.drawable.bazi_setting_dade, R.drawable.bazi_setting_qfmd, R.drawable.bazi_setting_cbg,
                R.drawable.bazi_person_center_rec_order,
                R.drawable.bazi_person_center_zaixiancesuan, R.drawable.bazi_person_center_rec_order,
                R.drawable.bazi_person_center_share, R.drawable.bazi_person_center_pingjia, R.drawable.bazi_facebook_icon,
                R.drawable.bazi_person_center_xuetang1, R.drawable.bazi_person_center_help, R.drawable.bazi_person_center_my_order};

        PersonCenterAdapter personCenterAdapter = new PersonCenterAdapter(getApplicationContext(), settingTitles, settingIcons);
        personCenterAdapter.setOnItemClickListener(this);
        ((PersonCenterBinding) binding).recyclerView.setAdapter(personCenterAdapter);
    }

    @Override
    protected PersonCenterBinding createViewBinding() {

        return PersonCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback holds the application context only weakly.
        callback = new WeakContextCallback(getApplicationContext());
        MobclickAgent.onEvent(getApplicationContext(), "setting_Click");
    }

    @Override
    public void onResume() {
        super.onResume();

        if (waitingForRating) {
            // Cleared first so later resumes do not repeat the check.
            waitingForRating = false;
            long haopingEndTime = System.currentTimeMillis();
            //离开评价页面超过10s才算好评成功
            Context ctx = getApplicationContext();
            // For example, opened at 1000 ms and back at 12500 ms gives 11500 > 10000, so the
            // success toast shows and is_haoping_success is stored as true. Back at 8000 ms gives
            // 7000, so the failure toast shows and nothing is stored.
            if ((haopingEndTime - haopingStartTime) > 10000) {
                Toast.makeText(ctx, R.string.bazi_perosn_analyze_xinggefenxi_haoping_success, Toast.LENGTH_SHORT).show();
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("is_haoping_success", true).apply();
            } else {
                Toast.makeText(ctx, R.string.bazi_perosn_analyze_xinggefenxi_haoping_fail, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Sync callback keeping only a weak reference to the context, so a running sync does not hold
     * it; the last result is kept in enabled.
     */
    private class WeakContextCallback implements callbacks.SyncCallback {
        private WeakReference<Context> contextRef;
        boolean enabled = false;
        boolean pending = false;

        private WeakContextCallback(Context ctx) {
            this.contextRef = new WeakReference<>(ctx);
        }

        @Override
        public void onSyncResult(boolean success) {
            // true after a successful sync, false after a failed one.
            enabled = success;
        }
    }
}
