/*
 * Builds a goods home screen with a three-column grid of goods categories above a list of goods
 * rows, both filled from GoodsDatabase. In onCreate the fragment registers itself as
 * ShengPinManager's completion listener and starts the type and goods loads; when the manager
 * calls onComplete, the category list is rebuilt and the first category's goods are shown. After
 * the view is created it loads the user's coupons into a banner and into static fields that other
 * classes can read, shows or hides a VIP banner, and asks the server whether user data should be
 * synced. A login broadcast refetches the user's goods and repeats the sync notice. onAttach must
 * run before onCreate, because registerLoginReceiver uses the context and activity stored there.
 */
package com.velviria.cangbaoge.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.model.CouponModel;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.adapter.GoodsTypeRvAdapter;
import com.velviria.cangbaoge.adapter.ShengPinBuyRVAdapter;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinType;
import com.velviria.cangbaoge.view.CouponItemView;
import com.velviria.cangbaoge.view.SpacesItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.core.ActivityChecker;
import app.core.ActivityUtils;
import app.core.AddressPicker;
import app.core.ApiClient;
import app.core.ApiResult;
import core.BroadcastUtil;
import app.core.ChannelUtil;
import app.core.DebugConfig;
import app.core.DeviceInfo2;
import app.core.GoodsDatabase;
import core.ListUtil;
import app.core.MmcHttp;
import app.core.ModelCallback;
import app.core.PayApi;
import core.PermissionHelper;
import com.lzy.okgo.callback.StringCallback;
import app.core.ResponseParser;
import app.core.ShengPinManager;
import core.SimpleAnimationListener;
import app.core.StatReporter;
import core.SyncDialog;
import app.core.CbgDebugToastUtil;
import app.core.TypeToken;
import core.UserManager;
import app.core.ViewFinder;

import oms.mmc.app.fragment.BaseMMCFragment;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * Implements OnClickListener for the back and top-right buttons, and
 * ShengPinManager.OnCompleteListener so the manager can call onComplete once its loads finish.
 */
