/*
 * Runs the detail and purchase screen for a combined lamp package whose id comes from the
 * "groupPackId" intent extra. onCreate sets up the views and fetches the detail; a successful
 * fetch stores detailData, and bindData fills the header, images, price options and labels from
 * it. The pay button goes to startPayment, which fills lampList with one entry per lamp id and
 * hands PayParams to the app callback. A successful pay result reaches onActivityResult, which
 * calls createGroupLamps to send the same lampList to the server, so startPayment must run first
 * in this activity instance. detailData and lampList are the state the binding, payment and
 * creation steps share.
 */
package com.talvavan.mingdeng.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.talvavan.mingdeng.AppInstance;
import com.talvavan.mingdeng.MDMainActivity;
import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.model.GroupLampDetailBean;
import com.talvavan.mingdeng.model.GroupLampDetailData;
import com.talvavan.mingdeng.model.LampDetailPay;
import com.talvavan.mingdeng.model.LampModel;
import com.talvavan.mingdeng.view.MdDetailGongXiaoLabelView;
import com.talvavan.mingdeng.view.MdDetailGxIntroduceView;
import com.talvavan.mingdeng.view.MdDetailPriceView;
import com.talvavan.mingdeng.view.ShapeFlowView;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import java.util.ArrayList;
import java.util.List;

import app.core.ActivityChecker;
import app.core.ApiCallback;
import app.core.AccountManager;
import app.core.BitmapListener;
import app.core.DeviceInfo2;
import app.core.FloatingShape;
import core.ImageLoaderManager;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import core.GongXiaoDialog;
import app.core.LampLoadingDialog;
import app.core.OnlineParamsManager;
import app.core.OptionsBuilder;
import app.core.PayHelper;
import com.lzy.okgo.callback.StringCallback;
import app.core.RewardApi;
import app.core.RewardCouponHelper;
import app.core.ShapeEntity;
import app.core.StatLogUtil;
import app.core.ToastUtils;
import app.core.VipBackDialogHelper;
import com.lzy.okgo.model.Response;

/**
 * 组合灯详情页面
 * 负责展示组合灯详情信息、购买流程和相关特效
 */
public class GroupLampDetailActivity extends AppCompatActivity {

    // 组合灯ID
    private String groupPackId;
    // 详情数据
    private GroupLampDetailData detailData;
    // 购买的灯列表
    private List<OptionsBuilder> lampList = new ArrayList<>();

    // 灯图片视图
    private ImageView lampImage;
    // 灯背景视图
    private ImageView lightBgImage;
    // 粒子动画视图
    private ShapeFlowView shapeFlowView;
    // 价格视图
    private MdDetailPriceView priceView;
    // 旋转动画
    private ObjectAnimator rotateAnimator;

    /**
     * Makes the VIP dialog on back press show at most once; after it has been shown, the next back
     * press leaves the page normally.
     */
    private boolean showVipDialog = true;

    /**
     * 加载详情数据
     */
    private void loadDetail() {
        // Without an id there is nothing to fetch, so no view is bound and the page keeps its
        // layout defaults.
        if (TextUtils.isEmpty(groupPackId)) {
            return;
        }
        RewardApi.fetchGroupLampDetail(groupPackId, new ApiCallback<GroupLampDetailBean>() {
            @Override
            public void onSuccess(Response<GroupLampDetailBean> response) {
                // The detail is bound only once it has arrived; until then detailData stays null.
                detailData = response.getBody().getData();
                if (detailData != null) {
                    bindData();
                }
            }
        });
    }

