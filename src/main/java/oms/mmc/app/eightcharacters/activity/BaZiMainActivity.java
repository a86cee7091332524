/*
 * Hosts the app's five-tab home screen: a ViewPager2 whose pages come from addTabs and change only
 * through the bottom radio navigation bar or code, never by swiping. It also shows a floating
 * pay-guide button, startup dialogs and a drag view. Setup is split in two. onCreate registers the
 * event bus, helper listener, pay presenter, result launcher and navigator. initData builds the
 * view model and then relies on it for the current person, guide button and drag view. An
 * "openRule" intent extra is mapped to a tab and sub page: 1.5 s after initData, and again
 * immediately on each new intent.
 */
package oms.mmc.app.eightcharacters.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import payment.PayService;

import navigator.AppNavigator;

import paylistener.PayListener;

import com.velviria.lib.jieyizhuanqu.bean.JieYiClientData;
import com.umeng.analytics.MobclickAgent;

import tracking.EventTracker;

import java.util.List;

import kotlin.Unit;

import oms.mmc.actresult.launcher.StartActivityLauncher;
import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.dialog.DialogCheckManager;
import oms.mmc.app.eightcharacters.dialog.HomePackagePayDialog;
import oms.mmc.app.eightcharacters.fragment.FlowFragment;
import oms.mmc.app.eightcharacters.fragment.OnlineAnalysisFragment;
import oms.mmc.app.eightcharacters.fragment.PersonalAnalysisFragment;
import oms.mmc.app.eightcharacters.fragment.ProfessionalPaipanFragment;
import oms.mmc.app.eightcharacters.fragment.WebFragment;
import oms.mmc.app.eightcharacters.receiver.NotifyReceiver;
import oms.mmc.app.eightcharacters.tools.AnalyticsTracker;
import oms.mmc.app.eightcharacters.tools.AppActivityHelper;
import oms.mmc.app.eightcharacters.tools.ChannelHelper;
import oms.mmc.app.eightcharacters.tools.WebParamsFactory;
import oms.mmc.app.eightcharacters.viewmodel.MainViewModel;
import oms.mmc.bcview.drag.BCDragView;
import oms.mmc.bcview.navigation.BCNavigation;
import oms.mmc.fastpager.base.BaseFastPagerActivity;
import oms.mmc.numerology.Lunar;
import oms.mmc.user.PersonManager;
import oms.mmc.user.PersonMap;
import oms.mmc.util.AppUtils;
import oms.mmc.web.WebIntentParams;

import org.simple.eventbus.EventBus;

import orderconfig.OrderConfig;

import order.PersonOrderMap;

public class BaZiMainActivity extends BaseFastPagerActivity implements PayListener, AppActivityHelper.PrivacyCallback {
    /**
     * Pay service built by the application's provider in initPresenter; onActivityResult and
     * onDestroy forward to it, so it must exist before either runs.
     */
    private PayService presenter;

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long lastBackPressTime = 0L;

    private BCNavigation navigation;
    private PersonMap personMap;
    /**
     * Order data for personMap, replaced only when a person is loaded; showGuideView uses it to
     * decide visibility and the pay dialog receives it.
     */
    private PersonOrderMap personCache;
    /**
     * Floating guide button, inflated on first display and set back to null by removeGuideView.
     */
    private View guideView;
    private Handler mainHandler;

    private StartActivityLauncher activityResultLauncher;

    private MainViewModel viewModel;
    /**
     * Static, so one instance is shared across all instances of this activity.
     */
    public static JieYiClientData clientData = new JieYiClientData();
    /**
     * Starts as the current lunar year but is replaced in onCreate by the year from OrderConfig;
     * showGuideView checks against it.
     */
    int lunarYear = Lunar.getInstance().getLunarYear();

    @Override
    protected void initView() {
        super.initView();
        initTabs();
    }

    @Override
    protected void setupParams(pagerconfig.PagerConfig fastPagerParams) {
        super.setupParams(fastPagerParams);
        fastPagerParams.setLayoutId(R.layout.bazi_main_activity);
        fastPagerParams.setShowTopBar(false);
    }

