/*
 * Shows a lamp's detail page, lets the user pick a price plan and pay, then creates the lamp
 * order. onCreate binds views, starts the particle flow and fetches the lamp by its id; the first
 * returned record is stored in lampData and renderLamp fills the header, background, light effect,
 * price options, labels, countdown and owner info from it. The pay button builds PayParams from
 * the selected plan and hands them to the app callback. A pay result reaching onActivityResult
 * triggers buyLamp, which creates the order, broadcasts an update, opens WishActivity and closes
 * this screen. listId and validity are shared between startPay and buyLamp, and onDestroy stops
 * the timers and animations.
 */
package com.talvavan.mingdeng.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.talvavan.mingdeng.AppInstance;
import com.talvavan.mingdeng.MDMainActivity;
import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.model.LampDetailBean;
import com.talvavan.mingdeng.model.LampDetailData;
import com.talvavan.mingdeng.model.LampDetailPay;
import com.talvavan.mingdeng.model.LampDetailWish;
import com.talvavan.mingdeng.model.LampModel;
import com.talvavan.mingdeng.view.MdDetailGongXiaoLabelView;
import com.talvavan.mingdeng.view.MdDetailGxIntroduceView;
import com.talvavan.mingdeng.view.MdDetailPriceView;
import com.talvavan.mingdeng.view.ShapeFlowView;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.core.ActivityChecker;
import app.core.AccountManager;
import app.core.ApiCallback;
import app.core.BitmapListener;
import app.core.DeviceInfo2;
import core.GongXiaoDialog;
import core.ImageLoaderManager;
import com.google.gson.JsonObject;
import app.core.LampLoadingDialog;
import app.core.PayHelper;
import com.lzy.okgo.callback.StringCallback;
import app.core.RewardApi;
import app.core.RewardCouponHelper;
import core.RulesDialog;
import app.core.FloatingShape;
import app.core.ShapeEntity;
import app.core.StatLogUtil;
import app.core.ToastUtils;

import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import com.lzy.okgo.model.Response;

public class LampDetailActivity extends AppCompatActivity {
    /**
     * Holds the first record of the detail response; it stays null until a load returns a
     * non-empty list, and every render method reads from it.
     */
    private LampDetailData lampData;
    private ImageView lampImage;
    /**
     * Taken from the "lampId" intent extra; when it is empty, loadLampDetail does nothing and the
     * page stays unrendered.
     */
    private String lampId;
    private String tempText = "";
    private View buyVipView;
    private ShapeFlowView flowView;
    private TextView endTimeText;
    /**
     * Starts from the "listId" intent extra; startPay generates one when it is empty, and the same
     * value then goes to the order, the pay record and WishActivity.
     */
    private String listId;
    /**
     * Plan duration in seconds, written by startPay from the selected plan and later sent as text
     * by buyLamp when the order is created.
     */
    private long validity;
    private MdDetailPriceView priceView;
    private boolean isFirstLoad = true;
    private ImageView bgImage;
    private ObjectAnimator rotateAnimator;
    /**
     * Request code for the wish screen; onActivityResult matches it as case 100 to reload the
     * detail.
     */
    private final int requestCode = 100;

    /**
     * Pads to two digits for the countdown: 7 gives "07", 12 stays "12".
     */
    private String formatTwoDigits(long number) {
        return number > 9 ? String.valueOf(number) : "0" + number;
    }

