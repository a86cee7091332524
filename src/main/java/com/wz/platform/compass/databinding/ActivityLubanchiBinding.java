/*
 * Holds typed references to the views of the activity_lubanchi layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds thirty-two views by id beneath the root and gives them, with
 * the root cast to ConstraintLayout, to the private constructor. bind stops at the first id it
 * cannot find and throws, so a binding object exists only when every one of those views was
 * present. Apart from these final references the class keeps no state, and no call order is needed
 * once an instance exists.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.lubanruler.ui.view.LuBanRulerRecyclerView;

public final class ActivityLubanchiBinding implements ViewBinding {
    /**
     * The inflated or supplied root itself; it stays private and is reached only through getRoot,
     * while every public field below points to a view nested under it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.LuBanChi_Shadown_top; like several fields here, the field name differs from
     * its id, so search by id when changing the layout.
     */
    @NonNull
    public final ImageView luBanChiShadowTop;

    @NonNull
    public final TextView luBanChiTopTip;

    @NonNull
    public final ImageView backIcon;

    /**
     * Filled from R.id.bottom, while bottomKedu uses R.id.bottom_kedu; both are
     * LuBanRulerRecyclerView, so mixing up the two ids would still compile and bind without error.
     */
    @NonNull
    public final LuBanRulerRecyclerView bottomRuler;

    @NonNull
    public final LuBanRulerRecyclerView bottomKedu;

    @NonNull
    public final TextView dinglanchiChooseTv;

    @NonNull
    public final TextView edtOnTv;

    @NonNull
    public final TextView fengshuichiChooseTv;

    @NonNull
    public final ImageView fslpLubanchiBottomIv1;

    @NonNull
    public final ImageView fslpLubanchiShadownBottom;

    @NonNull
    public final TextView fudechiChooseTv;

    @NonNull
    public final TextView inchTip;

    /**
     * A NestedScrollView looked up by R.id.luban_content_scroll; lubanContentTv is bound
     * separately by its own id, so it is reachable without walking the scroll view's children.
     */
    @NonNull
    public final NestedScrollView lubanContentScroll;

    @NonNull
    public final TextView lubanContentTv;

    /**
     * A ConstraintLayout found under R.id.lubanRuler inside the root; it is a separate view from
     * rootLayout even though both have this type.
     */
    @NonNull
    public final ConstraintLayout lubanRuler;

    @NonNull
    public final TextView lubanchiChooseTv;

    /**
     * The only EditText in this binding, looked up by R.id.lubanchi_edt.
     */
    @NonNull
    public final EditText lubanchiEdt;

    @NonNull
    public final TextView modernLubanchiChooseTv;

    /**
     * nextCm and previousCm, from R.id.next_cm and R.id.previous_cm, are plain ImageView fields;
     * the binding attaches no listeners to them or to any other view.
     */
    @NonNull
    public final ImageView nextCm;

    @NonNull
    public final ImageView previousCm;

    @NonNull
    public final TextView rulerCurrentCm;

    @NonNull
    public final TextView rulerCurrentCmTitle;

    @NonNull
    public final TextView rulerCurrentInch;

    @NonNull
    public final TextView rulerCurrentInchTitle;

    @NonNull
    public final TextView rulerDataSetTipTv;

    @NonNull
    public final TextView rulerDataSetTv;

    /**
     * Filled from R.id.top and paired with topKedu from R.id.top_kedu, mirroring the bottom pair
     * above.
     */
    @NonNull
    public final LuBanRulerRecyclerView topRuler;

    @NonNull
    public final LuBanRulerRecyclerView topKedu;

    /**
     * A RelativeLayout from R.id.top_layout; like every field, it is bound by id alone, so its
     * position in the hierarchy does not matter to bind.
     */
    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final ImageView topRightBtn;

    @NonNull
    public final TextView topTitle;

    @NonNull
    public final TextView zhenzhaichiChooseTv;

    /**
     * Private, so bind is the sole way to create an instance; it stores each argument as given and
     * checks nothing, relying on bind to have rejected any missing view.
     */
    private ActivityLubanchiBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView luBanChiShadowTop,
            @NonNull TextView luBanChiTopTip, @NonNull ImageView backIcon, @NonNull LuBanRulerRecyclerView bottomRuler,
            @NonNull LuBanRulerRecyclerView bottomKedu, @NonNull TextView dinglanchiChooseTv,
            @NonNull TextView edtOnTv, @NonNull TextView fengshuichiChooseTv, @NonNull ImageView fslpLubanchiBottomIv1,
            @NonNull ImageView fslpLubanchiShadownBottom, @NonNull TextView fudechiChooseTv, @NonNull TextView inchTip,
            @NonNull NestedScrollView lubanContentScroll, @NonNull TextView lubanContentTv,
            @NonNull ConstraintLayout lubanRuler, @NonNull TextView lubanchiChooseTv, @NonNull EditText lubanchiEdt,
            @NonNull TextView modernLubanchiChooseTv, @NonNull ImageView nextCm, @NonNull ImageView previousCm,
            @NonNull TextView rulerCurrentCm, @NonNull TextView rulerCurrentCmTitle, @NonNull TextView rulerCurrentInch,
            @NonNull TextView rulerCurrentInchTitle, @NonNull TextView rulerDataSetTipTv,
            @NonNull TextView rulerDataSetTv, @NonNull LuBanRulerRecyclerView topRuler,
            @NonNull LuBanRulerRecyclerView topKedu, @NonNull RelativeLayout topLayout,
            @NonNull ImageView topRightBtn, @NonNull TextView topTitle, @NonNull TextView zhenzhaichiChooseTv) {
        this.rootLayout = rootLayout;
        this.luBanChiShadowTop = luBanChiShadowTop;
        this.luBanChiTopTip = luBanChiTopTip;
        this.backIcon = backIcon;
        this.bottomRuler = bottomRuler;
        this.bottomKedu = bottomKedu;
        this.dinglanchiChooseTv = dinglanchiChooseTv;
        this.edtOnTv = edtOnTv;
        this.fengshuichiChooseTv = fengshuichiChooseTv;
        this.fslpLubanchiBottomIv1 = fslpLubanchiBottomIv1;
        this.fslpLubanchiShadownBottom = fslpLubanchiShadownBottom;
        this.fudechiChooseTv = fudechiChooseTv;
        this.inchTip = inchTip;
        this.lubanContentScroll = lubanContentScroll;
        this.lubanContentTv = lubanContentTv;
        this.lubanRuler = lubanRuler;
        this.lubanchiChooseTv = lubanchiChooseTv;
        this.lubanchiEdt = lubanchiEdt;
        this.modernLubanchiChooseTv = modernLubanchiChooseTv;
        this.nextCm = nextCm;
        this.previousCm = previousCm;
        this.rulerCurrentCm = rulerCurrentCm;
        this.rulerCurrentCmTitle = rulerCurrentCmTitle;
        this.rulerCurrentInch = rulerCurrentInch;
        this.rulerCurrentInchTitle = rulerCurrentInchTitle;
        this.rulerDataSetTipTv = rulerDataSetTipTv;
        this.rulerDataSetTv = rulerDataSetTv;
        this.topRuler = topRuler;
        this.topKedu = topKedu;
        this.topLayout = topLayout;
        this.topRightBtn = topRightBtn;
        this.topTitle = topTitle;
        this.zhenzhaichiChooseTv = zhenzhaichiChooseTv;
    }

    /**
     * Returns the very view that inflate produced or that was passed to bind; it must be placed on
     * screen for any of the fields below to be visible.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes no parent, so the inflated root is attached nowhere and its XML layout parameters are
     * not resolved against any container.
     */
    @NonNull
    public static ActivityLubanchiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is then called on it; a
     * null parent with true throws NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityLubanchiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false: parent only supplies layout parameters here,
        // and LayoutInflater would otherwise return parent rather than the new root that bind
        // needs.
        View root = inflater.inflate(R.layout.activity_lubanchi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view makes bind throw after the root may already have been added to parent, so
        // on failure parent can keep the added root.
        return bind(root);
    }

    /**
     * Looks up thirty-two ids in a fixed order, from R.id.LuBanChi_Shadown_top to
     * R.id.zhenzhaichi_choose_tv, and builds a binding only when all are found. rootView must
     * itself be a ConstraintLayout, or the cast before the constructor throws ClassCastException.
     */
    @NonNull
    public static ActivityLubanchiBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block replaces a chain of nested ifs: any failed lookup jumps past the
        // constructor call to the error code below with id untouched.
        missingId: {
            // findChildViewById searches the descendants of rootView, not rootView itself. Its
            // generic result is cast to the local's type, so a view with this id but another class
            // fails with ClassCastException rather than yielding null.
            id = R.id.LuBanChi_Shadown_top;
            ImageView luBanChiShadowTop = ViewBindings.findChildViewById(rootView, id);
            if (luBanChiShadowTop == null) {
                break missingId;
            }

            id = R.id.LuBanChi_top_tip;
            TextView luBanChiTopTip = ViewBindings.findChildViewById(rootView, id);
            if (luBanChiTopTip == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.bottom;
            LuBanRulerRecyclerView bottomRuler = ViewBindings.findChildViewById(rootView, id);
            if (bottomRuler == null) {
                break missingId;
            }

            id = R.id.bottom_kedu;
            LuBanRulerRecyclerView bottomKedu = ViewBindings.findChildViewById(rootView, id);
            if (bottomKedu == null) {
                break missingId;
            }

            id = R.id.dinglanchi_choose_tv;
            TextView dinglanchiChooseTv = ViewBindings.findChildViewById(rootView, id);
            if (dinglanchiChooseTv == null) {
                break missingId;
            }

            id = R.id.edt_on_tv;
            TextView edtOnTv = ViewBindings.findChildViewById(rootView, id);
            if (edtOnTv == null) {
                break missingId;
            }

            id = R.id.fengshuichi_choose_tv;
            TextView fengshuichiChooseTv = ViewBindings.findChildViewById(rootView, id);
            if (fengshuichiChooseTv == null) {
                break missingId;
            }

            id = R.id.fslp_lubanchi_bottom_iv1;
            ImageView fslpLubanchiBottomIv1 = ViewBindings.findChildViewById(rootView, id);
            if (fslpLubanchiBottomIv1 == null) {
                break missingId;
            }

            id = R.id.fslp_lubanchi_shadown_bottom;
            ImageView fslpLubanchiShadownBottom = ViewBindings.findChildViewById(rootView, id);
            if (fslpLubanchiShadownBottom == null) {
                break missingId;
            }

            id = R.id.fudechi_choose_tv;
            TextView fudechiChooseTv = ViewBindings.findChildViewById(rootView, id);
            if (fudechiChooseTv == null) {
                break missingId;
            }

            id = R.id.inch_tip;
            TextView inchTip = ViewBindings.findChildViewById(rootView, id);
            if (inchTip == null) {
                break missingId;
            }

            id = R.id.luban_content_scroll;
            NestedScrollView lubanContentScroll = ViewBindings.findChildViewById(rootView, id);
            if (lubanContentScroll == null) {
                break missingId;
            }

            id = R.id.luban_content_tv;
            TextView lubanContentTv = ViewBindings.findChildViewById(rootView, id);
            if (lubanContentTv == null) {
                break missingId;
            }

            id = R.id.lubanRuler;
            ConstraintLayout lubanRuler = ViewBindings.findChildViewById(rootView, id);
            if (lubanRuler == null) {
                break missingId;
            }

            id = R.id.lubanchi_choose_tv;
            TextView lubanchiChooseTv = ViewBindings.findChildViewById(rootView, id);
            if (lubanchiChooseTv == null) {
                break missingId;
            }

            id = R.id.lubanchi_edt;
            EditText lubanchiEdt = ViewBindings.findChildViewById(rootView, id);
            if (lubanchiEdt == null) {
                break missingId;
            }

            id = R.id.modern_lubanchi_choose_tv;
            TextView modernLubanchiChooseTv = ViewBindings.findChildViewById(rootView, id);
            if (modernLubanchiChooseTv == null) {
                break missingId;
            }

            id = R.id.next_cm;
            ImageView nextCm = ViewBindings.findChildViewById(rootView, id);
            if (nextCm == null) {
                break missingId;
            }

            id = R.id.previous_cm;
            ImageView previousCm = ViewBindings.findChildViewById(rootView, id);
            if (previousCm == null) {
                break missingId;
            }

            id = R.id.ruler_current_cm;
            TextView rulerCurrentCm = ViewBindings.findChildViewById(rootView, id);
            if (rulerCurrentCm == null) {
                break missingId;
            }

            id = R.id.ruler_current_cm_title;
            TextView rulerCurrentCmTitle = ViewBindings.findChildViewById(rootView, id);
            if (rulerCurrentCmTitle == null) {
                break missingId;
            }

            id = R.id.ruler_current_inch;
            TextView rulerCurrentInch = ViewBindings.findChildViewById(rootView, id);
            if (rulerCurrentInch == null) {
                break missingId;
            }

            id = R.id.ruler_current_inch_title;
            TextView rulerCurrentInchTitle = ViewBindings.findChildViewById(rootView, id);
            if (rulerCurrentInchTitle == null) {
                break missingId;
            }

            id = R.id.ruler_data_set_tip_tv;
            TextView rulerDataSetTipTv = ViewBindings.findChildViewById(rootView, id);
            if (rulerDataSetTipTv == null) {
                break missingId;
            }

            id = R.id.ruler_data_set_tv;
            TextView rulerDataSetTv = ViewBindings.findChildViewById(rootView, id);
            if (rulerDataSetTv == null) {
                break missingId;
            }

            id = R.id.top;
            LuBanRulerRecyclerView topRuler = ViewBindings.findChildViewById(rootView, id);
            if (topRuler == null) {
                break missingId;
            }

            id = R.id.top_kedu;
            LuBanRulerRecyclerView topKedu = ViewBindings.findChildViewById(rootView, id);
            if (topKedu == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_right_btn;
            ImageView topRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (topRightBtn == null) {
                break missingId;
            }

            id = R.id.top_title;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.zhenzhaichi_choose_tv;
            TextView zhenzhaichiChooseTv = ViewBindings.findChildViewById(rootView, id);
            if (zhenzhaichiChooseTv == null) {
                break missingId;
            }

            // Reached only when none of the thirty-two lookups returned null. Arguments follow the
            // constructor's order, so adding a view means changing its field, its parameter, a
            // lookup above and this call together.
            return new ActivityLubanchiBinding((ConstraintLayout) rootView, luBanChiShadowTop, luBanChiTopTip,
                    backIcon, bottomRuler, bottomKedu, dinglanchiChooseTv, edtOnTv, fengshuichiChooseTv,
                    fslpLubanchiBottomIv1, fslpLubanchiShadownBottom, fudechiChooseTv, inchTip, lubanContentScroll,
                    lubanContentTv, lubanRuler, lubanchiChooseTv, lubanchiEdt, modernLubanchiChooseTv, nextCm,
                    previousCm, rulerCurrentCm, rulerCurrentCmTitle, rulerCurrentInch, rulerCurrentInchTitle,
                    rulerDataSetTipTv, rulerDataSetTv, topRuler, topKedu, topLayout, topRightBtn, topTitle,
                    zhenzhaichiChooseTv);
        }
        // getResourceName turns the numeric id left by the failing lookup into its full name in
        // package:type/entry form. For example, if back_icon were absent, the first two lookups
        // pass, id holds R.id.back_icon, and its name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at inflate or bind time as a NullPointerException, never later as a
        // null public field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
