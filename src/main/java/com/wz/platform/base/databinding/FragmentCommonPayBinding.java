/*
 * Binds the fragment_common_pay layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_common_pay and hands its root to bind, which can also be called on a view
 * inflated elsewhere. bind looks up twenty child views by ID and passes them, with the root, to
 * the private constructor. If any required view is absent, no binding is created and a
 * NullPointerException naming the missing resource is thrown instead, so every public field is
 * non-null in any instance that exists.
 */
package com.wz.platform.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;
import com.wz.platform.base.R;
import com.wz.platform.base.view.WzPlatformFontTextView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * Implements ViewBinding so callers can reach the layout generically through getRoot; instances
 * come only from bind, since the constructor is private.
 */
public final class FragmentCommonPayBinding implements ViewBinding {
    /**
     * The layout's top-level view, obtained by casting the view given to bind and returned
     * unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.CompassCommonPay_clCouponInfo; the ID keeps an underscore that the
     * field name drops.
     */
    @NonNull
    public final ConstraintLayout CompassCommonPayClCouponInfo;

    @NonNull
    public final ConstraintLayout CompassCommonPayClDiscountInfo;

    @NonNull
    public final ConstraintLayout CompassCommonPayClMainProductInfo;

    @NonNull
    public final ConstraintLayout CompassCommonPayClPayPointInfo;

    /**
     * Its ID, R.id.CompassCommonPayIvGuideVip, has no underscore, unlike the container IDs above.
     */
    @NonNull
    public final ImageView CompassCommonPayIvGuideVip;

    @NonNull
    public final LoadStateView CompassCommonPayLoadingView;

    @NonNull
    public final NestedScrollView CompassCommonPayNsvContainer;

    @NonNull
    public final RecyclerView CompassCommonPayRlPayWay;

    /**
     * Bound from R.id.CompassCommonPay_topBar and typed as the TopBarView from
     * oms.mmc.fastlist.view.
     */
    @NonNull
    public final TopBarView CompassCommonPayTopBar;

    @NonNull
    public final TextView CompassCommonPayTvCouponContent;

    @NonNull
    public final TextView CompassCommonPayTvCouponTitle;

    @NonNull
    public final TextView CompassCommonPayTvDiscountPrice;

    @NonNull
    public final TextView CompassCommonPayTvDiscountTitle;

    @NonNull
    public final TextView CompassCommonPayTvGoKeFu;

    @NonNull
    public final TextView CompassCommonPayTvMainProductCurrentPrice;

    @NonNull
    public final TextView CompassCommonPayTvMainProductName;

    @NonNull
    public final TextView CompassCommonPayTvMainProductOriginPrice;

    /**
     * Declared as WzPlatformFontTextView rather than a plain TextView, so the layout must use that
     * class or a subclass at R.id.CompassCommonPay_tvPayNow.
     */
    @NonNull
    public final WzPlatformFontTextView CompassCommonPayTvPayNow;

    @NonNull
    public final TextView CompassCommonPayTvPriceTitle;

    @NonNull
    public final TextView CompassCommonPayTvProductNameTip;