    @Override
    protected void addTabs(List<pagertab.PagerTab> fastTabs) {
        // The title array needs at least five entries. The positions 0 to 4 set here are the
        // indices used by navigation, openRule handling and the tracking methods, so reordering
        // tabs changes all of them.
        String[] titles = getResources().getStringArray(R.array.bazi_home_tabs);

        fastTabs.add(new pagertab.PagerTab(new PersonalAnalysisFragment(), titles[0], 0L));
        fastTabs.add(new pagertab.PagerTab(OnlineAnalysisFragment.newInstance(), titles[1], 1L));
        fastTabs.add(new pagertab.PagerTab(new FlowFragment(), titles[2], 2L));
        fastTabs.add(new pagertab.PagerTab(createServicesFragment(), titles[3], 3L));
        fastTabs.add(new pagertab.PagerTab(ProfessionalPaipanFragment.newInstance(), titles[4], 4L));
    }

    @Override
    protected void initData() {
        super.initData();
        // scheduleOpenRule posts to this handler, so it must be created before that call.
        mainHandler = new Handler(getMainLooper());
        // loadCurrentPerson and initDragView both use the view model, so it is created first.
        initMainViewModel();
        scheduleOpenRule();
        loadCurrentPerson();
        showGuideView();
        showCheckDialog();
        initDragView();
    }

