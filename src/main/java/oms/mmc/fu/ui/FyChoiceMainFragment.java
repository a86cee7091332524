/*
 * Shows lists of LingFu items grouped by type, with a tab layout on top that picks which group
 * fills the list. Setup reads the launching intent for the starting type, then renders cached
 * groups and asks LingFuManager to refresh. Data that arrives later through onDataLoaded is posted
 * to the main thread and runs through updateLingFu as well. Every page change goes through
 * switchPage, which swaps the adapter data between an exit and an enter animation. The end of the
 * enter animation sets tipShown, which onAutoOpen polls before it attaches its highlight tip. The
 * fragment is a LingFuManager listener only between onResume and onPause.
 */
package oms.mmc.fu.ui;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.core.AccountManager;
import app.core.AmuletSyncManager;
import app.core.BroadcastHelper;
import app.core.DebugConfig;
import app.core.FuConfig;
import app.core.FuDataCallback;
import app.core.FuNavigator;
import app.core.FuPrefs;
import app.core.FuStatistics;
import kotlin.jvm.functions.Function0;
import app.core.HighLightAttacher;
import app.core.LabelSyncTask;
import app.core.LingFuCache;
import app.core.LingFuManager;
import app.core.ListAdapterBase;
import app.core.OnHighLightListener;
import app.core.PageTracker;
import core.SimpleAnimationListener;
import kotlin.Unit;
import app.core.ViewFinder;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;
import oms.mmc.fu.ui.dialog.IntroductionDialog;
import oms.mmc.fu.ui.fragment.FyBaseFragment;
import oms.mmc.fu.view.DadeTopLayout;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.lib_highlight.HighLightView;

/**
 * 灵符选择主页面
 */
