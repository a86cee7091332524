/*
 * Shows the lamp purchase screen: a list of individual lamps and a list of lamp groups, both
 * loaded with the "data" argument, with a VIP banner or a coupon card above them. onCreateView
 * inflates the layout, then initViews reads the argument and starts both loads, and then
 * showVipBanner runs. The coupon request is made only from the lamp-list callback and is skipped
 * while the banner is visible. Showing the banner also hides the coupon card. A matched coupon
 * card opens the detail of the first lamp whose flag is not 2.
 */
package com.talvavan.mingdeng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.AppInstance;
import com.talvavan.mingdeng.activity.GroupLampDetailActivity;
import com.talvavan.mingdeng.activity.LampDetailActivity;
import com.talvavan.mingdeng.adapter.BuyLampAdapter;
import com.talvavan.mingdeng.adapter.GroupAdapter;
import com.talvavan.mingdeng.model.GroupLampList;
import com.talvavan.mingdeng.model.GroupLampModel;
import com.talvavan.mingdeng.model.LampModel;
import com.talvavan.mingdeng.view.CouponItemView;
import com.talvavan.pay.model.CouponModel;

import java.util.ArrayList;
import java.util.List;

import app.core.PayApi;
import app.core.SpStore;
import app.core.ActivityChecker;
import app.core.LampItemClickHandler;
import app.core.StatLogUtil;
import app.core.AccountManager;
import app.core.LampListCallback;
import core.ImageLoaderManager;
import app.core.LampListLoader;

/**
 * 灯列表
 */
public class BuyFragment extends Fragment {

    private CouponItemView couponView;
    private ImageView vipBanner;

    /**
     * Static, so the coupon last bound by showCoupon can be read from other classes and outlives
     * this fragment instance.
     */
    public static CouponModel couponModel;
    private View rootView;
    /**
     * 列表请求参数，取自参数 data
     */
    private String param;
    /**
     * Shared by both click handlers: set to true before either one opens a detail screen and
     * reported through isClicked; nothing here resets it.
     */
    private boolean clicked = false;

    /**
     * 全部灯列表，用于检测免费灯是否存在
     */
    private List<LampModel> lampList = new ArrayList<>();

    /**
     * The string is stored in the fragment arguments, so initViews can read it back as param after
     * the fragment is recreated.
     */
    public static BuyFragment newInstance(String data) {
        BuyFragment buyFragment = new BuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        buyFragment.setArguments(bundle);
        return buyFragment;
    }

    /**
     * 刷新优惠券，模块编码包含0707时显示
     */
    private void loadCoupons() {
        // Each guard returns silently: the coupon feature is off, the user is not logged in, there
        // is no user center id, or the VIP banner already holds the slot.
        if (!AppInstance.getInstance().isCouponEnabled()) {
            return;
        }
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        String userId = AccountManager.getInstance().getUserInfo().getUserCenterId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (vipBanner.getVisibility() == View.VISIBLE) {
            return;
        }
        // The result list is delivered to showCoupon, which decides whether the card is shown.
        PayApi.getCouponsBasic(getActivity(), "", userId, "4", "", "", "", this::showCoupon);
    }

