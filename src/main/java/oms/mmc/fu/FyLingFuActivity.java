/*
 * Shows one talisman kind, picked by intent extras, as a swipeable LingFuLayout fed by FuAdapter
 * from the nested list that LingFuManager caches or refreshes. Taps on the bottom status image
 * move the selected copy through three paid steps, qing, kaiguang and jiachi. onPaySuccessHandled
 * then updates the copy's timestamps and starts a layout animation, and the animation's callbacks
 * refresh the status image and open the signing dialog. updateItem and showFuDetailDialog turn
 * timestamps into expired or glowing states and set the shared flags mFuExpired, mQingExpired and
 * jiachiPending, which onItemSelected, onClick and the guides read. Signing stores the label in
 * FuPrefs and in LabelStorage.
 */
package oms.mmc.fu;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.core.AccountManager;
import app.core.ActivityUtils;
import app.core.ApiResponse;
import app.core.ApplicationRegistry;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.Animator;
import app.core.BuyNumberLoader;
import app.core.CalendarUtils;
import app.core.CommentHelper;
import app.core.CommonDialog;
import app.core.DebugConfig;
import app.core.DeviceInfo2;
import app.core.FuDataCallback;
import app.core.FuNavigator;
import app.core.FuPrefs;
import app.core.FuStatistics;
import app.core.HighLightAttacher;
import app.core.LabelStorage;
import app.core.LabelSyncTask;
import app.core.LingFuCache;
import app.core.LingFuManager;
import app.core.LingfuResources;
import app.core.LoadingDialog;
import app.core.LoginManager;
import app.core.OnHighLightListener;
import app.core.OnlineParamsManager;
import app.core.FloatingShape;
import app.core.PayOrderHelper;
import com.nineoldandroids.animation.ObjectAnimator;
import app.core.ReceiverUtil;
import app.core.ResultCallback;
import app.core.ShapeEntity;
import app.core.SpStore;
import app.core.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.core.VerifyDialog;
import app.core.ViewFinder;

import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.app.MMCApplication;
import com.velviria.cangbaoge.activity.WebBrowserActivity;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.module.order.PaymentController;
import oms.mmc.fu.module.order.PaymentParams;
import oms.mmc.fu.order.OrderStore;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;
import oms.mmc.fu.ui.dialog.IntroductionDialog;
import oms.mmc.fu.ui.dialog.LunarDatePickerDialog;
import oms.mmc.fu.utils.ShotUtils;
import oms.mmc.fu.view.EditBySpaceLayout;
import oms.mmc.fu.view.FiveFuLayout;
import oms.mmc.fu.view.FiveFuView;
import oms.mmc.fu.view.FourFuLayout;
import oms.mmc.fu.view.FuView;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.fu.view.LingFuLayout;
import oms.mmc.fu.view.LunarDatePicker;
import oms.mmc.fu.view.ShapeFlowView;
import oms.mmc.fu.view.UnknowFuLayout;
import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.pay.MMCPayController;
import oms.mmc.widget.FontButton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 灵符界面
 *
 */
