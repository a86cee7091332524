/*
 * Gives typed access to the seven required children of the fragment_shijing_first layout: two
 * AppCompatTextViews, a guide image, a SmartCompassInfoView, two WzPlatformFontTextView buttons
 * and a TopBarView. Callers either inflate the layout or pass an existing root to bind. bind
 * resolves each ID under the root, stops and throws at the first one that is missing, and
 * otherwise hands all the views to the private constructor. The binding holds only final
 * references into one view tree and sets no text or listeners itself.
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

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.smart.view.SmartCompassInfoView;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentShijingFirstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView followContentText;
    @NonNull
    public final AppCompatTextView followTitleText;
    @NonNull
    public final AppCompatImageView guideImage;
    @NonNull
    public final SmartCompassInfoView smartCompassInfo;
    @NonNull
    public final WzPlatformFontTextView fengShuiAnalysisButton;
    @NonNull
    public final WzPlatformFontTextView teacherAnalysisButton;
    @NonNull
    public final TopBarView topBarView;

    /**
     * Only bind calls this, after checking every view, so none of the eight arguments is null;
     * adding a field means adding a lookup in bind and a parameter here in the matching position.
     */
    private FragmentShijingFirstBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView followContentText, @NonNull AppCompatTextView followTitleText, @NonNull AppCompatImageView guideImage, @NonNull SmartCompassInfoView smartCompassInfo, @NonNull WzPlatformFontTextView fengShuiAnalysisButton, @NonNull WzPlatformFontTextView teacherAnalysisButton, @NonNull TopBarView topBarView) {
        this.root = root;
        this.followContentText = followContentText;
        this.followTitleText = followTitleText;
        this.guideImage = guideImage;
        this.smartCompassInfo = smartCompassInfo;
        this.fengShuiAnalysisButton = fengShuiAnalysisButton;
        this.teacherAnalysisButton = teacherAnalysisButton;
        this.topBarView = topBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentShijingFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShijingFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false in the inflater call so the returned View is the inflated
        // root, not the parent; when attaching is requested, it is done by hand just after.
        View root = inflater.inflate(R.layout.fragment_shijing_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShijingFirstBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, the break skips the return and falls through to the throw below; id
        // keeps the last ID tried, which is the missing one.
        missingId: {
            id = R.id.vFollowContentTv;
            AppCompatTextView followContentText = ViewBindings.findChildViewById(rootView, id);
            if (followContentText == null) {
                break missingId;
            }

            id = R.id.vFollowTitleTv;
            AppCompatTextView followTitleText = ViewBindings.findChildViewById(rootView, id);
            if (followTitleText == null) {
                break missingId;
            }

            id = R.id.vGuideImg;
            AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            // findChildViewById searches below rootView, not rootView itself, so none of these IDs
            // can belong to the root element.
            id = R.id.vShiJingClSmartInfo;
            SmartCompassInfoView smartCompassInfo = ViewBindings.findChildViewById(rootView, id);
            if (smartCompassInfo == null) {
                break missingId;
            }

            id = R.id.vShiJingFengShuiAnalysisBtn;
            WzPlatformFontTextView fengShuiAnalysisButton = ViewBindings.findChildViewById(rootView, id);
            if (fengShuiAnalysisButton == null) {
                break missingId;
            }

            id = R.id.vTeacherAnalysisBtn;
            WzPlatformFontTextView teacherAnalysisButton = ViewBindings.findChildViewById(rootView, id);
            if (teacherAnalysisButton == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            return new FragmentShijingFirstBinding((ConstraintLayout) rootView, followContentText,
                    followTitleText, guideImage, smartCompassInfo, fengShuiAnalysisButton,
                    teacherAnalysisButton, topBarView);
        }
        // getResourceName gives the ID's package:type/entry name; a layout lacking vGuideImg, for
        // example, reports that entry, so the failure names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
