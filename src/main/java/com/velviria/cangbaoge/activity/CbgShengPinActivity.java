/*
 * Shows the detail screen for one sacred item and the copies of it that the user owns, and handles
 * buying and renewing them. editInfo describes the item and comes from the launching intent.
 * userGoodsInfo holds the owned copies, read from GoodsDatabase and re-read after every server
 * refresh. A ShengPinLayout draws the copies through the inner adapter, and the adapter writes the
 * views it inflates back into this activity's button and text fields, so those fields are set only
 * once the layout has asked for them. Buying runs in order: a pay point is chosen in onNext, the
 * server creates a copy if none is selected, payment starts, onSuccess submits the order, and the
 * copies are re-fetched and redrawn.
 */
package com.velviria.cangbaoge.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvavan.pay.model.CouponModel;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;
import com.velviria.cangbaoge.ui.GongXiaoDialog;
import com.velviria.cangbaoge.ui.IntroductionsDialog;
import com.velviria.cangbaoge.view.ShapeFlowView;
import com.velviria.cangbaoge.view.ShengPinLayout;
import com.velviria.cangbaoge.view.ShengPinView;

import java.util.ArrayList;
import java.util.List;

import app.core.AccountManager;
import app.core.AddressPicker;
import com.nineoldandroids.animation.Animator;
import app.core.ApiClient;
import app.core.ApiResult;
import app.core.ChannelUtil;
import core.BaseCangBaoGeEventHandle;
import core.CangBaoGeSdk;
import core.UserManager;
import app.core.CouponDialogs;
import app.core.DebouncedClickListener;
import app.core.DebugConfig;
import app.core.DeviceInfo2;
import app.core.ActivityUtils;
import app.core.FloatingShape;
import app.core.GoodsDatabase;
import app.core.GoodsDetailCallback;
import app.core.GoodsOrderPopWindow;
import app.core.HighLightHelper;
import core.ImageLoaderManager;
import app.core.LoginCallback;
import app.core.PayPopWindow;
import app.core.PayResultHandler;
import core.BroadcastUtil;
import com.lzy.okgo.callback.StringCallback;
import app.core.ResponseParser;
import app.core.ShapeEntity;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import app.core.StatReporter;
import app.core.StatusBarUtils;
import app.core.CbgDebugToastUtil;
import com.nineoldandroids.animation.ObjectAnimator;
import app.core.ViewFinder;
import app.core.VipBackDialogHelper;
import app.core.WishInfoPopWindow;

import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.lib_highlight.HighLightView.HighLightListener;
import com.wz.platform.base.view.FontTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * Serves as the listener for the item layout, the pay popup, goods-detail callbacks and the
 * login/pay result, so most of its public methods are driven by those components and not called
 * from here.
 */