    /**
     * endTime is in seconds and is scaled to milliseconds before the difference with the current
     * time; when the end has passed, the text keeps its last value.
     */
    private void updateCountdown(long endTime) {
        long diff = endTime * 1000 - System.currentTimeMillis();
        if (diff > 0) {
            // Each unit takes off the larger units already counted: a diff of 93,784,000 ms gives
            // 1 day, 26 - 24 = 2 hours, 1563 - 1440 - 120 = 3 minutes and 4 seconds.
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = diff / (60 * 60 * 1000) - day * 24;
            long minute = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
            long second = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
            // The five-character prefix places the day count at index 5, then "天 " and three
            // two-digit fields split by " : "; every span offset below is measured from that
            // layout.
            String countStr = "距结束还有" +
                    day + "天 " + formatTwoDigits(hour) + " : " + formatTwoDigits(minute) + " : " + formatTwoDigits(second);

            SpannableStringBuilder style = new SpannableStringBuilder(countStr);
            // The day digits run from 5 to 5 + their length, so a one-digit day covers only index
            // 5.
            style.setSpan(new StyleSpan(Typeface.BOLD), 5, 5 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#f8cd53")), 5, 5 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // With d day digits, hours sit at 7 + d to 9 + d, minutes at 12 + d to 14 + d and
            // seconds at 17 + d to 19 + d; for a one-digit day that is 8-10, 13-15 and 18-20.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), 7 + String.valueOf(day).length(), 9 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), 7 + String.valueOf(day).length(), 9 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            style.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), 12 + String.valueOf(day).length(), 14 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), 12 + String.valueOf(day).length(), 14 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            style.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), 17 + String.valueOf(day).length(), 19 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), 17 + String.valueOf(day).length(), 19 + String.valueOf(day).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            endTimeText.setText(style);
        }
    }

    /**
     * The response list is read only at index 0; an empty or missing list leaves lampData and the
     * screen unchanged. Called at start-up and again after the wish screen returns a result.
     */
    private void loadLampDetail() {
        if (TextUtils.isEmpty(lampId))
            return;
        RewardApi.getLampDetail(lampId, listId, new ApiCallback<LampDetailBean>() {
            @Override
            public void onSuccess(Response<LampDetailBean> rn) {
                List<LampDetailData> list = rn.getBody().getData();
                if (list != null && !list.isEmpty()) {
                    lampData = list.get(0);
                    renderLamp();
                }
            }
        });
    }

    /**
     * Views must be bound here before any render runs, since renderLamp and its helpers use these
     * fields directly.
     */
    private void initViews() {
        lampImage = (ImageView) findViewById(R.id.qfmdDetailLampView);
        bgImage = (ImageView) findViewById(R.id.qifu_qingdeng_bg_hua);
        priceView = (MdDetailPriceView) findViewById(R.id.MdDetail_priceView);
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(this::onBackClick);
        findViewById(R.id.qfmdMainTopBg).setBackgroundResource(R.drawable.qifu_main_top_bg2);
        buyVipView = findViewById(R.id.qfmdDetailTvBuyVip);
        buyVipView.setOnClickListener(this::onVipClick);
        flowView = (ShapeFlowView) findViewById(R.id.qfmdDetailLiZi);
        endTimeText = (TextView) findViewById(R.id.qfmd_end_tv);
        findViewById(R.id.qfmdDetailPayButton).setOnClickListener(this::onPayClick);
        initShapeFlow();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onVipClick(View v) {
        AppInstance.getInstance().getCallback().openVipPage(this,"");
    }

    /**
     * Logs the click to two analytics channels around startPay, which does nothing when no price
     * plan is selected.
     */
    private void onPayClick(View v) {
        StatLogUtil.logStatistics(getApplicationContext(),"明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng");
        startPay();
        MobclickAgent.onEvent(this, "qfmd_qingdengge_diandeng_click", "点击购买按钮");
    }
    /**
     * Created only by startCountdown; onDestroy checks it for null because the countdown may never
     * start.
     */
    private  Handler handler;
    private Runnable countdownRunnable;
    /**
     * Redraws the text and schedules the same runnable again, so the countdown repeats every
     * second until onDestroy removes it.
     */
    private void onCountdownTick(long endTime) {
        updateCountdown(endTime);
        handler.postDelayed(countdownRunnable, 1000);
    }

    private void onLabelClick(View v) {
        scrollToIntroduce();
    }

    /**
     * Copies four text fields of the loaded lamp into a LampModel for the dialog; this listener is
     * set only in setupLabels, after lampData is loaded.
     */
    private void onGongXiaoClick(View v) {
        LampModel lampModel = new LampModel();
        lampModel.setProfile(lampData.getProfile());
        lampModel.setEffect(lampData.getEffect());
        lampModel.setDesc(lampData.getDesc());
        lampModel.setTarget(lampData.getTarget());
        GongXiaoDialog dialog = new GongXiaoDialog(this);
        dialog.setLampModel(lampModel);
        dialog.show();
        DeviceInfo2.recordEvent(this, "qfmd_lamp_detail_gongxiao", "点击："+lampData.getName() + "功效弹窗");
    }

    private void onWishEditClick(View v) {
        openWishActivity();
    }
    /**
     * payType comes from the pay result and is passed unchanged to the order request.
     */
    private void buyLamp(String payType) {
        // The coupon callback writes payType 1 and the coupon into static fields of
        // MDMainActivity, and the check below writes payType 2 for a logged-in non-VIP user, so
        // whichever assignment runs last decides the shared value.
        RewardCouponHelper.requestVipCoupon(this, new RewardCouponHelper.CouponCallback() {
            @Override
            public void onCouponLoaded(CouponModel coupon) {
                MDMainActivity.payType = 1;
                MDMainActivity.coupon = coupon;
            }
        });
        if (AccountManager.getInstance().isLogin()) {
            if (!AccountManager.getInstance().getUserInfo().isVip()) {
                MDMainActivity.payType = 2;
            }
        }
        // Non-cancelable so the user cannot leave while the order is being created; onFinish
        // dismisses it.
        final LampLoadingDialog loadingDialog = new LampLoadingDialog(LampDetailActivity.this);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        RewardApi.createLampOrder(payType, lampData.getLamp_id(), listId, String.valueOf(validity),
                "0".equals(lampData.getBuy_status()), new StringCallback() {
                    // Set only by onSuccess; onFinish runs after both success and error, and this
                    // flag keeps the error path from navigating away.
                    private boolean created;

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                        if (!created) {
                            return;
                        }
                        // After a created order, the broadcast tells other screens to refresh,
                        // then WishActivity opens with the same listId and needDaoLiang set, and
                        // this screen closes.
                        Intent intent = new Intent();
                        intent.setAction("qifumingdeng_update");
                        sendBroadcast(intent);

                        Intent intent1 = new Intent(LampDetailActivity.this, WishActivity.class);
                        intent1.putExtra("listId", listId);
                        intent1.putExtra("needDaoLiang", true);
                        startActivity(intent1);
                        finish();
                    }

                    @Override
                    public void onError(Response<String> rn) {
                        super.onError(rn);
                        ToastUtils.showToast(LampDetailActivity.this, "点灯订单创建失败，请联系客服");
                    }

                    @Override
                    public void onSuccess(Response<String> rn) {
                        created = true;
                        Toast.makeText(LampDetailActivity.this, getString(R.string.md_buy_success), Toast.LENGTH_SHORT).show();
                        AppInstance.getInstance().getCallback().markFirstMingdeng(LampDetailActivity.this);
                    }
                });
    }

    private void scrollToIntroduce() {
        NestedScrollView nsvContent = findViewById(R.id.qfmd_nsvContent);
        View introView = findViewById(R.id.MdDetail_flDetailIntroduceLayout);
        // Scrolls so the intro layout's top offset within its parent lines up with the top of the
        // scroll view.
        nsvContent.scrollTo(0, introView.getTop());
    }

    /**
     * Picks the background by priority: lamp id "22" uses the bundled default, otherwise the
     * channel check picks its own drawable, otherwise the remote image is loaded; with no URL the
     * layout's background stays.
     */
    private void loadBackground() {
        if ("22".equals(lampData.getLamp_id())) {
            bgImage.setImageResource(R.drawable.qifu_detail_bg_default);
        } else if (AppInstance.getInstance().isHwChannel()) {
            bgImage.setImageResource(R.drawable.qifu_detail_bg_default_hw);
        } else if (!TextUtils.isEmpty(lampData.getBackground_image())) {
            ImageLoaderManager.getInstance().loadBitmap(this, lampData.getBackground_image(), new BitmapListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    // The bitmap arrives later, so it is dropped when the activity is already
                    // finishing.
                    if (bgImage != null && !isFinishing()) {
                        bgImage.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    /**
     * end_time is in seconds; the countdown starts only when it is positive, still in the future
     * and the lamp has at least one price option.
     */
    private void startCountdown() {
        Long endTime = null;
        if (lampData.getEnd_time() != null) {
            endTime = lampData.getEnd_time();
        }
        if (endTime != null && endTime > 0 && (lampData.getPays() != null)) {
            if (endTime - System.currentTimeMillis() / 1000 > 0) {
                if (lampData.getPays().size() > 0) {
                    findViewById(R.id.rl_time).setVisibility(View.VISIBLE);
                    handler = new Handler();
                    // Copied into a final local so the lambda can capture it; a delay of 0 draws
                    // the first tick right away.
                    final long endTimeCopy = endTime;
                    countdownRunnable = () -> onCountdownTick(endTimeCopy);
                    handler.postDelayed(countdownRunnable, 0);
                }
            }
        }
    }

    /**
     * There are four label slots; only buy_status "0" or "-1" fills them, in order, and labels
     * beyond the fourth are ignored, while any other status hides all four.
     */
    private void setupLabels(String operationType) {
        List<MdDetailGongXiaoLabelView> labels = new ArrayList<>();
        labels.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView1));
        labels.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView2));
        labels.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView3));
        labels.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView4));
        if ("0".equals(operationType) || "-1".equals(operationType)) {
            if (lampData.getLabel() != null) {
                View.OnClickListener labelClick = v -> onLabelClick(v);
                for (int i = 0; i < lampData.getLabel().size(); i++) {
                    if (i < labels.size()) {
                        labels.get(i).setupLabelInfo(lampData.getLabel().get(i));
                        labels.get(i).setOnClickListener(labelClick);
                    }
                }
            }
        } else {
            for (MdDetailGongXiaoLabelView label : labels) {
                label.setVisibility(View.GONE);
            }
        }

        ((MdDetailGxIntroduceView) findViewById(R.id.MdDetail_gxIntroduceView)).setupLampData(lampData);
        // The title's right button opens the effect dialog, except on the channel where it is
        // hidden.
        TextView gxTv = (TextView) findViewById(R.id.qfmdTitleRightView);
        if (AppInstance.getInstance().isHwChannel()) {
            gxTv.setVisibility(View.GONE);
        } else {
            gxTv.setVisibility(View.VISIBLE);
            gxTv.setText(getString(R.string.md_gongxiao));
            gxTv.setOnClickListener(this::onGongXiaoClick);
        }
    }

    /**
     * A null lampData only shows a toast. Otherwise each section renders in turn, and the price
     * options are set before the countdown, which needs at least one of them.
     */
    private void renderLamp() {
        if (lampData == null) {
            ToastUtils.showToast(this, "暂不支持该灯，请联系客服");
            return;
        }
        String operationType = lampData.getBuy_status();
        renderHeader();
        loadBackground();
        renderLightEffect();
        renderCommonDetail();
        renderPays();
        setupLabels(operationType);
        startCountdown();
        renderMaster(operationType);
        updateVipButton();
    }

    /**
     * Opened for a result with request code 100, so a returned result reloads the lamp detail.
     */
    private void openWishActivity() {
        Intent intent1 = new Intent(LampDetailActivity.this, WishActivity.class);
        intent1.putExtra("listId", listId);
        startActivityForResult(intent1, requestCode);
    }

    /**
     * The lamp image falls back to the bundled default while loading or on failure.
     */
    private void renderHeader() {
        ImageLoaderManager.getInstance().loadImage(this, lampData.getImage(), lampImage, R.drawable.qifu_lamp_default);
        String lampName = lampData.getName();
        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(lampName);
        ((TextView) findViewById(R.id.qfmdDetailLampName)).setText(lampName);
        TextView tipsTv = (TextView) findViewById(R.id.qfmdDetailTip);
        String startTip = getString(R.string.qfmd_tips_add_time, lampName);
        SpannableString ss = new SpannableString(startTip);
        // Colors from index 5 to two characters before the end, so the formatted tip needs at
        // least seven characters or setSpan throws.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fa3e23")), 5, startTip.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tipsTv.setText(ss);
    }

    /**
     * buy_status "0" hides the owner name, birthday and plaque; any other status shows them,
     * relabels the pay button and makes the backlight and plaque open the rules dialog.
     */
    private void renderMaster(String operationType) {
        TextView masterTv = (TextView) findViewById(R.id.tv_master_name);
        TextView masterTimeTv = (TextView) findViewById(R.id.tv_master_birthday);
        ImageView paiziIcon = (ImageView) findViewById(R.id.qfmdDetailPaiZi);
        if ("0".equals(operationType)) {
            masterTv.setVisibility(View.GONE);
            masterTimeTv.setVisibility(View.GONE);
            paiziIcon.setVisibility(View.GONE);
        } else {
            masterTv.setVisibility(View.VISIBLE);
            masterTimeTv.setVisibility(View.VISIBLE);
            paiziIcon.setVisibility(View.VISIBLE);
            ((Button) findViewById(R.id.qfmdDetailPayButton)).setText(R.string.md_tianjia_dengyou);
            findViewById(R.id.qfmdDetailLampBackLight).setOnClickListener(wishClickListener);
            paiziIcon.setOnClickListener(wishClickListener);
            LampDetailWish detailWish = lampData.getWish();
            if (detailWish != null) {
                String name = detailWish.getWish_bless();
                masterTv.setText("缘主\n：\n" + name);
                // An empty name puts an edit icon under the text and makes it open the wish
                // screen; a set name clears that icon.
                if (TextUtils.isEmpty(name)) {
                    Drawable mSearch = getResources().getDrawable(R.drawable.qfmd_icon_edit_wish);
                    mSearch.setBounds(0, 0, mSearch.getMinimumWidth(), mSearch.getMinimumHeight());
                    masterTv.setCompoundDrawables(null, null, null, mSearch);
                    masterTv.setOnClickListener(this::onWishEditClick);
                } else {
                    masterTv.setCompoundDrawables(null, null, null, null);
                }
                String birthday = detailWish.getWish_birthday();
                if (!TextUtils.isEmpty(birthday)) {
                    Calendar calendar = Calendar.getInstance();
                    // A value of more than 11 characters is read as milliseconds and a shorter one
                    // as seconds, so a 10-digit value is multiplied by 1000 and a 13-digit one is
                    // used as is; non-numeric text makes parseLong throw.
                    if (String.valueOf(birthday).length() > 11) {
                        calendar.setTimeInMillis(Long.parseLong(birthday));
                    } else {
                        calendar.setTimeInMillis(Long.parseLong(birthday) * 1000);
                    }
                    // Converts the solar date to a lunar date string and appends a time-of-day
                    // label from the hour.
                    Lunar lunar = LunarConverter.solarToLunar(calendar);
                    String timeStr = Lunar.getLunarDateString(this, lunar);
                    timeStr = timeStr.concat(Lunar.getLunarTimeStringZaowan(this, calendar.get(Calendar.HOUR_OF_DAY), true));
                    masterTimeTv.setText(timeStr);
                }
            }
        }
    }
    /**
     * Created with the activity but only attached in renderMaster, so lampData is loaded by the
     * time it is clicked.
     */
    private View.OnClickListener wishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showRulesDialog();
            DeviceInfo2.recordEvent(LampDetailActivity.this, "qfmd_lamp_detail_xinyuan", "点击："+lampData.getName() + "心愿弹窗");
        }
    };

    /**
     * With no price options the price view is left unset; coupons are offered only when the lamp
     * allows them and the user is not VIP.
     */
    private void renderPays() {
        List<LampDetailPay> pays = lampData.getPays();
        if (pays == null || pays.isEmpty()) {
            return;
        }
        boolean enableCoupon = lampData.canUseCoupon() && !AppInstance.getInstance().isVip();
        priceView.setPayModels(pays, enableCoupon);
    }

    /**
     * Shows the light effect only when an image URL is present; it starts rotating at once and its
     * background is filled in when the bitmap arrives.
     */
    private void renderLightEffect() {
        ImageView lightEffectView = (ImageView) findViewById(R.id.qfmdDetailLampBackLight1);
        if (!TextUtils.isEmpty(lampData.getLight_effect_image())) {
            lightEffectView.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().loadBitmap(this, lampData.getLight_effect_image(), new BitmapListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    if (bitmap != null && !isFinishing()) {
                        lightEffectView.setBackgroundDrawable(new BitmapDrawable(bitmap));
                    }
                }
            });
            startRotation(lightEffectView);
        } else {
            lightEffectView.setVisibility(View.GONE);
        }
    }
    /**
     * Uses the same coupon rule as renderPays and also requires the app-wide coupon switch.
     */
    private void updateVipButton() {
        boolean enableCoupon = lampData.canUseCoupon() && !AppInstance.getInstance().isVip();
        if (enableCoupon && AppInstance.getInstance().isCouponEnabled()) {
            buyVipView.setVisibility(View.VISIBLE);
        } else {
            buyVipView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the URL before the null test, so it relies on lampData being set.
     */
    private void renderCommonDetail() {
        ImageView imgContent = (ImageView) findViewById(R.id.qfmd_detailImg);
        final String url = lampData.getCommon_detail_image();
        if (lampData == null || TextUtils.isEmpty(url)) {
            imgContent.setVisibility(View.GONE);
            return;
        } else {
            imgContent.setVisibility(View.VISIBLE);
        }
        // Waits for layout so the view's width is known; the listener removes itself after the
        // first pass, so the image loads only once.
        imgContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int width = imgContent.getWidth();
                ImageLoaderManager.getInstance().loadBitmap(LampDetailActivity.this, url, new BitmapListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        if (bitmap != null) {
                            // Scales the height to keep the bitmap's aspect ratio at the view's
                            // width: a 1080 x 2160 bitmap in a 540-pixel view gives a ratio of 2.0
                            // and a height of 1080.
                            float ratio = bitmap.getWidth() / (width * 1.0f);
                            int height = (int) (bitmap.getHeight() / ratio);
                            ViewGroup.LayoutParams params = imgContent.getLayoutParams();
                            params.height = height;
                            imgContent.setLayoutParams(params);
                            imgContent.setImageBitmap(bitmap);
                        }
                    }
                });
                imgContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * Clears any existing entities and builds 40 FloatingShape objects, each with a random first
     * argument in [0, 60); they are installed and started only when the view reported a non-null
     * entity list.
     */
    private void initShapeFlow() {
        List<ShapeEntity> shapeEntity = flowView.getShapeEntity();
        if (shapeEntity != null) {
            flowView.getShapeEntity().clear();
        }
        List<ShapeEntity> entity2 = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            entity2.add(new FloatingShape(Math.random() * 60, 0.5f, flowView));
        }
        if (shapeEntity != null) {
            flowView.setShapeEntity(entity2);
            flowView.startFlow();
        }
    }

    private void showRulesDialog() {
        new RulesDialog(this, lampData).show();
    }

    /**
     * One full turn every 3 seconds at constant speed, repeated until onDestroy cancels it.
     */
    private void startRotation(ImageView lightEffectView) {
        rotateAnimator = ObjectAnimator.ofFloat(lightEffectView,
                "rotation", 0f, 360f);
        rotateAnimator.setDuration(3000);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();
    }

    /**
     * Without a selected plan nothing happens. The plan's id, duration and the listId become the
     * product parameters, and the pay result comes back through onActivityResult.
     */
    public void startPay() {
        LampDetailPay payInfo = priceView.getCurrentSelectedPayInfo();
        if (payInfo == null) {
            return;
        }
        int currentSubject = priceView.getCurrentSelectedIndex();
        if (TextUtils.isEmpty(listId)) {
            // Generated ids are "MD", the formatted current date and a five-digit number from
            // 10000 to 99999, since (random * 9 + 1) * 10000 lies in [10000, 100000).
            listId = "MD" + ActivityChecker.formatDate(System.currentTimeMillis()) +
                    (int) ((Math.random() * 9 + 1) * 10000);
        }
        AppInstance.getInstance().getCallback().onGroupLampDetail(this, null, lampData, currentSubject, "single", listId);
        PayParams.Products products = new PayParams.Products();
        products.setId(payInfo.getPay_point_id());
        JsonObject builder = new JsonObject();
        // Saved to the field because buyLamp later sends it with the order.
        validity = payInfo.getValidity();
        String priceProductId = "";
        // The duration in seconds picks the plan: 2,592,000 (30 days) gives index 0, 7,776,000 (90
        // days) index 1, 31,536,000 (365 days) index 2, and any other value index 3.
        if (validity == 30 * 24 * 60 * 60){
            //1个月
            priceProductId = PayHelper.mingdeng_plans[0];
        }else if (validity == 90 * 24 * 60 * 60){
            //三个月
            priceProductId = PayHelper.mingdeng_plans[1];
        }else if (validity == 365 * 24 * 60 * 60){
            //一年
            priceProductId = PayHelper.mingdeng_plans[2];
        }else {
            priceProductId = PayHelper.mingdeng_plans[3];
        }
        String usableCouponId = payInfo.getUsable_coupon_id();
        builder.addProperty("_duration", validity);
        builder.addProperty("list_id", listId);
        builder.addProperty("lamp_id", lampData.getLamp_id());
        // buy_status "0" makes a new lamp order ("create"); any other status extends an existing
        // one ("update").
        builder.addProperty("type", "0".equals(lampData.getBuy_status()) ? "create" : "update");
        products.setParameters(builder);
        RecordModel recordModel = new RecordModel();
        recordModel.setId(listId);
        PayParams params = PayParams.genPayParams(this, AppInstance.getInstance().getAppId(),
                "mingdeng", "unique", recordModel, Collections.singletonList(products));
        // Coupon use is turned on, then turned off again when the plan has no usable coupon id or
        // the lamp disallows coupons, so it stays on only when both hold.
        params.setCouponRule(usableCouponId);
        params.setUseCoupon(true);
        if (TextUtils.isEmpty(usableCouponId)) {
            params.setUseCoupon(false);
        }
        if (!lampData.canUseCoupon()) {
            params.setUseCoupon(false);
        }
        params.setDescription(lampData.getName());
        params.setSubject(payInfo.getBuy_desc());
        params.setCustomAmount(payInfo.getPrice());
        params.setCouponAppId(AppInstance.getInstance().getCouponAppId());
        params.setPriceProductId(priceProductId);
        // These three lamp ids always charge 9.9, overriding the plan's price set above.
        if ("101".equals(lampData.getLamp_id()) || "102".equals(lampData.getLamp_id()) || "103".equals(lampData.getLamp_id())) {
            params.setCustomAmount(9.9f);
        }
        AppInstance.getInstance().getCallback().payLamp(this, params, new AppInstance.PayListener() {
        }, new AppInstance.ErrorListener() {
        });
    }

    /**
     * Every result goes through the pay handler first; a paid result starts order creation via
     * buyLamp, and code 100 with an OK result and data reloads the detail.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PayHelper.handlePayResult(requestCode, resultCode, data, new PayHelper.PayCallback() {
            @Override
            public void onSuccess(String payType) {
                buyLamp(payType);
            }

            @Override
            public void onCancel() {
            }
        });
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    loadLampDetail();
                }
                break;
        }
    }

    /**
     * Reads both ids before initViews and the load, because loadLampDetail needs lampId and the
     * later steps use listId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_lamp_detail_activity);
        lampId = getIntent().getStringExtra("lampId");
        listId = getIntent().getStringExtra("listId");
        initViews();
        loadLampDetail();
    }

    /**
     * Stops the particle flow, removes the pending countdown tick and cancels the rotation so none
     * of them keeps running after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (flowView != null) {
            flowView.stopAnimation();
            flowView = null;
        }
        if (handler != null){
            handler.removeCallbacks(countdownRunnable);
        }
        if (rotateAnimator != null) {
            if (rotateAnimator.isRunning()) {
                rotateAnimator.cancel();
            }
        }
    }
}