public class FyLingFuActivity extends FyBasePayableActivity implements LingFuLayout.OnLingFuListener,
        View.OnClickListener, FuDataCallback, OnHighLightListener {
    /**
     * 灵符布局
     */
    private LingFuLayout mFuLayout = null;

    /**
     * 灵符列表
     */
    private LingFu mFu = null;

    /**
     * 当前选中灵符
     */
    private LingFu mSelectedFu = null;

    /**
     * 推荐灵符
     */
    private LingFu mRecommendFu = null;

    /**
     * 当前中心灵符
     */
    private int mCentrePos = -1;

    /**
     * 灵符管理实例
     */
    private LingFuManager mFuManager = null;

    /**
     * 灵符类型(即运势类型)
     */
    private int mType = 0;

    /**
     * 灵符ID
     */
    private int mFuId = 0;

    /**
     * 执行的命令
     */
    private int mCmd = 0;

    /**
     * 请灵符之后，需要刷新灵符列表
     */
    private boolean mQingfu = false;
    /**
     * 灵符状态
     */
    private ImageView mStatusImage = null;
    /**
     * 灵符顶层
     */
    private ImageView mTopImage = null;

    /**
     * 灵符名称
     */
    private TextView mNameText = null;
    /**
     * Recommendation line under the talisman. showRecommend fills it only while mEnableRecommend
     * is true and a cached copy is found. Tapping it opens that talisman's detail page and
     * finishes this screen.
     */
    private TextView mTuijianText = null;
    /**
     * Purchase count text. It is visible only while mFu is not yet requested and mBuyNumber is
     * non-zero, a rule applied both in setupFuLayout and in the loadBuyNumber callback;
     * onDotChanged hides it once a qing completes.
     */
    private TextView mBuyNumberText = null;

    /**
     * 支付成功广播处理器
     */
    private BroadcastReceiver mPayReceiver = null;


    /**
     * Bitmap of the single-image talisman, rendered lazily from mFu by LingFuCache.renderFuBitmap.
     * Every non-grid item and the detail dialog with cmd 1 reuse this one instance, and onDestroy
     * recycles it and sets it back to null.
     */
    private Bitmap mFuBitmap = null;

    /**
     * 支付标识
     */
    private boolean mPaied = false;

    /**
     * 推荐开关
     */
    private boolean mEnableRecommend = false; // 是否启用灵符推荐


    /**
     * Signing dialog. showQianmingDialog dismisses the previous one and builds a new one each
     * time, and submitQianming, onWishDialogClick and ConfirmClickListener all read this field, so
     * they act on the most recently opened dialog.
     */
    private CommonDialog mQianmingDialog = null;
    /**
     * Effect dialog, built once on first use by showGongxiaoDialog and then reused; only its
     * message text changes between showings.
     */
    private CommonDialog mGongdeDialog = null;
    private CommonDialog mTuijianDialog = null;
    /**
     * Shared handler for the confirm dialogs raised from the signing dialog; it forwards to
     * onWishDialogClick. It is assigned in onFuListLoaded, so it stays null until the talisman
     * list has loaded.
     */
    private DialogInterface.OnClickListener mOfflineQingfuListener = null;
    /**
     * Purchase count from the server; 0 means unknown or failed and keeps the count text hidden.
     */
    private int mBuyNumber = 0;

    /**
     * Main-looper handler created in onCreate; postToUi drops work while it is still null.
     */
    private Handler uiHandler;
    /**
     * Set in onCreate when the cache is empty; the next onDataLoaded clears it and runs
     * onFuListLoaded once with the fresh list.
     */
    private boolean needReload = false;
    /**
     * True while the copy being shown has expired, as decided in updateItem. While it is true, the
     * open animation and onSwipe show the level-1 highlight guide; dismissing that guide clears
     * it.
     */
    private boolean jiachiPending = false;
    /**
     * Set when the verify dialog sends the user to signing, so the next OK in onWishDialogClick
     * skips the level-0 guide once and then resets the flag.
     */
    private boolean skipGuide = false;
    /**
     * Set by the request-another end button; it only decides whether onDotChanged records the
     * extra request-again event.
     */
    private boolean qingAgain = false;
    /**
     * Set after any successful payment; onBackPressed then asks the application registry to exit
     * instead of running its normal back handling.
     */
    private boolean isOffline = false;
    /**
     * Set by updateItem when the shown copy's short-term power has lapsed. onItemSelected uses it
     * to show the expired image, and the status-image click uses it to skip the jiachi confirm
     * dialog.
     */
    private boolean mFuExpired = false;
    /**
     * Set when the shown copy is past its long glow window, and onItemSelected shows the expired
     * text while it is true. The detail dialog can clear it for a requested copy still inside 380
     * days.
     */
    private boolean mQingExpired = false;

    /**
     * Both buttons share one listener, so the listener must test which. onWishDialogClick, for
     * example, acts only on BUTTON_POSITIVE and ignores the negative button.
     */
    private AlertDialog createConfirmDialog(int title, int msg, int okId, int cancelId, DialogInterface.OnClickListener l) {
        return new AlertDialog.Builder(this).setMessage(msg).setTitle(title).setNegativeButton(cancelId, l).setPositiveButton(okId, l).create();
    }

    /**
     * 取消保持屏幕唤醒
     */
    private void clearKeepScreenOn() {
        // Called from onLightOpen and onBless when the kaiguang or jiachi animation reports
        // completion, undoing the keepScreenOn call from onPaySuccessHandled.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 保持屏幕唤醒
     */
    private void keepScreenOn() {
        // Set in onPaySuccessHandled when a kaiguang or jiachi animation starts, so the screen
        // stays on until the animation's callback clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Reads an online JSON parameter such as {"enable":true}; a missing, empty or malformed value
     * leaves mEnableRecommend false. It runs in onCreate before the layout is built, so
     * showRecommend sees the final value.
     */
    private void loadRecommendSetting() {
        String recommendJson = OnlineParamsManager.getInstance().getParam("enable_recommend_text", "");
        if (recommendJson != null && !recommendJson.equals("") && recommendJson.length() > 0) {
            JSONObject object = null;
            try {
                object = new JSONObject(recommendJson);
                // optBoolean falls back to false when the key is absent, so a value such as
                // {"other":1} turns recommendations off.
                mEnableRecommend = object.optBoolean("enable", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the purchase count for mFu's name. Nothing happens before mFu is known, so the count
     * text keeps whatever visibility setupFuLayout gave it.
     */
    private void loadBuyNumber() {
        if (mFu == null) return;
        // The activity is passed as owner so that onDestroy can unregister it through
        // BuyNumberLoader.unregister.
        BuyNumberLoader.of(this).fetchBuyNumber(mFu.fuName, new ResultCallback<JSONObject>() {
            @Override
            public void onFailure(ApiResponse response) {
                // A failed request zeroes the count, which onFinish turns into a hidden text.
                mBuyNumber = 0;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // optInt yields 0 when buy_num is absent, so a reply without that key also hides
                // the text.
                mBuyNumber = data.optInt("buy_num");
            }

            @Override
            public void onFinish() {
                // onFinish runs after either outcome, so visibility is decided here once. Example:
                // an unrequested mFu with buy_num 120 shows the formatted string with "120", while
                // a requested mFu hides the text whatever the count.
                if (mFu != null && !mFu.isQingfu() && mBuyNumber != 0) {
                    mBuyNumberText.setVisibility(View.VISIBLE);
                    mBuyNumberText.setText(String.format(getString(R.string.fy_fu_buy_number), String.valueOf(mBuyNumber)));
                } else {
                    mBuyNumberText.setVisibility(View.GONE);
                }
            }
        }, this);
    }

    /**
     * Turns a solar Calendar into the cyclical year, month, day and hour from LunarConverter. It
     * maps each index to its display string and appends the unit strings in year, month, day, hour
     * order; the result is what the signing dialog shows in its time field.
     */
    @NonNull
    private String formatLunarDate(Calendar calendar) {
        DebugConfig.log("lunar =" + "新" + "year:" + calendar.get(Calendar.YEAR) + " month:" +
                (calendar.get(Calendar.MONTH) + 1) + " day:" + calendar.get(Calendar.DAY_OF_MONTH)
                + " hour:" + calendar.get(Calendar.HOUR_OF_DAY));
        // Only YEAR, MONTH, DAY_OF_MONTH and HOUR_OF_DAY are read, and both callers set exactly
        // these fields before calling.
        Lunar lunar = LunarConverter.solarToLunar(calendar);
        int year5 = lunar.getCyclicalYear();
        int month5 = lunar.getCyclicalMonth();
        int day5 = lunar.getCyclicalDay();
        int hour5 = lunar.getCyclicalTime();
        DebugConfig.log("lunar =" + "year:" + year5 + " month:" + month5 + " day:" + day5 + " hour:" + hour5);
        String mYear2 = Lunar.getCyclicalString(this, year5);
        String mMonth2 = Lunar.getCyclicalString(this, month5);
        String mDay2 = Lunar.getCyclicalString(this, day5);
        String mTime2 = Lunar.getCyclicalString(this, hour5);
        String text = (mYear2 + getString(R.string.fy_year));
        text += mMonth2 + getString(R.string.fy_month) + mDay2 + getString(R.string.fy_day) + mTime2 + getString(R.string.fy_hour);
        DebugConfig.log("lunar =" + text);
        return text;
    }

    /**
     * Looks up the copy group in the cached list. It uses mType - 1 as a zero-based group index
     * because mType starts at 1, and returns null if the cache has no match.
     */
    private LingFu getCurrentFu() {
        return LingFuCache.findFu(mFuManager.loadFromCache(), mType - 1, mFuId);
    }

    /**
     * Indexes descItemArrays with type - 1 and the string array with id. Any failure, such as an
     * id past the array end, is swallowed and yields an empty tip. Example: type 7 with id 2 reads
     * descItemArrays[6][2].
     */
    private String getTeShuFuTip(int type, int id) {
        try {
            return getResources().getStringArray(LingfuResources.descItemArrays[type - 1])[id];
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 创建灵符布局
     */
    private void setupFuLayout(ViewGroup parent) {
        // Builds the talisman layout inside parent. The adapter is set before addView and init,
        // and the listener after init. mNameText, mTopImage, mTuijianText and mBuyNumberText are
        // assigned in FuAdapter.getBottomView, so they must exist by the time the lines after init
        // use them.
        mFuLayout = new LingFuLayout(this);
        // Type 7 with id 3, 6, 7 or 9 is the grid case, which FuAdapter also tests before building
        // a multi-image item.
        if (mType == 7) {
            if (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) {
                mFuLayout.multiFu = true;
            }
        }
        mFuLayout.setAdapter(new FuAdapter());
        parent.addView(mFuLayout);
        mFuLayout.init();
        mFuLayout.setOnLingFuListener(this);
        mFuLayout.setBottomVisible(true, true);
        // 设置灵符名称
        if (mFu != null) {
            mNameText.setText(mFu.fuName);
        }
        mNameText.setVisibility(View.GONE);
        // An unrequested mFu hides the top image and the recommendation. A requested mFu, or a
        // null one, shows the top image and lets showRecommend decide about the recommendation.
        if (mFu != null && !mFu.isQingfu()) {
            mTopImage.setVisibility(View.GONE);
            mTuijianText.setVisibility(View.GONE);
        } else {
            mTopImage.setVisibility(View.VISIBLE);
            showRecommend();
        }
        if (mFu != null && !mFu.isQingfu() && mBuyNumber != 0) {
            mBuyNumberText.setVisibility(View.VISIBLE);
            mBuyNumberText.setText(String.format(getString(R.string.fy_fu_buy_number), String.valueOf(mBuyNumber)));
        } else {
            mBuyNumberText.setVisibility(View.GONE);
        }
        // The effect icon opens the effect dialog, built from mFu's type and id.
        mFuLayout.effectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FuStatistics.onGongXiaoClick(getApplicationContext());
                DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_gongxiao");
                showGongxiaoDialog();
            }
        });
        mFuLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the slide-in run once; without it, every later
                // layout pass would replay the animation. Waiting for layout is what gives
                // getHeight a real value.
                mFuLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 播放灵符打开动画
                ObjectAnimator anim = ObjectAnimator.ofFloat(mFuLayout, "translationY", mFuLayout.getHeight(), 0, 0).setDuration(1000);
                // The layout slides up from its own height to 0 over 1000 ms. The nested open
                // animation is started when this slide begins.
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator event) {
                        super.onAnimationStart(event);
                        mFuLayout.startOpenAnim(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator event) {
                                super.onAnimationStart(event);
                                // The guide targets the last copy in the list, or mFu itself when
                                // it has no copies.
                                if (jiachiPending && mFu != null) {
                                    LingFu highLightFu = null;
                                    if (mFu.list != null && mFu.list.size() > 0) {
                                        highLightFu = mFu.list.get(mFu.list.size() - 1);
                                    } else {
                                        highLightFu = mFu;
                                    }
                                    showHighlightGuide(1, highLightFu);
                                }
                                // mCmd comes from the ext_flag extra and is checked only here,
                                // once per open animation.
                                if (1 == mCmd) {
                                    mFuLayout.startSummon();
                                    // mCmd 1 means a qing was requested on entry. A null or
                                    // empty mFu.list counts as a single qing.
                                    if (mFu.list == null || mFu.list.size() == 0) {
                                        FuStatistics.trackQingSingle(FyLingFuActivity.this, mFu.fuName);
                                    } else {
                                        FuStatistics.trackQingList(FyLingFuActivity.this, mFu.fuName);
                                        FuStatistics.trackQingListAgain(FyLingFuActivity.this, mFu.fuName);
                                    }
                                } else if (10000 == mCmd) {
                                    // With more than one copy, mCmd 10000 plays the summon. After
                                    // 3000 ms it marks mFu free and starts a qing payment.
                                    if (mFu != null && mFu.list != null && mFu.list.size() > 1) {
                                        mFuLayout.startSummon();
                                        mFuLayout.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mFu.setFree();//已请符改变
                                                startPay(PaymentParams.PayType.QING);
                                            }
                                        }, 3000);
                                    }
                                } else if (myCmd == 1 || myCmd == 0 || myCmd == -2) {
                                    int index = -1;
                                    if (mFu.getFuId() == null && mFu.list != null) {
                                        for (int i = 0, len = mFu.list.size(); i < len; i++) {
                                            if (mFu.list.get(i).getFuId().equals(myFuId)) {
                                                index = i;
                                                break;
                                            }
                                        }
                                    }
                                    if (index > 0) {
                                        mFuLayout.scrollToPosition(index);
                                    } else if (index == 0) {
                                        onScrollToItemEnd();
                                    }
                                }
                            }
                        });
                    }
                });
                anim.start();
            }
        });
        // The tip is chosen by the same type and id as the layout, and it is empty when no tip
        // exists.
        mFuLayout.setTeShuFuTipText(getTeShuFuTip(mType, mFuId));
    }

    /**
     * Shared handler for the signing-related confirm dialogs, and only the positive button acts.
     * It closes the signing dialog and shows the level-0 guide for the selected copy unless
     * skipGuide was set. It then resets skipGuide and calls the empty onFuUpdated hook.
     */
    private void onWishDialogClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_wish_off");
            mQianmingDialog.dismiss();
            if (!skipGuide)
                showHighlightGuide(0, mSelectedFu);
            skipGuide = false;
            onFuUpdated();
        }
    }


    /**
     * Maps a free offer and mFu's state to a showPayConfirm type. A copy not yet requested gives 0
     * for payType 0 and 2 otherwise. A requested copy without kaiguang gives 1 or 3. A kaiguang
     * copy, or a null mFu, shows nothing. Example: payType 1 on a requested copy gives type 3.
     */
    private void showPayOptions(int payType) {
        if (mFu != null && !mFu.isQingfu()) {
            if (payType == 0) {
                showPayConfirm(0);
            } else {
                showPayConfirm(2);
            }
        } else if (mFu != null && !mFu.isKaiguang()) {
            if (payType == 0) {
                showPayConfirm(1);
            } else {
                showPayConfirm(3);
            }
        }
    }

    /**
     * Runs 2000 ms after onCreate. freeFlag and freeType come from intent extras read there, and
     * only the KAIGUANG and JIACHI free types open a confirm dialog.
     */
    private void checkPayTypeResult() {
        if (freeFlag) {
            if (freeType == PaymentParams.PayType.KAIGUANG.getValue()) {
                showPayOptions(0);
            } else if (freeType == PaymentParams.PayType.JIACHI.getValue()) {
                showPayOptions(1);
            }
        }
    }


    /**
     * Only the menu tip, id 0, is recorded as an event; other ids just show the dialog.
     */
    private void showIntroduction(int tipId) {
        if (tipId == 0)
            DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_explain");
        IntroductionDialog.showDialog(this, tipId, null);
    }

    /**
     * 加持
     */
    private void payJiachi() {
        // Records events, naming the selected copy when there is one, then starts the payment. Its
        // success arrives in onPaySuccessHandled with the JIACHI type.
        DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_jiachi");
        ToastUtils.show(getString(R.string.fy_my_lingfu_jia_now));
        if (mSelectedFu != null) {
            FuStatistics.trackJiachi(FyLingFuActivity.this.getApplicationContext(), mSelectedFu.fuName);
            MobclickAgent.onEvent(this, "UFE_dade_4", "加持" + mSelectedFu.fuName);
        }
        startPayWithFreeCheck(PaymentParams.PayType.JIACHI);
    }

    /**
     * 开光
     */
    private void payKaiguang() {
        // Same flow as payJiachi with the KAIGUANG type; onPaySuccessHandled later stamps the
        // selected copy's kaiguang time.
        DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_kaiguang");
        ToastUtils.show(getString(R.string.fy_my_lingfu_kai_now));
        if (mSelectedFu != null) {
            FuStatistics.trackKaiguang(FyLingFuActivity.this.getApplicationContext(), mSelectedFu.fuName);
            MobclickAgent.onEvent(this, "UFE_dade_4", "开光" + mSelectedFu.fuName);

        }
        startPayWithFreeCheck(PaymentParams.PayType.KAIGUANG);
    }

    /**
     * 请符
     */
    private void payQing() {
        // The event name comes from mFu rather than mSelectedFu, and prepareParams decides which
        // copy goes into the order.
        if (mFu != null) {
            FuStatistics.trackQing(FyLingFuActivity.this.getApplicationContext(), mFu.fuName);
            MobclickAgent.onEvent(this, "UFE_dade_4", "请" + mFu.fuName);
        }
        DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_qingfu");
        startPayWithFreeCheck(PaymentParams.PayType.QING);

    }

    /**
     * 在主线程执行，delayMillis 大于 0 时延迟执行
     */
    private void postToUi(Runnable r, int delayMillis) {
        // A delayMillis of 0 or less posts the runnable for the next loop turn. A null handler,
        // before onCreate sets it, drops the runnable.
        if (uiHandler != null) {
            if (delayMillis > 0)
                uiHandler.postDelayed(r, delayMillis);
            else
                uiHandler.post(r);
        }
    }

    /**
     * Picks the status icon from the selected copy's furthest step: jiachi or kaiguang shows the
     * jia icon, and requested-only shows the kai icon. With no selection it shows the qing icon
     * and hides the top image. A selected copy with no step leaves the icon unchanged. The work is
     * posted, so it runs after the current UI task.
     */
    private void refreshFuImage() {
        postToUi(new Runnable() {
            @Override
            public void run() {
                int resId = 0;
                if (mSelectedFu != null) {
                    if (mSelectedFu.isJiachi()) {
                        resId = R.drawable.fy_lingfu_jia;
                    } else if (mSelectedFu.isKaiguang()) {
                        resId = R.drawable.fy_lingfu_jia;
                    } else if (mSelectedFu.isQingfu()) {
                        resId = R.drawable.fy_lingfu_kai;
                    }
                    if (resId != 0) {
                        mStatusImage.setImageResource(resId);
                        mStatusImage.setVisibility(View.VISIBLE);
                    }

                    if (mSelectedFu.isQingfu()) {
                        mTopImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    mStatusImage.setImageResource(R.drawable.fy_lingfu_qing);
                    mTopImage.setVisibility(View.GONE);
                }
            }
        }, 0);
    }

    /**
     * Reports the end of a save. The shown caller passes true from onFinished whatever the
     * outcome, and the result is used only to show the preview button again.
     */
    interface PermissionCallback {
        void onResult(boolean isSuccess);
    }

    /**
     * The view saved when the preview button in onClick is pressed. updateItem sets it to the
     * whole mFuLayout, so that save covers the layout rather than one item.
     */
    private View fuItemView;

    /**
     * Asks for storage write permission through the launcher, then saves mView and applies it as
     * wallpaper. The lambda returns null to satisfy the launcher's callback type.
     */
    private void requestStoragePermission(View mView, final PermissionCallback callback) {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, () -> {
            setWallpaperFromView(mView, callback);
            return null;
        });
    }

    /**
     * Saves view as an image named "fu" with ShotUtils, loads the saved file back as a bitmap with
     * Glide, then asks for the wallpaper permission and sets the bitmap as wallpaper. The loading
     * dialog is hidden on save or on error. onFinished calls back so the hidden preview button
     * reappears. A null view does nothing.
     */
    private void setWallpaperFromView(View view, final PermissionCallback callback) {
        if (view != null) {
            try {
                LoadingDialog loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.show();
                ShotUtils.INSTANCE.saveViewImage(getActivity(), view, null, new ShotUtils.SaveImageListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSaved(String path) {
                        // The dialog is hidden only while the activity is still alive, as reported
                        // by LoginManager.isContextGone.
                        if (!LoginManager.isContextGone(getActivity())) {
                            loadingDialog.hide();
                        }
                        BaseRequestOptions<RequestOptions> myOptions = new RequestOptions();
                        myOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                        // Skipping the memory cache makes Glide read the file just written rather
                        // than an earlier bitmap cached for the same path.
                        myOptions.skipMemoryCache(true);
                        Glide.with(getActivity()).asBitmap().load(path).apply(myOptions).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable drawable) {

                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> ts) {
                                // The wallpaper permission is requested only after the bitmap is
                                // ready. Failures from setBitmap are caught and printed.
                                permissionLauncher.launch(Manifest.permission.SET_WALLPAPER, () -> {
                                    try {
                                        WallpaperManager.getInstance(getActivity()).setBitmap(resource);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(String message) {
                        if (!LoginManager.isContextGone(getActivity())) {
                            loadingDialog.hide();
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Runs after save success or failure, letting the caller restore its
                        // button.
                        if (callback != null) callback.onResult(true);
                    }
                }, "fu");
            } catch (Exception ex) {
                DebugConfig.logError("fydebug", ex.getMessage());
            }
        }
    }

    /**
     * The recommended copy is the cached one for the current type and id. The formatted text keeps
     * its first 10 characters in the theme color and underlines the rest, so the string must be at
     * least 10 characters long. Example: a 14-character text colors characters 0 to 10 and
     * underlines 10 to 14.
     */
    private void showRecommend() {
        mRecommendFu = getCurrentFu();
        if (mRecommendFu != null && mEnableRecommend) {
            mTuijianText.setVisibility(View.VISIBLE);
            String text = String.format(getString(R.string.fy_fu_tuijian), mRecommendFu.fuName);
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new UnderlineSpan(), 10, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.fy_lingfu_text)), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTuijianText.setText(ss);
        }
    }

    /**
     * The dialog is built once and reused. Each showing picks effectArrays[type - 1][id] from mFu,
     * so mFu must be loaded. Example: type 7 with id 3 reads effectArrays[6][3].
     */
    private void showGongxiaoDialog() {
        if (mGongdeDialog == null) {
            mGongdeDialog = new CommonDialog(FyLingFuActivity.this, R.style.FyGongXiaoDialog);
            mGongdeDialog.setContentLayout(R.layout.fy_layout_fu_dialog_gongxiao);
            mGongdeDialog.setCanceledOnTouchOutside(true);
        }
        String [] arrays	= getResources().getStringArray(LingfuResources.effectArrays[mFu.getType()-1]);
        String text = arrays[mFu.getId()];
        TextView messageView = (TextView) ViewFinder.find(mGongdeDialog.getContentView(), R.id.fy_dialog_gongxiao_message);
        messageView.setText(text);
        mGongdeDialog.show();
    }

    /**
     * Top guide anchored on mStatusImage. highlightShowing tracks whether it is attached, so
     * showHighlightGuide and onBackPressed remove it before showing another or going back.
     */
    private HighLightView topHighLight;
    private boolean highlightShowing = false;

    /**
     * Chooses the bitmap and tip id from the guide type and the copy's state. Type 0 normally
     * gives tip 4, and type 0 on a kaiguang copy without jiachi gives tip 5. Type 1 gives tip 6,
     * with a different image for that same kaiguang state. Nothing is shown for a null, expired or
     * jiachi copy.
     */
    private void showHighlightGuide(int guideType, LingFu highLightFu) {
        if (highLightFu == null) return;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip22);
        int tipId = 6;
        if (guideType == 1) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindao_kaiguang_jiaqiang);
            tipId = 6;
        } else
            tipId = 4;
        if (highLightFu.isQingfu() && highLightFu.isKaiguang() && !highLightFu.isJiachi()) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip_why_jiachi);
            if (guideType == 1) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindao_jiachi_jiaqiang);
            } else
                tipId = 5;
        }
        // Any guide already on screen is removed first, so at most one top guide is attached at a
        // time.
        if (!LingFu.isExpired(highLightFu) && !highLightFu.isJiachi()) {
            if (highlightShowing) {
                HighLightView shownHighLight = topHighLight;
                if (shownHighLight != null) {
                    shownHighLight.remove();
                    highlightShowing = false;
                }
            }
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageBitmap(bitmap);
            topHighLight = new HighLightView(getActivity()).anchor(mStatusImage).setIntercept(true).addTipView(imageView)
                    .setLocationType(HighLightView.LOCATIONTYPE.TOP).setMaskType(HighLightView.MASK_TYPE.ROUNDRECT).setOffset(0).setOffset(25);
            // Final copies let the click listener read the chosen tip and bitmap after this method
            // returns.
            final int DEFAULT_GUIDE_675_TIPS_ID = tipId;
            final Bitmap finalBitmap = bitmap;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showIntroduction(DEFAULT_GUIDE_675_TIPS_ID);
                    // Clicking the tip opens the matching introduction, frees the bitmap and
                    // removes the guide. The event tracked depends on the guide type and tip: type
                    // 0 with tip 4, type 0 with tip 5, or type 1.
                    finalBitmap.recycle();
                    topHighLight.remove();
                    highlightShowing = false;
                    if (guideType == 0 && DEFAULT_GUIDE_675_TIPS_ID == 4) {
                        FuStatistics.trackGuideExplain(getApplicationContext());
                    } else if (guideType == 0) {
                        FuStatistics.trackGuideOther(getApplicationContext());
                    } else {
                        FuStatistics.trackGuideJiaqiang(getApplicationContext());
                    }
                }
            });
            topHighLight.setHighLightListener(new HighLightView.HighLightListener() {
                @Override
                public void onShow(HighLightView mHighLightView) {
                }

                @Override
                public void onDismiss(HighLightView mHighLightView) {
                    // Dismissal clears jiachiPending, so onSwipe and the open animation stop
                    // re-showing the level-1 guide.
                    jiachiPending = false;
                }
            });
            // The attacher receives this activity, which implements OnHighLightListener;
            // onHighLight shows the view it is given.
            new HighLightAttacher(this).attach(topHighLight);
            highlightShowing = true;
        }
    }

    /**
     * Confirm dialog for a free offer. Types 0 and 2 start a qing, and types 1 and 3 a kaiguang.
     * The message for types 0 to 3 is a format string filled with mFu's name, and any other type
     * uses the plain notice. The dialog cannot be cancelled, so one of its buttons must be
     * pressed.
     */
    private void showPayConfirm(final int type) {
        final CommonDialog dlg = new CommonDialog(getActivity(), R.style.FyNotiDialog);
        dlg.setButtons(R.string.fy_base_ok, R.string.fy_fu_pay_notice_cancel, new CommonDialog.DialogButtonListener() {
            @Override
            public void onNegative(View view) {
                dlg.dismiss();
            }

            @Override
            public void onPositive(View view) {
                dlg.dismiss();
                if (type == 0 || type == 2) {
                    ToastUtils.show(getString(R.string.fy_dade_qing));
                    payQing();
                } else if (type == 1 || type == 3) {
                    payKaiguang();
                }
            }

            @Override
            public void onNeutral(View view) {

            }
        });
        dlg.setCancelable(false);
        int noticeRes = R.string.fy_fu_noti_qingfu_tip;
        if (type == 0) {
            noticeRes = R.string.lingji_kg_free_no_qing;
        } else if (type == 1) {
            noticeRes = R.string.lingji_kg_free_al_qing;
        } else if (type == 2) {
            noticeRes = R.string.lingji_jc_free_no_qing;
        } else if (type == 3) {
            noticeRes = R.string.lingji_jc_free_al_qing;
        }
        String message = (noticeRes == R.string.fy_fu_noti_qingfu_tip) ? getResources().getString(noticeRes) :
                String.format(getResources().getString(noticeRes), mFu.fuName);
        dlg.setMessage(message);
        dlg.getPositiveButton().setBackgroundResource(R.drawable.fy_lingfu_btn_pay);
        dlg.getNegativeButton().setBackgroundResource(R.drawable.fy_lingfu_btn_cancel);
        dlg.show();
    }

    private RelativeLayout previewLayout;

    /**
     * Large preview of one copy. The dialog is the display size minus 29 dp each way, and its copy
     * data comes from the adapter at position, which must be in range. cmd 1 shows the shared
     * mFuBitmap; other values show the tapped grid image, framed by LingFuCache. It then applies
     * the same timestamp rules as updateItem, but to the dialog's own views.
     */
    private void showFuDetailDialog(final int position, final LingFu fu, int cmd, View itemView, int fiveFuLingfuIndex) {
        final Dialog detailDialog = new Dialog(this, oms.mmc.R.style.OMSMMCDialog);
        View dialogContentView = LayoutInflater.from(this).inflate(R.layout.fy_layout_fu_item3, null);
        dialogContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailDialog != null && detailDialog.isShowing()) {
                    detailDialog.dismiss();
                }
            }
        });
        detailDialog.setContentView(dialogContentView);
        detailDialog.setCancelable(true);
        detailDialog.setCanceledOnTouchOutside(true);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = detailDialog.getWindow().getAttributes();
        lp.width = d.getWidth() - ActivityUtils.dp(this, 29.0f);
        lp.height = d.getHeight() - ActivityUtils.dp(this, 29.0f);
        detailDialog.getWindow().setAttributes(lp);
        LingFu myLingFu = ((FuAdapter) mFuLayout.getAdapter()).getFuAt(position);
        FuView findu = (FuView) ViewFinder.find(dialogContentView, R.id.fy_fu_item_fuview);
        previewLayout = (RelativeLayout) dialogContentView.findViewById(R.id.vRlFu);
        // The preview button hides itself while the preview layout is saved and is shown again
        // when the save finishes.
        dialogContentView.findViewById(R.id.fy_fu_item_preoption).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                v.setVisibility(View.GONE);
                requestStoragePermission(previewLayout, new PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        v.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        ImageView fuBgImageView = (ImageView) ViewFinder.find(dialogContentView, R.id.fu_bg);
        findu.setFontSize(2.0f);
        ImageView bcklight = (ImageView) ViewFinder.find(dialogContentView, R.id.fy_fu_item_bcklight);
        ShapeFlowView flowview = (ShapeFlowView) ViewFinder.find(dialogContentView, R.id.fy_fu_item_flow);
        if (cmd == 1) {
            if (mFuBitmap == null) {
                mFuBitmap = LingFuCache.renderFuBitmap(FyLingFuActivity.this, mFu);
            }
            if (mFuBitmap != null) {
                findu.setImageBitmap(mFuBitmap);
            }
        } else {
            // The tapped grid index is stored on the copy passed in. itemView must be a FiveFuView
            // for the cast and the imageRes read.
            fu.fiveFuIndex = fiveFuLingfuIndex;
            Bitmap fiveFuBitmap = BitmapFactory.decodeResource(getResources(), ((FiveFuView) itemView).imageRes);
            Bitmap bitmap5Fu = LingFuCache.applyFuFrame(FyLingFuActivity.this, fiveFuBitmap);
            findu.setImageBitmap(bitmap5Fu);
        }
        if (myLingFu.userLabel != null && TextUtils.isEmpty(myLingFu.userLabel.name) && TextUtils.isEmpty(myLingFu.userLabel.time)) {
            TextUtils.isEmpty(myLingFu.userLabel.addr);
        }
        // All times here are epoch milliseconds. The second log divides the remaining jiachi time
        // by 86,400,000 to print days.
        long createTiem = System.currentTimeMillis();
        Long firstbuy = myLingFu.firstBuyTime;
        Long lastTime = myLingFu.lastTime;
        long firstJiachiTime = myLingFu.firstJiachiTime;
        long firstKaiguang = myLingFu.firstKaiGuangTime;
        DebugConfig.log("[FyLingFuActivity] 时间过去了" + ((createTiem - myLingFu.lastTime) / 24L / 60L / 60L / 1000L) + "天");
        DebugConfig.log("[FyLingFuActivity] 加持时间剩余" + (((myLingFu.jiachiNumber * 5184000 * 1000L) - createTiem + firstJiachiTime) / 24L / 60L / 60L / 1000L) + "天");
        // Jiachi state. The extension fu5Times is 0 when the first jiachi came 60 days (5184000000
        // ms) or more after the first purchase. Otherwise it is what remained of the 15-day
        // kaiguang window plus what remained of the 45-day jiachi window. Example: kaiguang 5 days
        // after purchase and jiachi 20 days later give 10 + 25 = 35 days.
        if (myLingFu.isJiachi()) {// 已加持
            fuBgImageView.setBackgroundResource(R.drawable.fy_lingfu_bck_jia);
            Long fu5Times = 0l;
            boolean isCare;
            isCare = (firstJiachiTime - firstbuy) >= 5184000000L;
            if (!isCare) {
                long initKaiguangTime = (firstKaiguang - firstbuy);
                //重新开光
                long resetKaiguanTime = 1296000000L;
                if (initKaiguangTime >= resetKaiguanTime) {
                    resetKaiguanTime = 0;
                } else {
                    resetKaiguanTime = 1296000000L - initKaiguangTime;
                }
                //重新加持
                long resetJiachiTime = (firstJiachiTime - firstKaiguang);
                long resetJiachiConfigTime = 3888000000L;
                if (resetJiachiTime >= resetJiachiConfigTime) {
                    resetJiachiConfigTime = 0;
                } else {
                    resetJiachiConfigTime = 3888000000L - resetJiachiTime;
                }
                fu5Times = (resetKaiguanTime + resetJiachiConfigTime);
            }
            // A copy is expired only when both limits are passed: the time since the first jiachi
            // exceeds jiachiNumber × 60 days plus the extension, and the time since the last
            // action exceeds 60 days plus the extension. Example: 2 jiachi with a 35-day extension
            // expire after 155 and 95 days.
            if (createTiem - firstJiachiTime > myLingFu.jiachiNumber * 5184000000L + fu5Times && createTiem - lastTime > 5184000000L + fu5Times) {
                DebugConfig.log("[FyLingFuActivity] 灵符灵力消失了（加持）");
                // The pulse animation is kept in the view's tag, so repeated calls reuse and
                // cancel the same instance instead of stacking new ones.
                ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                if (anim == null) {
                    // Alpha pulses 0.65 to 1 to 0.65 over 2000 ms, reversing (repeat mode 2) and
                    // repeating without end (count -1).
                    anim = ObjectAnimator.ofFloat(findu, "alpha", 0.65f, 1.0f, 0.65f).setDuration(2000);
                    anim.setRepeatMode(2);
                    anim.setRepeatCount(-1);
                }
                if (!anim.isRunning()) {
                    anim.start();
                    findu.setTag(anim);
                }
                findu.setBackgroundResource(R.drawable.fy_flxt_bg_red);
            } else {
                DebugConfig.log("[FyLingFuActivity] 灵符灵力存在（加持）");
                ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                if (anim != null) {
                    anim.cancel();
                    findu.setAlpha(1.0f);
                }
                fuBgImageView.setBackgroundResource(R.drawable.fy_lingfu_bck_jia);
                findu.setBackgroundResource(0);
            }
            // The glow lasts up to 365 days (31536000000 ms) plus jiachiNumber × 60 days plus the
            // extension, counted from the last action. With one jiachi and no extension that is
            // 425 days.
            if (createTiem - lastTime <= (31536000000L + myLingFu.jiachiNumber * 5184000000L + fu5Times)) {
                flowview.setVisibility(View.VISIBLE);
                if (!flowview.hasShapeEntities()) {
                    DebugConfig.log("[fuadapter] 开启粒子效果...");
                    List<ShapeEntity> shapeEntitys = new ArrayList<ShapeEntity>();
                    // Thirty floating shapes are created once per flow view, each with a random
                    // value below 40; a view that already has shapes reuses them.
                    for (int x = 0; x < 30; x++) {
                        shapeEntitys.add(new FloatingShape(Math.random() * 40, dialogContentView));
                    }
                    flowview.setShapeEntity(shapeEntitys);
                }
                flowview.startAnimation();
                bcklight.setVisibility(View.VISIBLE);
                ObjectAnimator alphaanim = (ObjectAnimator) bcklight.getTag();
                if (alphaanim == null) {
                    alphaanim = ObjectAnimator.ofFloat(bcklight, "alpha", 0.0f, 1.0f, 0.0f).setDuration(6000);
                    alphaanim.setRepeatMode(2);
                    alphaanim.setRepeatCount(-1);
                    bcklight.setTag(alphaanim);
                }
                alphaanim.start();
            } else {
                bcklight.setVisibility(View.INVISIBLE);
                ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                if (anim != null) {
                    anim.cancel();
                    findu.setAlpha(1.0f);
                }
                flowview.cancelAnimation();
                flowview.setVisibility(View.INVISIBLE);
            }
        } else if (myLingFu.isKaiguang()) {// 已开光
            fuBgImageView.setBackgroundResource(R.drawable.fy_lingfu_bck_jia);
            Long fu5Times = 0l;
            //重新开光
            long resetKaiguanTime = 1296000000L;
            long initKaiguanTime = (lastTime - firstbuy);
            if (initKaiguanTime < resetKaiguanTime) {
                resetKaiguanTime = resetKaiguanTime - initKaiguanTime;
                fu5Times = resetKaiguanTime;
            } else {
                fu5Times = 0l;
            }
            if (createTiem - lastTime > 3888000000L + fu5Times) {
                DebugConfig.log("[FyLingFuActivity] 灵符灵力消失了（开光）");
                fuBgImageView.setBackgroundResource(R.drawable.fy_lingfu_default);
                ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                if (anim == null) {
                    anim = ObjectAnimator.ofFloat(findu, "alpha", 0.65f, 1.0f, 0.65f).setDuration(2000);
                    anim.setRepeatMode(2);
                    anim.setRepeatCount(-1);
                }
                if (!anim.isRunning()) {
                    anim.start();
                    findu.setTag(anim);
                }
                findu.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);
            } else {
                fuBgImageView.setBackgroundResource(R.drawable.fy_lingfu_bck_jia);
                findu.setBackgroundResource(0);
                ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                if (anim != null) {
                    anim.cancel();
                    findu.setAlpha(1.0f);
                }
            }
            if (createTiem - lastTime <= (35424000000L + fu5Times)) {
                bcklight.setVisibility(View.VISIBLE);
                ObjectAnimator alphaanim = (ObjectAnimator) bcklight.getTag();
                if (alphaanim == null) {
                    alphaanim = ObjectAnimator.ofFloat(bcklight, "alpha", 0.0f, 1.0f, 0.0f).setDuration(6000);
                    alphaanim.setRepeatMode(2);
                    alphaanim.setRepeatCount(-1);
                    bcklight.setTag(alphaanim);
                }
                alphaanim.start();
            } else {
                bcklight.setVisibility(View.INVISIBLE);
                ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                if (anim != null) {
                    anim.cancel();
                    findu.setAlpha(1.0f);
                }
            }
        } else if (myLingFu.isQingfu()) {// 已请符
            Long fu5Times = 0l;
            if (firstbuy == 0) {
                fu5Times = lastTime;
            } else {
                fu5Times = firstbuy;
            }
            if (createTiem - fu5Times > 1296000000L) {
                DebugConfig.log("[FyLingFuActivity] 灵符灵力消失了（请符）");
                findu.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);
                ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                if (anim == null) {
                    anim = ObjectAnimator.ofFloat(findu, "alpha", 0.65f, 1.0f, 0.65f).setDuration(2000);
                    anim.setRepeatMode(2);
                    anim.setRepeatCount(-1);
                }
                if (!anim.isRunning()) {
                    anim.start();
                    findu.setTag(anim);
                }
            } else {
                findu.setBackgroundResource(0);
                ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                if (anim != null) {
                    anim.cancel();
                    findu.setAlpha(1.0f);
                }
            }
            // Within 380 days (32832000000 ms) of the last action, the activity-level expired text
            // is hidden and mQingExpired is cleared, so this dialog also changes what
            // onItemSelected shows next.
            if (createTiem - lastTime <= 32832000000L) {
                mFuLayout.hideExpiredText();
                mQingExpired = false;
            } else {
                ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                if (anim != null) {
                    anim.cancel();
                    findu.setAlpha(1.0f);
                }
            }
        }
        detailDialog.show();
    }

    /**
     * Opens the signing dialog for label. useLocal 0 pre-fills name, time and address from the
     * last saved signature. useLocal 1 hides the wish field, as used for the next label in a
     * chain. Cancel asks for confirmation through mOfflineQingfuListener, whose OK closes this
     * dialog without saving.
     */
    private void showQianmingDialog(final UserLabel label, final int useLocal, final boolean fromHistory) {
        if (mQianmingDialog != null && mQianmingDialog.isShowing()) {
            mQianmingDialog.dismiss();
        }
        mQianmingDialog = new CommonDialog(FyLingFuActivity.this, R.style.FyQianMingDialog);
        mQianmingDialog.setButtons(R.string.fy_base_ok, R.string.fy_base_cancel, new CommonDialog.DialogButtonListener() {
            @Override
            public void onNegative(View view) { // 取消
                createConfirmDialog(R.string.fy_base_tips, R.string.fy_fu_qianming_notice_2, R.string.fy_base_ok, R.string.fy_base_wait, mOfflineQingfuListener).show();
            }

            @Override
            public void onPositive(View view) { // 确定
                DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_wish_submit");
                submitQianming(useLocal, fromHistory);
            }

            @Override
            public void onNeutral(View view) {

            }
        });
        // Type 7 with id 4 uses a second layout, which contains the jiaren field that
        // submitQianming reads for that same case.
        if (mType == 7 && mFuId == 4) {
            mQianmingDialog.setContentLayout(R.layout.fy_layout_fu_dialog_qianming2);
        } else {
            mQianmingDialog.setContentLayout(R.layout.fy_layout_fu_dialog_qianming);
        }
        mQianmingDialog.setLabel(label);

        View content = mQianmingDialog.getContentView();
        TextView labelNameTextview = (TextView) content.findViewById(R.id.fy_fu_qianming_label_name);
        TextView labelTimeTextview = (TextView) content.findViewById(R.id.fy_fu_qianming_label_time);
        TextView labelAddrTextview = (TextView) content.findViewById(R.id.fy_fu_qianming_label_addr);
        TextView labelWishTextview = (TextView) ViewFinder.find(content, R.id.fy_fu_qianming_label_wish);
        EditText nameEdit = (EditText) content.findViewById(R.id.fy_fu_qianming_edit_name);
        TextView timeEdit = (TextView) content.findViewById(R.id.fy_fu_qianming_text_time);
        EditText addrEdit = (EditText) content.findViewById(R.id.fy_fu_qianming_edit_addr);
        EditText wishEdit = (EditText) ViewFinder.find(content, R.id.fy_fu_qianming_edit_wish);
        // A label without labelName hides the name row, and submitQianming then does not require a
        // name.
        if (!TextUtils.isEmpty(label.labelName)) {
            labelNameTextview.setText(label.labelName);
        } else {
            labelNameTextview.setVisibility(View.GONE);
            nameEdit.setVisibility(View.GONE);
        }
        labelTimeTextview.setText(label.labelTime);
        labelAddrTextview.setText(label.labelAddr);
        labelWishTextview.setText(label.labelWish);
        nameEdit.setText("");
        timeEdit.setText("");
        addrEdit.setText("");
        wishEdit.setText("");
        if(useLocal == 0){
            String savedLabel = FuPrefs.getSavedLabel(this);
            // The saved label is comma-joined as name, year, month, day, hour and optionally addr.
            // Index 2 is stored 0-based by saveLabel and is read here as it is.
            if (savedLabel != null) {
                String[] labels = savedLabel.split(",");
                Calendar cal = Calendar.getInstance();
                // Needs at least five comma-separated parts, with numbers in parts 1 to 4;
                // otherwise parseInt or the array access throws. Example: "n,1990,4,12,8,addr"
                // sets 12 May 1990 at hour 8 and fills in name "n" and address "addr".
                cal.set(Calendar.YEAR, Integer.parseInt(labels[1]));
                cal.set(Calendar.MONTH, Integer.parseInt(labels[2]));
                cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(labels[3]));
                cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(labels[4]));
                timeEdit.setText(formatLunarDate(cal));
                nameEdit.setText(labels[0]);
                if (labels.length > 5) {
                    addrEdit.setText(labels[5]);
                }
                // The Calendar is kept in the tag because the text holds only the formatted
                // cyclical string, and submitQianming and ConfirmClickListener read it back.
                // Within this dialog, a non-empty time text always comes with a tag.
                timeEdit.setTag(cal);
            }
        }else if( useLocal == 1){
            ((ViewGroup) wishEdit.getParent()).setVisibility(View.GONE);
            content.findViewById(R.id.fy_fu_qianming_wish_tip).setVisibility(View.GONE);
        }
        // The picker gives a 1-based solar month, which is converted to Calendar's 0-based field.
        // Example: solarMonth 3 becomes MONTH 2, which is March.
        final LunarDatePickerDialog picker = new LunarDatePickerDialog(this, 0, new LunarDatePickerDialog.DatePickerCallback() {
            @Override
            public void onDateSelected(LunarDatePicker view, int lunarYear, int solarYear, int solarMonth, int solarDay, int solarHour, String lunarDate) {
                DebugConfig.log("lunar =" + lunarYear + ", year=" + solarYear + ", month=" + solarMonth + ", day=" + solarDay + ",  hour=" + solarHour + ", date=" + lunarDate);
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, solarYear);
                cal.set(Calendar.MONTH, solarMonth - 1);
                cal.set(Calendar.DATE, solarDay);
                cal.set(Calendar.HOUR_OF_DAY, solarHour);

                timeEdit.setTag(cal);

                String mTime999 = formatLunarDate(cal);
                DebugConfig.log("lunar =" + mTime999);
                timeEdit.setText(mTime999);
            }
        });

        timeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picker.show();
            }
        });
        // The dialog is shown only after all fields are reset and refilled, so text from an
        // earlier label does not carry over.
        mQianmingDialog.show();
    }

    /**
     * Verify dialog shown before signing. onWrite sets skipGuide and opens signing for the
     * selected copy's label, falling back to mFu's. onContinue opens the detail page. It is
     * reached from onClick only when mSelectedFu is non-null, which onWrite relies on.
     */
    private void showBuyDialog() {
        VerifyDialog verifyDialog = new VerifyDialog(getActivity());

        verifyDialog.setListener(new VerifyDialog.VerifyDialogListener() {
            @Override
            public void onWrite() {
                skipGuide = true;
                if (mFu != null) {
                    UserLabel labelFu = mFu.userLabel;
                    final UserLabel label = (mSelectedFu.userLabel != null) ? mSelectedFu.userLabel : labelFu;
                    showQianmingDialog(label, 0, false);
                }
            }

            @Override
            public void onContinue() {
                if (mSelectedFu != null){
                    FuNavigator.openFuDetail(FyLingFuActivity.this, mSelectedFu.getType(), mSelectedFu.getId(), mSelectedFu.getFuId());
                }
            }
        });
        verifyDialog.show();
    }

    /**
     * Starts a background label sync only when FuPrefs says one is needed; the caller opens the
     * signing dialog at once without waiting for it.
     */
    private void loadUserLabel() {
        if (FuPrefs.needsLabelSync(getApplicationContext())) {
            new LabelSyncTask(getApplicationContext(), 1).execute();
        }
    }

    /**
     * 提交签名
     */
    private void submitQianming(int keepFlag, boolean isCache) {
        // Validates the signing form and writes it into the dialog's label. A missing required
        // name or time shows a reminder. A name over 4 characters or an address over 16 shows a
        // toast and leaves the dialog open; for example, "abcde" fails the name check. A label
        // with next saves the form and opens the next label; otherwise a confirm dialog decides.
        View contentView = mQianmingDialog.getContentView();
        if (contentView == null) {
            return;
        }
        EditText nameEdit = (EditText) contentView.findViewById(R.id.fy_fu_qianming_edit_name);
        TextView timeEdit = (TextView) contentView.findViewById(R.id.fy_fu_qianming_text_time);
        EditText addrEdit = (EditText) contentView.findViewById(R.id.fy_fu_qianming_edit_addr);
        EditText wishEdit = (EditText) contentView.findViewById(R.id.fy_fu_qianming_edit_wish);
        String name = nameEdit.getText().toString().trim();
        String time = timeEdit.getText().toString().trim();
        String addr = addrEdit.getText().toString().trim();
        String wish = wishEdit.getText().toString().trim();
        UserLabel label = (UserLabel) mQianmingDialog.getLabel();

        // The name is required only when the label has a name caption; the time is always
        // required.
        if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(label.labelName)) {
            createConfirmDialog(R.string.fy_fu_qianming_tips_1, R.string.fy_fu_qianming_notice_4, R.string.fy_fu_qianming_btn_later, R.string.fy_fu_qianming_btn_now, mOfflineQingfuListener).show();
        } else if (TextUtils.isEmpty(time)) {
            createConfirmDialog(R.string.fy_fu_qianming_tips_1, R.string.fy_fu_qianming_notice_4, R.string.fy_fu_qianming_btn_later, R.string.fy_fu_qianming_btn_now, mOfflineQingfuListener).show();
        } else {
            if (name.length() > 4) {
                Toast.makeText(this, R.string.fy_lingfu_qianming_notice_name, Toast.LENGTH_SHORT).show();
                return;
            }
            if (addr.length() > 16) {
                Toast.makeText(this, R.string.fy_lingfu_qianming_notice_addr, Toast.LENGTH_SHORT).show();
                return;
            }
            // The family field exists only in the second layout chosen for type 7 with id 4, so
            // this lookup must stay tied to that same check.
            if (mType == 7 && mFuId == 4) {
                EditBySpaceLayout layout = (EditBySpaceLayout) contentView.findViewById(R.id.jiaren);
                label.jiaRen = layout.toString();
            }
            label.name = name;
            label.time = time;
            label.addr = addr;
            label.wish = wish;

            if (label.next != null) {
                // The tag is set whenever the time text is non-empty, which the checks above
                // guarantee.
                Calendar cal = (Calendar) timeEdit.getTag();
                DebugConfig.log("lunar =" + "新" + "year:" + cal.get(Calendar.YEAR) + " month:" + (cal.get(Calendar.MONTH) + 1) + " day:" + cal.get(Calendar.DAY_OF_MONTH) + " hour:" + cal.get(Calendar.HOUR_OF_DAY));
                // The month is saved as Calendar.MONTH, which is 0-based. The read path in
                // showQianmingDialog reads it back as it is.
                FuPrefs.saveLabel(this, name, "" + cal.get(Calendar.YEAR), "" + cal.get(Calendar.MONTH), "" + cal.get(Calendar.DAY_OF_MONTH), "" + cal.get(Calendar.HOUR_OF_DAY), addr, wish);
                mQianmingDialog.dismiss();
                showQianmingDialog(label.next, 1, false);
            } else {
                DialogInterface.OnClickListener l = new ConfirmClickListener(this, keepFlag, timeEdit, name, addr, wish);
                Dialog dlg = createConfirmDialog(R.string.fy_base_tips, R.string.fy_fu_qianming_notice_3, R.string.fy_base_ok, R.string.fy_base_cancel, l);
                dlg.show();
            }
        }
    }


    /**
     * Resolves mFu from the list, starts the purchase-count request, builds the layout in the
     * operation container and creates the confirm listener. It runs from onCreate when the cache
     * is filled, or from onDataLoaded after needReload, and each call adds a new layout to the
     * container.
     */
    public void onFuListLoaded(List<List<DadeFuyunItemsCreator.LingFuWrapper>> fuList) {
        mFu = LingFuCache.findFu(fuList, mType - 1, mFuId);
        loadBuyNumber();
        setupFuLayout((FrameLayout) ViewFinder.findInActivity(this, R.id.fy_fu_operation));
        mOfflineQingfuListener = (dialog, which) -> onWishDialogClick(dialog, which);
    }

    /**
     * 刷新页面
     */
    public void refreshAfterHuafu() {
        // Reloads the list. For type 7 with id 0, 1 or 2 the screen resets and closes; otherwise
        // needRefresh makes the next onDataLoaded rebuild the layout.
        mFuManager.refresh();
        if (mType == 7 && (mFuId == 0 || mFuId == 1 || mFuId == 2)) {
            onReset();
        }else {
            needRefresh = true;
        }
    }

    /**
     * Empty hook, called after the signing dialog closes.
     */
    public void onFuUpdated() {
    }

    @Override
    public void setAnimating(boolean isAnimaing) {
    }

    /**
     * Kaiguang animation callback. On the UI thread it refreshes the icon, drops keep-screen-on
     * and shows the level-0 guide for the selected copy.
     */
    @Override
    public void onLightOpen(int pos) {// 开光
        DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_kaiguang_pay");
        DebugConfig.log("已开光");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshFuImage();
                clearKeepScreenOn();
                showHighlightGuide(0, mSelectedFu);
            }
        });
    }

    @Override
    public void onCenterTap() {

    }

    /**
     * Position -1 means nothing is centred: the selection is cleared, and the bottom bar reappears
     * only if an item was centred before. A valid position updates mCentrePos and, when it is in
     * range of mFu's list, mSelectedFu; an out-of-range position keeps the previous selection. The
     * expired image and text follow the flags set by updateItem.
     */
    @Override
    public void onItemSelected(final int position) {// 中心改变
        DebugConfig.log("centreChanged. pos= " + position);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFuExpired) {
                    mFuLayout.showExpired();
                } else {
                    mFuLayout.hideExpiredImage();
                }
                if (mQingExpired) {
                    mFuLayout.showExpiredText();
                } else {
                    mFuLayout.hideExpiredText();
                }
                if (-1 == position) {
                    mSelectedFu = null;
                    mFuLayout.setBottomVisible(-1 == mCentrePos ? false : true, true);
                    mFuLayout.hideExpiredImage();
                    mFuLayout.hideExpiredText();
                } else {
                    mCentrePos = position;
                    mFuLayout.setBottomVisible(false, false);
                    if ((mFu != null) && (mFu.list != null) && mFu.list.size() > mCentrePos) {
                        mSelectedFu = mFu.list.get(mCentrePos);
                        DebugConfig.log("当前灵符信息：" +
                                "请符：" + mSelectedFu.isQingfu() +
                                "\n开光：" + mSelectedFu.isKaiguang() +
                                "\n加持：" + mSelectedFu.isJiachi() +
                                "\n加持次数：" + mSelectedFu.jiachiNumber +
                                "\n第一次加持时间" + mSelectedFu.firstJiachiTime);
                    }
                }
                refreshFuImage();
            }
        });
    }

    /**
     * payId must be the decimal value of a PayType, or Integer.valueOf throws. QING only sets
     * mQingfu, and the list reload started here lets onDataLoaded pick up the new copy. KAIGUANG
     * and JIACHI need mSelectedFu; they stamp its times, start the layout animation and keep the
     * screen on.
     */
    @Override
    protected void onPaySuccessHandled(final String payId) {
        super.onPaySuccessHandled(payId);
        MobclickAgent.onEvent(this, "UFE_dade_5");
        mPaied = true;
        isOffline = true;
        SpStore.put(this, "SHOW_DADE_LOGIN_DIALOG", Boolean.TRUE);
        mFuManager.refresh();
        int payType = Integer.valueOf(payId);
        switch (PaymentParams.PayType.valueOf(payType)) {
            case QING: // 请符
                DebugConfig.log("[pay] qingfu.");
                mQingfu = true;
                break;
            case KAIGUANG: // 开光
                DebugConfig.log("[pay] kaiguang.");
                mSelectedFu.setKaiguang();
                mSelectedFu.lastTime = System.currentTimeMillis();
                mSelectedFu.firstKaiGuangTime = mSelectedFu.lastTime;
                mFuLayout.startLighting();
                keepScreenOn();
                break;
            case JIACHI: // 加持
                DebugConfig.log("[pay] jiachi.");
                mSelectedFu.setJiachi();
                mSelectedFu.lastTime = System.currentTimeMillis();
                // A running jiachi series is extended only within jiachiNumber × 60 days of its
                // first jiachi; past that it restarts at 1. Example: with one jiachi 70 days ago
                // the series restarts, and with one 30 days ago the count becomes 2.
                if (mSelectedFu.jiachiNumber != 0) {
                    long nowTime = System.currentTimeMillis();
                    long offerTime = nowTime - mSelectedFu.firstJiachiTime;
                    if (offerTime > mSelectedFu.jiachiNumber * 5184000000L) {
                        mSelectedFu.firstJiachiTime = System.currentTimeMillis();
                        mSelectedFu.jiachiNumber = 1;
                    } else {
                        mSelectedFu.jiachiNumber += 1;
                    }
                } else {
                    mSelectedFu.firstJiachiTime = System.currentTimeMillis();
                    mSelectedFu.jiachiNumber++;
                }
                mFuLayout.startBlessing();
                keepScreenOn();
                break;
            default:
                break;
        }
    }

    /**
     * The order gets a clone rather than the displayed copy itself. With nothing selected, a reset
     * clone of mFu stands for the new copy to request. With no mFu the order carries no copy.
     */
    @Override
    protected PaymentParams prepareParams(PaymentParams params) {
        LingFu fu;
        if (mSelectedFu == null) {
            if (mFu != null) {
                fu = mFu.clone();
                fu.reset();
            } else {
                fu = null;
            }
        } else {
            fu = mSelectedFu.clone();
        }
        params.fu = fu;
        return params;
    }

    /**
     * Handles three independent flags in order. mQingfu refreshes mFu and the current item after a
     * qing. needRefresh rebuilds the whole layout after a huafu. needReload runs the first setup
     * when onCreate found no cache. Each flag is cleared before its work, so a later load does not
     * repeat it.
     */
    @Override
    public void onDataLoaded(List<List<DadeFuyunItemsCreator.LingFuWrapper>> fuList) {
        if (mQingfu) {
            mQingfu = false;
            mFu = LingFuCache.findFu(fuList, mType - 1, mFuId);
            mFuLayout.refreshCurrentItem();
            DebugConfig.log("当前类型的已请灵符=>>\n" + mFu);
        }
        if (needRefresh) {
            needRefresh = false;
            FrameLayout flFuContainer = (FrameLayout) ViewFinder.findInActivity(this, R.id.fy_fu_operation);
            flFuContainer.removeView(mFuLayout);
            mFu = LingFuCache.findFu(fuList, mType - 1, mFuId);
            setupFuLayout(flFuContainer);
            mPaied = true;
        }
        if (needReload) {
            needReload = false;
            onFuListLoaded(fuList);
        }
    }


    /**
     * Reacts to myCmd once the scroll from the my-talisman entry ends. 1 clicks the status image,
     * so onClick runs the next payment step, and 0 clicks the top image, which goes through the
     * huafu branch. Other values do nothing.
     */
    @Override
    public void onScrollToItemEnd() {
        if (myCmd == 1) {
            if (mStatusImage != null) {
                mStatusImage.performClick();
            }
        } else if (myCmd == 0) {
            if (mTopImage != null) {
                mTopImage.performClick();
            }
        }
    }

    /**
     * End-button guide, its anchor (assigned by FuAdapter.getEndView) and whether it is attached.
     * onBackPressed removes the guide when guideShown is true.
     */
    private HighLightView bottomHighLight;
    private FontButton guideAnchor;
    private boolean guideShown = false;

    /**
     * Shows a guide over the request-another button when the last page is reached. Clicking the
     * tip opens introduction 7, frees the bitmap and removes the guide. Dismissal frees the bitmap
     * if that has not happened yet and clears guideShown.
     */
    @Override
    public void onScrollToLastEnd() {//再请一符
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip33);
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(bitmap);
        bottomHighLight = new HighLightView(getActivity()).anchor(guideAnchor).setIntercept(true).addTipView(imageView)
                .setLocationType(HighLightView.LOCATIONTYPE.TOP).setMaskType(HighLightView.MASK_TYPE.ROUNDRECT).setOffset(0).setOffset(0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FuStatistics.trackWhy(getApplicationContext());
                showIntroduction(7);
                bitmap.recycle();
                bottomHighLight.remove();
            }
        });
        bottomHighLight.setHighLightListener(new HighLightView.HighLightListener() {
            @Override
            public void onShow(HighLightView highLightView) {
                DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_lingfuslied_whyforothers");
            }

            @Override
            public void onDismiss(HighLightView highLightView) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                guideShown = false;
            }
        });
        guideShown = true;
        new HighLightAttacher(this).attach(bottomHighLight);
    }

    /**
     * Sets the bottom bar and the drag direction flags; updateItem reads dragRight to flip a grid
     * item at position 0 back.
     */
    @Override
    public void setShowing(final boolean isShowing) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFuLayout.setBottomVisible(false, !isShowing);
                if (isShowing) {
                    dragLeft = false;
                    dragRight = true;
                } else {
                    dragLeft = true;
                    dragRight = false;
                }

            }
        });
    }

    /**
     * Callback from HighLightAttacher; showing the guide is left to this point.
     */
    @Override
    public void onHighLight(HighLightView v) {
        v.show();
    }

    boolean dragLeft = false;
    /**
     * dragRight is true while the layout reports it is showing; see setShowing.
     */
    boolean dragRight = false;

    /**
     * Each swipe re-shows the level-1 guide while the shown copy is expired, targeting the last
     * copy just as the open animation does.
     */
    @Override
    public void onSwipe() {
        if (jiachiPending && mFu != null) {
            LingFu highLightFu = null;
            if (mFu.list != null && mFu.list.size() > 0) {
                highLightFu = mFu.list.get(mFu.list.size() - 1);
            } else {
                highLightFu = mFu;
            }
            showHighlightGuide(1, highLightFu);
        }
    }

    /**
     * Created with the activity object, before onCreate, and shared by both permission requests.
     */
    private RequestPermissionLauncher permissionLauncher = new RequestPermissionLauncher(this);

    /**
     * Three request codes are handled. 333 with result 2300 and isHuaFuSuccess refreshes after a
     * huafu. 567 with RESULT_OK and pay_status 2 records the order and calls onPaySuccessHandled.
     * 200 only records an event.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 333 && resultCode == 2300 && data != null) {
            if (data.getBooleanExtra("isHuaFuSuccess", false)) {
                refreshAfterHuafu();
            }
        } else if (requestCode == 567) {
            if (resultCode == RESULT_OK && data != null) {
                String payOrderData = data.getStringExtra("pay_order_data");
                int payStatus = data.getIntExtra("pay_status", -1);
                if (payStatus == 2) {//支付成功
                    MMCPayController.ServiceContent serviceContent = data.getParcelableExtra("data");
                    String serverId = data.getStringExtra("serverId");
                    // When the service content or server id is missing, defaults are used and the
                    // order data becomes the id field of the pay_order_data JSON; malformed JSON
                    // leaves the raw string.
                    if (serviceContent == null || serverId == null) {
                        serviceContent = PayOrderHelper.getDefaultContent();
                        serverId = PayOrderHelper.getDefaultServerId();
                        JSONObject o = null;
                        try {
                            o = new JSONObject(data.getStringExtra("pay_order_data"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (o != null) {
                            payOrderData = o.optString("id");
                        }
                    }
                    DebugConfig.logError("fydebug", "serverId " + serverId);
                    if (!TextUtils.isEmpty(payOrderData) && serviceContent != null) {
                        // The order is recorded and marked with status 1 first.
                        // onPaySuccessHandled then receives the pay type's numeric value as a
                        // string, the format it parses.
                        new PayOrderHelper().recordOrder(payOrderData, serverId, serviceContent, "dadefuyun", PayOrderHelper.resolveServiceKey(serverId));
                        PaymentParams.PayType payType = PaymentController.getPayType(serverId);
                        if (!TextUtils.isEmpty(payOrderData)) {
                            OrderStore.updateStatus(ApplicationRegistry.getInstance().getApplication(), payOrderData, 1);
                        }
                        if (DebugConfig.enabled)
                            DebugConfig.logDetail("---->找到计费点:" + payType.name());
                        onPaySuccessHandled(String.valueOf(payType.getValue()));
                    }
                }
            }
        } else if (requestCode == 200) {
            DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_lingfuclick_setbackground_success");
            DebugConfig.logError("fydebug", "设置桌面成功");
        }
    }

    /**
     * This method never calls super.onBackPressed. After a payment it exits the application.
     * Otherwise the first press on a new day only stores today's date as yyyyMMdd. Later presses
     * that day remove the guides and, when the layout is interactive, restore it.
     */
    @Override
    public void onBackPressed() {
        String dayStr = (String) SpStore.get(this, "SHOW_OFFLINE_CEREMONY", "0");
        if (isOffline) {
            ApplicationRegistry.getInstance().exit();
            // Returning right after exit() is requested means nothing after this line in the
            // method runs on the offline path.
            return;
        } else {
            if (!dayStr.equals(CalendarUtils.format(Calendar.getInstance(), "yyyyMMdd"))) {
                isOffline = false;
                SpStore.put(this, "SHOW_OFFLINE_CEREMONY", CalendarUtils.format(Calendar.getInstance(), "yyyyMMdd"));
            } else {
                if (guideShown) {
                    bottomHighLight.remove();
                }
                if (highlightShowing) {
                    topHighLight.remove();
                    highlightShowing = false;
                }
                if (mFuLayout != null) {
                    // An animating layout ignores the press, though the guides above were already
                    // removed.
                    if (!mFuLayout.isInteractive())
                        return;
                    mFuLayout.setBottomVisible(true, true);
                    mFuLayout.startRestoreAnimation();
                }
            }
        }
    }

    /**
     * Set by refreshAfterHuafu; onDataLoaded rebuilds the layout once and clears it.
     */
    private boolean needRefresh = false;

    /**
     * Click router keyed by view id. The status image walks the selected copy through its steps.
     * With no selection it starts a qing, a requested copy gets kaiguang and a kaiguang copy gets
     * jiachi. A jiachi copy asks for confirmation while still in power, and pays at once when
     * expired.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fy_fu_operation_item_bottom_status_image) {// 灵符状态
            if (!mFuLayout.isInteractive()) {// 当处于滚动动画中，不响应任何操作
                return;
            }
            if (mSelectedFu != null) {
                if (mSelectedFu.isQingfu() && !mSelectedFu.isKaiguang()) {
                    payKaiguang();
                } else if (mSelectedFu.isKaiguang() && !mSelectedFu.isJiachi()) {
                    payJiachi();
                } else if (mSelectedFu.isJiachi()) {
                    if (!mFuExpired && !mQingExpired) {
                        DebugConfig.log("加持時間內");
                        // The confirmation dialog is the display width minus 29 dp wide; its yes
                        // button starts another jiachi.
                        final Dialog detailDialog = new Dialog(this, oms.mmc.R.style.OMSMMCDialog);
                        detailDialog.setContentView(R.layout.fy_layout_fu_dialog_jiachi);
                        detailDialog.setCancelable(true);
                        detailDialog.setCanceledOnTouchOutside(true);
                        Display d = getWindowManager().getDefaultDisplay();
                        Window window = detailDialog.getWindow();
                        if (window == null) {
                            return;
                        }
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = d.getWidth() - ActivityUtils.dp(this, 29.0f);
                        detailDialog.getWindow().setAttributes(lp);
                        View yes = detailDialog.findViewById(R.id.huafu_yes);
                        yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payJiachi();
                                detailDialog.dismiss();
                            }
                        });
                        View no = detailDialog.findViewById(R.id.huafu_no);
                        no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                detailDialog.dismiss();
                            }
                        });
                        detailDialog.show();
                    } else {
                        payJiachi();
                    }
                }
            } else {
                ToastUtils.show(getString(R.string.fy_dade_qing));
                payQing();
            }

        } else if (v.getId() == R.id.huafu) {
            if (!mFuLayout.isInteractive()) {// 当处于滚动动画中，不响应任何操作
                return;
            }
            FuStatistics.onHuaFuClick(getApplicationContext());
            FuStatistics.trackHuafuEnd(getApplicationContext());
            // A copy counts as signed when its label has a non-null name, even an empty one.
            // Signed copies go to the detail page; others get a confirm dialog leading to the
            // verify dialog.
            if (mSelectedFu != null) {
                if (mSelectedFu.userLabel != null && mSelectedFu.userLabel.name != null) {
                    FuNavigator.openFuDetail(this, mSelectedFu.getType(), mSelectedFu.getId(), mSelectedFu.getFuId());
                } else {
                    DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                showBuyDialog();
                            }
                        }
                    };
                    Dialog dlg = createConfirmDialog(R.string.fy_base_tips, R.string.fy_fu_qianming_notice_6, R.string.fy_base_ok, R.string.fy_base_cancel, l);
                    dlg.show();
                }
            } else {
                Toast.makeText(this, R.string.xianQingFu, Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.fy_fu_item_top_image) {
            if (!mFuLayout.isInteractive()) {// 当处于滚动动画中，不响应任何操作
                return;
            }
            // Starts a background label sync, which is not waited for, then opens the signing
            // dialog for the selected copy's label.
            loadUserLabel();
            DebugConfig.log("填写签名信息");
            showQianmingDialog(mSelectedFu.userLabel, 0, false);
        } else if ((v.getId() == R.id.fy_top_back_image) || (v.getId() == R.id.fy_top_back_image)) {
            onBackPressed();
        } else if (v.getId() == R.id.fy_top_menu_image) {
            FuStatistics.trackMenuClick(getApplicationContext());
            showIntroduction(0);
        } else if (v.getId() == R.id.fy_dialog_tuijian_cancel) {// 推荐对话框"取消"按钮
            mTuijianDialog.dismiss();
        } else if (v.getId() == R.id.fy_dialog_tuijian_link) {// 推荐对话框链接按钮
            mTuijianDialog.dismiss();
            // The link view's tag holds the url, and the event is chosen by comparing it with the
            // known link strings.
            String url = (String) v.getTag();
            if (!TextUtils.isEmpty(url)) {
                WebBrowserActivity.goBrowser(this, url);
            }
            DebugConfig.log("[tuijian] 打开推荐链接= " + url);
            FuStatistics.trackTuijian(this);
            if (getString(R.string.fy_tuijian_link_jingpi).equals(url)) {
                FuStatistics.trackJingpi(this);
            } else if (getString(R.string.fy_tuijian_link_hehun).equals(url)) {
                FuStatistics.trackHehun(this);
            } else if (getString(R.string.fy_tuijian_link_doushu).equals(url)) {
                FuStatistics.trackDoushu(this);
            }
        } else if (v.getId() == R.id.fy_dialog_tuijian_qing1 || v.getId() == R.id.fy_dialog_tuijian_qing2) {// 推荐对话框"去请符"按钮
            mTuijianDialog.dismiss();
            if (v.getTag() != null) {
                DebugConfig.log("[tuijian] 去请符.");
                // The tag holds a combined type id, which LingFu.getType and LingFu.getId split.
                int typeId = (Integer) v.getTag();
                FuNavigator.openQing(this, LingFu.getType(typeId), LingFu.getId(typeId));
            }
        } else if (v.getId() == R.id.fy_fu_item_preoption) {
            // Hides the preview button until the save of fuItemView finishes.
            v.setVisibility(View.GONE);
            requestStoragePermission(fuItemView, new PermissionCallback() {
                @Override
                public void onResult(boolean isSuccess) {
                    v.setVisibility(View.VISIBLE);
                }
            });
        } else if (v.getId() == R.id.fy_fu_operation_item_bottom_comment_text) {//打开评论页面
            CommentHelper.openComments(getActivity());
        } else if (v == mTuijianText) {// 推荐灵符
            // A missing recommendation hides the text; otherwise the detail page opens and this
            // screen finishes.
            if (mRecommendFu == null) {
                mTuijianText.setVisibility(View.GONE);
                return;
            }
            FuStatistics.trackRecommendQing(getApplicationContext());
            FuNavigator.openDetail(this, mRecommendFu.getType(), mRecommendFu.getId());
            finish();
        }
    }

    /**
     * -1 means the screen was not opened from the my-talisman list; onCreate sets myCmd and myFuId
     * only for that entry.
     */
    private int myCmd = -1;
    private String myFuId;

    /**
     * Order matters here. The handler exists before postToUi, mEnableRecommend is loaded before
     * the layout calls showRecommend, and the list is either shown now or requested with
     * needReload set. myCmd and myFuId are read last, but they are used only inside the open
     * animation, which starts after the first layout pass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugConfig.logError("fydebug", "FyLingFuActivity onCreate");
        setContentView(R.layout.fy_activity_fu);
        uiHandler = new Handler(Looper.getMainLooper());
        DeviceInfo2.record(((MMCApplication) ApplicationRegistry.getInstance().getApplication()), "dade_details");
        mFuManager = LingFuManager.getInstance(getApplicationContext());
        mFuManager.addListener(this);
        // ext_data defaults to 1, so lookups with mType - 1 use group 0 when the extra is missing.
        mType = getIntent().getIntExtra("ext_data", 1);
        mFuId = getIntent().getIntExtra("ext_data_1", 0);
        mCmd = getIntent().getIntExtra("ext_flag", 0);
        freeType = getIntent().getIntExtra("ext_data_6", 0);
        label = getIntent().getStringExtra("ext_data_7");
        freeId = getIntent().getLongExtra("ext_data_8", 0L);
        prizeId = getIntent().getStringExtra("ext_data_9");
        // Free handling is enabled only by the exact label launch_free_fu.
        if (!TextUtils.isEmpty(label) && label.equals("launch_free_fu")) {
            freeFlag = true;
        }
        DebugConfig.logDetail("mType:" + mType + " mFuId:" + mFuId + " mCmd:" + mCmd);
        int myTag = getIntent().getIntExtra("ext_tag", 0);
        if (myTag == 1) {
            FuStatistics.trackTagOneEntry(this);
        } else if (myTag == 2) {
            FuStatistics.trackTagTwoEntry(this);
        }
        List<List<DadeFuyunItemsCreator.LingFuWrapper>> fuList = mFuManager.loadFromCache();
        // Created here but registered in onResume and unregistered in onPause. Any broadcast sets
        // mPaied, so onReset reloads the list.
        mPayReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DebugConfig.log("--->支付数据发生变化");
                mPaied = true;
            }
        };
        loadRecommendSetting();
        if (fuList == null) {
            needReload = true;
            mFuManager.refresh();
        } else {
            onFuListLoaded(fuList);
        }
        postToUi(new Runnable() {
            @Override
            public void run() {
                checkPayTypeResult();
            }
        }, 2000);
        MobclickAgent.onEvent(getActivity(), "highincome_dadefuyun_analyse", "灵符操作");
        Intent intent = getIntent();
        boolean isComeFromMyLingFu = intent.getBooleanExtra("isComeFromMyLingFu", false);
        if(isComeFromMyLingFu) {
            myCmd = intent.getIntExtra("myLingFuActionCmd",0);
            myFuId = intent.getStringExtra("myLingFuId");
        }

    }

    /**
     * Frees the shared talisman bitmap and unregisters the purchase-count request, then hides
     * comments after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        DebugConfig.log("lingfu activity onDestroy");
        if (mFuBitmap != null) {
            mFuBitmap.recycle();
            mFuBitmap = null;
        }
        BuyNumberLoader.of(this).unregister(this);
        super.onDestroy();
        CommentHelper.setCommentVisible(getActivity(), false);
    }

    /**
     * Mirrors onResume: the pay receiver and manager listener registered there are removed here,
     * and the flow animation stops.
     */
    @Override
    protected void onPause() {
        unregisterReceiver(mPayReceiver);
        if (mFuManager != null) {
            mFuManager.removeListener(this);
        }
        if (mFuLayout != null) {
            mFuLayout.stopFlow();
        }
        super.onPause();
    }

    /**
     * 需要登录数据吗
     */
    private boolean needSyncLogin = false;

    /**
     * Registration comes before super.onResume, matching the removal in onPause.
     */
    @Override
    protected void onResume() {
        ReceiverUtil.register(this, mPayReceiver);
        mFuManager.addListener(this);
        super.onResume();
        if (needSyncLogin) {
            needSyncLogin = false;
            if (AccountManager.getInstance().isLoggedIn() && AccountManager.getInstance().getUser() != null) {
                DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_Sign_in_success");
                Toast.makeText(getApplicationContext(), R.string.fy_fu_info_sync_service, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the menu introduction once the window has focus and the pref key "2017" is true, then
     * sets that key to false so it shows only once.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && FuPrefs.getBoolean(this, "2017")) {
            showIntroduction(0);
            FuPrefs.putBoolean(this, "2017", false);
        }
    }

    /**
     * Reloads the list if anything was paid, then finishes. When the top task's root is
     * oms.mmc.fu.ui.MainActivity, it first sets result 50 with the paid flag and the type.
     * Example: a paid screen launched from that root returns ext_flag true and ext_data mType.
     */
    @Override
    public void onReset() {
        if (mPaied) {
            //重新加载灵符集合
            mFuManager.refresh();
        }
        final ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
        if (taskInfoList != null) {
            // getRunningTasks(1) returns at most the top task, and that task's root activity
            // decides whether a result is set.
            String baseActivityClassName = taskInfoList.get(0).baseActivity.getClassName();
            DebugConfig.log("baseActivityClassName= " + baseActivityClassName);
            if ("oms.mmc.fu.ui.MainActivity".equalsIgnoreCase(baseActivityClassName)) {
                Intent intent = new Intent();
                intent.putExtra("ext_flag", mPaied);
                intent.putExtra("ext_data", mType);
                setResult(50, intent);
                finish();
            }
        }
        finish();
    }

    /**
     * Jiachi animation callback; on the UI thread it refreshes the status icon and drops
     * keep-screen-on.
     */
    @Override
    public void onBless(int pos) {
        DebugConfig.log("已加持");
        DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_jiachi_pay");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshFuImage();
                clearKeepScreenOn();
            }
        });
    }

    /**
     * Same step mapping as the status image, except that a jiachi copy always pays at once,
     * without the confirmation dialog.
     */
    @Override
    public void onExpiredClick() {
        DebugConfig.log("[FyLingFuActivity] 点击了过期提示");
        if (!mFuLayout.isInteractive()) {// 当处于滚动动画中，不响应任何操作
            return;
        }
        if (mSelectedFu != null) {
            if (mSelectedFu.isQingfu() && !mSelectedFu.isKaiguang()) {
                payKaiguang();
            } else if (mSelectedFu.isKaiguang() && !mSelectedFu.isJiachi()) {
                payJiachi();
            } else if (mSelectedFu.isJiachi()) {
                payJiachi();
            }
        }
    }

    /**
     * Qing animation finished. It records events, hides the purchase count, refreshes the icon,
     * passes the signing-dialog runnable along with the chosen delay and updates the
     * recommendation. The delay is 200 ms, raised to 2000 ms for type 7 with id 3, 6 or 7 when mFu
     * has exactly one copy.
     */
    @Override
    public void onDotChanged(int pos) {
        if (qingAgain) {
            DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_qingfuagain_success");
        }
        DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_pay");
        DebugConfig.log("已请符");
        int delay = 200;
        if (mType == 7) {
            int tempFuId = mFuId;
            if ((tempFuId == 3 || tempFuId == 6 || tempFuId == 7) && mFu != null && mFu.list != null && mFu.list.size() == 1) {
                delay = 2000;
            }
        }
        if (mBuyNumberText != null) {
            mBuyNumberText.setVisibility(View.GONE);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshFuImage();
            }
        });
        ba(new Runnable() {
            @Override
            public void run() {
                if (mFu != null) {
                    UserLabel labelFu = mFu.userLabel;
                    final UserLabel label = (mSelectedFu != null && mSelectedFu.userLabel != null) ? mSelectedFu.userLabel : labelFu;
                    showQianmingDialog(label, 0, true);
                }
            }
        }, delay);
        showRecommend();
    }

    /**
     * 灵符显示适配器
     */
    private class FuAdapter extends LingFuLayout.Adapter<LingFu> {
        /**
         * Supplies the layout's top, header, bottom, end and item views for mFu's copies.
         * fineLayout holds the grid layout of the item built last. The delayed flip in getItemView
         * reads this field when it runs, so it acts on that latest layout.
         */
        UnknowFuLayout fineLayout;

        @Override
        public View getTopView(ViewGroup parent) {
            FyTitleView titleView = new FyTitleView(FyLingFuActivity.this);
            titleView.getTopLeftLayout().setOnClickListener(FyLingFuActivity.this);
            titleView.getTopLeftView().setOnClickListener(FyLingFuActivity.this);
            titleView.getTopRightView().setOnClickListener(FyLingFuActivity.this);
            if (mFu != null) {
                titleView.setupTopTitleText(mFu.fuName);
            }
            return titleView;
        }

        @Override
        public View getHeaderView(ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.fy_layout_fu_item_toplabel, null);
            ViewFinder.findAndBind(view, R.id.fy_fu_item_top_image, FyLingFuActivity.this);
            return view;
        }

        @Override
        public View getBottomView() {
            View view = getLayoutInflater().inflate(R.layout.fy_layout_fu_item_bottom, null);
            mStatusImage = (ImageView) ViewFinder.findAndBind(view, R.id.fy_fu_operation_item_bottom_status_image, FyLingFuActivity.this);
            mTopImage = (ImageView) ViewFinder.findAndBind(view, R.id.huafu, FyLingFuActivity.this);
            mNameText = (TextView) ViewFinder.find(view, R.id.fy_fu_operation_item_bottom_name_text);
            mTuijianText = (TextView) view.findViewById(R.id.fy_fu_buy_and_buy);
            mTuijianText.setOnClickListener(FyLingFuActivity.this);
            mBuyNumberText = (TextView) view.findViewById(R.id.fy_fu_qing_number);
            return view;
        }

        @Override
        public View getEndView() {
            DebugConfig.log("[fuadapter] getEndView");
            View view = getLayoutInflater().inflate(R.layout.fy_layout_fu_item_end, null);
            guideAnchor = (FontButton) ViewFinder.findAndBind(view, R.id.fy_fu_item_end_btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qingAgain = true;
                    DebugConfig.log("再请一符");
                    DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_qingfuagain");
                    FuStatistics.trackQingAgain(getApplicationContext());
                    ToastUtils.show(getString(R.string.fy_dade_qing_more));
                    payQing();
                }
            });
            return view;
        }

        /**
         * Returns null when mFu or its list is missing, or when pos is past the end. Example: a
         * list of 2 gives null for pos 2.
         */
        public LingFu getFuAt(int pos) {
            return (mFu == null || mFu.list == null || mFu.list.size() <= 0) ? null : (mFu.list.size() <= pos ? null : mFu.list.get(pos));
        }

        @Override
        public int getCount() {
            // Zero items while mFu or its list is missing.
            return (mFu == null ? 0 : (mFu.list == null ? 0 : mFu.list.size()));
        }

        @Override
        public View getItemView(final int position, View itemView, ViewGroup parent) {
            DebugConfig.log("[fuadapter] getView. pos= " + position);
            View view = getLayoutInflater().inflate(R.layout.fy_layout_fu_item, parent, false);
            FuView findu = (FuView) ViewFinder.find(view, R.id.fy_fu_item_fuview);
            if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9)) {
                ViewGroup v = (ViewGroup) view;
                int index = v.indexOfChild(findu);
                v.removeView(findu);
                v.removeView(view.findViewById(R.id.fu_bg));

                if (mFuId == 3) {// 五福
                    fineLayout = new FiveFuLayout(FyLingFuActivity.this);
                } else {
                    fineLayout = new FourFuLayout(FyLingFuActivity.this);
                    if (mFuId == 6) {//招财
                        fineLayout.fuImageResIds = new int[]{R.drawable.fy_zhaocaifu1, R.drawable.fy_zhaocaifu2, R.drawable.fy_zhaocaifu3, R.drawable.fy_zhaocaifu4};
                    } else if (mFuId == 7) {//大顺福
                        fineLayout.fuImageResIds = new int[]{R.drawable.fy_lldashunfu1, R.drawable.fy_lldashunfu2, R.drawable.fy_lldashunfu3, R.drawable.fy_lldashunfu4};
                    } else if (mFuId == 9) {//福宝
                        fineLayout.fuImageResIds = new int[]{R.drawable.fy_fubao1, R.drawable.fy_fubao2, R.drawable.fy_fubao3, R.drawable.fy_fubao4};
                    }
                }
                int fuCount = mFuId == 3 ? 5 : 4;
                FiveFuView fiveFuView = null;
                for (int i = 0; i < fuCount; i++) {
                    fiveFuView = (FiveFuView) LayoutInflater.from(FyLingFuActivity.this).inflate(R.layout.fy_layout_fu_item2, null);
                    fiveFuView.setBackgroundResource(R.drawable.fy_lingfu_default);
                    fiveFuView.initView();
                    fineLayout.addView(fiveFuView);
                }
                fineLayout.setFuLayoutCkickListener(new UnknowFuLayout.OnFuClickListener() {

                    @Override
                    public void onItemClick(View view, final int lingfuIndex) {
                        // Grid taps open the detail dialog with cmd 0 for the selected copy;
                        // nothing happens without copies or a selection.
                        if (mFu == null || mFu.list.size() == 0) return;
                        if (!mFuLayout.isInteractive()) {// 当处于滚动动画中，不响应任何操作
                            return;
                        }
                        if (mSelectedFu == null) return;
                        DeviceInfo2.record(ApplicationRegistry.getInstance().getApplication(), "dade_details_lingfuclick");
                        showFuDetailDialog(position, mSelectedFu, 0, view, lingfuIndex);
                    }
                });
                RelativeLayout.LayoutParams vLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // updateItem finds the grid by this tag.
                fineLayout.setTag("FineFuView");
                // With no copies, the grid starts in flip state 1 and flips after 1000 ms;
                // otherwise it is shown at once.
                if (mFu == null || mFu.list.size() == 0) {
                    fineLayout.flipState = 1;
                    fineLayout.postDelayed(new Runnable() {
                        public void run() {
                            fineLayout.flip();
                        }
                    }, 1000);
                } else {
                    fineLayout.setVisibility(true);
                }
                v.addView(fineLayout, index, vLp);
            } else {
                if (mFuBitmap == null) {
                    mFuBitmap = LingFuCache.renderFuBitmap(FyLingFuActivity.this, mFu);
                }
                DebugConfig.log("[lingfu data]--->开始");
                if (mFuBitmap != null) {
                    findu.setImageBitmap(mFuBitmap);
                }
            }
            return view;
        }

        @Override
        public void updateItem(final int position, View parentView, View childView, int cmd, boolean isAnim) {
            LingFu myLingFu = getFuAt(position);
            DebugConfig.log("[fuadapter] update child view. pos:" + position + ", fu= " + myLingFu);
            DebugConfig.log("[fuadapter] cmd=" + cmd + ",isAnim=" + isAnim);
            FuView findu = (FuView) parentView.findViewById(R.id.fy_fu_item_fuview);
            ImageView fuBgImageView = (ImageView) parentView.findViewById(R.id.fu_bg);
            UnknowFuLayout itemLayout = null;
            if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9)) {
                itemLayout = ((UnknowFuLayout) parentView.findViewWithTag("FineFuView"));
                // The grid flips back only at position 0 while dragRight is set, and only once,
                // since canFlipBack is then cleared.
                if (position == 0 && dragRight && itemLayout.canFlipBack) {
                    itemLayout.flipBack();
                    itemLayout.canFlipBack = false;
                }
            }
            ImageView bcklight = (ImageView) parentView.findViewById(R.id.fy_fu_item_bcklight);
            ShapeFlowView flowview = (ShapeFlowView) parentView.findViewById(R.id.fy_fu_item_flow);

            //检查签名
            if (myLingFu != null && myLingFu.userLabel != null) {
                UserLabel label = LabelStorage.getUserLabel(getApplicationContext(), myLingFu.getFuId());
                if (label != null) {
                    myLingFu.userLabel = label;
                }
            }
            if (myLingFu != null) {
                TextView nametext = (TextView) childView.findViewById(R.id.fy_fu_item_top_text);
                ImageView topimage = (ImageView) childView.findViewById(R.id.fy_fu_item_top_image);

                if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                    // A copy is unsigned when it has no label or none is stored for its fuId; all
                    // three fields being empty also counts as unsigned.
                    if (myLingFu.userLabel == null || LabelStorage.getUserLabel(getApplicationContext(), myLingFu.getFuId()) == null) {
                        itemLayout.setUserLabel(null);
                        nametext.setText(R.string.fy_fu_qianming_title_un);
                        topimage.setVisibility(View.VISIBLE);
                    } else if (TextUtils.isEmpty(myLingFu.userLabel.name) && TextUtils.isEmpty(myLingFu.userLabel.time) && TextUtils.isEmpty(myLingFu.userLabel.addr)) {
                        itemLayout.setUserLabel(null);
                        nametext.setText(R.string.fy_fu_qianming_title_un);
                        topimage.setVisibility(View.VISIBLE);
                    } else {
                        itemLayout.setUserLabel(myLingFu.userLabel);
                        nametext.setText(getString(R.string.fy_fu_qianming_title).concat(myLingFu.userLabel.name));
                        topimage.setVisibility(View.GONE);
                    }
                } else {
                    if (myLingFu.userLabel == null || LabelStorage.getUserLabel(getApplicationContext(), myLingFu.getFuId()) == null) {
                        nametext.setText(R.string.fy_fu_qianming_title_un);
                        topimage.setVisibility(View.VISIBLE);
                    } else if (TextUtils.isEmpty(myLingFu.userLabel.name) && TextUtils.isEmpty(myLingFu.userLabel.time) && TextUtils.isEmpty(myLingFu.userLabel.addr)) {
                        nametext.setText(R.string.fy_fu_qianming_title_un);
                        topimage.setVisibility(View.VISIBLE);
                    } else {
                        nametext.setText(getString(R.string.fy_fu_qianming_title).concat(myLingFu.userLabel.name));
                        topimage.setVisibility(View.GONE);
                    }
                }

                long createTiem = System.currentTimeMillis();
                Long firstbuy = myLingFu.firstBuyTime;
                Long lastTime = myLingFu.lastTime;
                long firstJiachiTime = myLingFu.firstJiachiTime;
                long firstKaiguang = myLingFu.firstKaiGuangTime;
                DebugConfig.log("[FyLingFuActivity] 时间过去了" + ((createTiem - myLingFu.lastTime) / 24L / 60L / 60L / 1000L) + "天");
                DebugConfig.log("[FyLingFuActivity] 加持时间剩余" + (((myLingFu.jiachiNumber * 5184000 * 1000L) - createTiem + firstJiachiTime) / 24L / 60L / 60L / 1000L) + "天");
                if (myLingFu.isJiachi()) {// 已加持
                    if (cmd == 0) {
                        DebugConfig.log("[fuadapter] 换灵符背景...");
                        // Like the other checks, this one covers every grid id, since a grid item
                        // has no fuBgImageView.
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.setFuBackground(R.drawable.fy_lingfu_bck_jia);
                        } else {
                            fuBgImageView.setBackgroundResource(R.drawable.fy_lingfu_bck_jia);
                        }
                    }
                    Long fu5Times = 0l;
                    boolean isCare = false;
                    // The extension follows the same rule as in the detail dialog. Example:
                    // kaiguang 5 days after purchase and jiachi 20 days later give 35 days.
                    isCare = (firstJiachiTime - firstbuy) >= 5184000000L;
                    if (!isCare) {
                        long initKaiguangTime = (firstKaiguang - firstbuy);
                        //重新开光
                        long resetKaiguanTime = 1296000000L;
                        if (initKaiguangTime >= resetKaiguanTime) {
                            resetKaiguanTime = 0;
                        } else {
                            resetKaiguanTime = 1296000000L - initKaiguangTime;
                        }
                        //重新加持
                        long resetJiachiTime = (firstJiachiTime - firstKaiguang);
                        long resetJiachiConfigTime = 3888000000L;
                        if (resetJiachiTime >= resetJiachiConfigTime) {
                            resetJiachiConfigTime = 0;
                        } else {
                            resetJiachiConfigTime = 3888000000L - resetJiachiTime;
                        }
                        fu5Times = (resetKaiguanTime + resetJiachiConfigTime);
                    }
                    // When both limits have passed, the expired image shows and mFuExpired and
                    // jiachiPending are set. The status click then skips confirmation, and swipes
                    // show the level-1 guide.
                    if (createTiem - firstJiachiTime > myLingFu.jiachiNumber * 5184000000L + fu5Times && createTiem - lastTime > 5184000000L + fu5Times) {
                        DebugConfig.log("[FyLingFuActivity] 灵符灵力消失了（加持）");
                        mFuLayout.showExpired();
                        mFuExpired = true;// 标识灵符灵力过期
                        jiachiPending = true;
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.setFuFrame(R.drawable.fy_flxt_bg_red);
                            itemLayout.startExpiredAnim();
                        } else {
                            ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                            if (anim == null) {
                                anim = ObjectAnimator.ofFloat(findu, "alpha", 0.65f, 1.0f, 0.65f).setDuration(2000);
                                anim.setRepeatMode(2);
                                anim.setRepeatCount(-1);
                            }
                            if (!anim.isRunning()) {
                                anim.start();
                                findu.setTag(anim);
                            }
                            findu.setBackgroundResource(R.drawable.fy_flxt_bg_red);
                        }
                        // The status icon keeps the jia image whether or not power has lapsed.
                        mStatusImage.setImageResource(R.drawable.fy_lingfu_jia);
                    } else {
                        DebugConfig.log("[FyLingFuActivity] 灵符灵力存在（加持）");
                        mFuLayout.hideExpiredImage();
                        mFuExpired = false;
                        jiachiPending = false;
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.stopExpiredAnim();
                            itemLayout.setFuFrame(0);
                            itemLayout.setFuBackground(R.drawable.fy_lingfu_bck_jia);
                        } else {
                            ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                            if (anim != null) {
                                anim.cancel();
                                findu.setAlpha(1.0f);
                            }

                            fuBgImageView.setBackgroundResource(R.drawable.fy_lingfu_bck_jia);
                            findu.setBackgroundResource(0);
                        }
                        mStatusImage.setImageResource(R.drawable.fy_lingfu_jia);
                    }

                    // Inside the glow window the particles start after 300 ms, the back light
                    // pulses over 6000 ms and the expired text is hidden.
                    if (createTiem - lastTime <= (31536000000L + myLingFu.jiachiNumber * 5184000000L + fu5Times)) {
                        flowview.setVisibility(View.VISIBLE);
                        if (!flowview.hasShapeEntities()) {
                            DebugConfig.log("[fuadapter] 开启粒子效果...");
                            List<ShapeEntity> shapeEntitys = new ArrayList<ShapeEntity>();
                            for (int x = 0; x < 30; x++) {
                                shapeEntitys.add(new FloatingShape(Math.random() * 40, parentView));
                            }
                            flowview.setShapeEntity(shapeEntitys);
                        }
                        flowview.startAnimationWithDelay(300L);
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.showBackLight();
                        } else {
                            bcklight.setVisibility(View.VISIBLE);
                            ObjectAnimator alphaanim = (ObjectAnimator) bcklight.getTag();
                            if (alphaanim == null) {
                                alphaanim = ObjectAnimator.ofFloat(bcklight, "alpha", 0.0f, 1.0f, 0.0f).setDuration(6000);
                                alphaanim.setRepeatMode(2);
                                alphaanim.setRepeatCount(-1);
                                bcklight.setTag(alphaanim);
                            }
                            alphaanim.start();
                        }
                        mFuLayout.hideExpiredText();
                        mQingExpired = false;
                    } else {
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.hideBackLight();
                            itemLayout.stopExpiredAnim();
                            itemLayout.setFuFrame(R.drawable.fy_flxt_bg_red);
                        } else {
                            bcklight.setVisibility(View.INVISIBLE);
                            ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                            if (anim != null) {
                                anim.cancel();
                                findu.setAlpha(1.0f);
                            }
                            findu.setBackgroundResource(R.drawable.fy_flxt_bg_red);
                        }
                        flowview.cancelAnimation();
                        flowview.setVisibility(View.INVISIBLE);
                        mFuExpired = false;
                        mFuLayout.hideExpiredImage();
                        mQingExpired = true;
                        mFuLayout.showExpiredText();
                    }
                } else if (myLingFu.isKaiguang()) {// 已开光
                    if (cmd == 0) {
                        DebugConfig.log("[fuadapter] 换灵符背景...");
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.setFuBackground(R.drawable.fy_lingfu_bck_jia);
                        } else {
                            fuBgImageView.setBackgroundResource(R.drawable.fy_lingfu_bck_jia);
                        }
                    }

                    //重新开光
                    long resetKaiguanTime = 1296000000L;
                    // The extension is what remained of 15 days between purchase and the last
                    // action. With 5 days used it is 10, so power lapses after 55 days and the
                    // glow window ends at 420 days.
                    long initKaiguanTime = (lastTime - firstbuy);
                    if (initKaiguanTime < resetKaiguanTime) {
                        resetKaiguanTime = resetKaiguanTime - initKaiguanTime;
                    } else {
                        resetKaiguanTime = 0;
                    }
                    if (createTiem - lastTime > 3888000000L + resetKaiguanTime) {
                        DebugConfig.log("[FyLingFuActivity] 灵符灵力消失了（开光）");
                        mFuExpired = true;// 标识灵符灵力过期
                        mFuLayout.showExpired();
                        jiachiPending = true;
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.setFuBackground(R.drawable.fy_lingfu_default);
                            itemLayout.setFuFrame(R.drawable.fy_flxt_bg_yellow);
                            itemLayout.startExpiredAnim();
                        } else {
                            fuBgImageView.setBackgroundResource(R.drawable.fy_lingfu_default);

                            ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                            if (anim == null) {
                                anim = ObjectAnimator.ofFloat(findu, "alpha", 0.65f, 1.0f, 0.65f).setDuration(2000);
                                anim.setRepeatMode(2);
                                anim.setRepeatCount(-1);
                            }
                            if (!anim.isRunning()) {
                                anim.start();
                                findu.setTag(anim);
                            }

                            findu.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);
                        }
                        mStatusImage.setImageResource(R.drawable.fy_lingfu_jia);
                    } else {
                        mFuLayout.hideExpiredImage();
                        mFuExpired = false;
                        jiachiPending = false;
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.stopExpiredAnim();
                            itemLayout.setFuBackground(R.drawable.fy_lingfu_bck_jia);
                            itemLayout.setFuFrame(0);
                        } else {
                            fuBgImageView.setBackgroundResource(R.drawable.fy_lingfu_bck_jia);
                            findu.setBackgroundResource(0);
                            ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                            if (anim != null) {
                                anim.cancel();
                                findu.setAlpha(1.0f);
                            }
                        }
                        mStatusImage.setImageResource(R.drawable.fy_lingfu_jia);
                    }

                    if (createTiem - lastTime <= (35424000000L + resetKaiguanTime)) {
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.showBackLight();
                        } else {
                            bcklight.setVisibility(View.VISIBLE);
                            ObjectAnimator alphaanim = (ObjectAnimator) bcklight.getTag();
                            if (alphaanim == null) {
                                alphaanim = ObjectAnimator.ofFloat(bcklight, "alpha", 0.0f, 1.0f, 0.0f).setDuration(6000);
                                alphaanim.setRepeatMode(2);
                                alphaanim.setRepeatCount(-1);
                                bcklight.setTag(alphaanim);
                            }
                            alphaanim.start();
                        }
                        mFuLayout.hideExpiredText();
                        mQingExpired = false;
                    } else {
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.hideBackLight();
                            itemLayout.stopExpiredAnim();
                        } else {
                            bcklight.setVisibility(View.INVISIBLE);
                            ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                            if (anim != null) {
                                anim.cancel();
                                findu.setAlpha(1.0f);
                            }
                        }
                        mFuExpired = false;
                        mFuLayout.hideExpiredImage();
                        mQingExpired = true;
                        mFuLayout.showExpiredText();
                    }
                } else if (myLingFu.isQingfu()) {// 已请符
                    Long fu5Times = 0l;
                    // The clock uses the first purchase time, or the last action when no purchase
                    // time is stored; power lapses after 15 days.
                    if (firstbuy != 0) {
                        fu5Times = firstbuy;
                    } else {
                        fu5Times = lastTime;
                    }
                    if (createTiem - fu5Times > 1296000000L) {
                        DebugConfig.log("[FyLingFuActivity] 灵符灵力消失了（请符）");
                        mFuExpired = true;// 标识灵符灵力过期
                        mFuLayout.showExpired();
                        jiachiPending = true;
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.setFuFrame(R.drawable.fy_flxt_bg_yellow);
                            itemLayout.startExpiredAnim();
                        } else {
                            findu.setBackgroundResource(R.drawable.fy_flxt_bg_yellow);

                            ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                            if (anim == null) {
                                anim = ObjectAnimator.ofFloat(findu, "alpha", 0.65f, 1.0f, 0.65f).setDuration(2000);
                                anim.setRepeatMode(2);
                                anim.setRepeatCount(-1);
                            }
                            if (!anim.isRunning()) {
                                anim.start();
                                findu.setTag(anim);
                            }
                        }
                        mStatusImage.setImageResource(R.drawable.fy_lingfu_kai);
                    } else {
                        mFuLayout.hideExpiredImage();
                        mFuExpired = false;
                        jiachiPending = false;
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.stopExpiredAnim();
                            itemLayout.setFuFrame(0);
                        } else {
                            findu.setBackgroundResource(0);

                            ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                            if (anim != null) {
                                anim.cancel();
                                findu.setAlpha(1.0f);
                            }
                        }
                        mStatusImage.setImageResource(R.drawable.fy_lingfu_kai);
                    }

                    // Past 380 days after the last action the pulse stops, and the long-term text
                    // replaces the expired image.
                    if (createTiem - lastTime <= 32832000000L) {
                        mFuLayout.hideExpiredText();
                        mQingExpired = false;
                    } else {
                        if (mType == 7 && (mFuId == 3 || mFuId == 6 || mFuId == 7 || mFuId == 9) && itemLayout != null) {
                            itemLayout.stopExpiredAnim();
                        } else {
                            ObjectAnimator anim = (ObjectAnimator) findu.getTag();
                            if (anim != null) {
                                anim.cancel();
                                findu.setAlpha(1.0f);
                            }
                        }
                        mFuLayout.hideExpiredImage();
                        mFuExpired = false;
                        mFuLayout.showExpiredText();
                        mQingExpired = true;
                    }
                }
            }
            // Makes the preview button in onClick save the whole layout.
            fuItemView = mFuLayout;
        }

    }

    /**
     * "Signature can't be changed, submit?" answered: on OK the signature is kept as the last one
     * typed (FuPrefs) and as the selected copy's label (LabelStorage, by its fuId), then the
     * signing dialog closes as after a wish.
     */
    private class ConfirmClickListener implements DialogInterface.OnClickListener {
        /**
         * Values captured when the confirm dialog is built, so later edits to the signing form do
         * not change what is saved.
         */
        private final Context context;
        private final int keepFlag;
        private final TextView timeEdit;
        private final String name;
        private final String addr;
        private final String wish;

        ConfirmClickListener(Context context, int keepFlag, TextView timeEdit, String name, String addr, String wish) {
            this.context = context;
            this.keepFlag = keepFlag;
            this.timeEdit = timeEdit;
            this.name = name;
            this.addr = addr;
            this.wish = wish;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only OK saves; any other button returns, and the signing dialog stays open.
            if (which != DialogInterface.BUTTON_POSITIVE) {
                return;
            }
            // The prefs copy needs the Calendar from the time field's tag and is skipped when
            // there is none.
            Calendar cal = (Calendar) timeEdit.getTag();
            if (cal != null) {
                FuPrefs.saveLabel(context, name, "" + cal.get(Calendar.YEAR), "" + cal.get(Calendar.MONTH), "" + cal.get(Calendar.DAY_OF_MONTH), "" + cal.get(Calendar.HOUR_OF_DAY), addr, wish);
            }
            // The label is the dialog's own object, already filled in by submitQianming; it is
            // stored under the selected copy's fuId.
            UserLabel label = (UserLabel) mQianmingDialog.getLabel();
            if (mSelectedFu != null && label != null) {
                mSelectedFu.userLabel = label;
                LabelStorage.saveUserLabel(context, label, mSelectedFu.getFuId());
            }
            // Reuses the wish handler to close the signing dialog and show the guide, then
            // refreshes the status icon.
            onWishDialogClick(dialog, which);
            refreshFuImage();
        }
    }
}