    /**
     * Only bind calls this, after every lookup has succeeded. The argument order must match the
     * parameter order exactly, because many parameters share a type and a swapped pair would still
     * compile.
     */
    private FragmentCommonPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CompassCommonPayClCouponInfo,
            @NonNull ConstraintLayout CompassCommonPayClDiscountInfo,
            @NonNull ConstraintLayout CompassCommonPayClMainProductInfo,
            @NonNull ConstraintLayout CompassCommonPayClPayPointInfo,
            @NonNull ImageView CompassCommonPayIvGuideVip,
            @NonNull LoadStateView CompassCommonPayLoadingView,
            @NonNull NestedScrollView CompassCommonPayNsvContainer,
            @NonNull RecyclerView CompassCommonPayRlPayWay, @NonNull TopBarView CompassCommonPayTopBar,
            @NonNull TextView CompassCommonPayTvCouponContent,
            @NonNull TextView CompassCommonPayTvCouponTitle,
            @NonNull TextView CompassCommonPayTvDiscountPrice,
            @NonNull TextView CompassCommonPayTvDiscountTitle,
            @NonNull TextView CompassCommonPayTvGoKeFu,
            @NonNull TextView CompassCommonPayTvMainProductCurrentPrice,
            @NonNull TextView CompassCommonPayTvMainProductName,
            @NonNull TextView CompassCommonPayTvMainProductOriginPrice,
            @NonNull WzPlatformFontTextView CompassCommonPayTvPayNow,
            @NonNull TextView CompassCommonPayTvPriceTitle,
            @NonNull TextView CompassCommonPayTvProductNameTip) {
        this.rootView = rootView;
        this.CompassCommonPayClCouponInfo = CompassCommonPayClCouponInfo;
        this.CompassCommonPayClDiscountInfo = CompassCommonPayClDiscountInfo;
        this.CompassCommonPayClMainProductInfo = CompassCommonPayClMainProductInfo;
        this.CompassCommonPayClPayPointInfo = CompassCommonPayClPayPointInfo;
        this.CompassCommonPayIvGuideVip = CompassCommonPayIvGuideVip;
        this.CompassCommonPayLoadingView = CompassCommonPayLoadingView;
        this.CompassCommonPayNsvContainer = CompassCommonPayNsvContainer;
        this.CompassCommonPayRlPayWay = CompassCommonPayRlPayWay;
        this.CompassCommonPayTopBar = CompassCommonPayTopBar;
        this.CompassCommonPayTvCouponContent = CompassCommonPayTvCouponContent;
        this.CompassCommonPayTvCouponTitle = CompassCommonPayTvCouponTitle;
        this.CompassCommonPayTvDiscountPrice = CompassCommonPayTvDiscountPrice;
        this.CompassCommonPayTvDiscountTitle = CompassCommonPayTvDiscountTitle;
        this.CompassCommonPayTvGoKeFu = CompassCommonPayTvGoKeFu;
        this.CompassCommonPayTvMainProductCurrentPrice = CompassCommonPayTvMainProductCurrentPrice;
        this.CompassCommonPayTvMainProductName = CompassCommonPayTvMainProductName;
        this.CompassCommonPayTvMainProductOriginPrice = CompassCommonPayTvMainProductOriginPrice;
        this.CompassCommonPayTvPayNow = CompassCommonPayTvPayNow;
        this.CompassCommonPayTvPriceTitle = CompassCommonPayTvPriceTitle;
        this.CompassCommonPayTvProductNameTip = CompassCommonPayTvProductNameTip;
    }

    /**
     * Returns the view passed to bind, cast to ConstraintLayout; for a binding made by inflate
     * this is the inflated layout root, never the parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
     * layout parameters; the caller attaches the view later.
     */
    @NonNull
    public static FragmentCommonPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly.
     */
    @NonNull
    public static FragmentCommonPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent still supplies layout
        // parameters, but inflate returns the layout's own root instead of the parent, which is
        // the view bind expects; addView below then attaches it.
        View root = inflater.inflate(R.layout.fragment_common_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the listed IDs. The root itself must be a
     * ConstraintLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static FragmentCommonPayBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; the block
        // can only end in a return or a break.
        missingId: {
            id = R.id.CompassCommonPay_clCouponInfo;
            // findChildViewById searches the root's descendants. Its result is cast to the
            // variable's type, so a layout view of another class fails here with
            // ClassCastException rather than producing null.
            ConstraintLayout CompassCommonPayClCouponInfo = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayClCouponInfo == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_clDiscountInfo;
            ConstraintLayout CompassCommonPayClDiscountInfo = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayClDiscountInfo == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_clMainProductInfo;
            ConstraintLayout CompassCommonPayClMainProductInfo = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayClMainProductInfo == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_clPayPointInfo;
            ConstraintLayout CompassCommonPayClPayPointInfo = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayClPayPointInfo == null) {
                break missingId;
            }

            id = R.id.CompassCommonPayIvGuideVip;
            ImageView CompassCommonPayIvGuideVip = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayIvGuideVip == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_loadingView;
            LoadStateView CompassCommonPayLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayLoadingView == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_nsvContainer;
            NestedScrollView CompassCommonPayNsvContainer = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayNsvContainer == null) {
                break missingId;
            }

            id = R.id.CompassCommonPayRlPayWay;
            RecyclerView CompassCommonPayRlPayWay = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayRlPayWay == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_topBar;
            TopBarView CompassCommonPayTopBar = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTopBar == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_tvCouponContent;
            TextView CompassCommonPayTvCouponContent = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTvCouponContent == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_tvCouponTitle;
            TextView CompassCommonPayTvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTvCouponTitle == null) {
                break missingId;
            }

            id = R.id.CompassCommonPayTvDiscountPrice;
            TextView CompassCommonPayTvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.CompassCommonPayTvDiscountTitle;
            TextView CompassCommonPayTvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTvDiscountTitle == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_tvGoKeFu;
            TextView CompassCommonPayTvGoKeFu = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTvGoKeFu == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_tvMainProductCurrentPrice;
            TextView CompassCommonPayTvMainProductCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTvMainProductCurrentPrice == null) {
                break missingId;
            }

            id = R.id.CompassCommonPayTvMainProductName;
            TextView CompassCommonPayTvMainProductName = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTvMainProductName == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_tvMainProductOriginPrice;
            TextView CompassCommonPayTvMainProductOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTvMainProductOriginPrice == null) {
                break missingId;
            }

            id = R.id.CompassCommonPay_tvPayNow;
            WzPlatformFontTextView CompassCommonPayTvPayNow = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTvPayNow == null) {
                break missingId;
            }

            id = R.id.CompassCommonPayTvPriceTitle;
            TextView CompassCommonPayTvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTvPriceTitle == null) {
                break missingId;
            }

            id = R.id.CompassCommonPayTvProductNameTip;
            TextView CompassCommonPayTvProductNameTip = ViewBindings.findChildViewById(rootView, id);
            if (CompassCommonPayTvProductNameTip == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the root is cast here and not
            // checked earlier.
            return new FragmentCommonPayBinding((ConstraintLayout) rootView, CompassCommonPayClCouponInfo, CompassCommonPayClDiscountInfo, CompassCommonPayClMainProductInfo, CompassCommonPayClPayPointInfo, CompassCommonPayIvGuideVip, CompassCommonPayLoadingView, CompassCommonPayNsvContainer, CompassCommonPayRlPayWay, CompassCommonPayTopBar, CompassCommonPayTvCouponContent, CompassCommonPayTvCouponTitle, CompassCommonPayTvDiscountPrice, CompassCommonPayTvDiscountTitle, CompassCommonPayTvGoKeFu, CompassCommonPayTvMainProductCurrentPrice, CompassCommonPayTvMainProductName, CompassCommonPayTvMainProductOriginPrice, CompassCommonPayTvPayNow, CompassCommonPayTvPriceTitle, CompassCommonPayTvProductNameTip);
        }
        // Lookups stop at the first missing view. For example, if the coupon and discount
        // containers are found but clMainProductInfo is not, id still holds
        // R.id.CompassCommonPay_clMainProductInfo, and the message ends with its package-qualified
        // name ending in id/CompassCommonPay_clMainProductInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