public class CbgHomeFragment extends BaseMMCFragment implements View.OnClickListener, ShengPinManager.OnCompleteListener {
    /**
     * Static, so the text outlives this instance; loadCoupon sets it, and clearCoupon and
     * onActivityResult reset it to an empty string.
     */
    public static String couponText;
    /**
     * Only loadCoupon writes this: 0, 1 or 2 for the three matching module codes; the resets
     * elsewhere leave it unchanged.
     */
    public static int couponTypeIndex;
    protected Context context;
    protected LoginBroadCast loginReceiver;
    protected IntroductionsDialog introDialog;
    protected RecyclerView goodsTypeRecycler;
    protected GoodsTypeRvAdapter goodsTypeAdapter;
    protected RecyclerView goodsRecycler;
    protected ShengPinBuyRVAdapter goodsAdapter;
    protected LinearLayoutManager goodsLayoutManager;
    protected PermissionHelper permissionHelper = new PermissionHelper();
    protected Activity activity;
    protected TextView topRightText;
    protected TextView titleText;
    /**
     * Both animation sets are loaded in initViews; loadGoodsList replaces their listeners on every
     * call.
     */
    protected AnimationSet bottomOutAnim = null;
    protected AnimationSet bottomInAnim = null;
    /**
     * Read from the "ext_data_8" argument (default 0) and passed to the manager's goods loads and
     * to fetchUserGoods.
     */
    protected int extData = 0;
    /**
     * Assigned in initViews and used later by the coupon callback, clearCoupon and
     * onActivityResult, which all need the view to exist.
     */
    private View rootView;
    public static CouponModel currentCoupon;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.cbg_fragment_home, container, false);
    }


    /**
     * Registered in registerLoginReceiver; onReceive does not check the intent's action, so any
     * broadcast delivered to it is treated as a login.
     */
    public class LoginBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Refetches the user's goods with the same extData the list was first loaded with,
            // then runs the sync notice.
            ShengPinManager.getInstance().fetchUserGoods(activity, extData, false);
            CbgDebugToastUtil.loginEvent(CbgHomeFragment.this.context, "登录成功");
            showSyncSuccess();
        }
    }

    /**
     * Finishes the activity of the fragment stored in its field when a broadcast arrives.
     */
    public class TurnToQiFuTaiBroadCast extends BroadcastReceiver {
        CbgHomeFragment fragment;

        @Override
        public void onReceive(Context context, Intent intent) {
            fragment.activity.finish();
        }
    }

    /**
     * Only sends the sync request when a channel is set. The toast appears only when the returned
     * "sync_items_num" is above zero; optInt yields 0 for a missing key, so no toast is shown in
     * that case.
     */
    protected void showSyncSuccess() {
        String channel = ChannelUtil.getChannel(context);
        if (!TextUtils.isEmpty(channel)) {
            ApiClient.getInstance(context).sync(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // The response can arrive after the screen has closed; returning here keeps
                    // the toast from using a destroyed activity.
                    if (ActivityUtils.isActivityDestroyed(activity)) {
                        return;
                    }

                    ApiResult apiResult = ResponseParser.parse(response.body());
                    if (apiResult.isSuccess()) {
                        try {
                            JSONObject jsonObject = new JSONObject(apiResult.getData());
                            int num = jsonObject.optInt("sync_items_num");
                            if (num > 0) {
                                Toast.makeText(getActivity(), R.string.cbg_asyc_success, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
        }
    }


    /**
     * Besides registering the receiver, this sets the listener before starting the loads, so the
     * manager's completion reaches onComplete. extData is read from the arguments before
     * loadGoodsList so that the argument value is used.
     */
    protected void registerLoginReceiver() {
        ShengPinManager sp = ShengPinManager.getInstance();
        sp.setListener(CbgHomeFragment.this);
        sp.loadGoodsTypes(activity);
        if (getArguments() != null) {
            extData = getArguments().getInt("ext_data_8", 0);
        }
        sp.loadGoodsList(activity, extData);


        loginReceiver = new CbgHomeFragment.LoginBroadCast();
        BroadcastUtil.register(context, loginReceiver);


    }

    /**
     * Does nothing for users who are not logged in. On a successful response, the "result" field
     * is checked: with an empty channel and "yes", a login prompt is shown; with a channel and
     * "yes", showSyncSuccess sends a second request. optString returns "" for a missing key, so
     * neither branch runs then.
     */
    private void checkUserDataSync() {
        if (!UserManager.getInstance(getActivity()).isLogin()) {
            return;
        }
        ApiClient.getInstance(getActivity()).request(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (ActivityUtils.isActivityDestroyed(activity)) {
                    return;
                }

                ApiResult apiResult = ResponseParser.parse(response.body());
                if (apiResult.isSuccess()) {
                    String channel = ChannelUtil.getChannel(context);
                    try {
                        JSONObject jsonObject = new JSONObject(apiResult.getData());
                        String result = jsonObject.optString("result");
                        if (channel.equals("")) {
                            //无支付用户
                            if (result.equals("yes")) {
                                //显示登入对话框
                                final SyncDialog dialog = new SyncDialog(activity);
                                dialog.setContentView(R.layout.cbg_syncs_userdata_dialog);
                                // The prompt can only be closed through its two buttons, not by
                                // touching outside it.
                                dialog.setCanceledOnTouchOutside(false);
                                (dialog.findViewById(R.id.cbg_login_ok)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // The dialog is dismissed before login starts, so it is
                                        // not left on screen behind the login flow.
                                        UserManager.getInstance(context).getLogin().login(activity);
                                    }
                                });
                                (dialog.findViewById(R.id.cbg_login_cancel)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            if (result.equals("yes")) {
                                //同步数据成功提醒
                                showSyncSuccess();

                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Wires the title bar, both recyclers and the animations, then starts the coupon load and sets
     * up the VIP banner. The back button follows "isHideBackBtn" only when arguments exist;
     * without arguments it keeps the layout's visibility.
     */
    protected void initViews(View root) {
        ImageView backImg = ViewFinder.find(root, R.id.cbg_back_btn);
        backImg.setOnClickListener(this);
        Bundle args = getArguments();
        if (args != null) {
            if (args.getBoolean("isHideBackBtn")) {
                backImg.setVisibility(View.GONE);
            } else {
                backImg.setVisibility(View.VISIBLE);
            }
        }
        goodsTypeRecycler = ViewFinder.find(root, R.id.cbg_goods_type_rv);
        goodsRecycler = ViewFinder.find(root, R.id.cbg_goods_base_rv);
        // The goods adapter is created here but only attached in loadGoodsList, once rows exist.
        goodsAdapter = new ShengPinBuyRVAdapter(activity);
        goodsRecycler.setItemAnimator(new DefaultItemAnimator());
        // 生成一个LinearLayoutManager
        goodsLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        goodsRecycler.setLayoutManager(goodsLayoutManager);


        topRightText = ViewFinder.find(root, R.id.cbg_top_right);
        titleText = ViewFinder.find(root, R.id.cbg_top_title);
        titleText.setText(R.string.cbg_main_top_title_new);
        topRightText.setOnClickListener(this);
        topRightText.setText(R.string.cbg_main_my_treasure);
        // Categories are laid out three per row, with spacing taken from the dimension resource.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        goodsTypeRecycler.setLayoutManager(gridLayoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.cbg_main_rv_itemspace);
        goodsTypeRecycler.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        goodsTypeRecycler.setItemAnimator(new DefaultItemAnimator());
        // loadAnimation returns an Animation, so this cast only succeeds when the resource's root
        // element is a set.
        bottomInAnim = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.cbg_bottom_in);
        bottomOutAnim = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.cbg_bottom_out);
        // Stored before loadCoupon and clearCoupon, both of which look up child views through
        // rootView.
        rootView = root;
        loadCoupon();
        final RelativeLayout vip_ad = (RelativeLayout) rootView.findViewById(R.id.vip_ad);
        // Current and expired VIPs never see the banner. Everyone else gets a display report, and
        // the buttons open the member page: the question mark passes "", and the join button
        // passes "1" after a stat report.
        if (UserManager.getInstance(getActivity()).isVip() || UserManager.getInstance(getActivity()).isVipExpired()) {
            vip_ad.setVisibility(View.GONE);
        } else {
            DeviceInfo2.report(getActivity(), "V10.0.0_vip_bottom", "显示：祈福开运全场7折");
            vip_ad.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.iv_ask).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DeviceInfo2.report(getActivity(), "V10.0.0_vip_bottom", "点击问号：祈福开运全场7折");
                    UserManager.getInstance(getActivity()).getLogin().openMember(getActivity(), "");
                }
            });
            rootView.findViewById(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatReporter.reportStat(getContext(), "藏宝阁_底部VIP：v1024_cbg_vip");

                    DeviceInfo2.report(getActivity(), "V10.0.0_vip_bottom", "点击加入会员：祈福开运全场7折");
                    UserManager.getInstance(getActivity()).getLogin().openMember(getActivity(), "1");
                }
            });
            // When isShowAd is true, clearCoupon hides the banner that was just shown, along with
            // the coupon view.
            if (UserManager.getInstance(getActivity().getApplicationContext()).isShowAd()) {
                clearCoupon();
            }
        }
    }

    /**
     * Without a token no request is sent and the coupon state is left unchanged. Otherwise the
     * fixed-argument coupon request is parsed into a CouponModel list through the TypeToken type.
     */
    private void loadCoupon() {
        String token = UserManager.getInstance(getActivity()).getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // 加载网络数据
        Type type = new TypeToken<List<CouponModel>>() {
        }.getType();
        PayApi.<List<CouponModel>>buildCouponRequest(getActivity(), "", token, "4", "", "", "").execute(new ModelCallback<List<CouponModel>>(type) {
            @Override
            public void onSuccess(Response<List<CouponModel>> response) {
                // Skips all view work when the activity is gone by the time the response arrives.
                if (ActivityChecker.isActivityGone(getActivity())) {
                    return;
                }
                final CouponItemView couponvView = (CouponItemView) rootView.findViewById(R.id.couponView);
                // An empty list clears the shared coupon state and hides the coupon view.
                if (response.body().size() == 0) {
                    currentCoupon = null;
                    couponText = "";
                    couponvView.setVisibility(View.GONE);
                }
                // Coupons are checked in order, and the first whose first module scope code
                // contains "0714" wins and returns. Each non-matching coupon clears the state and
                // hides the view, so if none match the view ends hidden. A coupon with no module
                // scopes or no extend throws; the exception is caught, the coupon is treated as a
                // non-match, and the loop moves on.
                for (int i = 0; i < response.body().size(); i++) {
                    try {
                        if (response.body().get(i).getModuleScopes().get(0).getModuleCode().contains("0714")) {
                            currentCoupon = response.body().get(i);
                            couponvView.setVisibility(View.VISIBLE);

                            // Tapping the coupon asks the manager to reload the goods list with 23
                            // and reports the click.
                            couponvView.bind(getActivity(), response.body().get(i), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShengPinManager.getInstance().loadGoodsList(activity, 23);
                                    DeviceInfo2.report(getActivity(), "V999_kaiyungedingbu_click", "V999_开运阁外部顶部优惠券_点击");
                                }
                            });
                            //显示优惠券
                            if (response.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714001")) {
                                couponTypeIndex = 0;
                            } else if (response.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714002")) {
                                couponTypeIndex = 1;
                            } else if (response.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714003")) {
                                couponTypeIndex = 2;
                            }
                            // For example, the name "A" with after-price "9.9" gives "A，券后9.9元";
                            // an empty after-price leaves just the name.
                            if (TextUtils.isEmpty(response.body().get(i).getExtend().getAfterPrice())) {
                                couponText = response.body().get(i).getName();
                            } else {
                                couponText = response.body().get(i).getName() + "，券后" + response.body().get(i).getExtend().getAfterPrice() + "元";
                            }
                            return;
                        }
                        currentCoupon = null;
                        couponText = "";
                        couponvView.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        currentCoupon = null;
                        couponText = "";
                        couponvView.setVisibility(View.GONE);
                    }

                }
            }

            // Errors are ignored, so the previous coupon state and view stay as they were.
            @Override
            public void onError(Response<List<CouponModel>> response) {
            }

        });


    }

    /**
     * The intro dialog is shown only when ChannelUtil reports a first run.
     */
    public void showIntroIfNeeded() {
        if (ChannelUtil.isFirstRun(context)) {
            showIntroDialog(activity, 0);
        }
    }

    /**
     * The dialog is built once and reused, so initSelect only takes effect on the first call. Its
     * window is stretched to the display width, and it cannot be cancelled by back or an outside
     * touch.
     */
    protected void showIntroDialog(Activity activity, int initSelect) {
        if (introDialog == null) {
            introDialog = new IntroductionsDialog(activity, initSelect, true);
            Display display = activity.getWindowManager().getDefaultDisplay();
            Window popupWindow = introDialog.getWindow();
            if (popupWindow == null) {
                return;
            }
            WindowManager.LayoutParams params = popupWindow.getAttributes();
            params.width = display.getWidth();
            introDialog.getWindow().setAttributes(params);
            introDialog.setCancelable(false);
            introDialog.setCanceledOnTouchOutside(false);
        }
        // Checking isShowing avoids calling show on a dialog that is already visible.
        if (introDialog != null && !introDialog.isShowing()) {
            introDialog.show();
        }
    }

    /**
     * Copies each stored type into a new ShengPinType whose id is its list position, with only
     * position 0 selected. A new adapter is built on each call, and the first category's goods are
     * loaded. This relies on goodsTypeRecycler and goodsAdapter, which initViews creates.
     */
    protected void loadGoodsTypes() {
        List<ShengPinType> tempTypes = GoodsDatabase.getInstance(context).getGoodsTypes();
        final List<ShengPinType> newTypes = new ArrayList<ShengPinType>();

        for (int i = 0; i < tempTypes.size(); i++) {
            ShengPinType tempData = new ShengPinType();
            tempData.setGoodsType(tempTypes.get(i).getGoodsType());
            tempData.setGoodsTypeName(tempTypes.get(i).getGoodsTypeName());
            // The id equals the index, so the id passed to onTypeClick can be matched against
            // newTypes.
            tempData.setId(i);
            if (i == 0)
                tempData.setSelected(true);
            else
                tempData.setSelected(false);
            newTypes.add(tempData);
        }

        goodsTypeAdapter = new GoodsTypeRvAdapter(getActivity(), newTypes);
        goodsTypeRecycler.setAdapter(goodsTypeAdapter);

        goodsTypeAdapter.setOnTypeClickListener(new GoodsTypeRvAdapter.OnTypeClickListener<ShengPinType>() {
            @Override
            public void onTypeClick(View view, int id, ShengPinType goodsType) {
                StatReporter.reportStatWithExtra(getContext(), "藏宝阁分类选择：v1024_cbg_tab", goodsType.getGoodsTypeName());
                // newTypes is the list handed to the adapter, so this loop leaves exactly the
                // clicked id selected in the data the adapter holds.
                for (ShengPinType type : newTypes) {
                    if (type.getId() == id) {
                        type.isSelected = true;
                    } else {
                        type.isSelected = false;
                    }
                }
                loadGoodsList(goodsType.getGoodsType());
                CbgDebugToastUtil.goodsTypeClicked(context, goodsType.getGoodsTypeName());
            }
        });

        // With no stored types, no goods list is loaded.
        if (newTypes.size() > 0) {
            loadGoodsList(newTypes.get(0).getGoodsType());
        }

        // Only a card click navigates, opening the goods detail; the bottom-text and image clicks
        // just report stats.
        goodsAdapter.setListener(new ShengPinBuyRVAdapter.ShengPinClickListener() {
            @Override
            public void onItemClick(ShengPinBaseInfo shengPinBaseInfo) {
                StatReporter.reportStatWithExtra(getContext(), "藏宝阁_卡_点击：v1024_cbg_card_click", shengPinBaseInfo.getGoods_name());
                AddressPicker.openGoodsDetail(activity, shengPinBaseInfo);
            }

            @Override
            public void onQingClick(ShengPinBaseInfo goods) {
                StatReporter.reportStatWithExtra(getContext(), "藏宝阁_底部恭请_点击：cbg_bottom_tv_click", goods.getGoods_name());
            }

            @Override
            public void onBoxClick(ShengPinBaseInfo goods) {
                StatReporter.reportStatWithExtra(getContext(), "藏宝阁_图_点击：cbg_img_click", goods.getGoods_name());
            }
        });

    }

    /**
     * Resets the shared coupon fields and hides both the coupon view and the VIP banner; rootView
     * must already be set by initViews.
     */
    public void clearCoupon() {
        currentCoupon = null;
        couponText = "";
        rootView.findViewById(R.id.couponView).setVisibility(View.GONE);
        rootView.findViewById(R.id.vip_ad).setVisibility(View.GONE);
    }

    /**
     * Plays the out-animation first and swaps the data when it ends, then plays the in-animation.
     * Because the listeners are replaced on every call, the goods captured by the latest call are
     * the ones shown.
     */
    protected void loadGoodsList(String goodsType) {


        final List<ShengPinBaseInfo> goods = GoodsDatabase.getInstance(context).getGoodsByType(goodsType);
        bottomInAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);

            }
        });

        bottomOutAnim.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // For a type with no goods, the method returns before the adapter or the
                // in-animation is touched.
                if (goods == null || goods.size() == 0) {
                    return;
                }

                //对数据余3 处理 防止空异常
                if (goods.size() % 3 == 1) {
                    ShengPinBaseInfo shengPinBaseInfo = new ShengPinBaseInfo();
                    goods.add(shengPinBaseInfo);
                    goods.add(shengPinBaseInfo);
                } else if (goods.size() % 3 == 2) {
                    ShengPinBaseInfo shengPinBaseInfo = new ShengPinBaseInfo();
                    goods.add(shengPinBaseInfo);
                }

                if (!goods.isEmpty()) {
                    List<List<ShengPinBaseInfo>> lists = ListUtil.split(goods);
                    goodsAdapter.setRows(lists);
                    // The adapter is set again after setRows so the recycler binds the new rows.
                    goodsRecycler.setAdapter(goodsAdapter);
                }
                goodsRecycler.startAnimation(bottomInAnim);
            }
        });

        goodsRecycler.startAnimation(bottomOutAnim);

    }


    protected void refreshGoodsTypes() {
        loadGoodsTypes();
    }

    /**
     * Called by ShengPinManager when its loads finish; it rebuilds the categories from the
     * database, which also reloads the first category's goods.
     */
    @Override
    public void onComplete() {
        loadGoodsTypes();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying "ext_flag" true clears the coupon state and view and rebuilds the
        // categories. The VIP banner and couponTypeIndex are left as they were.
        if (data != null && data.getBooleanExtra("ext_flag", false)) {
            DebugConfig.log("[activity result] data changed.");
            currentCoupon = null;
            couponText = "";
            rootView.findViewById(R.id.couponView).setVisibility(View.GONE);
            refreshGoodsTypes();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // activity is set only when the attached context is an Activity; onViewCreated fills in
        // both fields if they are still null.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Views are routed by id: the back button forwards to the activity's back handling, and
        // the top-right text reports a stat and opens the user's own page.
        int id = v.getId();
        if (id == R.id.cbg_back_btn) {
            this.activity.onBackPressed();
        } else if (id == R.id.cbg_top_right) {
            StatReporter.reportStat(getContext(), "藏宝阁_我的：v1024_cbg_my");
            AddressPicker.openMine(context);
            CbgDebugToastUtil.myTreasureClicked(context);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        CbgDebugToastUtil.homeOpened(context);

        // Runs in onCreate, before any view exists, so it depends on the context and activity
        // stored in onAttach.
        registerLoginReceiver();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels HTTP work tagged with this fragment, unregisters the login receiver if one was
        // created, and closes the goods database.
        MmcHttp.getInstance().cancelTag(this);
        if (loginReceiver != null) {
            context.unregisterReceiver(loginReceiver);
        }
        GoodsDatabase.getInstance(getActivity()).close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission results to the helper after the default handling.
        permissionHelper.handlePermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        if (context == null) {
            context = getContext();
        }
        // initViews must run before checkUserDataSync, since the sync path can show a dialog and
        // toasts that use the fields set up here.
        initViews(view);
        checkUserDataSync();
    }
}
