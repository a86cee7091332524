/*
 * Holds typed references to the fifteen views of the activity_new_buy_compass layout, among them a
 * Banner, a TopBarView and two ConstraintLayout fields, each followed by name, price and unit text
 * fields. Either inflate overload builds the layout and passes its root to bind. bind finds every
 * view by id beneath that root and hands them, with the root cast to ConstraintLayout, to the
 * private constructor. bind throws at the first id it cannot find, so any instance has all fifteen
 * fields set to views from the tree.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;
import com.youth.banner.Banner;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityNewBuyCompassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.vBuyCompassDefaultBg, the one field that keeps the v prefix of its id; the
     * other fields drop it, for example compassBuyBanner comes from R.id.vCompassBuyBanner.
     */
    @NonNull
    public final AppCompatImageView vBuyCompassDefaultBg;

    /**
     * A Banner from com.youth.banner; the binding only holds the reference and sets up nothing on
     * it.
     */
    @NonNull
    public final Banner compassBuyBanner;

    /**
     * compassBuyCompassCount, from R.id.vCompassBuyCompassCount, is a text view; the binding sets
     * no text, so its content comes from the layout or from callers.
     */
    @NonNull
    public final AppCompatTextView compassBuyCompassCount;

    @NonNull
    public final AppCompatImageView compassBuyDescIntro;

    @NonNull
    public final AppCompatTextView compassBuyGoPayBtn;

    /**
     * Despite its name, this field and its id R.id.vCompassBuyNameImage hold an AppCompatTextView,
     * not an image view.
     */
    @NonNull
    public final AppCompatTextView compassBuyNameImage;

    /**
     * A ConstraintLayout from R.id.vCompassBuyPermanentL. It and compassBuySubscribeL are the only
     * ConstraintLayout fields besides the root, and each is followed by Name, Price and Unit text
     * fields bound by their own ids.
     */
    @NonNull
    public final ConstraintLayout compassBuyPermanentL;

    @NonNull
    public final AppCompatTextView compassBuyPermanentName;

    @NonNull
    public final AppCompatTextView compassBuyPermanentPrice;

    @NonNull
    public final AppCompatTextView compassBuyPermanentUnit;

    @NonNull
    public final ConstraintLayout compassBuySubscribeL;

    @NonNull
    public final AppCompatTextView compassBuySubscribeName;

    @NonNull
    public final AppCompatTextView compassBuySubscribePrice;

    @NonNull
    public final AppCompatTextView compassBuySubscribeUnit;

    /**
     * Filled from R.id.vTopBarView and typed as TopBarView from oms.mmc.fastlist.view; the view
     * with that id must be of that class.
     */
    @NonNull
    public final TopBarView topBarView;

    /**
     * Private, so bind is the only way to make an instance; it assigns each argument as given and
     * performs no checks.
     */
    private ActivityNewBuyCompassBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView vBuyCompassDefaultBg, @NonNull Banner compassBuyBanner,
            @NonNull AppCompatTextView compassBuyCompassCount, @NonNull AppCompatImageView compassBuyDescIntro,
            @NonNull AppCompatTextView compassBuyGoPayBtn, @NonNull AppCompatTextView compassBuyNameImage,
            @NonNull ConstraintLayout compassBuyPermanentL, @NonNull AppCompatTextView compassBuyPermanentName,
            @NonNull AppCompatTextView compassBuyPermanentPrice, @NonNull AppCompatTextView compassBuyPermanentUnit,
            @NonNull ConstraintLayout compassBuySubscribeL, @NonNull AppCompatTextView compassBuySubscribeName,
            @NonNull AppCompatTextView compassBuySubscribePrice, @NonNull AppCompatTextView compassBuySubscribeUnit,
            @NonNull TopBarView topBarView) {
        this.rootLayout = rootLayout;
        this.vBuyCompassDefaultBg = vBuyCompassDefaultBg;
        this.compassBuyBanner = compassBuyBanner;
        this.compassBuyCompassCount = compassBuyCompassCount;
        this.compassBuyDescIntro = compassBuyDescIntro;
        this.compassBuyGoPayBtn = compassBuyGoPayBtn;
        this.compassBuyNameImage = compassBuyNameImage;
        this.compassBuyPermanentL = compassBuyPermanentL;
        this.compassBuyPermanentName = compassBuyPermanentName;
        this.compassBuyPermanentPrice = compassBuyPermanentPrice;
        this.compassBuyPermanentUnit = compassBuyPermanentUnit;
        this.compassBuySubscribeL = compassBuySubscribeL;
        this.compassBuySubscribeName = compassBuySubscribeName;
        this.compassBuySubscribePrice = compassBuySubscribePrice;
        this.compassBuySubscribeUnit = compassBuySubscribeUnit;
        this.topBarView = topBarView;
    }

    /**
     * Returns the same root that inflate produced or that the caller passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityNewBuyCompassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies layout parameters during inflation. The root is added with
     * addView only when attachToParent is true, which requires a non-null parent, and it is added
     * before bind, so a missing view can leave it attached.
     */
    @NonNull
    public static ActivityNewBuyCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_buy_compass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the fifteen ids in declaration order, from R.id.vBuyCompassDefaultBg to
     * R.id.vTopBarView. A view whose id matches but whose class differs from the local's type
     * throws ClassCastException instead of counting as missing.
     */
    @NonNull
    public static ActivityNewBuyCompassBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.vBuyCompassDefaultBg;
            AppCompatImageView vBuyCompassDefaultBg = ViewBindings.findChildViewById(rootView, id);
            if (vBuyCompassDefaultBg == null) {
                break missingId;
            }

            id = R.id.vCompassBuyBanner;
            Banner compassBuyBanner = ViewBindings.findChildViewById(rootView, id);
            if (compassBuyBanner == null) {
                break missingId;
            }

            id = R.id.vCompassBuyCompassCount;
            AppCompatTextView compassBuyCompassCount = ViewBindings.findChildViewById(rootView, id);
            if (compassBuyCompassCount == null) {
                break missingId;
            }

            id = R.id.vCompassBuyDescIntro;
            AppCompatImageView compassBuyDescIntro = ViewBindings.findChildViewById(rootView, id);
            if (compassBuyDescIntro == null) {
                break missingId;
            }

            id = R.id.vCompassBuyGoPayBtn;
            AppCompatTextView compassBuyGoPayBtn = ViewBindings.findChildViewById(rootView, id);
            if (compassBuyGoPayBtn == null) {
                break missingId;
            }

            id = R.id.vCompassBuyNameImage;
            AppCompatTextView compassBuyNameImage = ViewBindings.findChildViewById(rootView, id);
            if (compassBuyNameImage == null) {
                break missingId;
            }

            id = R.id.vCompassBuyPermanentL;
            ConstraintLayout compassBuyPermanentL = ViewBindings.findChildViewById(rootView, id);
            if (compassBuyPermanentL == null) {
                break missingId;
            }

            id = R.id.vCompassBuyPermanentName;
            AppCompatTextView compassBuyPermanentName = ViewBindings.findChildViewById(rootView, id);
            if (compassBuyPermanentName == null) {
                break missingId;
            }

            id = R.id.vCompassBuyPermanentPrice;
            AppCompatTextView compassBuyPermanentPrice = ViewBindings.findChildViewById(rootView, id);
            if (compassBuyPermanentPrice == null) {
                break missingId;
            }

            id = R.id.vCompassBuyPermanentUnit;
            AppCompatTextView compassBuyPermanentUnit = ViewBindings.findChildViewById(rootView, id);
            if (compassBuyPermanentUnit == null) {
                break missingId;
            }

            id = R.id.vCompassBuySubscribeL;
            ConstraintLayout compassBuySubscribeL = ViewBindings.findChildViewById(rootView, id);
            if (compassBuySubscribeL == null) {
                break missingId;
            }

            id = R.id.vCompassBuySubscribeName;
            AppCompatTextView compassBuySubscribeName = ViewBindings.findChildViewById(rootView, id);
            if (compassBuySubscribeName == null) {
                break missingId;
            }

            id = R.id.vCompassBuySubscribePrice;
            AppCompatTextView compassBuySubscribePrice = ViewBindings.findChildViewById(rootView, id);
            if (compassBuySubscribePrice == null) {
                break missingId;
            }

            id = R.id.vCompassBuySubscribeUnit;
            AppCompatTextView compassBuySubscribeUnit = ViewBindings.findChildViewById(rootView, id);
            if (compassBuySubscribeUnit == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The argument order must match the
            // constructor's parameter order, which the types alone do not enforce for the many
            // AppCompatTextView arguments.
            return new ActivityNewBuyCompassBinding((ConstraintLayout) rootView, vBuyCompassDefaultBg, compassBuyBanner,
                    compassBuyCompassCount, compassBuyDescIntro, compassBuyGoPayBtn, compassBuyNameImage,
                    compassBuyPermanentL, compassBuyPermanentName, compassBuyPermanentPrice, compassBuyPermanentUnit,
                    compassBuySubscribeL, compassBuySubscribeName, compassBuySubscribePrice, compassBuySubscribeUnit,
                    topBarView);
        }
        // For example, if vCompassBuyGoPayBtn were absent, the first four lookups pass, id holds
        // R.id.vCompassBuyGoPayBtn, and getResourceName turns it into the full package:type/entry
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
