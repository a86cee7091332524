/*
 * Binds the activity_shijing layout to typed view references. The inflate overloads inflate the
 * layout without attaching it, add it to the parent only if asked, and then pass the root to bind.
 * bind finds each child by its ID and either builds the binding or throws when a child is missing.
 * Callers use getRoot as the content view and read the public final fields instead of calling
 * findViewById themselves. Every field is set once, in the private constructor, so a binding is
 * immutable after bind returns.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.common.view.CompassView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.SmartCompassInfoView;
import com.wz.platform.compass.ui.view.FullCameraView;

import oms.mmc.fastlist.view.TopBarView;

/**
 * The only instances come from bind, which checks every child for null before the constructor
 * runs, so each public field refers to a real view of the inflated layout.
 */
public final class ActivityShijingBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, returned by getRoot; bind passes the same object as
     * rootLayout, so the two fields always point to one view.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Found under R.id.newCompassView, so the field name and the layout ID differ.
     */
    @NonNull
    public final CompassView compassView;

    @NonNull
    public final WzPlatformFontTextView compassAnalysisNow;

    /**
     * Found under R.id.shijingCamera.
     */
    @NonNull
    public final FullCameraView camera;

    /**
     * Found under R.id.fslp_shijing_degree_tv, one of the five fslp_ IDs, which do not follow the
     * vShiJing naming of most other children.
     */
    @NonNull
    public final AppCompatTextView degreeText;

    @NonNull
    public final View fitLayoutIndicator;

    @NonNull
    public final RecyclerView compassRecycler;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final CheckBox imageCheckbox;

    @NonNull
    public final ConstraintLayout imageLayout;

    @NonNull
    public final AppCompatTextView imageText;

    @NonNull
    public final AppCompatTextView imageType;

    @NonNull
    public final WzPlatformFontTextView changeButton;

    @NonNull
    public final WzPlatformFontTextView fitButton;

    /**
     * A ConstraintLayout Group sets visibility on all the views it references at once, so hiding
     * this group hides its members together without touching each view.
     */
    @NonNull
    public final Group compassGroup;

    /**
     * bind does not look this up by ID; it is the root view itself cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View compassIndicator;

    @NonNull
    public final Space space;

    @NonNull
    public final LinearLayout typeDetail;

    /**
     * A Group like compassGroup; its visibility carries over to the views it references in the
     * yiJi section.
     */
    @NonNull
    public final Group yiJiGroup;

    @NonNull
    public final RecyclerView yiJiRecycler;

    @NonNull
    public final SmartCompassInfoView smartCompassInfo;

    @NonNull
    public final ConstraintLayout yiJiLayout;

    @NonNull
    public final TopBarView topBarView;

    @NonNull
    public final WzPlatformFontTextView yiJiAnalysisNow;

    /**
     * A separate Group inside the yiJi section, so this set of views can be shown or hidden apart
     * from yiJiGroup.
     */
    @NonNull
    public final Group yiJiLockGroup;

    @NonNull
    public final AppCompatImageView yiJiMaskImage;

    @NonNull
    public final AppCompatImageView youHuaJinNangImage;

    @NonNull
    public final WzPlatformFontTextView yiJiPayButton;

    /**
     * The parameter order follows bind's lookup order, not the order of the field declarations, so
     * a call that adds a view must keep the arguments and parameters in line.
     */
    private ActivityShijingBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView degreeText, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView imageText, @NonNull AppCompatTextView imageType,
            @NonNull LinearLayout typeDetail, @NonNull CompassView compassView,
            @NonNull FullCameraView camera, @NonNull WzPlatformFontTextView compassAnalysisNow,
            @NonNull WzPlatformFontTextView changeButton, @NonNull Group compassGroup,
            @NonNull View compassIndicator, @NonNull RecyclerView compassRecycler,
            @NonNull WzPlatformFontTextView fitButton, @NonNull View fitLayoutIndicator,
            @NonNull CheckBox imageCheckbox, @NonNull ConstraintLayout imageLayout,
            @NonNull Space space, @NonNull Group yiJiGroup, @NonNull ConstraintLayout yiJiLayout,
            @NonNull Group yiJiLockGroup, @NonNull AppCompatImageView yiJiMaskImage,
            @NonNull WzPlatformFontTextView yiJiPayButton, @NonNull RecyclerView yiJiRecycler,
            @NonNull SmartCompassInfoView smartCompassInfo, @NonNull TopBarView topBarView,
            @NonNull WzPlatformFontTextView yiJiAnalysisNow,
            @NonNull AppCompatImageView youHuaJinNangImage) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.degreeText = degreeText;
        this.image = image;
        this.imageText = imageText;
        this.imageType = imageType;
        this.typeDetail = typeDetail;
        this.compassView = compassView;
        this.camera = camera;
        this.compassAnalysisNow = compassAnalysisNow;
        this.changeButton = changeButton;
        this.compassGroup = compassGroup;
        this.compassIndicator = compassIndicator;
        this.compassRecycler = compassRecycler;
        this.fitButton = fitButton;
        this.fitLayoutIndicator = fitLayoutIndicator;
        this.imageCheckbox = imageCheckbox;
        this.imageLayout = imageLayout;
        this.space = space;
        this.yiJiGroup = yiJiGroup;
        this.yiJiLayout = yiJiLayout;
        this.yiJiLockGroup = yiJiLockGroup;
        this.yiJiMaskImage = yiJiMaskImage;
        this.yiJiPayButton = yiJiPayButton;
        this.yiJiRecycler = yiJiRecycler;
        this.smartCompassInfo = smartCompassInfo;
        this.topBarView = topBarView;
        this.yiJiAnalysisNow = yiJiAnalysisNow;
        this.youHuaJinNangImage = youHuaJinNangImage;
    }

    /**
     * Returns the same view that inflate created or that was handed to bind, never a copy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the inflater has no parent from which to build layout params for
     * the root's XML layout attributes.
     */
    @NonNull
    public static ActivityShijingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShijingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because attaching through the inflater would
        // return the parent instead of the layout root that bind needs. The parent is still passed
        // so that layout params are built for it.
        View root = inflater.inflate(R.layout.activity_shijing, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws
        // NullPointerException before any lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated view, for example one inflated by a fragment or an adapter.
     * rootView must be a ConstraintLayout, or the cast below throws ClassCastException.
     */
    @NonNull
    public static ActivityShijingBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing aborts with its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and reaches
        // the throw below. id always holds the ID tried last, so the error names the view that was
        // missing.
        missingId: {
            // The cast happens before any lookup, so a root of the wrong type fails with
            // ClassCastException and not with a missing-ID message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.fslp_shijing_degree_tv;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the ID. Its generic result is cast on assignment, so a view with the right ID
            // but another class throws ClassCastException here instead of taking the break.
            AppCompatTextView degreeText = ViewBindings.findChildViewById(rootView, id);
            if (degreeText == null) {
                break missingId;
            }

            id = R.id.fslp_shijing_image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.fslp_shijing_image_text;
            AppCompatTextView imageText = ViewBindings.findChildViewById(rootView, id);
            if (imageText == null) {
                break missingId;
            }

            id = R.id.fslp_shijing_image_type;
            AppCompatTextView imageType = ViewBindings.findChildViewById(rootView, id);
            if (imageType == null) {
                break missingId;
            }

            id = R.id.fslp_shijing_typedetail;
            LinearLayout typeDetail = ViewBindings.findChildViewById(rootView, id);
            if (typeDetail == null) {
                break missingId;
            }

            // The lookups go in order of ID name, and the first missing view wins. If both
            // vShiJingFitBtn and vTopBarView are missing, the message names only vShiJingFitBtn.
            id = R.id.newCompassView;
            CompassView compassView = ViewBindings.findChildViewById(rootView, id);
            if (compassView == null) {
                break missingId;
            }

            id = R.id.shijingCamera;
            FullCameraView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.vCompassAnalysisNow;
            WzPlatformFontTextView compassAnalysisNow = ViewBindings.findChildViewById(rootView, id);
            if (compassAnalysisNow == null) {
                break missingId;
            }

            id = R.id.vShiJingChangeBtn;
            WzPlatformFontTextView changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.vShiJingCompassGroup;
            Group compassGroup = ViewBindings.findChildViewById(rootView, id);
            if (compassGroup == null) {
                break missingId;
            }

            id = R.id.vShiJingCompassIndicator;
            View compassIndicator = ViewBindings.findChildViewById(rootView, id);
            if (compassIndicator == null) {
                break missingId;
            }

            id = R.id.vShiJingCompassRv;
            RecyclerView compassRecycler = ViewBindings.findChildViewById(rootView, id);
            if (compassRecycler == null) {
                break missingId;
            }

            id = R.id.vShiJingFitBtn;
            WzPlatformFontTextView fitButton = ViewBindings.findChildViewById(rootView, id);
            if (fitButton == null) {
                break missingId;
            }

            id = R.id.vShiJingFitLayoutIndicator;
            View fitLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
            if (fitLayoutIndicator == null) {
                break missingId;
            }

            id = R.id.vShiJingImageCheckbox;
            CheckBox imageCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (imageCheckbox == null) {
                break missingId;
            }

            id = R.id.vShiJingImageL;
            ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.vShiJingSpace;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // The yiJi lookups run after all the compass ones, so a layout missing views from both
            // sections reports the compass view first.
            id = R.id.vShiJingYiJiGroup;
            Group yiJiGroup = ViewBindings.findChildViewById(rootView, id);
            if (yiJiGroup == null) {
                break missingId;
            }

            id = R.id.vShiJingYiJiL;
            ConstraintLayout yiJiLayout = ViewBindings.findChildViewById(rootView, id);
            if (yiJiLayout == null) {
                break missingId;
            }

            id = R.id.vShiJingYiJiLockGroup;
            Group yiJiLockGroup = ViewBindings.findChildViewById(rootView, id);
            if (yiJiLockGroup == null) {
                break missingId;
            }

            id = R.id.vShiJingYiJiMaskImg;
            AppCompatImageView yiJiMaskImage = ViewBindings.findChildViewById(rootView, id);
            if (yiJiMaskImage == null) {
                break missingId;
            }

            id = R.id.vShiJingYiJiPayBtn;
            WzPlatformFontTextView yiJiPayButton = ViewBindings.findChildViewById(rootView, id);
            if (yiJiPayButton == null) {
                break missingId;
            }

            id = R.id.vShiJingYiJiRv;
            RecyclerView yiJiRecycler = ViewBindings.findChildViewById(rootView, id);
            if (yiJiRecycler == null) {
                break missingId;
            }

            id = R.id.vSmartCompassInfo;
            SmartCompassInfoView smartCompassInfo = ViewBindings.findChildViewById(rootView, id);
            if (smartCompassInfo == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            id = R.id.vYiJiAnalysisNow;
            WzPlatformFontTextView yiJiAnalysisNow = ViewBindings.findChildViewById(rootView, id);
            if (yiJiAnalysisNow == null) {
                break missingId;
            }

            id = R.id.vYouHuaJinNangIv;
            AppCompatImageView youHuaJinNangImage = ViewBindings.findChildViewById(rootView, id);
            if (youHuaJinNangImage == null) {
                break missingId;
            }

            // rootView is cast a second time for root; it is the same object as rootLayout, found
            // by the cast at the start of bind.
            return new ActivityShijingBinding((ConstraintLayout) rootView, rootLayout, degreeText,
                    image, imageText, imageType, typeDetail, compassView, camera, compassAnalysisNow,
                    changeButton, compassGroup, compassIndicator, compassRecycler, fitButton,
                    fitLayoutIndicator, imageCheckbox, imageLayout, space, yiJiGroup, yiJiLayout,
                    yiJiLockGroup, yiJiMaskImage, yiJiPayButton, yiJiRecycler, smartCompassInfo,
                    topBarView, yiJiAnalysisNow, youHuaJinNangImage);
        }
        // getResourceName returns the name in package:type/entry form, for example a missing space
        // view gives a name ending in id/vShiJingSpace. The numeric ID is only turned back into a
        // name on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException with the resource name in the message,
        // and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