    public void loadCurrentPerson() {
        String channel = ChannelHelper.getPersonId(getApplicationContext());
        personMap = PersonManager.getPerson(getApplicationContext(), channel);
        // When no person is stored for the id, personCache keeps its previous value and the view
        // model still receives the null map.
        if (personMap != null) {
            personCache = new PersonOrderMap(getApplicationContext(), personMap);
        }
        viewModel.saveToJieYiClient(personMap);
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public void showGuideView() {
        // The button shows only when the pay dialog's rule allows it for the cached order and
        // lunarYear; otherwise an existing button is hidden, not removed.
        boolean shouldDisplay = HomePackagePayDialog.shouldShowPay(personCache, lunarYear);
        if (!shouldDisplay) {
            if (guideView != null) {
                guideView.setVisibility(View.GONE);
            }
            return;
        }
        if (guideView != null) {
            guideView.setVisibility(View.VISIBLE);
        } else {
            ViewGroup rootView = findViewById(android.R.id.content);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.END | Gravity.BOTTOM;
            // Anchored bottom-right of the content view, 105 dp above the bottom edge and 12 dp in
            // from the right.
            lp.bottomMargin = AppUtils.dipToPx(this, 105.0F);
            lp.rightMargin = AppUtils.dipToPx(this, 12.0F);
            guideView = View.inflate(this, R.layout.eightcharacter_view_yindao2, null);
            guideView.setOnClickListener(this::onGuideViewClick);
            guideView.setVisibility(View.VISIBLE);
            // If the content view is missing, the button is kept but never attached, so later
            // calls only toggle its visibility.
            if (rootView != null) {
                rootView.addView(guideView, lp);
            }
        }
    }


    @Override
    public void handleBackPressed() {
        // A web page in the current tab gets the press first; when its onBackPressed returns true
        // nothing else happens.
        if (getTabs() != null && getViewPager() != null) {
            int currentItem = getViewPager().getCurrentItem();
            pagertab.PagerTab tab = getTabs().get(currentItem);
            Fragment fragment = tab.getFragment();
            if (fragment instanceof WebFragment) {
                WebFragment web = (WebFragment) fragment;
                if (web.onBackPressed()) {
                    return;
                }
            }
        }
        long currentTime = System.currentTimeMillis();
        // Exit needs two presses within 2 s. With the last press at 0, a press at 10000 ms shows
        // the toast and stores 10000. A second press at 11500 ms comes 1500 ms later and goes to
        // the base handler.
        if (currentTime - lastBackPressTime >= 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentTime;
        } else {
            super.handleBackPressed();
        }
    }

    @Override
    public void onPaySuccess(String skuOrderList) {
        AppActivityHelper.refreshUserData();
    }

    @Override
    public void onPersonChanged() {
        // Reload first so that showGuideView decides on the new person's order data.
        loadCurrentPerson();
        refresh.RefreshManager.getInstance().refresh();
        showGuideView();
    }

    @Override
    public void onPayFailed() {

    }

    @Override
    public void onPayCancel() {

    }


    public void trackRoleSwitch() {
        // Only pages 0, 1, 3 and 4 produce an event here and in trackSettingClick; page 2 records
        // nothing.
        if (getViewPager().getCurrentItem() == 0) {
            AnalyticsTracker.INSTANCE.track(this, "analysis_roles", "个人分析_切换角色");
        } else if (getViewPager().getCurrentItem() == 1) {
            AnalyticsTracker.INSTANCE.track(this, "online_roles", "线上解疑_切换角色");
        } else if (getViewPager().getCurrentItem() == 3) {
            AnalyticsTracker.INSTANCE.track(this, "flow_roles", "运程发展_切换角色");
        } else if (getViewPager().getCurrentItem() == 4) {
            AnalyticsTracker.INSTANCE.track(this, "paipan_roles", "paipan_roles");
        }
    }

    public void trackSettingClick() {
        if (getViewPager().getCurrentItem() == 0) {
            AnalyticsTracker.INSTANCE.track(this, "analysis_setting", "个人分析_设置");
        } else if (getViewPager().getCurrentItem() == 1) {
            AnalyticsTracker.INSTANCE.track(this, "online_setting", "线上解疑_设置");
        } else if (getViewPager().getCurrentItem() == 3) {
            AnalyticsTracker.INSTANCE.track(this, "flow_setting", "运程发展_设置");
        } else if (getViewPager().getCurrentItem() == 4) {
            AnalyticsTracker.INSTANCE.track(this, "paipan_setting", "专业排盘_切换角色");
        }
    }


    public void removeGuideView() {
        // Detaching and clearing the field makes the next showGuideView inflate a fresh button.
        if (guideView != null) {
            ((ViewGroup) findViewById(android.R.id.content)).removeView(guideView);
            guideView = null;
        }
    }


    private WebFragment createServicesFragment() {
        WebIntentParams params = WebParamsFactory.create(true);
        params.setUrl("https://cs.service.example/fengshuifuwu/index?channel=app_gm_1007_tc");
        params.setTitle(getResources().getString(R.string.bazi_main_tab_services));
        WebFragment fragment = WebFragment.newInstance(params, true, true);
        return fragment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, together with the helper listener.
        EventBus.getDefault().register(this);
        AppActivityHelper.addListener(this);
        lunarYear = OrderConfig.getInstance().getYear();
        initPresenter(savedInstanceState);
        NotifyReceiver.sendNotifyBroadcast(getApplicationContext());
        activityResultLauncher = new StartActivityLauncher(this);
        EventTracker.init();

        // The launching intent's extras go to the navigator; onNewIntent repeats this for later
        // intents.
        AppNavigator.getInstance().handle(this, getIntent().getExtras());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeGuideView();
        EventBus.getDefault().unregister(this);
        AppActivityHelper.removeListener(this);
        presenter.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes handleOpenRule and the navigator read the new extras
        // rather than the launch ones.
        setIntent(intent);
        // The view model reads a tab index from the intent; -1 keeps the current tab.
        viewModel.readTabChange(intent);
        restoreTab(viewModel.getTabIndex());
        // Unlike the launch path, a new intent's openRule is handled at once, without the delay.
        handleOpenRule();
        AppNavigator.getInstance().handle(this, getIntent().getExtras());
    }

    private void restoreTab(int tabIndex) {
        if (tabIndex != -1) {
            selectPage(tabIndex);
        }
    }

    /**
     * 延迟1.5s后按openRule打开相应页面
     */
    private void scheduleOpenRule() {
        // getIntent() is read when the task fires, so an intent set in the meantime by onNewIntent
        // is the one handled.
        mainHandler.postDelayed(this::handleOpenRule, 1500);
    }

    private void initMainViewModel() {
        viewModel = getDefaultViewModelProviderFactory().create(MainViewModel.class);
        viewModel.setContext(this);
        viewModel.initServices(this);
    }

    private void initPresenter(Bundle savedInstanceState) {
        BaseApplication app = (BaseApplication) getApplication();
        // The provider's result is cast to PayService, and the activity becomes its listener so
        // pay results reach onPaySuccess and the other callbacks.
        presenter = (PayService) app.getPayServiceProvider().create(this);
        presenter.onCreate(savedInstanceState);
        presenter.setPayListener(BaZiMainActivity.this);
    }

    private Unit onUpdatePersonResult(Integer resultCode, Intent data) {
        // resultCode may be null; only RESULT_OK shows the archive-added dialog.
        if (resultCode != null && resultCode == Activity.RESULT_OK) {
            DialogCheckManager.instance.showAddArchiveSuccess(this);
        }
        return null;
    }

    private void showCheckDialog() {
        // Users with an archive see the home dialog. Others are guided to add one, which continues
        // through onCheckPassed, launchUpdatePerson and onUpdatePersonResult.
        if (AppActivityHelper.hasArchive(this)) {
            DialogCheckManager.instance.showHomeDialog(this);
        } else {
            DialogCheckManager.instance.showGuideAddArchive(this, this::onCheckPassed);
        }
    }

    private void launchUpdatePerson() {
        Intent intent = new Intent(this, UpdatePersonActivity.class);
        intent.putExtra("isFromGuideDialog", true);
        activityResultLauncher.launch(intent, this::onUpdatePersonResult);
    }

    private Unit onCheckPassed() {
        launchUpdatePerson();
        return null;
    }

    private void initTabs() {
        navigation = findViewById(R.id.vBCNavigation);
        initNavigationLayout();

        navigation.setOnCheckedChangeListener(this::onNavigationChecked);

        // With swiping off, pages change only through selectPage.
        getViewPager().setUserInputEnabled(false);
        getViewPager().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Keeps the bar in step with the pager by checking child i when page i is selected, so
            // the bar's children must be radio buttons in tab order.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                ((RadioButton) navigation.getChildAt(position)).setChecked(true);
            }
        });
        // Checking the first radio goes through the check listener, which shows page 0 and reports
        // its click.
        selectFirstTab();
    }

    private void onNavigationChecked(RadioGroup group, int checkedId) {
        // The third button selects page 2 without reporting a click. The fourth and fifth report
        // indices 2 and 3 for pages 3 and 4. An unknown id changes nothing.
        int tabIndex = -1;
        if (checkedId == R.id.vBCNavigationTab1) {
            tabIndex = 0;
            reportTabClick(tabIndex);
        } else if (checkedId == R.id.vBCNavigationTab2) {
            tabIndex = 1;
            reportTabClick(tabIndex);
        } else if (checkedId == R.id.vBCNavigationTab3) {
            tabIndex = 2;
            selectPage(tabIndex);
            return;
        } else if (checkedId == R.id.vBCNavigationTab4) {
            tabIndex = 3;
            reportTabClick(2);
        } else if (checkedId == R.id.vBCNavigationTab5) {
            tabIndex = 4;
            reportTabClick(3);
        } else {
            return;
        }
        selectPage(tabIndex);
    }

    private void onGuideViewClick(View view) {
        MobclickAgent.onEvent(getApplicationContext(), "xuanfubutton_click", "悬浮按钮点击数");
        HomePackagePayDialog.showPayDialog(this, personMap, personCache, presenter);
    }

    private void reportTabClick(int index) {
        // Indices 0 to 3 each log one click event; any other index logs nothing.
        String eventName;
        if (index == 0) {
            eventName = "tab_gerenfenxi_click";
            MobclickAgent.onEvent(this.getApplicationContext(), eventName);
        } else if (index == 1) {
            eventName = "tab_jiehuo_click";
            AnalyticsTracker.INSTANCE.track(this, "analysis_online", "个人分析_线上解疑");
            MobclickAgent.onEvent(this.getApplicationContext(), eventName);
        } else if (index == 2) {
            eventName = "tab_yunchengfazhang_click";
            AnalyticsTracker.INSTANCE.track(this, "analysis_flow", "个人分析_运程发展");
            MobclickAgent.onEvent(this.getApplicationContext(), eventName);
        } else if (index == 3) {
            eventName = "tab_zhuanyepaipan_click";
            AnalyticsTracker.INSTANCE.track(this, "analysis_paipan", "个人分析_专业排盘");
            MobclickAgent.onEvent(this.getApplicationContext(), eventName);
        }
    }

    private void initNavigationLayout() {
        navconfig.NavigationConfig bcNavigationConfig = new navconfig.NavigationConfig();
        bcNavigationConfig.setLayoutId(R.layout.view_main_navigation);
        navigation.setup(this, bcNavigationConfig);
    }

    /**
     * 选择tab和跳转到某个子页面
     *
     * @param tabIndex     tab栏的index
     * @param subPageIndex tab下页面的index
     */
    private void selectTabAndSubPage(int tabIndex, int... subPageIndex) {
        // The page is selected before its fragment is asked for anything. For example,
        // selectTabAndSubPage(2, 2, 1) shows page 2, asks it for sub page 2 and, since two values
        // were given, for sub tab 1.
        reportTabClick(tabIndex);
        selectPage(tabIndex);
        List<pagertab.PagerTab> fragments = getTabs();
        if (fragments != null) {
            Fragment fragment = fragments.get(tabIndex).getFragment();
            if (fragment instanceof callbacks.SubPageSelectable) {
                ((callbacks.SubPageSelectable) fragment).selectSubPage(subPageIndex[0]);
            }
            // A second index is used only when more than one value is passed and the fragment
            // supports sub tabs.
            if (subPageIndex != null && subPageIndex.length != 1) {
                if (fragment instanceof callbacks.SubTabSelectable) {
                    ((callbacks.SubTabSelectable) fragment).selectSubTab(subPageIndex[1]);
                }
            }
        }
    }

    private void handleOpenRule() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing or empty openRule does nothing, as does any value not listed below.
        String openRule = intent.getStringExtra("openRule");
        if (openRule == null || openRule.isEmpty()) {
            return;
        }

        if (openRule.equals("shinian_dayun")) {
            selectTabAndSubPage(2, 3);
        } else if (openRule.equals("jinri_yuncheng")) {
            selectTabAndSubPage(2, 0);
        } else if (openRule.equals("2020_yuncheng")) {
            selectTabAndSubPage(2, 2, 0);
        } else if (openRule.equals("2021_yuncheng")) {
            selectTabAndSubPage(2, 2, 1);
        } else if (openRule.equals("liuyue_yuncheng")) {
            selectTabAndSubPage(2, 1);
        } else if (openRule.equals("xingge_fenxi")) {
            selectTabAndSubPage(0, 0);
        } else if (openRule.equals("caiyun_fenxi")) {
            selectTabAndSubPage(0, 1);
        } else if (openRule.equals("hunlian_jianyi")) {
            selectTabAndSubPage(0, 2);
        } else if (openRule.equals("shiye_fenxi")) {
            selectTabAndSubPage(0, 3);
        } else if (openRule.equals("jiankang_yangsheng")) {
            selectTabAndSubPage(0, 4);
        } else if (openRule.equals("geren_mingpan")) {
            selectTabAndSubPage(4, 0);
        } else if (openRule.equals("dayun_liunian")) {
            selectTabAndSubPage(4, 1);
        } else if (openRule.equals("bazi_minggong")) {
            selectTabAndSubPage(4, 2);
        } else if (openRule.equals("shishen_xiangjie")) {
            selectTabAndSubPage(4, 3);
        } else if (openRule.equals("add_person")) {
            Intent upintent = new Intent(this, UpdatePersonActivity.class);
            startActivity(upintent);
        }
    }


    private void selectFirstTab() {
        ((RadioButton) navigation.getChildAt(0)).setChecked(true);
    }

    private void selectPage(int position) {
        if (getViewPager() != null) {
            // false jumps straight to the page without a scroll animation.
            getViewPager().setCurrentItem(position, false);
        }
    }


    private void initDragView() {
        BCDragView dragView = findViewById(R.id.vBCDragView);
        // The config comes from the view model, so initMainViewModel must have run first.
        dragView.setup(BaZiMainActivity.this, viewModel.createBCDragViewConfig());
    }

}
