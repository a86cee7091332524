/*
 * Gives typed access to the seven named views of the activity_jinnang_buy layout. The inflate
 * overloads inflate that layout and pass its root to bind, and callers with a ready root can call
 * bind directly. bind looks up the button, scroll view, image, three text views and top bar in
 * that order. It throws for the first view it cannot find, and otherwise builds a holder whose
 * fields stay fixed for its lifetime. getRoot returns the ConstraintLayout root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityJinnangBuyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final WzPlatformFontTextView goToBuyButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatImageView compassImage;
    @NonNull
    public final AppCompatTextView tip2Text;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final AppCompatTextView youHuaTitleText;
    @NonNull
    public final TopBarView topBarView;

    private ActivityJinnangBuyBinding(@NonNull ConstraintLayout rootView, @NonNull WzPlatformFontTextView goToBuyButton, @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView compassImage, @NonNull AppCompatTextView tip2Text, @NonNull AppCompatTextView tipText, @NonNull AppCompatTextView youHuaTitleText, @NonNull TopBarView topBarView) {
        this.rootView = rootView;
        this.goToBuyButton = goToBuyButton;
        this.scrollView = scrollView;
        this.compassImage = compassImage;
        this.tip2Text = tip2Text;
        this.tipText = tipText;
        this.youHuaTitleText = youHuaTitleText;
        this.topBarView = topBarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityJinnangBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and attachToParent false. The
        // caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJinnangBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the layout root. The parent is still
        // used to build layout params that fit it.
        View root = inflater.inflate(R.layout.activity_jinnang_buy, parent, false);
        if (attachToParent) {
            // Attaches only on request, so the same root is bound whether or not it was added.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJinnangBuyBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so if a lookup returns null, it names the view for the
        // exception after the nested checks.
        int id = R.id.vGoToBuyJinNangBtn;
        // Each later lookup runs only if this one and all earlier ones found their view. One
        // missing view is enough to skip the rest.
        WzPlatformFontTextView goToBuyButton = (WzPlatformFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (goToBuyButton != null) {
            id = R.id.vJinNangBuyScrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView != null) {
                id = R.id.vJinNangCompassIv;
                AppCompatImageView compassImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (compassImage != null) {
                    id = R.id.vJinNangTip2Tv;
                    AppCompatTextView tip2Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tip2Text != null) {
                        id = R.id.vJinNangTipTv;
                        AppCompatTextView tipText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tipText != null) {
                            id = R.id.vJinNangYouHuaTitleTv;
                            AppCompatTextView youHuaTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (youHuaTitleText != null) {
                                // The top bar is looked up last, so it is reported missing only
                                // when all six earlier views were found.
                                id = R.id.vTopBarView;
                                TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(rootView, id);
                                if (topBarView != null) {
                                    // Reached only when all seven lookups succeeded. The root is
                                    // cast to ConstraintLayout, which throws ClassCastException if
                                    // the layout root is another type.
                                    return new ActivityJinnangBuyBinding((ConstraintLayout) rootView, goToBuyButton, scrollView, compassImage, tip2Text, tipText, youHuaTitleText, topBarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if vJinNangTip2Tv is missing, the first three lookups succeed, id still
        // holds R.id.vJinNangTip2Tv, and the message shows its resource name after the prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
