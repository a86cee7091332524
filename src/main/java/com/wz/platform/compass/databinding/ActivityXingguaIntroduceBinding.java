/*
 * Binds R.layout.activity_xinggua_introduce. It keeps the root ConstraintLayout and four views
 * found under it by id in final fields. The two inflate overloads inflate the layout and then pass
 * it to bind. bind checks the four ids in order and returns a new binding only if all are present.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityXingguaIntroduceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout geJueLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final WzPlatformFontTextView confirmText;

  @NonNull
  public final TextView contentTopText;

  private ActivityXingguaIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout geJueLayout, @NonNull TopBarView topBarView,
      @NonNull WzPlatformFontTextView confirmText, @NonNull TextView contentTopText) {
    this.rootView = rootView;
    this.geJueLayout = geJueLayout;
    this.topBarView = topBarView;
    this.confirmText = confirmText;
    this.contentTopText = contentTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXingguaIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXingguaIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent provide layout params without adding
    // the view yet. Adding is done next, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_xinggua_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXingguaIntroduceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw at the end, while id still holds the id that was
    // not found. Lookups run in declaration order, so only the first missing view is reported.
    missingId: {
      id = R.id.XingGuaIntroduce_llGeJue;
      // Only descendants of rootView are searched. A null result means the inflated layout has no
      // view with this id.
      LinearLayout geJueLayout = ViewBindings.findChildViewById(rootView, id);
      if (geJueLayout == null) {
        break missingId;
      }

      id = R.id.XingGuaIntroduce_topBar;
      TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.XingGuaIntroduce_tvConfirm;
      WzPlatformFontTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.XingGuaIntroduce_tvContentTop;
      TextView contentTopText = ViewBindings.findChildViewById(rootView, id);
      if (contentTopText == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout root has that type; another type throws
      // ClassCastException.
      return new ActivityXingguaIntroduceBinding((ConstraintLayout) rootView, geJueLayout,
          topBarView, confirmText, contentTopText);
    }
    // getResourceName turns the id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