    /**
     * 初始化视图控件
     */
    private void initViews() {
        lampImage = findViewById(R.id.qfmdDetailLampView);
        lightBgImage = findViewById(R.id.qifu_qingdeng_bg_hua);
        priceView = findViewById(R.id.MdDetail_priceView);
        // The back arrow closes the page directly, without going through onBackPressed, so the VIP
        // back dialog is not offered here.
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(this::onBackClick);
        shapeFlowView = findViewById(R.id.qfmdDetailLiZi);
        ((ImageView) findViewById(R.id.qfmdMainTopBg)).setBackgroundResource(R.drawable.qifu_main_top_bg2);
        findViewById(R.id.qfmdDetailPayButton).setOnClickListener(this::onPayClick);
        // Starts the particle effect right away, independent of whether the detail loads.
        initShapes();
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * 购买按钮点击事件
     */
    private void onPayClick(View view) {
        startPayment();
        StatLogUtil.logStatistics(getApplicationContext(), "明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng");
        StatLogUtil.logStatisticsWithTag(this, "qfmd_qingdengge_diandeng_click", "点击组合灯购买按钮");
    }

    /**
     * 开始支付流程
     */
    private void startPayment() {
        // Reports the detail and selected price index to the app callback before any checks, so
        // this call happens even when no price option is selected.
        AppInstance.getInstance().getCallback().onGroupLampDetail(this, detailData, null, this.priceView.getCurrentSelectedIndex(), "group", "");

        List<PayParams.Products> productsList = new ArrayList<>();
        // Cleared on every attempt so a second tap does not add the lamps again; createGroupLamps
        // later sends whatever this list holds.
        lampList.clear();

        LampDetailPay payInfo = priceView.getCurrentSelectedPayInfo();
        // With no selected price option the payment is not started.
        if (payInfo == null) {
            return;
        }
        String payPointId = payInfo.getPay_point_id();
        long validity = payInfo.getValidity();
        List<String> lampIds = detailData.getLamp_ids();

        if (lampIds != null) {
            String listId = "";
            for (int i = 0; i < lampIds.size(); i++) {
                PayParams.Products product = new PayParams.Products();
                product.setId(payPointId);
                JsonObject parameters = new JsonObject();
                // Each lamp gets its own order list id: "MD", the formatted current time, and a
                // five-digit random part, since Math.random() * 9 + 1 lies in [1, 10) and times
                // 10000 gives 10000 to 99999 (for example 0.5 gives 5.5 * 10000 = 55000).
                listId = "MD" + ActivityChecker.formatDate(System.currentTimeMillis()) + (int) ((Math.random() * 9 + 1) * 10000);

                // Holds the same values as the pay parameters below (lamp id as level, list id as
                // label, validity as path, "create" as tag), and is the form createGroupLamps
                // serializes after payment.
                OptionsBuilder options = new OptionsBuilder();
                // Integer.parseInt throws NumberFormatException if a lamp id is not a decimal
                // integer, which would stop the payment here.
                options.setLevel(Integer.parseInt(lampIds.get(i)));
                options.setLabel(listId);
                options.setPath(String.valueOf(validity));
                options.setTag("create");
                lampList.add(options);

                parameters.addProperty("_duration", validity);
                parameters.addProperty("lamp_id", lampIds.get(i));
                parameters.addProperty("list_id", listId);
                parameters.addProperty("type", "create");
                product.setParameters(parameters);
                productsList.add(product);
            }

            RecordModel record = new RecordModel();
            // The record takes the list id of the last lamp in the loop.
            record.setId(listId);
            PayParams payParams = PayParams.genPayParams(GroupLampDetailActivity.this, AppInstance.getInstance().getAppId(), "mingdeng", "unique", record, productsList);
            payParams.setCouponRule(payInfo.getUsable_coupon_id());
            // Validity is in seconds: 2592000 is 30 days, 7776000 is 90 days and 31536000 is 365
            // days, choosing plan index 0, 1 or 2, and any other validity uses index 3. Only
            // packages of 2, 3 or 5 lamps get a price product id; for example 3 lamps for 90 days
            // uses mingdengTaocan3Plans[1], while 4 lamps leave it unset.
            if (validity == 2592000L) { // 属于月度支付
                if (lampIds.size() == 2) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan2Plans[0]);
                } else if (lampIds.size() == 3) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan3Plans[0]);
                } else if (lampIds.size() == 5) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan5Plans[0]);
                }
            } else if (validity == 7776000L) { // 90天
                if (lampIds.size() == 2) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan2Plans[1]);
                } else if (lampIds.size() == 3) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan3Plans[1]);
                } else if (lampIds.size() == 5) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan5Plans[1]);
                }
            } else if (validity == 31536000L) { // 365天
                if (lampIds.size() == 2) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan2Plans[2]);
                } else if (lampIds.size() == 3) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan3Plans[2]);
                } else if (lampIds.size() == 5) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan5Plans[2]);
                }
            } else {
                if (lampIds.size() == 2) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan2Plans[3]);
                } else if (lampIds.size() == 3) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan3Plans[3]);
                } else if (lampIds.size() == 5) {
                    payParams.setPriceProductId(PayHelper.mingdengTaocan5Plans[3]);
                }
            }
            // Coupons are turned on, the subject is the option's buy description and the amount is
            // the option's own price.
            payParams.setUseCoupon(true);
            payParams.setCouponAppId(AppInstance.getInstance().getCouponAppId());
            payParams.setSubject(payInfo.getBuy_desc());
            payParams.setCustomAmount(payInfo.getPrice());

            // The listeners passed here take no action; this activity acts on the payment outcome
            // in onActivityResult.
            AppInstance.getInstance().getCallback().payLamp(this, payParams, new AppInstance.PayListener() {}, new AppInstance.ErrorListener() {
            });
        }
    }

    /**
     * 功效标签点击事件
     */
    private void onLabelClick(View view) {
        scrollToIntroduce();
    }

    /**
     * 标题栏功效按钮点击事件，弹出功效弹窗
     */
    private void onGongXiaoClick(View view) {
        // The dialog is fed a LampModel built from four fields of the group detail.
        LampModel model = new LampModel();
        model.setProfile(detailData.getProfile());
        model.setEffect(detailData.getEffect());
        model.setDesc(detailData.getDesc());
        model.setTarget(detailData.getTarget());
        GongXiaoDialog dialog = new GongXiaoDialog(this);
        dialog.setLampModel(model);
        dialog.show();
        DeviceInfo2.logEvent(this, "qfmd_lamp_detail_gongxiao", "功效弹窗");
    }

    /**
     * 创建组合灯
     */
    private void createGroupLamps(String orderId) {
        // An empty list means no payment was prepared in this instance, for example after the
        // activity was recreated and the field started as a new empty list.
        if (lampList == null || lampList.size() == 0) {
            return;
        }

        // The coupon arrives asynchronously and then sets the after-pay dialog to type 1 with that
        // coupon; since the login check below sets type 2 at once, whichever assignment runs last
        // decides the type.
        RewardCouponHelper.requestVipCoupon(this, new RewardCouponHelper.CouponCallback() {
            @Override
            public void onCouponLoaded(CouponModel model) {
                MDMainActivity.afterPayDialogType = 1;
                MDMainActivity.afterPayCoupon = model;
            }
        });
        if (AccountManager.getInstance().isLogin() && !AccountManager.getInstance().getUserInfo().isVip()) {
            MDMainActivity.afterPayDialogType = 2;
        }

        // The server receives the lamp entries as a Gson JSON array of the OptionsBuilder objects.
        String options = new Gson().toJson(lampList);
        final LampLoadingDialog mProgressDialog = new LampLoadingDialog(GroupLampDetailActivity.this);
        // Not cancelable so the user cannot dismiss it while the request is pending; onFinish
        // dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // onFinish closes the page and broadcasts the update whether the purchase succeeded or
        // not; onSuccess and onError each show a toast.
        RewardApi.buyGroupLamps(orderId, options, new StringCallback() {

            @Override
            public void onFinish() {
                super.onFinish();
                mProgressDialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("qifumingdeng_update");
                sendBroadcast(intent);
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(GroupLampDetailActivity.this, "点灯订单创建失败，请联系客服");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Toast.makeText(GroupLampDetailActivity.this, R.string.md_buy_success, Toast.LENGTH_SHORT).show();
                // The first-lamp mark is set only when the request succeeds.
                AppInstance.getInstance().getCallback().markFirstMingdeng(GroupLampDetailActivity.this);
            }
        });
    }

    /**
     * 滚动到详细介绍部分
     */
    private void scrollToIntroduce() {
        NestedScrollView scrollView = findViewById(R.id.qfmd_nsvContent);
        View targetView = findViewById(R.id.MdDetail_flDetailIntroduceLayout);
        // Jumps without animation so the introduce layout's top edge is at the top of the scroll
        // view.
        scrollView.scrollTo(0, targetView.getTop());
    }

    /**
     * 加载背景图片
     */
    private void loadBackground() {
        // The hw channel always uses the bundled background; other channels load the remote image,
        // and when its URL is empty the layout's own image stays.
        if (AppInstance.getInstance().isHwChannel()) {
            lightBgImage.setImageResource(R.drawable.qifu_detail_bg_default_hw);
        } else {
            if (!TextUtils.isEmpty(detailData.getBackground_image())) {
                ImageLoaderManager.getInstance().loadBitmap(this, detailData.getBackground_image(), new BitmapListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        // The bitmap may arrive after the page started finishing, so it is dropped
                        // then.
                        if (lightBgImage != null && !isFinishing()) {
                            lightBgImage.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }
    }

    /**
     * 绑定功效标签
     */
    private void bindLabels() {
        List<MdDetailGongXiaoLabelView> gongXiaoViews = new ArrayList<>();
        gongXiaoViews.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView1));
        gongXiaoViews.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView2));
        gongXiaoViews.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView3));
        gongXiaoViews.add((MdDetailGongXiaoLabelView) findViewById(R.id.MdDetail_gxView4));

        // Only the first four labels are shown, one per label view; further labels are ignored and
        // unused views keep their defaults.
        if (detailData.getLabel() != null) {
            View.OnClickListener listener = this::onLabelClick;
            for (int i = 0; i < detailData.getLabel().size(); i++) {
                if (i < gongXiaoViews.size()) {
                    gongXiaoViews.get(i).setupLabelInfo(detailData.getLabel().get(i));
                    gongXiaoViews.get(i).setOnClickListener(listener);
                }
            }
        }

        MdDetailGxIntroduceView gxIntroduceView = findViewById(R.id.MdDetail_gxIntroduceView);
        gxIntroduceView.setupGroupLampData(detailData);

        TextView rightView = findViewById(R.id.qfmdTitleRightView);
        // On the hw channel the title's right button is hidden; elsewhere it opens the effect
        // dialog.
        if (AppInstance.getInstance().isHwChannel()) {
            rightView.setVisibility(View.GONE);
        } else {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(this.getString(R.string.md_gongxiao));
            rightView.setOnClickListener(this::onGongXiaoClick);
        }
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        if (detailData == null) {
            ToastUtils.showToast(this, "暂不支持该灯，请联系客服");
            return;
        }

        // Each step reads detailData, which the check above guarantees is non-null.
        bindHeader();
        loadBackground();
        bindLightEffect();
        bindDetailImage();
        bindPays();
        bindLabels();
    }

    /**
     * 绑定头部信息
     */
    private void bindHeader() {
        // The default lamp drawable is passed for use when the image cannot be shown.
        ImageLoaderManager.getInstance().displayImage(this, detailData.getImage(), lampImage, R.drawable.qifu_lamp_default);

        String lampName = detailData.getName();
        TextView textView = findViewById(R.id.qfmdTitleNameView);
        textView.setText(lampName);
        textView = findViewById(R.id.qfmdDetailLampName);
        textView.setText(lampName);

        textView = findViewById(R.id.qfmdDetailTip);
        String source = this.getString(R.string.qfmd_tips_add_time, lampName);
        SpannableString spannableString = new SpannableString(source);
        // Colours everything from index 5 up to two characters before the end, so the string
        // template must keep five characters before and two after the highlighted part; for a
        // 12-character result indices 5 to 9 turn red. A result shorter than 7 characters makes
        // setSpan throw.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa3e23")), 5, source.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 绑定支付信息
     */
    private void bindPays() {
        // Set before the price options are passed in; with a null or empty pay list the price view
        // gets no options.
        priceView.setGroupLamp(true);
        List<LampDetailPay> paylist = detailData.getPays();
        if (paylist != null && !paylist.isEmpty()) {
            priceView.setPayModels(paylist, false);
        }
    }

    /**
     * 绑定灯光效果
     */
    private void bindLightEffect() {
        final ImageView backLightView = findViewById(R.id.qfmdDetailLampBackLight1);
        if (!TextUtils.isEmpty(detailData.getLight_effect_image())) {
            backLightView.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().loadBitmap(this, detailData.getLight_effect_image(), new BitmapListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    if (bitmap != null && !isFinishing()) {
                        // The light image is set as the view's background, and the rotation below
                        // starts at once, before the bitmap arrives.
                        backLightView.setBackgroundDrawable(new BitmapDrawable(bitmap));
                    }
                }
            });
            startRotation(backLightView);
        } else {
            backLightView.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定详情图片
     */
    private void bindDetailImage() {
        final ImageView detailImageView = findViewById(R.id.qfmd_detailImg);
        final String detailImageUrl = detailData.getCommon_detail_image();
        if (detailData != null && !TextUtils.isEmpty(detailImageUrl)) {
            detailImageView.setVisibility(View.VISIBLE);
            // Waits for layout so the view's width is known before the image is scaled to it.
            detailImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final int viewWidth = detailImageView.getWidth();
                    ImageLoaderManager.getInstance().loadBitmap(GroupLampDetailActivity.this, detailImageUrl, new BitmapListener() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onBitmapReady(Bitmap bitmap) {
                            if (bitmap != null) {
                                // The height keeps the bitmap's aspect ratio at the view's width:
                                // a 1080x2160 bitmap in a 540-pixel-wide view gives ratio 2 and
                                // height 1080. A width of 0 makes the ratio infinite and the
                                // height 0.
                                float ratio = bitmap.getWidth() / (viewWidth * 1.0f);
                                int height = (int) (bitmap.getHeight() / ratio);
                                ViewGroup.LayoutParams lp = detailImageView.getLayoutParams();
                                lp.height = height;
                                detailImageView.setLayoutParams(lp);
                                detailImageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                    // Removed after the first layout pass so the image is requested only once, not
                    // on every later layout.
                    detailImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            detailImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化粒子动画
     */
    private void initShapes() {
        // Rebuilds the particles: 40 shapes, each with a random first value in [0, 60) and 0.5f.
        // The new list is installed and the flow started only when the view already had a list.
        List<ShapeEntity> shapeEntity = shapeFlowView.getShapeEntity();
        if (shapeEntity != null) {
            shapeFlowView.getShapeEntity().clear();
        }
        List<ShapeEntity> shapeEntities = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            ShapeEntity shape = new FloatingShape(Math.random() * 60, 0.5f, shapeFlowView);
            shapeEntities.add(shape);
        }
        if (shapeEntity != null) {
            shapeFlowView.setShapeEntity(shapeEntities);
            shapeFlowView.startFlow();
        }
    }

    /**
     * 开始旋转动画
     */
    private void startRotation(ImageView view) {
        // Turns the view a full 360 degrees every 3000 ms at constant speed, restarting without
        // end until onDestroy cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        rotateAnimator.setDuration(3000);
        rotateAnimator.setRepeatMode(android.animation.ValueAnimator.RESTART);  // 重复播放动画
        rotateAnimator.setInterpolator(new LinearInterpolator());  // 动画为线性
        rotateAnimator.setRepeatCount(android.animation.ValueAnimator.INFINITE);  // 循环次数
        rotateAnimator.start();  // 开始动画
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PayHelper reads the result; only a success with an order id leads to lamp creation, and
        // a cancel does nothing.
        PayHelper.handlePayResult(requestCode, resultCode, data, new PayHelper.PayCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(String orderId) {
                createGroupLamps(orderId);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The three dialog texts come from online parameters, with the given strings as defaults.
        String title = OnlineParamsManager.getInstance().getParamLegacy(this, "mingdeng_vip_dialog_title", "点亮明灯，身心光明");
        String msg = OnlineParamsManager.getInstance().getParamLegacy(this, "mingdeng_vip_dialog_msg", "Vip免费点亮90天");
        String price = OnlineParamsManager.getInstance().getParamLegacy(this, "mingdeng_vip_dialog_price", "会员明灯全场7折");

        // When the flag is set and the helper reports that it showed the dialog, the back press is
        // used up and the flag cleared; otherwise the page closes normally.
        if (showVipDialog && VipBackDialogHelper.showVipBackDialog(this, title, msg, price, "")) {
            showVipDialog = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_group_detail_activity);

        groupPackId = getIntent().getStringExtra("groupPackId");
        if (TextUtils.isEmpty(groupPackId)) {
            // finish() does not return, so setup continues; loadDetail then returns early on the
            // empty id.
            finish();
        }

        initViews();
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops both looping animations when the page goes away; the fields are nulled after
        // stopping.
        if (shapeFlowView != null) {
            shapeFlowView.stopAnimation();
            shapeFlowView = null;
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }
}