public class CbgShengPinActivity extends CbgBasePayableActivity implements ShengPinLayout.ShengPinListener, View.OnClickListener,
    PayPopWindow.OnPayListener,
    PayPopWindow.OnActionListener, GoodsDetailCallback, LoginCallback {
    /**
     * Main-looper handler used by postRunnable; it is created in onCreate before loadDetail, and
     * runnables posted while it is still null are dropped.
     */
    private Handler mHandler;
    /**
     * The three cover-layout buttons are first assigned when the adapter builds the cover layout,
     * and onItemSelected looks them up again on each selection.
     */
    private Button daojiaButton;
    private Button continueBuyButton;
    private Button qifutaiButton;
    private LoginBroadCast loginBroadCast;
    private String channel;
    private WishInfoPopWindow wishInfoPopWindow;
    private GongXiaoDialog gongXiaoDialog;
    /**
     * Item definition taken from the intent extra "shengpin" in loadIntentData; most screens here
     * read its name, pictures, pay points and shop id without a null check.
     */
    private ShengPinBaseInfo editInfo;
    private IntroductionsDialog introductionsDialog;
    private PayPopWindow payPopWindow;
    /**
     * Cover-layout labels assigned by the adapter; leftDayText is shared, so whichever item or
     * selection last wrote the remaining days is what it shows.
     */
    private TextView hasGongqingDayText;
    private TextView leftDayText;
    /**
     * Owned copy passed in as "userShengpin"; the qifutai button and the gongfeng button in
     * updateButtons act only when it and editInfo are both set.
     */
    private ShengPin userShengPin;
    /**
     * One-shot instruction from the intent: "pay_new_buy" opens the pay popup after the open
     * animation and "pay_re_buy" opens it after the scroll finishes; either is cleared to null
     * once it has been acted on.
     */
    private String payType;
    /**
     * Pay point and copy id for the payment in progress; onNext sets both before startPayment, and
     * requestPay reads them when the payment succeeds, so onNext must come first.
     */
    private ShengPinPayPoint pendingPayPoint;
    private int pendingUserGoodsId;
    private ShengPinLayout shengPinLayout;
    private TextView titleText;
    private Button statusButton;
    private TextView pleaseNumText;
    private ImageView backButton;
    private TextView topRightText;
    /**
     * Owned copies of this item as read from GoodsDatabase; it is replaced by a fresh read from
     * the database after each server refresh, and the adapter reads it directly on every call.
     */
    private ShengPinBaseInfo userGoodsInfo;
    /**
     * Count fetched by loadPleaseNum; it stays 0 until the request succeeds and is reset to 0 on
     * error.
     */
    private int pleaseNum;
    private int areaId;
    private String country;
    private String province;
    private String city;
    private String district;
    private GoodsOrderPopWindow goodsOrderPopWindow;
    private boolean paySucceeded;
    /**
     * Day count of the chosen pay point, kept as a string so onOpenFinished can pass it to the
     * pay-result screen.
     */
    private String expireDay;
    /**
     * Copy id passed by the "my" list; the open animation scrolls to the list entry that has this
     * id.
     */
    private int myUserGoodsId;
    private HighLightView familyHighLight;
    private HighLightView gongqingHighLight;
    /**
     * Set when onCreate finds no item definition, in which case the layout is never built.
     */
    private boolean missingInfo = false;
    /**
     * Index of the last selected copy; -1 means nothing has been selected yet.
     */
    private int selectedIndex = -1;
    /**
     * Becomes true after a successful payment and is returned as "ext_flag" by onCreateShengpin so
     * the caller can tell that something was bought.
     */
    private boolean extFlag = false;
    /**
     * Command from the "my" list; 1, 0 and -2 make the open animation focus myUserGoodsId, and the
     * default -1 keeps the normal behaviour.
     */
    private int myActionCmd = -1;
    private boolean familyHighLightShowing = false;
    private boolean gongqingHighLightShowing = false;
    /**
     * Index of the last item bound by the adapter; the wish label click and onNextRequested use it
     * to pick the copy from the list.
     */
    private int currentPosition = 0;
    /**
     * User goods id of the selected copy, or 0 when none is selected; onNext renews this copy when
     * it is non-zero and otherwise creates a new one first.
     */
    private int selectedUserGoodsId = 0;
    private final long dayInSeconds = 86400L;
    /**
     * Lets the VIP back dialog show at most once per activity instance; it is cleared after the
     * dialog is shown.
     */
    private boolean showVipDialog = true;

    /**
     * Dims the whole activity window while a popup is up and is called with 1.0 again when the
     * popup is dismissed; FLAG_DIM_BEHIND is added on every call and never cleared here.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.alpha = alpha;
        this.getWindow().setAttributes(attributes);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Returns an empty string rather than null when the channel name is missing or empty or the
     * channel is disabled, so callers can test it with TextUtils.isEmpty.
     */
    private String getChannel(Context context) {
        String channelName = ChannelUtil.getChannel(context);
        boolean enabled = ChannelUtil.isChannelEnabled(context, false);
        return channelName == null || channelName.isEmpty() || !enabled ? "" : channelName;
    }

    /**
     * Builds the views that ShengPinLayout shows: one item view per owned copy, plus a top bar,
     * label, bottom bar, cover bar and tail. Its create methods also store the inflated buttons
     * and labels in the activity's fields.
     */
    private class ShengPinAdapter extends ShengPinLayout.ShengPinAdapter<ShengPin> {
        @Override
        public ViewGroup createBottomLayout() {
            // The status button gets the activity as its click listener, so a tap on it reaches
            // onClick and opens the pay popup.
            ViewGroup res = (ViewGroup) getLayoutInflater().inflate(R.layout.cbg_layout_sp_item_bottom, null);
            CbgShengPinActivity.this.statusButton = (Button) ViewFinder.findWithListener(res, R.id.cbg_sp_operation_item_bottom_status_image, CbgShengPinActivity.this);
            CbgShengPinActivity.this.pleaseNumText = (TextView) ViewFinder.find(res, R.id.cbg_sp_qing_number);
            return res;
        }

        @Override
        public int getItemCount() {
            // Null info, a null list and an empty list all count as zero copies, so the layout
            // shows no item views for a user who owns none.
            if (CbgShengPinActivity.this.userGoodsInfo == null || CbgShengPinActivity.this.userGoodsInfo.getList() == null || CbgShengPinActivity.this.userGoodsInfo.getList().size() < 1) {
                return 0;
            }
            return CbgShengPinActivity.this.userGoodsInfo.list.size();
        }

        @Override
        public View createTailView() {
            return getLayoutInflater().inflate(R.layout.cbg_layout_sp_item_end, null);
        }

        @Override
        public ViewGroup createCoverLayout() {
            // Cover bar shown when a copy is selected; its three buttons go through the activity's
            // onClick, which tells them apart by view id.
            ViewGroup cover = (ViewGroup) getLayoutInflater().inflate(R.layout.cbg_layout_haspay_sp_item_bottom, null);
            CbgShengPinActivity.this.hasGongqingDayText = (TextView) ViewFinder.find(cover, R.id.cbg_sp_has_gongqing_day_tv);
            CbgShengPinActivity.this.leftDayText = (TextView) ViewFinder.find(cover, R.id.cbg_sp_left_gongqing_day_tv);
            CbgShengPinActivity.this.daojiaButton = (Button) ViewFinder.findWithListener(cover, R.id.cbg_sp_operation_item_bottom_gongqindaojia, CbgShengPinActivity.this);
            CbgShengPinActivity.this.continueBuyButton = (Button) ViewFinder.findWithListener(cover, R.id.cbg_sp_operation_item_bottom_jixugoumai, CbgShengPinActivity.this);
            CbgShengPinActivity.this.qifutaiButton = (Button) ViewFinder.findWithListener(cover, R.id.cbg_sp_operation_item_gongfengto_qifutai_btn, CbgShengPinActivity.this);
            return cover;
        }

        @Override
        public View createTopItem(ViewGroup parent) {
            View top = getLayoutInflater().inflate(R.layout.cbg_base_top_layout, null);
            CbgShengPinActivity.this.backButton = (ImageView) ViewFinder.find(top, R.id.cbg_back_btn);
            CbgShengPinActivity.this.backButton.setOnClickListener(CbgShengPinActivity.this);

            CbgShengPinActivity.this.titleText = (TextView) ViewFinder.find(top, R.id.cbg_top_title);
            // Requires editInfo to be set by the time the layout builds its top item.
            CbgShengPinActivity.this.titleText.setText(CbgShengPinActivity.this.editInfo.getGoods_name());
            CbgShengPinActivity.this.topRightText = (TextView) ViewFinder.find(top, R.id.cbg_top_right);

            // The right-hand label becomes the explain button, and its click opens the
            // introductions dialog with type 0.
            CbgShengPinActivity.this.topRightText.setText(R.string.cbg_explain);
            CbgShengPinActivity.this.topRightText.setBackgroundResource(R.drawable.cbg_top_layout_right_bg);
            CbgShengPinActivity.this.topRightText.setOnClickListener(CbgShengPinActivity.this);
            return top;
        }

        @Override
        public View createLightView(ViewGroup group) {
            View label = getLayoutInflater().inflate(R.layout.cbg_layout_shengpin_item_toplabel, null);
            // The top label's click reaches onClick as cbg_sp_item_top_text and opens the wish
            // editor for the copy at currentPosition.
            ViewFinder.findWithListener(label, R.id.cbg_sp_item_top_text, CbgShengPinActivity.this);
            return label;
        }

        @Override
        public View createItemView(int index, View convertView, ViewGroup parent) {
            View itemView = getLayoutInflater().inflate(R.layout.cbg_layout_sp_item, null);
            ShengPinView pinView = (ShengPinView) ViewFinder.find(itemView, R.id.cbg_sp_item_spview);
            // pin is null when the user owns no copies; in that case the item shows the normal
            // picture with a transparent filter.
            ShengPin pin = this.getPinAt(index);

            if (pin != null) {
                String status = pin.getUser_goods_status();
                // Expired copies get a semi-transparent dark filter and the expired picture; all
                // other statuses, including a null one, get a fully transparent filter and the
                // normal picture.
                if (status != null && status.equals("expired")) {
                    pinView.setColorFilter(Color.parseColor("#66000000"));
                    ImageLoaderManager.getInstance().loadImage(CbgShengPinActivity.this, CbgShengPinActivity.this.editInfo.getGoods_expire_pic(), pinView, R.drawable.cbg_sp_list_default);
                }
                else {
                    pinView.setColorFilter(Color.parseColor("#00000000"));
                    ImageLoaderManager.getInstance().loadImage(CbgShengPinActivity.this, CbgShengPinActivity.this.editInfo.getGoods_distinct_pic(), pinView, R.drawable.cbg_sp_list_default);
                }

                // Remaining time is the expiry in epoch seconds minus now; for example 200000
                // seconds left gives 200000 / 86400 = 2 days, because the integer division
                // truncates.
                int expireTime = pin.getExpire_time();
                long currentTimeSeconds = System.currentTimeMillis() / 1000L;
                CbgShengPinActivity.this.getString(R.string.cbg_shengpin_has_gongqing);
                String leftDaysTemplate = CbgShengPinActivity.this.getString(R.string.cbg_shengpin_left_day);
                long leftSeconds = expireTime - currentTimeSeconds;

                // When no time is left the label is not touched here, so it keeps its previous
                // text.
                if (leftSeconds > 0L) {
                    int leftDays = (int) (leftSeconds / 86400L);
                    CbgShengPinActivity.this.leftDayText.setText(String.format(leftDaysTemplate, Integer.valueOf(leftDays)));
                }
            } else {
                pinView.setColorFilter(Color.parseColor("#00000000"));
                ImageLoaderManager.getInstance().loadImage(CbgShengPinActivity.this, CbgShengPinActivity.this.editInfo.getGoods_distinct_pic(), pinView, R.drawable.cbg_sp_list_default);
            }
            return itemView;
        }

        @Override
        public void bindItem(int current, View item, View top, final ImageView address, int itemCount, boolean animated) {
            // Runs each time the layout binds an item, and records that item as currentPosition
            // for later clicks.
            final ShengPin pin = this.getPinAt(current);
            CbgShengPinActivity.this.currentPosition = current;
            ShengPinView pinView = (ShengPinView) item.findViewById(R.id.cbg_sp_item_spview);
            FontTextView addressText = (FontTextView) top.findViewById(R.id.cbg_sp_item_top_text);
            if (pin != null) {
                String status = pin.getUser_goods_status();
                // Unlike createItemView, both branches here load the normal picture; only the
                // colour filter differs between expired and other copies.
                if(status != null && status.equals("expired")) {
                    pinView.setColorFilter(Color.parseColor("#66000000"));
                    ImageLoaderManager.getInstance().loadImage(CbgShengPinActivity.this, CbgShengPinActivity.this.editInfo.getGoods_distinct_pic(), pinView, R.drawable.cbg_sp_list_default);
                } else {
                    pinView.setColorFilter(Color.parseColor("#00000000"));
                    ImageLoaderManager.getInstance().loadImage(CbgShengPinActivity.this, CbgShengPinActivity.this.editInfo.getGoods_distinct_pic(), pinView, R.drawable.cbg_sp_list_default);
                }
            }
            else {
                pinView.setColorFilter(Color.parseColor("#00000000"));
                ImageLoaderManager.getInstance().loadImage(CbgShengPinActivity.this, CbgShengPinActivity.this.editInfo.getGoods_distinct_pic(), pinView, R.drawable.cbg_sp_list_default);
            }

            if(pin != null) {
                final int userGoodsId = pin.getUser_goods_id();
                // Wish details come from the local database copy, not the list entry, so they
                // reflect the last server refresh saved through insertUserGoods.
                final ShengPin savedPin = GoodsDatabase.getInstance(CbgShengPinActivity.this.getActivity()).getUserGoods(userGoodsId);
                if(savedPin != null) {
                    String wishName = savedPin.getWish_name();
                    if(wishName == null || wishName.equals("")) {
                        // INVISIBLE keeps the label's space so
                        // the layout does not shift.
                        addressText.setVisibility(View.VISIBLE);
                    } else {
                        addressText.setVisibility(View.INVISIBLE);
                    }
                }
                else {
                    addressText.setVisibility(View.VISIBLE);
                }

                // Tapping the address marker shows the saved wish only when it has both a name and
                // a birthday string; otherwise it opens the wish editor for this copy.
                address.setOnClickListener(new View.OnClickListener() {
                    @Override  // android.view.View$OnClickListener
                    public void onClick(View view) {
                        if(savedPin != null && !TextUtils.isEmpty(savedPin.getWish_name()) && !TextUtils.isEmpty(savedPin.getWish_birthday_str())) {
                            CbgShengPinActivity.this.wishInfoPopWindow = new WishInfoPopWindow(CbgShengPinActivity.this.getActivity(), savedPin);
                            CbgShengPinActivity.this.wishInfoPopWindow.setupDefaults();
                            CbgShengPinActivity.this.wishInfoPopWindow.applyAnimation(R.style.Popupwindow);
                            CbgShengPinActivity.this.wishInfoPopWindow.setOnDismissListener(new PopupDismissListener());
                            if(!CbgShengPinActivity.this.wishInfoPopWindow.isShowing()) {
                                CbgShengPinActivity.this.setWindowAlpha(0.5f);
                                // Gravity 17 is Gravity.CENTER, so the popup is centred on the
                                // decor view.
                                CbgShengPinActivity.this.wishInfoPopWindow.showAtLocation(CbgShengPinActivity.this.getActivity().getWindow().getDecorView(), 17, 0, 0);
                            }
                        } else {
                            AddressPicker.openWishEdit(CbgShengPinActivity.this, pin);
                        }
                        CbgDebugToastUtil.onWishClick(CbgShengPinActivity.this.getActivity());
                    }
                });
                if(savedPin != null) {
                    String userGoodsStatus = savedPin.getUser_goods_status();
                    // The particle flow runs only for copies with a known status that is not
                    // "expired".
                    if(userGoodsStatus != null && !userGoodsStatus.equals("expired")) {
                        ShapeFlowView flowView = (ShapeFlowView) item.findViewById(R.id.cbg_sp_item_flow);
                        flowView.setVisibility(View.VISIBLE);
                        // Particles are created once per flow view; a rebound view reuses its 30
                        // shapes and is only restarted.
                        if(!flowView.hasShapeEntity()) {
                            DebugConfig.log("[Spadapter] 开启粒子效果...");
                            List<ShapeEntity> particles = new ArrayList<>();
                            for(int i = 0 ; i < 30; ++i) {
                                particles.add(new FloatingShape(Math.random() * 40.0, 0.4f, item));
                            }

                            flowView.setShapeEntity(particles);
                        }

                        flowView.start(300L);
                    }
                    // The item view is given the database copy, not the list entry, for the same
                    // reason as the wish label.
                    pinView.setUserShengPinMessage(savedPin);
                }
            }
        }

        /**
         * Returns null when there is no list or the list is empty; otherwise index must be a valid
         * position in the list.
         */
        public ShengPin getPinAt(int index) {
            ShengPin res = null;
            if(CbgShengPinActivity.this.userGoodsInfo != null && CbgShengPinActivity.this.userGoodsInfo.getList() != null && CbgShengPinActivity.this.userGoodsInfo.getList().size() >= 1) {
                res = CbgShengPinActivity.this.userGoodsInfo.getList().get(index);
            }
            return res;
        }

    }

    /**
     * Creates the item layout, adds it to the container and then calls init; the lines after init
     * read pleaseNumText, so they depend on init having already asked the adapter for the bottom
     * layout.
     */
    private void setupLayout(FrameLayout fl) {
        this.shengPinLayout = new ShengPinLayout(this);
        this.shengPinLayout.setAdapter(new ShengPinAdapter());
        fl.addView(this.shengPinLayout);
        this.shengPinLayout.init();

        this.shengPinLayout.setOnShengPinListener(this);
        this.shengPinLayout.setBottomVisible(true, true);
        this.shengPinLayout.setLightVisible(true);
        this.shengPinLayout.setCoverVisible(true);

        // With no info the count label is hidden; with an empty list it shows the fetched count,
        // which may still be 0 if loadPleaseNum has not finished.
        if (this.userGoodsInfo == null) {
            this.pleaseNumText.setVisibility(View.GONE);
        } else if (this.userGoodsInfo.getList() != null && this.userGoodsInfo.getList().size() <= 0) {
            this.pleaseNumText.setVisibility(View.VISIBLE);
            this.pleaseNumText.setText(String.format(this.getString(R.string.cbg_gongqing_number), String.valueOf(this.pleaseNum)));
        }

        // The effect button reports a stat and opens the effect dialog, which is created once and
        // reused.
        this.shengPinLayout.gongxiaoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatReporter.reportStat(CbgShengPinActivity.this.getApplicationContext(), "藏宝阁_卡_功效：v1024_cbg_card_detail_gongxiao");
                CbgDebugToastUtil.onGongXiaoClick(CbgShengPinActivity.this.getApplicationContext());
                CbgShengPinActivity.this.showGongXiaoDialog();
            }
        });

        ViewTreeObserver observer = this.shengPinLayout.getViewTreeObserver();

        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener () {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the entry animation runs only after the
                // first layout pass, once getHeight is known.
                CbgShengPinActivity.this.shengPinLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // slide the layout up from below before opening it
                ObjectAnimator anim = ObjectAnimator.ofFloat(CbgShengPinActivity.this.shengPinLayout, "translationY",
                    CbgShengPinActivity.this.shengPinLayout.getHeight(), 0.0f, 0.0f).setDuration(1000L);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The item open animation begins together with the slide, and the focus
                        // logic runs when that open animation starts.
                        CbgShengPinActivity.this.shengPinLayout.startOpenAnimation(new AnimatorListenerAdapter () {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);

                                // Commands 1, 0 and -2 come from the "my" list and mean "focus the
                                // copy myUserGoodsId". Any other value, including the default -1,
                                // just animates the current item when the userGoodsInfo list has
                                // items.
                                if(CbgShengPinActivity.this.myActionCmd != 1
                                    && CbgShengPinActivity.this.myActionCmd != 0
                                    && CbgShengPinActivity.this.myActionCmd != -2) {
                                    if (CbgShengPinActivity.this.userGoodsInfo.getList() != null && CbgShengPinActivity.this.userGoodsInfo.getList().size() >= 1) {
                                        CbgShengPinActivity.this.shengPinLayout.animateCurrentItem();
                                    }
                                } else {
                                    // Searches the list for the copy passed in from the "my" list;
                                    // if there is no info or no match, itemIndex stays -1 and
                                    // nothing further happens.
                                    int itemIndex = -1;
                                    if(CbgShengPinActivity.this.userGoodsInfo != null) {
                                        List<ShengPin> pinList = CbgShengPinActivity.this.userGoodsInfo.getList();
                                        int listSize = pinList.size();

                                        for (int i = 0; i < listSize ; i++) {
                                            if(pinList.get(i).getUser_goods_id() == CbgShengPinActivity.this.myUserGoodsId) {
                                                itemIndex = i;
                                                break;
                                            }
                                        }
                                    }

                                    // Index 0 is already in view, so no scroll happens and
                                    // onScrollFinished is called directly to apply any pending
                                    // "pay_re_buy".
                                    if(itemIndex > 0) {
                                        CbgShengPinActivity.this.shengPinLayout.scrollToPosition(itemIndex);
                                    } else if(itemIndex == 0) {
                                        CbgShengPinActivity.this.onScrollFinished();
                                    }
                                }
                            }
                        });
                    }
                });
                anim.start();
            }
        });

        // The tip and type texts come straight from the item definition.
        this.shengPinLayout.setShengPinTipText(this.editInfo.getGoods_effect());
        this.shengPinLayout.setShengPinTypeText(this.editInfo.getGoods_effect_tag());
    }

    /**
     * Reads the owned copies for this item from the local database; a null list means none are
     * stored, so the count of other users is fetched for display instead.
     */
    private void loadDetail() {
        this.userGoodsInfo = GoodsDatabase.getInstance(this.getActivity()).getShengPinInfo(this.editInfo.getGoods_id());
        if (this.userGoodsInfo.getList() == null) {
            this.loadPleaseNum();
        }

        FrameLayout container = (FrameLayout) ViewFinder.findInActivity(this, R.id.cbg_sp_operation);
        this.setupLayout(container);
    }

    private void showGoodsOrderPopWindow() {
        // Posted with a 300 ms delay through mHandler; the popup is created once and reused, and
        // onActivityResult later fills its address fields.
        this.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (CbgShengPinActivity.this.goodsOrderPopWindow == null) {
                    CbgShengPinActivity.this.goodsOrderPopWindow = new GoodsOrderPopWindow(CbgShengPinActivity.this.getActivity(), CbgShengPinActivity.this.editInfo);
                    CbgShengPinActivity.this.goodsOrderPopWindow.setupDefaults();
                    CbgShengPinActivity.this.goodsOrderPopWindow.applyAnimation(R.style.Popupwindow);
                    CbgShengPinActivity.this.goodsOrderPopWindow.setOnDismissListener(new PopupDismissListener());
                }

                if (CbgShengPinActivity.this.goodsOrderPopWindow != null && !CbgShengPinActivity.this.goodsOrderPopWindow.isShowing()) {
                    CbgShengPinActivity.this.setWindowAlpha(0.5f);
                    // Centred popup with the window dimmed; PopupDismissListener restores full
                    // alpha when it closes.
                    CbgShengPinActivity.this.goodsOrderPopWindow.showAtLocation(CbgShengPinActivity.this.getActivity().getWindow().getDecorView(), 17, 0, 0);
                }
            }
        }, 300);
    }

    /**
     * A delay of 0 or less posts at once; nothing runs if mHandler is still null.
     */
    private void postRunnable(Runnable runnable, int delay) {
        Handler handler = this.mHandler;
        if (handler != null) {
            if (delay > 0) {
                handler.postDelayed(runnable, delay);
            } else {
                handler.post(runnable);
            }
        }
    }

    /**
     * The pay popup is built on first use from editInfo's pay points and shop id and reused
     * afterwards; this activity receives its pay and action callbacks.
     */
    private void showPayPopup() {
        if (this.payPopWindow == null) {
            this.payPopWindow = new PayPopWindow(this, this.editInfo.getGoods_pay_point(), this.editInfo.getGoods_shop_id());
            this.payPopWindow.setupDefaults();
            this.payPopWindow.applyAnimation(R.style.Popupwindow);
            this.payPopWindow.setOnPayListener(this);
            this.payPopWindow.setOnActionListener(this);
            this.payPopWindow.setOnDismissListener(new PopupDismissListener());
        }

        if (this.payPopWindow != null && !this.payPopWindow.isShowing()) {
            this.setWindowAlpha(0.5f);
            // Gravity 80 is Gravity.BOTTOM, so the pay popup slides up from the bottom edge.
            this.payPopWindow.showAtLocation(this.getActivity().getWindow().getDecorView(), 80, 0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // For a non-VIP user outside the international mode, the first back press tries the VIP
        // dialog; if it is shown, showVipDialog is cleared so later presses skip it.
        if(!CangBaoGeSdk.getInstance(this.getApplicationContext()).isInternational()
            && !UserManager.getInstance(this.getActivity()).isVip()
            && this.showVipDialog
            && VipBackDialogHelper.showVipBackDialog(this.getActivity(), "会员全场圣品7折", "旺财旺姻缘必备", "", "")) {
            this.showVipDialog = false;
        } else if (this.shengPinLayout != null) {
            // While the layout is auto-playing, back only calls checkAnimator; while touch is
            // disabled, it is ignored.
            if(this.shengPinLayout.autoPlay) {
                this.shengPinLayout.checkAnimator();
                return;
            }
            if(!this.shengPinLayout.touchEnabled) {
                return;
            }
            // Otherwise back restores the unselected bars and asks the layout for the detail view;
            // super.onBackPressed is never called, so this method itself does not finish the
            // activity.
            this.shengPinLayout.setBottomVisible(true, true);
            this.shengPinLayout.setLightVisible(true);
            this.shengPinLayout.setCoverVisible(true);
            this.shengPinLayout.requestDetail();
        }
    }

    /**
     * Tells the clicked view apart by id; every view wired with this activity as listener comes
     * through here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cbg_back_btn) {
            this.onBackPressed();
        } else if (v.getId() == R.id.cbg_top_right) {
            StatReporter.reportStat(this.getApplicationContext(), "藏宝阁_卡_说明：v1024_cbg_card_detail_shuoming");
            CbgDebugToastUtil.onExplainClick(this.getActivity(), this.editInfo.getGoods_name());
            this.showIntroductions(this, 0);
        } else if (v.getId() == R.id.cbg_sp_operation_item_bottom_status_image) {
            StatReporter.reportStat(this.getApplicationContext(), "藏宝阁_卡_恭请：v1024_cbg_card_detail_gongqing1");
            this.showPayPopup();
        } else if (v.getId() == R.id.cbg_sp_operation_item_bottom_gongqindaojia) {
            CbgDebugToastUtil.onDaojiaClick(this.getActivity(), this.editInfo.getGoods_name());
            this.showGoodsOrderPopWindow();
        } else if (v.getId() == R.id.cbg_sp_item_top_text) {
            // Ignored while the layout blocks touch or when there are no copies, since the wish
            // editor needs a concrete copy from the list.
            if (!this.shengPinLayout.isTouchEnabled() || this.userGoodsInfo.getList() == null || this.userGoodsInfo.getList().isEmpty()) {
                return;
            }
            AddressPicker.openWishEdit(this, this.userGoodsInfo.getList().get(this.currentPosition));
        } else if (v.getId() == R.id.cbg_sp_operation_item_gongfengto_qifutai_btn) {
            DeviceInfo2.reportEvent(this, "V1014_cangbaoge_gongfeng_click");
            // Opens the item detail through the host callback only when both the owned copy and
            // the item definition came with the intent.
            if(this.userShengPin != null && this.editInfo != null) {
                CangBaoGeSdk.getInstance(this).getCallback().goShengPinDetail(this, this.userShengPin, this.editInfo);
            }
        } else if (v.getId() == R.id.cbg_sp_operation_item_bottom_jixugoumai) {
            CbgDebugToastUtil.onContinueBuyClick(this.getActivity(), this.editInfo.getGoods_name());
            this.showPayPopup();
        }

    }

    public class LoginBroadCast extends BroadcastReceiver {
        @Override  // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
        }
    }


    /**
     * Restores full window alpha when the wish, order or pay popup closes, undoing
     * setWindowAlpha(0.5f).
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override  // android.widget.PopupWindow$OnDismissListener
        public void onDismiss() {
            CbgShengPinActivity.this.setWindowAlpha(1.0f);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cbg_shengpin_detail_layout);

        // On tall status bars, over 65 px, the content is padded down by the bar height minus 5
        // px; for example a 75 px bar gives a 70 px top padding.
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        if(statusHeight > 65) {
            View lauoutView = this.findViewById(R.id.cbg_sp_operation);
            lauoutView.setPadding(0, statusHeight - 5, 0, 0);
        }

        // The handler must exist before loadDetail, because setup may post work through
        // postRunnable.
        this.mHandler = new Handler(Looper.getMainLooper());
        // editInfo must already be set from the intent at this point; if it is not, the layout is
        // never built.
        if (this.editInfo == null) {
            this.missingInfo = true;
        } else {
            this.loadDetail();
        }
        CbgDebugToastUtil.onDetailShow(this);

        // The "my" list extras are read only when the launching intent marks it as the source;
        // otherwise myActionCmd keeps -1.
        if(this.getIntent().getBooleanExtra("isComeFromMyLingFu", false)) {
            this.myActionCmd = this.getIntent().getIntExtra("myShengPinActionCmd", 0);
            this.myUserGoodsId = this.getIntent().getIntExtra("myUserGoodsId", 0);
        }

        this.payType = this.getIntent().getStringExtra("payType");
        this.loginBroadCast = new LoginBroadCast();
        BroadcastUtil.register(this, this.loginBroadCast);

        if(TextUtils.isEmpty(this.channel)) {
            this.channel = this.getChannel(this.getActivity());
        }
    }

    @Override
    protected void onDestroy() {
        DebugConfig.log("shengpin activity onDestroy");
        if (this.loginBroadCast != null) {
            this.unregisterReceiver(this.loginBroadCast);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDetailRequested() {

    }

    @Override
    public void onItemAdded(int index) {

    }

    /**
     * Creates the dialog once with the item's popup pictures; its width is set to the full display
     * width and it cannot be cancelled by back or outside touch.
     */
    private void showGongXiaoDialog() {
        String[] pics = this.editInfo.getGoods_popup_pic();
        int picCount = pics.length;

        if (this.gongXiaoDialog == null) {
            this.gongXiaoDialog = new GongXiaoDialog(this, pics, true);

            Display display = this.getWindowManager().getDefaultDisplay();
            Window window = this.gongXiaoDialog.getWindow();
            // If the new dialog has no window, the method returns without showing it; the dialog
            // stays stored, so the next call skips setup and shows it directly.
            if(window == null) {
                return;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = display.getWidth();
            this.gongXiaoDialog.getWindow().setAttributes(lp);
            this.gongXiaoDialog.setCancelable(false);
            this.gongXiaoDialog.setCanceledOnTouchOutside(false);
        }

        if (!this.gongXiaoDialog.isShowing()) {
            this.gongXiaoDialog.show();
        }
    }

    @Override
    public void onLastRequested() {
        this.showPayPopup();
    }

    /**
     * Opens the wish detail for the copy at currentPosition; this requires a non-empty list.
     */
    @Override
    public void onNextRequested() {
        if (this.editInfo != null) {
            CbgDebugToastUtil.onNextClick(this.getActivity());
            AddressPicker.openWishDetail(this.getActivity(), this.editInfo, this.userGoodsInfo.getList().get(this.currentPosition));
        }
    }

    /**
     * Called when a pay point is chosen in the pay popup. The day count is kept for the pay-result
     * screen, and the payment is started for the selected copy or for a newly created one.
     */
    @Override
    public void onNext(final ShengPinPayPoint shengPinPayPoint) {
        this.expireDay = String.valueOf(shengPinPayPoint.getExpire_day());
        CbgDebugToastUtil.onPayPointClick(this.getActivity());

        int userGoodsId = this.selectedUserGoodsId;
        // A non-zero selectedUserGoodsId means a copy is selected, so its id is reused and the
        // purchase extends it.
        if (userGoodsId != 0) {
            this.pendingPayPoint = shengPinPayPoint;
            this.pendingUserGoodsId = userGoodsId;
            this.startPayment(this.userGoodsInfo, shengPinPayPoint, userGoodsId);
        } else {
            String userId = ChannelUtil.getUserId(this);
            // With no selection, the server first creates a new copy; payment starts only after a
            // successful response that parses, so an error response or bad JSON stops the purchase
            // silently.
            ApiClient.getInstance(this).createUserGoods(userId, this.editInfo.getGoods_id(),
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ApiResult result = ResponseParser.parse(response.body());

                        if (result.isSuccess()) {
                            try {
                                JSONObject jsonObject = new JSONObject(result.getData());
                                // optInt yields 0 when the field is missing, and that 0 is then
                                // used as the copy id.
                                int newUserGoodsId = jsonObject.optInt("user_goods_id");
                                CbgShengPinActivity.this.pendingPayPoint = shengPinPayPoint;
                                CbgShengPinActivity.this.pendingUserGoodsId = newUserGoodsId;
                                CbgShengPinActivity.this.startPayment(CbgShengPinActivity.this.userGoodsInfo, shengPinPayPoint, newUserGoodsId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
        }
    }

    /**
     * Returns result code 50 with ext_flag, which is true only after a payment succeeded in this
     * instance, and closes the screen.
     */
    @Override
    public void onCreateShengpin() {
        Intent result = new Intent();
        result.putExtra("ext_flag", this.extFlag);
        this.setResult(50, result);
        this.finish();
    }

    /**
     * Reads the item definition and the optional owned copy from the intent; onCreate checks
     * editInfo right after super.onCreate, so this must already have run by then.
     */
    @Override
    public void loadIntentData() {
        Intent intent = this.getIntent();
        this.editInfo = (ShengPinBaseInfo) intent.getSerializableExtra("shengpin");
        this.userShengPin = (ShengPin) intent.getSerializableExtra("userShengpin");
    }

    /**
     * Runs on the UI thread. A pos of -1 means nothing is selected; any other value selects that
     * list entry and shows the cover bar for it.
     */
    @Override
    public void onItemSelected(final int pos) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (-1 == pos) {
                    CbgShengPinActivity.this.selectedUserGoodsId = 0;
                    CbgShengPinActivity.this.shengPinLayout.setBottomVisible(false, true);
                    CbgShengPinActivity.this.shengPinLayout.setLightVisible(true);
                    CbgShengPinActivity.this.shengPinLayout.setCoverVisible(true);
                    // Takes the second child of the bottom bar as the buy button, so this depends
                    // on the order of views in that layout.
                    Button gongqingBtn = (Button) CbgShengPinActivity.this.shengPinLayout.bottomLayout.getChildAt(1);
                    // 296 dp is converted to pixels so the buy button keeps the same width on
                    // every screen density.
                    int layoutWidth = ActivityUtils.dip2px(CbgShengPinActivity.this.getActivity(), 296.0f);
                    if (CbgShengPinActivity.this.userGoodsInfo == null) {
                        gongqingBtn.setText(R.string.cbg_taocan_buy_btn_title);
                        gongqingBtn.setBackgroundResource(R.drawable.cbg_sp_detail_gongqing_btn);
                        gongqingBtn.setWidth(layoutWidth);
                        gongqingBtn.setTextColor(CbgShengPinActivity.this.getActivity().getResources().getColor(R.color.cbg_gongfeng_qifutai_title));
                    } else {
                        List<ShengPin> items = CbgShengPinActivity.this.userGoodsInfo.getList();
                        // When copies exist, deselecting shows the bottom and cover bars with only
                        // the new-buy button, through updateButtons(null).
                        if (items != null && items.size() > 0) {
                            CbgShengPinActivity.this.shengPinLayout.setBottomVisible(true, true);
                            CbgShengPinActivity.this.shengPinLayout.setCoverVisible(false);
                            CbgShengPinActivity.this.updateButtons(null);
                        } else {
                            gongqingBtn.setText(R.string.cbg_taocan_buy_btn_title);
                            gongqingBtn.setBackgroundResource(R.drawable.cbg_sp_detail_gongqing_btn);
                            gongqingBtn.setWidth(layoutWidth);
                            gongqingBtn.setTextColor(CbgShengPinActivity.this.getActivity().getResources().getColor(R.color.cbg_gongfeng_qifutai_title));
                        }
                    }
                } else {
                    CbgShengPinActivity.this.shengPinLayout.setBottomVisible(true, false);
                    CbgShengPinActivity.this.shengPinLayout.setLightVisible(false);
                    CbgShengPinActivity.this.shengPinLayout.setCoverVisible(false);
                    CbgShengPinActivity.this.selectedIndex = pos;
                    // The cover buttons are looked up again inside the layout's cover view, so the
                    // fields point at the views that are currently shown.
                    CbgShengPinActivity.this.daojiaButton = (Button) CbgShengPinActivity.this.shengPinLayout.coverLayout.findViewById(R.id.cbg_sp_operation_item_bottom_gongqindaojia);
                    CbgShengPinActivity.this.continueBuyButton = (Button) CbgShengPinActivity.this.shengPinLayout.coverLayout.findViewById(R.id.cbg_sp_operation_item_bottom_jixugoumai);
                    CbgShengPinActivity.this.qifutaiButton = (Button) CbgShengPinActivity.this.shengPinLayout.coverLayout.findViewById(R.id.cbg_sp_operation_item_gongfengto_qifutai_btn);
                    String userId = ChannelUtil.getUserId(CbgShengPinActivity.this.getActivity());
                    if ((CbgShengPinActivity.this.userGoodsInfo != null) && (CbgShengPinActivity.this.userGoodsInfo.getList() != null)) {
                        // pos indexes the list directly, so the layout must report a valid
                        // position here.
                        ShengPin pin = CbgShengPinActivity.this.userGoodsInfo.getList().get(pos);
                        CbgShengPinActivity.this.selectedUserGoodsId = pin.getUser_goods_id();
                        CbgShengPinActivity.this.updateButtons(pin);
                        String status = pin.getUser_goods_status();
                        // The daojia button is shown only for non-expired copies with a logged-in
                        // user, the shop enabled and a non-zero shop id on the item.
                        if ((status != null) && (status.equals("expired"))) {
                            CbgShengPinActivity.this.daojiaButton.setVisibility(View.GONE);
                        } else {
                            boolean shopEnabled = CangBaoGeSdk.getInstance(CbgShengPinActivity.this.getActivity()).isShopEnabled();
                            if ((userId != null) && (!userId.equals("")) && (shopEnabled)) {
                                CbgShengPinActivity.this.daojiaButton.setVisibility(View.VISIBLE);
                            }
                            if (null != CbgShengPinActivity.this.editInfo) {
                                if ((CbgShengPinActivity.this.editInfo.getGoods_shop_id() != 0) && (userId != null) && (!userId.equals("")) && (shopEnabled)) {
                                    CbgShengPinActivity.this.daojiaButton.setVisibility(View.VISIBLE);
                                } else {
                                    CbgShengPinActivity.this.daojiaButton.setVisibility(View.GONE);
                                }
                            } else if ((userId == null) || (userId.equals(""))) {
                                CbgShengPinActivity.this.daojiaButton.setVisibility(View.GONE);
                            }
                        }
                        // International mode always hides the daojia button, overriding the checks
                        // above.
                        if (CangBaoGeSdk.getInstance(CbgShengPinActivity.this.getApplicationContext()).isInternational()
                            && null != CbgShengPinActivity.this.daojiaButton) {
                            CbgShengPinActivity.this.daojiaButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the day label and shows one group of buttons for copy p; p is null when nothing is
     * selected. Every button is hidden first, so only the ones chosen below stay visible.
     */
    private void updateButtons(final ShengPin p) {
        View btn = this.shengPinLayout.findViewById(R.id.cbg_sp_operation_item_gongfengto_qifutai_btn);
        View itemBottomJiXuGouMai = this.shengPinLayout.findViewById(R.id.cbg_sp_operation_item_bottom_jixugoumai);
        View itemBottomJiXuGouMai2 = this.shengPinLayout.findViewById(R.id.cbg_new_buy);
        btn.setVisibility(View.GONE);
        itemBottomJiXuGouMai.setVisibility(View.GONE);
        itemBottomJiXuGouMai2.setVisibility(View.GONE);

        // 设置左边灵符天数(只有在选定item时, 才需要显示)
        if (p == null) {
            this.leftDayText.setText("");
            itemBottomJiXuGouMai2.setVisibility(View.VISIBLE);
            return;
        }

        String status = p.getUser_goods_status();
        if (status != null && status.equals("expired")) {
            this.leftDayText.setText("已过期");
            itemBottomJiXuGouMai.setVisibility(View.VISIBLE);
            itemBottomJiXuGouMai2.setVisibility(View.VISIBLE);
        } else {
            int expireTime = p.getExpire_time();
            long nowSeconds = System.currentTimeMillis() / 1000L;
            String str = this.getString(R.string.cbg_shengpin_left_day);
            // Same remaining-day rule as the adapter; a copy whose time has run out is shown as
            // expired even if its status has not yet changed to "expired".
            long leftTime = expireTime - nowSeconds;
            if (leftTime > 0L) {
                int dayCount = (int) (leftTime / 86400L);
                String str2 = String.format(str, Integer.valueOf(dayCount));
                this.leftDayText.setText(str2);
                // The gongfeng button shows only when the SDK flag is set and the intent supplied
                // both the owned copy and the item definition.
                boolean isAudit = CangBaoGeSdk.gongfengEnabled;
                if (isAudit && this.userShengPin != null && this.editInfo != null) {
                    btn.setVisibility(View.VISIBLE);
                }
                itemBottomJiXuGouMai2.setVisibility(View.VISIBLE);
            } else {
                this.leftDayText.setText("已过期");
                itemBottomJiXuGouMai.setVisibility(View.VISIBLE);
                itemBottomJiXuGouMai2.setVisibility(View.VISIBLE);
            }
        }
        // New-buy animates the current item when copies exist and then opens the pay popup; the
        // debounced listener keeps rapid taps from acting twice.
        itemBottomJiXuGouMai2.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                List<ShengPin> pins = CbgShengPinActivity.this.userGoodsInfo.getList();
                if (pins != null && !pins.isEmpty()) {
                    CbgShengPinActivity.this.shengPinLayout.animateCurrentItem();
                }

                CbgShengPinActivity.this.showPayPopup();
            }
        });
        itemBottomJiXuGouMai.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                CbgShengPinActivity.this.showPayPopup();
            }
        });
        // Opens the detail for p, the copy these buttons were last set up for, and not for
        // userShengPin, which is only checked for null.
        btn.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                if (null != CbgShengPinActivity.this.userShengPin && null != CbgShengPinActivity.this.editInfo) {
                    BaseCangBaoGeEventHandle s2 = CangBaoGeSdk.getInstance(CbgShengPinActivity.this).getCallback();
                    s2.goShengPinDetail(CbgShengPinActivity.this, p, CbgShengPinActivity.this.editInfo);
                }
            }
        });
    }

    /**
     * Fetches the user's normal and expired copies, saves each one to the database, and then
     * rebuilds the list from the database.
     */
    private void refreshUserGoods() {
        String userId = ChannelUtil.getUserId(this);
        ApiClient.getInstance(this.getActivity()).requestUserGoods(userId, "normal,expired", 0, 0, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ApiResult result = ResponseParser.parse(response.body());
                if (!result.isSuccess()) {
                    return;
                }

                String jsonResult = result.getData();
                try {
                    JSONObject result2 = new JSONObject(jsonResult);
                    JSONArray goodsList = result2.optJSONArray("user_goods");

                    // optInt and optString give 0 and an empty string for missing fields, so
                    // incomplete entries are still saved with those defaults.
                    for (int i = 0; goodsList != null && i < goodsList.length(); ++i) {
                        ShengPin userGoods = new ShengPin();
                        JSONObject js = goodsList.getJSONObject(i);
                        userGoods.setUser_goods_id(js.optInt("user_goods_id"));
                        userGoods.setGoods_id(js.optInt("goods_id"));
                        userGoods.setExpire_time(js.optInt("expire_time"));
                        userGoods.setUser_goods_status(js.optString("user_goods_status"));
                        userGoods.setUser_wish_id(js.optInt("user_wish_id"));
                        userGoods.setGoods_wish_type(js.optString("goods_wish_type"));
                        userGoods.setWish_name(js.optString("wish_name"));
                        userGoods.setWish_birthday_str(js.optString("wish_birthday_str"));
                        userGoods.setWish_content(js.optString("wish_content"));
                        userGoods.setWish_ext_name(js.optString("wish_ext_name"));
                        userGoods.setWish_ext_birthday_str(js.optString("wish_ext_birthday_str"));
                        userGoods.setWish_ext_birthday(js.optString("wish_ext_birthday"));
                        userGoods.setWish_family_name(js.optString("wish_family_name"));
                        userGoods.setWish_status(js.optString("wish_status"));
                        // The database copy is what the adapter reads for wish details, so it must
                        // be written before the layout refreshes.
                        GoodsDatabase.getInstance(CbgShengPinActivity.this.getActivity()).insertUserGoods(userGoods);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CbgShengPinActivity.this.userGoodsInfo = GoodsDatabase.getInstance(CbgShengPinActivity.this.getActivity()).getShengPinInfo(CbgShengPinActivity.this.editInfo.getGoods_id());
                if (null != CbgShengPinActivity.this.shengPinLayout) {
                    CbgShengPinActivity.this.shengPinLayout.refreshItems();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2 brings a picked address, which is written into the order popup; that popup must
        // already exist, since it is the screen that asked for the address.
        if (resultCode == 2) {
            this.areaId = data.getIntExtra("area", 0);
            this.country = data.getStringExtra("country");
            this.province = data.getStringExtra("province");
            this.city = data.getStringExtra("city");
            this.district = data.getStringExtra("district");

            this.goodsOrderPopWindow.setAreaId(this.areaId);
            this.goodsOrderPopWindow.setCountry(this.country);
            this.goodsOrderPopWindow.setProvince(this.province);
            this.goodsOrderPopWindow.setCity(this.city);
            this.goodsOrderPopWindow.setDistrict(this.district);
            this.goodsOrderPopWindow.updateFullAddress();
        } else if (resultCode == 121 && this.shengPinLayout != null) {
            this.refreshUserGoods();
        }

        // Every result is also passed to the pay-result handler for the current region, whatever
        // the branch above did.
        if (CangBaoGeSdk.getInstance(this.getApplicationContext()).isInternational()) {
            PayResultHandler.handleInternationalResult(requestCode, resultCode, data, this);
        } else {
            PayResultHandler.handleResult(requestCode, resultCode, data, this);
        }
    }

    /**
     * Lets outside code send an activity result into this screen's handling.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A new dialog is built on every call; type selects the content, with 0 used by the explain
     * button and 4 and 5 by the family and gongqing guides.
     */
    public void showIntroductions(Activity act, int type) {
        this.introductionsDialog = new IntroductionsDialog(act, type, true);
        Display display = act.getWindowManager().getDefaultDisplay();
        Window window = this.introductionsDialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth();
        this.introductionsDialog.getWindow().setAttributes(params);
        this.introductionsDialog.setCancelable(false);
        this.introductionsDialog.setCanceledOnTouchOutside(false);
        this.introductionsDialog.show();
    }

    @Override
    public void onOpenFinished() {
        AddressPicker.openPayResult(this.getActivity(), this.editInfo, this.expireDay);
    }

    /**
     * Fetches how many users have asked for this item; on error the count is 0.
     */
    public void loadPleaseNum() {
        if (this.editInfo == null) {
            return;
        }

        String goodsId = String.valueOf(this.editInfo.getGoods_id());
        ApiClient.getInstance(this).requestPleaseNum(goodsId, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ApiResult result = ResponseParser.parse(response.body());
                if (result.isSuccess()) {
                    try {
                        JSONObject validObject = new JSONObject(result.getData());
                        validObject.optString("goods_id");
                        CbgShengPinActivity.this.pleaseNum = validObject.optInt("please_num");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                CbgShengPinActivity.this.pleaseNum = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (CbgShengPinActivity.this.userGoodsInfo == null) {
                    CbgShengPinActivity.this.pleaseNumText.setVisibility(View.GONE);
                } else if (CbgShengPinActivity.this.userGoodsInfo.getList() == null) {
                    CbgShengPinActivity.this.pleaseNumText.setVisibility(View.VISIBLE);
                    CbgShengPinActivity.this.pleaseNumText.setText(String.format(CbgShengPinActivity.this.getString(R.string.cbg_gongqing_number), String.valueOf(CbgShengPinActivity.this.pleaseNum)));
                }

            }
        });
    }

    /**
     * Called when the layout's animation ends: it consumes a pending "pay_new_buy" and shows the
     * family guide while the channel setting still asks for it.
     */
    @Override
    public void onAnimationEnd() {
        if ("pay_new_buy".equals(this.payType)) {
            this.payType = null;
            this.showPayPopup();
        }

        if (ChannelUtil.shouldShowFamilyGuide(this)) {
            View highLightItemView = ((ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.cbg_hight_item_layout, null));
            TextView itemTextView = (TextView) highLightItemView
                .findViewById(R.id.cbg_highlight_title);
            itemTextView.setText(R.string.cbg_buy_for_family);
            // The guide highlights the status button; setIntercept(true) makes the highlight catch
            // touches.
            this.familyHighLight = new HighLightView(this.getActivity())
                .anchor(this.statusButton).setIntercept(true)
                .addTipView(highLightItemView).setLocationType(HighLightView.LOCATIONTYPE.TOP).setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                .setOffset(0).setCornerRadius(100);

            // Tapping the tip opens introduction type 4, removes the highlight and turns the guide
            // off for good.
            highLightItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CbgShengPinActivity.this.showIntroductions(CbgShengPinActivity.this, 4);
                    CbgDebugToastUtil.onExplainClick(CbgShengPinActivity.this.getActivity(), CbgShengPinActivity.this.editInfo.getGoods_name());
                    CbgShengPinActivity.this.familyHighLight.remove();
                    ChannelUtil.setShowFamilyGuide(CbgShengPinActivity.this, false);
                }
            });
            this.familyHighLight.setHighLightListener(new HighLightListener() {
                @Override
                public void onDismiss(HighLightView view) {
                    CbgShengPinActivity.this.familyHighLightShowing = false;
                }

                @Override
                public void onShow(HighLightView view) {
                }
            });
            // The showing flag is set before the highlight is shown, and the dismiss listener
            // clears it again.
            this.familyHighLightShowing = true;
            (new HighLightHelper(this)).show(this.familyHighLight);
        }
    }

    @Override
    public void onFullChanged(boolean shown) {

    }

    @Override
    public void showHighLight(HighLightView view) {
        view.show();
    }

    /**
     * When a swipe settles and the daojia button is visible, the gongqing guide is shown;
     * daojiaButton must already be assigned.
     */
    @Override
    public void onSwipeSettled() {
        if(ChannelUtil.shouldShowGongqingGuide(this) && this.daojiaButton.getVisibility() != View.GONE) {
            // Removes a guide that is still showing so that repeated swipes do not stack
            // highlights on top of each other.
            if (this.gongqingHighLightShowing && this.gongqingHighLight != null) {
                this.gongqingHighLight.remove();
                this.gongqingHighLightShowing = false;
            }

            View highLightView = ((ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.cbg_hight_item_layout, null));
            TextView tv = (TextView) highLightView
                .findViewById(R.id.cbg_highlight_title);
            tv.setText(R.string.cbg_detail_gongqing_fubao);
            this.gongqingHighLight = new HighLightView(this.getActivity())
                .anchor(this.daojiaButton).setIntercept(true)
                .addTipView(highLightView).setLocationType(HighLightView.LOCATIONTYPE.TOP).setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                .setOffset(0).setCornerRadius(120);
            highLightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tip opens introduction type 5 and turns this guide off for good.
                    CbgShengPinActivity.this.showIntroductions(CbgShengPinActivity.this, 5);
                    CbgDebugToastUtil.onExplainClick(CbgShengPinActivity.this.getActivity(), CbgShengPinActivity.this.editInfo.getGoods_name());
                    CbgShengPinActivity.this.gongqingHighLight.remove();
                    CbgShengPinActivity.this.gongqingHighLightShowing = false;
                    ChannelUtil.setShowGongqingGuide(CbgShengPinActivity.this, false);
                }
            });

            this.gongqingHighLight.setHighLightListener(new HighLightListener() {
                @Override
                public void onDismiss(HighLightView v) {
                }

                @Override
                public void onShow(HighLightView v) {
                }
            });

            (new HighLightHelper(this)).show(this.gongqingHighLight);
            // Unlike the family guide, this flag is set after show and is cleared only by a tap on
            // the tip, because the dismiss listener is empty.
            this.gongqingHighLightShowing = true;
        }
    }

    @Override
    public void notifyGoodsOrder() {
        this.showGoodsOrderPopWindow();
    }

    /**
     * Runs after payment succeeds with the payment token. It prepares coupon state for
     * CbgChoiceActivity, notifies it, and then submits the order to the server.
     */
    @Override
    public void onSuccess(final String token) {
        CangBaoGeSdk.getInstance(this).getCallback().goLogin(this);
        CouponDialogs.loadFirstOrderCoupon(this,
            new CouponDialogs.CouponCallback() {
                @Override
                public void onCoupon(CouponModel coupon) {
                    // The static fields pass coupon state to CbgChoiceActivity: 1 when a
                    // first-order coupon arrives and 2 for a logged-in non-VIP user; whichever
                    // assignment runs last decides the value.
                    CbgChoiceActivity.pendingCouponId = 1;
                    CbgChoiceActivity.pendingCoupon = coupon;
                }
            }
        );

        if(AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUserInfo().isVip()) {
            CbgChoiceActivity.pendingCouponId = 2;
        }
        this.paySucceeded = true;
        this.extFlag = true;
        this.findViewById(R.id.couponView).setVisibility(View.GONE);

        // The broadcast is addressed explicitly to CbgChoiceActivity with the action
        // PAY_SUCCESS_BROADCAST.
        Intent broadcastIntent = new Intent(this, CbgChoiceActivity.class);
        broadcastIntent.setAction("PAY_SUCCESS_BROADCAST");
        this.sendBroadcast(broadcastIntent);
        final String channelId = ChannelUtil.getUserId(this);
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();

        // In international mode the order is submitted after a 2000 ms delay, and it is skipped if
        // the activity is finishing by then.
        if (CangBaoGeSdk.getInstance(this.getApplicationContext()).isInternational()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(CbgShengPinActivity.this.getActivity() != null && !CbgShengPinActivity.this.getActivity().isFinishing()) {
                        CbgShengPinActivity.this.requestPay(token, channelId, dialog);
                    }

                }
            }, 2000L);
        } else {
            this.requestPay(token, channelId, dialog);
        }
    }

    /**
     * Submits the order for the pending copy and pay point set in onNext; the duration is in
     * seconds, so 30 days gives 30 × 86400 = 2592000.
     */
    private void requestPay(String token, String channelId, final ProgressDialog dialog) {
        ApiClient.getInstance(this.getActivity()).submitOrder(channelId, token, String.valueOf(this.pendingUserGoodsId), this.userGoodsInfo.getGoods_id(),
            this.pendingPayPoint.getExpire_day() * 86400, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    ApiResult result = ResponseParser.parse(response.body());
                    // The copies are refreshed only when the order is accepted; the progress
                    // dialog closes in onFinish either way, as long as the activity is still
                    // alive.
                    if (result.isSuccess()) {
                        CbgShengPinActivity.this.refreshAfterPay();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (CbgShengPinActivity.this.getActivity() != null && !CbgShengPinActivity.this.getActivity().isFinishing()) {
                        dialog.dismiss();
                    }

                }
            });
    }

    /**
     * Re-fetches and saves the copies after payment, then updates the selection state so the
     * bought or renewed copy is shown.
     */
    public void refreshAfterPay() {
        String userId = ChannelUtil.getUserId(this);
        ApiClient.getInstance(this.getActivity()).requestUserGoods(userId, "normal,expired", 0, 0, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ApiResult result = ResponseParser.parse(response.body());
                if (result.isSuccess()) {
                    String jsonResult = result.getData();

                    try {
                        JSONObject json = new JSONObject(jsonResult);
                        JSONArray userGoodsArray = json.optJSONArray("user_goods");

                        for (int i = 0; userGoodsArray != null && i < userGoodsArray.length(); ++i) {
                            ShengPin userGoods = new ShengPin();
                            JSONObject js = userGoodsArray.getJSONObject(i);
                            userGoods.setUser_goods_id(js.optInt("user_goods_id"));
                            userGoods.setGoods_id(js.optInt("goods_id"));
                            userGoods.setExpire_time(js.optInt("expire_time"));
                            userGoods.setUser_goods_status(js.optString("user_goods_status"));
                            userGoods.setUser_wish_id(js.optInt("user_wish_id"));
                            userGoods.setGoods_wish_type(js.optString("goods_wish_type"));
                            userGoods.setWish_name(js.optString("wish_name"));
                            userGoods.setWish_birthday_str(js.optString("wish_birthday_str"));
                            userGoods.setWish_content(js.optString("wish_content"));
                            userGoods.setWish_ext_name(js.optString("wish_ext_name"));
                            userGoods.setWish_ext_birthday_str(js.optString("wish_ext_birthday_str"));
                            userGoods.setWish_ext_birthday(js.optString("wish_ext_birthday"));
                            userGoods.setWish_family_name(js.optString("wish_family_name"));
                            userGoods.setWish_status(js.optString("wish_status"));
                            GoodsDatabase.getInstance(CbgShengPinActivity.this.getActivity()).insertUserGoods(userGoods);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CbgShengPinActivity.this.userGoodsInfo = GoodsDatabase.getInstance(CbgShengPinActivity.this.getActivity()).getShengPinInfo(CbgShengPinActivity.this.editInfo.getGoods_id());
                // A selectedUserGoodsId of 0 means a new copy was bought, so the layout's start
                // flow runs; for a renewal the selection id is just reset.
                if (CbgShengPinActivity.this.selectedUserGoodsId == 0) {
                    CbgShengPinActivity.this.shengPinLayout.onStartClicked();
                } else {
                    CbgShengPinActivity.this.selectedUserGoodsId = 0;
                }
                if (null != CbgShengPinActivity.this.shengPinLayout) {
                    // Re-selecting currentPosition redraws the cover buttons and remaining days
                    // from the refreshed data before the items are redrawn.
                    CbgShengPinActivity.this.onItemSelected(CbgShengPinActivity.this.currentPosition);
                    CbgShengPinActivity.this.shengPinLayout.refreshItems();
                }
            }
        });
    }

    @Override
    public void onScrollFinished() {
        if ("pay_re_buy".equals(this.payType)) {
            this.payType = null;
            this.showPayPopup();
        }
    }

}