public class FyChoiceMainFragment extends FyBaseFragment implements DadeFuyunItemsCreator.ItemActionListener
        , View.OnClickListener, FuDataCallback, OnHighLightListener {
    private ListView listView = null;
    private ListAdapterBase<DadeFuyunItemsCreator.LingFuWrapper> adapter = null;
    /**
     * Holds one list per type, looked up by tab position after the 4/6 swap in switchPage; it is
     * null until the cache or a callback supplies data.
     */
    private List<List<DadeFuyunItemsCreator.LingFuWrapper>> wrapperGroups = null;
    private LingFuManager lingFuManager = null;
    private DadeTopLayout topLayout = null;
    private AnimationSet exitAnimation = null;
    private AnimationSet enterAnimation = null;
    /**
     * Zero-based type index, taken from the launching intent and then from tab selections; a
     * negative value means no type is chosen.
     */
    private int selectedIndex = 0;
    /**
     * Set when an enter animation ends and cleared once a tip is attached, so each page switch
     * allows at most one tip.
     */
    private boolean tipShown = false;

    private UserInfoChaneBroadcast userInfoReceiver;

    /**
     * Limits the login broadcast to one user-info fetch and sync per fragment instance.
     */
    private boolean loginHandled = false;
    private View myLingFuRedPoint;
    private PageTracker pageTracker;

    /**
     * Reverses what onViewCreated set up; pageTracker is created there, so this relies on the view
     * having been created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (userInfoReceiver != null) {
            getActivity().unregisterReceiver(userInfoReceiver);
        }

        AmuletSyncManager.getInstance().cancelRequests(getActivity().getApplicationContext());
        pageTracker.trackPageEnd(FuConfig.PAGE_TAG);
    }


    @Override
    public void onPause() {
        // Pairs with addListener in onResume, so data callbacks are only received while the
        // fragment is resumed.
        lingFuManager.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        lingFuManager.addListener(this);
        super.onResume();

        // The introduction dialog shows once: the flag is read true and then stored false, and
        // only while the fragment is really visible.
        if (isAdded() && !isHidden() && getUserVisibleHint()) {
            if (FuPrefs.getBoolean(getActivity(), "2021")) {
                //新手说明
                showIntroductionDialog(0);
                FuPrefs.putBoolean(getActivity(), "2021", false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoReceiver = new UserInfoChaneBroadcast();
        BroadcastHelper.registerReceiver(getActivity(), userInfoReceiver, new IntentFilter("mmc.talvavan.login.action"));
        if (!AccountManager.getInstance().isLogin()) {
            LingFuCache.loadAll(getActivity().getApplicationContext()).size();
        }

        FyTitleView titleView = ViewFinder.find(view, R.id.fy_dade_choice_title_view);
        View v = titleView.getTopRightView();
        v.setOnClickListener(this);
        titleView.setupTopRightView(R.drawable.fy_dade_top_menu2);
        titleView.setupTopTitleImage(R.drawable.fy_dade_title);
        Bundle bundle = getArguments();
        // Without arguments, the back area keeps the visibility given in the layout.
        if (null != bundle) {
            if (bundle.getBoolean("isHideBackBtn"))
                titleView.getTopLeftLayout().setVisibility(View.GONE);
            else titleView.getTopLeftLayout().setVisibility(View.VISIBLE);
        }
        titleView.getTopLeftLayout().setOnClickListener(this);
        titleView.getTopLeftView().setOnClickListener(this);

        // 是否显示红点
        myLingFuRedPoint = view.findViewById(R.id.fy_my_lingfu_redpoint);
        boolean hasRedPoint = FuPrefs.isRedPointVisible(getActivity().getApplicationContext());
        myLingFuRedPoint.setVisibility(hasRedPoint ? View.VISIBLE : View.GONE);

        topLayout = (DadeTopLayout) view.findViewById(R.id.fy_dadefuyun_top);
        topLayout.setOnItemSelectedListener(new DadeTopLayout.ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                DebugConfig.logDebug("bxj", "onItemSelected " + index);
                // Each tab selection stores the index and replays the switch with the list
                // scrolled to the top.
                selectedIndex = index;

                switchPage(selectedIndex, true);

                MobclickAgent.onEvent(getActivity(), "UFE_dade_2", "选择了第" + (index + 1) + "个类型的符");

            }
        });


        NotificationManager manager = (NotificationManager) getActivity().getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        if (manager != null) {
            // Removes any shown notification with id 2580 when this page opens.
            manager.cancel(2580);
        }

        // ext_data is one-based: the default 5 gives index 4, and 0 gives -1, which replays the
        // animation without changing the list.
        int index = getActivity().getIntent().getIntExtra("ext_data", 5);
        selectedIndex = index - 1;

        int source = getActivity().getIntent().getIntExtra("ext_tag", 0);
        if (source == 1) {
            FuStatistics.trackTagOneEntry(getActivity());
        } else if (source == 2) {
            FuStatistics.trackTagTwoEntry(getActivity());
        }

        DebugConfig.log("current selected =" + selectedIndex);
        listView = ViewFinder.find(view, R.id.fy_dadefuyun_listview);
        // The fragment itself is handed to the creator as its ItemActionListener, so item clicks
        // come back to onQingClick, onBoxClick and onAutoOpen.
        adapter = new ListAdapterBase<>(getLayoutInflater(), new DadeFuyunItemsCreator(this));
        listView.setAdapter(adapter);

        enterAnimation = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.fy_dade_bottom_in);
        exitAnimation = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.fy_dade_bottom_out);
        // Fill-after keeps the list in its exited state until the enter animation starts.
        exitAnimation.setFillAfter(true);

        lingFuManager = LingFuManager.getInstance(getActivity().getApplicationContext());
        lingFuManager.refresh();
        boolean shouldLoadWithCache = false;
        // A non-negative index is applied through the top layout's setSelection, and a negative
        // one goes straight to switchPage.
        if (selectedIndex >= 0) {
            shouldLoadWithCache = true;
        }

        refreshLingFu(shouldLoadWithCache);

        AmuletSyncManager.getInstance().fetchAllUserInfo(getActivity().getApplicationContext(), lingFuManager);


        boolean viewFu = getActivity().getIntent().getBooleanExtra("ext_data_2", false);
        if (viewFu) {
            FuNavigator.openQing(getActivity(), 2, 4);
        }

        MobclickAgent.onEvent(getActivity(), "dade_home");

        MobclickAgent.onEvent(getActivity(), "highincome_dadefuyun_analyse", "选择灵符");

        pageTracker = new PageTracker(getActivity());
        pageTracker.trackPageStart(FuConfig.PAGE_TAG);
    }

    private void showIntroductionDialog(final int page) {
        IntroductionDialog.showDialog(getActivity(), page, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // When the dialog's callback runs, it simulates a click on the top layout's child
                // at index 8.
                topLayout.onClick(topLayout.getChildAt(8));
                return null;
            }
        });
    }


    /**
     * Listeners are replaced on every call, so if switches overlap, the position and isRefresh of
     * the listener set last decide what the list shows.
     */
    private void switchPage(final int position, final boolean isRefresh) {
        FuStatistics.trackTypeSwitch(getActivity().getApplicationContext(), position);

        enterAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);

                tipShown = true;
                startLoadTask();
            }
        });


        exitAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                if (position < 0) {
                    // No type is selected, so the current list stays as it is.
                } else if (wrapperGroups != null) {
                    // 第 4 与第 6 个分类的数据位置互换
                    int pos = position;
                    // Example: tab 4 shows wrapperGroups.get(6) and tab 6 shows get(4), so those
                    // two tabs need at least seven groups; all other positions map straight
                    // through.
                    if (position == 4) {
                        pos = 6;
                    } else if (position == 6) {
                        pos = 4;
                    }

                    List<DadeFuyunItemsCreator.LingFuWrapper> mWrap = wrapperGroups.get(pos);
                    if (mWrap != null) {
                        adapter.setData(mWrap);
                        adapter.notifyDataSetChanged();
                        if (isRefresh) {
                            listView.setSelection(0);
                        }
                    } else {
                        // With no group to show, the list keeps its old items and a refresh is
                        // requested instead.
                        lingFuManager.refresh();
                    }

                } else {
                    lingFuManager.refresh();
                }

                // The enter animation plays in every branch, so its end handler always sets
                // tipShown and checks the label sync.
                listView.startAnimation(enterAnimation);
            }
        });

        listView.startAnimation(exitAnimation);
    }


    private void startLoadTask() {
        // A label sync runs only when the preference flag asks for one.
        if (FuPrefs.needsLabelSync(getActivity().getApplicationContext())) {
            LabelSyncTask task = new LabelSyncTask(getActivity().getApplicationContext(), 1);
            task.execute();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fy_activity_dadefuyun, parent, false);
    }

    @Override
    public void onQingClick(View v, LingFu lingFu) {
        FuNavigator.openQing(getActivity(), lingFu.getType(), lingFu.getId());
        MobclickAgent.onEvent(getActivity(), "UFE_dade_6", lingFu.fuName);
    }

    @Override
    public void onBoxClick(View v, LingFu lingFu) {
        final int fuType = lingFu.getType();
        final int id = lingFu.getId();
        DebugConfig.logDebug("bxj", "onClick fuType" + fuType + " fuId " + id);
        FuStatistics.trackBoxClick(getActivity().getApplicationContext(), fuType, id);
        FuNavigator.openDetail(getActivity(), fuType, id);
        MobclickAgent.onEvent(getActivity(), "UFE_dade_3", lingFu.fuName);
    }

    /**
     * Reposts itself with a 500 delay until an enter animation has set tipShown, and stops if the
     * activity is finishing. Then it anchors a tip image above view inside a highlight overlay;
     * tapping the tip opens introduction page 7, removes the overlay and recycles the bitmap.
     */
    @Override
    public void onAutoOpen(final View view, final LingFu fuDetail) {
        runOnUi(new Runnable() {
            @Override
            public void run() {

                if (getActivity().isFinishing()) {
                    return;
                }
                if (!tipShown) {
                    runOnUi(this, 500);
                    return;
                }

                try {
                    if (view == null) return;
                    final Bitmap pic = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip33);
                    ImageView tipImage = new ImageView(getActivity());
                    tipImage.setImageBitmap(pic);
                    HighLightView highLightView = new HighLightView(getActivity())
                            .anchor(view)
                            .setIntercept(true)
                            .addTipView(tipImage)
                            .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                            .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                            .setOffset(0)
                            .setOffset(0);
                    tipImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showIntroductionDialog(7);
                            highLightView.remove();
                            pic.recycle();
                        }
                    });
                    new HighLightAttacher(FyChoiceMainFragment.this).attach(highLightView);
                    tipShown = false;
                } catch (Exception e) {

                }
            }
        }, 0);
    }


    private void refreshLingFu(boolean shouldLoadWithCache) {
        updateLingFu(shouldLoadWithCache, null);
    }


    /**
     * Uses the supplied groups, or else the manager's cache. With groups it either selects the tab
     * or calls switchPage without scrolling; with none it calls refresh. Example: onDataLoaded
     * passes false, so the current tab is redrawn in place.
     */
    private void updateLingFu(boolean shouldLoadWithCache, List<List<DadeFuyunItemsCreator.LingFuWrapper>> wrapperGroups) {
        if (wrapperGroups != null) {
            this.wrapperGroups = wrapperGroups;
        } else {
            this.wrapperGroups = lingFuManager.loadFromCache();
        }
        DebugConfig.logInfo("DaDePlugin", "updateLingFu =>mCurrentSelected:" + selectedIndex);
        if (this.wrapperGroups != null) {
            if (shouldLoadWithCache) {
                topLayout.setSelection(selectedIndex);
            } else {
                switchPage(selectedIndex, false);
            }
        } else {
            lingFuManager.refresh();
        }
    }

    @Override
    public void onDataLoaded(final List<List<DadeFuyunItemsCreator.LingFuWrapper>> wrapperGroups) {
        // Posting to the main looper keeps view updates on the UI thread, whatever thread
        // delivered the data.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                updateLingFu(false, wrapperGroups);
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with ext_flag true reloads the groups from the cache and redraws the current
        // tab without scrolling.
        if (data != null) {
            boolean changed = data.getBooleanExtra("ext_flag", false);
            if (changed) {
                DebugConfig.log("[activity result] data changed.");
                refreshLingFu(false);
            }
        }
    }

    /**
     * 登录广播
     */
    public class UserInfoChaneBroadcast extends BroadcastReceiver {

        /**
         * A broadcast that carries another app's package is ignored, while one with no package is
         * accepted. Only type 1 starts the fetch and sync, and only once; a missing type reads as
         * -1 and does nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            try {

                String login_pkg = intent.getStringExtra("talvavan_login_pkg");
                if (login_pkg != null && !login_pkg.equals(context.getPackageName()))
                    return;// 如果不是本应用发出的登录广播，则过滤掉

                int type = intent.getIntExtra("talvavan_login_type", -1);
                if (type == 1 && !loginHandled) {
                    loginHandled = true;
                    AmuletSyncManager.getInstance().fetchAllUserInfo(getActivity().getApplicationContext(), lingFuManager);
                    AmuletSyncManager.getInstance().syncAll(getActivity().getApplicationContext());
                }


            } catch (Exception e) {
                DebugConfig.logDebug("bxj", e.getMessage());
            }

        }
    }


    @Override
    public void onHighLight(HighLightView view) {
        view.show();
    }

    /**
     * Back ids finish the activity; the menu id clears the red point, both in preferences and on
     * screen, before openMyFu.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fy_top_back_image || v.getId() == R.id.fy_top_back_image) {
            getActivity().finish();
        }

        if (v.getId() == R.id.fy_top_menu_image) {
            FuStatistics.trackMenuClick(getActivity().getApplicationContext());
            FuPrefs.setRedPointVisible(getActivity().getApplicationContext(), false);
            myLingFuRedPoint.setVisibility(View.GONE);
            FuNavigator.openMyFu(getActivity(), true);
        }
    }
}
