/*
 * Binds the common analysis layout: a LinearLayout root with a top bar, a container, a bottom menu
 * and a bottom button text beneath it. inflate expands the layout resource and always hands the
 * result to bind. bind looks up the four children by id in a fixed order. A binding is returned
 * only when all four are found; otherwise bind throws, naming the first absent id.
 */
package com.wz.platform.ziwei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.ziwei.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityZiweiCommonAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bottomButtonText;

  @NonNull
  public final FrameLayout bottomMenuLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TopBarView topBarView;

  /**
   * Arguments arrive in lookup order, not field order. bottomMenuLayout and containerLayout are
   * both FrameLayout, so swapping them at the call in bind would compile without complaint and
   * wire the wrong views.
   */
  private ActivityZiweiCommonAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomMenuLayout, @NonNull FrameLayout containerLayout,
      @NonNull TopBarView topBarView, @NonNull AppCompatTextView bottomButtonText) {
    this.rootView = rootView;
    this.bottomMenuLayout = bottomMenuLayout;
    this.containerLayout = containerLayout;
    this.topBarView = topBarView;
    this.bottomButtonText = bottomButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZiweiCommonAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZiweiCommonAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that attachment is decided only by attachToParent. A null
    // parent together with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_ziwei_common_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZiweiCommonAnalysisBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The first missing id ends the block. For example, if ZiWeiCommonFlBottomMenu and
    // ZiWeiCommonFlContainer are found but ZiWeiCommonTopBar is not, id equals
    // R.id.ZiWeiCommonTopBar at the throw, and ZiWeiCommonTvBottomBt is never searched for.
    missingId: {
      id = R.id.ZiWeiCommonFlBottomMenu;
      FrameLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.ZiWeiCommonFlContainer;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ZiWeiCommonTopBar;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.ZiWeiCommonTvBottomBt;
      AppCompatTextView bottomButtonText = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ActivityZiweiCommonAnalysisBinding((LinearLayout) rootView, bottomMenuLayout,
          containerLayout, topBarView, bottomButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