    private void initViews() {
        vipBanner = rootView.findViewById(R.id.guideVipBanner);
        couponView = rootView.findViewById(R.id.couponView);

        // param stays null when no arguments were set and is passed as is to both loaders.
        Bundle bundle = getArguments();
        if (bundle != null) {
            param = bundle.getString("data");
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        RecyclerView groupRv = rootView.findViewById(R.id.groupRv);
        LinearLayoutManager groupLayoutManager = new LinearLayoutManager(getActivity());
        groupRv.setLayoutManager(groupLayoutManager);

        LampListLoader.loadLamps(getActivity(), param, new LampListCallback() {
            @Override
            public void onLampsLoaded(List<LampModel> list, List<List<LampModel>> lampList) {
                // The callback parameter named lampList shadows the field, so the flat list is
                // assigned through BuyFragment.this; onCouponClick scans this field.
                BuyFragment.this.lampList = list;
                loadCoupons();
                // The adapter is built from the nested per-row lists, not from the flat list.
                BuyLampAdapter buyLampAdapter = new BuyLampAdapter(getActivity(), lampList);
                recyclerView.setAdapter(buyLampAdapter);
            }
        }, new LampItemClickHandler() {
            @Override
            public boolean isClicked() {
                return clicked;
            }

            @Override
            public void onLampClick(LampModel lampModel) {
                // Marked before starting the activity so isClicked reports the tap from then on.
                clicked = true;

                Intent intent = new Intent(getActivity(), LampDetailActivity.class);
                intent.putExtra("lampId", lampModel.getLamp_id());
                startActivity(intent);
            }
        });


        // Groups load in a separate request into their own RecyclerView; a group tap opens the
        // group detail with the pack id.
        LampListLoader.loadGroupLamps(getActivity(), param, new LampListCallback() {
            @Override
            public void onGroupsLoaded(List<GroupLampList> lampList) {
                GroupAdapter groupAdapter = new GroupAdapter(getActivity(), lampList);
                groupRv.setAdapter(groupAdapter);
            }
        }, new LampItemClickHandler() {
            @Override
            public void onGroupClick(GroupLampModel lampModel) {
                clicked = true;

                Intent intent = new Intent(getActivity(), GroupLampDetailActivity.class);
                intent.putExtra("groupPackId", lampModel.getPack_id());
                startActivity(intent);
            }

            @Override
            public boolean isClicked() {
                return clicked;
            }
        });

    }

    private void onCouponClick(View v) {
        StatLogUtil.logStatistics(getContext(), "明灯_首页_免费明灯使用：v1024_qfmd_sy_free");
        // With an empty list, or when every lamp has flag 2, the tap only logs the statistic and
        // opens nothing.
        if (lampList.isEmpty()) {
            return;
        }
        LampModel lampItem = null;
        for (LampModel lampModel : lampList) {
            if (lampModel.getFlag() != 2) {
                lampItem = lampModel;
                break;
            }
        }
        if (lampItem == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), LampDetailActivity.class);
        intent.putExtra("lampId", lampItem.getLamp_id());
        startActivity(intent);
    }

    /**
     * 显示免费券
     */
    private void showCoupon(List<CouponModel> couponList) {
        // Views are not touched once ActivityChecker reports the host activity gone.
        if (ActivityChecker.isActivityGone(getActivity())) {
            return;
        }
        if (couponList.isEmpty()) {
            couponView.setVisibility(View.GONE);
            return;
        }
        // Binds the first coupon whose first module code contains 0707 and stops there; each
        // earlier non-matching coupon hides the card. For codes [A, B0707], the card is hidden
        // after A, then shown and bound for B0707.
        for (int i = 0; i < couponList.size(); i++) {
            CouponModel couponModel = couponList.get(i);
            List<CouponModel.ModuleScopesModel> moduleScopes = couponModel.getModuleScopes();
            if (moduleScopes.isEmpty()) {
                couponView.setVisibility(View.GONE);
                continue;
            }
            // Only the first module scope of each coupon is checked.
            CouponModel.ModuleScopesModel moduleScopesModel = moduleScopes.get(0);
            if (moduleScopesModel.getModuleCode().contains("0707")) {
                couponView.setVisibility(View.VISIBLE);
                BuyFragment.couponModel = couponModel;
                couponView.bindCoupon(getActivity(), couponModel, this::onCouponClick);
                break;
            } else {
                couponView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * VIP会员广告
     */
    private void showVipBanner() {
        // The banner is hidden when the feature is off, when its tap was already saved, or when no
        // image URL is configured.
        if (!AppInstance.getInstance().isVipBannerEnabled()) {
            vipBanner.setVisibility(View.GONE);
            return;
        }
        // 已点击过则不再显示
        if (SpStore.getBoolean("isClickedMingDengVipBanner", false)) {
            vipBanner.setVisibility(View.GONE);
            return;
        }
        String imageUrl = AppInstance.getInstance().getVipBannerUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            // The coupon card is hidden when the banner is shown, so the banner takes the slot
            // instead of the card.
            couponView.setVisibility(View.GONE);
            vipBanner.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().loadImage(getActivity(), imageUrl, vipBanner, 0);
            vipBanner.setOnClickListener(v -> markBannerClicked("isClickedMingDengVipBanner", v));
        } else {
            vipBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the VIP page and then saves the key as true, so showVipBanner hides the banner on
     * later visits.
     */
    private void markBannerClicked(String key, View v) {
        AppInstance.getInstance().getCallback().openVipPage(getActivity(), "");
        SpStore.put(key, Boolean.TRUE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.md_buy_fragment, container, false);

        // initViews must run before showVipBanner because it assigns vipBanner and couponView,
        // which showVipBanner uses.
        initViews();

        showVipBanner();
        return rootView;
    }


}
