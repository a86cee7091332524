/*
 * Home screen that lists LingFu items in groups, with a top tab layout choosing which group the
 * ListView shows. Data comes from LingFuManager, read from its cache or pushed through
 * onDataLoaded while the activity is resumed; when it is missing, a refresh is requested. Changing
 * groups runs a hide animation, swaps the adapter data when it ends, then runs a show animation.
 * The end of the show animation arms the guide highlight used by onAutoOpen and starts a label
 * sync. A login broadcast receiver triggers a one-time account sync, and the intent extras choose
 * the starting group and can open the Qing screen directly.
 */
package oms.mmc.fu;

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
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.core.AmuletSyncManager;
import app.core.BroadcastHelper;
import app.core.DebugConfig;
import app.core.FuConfig;
import app.core.FuDataCallback;
import app.core.FuNavigator;
import app.core.FuPrefs;
import app.core.FuStatistics;
import app.core.HighLightAttacher;
import app.core.LabelSyncTask;
import app.core.LingFuCache;
import app.core.LingFuManager;
import app.core.ListAdapterBase;
import app.core.OnHighLightListener;
import app.core.PageTracker;
import core.SimpleAnimationListener;
import app.core.ViewFinder;
import app.core.AccountManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;
import oms.mmc.fu.ui.dialog.IntroductionDialog;
import oms.mmc.fu.view.DadeTopLayout;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.lib_highlight.HighLightView;

public class FyHomeActivity extends FyBaseActivity implements DadeFuyunItemsCreator.ItemActionListener, View.OnClickListener, FuDataCallback, OnHighLightListener {

    private View redPointView;
    /**
     * The list view and adapter are created in onCreate; the adapter's data is swapped in
     * switchTypeAnimated.
     */
    private ListView listView = null;
    private ListAdapterBase<DadeFuyunItemsCreator.LingFuWrapper> adapter = null;
    /**
     * Groups indexed by type, as set by updateLingFu; null until data arrives from the cache or a
     * listener callback.
     */
    private List<List<DadeFuyunItemsCreator.LingFuWrapper>> groupedItems = null;
    private LingFuManager dataManager = null;
    private DadeTopLayout topLayout = null;
    private AnimationSet hideAnim = null;
    private AnimationSet showAnim = null;
    /**
     * Zero-based group index; onCreate derives it from the ext_data extra.
     */
    private int selectedIndex = 0;
    private int initialType = -1;
    private PageTracker loader;
    private UserInfoChaneBroadcast loginReceiver;
    /**
     * Set true at the end of each show animation and false once the highlight is attached, so one
     * highlight is attached per completed show.
     */
    private boolean guideShowing = false;
    /**
     * Makes the login sync run at most once per activity instance.
     */
    private boolean loginChanged = false;

    @Override
    public void onAutoOpen(final View anchor, final LingFu lingFu) {
        ba(new Runnable() {
            @Override
            public void run() {
                // The runnable hands itself back to ba with 500 until guideShowing turns true, and
                // stops once the activity is finishing.
                if (isFinishing()) return;
                if (guideShowing) {
                    try {
                        if (anchor == null) {
                            return;
                        }
                        // The bitmap stays alive while the tip is shown and is recycled in the
                        // click handler after the highlight is removed.
                        final Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip33);
                        ImageView image = new ImageView(getActivity());
                        image.setImageBitmap(b);
                        final HighLightView view = new HighLightView(getActivity())
                                .anchor(anchor)
                                .setIntercept(true)
                                .addTipView(image)
                                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                                .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                                .setOffset(0)
                                .setOffset(0);
                        image.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Clicking the tip opens the intro dialog of type 7 and tears down
                                // the highlight.
                                showIntroDialog(7);
                                view.remove();
                                b.recycle();
                            }
                        });
                        HighLightAttacher attacher = new HighLightAttacher(FyHomeActivity.this);
                        attacher.attach(view);
                        guideShowing = false;
                    } catch (Exception e) {
                    }

                } else {
                    ba(this, 500);
                }
            }
        }, 0);
    }

    private void fetchNetworkData() {
        // The label sync only runs when FuPrefs reports that one is needed.
        boolean require = FuPrefs.needsLabelSync(getApplicationContext());
        if (require) {
            new LabelSyncTask(getApplicationContext(), 1).execute(new Void[0]);
        }
    }

    @Override
    public void onBoxClick(View view, LingFu lingFu) {

        int fuType = lingFu.getType();
        int fuId = lingFu.getId();

        DebugConfig.debug("bxj", "onClick fuType" + fuType + " fuId " + fuId);

        FuStatistics.trackBoxClick(getApplicationContext(), fuType, fuId);
        // Opens the detail screen using the tapped item's type and id.
        FuNavigator.openDetail(this, fuType, fuId);
        MobclickAgent.onEvent(this, "UFE_dade_3", lingFu.fuName);
    }

    public class UserInfoChaneBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                String pgk = intent.getStringExtra("talvavan_login_pkg");
                // Broadcasts that name a different package are ignored; a broadcast with no
                // package extra is accepted.
                if (pgk != null && !pgk.equals(context.getPackageName())) {
                    return;
                }
                int loginType = intent.getIntExtra("talvavan_login_type", -1);
                // Only login type 1 starts the sync, and only the first such broadcast does so.
                if (loginType == 1 && !loginChanged) {
                    loginChanged = true;
                    AmuletSyncManager.getInstance().fetchAllUserInfo(getApplicationContext(), dataManager);
                    //登录后请求接口
                    AmuletSyncManager.getInstance().syncAll(getApplicationContext());

                }
            } catch (Exception e) {
                DebugConfig.debug("bxj",e.getMessage());
            }

        }
    }

    @Override
    public void onDataLoaded(final List<List<DadeFuyunItemsCreator.LingFuWrapper>> groupedItems) {
        // updateLingFu touches views, so it is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                updateLingFu(false, groupedItems);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            boolean isChanged = data.getBooleanExtra("ext_flag", false);
            // A returning screen sets ext_flag when data changed; the groups are then re-read from
            // the cache and shown with animation.
            if (isChanged) {
                DebugConfig.log("[activity result] data changed.");
                reloadLingFu(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fy_top_back_image || v.getId() == R.id.fy_top_back_image) {
            finish();
        }
        // Opening the menu also hides the red point and stores that, so it stays hidden on later
        // visits.
        if (v.getId() == R.id.fy_top_menu_image) {
            FuStatistics.trackMenuClick(getApplicationContext());
            FuPrefs.setRedPointVisible(getApplicationContext(), false);
            redPointView.setVisibility(View.GONE);
            FuNavigator.openMyFu(this, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_activity_dadefuyun);

        loginReceiver = new UserInfoChaneBroadcast();
        // Unregistered in onDestroy.
        BroadcastHelper.registerReceiver(this,loginReceiver,new IntentFilter("mmc.talvavan.login.action"));
        if (!AccountManager.getInstance().isLogin()) {
            LingFuCache.loadAll(getApplicationContext()).size();
        }

        FyTitleView view = ViewFinder.find(this, R.id.fy_dade_choice_title_view);

        view.getTopRightView().setOnClickListener(this);
        view.setupTopRightView(R.drawable.fy_dade_top_menu2);
        view.setupTopTitleImage(R.drawable.fy_dade_title);
        view.getTopLeftLayout().setOnClickListener(this);
        view.getTopLeftView().setOnClickListener(this);

        redPointView = findViewById(R.id.fy_my_lingfu_redpoint);
        boolean show = FuPrefs.isRedPointVisible(getApplicationContext());
        redPointView.setVisibility(show ? View.VISIBLE : View.GONE);
        topLayout = (DadeTopLayout) findViewById(R.id.fy_dadefuyun_top);
        topLayout.setOnItemSelectedListener(new DadeTopLayout.ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                DebugConfig.debug("bxj", "onItemSelected " + index);
                selectedIndex = index;
                switchTypeAnimated(selectedIndex, true);
                MobclickAgent.onEvent(FyHomeActivity.this, "UFE_dade_2", "选择了第" + (index + 1) + "个类型的符");
            }
        });

        // Clears the notification with fixed id 2580, if one is showing.
        NotificationManager nm = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(2580);
        }

        Intent intent = getIntent();
        // The extra is one-based with a default of 5. For example, 1 gives index 0, a missing
        // extra gives 4, and 0 gives -1.
        selectedIndex = intent.getIntExtra("ext_data", 5) - 1;
        initialType = intent.getIntExtra("ext_data_1", -1);

        int tag = intent.getIntExtra("ext_tag", 0);
        if (tag == 1) {
            FuStatistics.trackTagOneEntry(this);
        } else if (tag == 2) {
            FuStatistics.trackTagTwoEntry(this);
        }

        DebugConfig.log("current selected =" + selectedIndex);
        DadeFuyunItemsCreator creator = new DadeFuyunItemsCreator(this);
        listView = ViewFinder.find(this, R.id.fy_dadefuyun_listview);
        adapter = new ListAdapterBase<DadeFuyunItemsCreator.LingFuWrapper>(getLayoutInflater(), creator);
        listView.setAdapter(adapter);

        showAnim = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.fy_dade_bottom_in);

        hideAnim = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.fy_dade_bottom_out);
        // Keeps the list hidden after the hide animation until showAnim starts.
        hideAnim.setFillAfter(true);

        dataManager = LingFuManager.getInstance(getApplicationContext());
        dataManager.refresh();

        // A valid index is applied right away through the tab layout; -1 takes the animated path,
        // where a negative type leaves the adapter data unchanged.
        reloadLingFu(selectedIndex < 0 ? false : true);

        AmuletSyncManager.getInstance().fetchAllUserInfo(getApplicationContext(), dataManager);

        boolean ext_data_2 = intent.getBooleanExtra("ext_data_2", false);
        if (ext_data_2) {
            FuNavigator.openQing(getActivity(), 2, 4);
        }
        // With an initial type, the Qing screen opens for that group and type, and the tabs are
        // then moved to index 4.
        if (initialType != -1) {
            FuNavigator.openQing(getActivity(), selectedIndex, initialType);
            selectedIndex = 4;
            topLayout.setSelection(selectedIndex);
        }

        MobclickAgent.onEvent(getActivity(), "dade_home");
        MobclickAgent.onEvent(getActivity(), "highincome_dadefuyun_analyse", "选择灵符");

        loader = new PageTracker(this);
        // Ended in onDestroy with the same tag.
        loader.trackPageStart(FuConfig.PAGE_TAG);

    }

    private void switchTypeAnimated(final int type, final boolean animated) {
        FuStatistics.trackTypeSwitch(getApplicationContext(), type);
        // Both listeners are replaced on each call, so only the latest type and animated flag are
        // used.
        showAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                guideShowing = true;
                // The guide and the label sync are tied to the list reappearing.
                fetchNetworkData();
            }
        });

        hideAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                if (groupedItems != null && type >= 0) {
                    // groups 4 and 6 are stored in swapped positions
                    int type_ = type;
                    if (type == 4) {
                        type_ = 6;
                    } else if (type == 6) {
                        type_ = 4;
                    }

                    // type_ must be below the group count, because List.get rejects larger
                    // indexes.
                    List<DadeFuyunItemsCreator.LingFuWrapper> list = groupedItems.get(type_);
                    if (list != null) {
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                        if (animated) {
                            // Scrolling back to the top happens only when the user chose the
                            // group; data refreshes keep the list position.
                            listView.setSelection(0);
                        }
                    } else {
                        // When the group is missing, a refresh is requested and the new data
                        // arrives through onDataLoaded.
                        dataManager.refresh();
                    }
                } else if (groupedItems == null) {
                    dataManager.refresh();
                }
                // The show animation runs whatever happened above, so the list never stays hidden.
                listView.startAnimation(showAnim);
            }
        });
        listView.startAnimation(hideAnim);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
        }
        AmuletSyncManager.getInstance().cancelRequests(getApplicationContext());
        loader.trackPageEnd(FuConfig.PAGE_TAG);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DebugConfig.info("DaDePlugin", "onNewIntent =>mCurrentSelected:" + selectedIndex);
        // The new intent's extras are not read; the tabs are simply re-applied with the stored
        // index.
        topLayout.setSelection(selectedIndex);
    }

    @Override
    protected void onPause() {
        // The listener is paired with onResume, so onDataLoaded only fires while the activity is
        // in the foreground.
        dataManager.removeListener(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        dataManager.addListener(this);
        super.onResume();
    }

    private void reloadLingFu(boolean immediate) {
        updateLingFu(immediate, null);
    }

    private void updateLingFu(boolean immediate, List<List<DadeFuyunItemsCreator.LingFuWrapper>> newLingFuGroups) {
        // Pushed groups take priority; otherwise the cache is read. If both are null, a refresh is
        // requested instead of switching.
        if (newLingFuGroups != null) {
            groupedItems = newLingFuGroups;
        } else {
            groupedItems = dataManager.loadFromCache();
        }

        DebugConfig.info("DaDePlugin", "updateLingFu =>mCurrentSelected:" + selectedIndex);

        if (groupedItems != null) {
            if (immediate) {
                // The tab layout's selection listener then runs the animated switch with animated
                // set to true.
                topLayout.setSelection(selectedIndex);
            } else {
                switchTypeAnimated(selectedIndex, false);
            }
        } else {
            dataManager.refresh();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The intro dialog shows on the first focus gain while the stored flag is true; the
            // flag is then cleared so it appears once.
            if (FuPrefs.getBoolean(this, "2017")) {
                showIntroDialog(0);
                FuPrefs.putBoolean(this, "2017", false);
            }
        }
    }

    private void showIntroDialog(int type) {
        IntroductionDialog.showDialog(this, type, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The dialog's callback acts as a click on the ninth child of the tab layout; it
                // returns null, which is all Function0<Unit> needs from Java.
                topLayout.onClick(topLayout.getChildAt(8));
                return null;
            }
        });
    }

    @Override
    public void onQingClick(View view, LingFu item) {
        FuNavigator.openQing(this, item.getType(), item.getId());
        MobclickAgent.onEvent(this, "UFE_dade_6", item.fuName);

    }

    @Override
    public void onHighLight(HighLightView view) {
        // The highlight built by HighLightAttacher is shown as soon as it is delivered here.
        view.show();
    }

}
